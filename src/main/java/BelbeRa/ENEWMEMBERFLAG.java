/*
 * Represents a new/old member flag as two fixed instances with values 0 and 1, registered in a
 * shared array that forValue and forName search.
 */
package BelbeRa;

import java.io.Serializable;

public final class ENEWMEMBERFLAG implements Serializable
{
  public static final int _ENEWMEMBERFLAG_NEW = 0;
  
  public static final int _ENEWMEMBERFLAG_OLD = 1;
  
  public int value()
  {
    return this.value;
  }
  
  /**
   * Value equals index here, so forValue(1) returns OLD; any other value returns null, or throws
   * AssertionError when assertions are enabled.
   */
  public static ENEWMEMBERFLAG forValue(int value)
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
  private static ENEWMEMBERFLAG[] constants = new ENEWMEMBERFLAG[2];
  public static final ENEWMEMBERFLAG ENEWMEMBERFLAG_NEW = new ENEWMEMBERFLAG(0, 0, "ENEWMEMBERFLAG_NEW");
  public static final ENEWMEMBERFLAG ENEWMEMBERFLAG_OLD = new ENEWMEMBERFLAG(1, 1, "ENEWMEMBERFLAG_OLD");
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  /**
   * Exact string match; null or unknown names take the same null path.
   */
  public static ENEWMEMBERFLAG forName(String name)
  {
    for (int i = 0; i < constants.length; i++) {
      if (constants[i].toString().equals(name)) {
        return constants[i];
      }
    }
    assert (false);
    return null;
  }
  
  private ENEWMEMBERFLAG(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    constants[index] = this;
  }
  
  private String name = new String();
  private int value;
}
