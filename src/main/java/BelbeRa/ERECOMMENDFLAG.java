/*
 * Represents a yes/no recommend flag as two fixed instances with values 1 and 2, each registering
 * itself in the constants array that forValue and forName scan.
 */
package BelbeRa;

import java.io.Serializable;

public final class ERECOMMENDFLAG implements Serializable
{
  public static final int _ERECOMMENDFLAG_YES = 1;
  
  public static final int _ERECOMMENDFLAG_NO = 2;
  
  public int value()
  {
    return this.value;
  }
  
  /**
   * forValue(2) checks slot 0 (value 1), then returns NO from slot 1; an unmatched value throws
   * AssertionError only with assertions enabled, and otherwise returns null.
   */
  public static ERECOMMENDFLAG forValue(int value)
  {
    for (int i = 0; i < constants.length; i++) {
      if (constants[i].value() == value) {
        return constants[i];
      }
    }
    assert (false);
    return null;
  }
  
  // Must be created before the instances below register themselves in it
  private static ERECOMMENDFLAG[] constants = new ERECOMMENDFLAG[2];
  public static final ERECOMMENDFLAG ERECOMMENDFLAG_YES = new ERECOMMENDFLAG(0, 1, "ERECOMMENDFLAG_YES");
  public static final ERECOMMENDFLAG ERECOMMENDFLAG_NO = new ERECOMMENDFLAG(1, 2, "ERECOMMENDFLAG_NO");
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  /**
   * Names must match exactly, e.g. "ERECOMMENDFLAG_YES"; null returns null when assertions are
   * off.
   */
  public static ERECOMMENDFLAG forName(String name)
  {
    for (int i = 0; i < constants.length; i++) {
      if (constants[i].toString().equals(name)) {
        return constants[i];
      }
    }
    assert (false);
    return null;
  }
  
  private ERECOMMENDFLAG(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    constants[index] = this;
  }
  
  private String name = new String();
  private int value;
}
