/*
 * Read-state codes where 0 means read and 1 means unread.
 */
package DalbeRio;

import java.io.Serializable;

public final class READFLAG
  implements Serializable
{
  public static final int _READFLAG_NOTREAD = 1;
  public static final int _READFLAG_READ = 0;
}
