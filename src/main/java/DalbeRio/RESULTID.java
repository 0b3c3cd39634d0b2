/*
 * Maps result codes to shared instances and their names, and back again. Here slot and code
 * differ: slots 0 to 8 hold codes 0 to 8, slots 9 to 14 hold 100 to 105, slots 15 to 17 hold 501
 * to 503, and slot 18 holds 199, so the table is not sorted by code. fromValue and fromName scan
 * all 19 slots in order. With no match, the assertion fires when it is enabled; otherwise null
 * comes back.
 */
package DalbeRio;

import java.io.Serializable;

public final class RESULTID
  implements Serializable
{
  public static final int _CMD_RET_AUTHEXPIRE = 105;
  public static final int _CMD_RET_AUTHFAIL = 104;
  public static final int _CMD_RET_BLACKLIST = 503;
  public static final int _CMD_RET_ERR = 100;
  public static final int _CMD_RET_MSG_REFUSE = 501;
  public static final int _CMD_RET_NODATA = 101;
  public static final int _CMD_RET_NORETURN = 199;
  public static final int _CMD_RET_NOUPDATE = 102;
  public static final int _CMD_RET_PERMISSION_DENIED = 502;
  public static final int _CMD_RET_TIMEOUT = 103;
  public static final int _HALL_RET_CMDDECERR = 4;
  public static final int _HALL_RET_CMDPARAMERR = 5;
  public static final int _HALL_RET_ERR = 1;
  public static final int _HALL_RET_INVALIDCMD = 6;
  public static final int _HALL_RET_NETWORKERR = 8;
  public static final int _HALL_RET_NONETWORK = 7;
  public static final int _HALL_RET_PKGDECERR = 2;
  public static final int _HALL_RET_PKGPARAMERR = 3;
  public static final int _HALL_RET_SUCC = 0;
  /**
   * Must precede HALL_RET_PKGPARAMERR, whose inline initializer runs before the static block and
   * already calls the constructor that stores into this array.
   */
  private static RESULTID[] values = new RESULTID[19];
  public static final RESULTID CMD_RET_AUTHEXPIRE;
  public static final RESULTID CMD_RET_AUTHFAIL;
  public static final RESULTID CMD_RET_BLACKLIST;
  public static final RESULTID CMD_RET_ERR;
  public static final RESULTID CMD_RET_MSG_REFUSE;
  public static final RESULTID CMD_RET_NODATA;
  public static final RESULTID CMD_RET_NORETURN;
  public static final RESULTID CMD_RET_NOUPDATE;
  public static final RESULTID CMD_RET_PERMISSION_DENIED;
  public static final RESULTID CMD_RET_TIMEOUT;
  public static final RESULTID HALL_RET_CMDDECERR;
  public static final RESULTID HALL_RET_CMDPARAMERR;
  public static final RESULTID HALL_RET_ERR;
  public static final RESULTID HALL_RET_INVALIDCMD;
  public static final RESULTID HALL_RET_NETWORKERR;
  public static final RESULTID HALL_RET_NONETWORK;
  public static final RESULTID HALL_RET_PKGDECERR;
  public static final RESULTID HALL_RET_PKGPARAMERR = new RESULTID(3, 3, "HALL_RET_PKGPARAMERR");
  public static final RESULTID HALL_RET_SUCC;
  private String name = new String();
  private int value;

  /**
   * Fills the 18 slots other than slot 3, which the inline initializer above takes; all 19 slots
   * end up set, so the lookups never meet a null entry.
   */
  static
  {
    HALL_RET_SUCC = new RESULTID(0, 0, "HALL_RET_SUCC");
    HALL_RET_ERR = new RESULTID(1, 1, "HALL_RET_ERR");
    HALL_RET_PKGDECERR = new RESULTID(2, 2, "HALL_RET_PKGDECERR");
    HALL_RET_CMDDECERR = new RESULTID(4, 4, "HALL_RET_CMDDECERR");
    HALL_RET_CMDPARAMERR = new RESULTID(5, 5, "HALL_RET_CMDPARAMERR");
    HALL_RET_INVALIDCMD = new RESULTID(6, 6, "HALL_RET_INVALIDCMD");
    HALL_RET_NONETWORK = new RESULTID(7, 7, "HALL_RET_NONETWORK");
    HALL_RET_NETWORKERR = new RESULTID(8, 8, "HALL_RET_NETWORKERR");
    // From here on the slot no longer equals the code (slot 9 carries code 100), so a code cannot
    // be used as an index into values.
    CMD_RET_ERR = new RESULTID(9, 100, "CMD_RET_ERR");
    CMD_RET_NODATA = new RESULTID(10, 101, "CMD_RET_NODATA");
    CMD_RET_NOUPDATE = new RESULTID(11, 102, "CMD_RET_NOUPDATE");
    CMD_RET_TIMEOUT = new RESULTID(12, 103, "CMD_RET_TIMEOUT");
    CMD_RET_AUTHFAIL = new RESULTID(13, 104, "CMD_RET_AUTHFAIL");
    CMD_RET_AUTHEXPIRE = new RESULTID(14, 105, "CMD_RET_AUTHEXPIRE");
    CMD_RET_MSG_REFUSE = new RESULTID(15, 501, "CMD_RET_MSG_REFUSE");
    CMD_RET_PERMISSION_DENIED = new RESULTID(16, 502, "CMD_RET_PERMISSION_DENIED");
    CMD_RET_BLACKLIST = new RESULTID(17, 503, "CMD_RET_BLACKLIST");
    CMD_RET_NORETURN = new RESULTID(18, 199, "CMD_RET_NORETURN");
  }

  private RESULTID(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    values[index] = this;
  }

  /**
   * Example: fromValue(502) compares slots 0 through 16 and returns CMD_RET_PERMISSION_DENIED,
   * while fromValue(199) matches only at the last slot, 18.
   */
  public static RESULTID fromValue(int value)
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
   * Exact, case-sensitive match on the stored name, such as "CMD_RET_TIMEOUT"; null never matches.
   */
  public static RESULTID fromName(String name)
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
