/*
 * Dialog-kind codes 0, 1 and 2; the class only groups these int constants.
 */
package DalbeRio;

import java.io.Serializable;

// 会话类型
public final class EDIALOGTYPE
  implements Serializable
{
  public static final int _EDIALOGTYPE_GP = 2;
  public static final int _EDIALOGTYPE_PVNP = 1;
  public static final int _EDIALOGTYPE_PVP = 0;
}
