/*
 * Maps the two receiver-type codes, 0 and 1, to shared instances and names. The dialog instance is
 * created inline and the chatroom one in the static block, which fills slots 0 and 1. Lookups scan
 * both slots and end in the assertion or null when nothing matches.
 */
package DalbeRio;

import java.io.Serializable;

public final class RECEIVERTYPE
  implements Serializable
{
  public static final int _RECEIVERTYPE_CHATROOM = 1;
  public static final int _RECEIVERTYPE_DIALOG = 0;
  /**
   * Sized for exactly two instances; it must stay declared before RECEIVERTYPE_DIALOG, whose
   * initializer writes into it.
   */
  private static RECEIVERTYPE[] values = new RECEIVERTYPE[2];
  public static final RECEIVERTYPE RECEIVERTYPE_CHATROOM;
  public static final RECEIVERTYPE RECEIVERTYPE_DIALOG = new RECEIVERTYPE(0, 0, "RECEIVERTYPE_DIALOG");
  private String name = new String();
  private int value;

  static
  {
    RECEIVERTYPE_CHATROOM = new RECEIVERTYPE(1, 1, "RECEIVERTYPE_CHATROOM");
  }

  private RECEIVERTYPE(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    values[index] = this;
  }

  public static RECEIVERTYPE fromValue(int value)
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

  public static RECEIVERTYPE fromName(String name)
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
