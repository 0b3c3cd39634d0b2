/*
 * Maps the five packet-type codes, 0 to 4, to shared instances and names, with each instance at
 * the slot equal to its code. Lookups by code or by name scan the table in order. When nothing
 * matches, they fail the assertion if assertions are enabled, and otherwise return null.
 */
package DalbeRio;

import java.io.Serializable;

public final class PKGTYPE
  implements Serializable
{
  public static final int _PKGTYPE_NULL = 0;
  public static final int _PKGTYPE_PUSH = 3;
  public static final int _PKGTYPE_PUSH_ACK = 4;
  public static final int _PKGTYPE_REQUEST = 1;
  public static final int _PKGTYPE_RESPONSE = 2;
  /**
   * Declared before PKGTYPE_NULL because that field's initializer runs first and its constructor
   * stores into this array.
   */
  private static PKGTYPE[] values = new PKGTYPE[5];
  public static final PKGTYPE PKGTYPE_NULL = new PKGTYPE(0, 0, "PKGTYPE_NULL");
  public static final PKGTYPE PKGTYPE_PUSH;
  public static final PKGTYPE PKGTYPE_PUSH_ACK;
  public static final PKGTYPE PKGTYPE_REQUEST;
  public static final PKGTYPE PKGTYPE_RESPONSE;
  private String name = new String();
  private int value;

  static
  {
    PKGTYPE_REQUEST = new PKGTYPE(1, 1, "PKGTYPE_REQUEST");
    PKGTYPE_RESPONSE = new PKGTYPE(2, 2, "PKGTYPE_RESPONSE");
    PKGTYPE_PUSH = new PKGTYPE(3, 3, "PKGTYPE_PUSH");
    PKGTYPE_PUSH_ACK = new PKGTYPE(4, 4, "PKGTYPE_PUSH_ACK");
  }

  private PKGTYPE(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    values[index] = this;
  }

  /**
   * Example: fromValue(3) matches at slot 3 and returns PKGTYPE_PUSH; fromValue(5) runs off the
   * end into the not-found branch.
   */
  public static PKGTYPE fromValue(int value)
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

  public static PKGTYPE fromName(String name)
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
