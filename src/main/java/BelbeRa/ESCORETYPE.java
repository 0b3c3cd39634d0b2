/*
 * Integer codes for three score kinds: heat value, game score and star coins.
 */
package BelbeRa;

import java.io.Serializable;

public final class ESCORETYPE implements Serializable
{
    // 热力值
	public static final int _ESCORETYPE_HOT = 1;

	// 游戏分
	public static final int _ESCORETYPE_GAMESCORE = 2;

	// 星币
	public static final int _ESCORETYPE_COIN = 3;

}
