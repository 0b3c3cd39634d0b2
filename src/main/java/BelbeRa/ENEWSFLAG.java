/*
 * Represents a yes/no news flag as two fixed instances with values 1 and 2, stored by their
 * constructor into the array that forValue and forName search.
 */
package BelbeRa;

import java.io.Serializable;

public final class ENEWSFLAG implements Serializable
{
  public static final int _ENEWSFLAG_YES = 1;
  
  public static final int _ENEWSFLAG_NO = 2;
  
  public int value()
  {
    return this.value;
  }
  
  /**
   * Value is index plus one: forValue(1) returns YES from slot 0, while forValue(0) matches
   * nothing and yields null with assertions off.
   */
  public static ENEWSFLAG forValue(int value)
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
  private static ENEWSFLAG[] constants = new ENEWSFLAG[2];
  public static final ENEWSFLAG ENEWSFLAG_YES = new ENEWSFLAG(0, 1, "ENEWSFLAG_YES");
  public static final ENEWSFLAG ENEWSFLAG_NO = new ENEWSFLAG(1, 2, "ENEWSFLAG_NO");
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  public static ENEWSFLAG forName(String name)
  {
    for (int i = 0; i < constants.length; i++) {
      if (constants[i].toString().equals(name)) {
        return constants[i];
      }
    }
    assert (false);
    return null;
  }
  
  /**
   * Index selects the array slot and must be 0 or 1.
   */
  private ENEWSFLAG(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    constants[index] = this;
  }
  
  private String name = new String();
  private int value;
}
