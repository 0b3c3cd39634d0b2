/*
 * Notice-kind codes 0, 1 and 2 as int constants, listed out of numeric order.
 */
package DalbeRio;

import java.io.Serializable;

public final class NOTICETYPE
  implements Serializable
{
  public static final int _NOTICETYPE_CHATMSG = 0;
  public static final int _NOTICETYPE_CLEAR_NOT_READ = 2;
  public static final int _NOTICETYPE_DISCONNECT = 1;
}
