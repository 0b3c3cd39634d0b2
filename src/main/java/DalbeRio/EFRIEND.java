/*
 * Friendship flag codes as plain ints: 0 for no, 1 for yes.
 */
package DalbeRio;

import java.io.Serializable;

// 是否好友
public final class EFRIEND
  implements Serializable
{
  public static final int _EFRIEND_NO = 0;
  public static final int _EFRIEND_YES = 1;
}
