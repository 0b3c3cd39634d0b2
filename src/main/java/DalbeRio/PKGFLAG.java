/*
 * Wraps the one packet flag code, 1, in a shared instance reachable by code or by name. The
 * instance stores itself in slot 0 of the values table. fromValue(1) or fromName("PKGFLAG_CRYPT")
 * find it; anything else fails the assertion when assertions are enabled, and otherwise yields
 * null.
 */
package DalbeRio;

import java.io.Serializable;

public final class PKGFLAG
  implements Serializable
{
  public static final int _PKGFLAG_CRYPT = 1;
  /**
   * Has to come before PKGFLAG_CRYPT, because that field's constructor writes into this array.
   */
  private static PKGFLAG[] values = new PKGFLAG[1];
  public static final PKGFLAG PKGFLAG_CRYPT = new PKGFLAG(0, 1, "PKGFLAG_CRYPT");
  private String name = new String();
  private int value;

  private PKGFLAG(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    values[index] = this;
  }

  public static PKGFLAG fromValue(int value)
  {
    for (int i = 0; ; i++)
    {
      if (i >= values.length)
      {
        assert(false);
        return null;
      }
      if (values[i].getValue() == value)
        return values[i];
    }
  }

  public static PKGFLAG fromName(String name)
  {
    for (int i = 0; ; i++)
    {
      if (i >= values.length)
      {
        assert(false);
        return null;
      }
      if (values[i].toString().equals(name))
        return values[i];
    }
  }

  public int getValue()
  {
    return this.value;
  }

  @Override
  public String toString()
  {
    return this.name;
  }
}
