/*
 * Defines a closed set of three friend-confirm operations as fixed objects, each pairing an int
 * code with the name of its constant. Each private constructor call stores its instance in the
 * static values array. fromValue and fromName scan that array to map a code or text back to the
 * shared instance, and getValue and toString go the other way.
 */
package IxneTia;

import java.io.Serializable;

public final class ECONFIRMFRIENDOPER
    implements Serializable {
  public final static int _CFO_ALLOW = 0;
  public final static int _CFO_REFUSE = 1;
  public final static int _CFO_IGNORE = 2;

  /**
   * Must stay above the constants, because static fields initialize in text order and the
   * constructors would otherwise write into a null array.
   */
  private static ECONFIRMFRIENDOPER[] values = new ECONFIRMFRIENDOPER[3];

  public final static ECONFIRMFRIENDOPER CFO_ALLOW = new ECONFIRMFRIENDOPER(0, 0,
      "CFO_ALLOW");
  public final static ECONFIRMFRIENDOPER CFO_REFUSE = new ECONFIRMFRIENDOPER(1, 1,
      "CFO_REFUSE");
  public final static ECONFIRMFRIENDOPER CFO_IGNORE = new ECONFIRMFRIENDOPER(2, 2,
      "CFO_IGNORE");

  private String name = new String();
  private int value;

  /**
   * The index picks the array slot and the value is the exposed code; here they are equal.
   */
  private ECONFIRMFRIENDOPER(int index, int value, String name) {
    this.name = name;
    this.value = value;
    this.values[index] = this;
  }

  public static ECONFIRMFRIENDOPER fromValue(int value) {
    ECONFIRMFRIENDOPER tECONFIRMFRIENDOPER = null;
    for (int i = 0; i < values.length; i++) {
      if (values[i].getValue() == value) {
        tECONFIRMFRIENDOPER = values[i];
        break;
      }
    }
    // With assertions off, an unknown code such as fromValue(5) returns null, so callers must
    // check.
    assert tECONFIRMFRIENDOPER != null;
    return tECONFIRMFRIENDOPER;
  }

  public static ECONFIRMFRIENDOPER fromName(String name) {
    ECONFIRMFRIENDOPER tECONFIRMFRIENDOPER = null;
    for (int i = 0; i < values.length; i++) {
      if (values[i].toString().equals(name)) {
        tECONFIRMFRIENDOPER = values[i];
        break;
      }
    }
    assert tECONFIRMFRIENDOPER != null;
    return tECONFIRMFRIENDOPER;
  }

  public int getValue() {
    return value;
  }

  public String toString() {
    return name;
  }
}
