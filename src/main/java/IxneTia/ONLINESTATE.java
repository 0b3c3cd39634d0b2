/*
 * Represents offline and online as two fixed objects with codes 0 and 1 and their names. They are
 * registered at class load in a static array that fromValue and fromName scan to map codes or text
 * back to them.
 */
package IxneTia;

import java.io.Serializable;

public final class ONLINESTATE
    implements Serializable {
  public final static int _OS_OFFLINE = 0;
  public final static int _OS_ONLINE = 1;

  /**
   * Sized 2 to match the two constructor calls below it, and initialized first so those calls have
   * an array to fill.
   */
  private static ONLINESTATE[] values = new ONLINESTATE[2];

  public final static ONLINESTATE OS_OFFLINE = new ONLINESTATE(0, 0, "OS_OFFLINE");
  public final static ONLINESTATE OS_ONLINE = new ONLINESTATE(1, 1, "OS_ONLINE");

  private String name = new String();
  private int value;

  private ONLINESTATE(int index, int value, String name) {
    this.name = name;
    this.value = value;
    this.values[index] = this;
  }

  public static ONLINESTATE fromValue(int value) {
    ONLINESTATE tONLINESTATE = null;
    for (int i = 0; i < values.length; i++) {
      if (values[i].getValue() == value) {
        tONLINESTATE = values[i];
        break;
      }
    }
    // An unknown code such as 7 yields null when assertions are off.
    assert tONLINESTATE != null;
    return tONLINESTATE;
  }

  public static ONLINESTATE fromName(String name) {
    ONLINESTATE tONLINESTATE = null;
    for (int i = 0; i < values.length; i++) {
      // Exact match on "OS_OFFLINE" or "OS_ONLINE"; any other text falls through to the assert.
      if (values[i].toString().equals(name)) {
        tONLINESTATE = values[i];
        break;
      }
    }
    assert tONLINESTATE != null;
    return tONLINESTATE;
  }

  public int getValue() {
    return value;
  }

  public String toString() {
    return name;
  }
}
