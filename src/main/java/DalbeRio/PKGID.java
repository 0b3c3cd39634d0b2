/*
 * Maps each packet-ID code, 0 through 15, to one shared instance and its name, and back again.
 * Each instance registers itself in the values table at the slot passed to the private
 * constructor. Here slot and code always match, so values[7] holds the code-7 instance. Lookups
 * scan from slot 0; with no match they fail the assertion when it is enabled, and otherwise return
 * null.
 */
package DalbeRio;

import java.io.Serializable;

public final class PKGID
  implements Serializable
{
  public static final int _PKGID_ADD_MEMBER = 10;
  public static final int _PKGID_CREATE_DIALOG = 9;
  public static final int _PKGID_DEL_MEMBER = 11;
  public static final int _PKGID_GET_DIALOG_INFO = 13;
  public static final int _PKGID_GET_HISTORY_MSG = 7;
  public static final int _PKGID_GET_MSG = 6;
  public static final int _PKGID_HELLO = 2;
  public static final int _PKGID_NULL = 0;
  public static final int _PKGID_ONLINE_USER = 8;
  public static final int _PKGID_PUSH_NOTICE = 5;
  public static final int _PKGID_REPORT_DIALOG = 14;
  public static final int _PKGID_SEND_MSG = 4;
  public static final int _PKGID_SET_DIALOG_NAME = 12;
  public static final int _PKGID_SPEED = 3;
  public static final int _PKGID_START = 1;
  public static final int _PKGID_SYNC_READ = 15;
  /**
   * Declared ahead of every instance field because static initializers run in textual order and
   * the constructor writes into this array; placed below them, the first constructor call would
   * throw NullPointerException.
   */
  private static PKGID[] values = new PKGID[16];
  public static final PKGID PKGID_ADD_MEMBER;
  public static final PKGID PKGID_CREATE_DIALOG = new PKGID(9, 9, "PKGID_CREATE_DIALOG");
  public static final PKGID PKGID_DEL_MEMBER;
  public static final PKGID PKGID_GET_DIALOG_INFO;
  public static final PKGID PKGID_GET_HISTORY_MSG;
  public static final PKGID PKGID_GET_MSG;
  public static final PKGID PKGID_HELLO;
  public static final PKGID PKGID_NULL = new PKGID(0, 0, "PKGID_NULL");
  public static final PKGID PKGID_ONLINE_USER;
  public static final PKGID PKGID_PUSH_NOTICE;
  public static final PKGID PKGID_REPORT_DIALOG;
  public static final PKGID PKGID_SEND_MSG;
  public static final PKGID PKGID_SET_DIALOG_NAME;
  public static final PKGID PKGID_SPEED;
  public static final PKGID PKGID_START;
  public static final PKGID PKGID_SYNC_READ;
  private String name = new String();
  private int value;

  /**
   * Runs after the two inline initializers above, so slots fill in the order 9, 0, then 1 to 8 and
   * 10 to 15; all 16 end up set, which matters because the lookups dereference every slot they
   * reach.
   */
  static
  {
    PKGID_START = new PKGID(1, 1, "PKGID_START");
    PKGID_HELLO = new PKGID(2, 2, "PKGID_HELLO");
    PKGID_SPEED = new PKGID(3, 3, "PKGID_SPEED");
    PKGID_SEND_MSG = new PKGID(4, 4, "PKGID_SEND_MSG");
    PKGID_PUSH_NOTICE = new PKGID(5, 5, "PKGID_PUSH_NOTICE");
    PKGID_GET_MSG = new PKGID(6, 6, "PKGID_GET_MSG");
    PKGID_GET_HISTORY_MSG = new PKGID(7, 7, "PKGID_GET_HISTORY_MSG");
    PKGID_ONLINE_USER = new PKGID(8, 8, "PKGID_ONLINE_USER");
    PKGID_ADD_MEMBER = new PKGID(10, 10, "PKGID_ADD_MEMBER");
    PKGID_DEL_MEMBER = new PKGID(11, 11, "PKGID_DEL_MEMBER");
    PKGID_SET_DIALOG_NAME = new PKGID(12, 12, "PKGID_SET_DIALOG_NAME");
    PKGID_GET_DIALOG_INFO = new PKGID(13, 13, "PKGID_GET_DIALOG_INFO");
    PKGID_REPORT_DIALOG = new PKGID(14, 14, "PKGID_REPORT_DIALOG");
    PKGID_SYNC_READ = new PKGID(15, 15, "PKGID_SYNC_READ");
  }

  /**
   * Slot and code are passed separately; reusing a slot silently replaces the earlier instance in
   * the table.
   */
  private PKGID(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    values[index] = this;
  }

  /**
   * Example: fromValue(12) compares slots 0 through 12 and returns PKGID_SET_DIALOG_NAME, while
   * fromValue(16) checks all 16 slots and reaches the not-found branch.
   */
  public static PKGID fromValue(int value)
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

  /**
   * Matches the exact, case-sensitive name; a null name never equals anything, so it ends in the
   * not-found branch.
   */
  public static PKGID fromName(String name)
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
