/*
 * Models three friend-confirm statuses as singleton objects, each holding an int code and its
 * name, built once when the class loads and registered in a static array that the lookups scan.
 */
package IxneTia;

import java.io.Serializable;

public final class EFRIENDCONFIRMSTATUS
    implements Serializable {
  public final static int _FCS_INIT = 0;
  public final static int _FCS_ALLOW = 1;
  public final static int _FCS_REFUSE = 2;

  private static EFRIENDCONFIRMSTATUS[] values = new EFRIENDCONFIRMSTATUS[3];

  public final static EFRIENDCONFIRMSTATUS FCS_INIT = new EFRIENDCONFIRMSTATUS(0, 0,
      "FCS_INIT");
  public final static EFRIENDCONFIRMSTATUS FCS_ALLOW = new EFRIENDCONFIRMSTATUS(1,
      1, "FCS_ALLOW");
  public final static EFRIENDCONFIRMSTATUS FCS_REFUSE = new EFRIENDCONFIRMSTATUS(2,
      2, "FCS_REFUSE");

  private String name = new String();
  private int value;

  private EFRIENDCONFIRMSTATUS(int index, int value, String name) {
    this.name = name;
    this.value = value;
    // Registers by index rather than by value; here both match, so FCS_ALLOW sits at values[1].
    this.values[index] = this;
  }

  /**
   * Linear scan comparing codes: the first match wins and the loop stops there.
   */
  public static EFRIENDCONFIRMSTATUS fromValue(int value) {
    EFRIENDCONFIRMSTATUS tEFRIENDCONFIRMSTATUS = null;
    for (int i = 0; i < values.length; i++) {
      if (values[i].getValue() == value) {
        tEFRIENDCONFIRMSTATUS = values[i];
        break;
      }
    }
    // With -ea, an unmatched code throws AssertionError; otherwise null comes back.
    assert tEFRIENDCONFIRMSTATUS != null;
    return tEFRIENDCONFIRMSTATUS;
  }

  /**
   * Matches the exact, case-sensitive constant name, e.g. "FCS_REFUSE". A null name matches
   * nothing, since equals(null) is false, and falls through to the same assert-or-null outcome.
   */
  public static EFRIENDCONFIRMSTATUS fromName(String name) {
    EFRIENDCONFIRMSTATUS tEFRIENDCONFIRMSTATUS = null;
    for (int i = 0; i < values.length; i++) {
      if (values[i].toString().equals(name)) {
        tEFRIENDCONFIRMSTATUS = values[i];
        break;
      }
    }
    assert tEFRIENDCONFIRMSTATUS != null;
    return tEFRIENDCONFIRMSTATUS;
  }

  public int getValue() {
    return value;
  }

  public String toString() {
    return name;
  }
}
