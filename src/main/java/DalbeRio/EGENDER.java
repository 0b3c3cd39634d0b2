/*
 * Gender codes as plain ints: 0 for male, 1 for female.
 */
package DalbeRio;

import java.io.Serializable;

public final class EGENDER
  implements Serializable
{
  public static final int _EG_FEMALE = 1;
  public static final int _EG_MALE = 0;
}
