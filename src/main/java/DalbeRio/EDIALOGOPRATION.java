/*
 * Two int codes for dialog operations: 0 enters, 1 exits.
 */
package DalbeRio;

import java.io.Serializable;

// 会话操控
public final class EDIALOGOPRATION
  implements Serializable
{
  public static final int _EDIALOGOPRATION_ENTER = 0;
  public static final int _EDIALOGOPRATION_EXIT = 1;
}
