/*
 * Represents group picture types as two fixed instances with int values 1 and 2, registered by
 * their constructor into a shared array that forValue and forName search.
 */
package BelbeRa;

import java.io.Serializable;

public final class EGROUPPICTYPE implements Serializable
{
  public static final int _EGROUPPICTYPE_FACE = 1;
  
  public static final int _EGROUPPICTYPE_COVER = 2;
  
  public int value()
  {
    return this.value;
  }
  
  /**
   * Index and value differ here: forValue(2) skips slot 0 (value 1) and returns COVER from slot 1,
   * while forValue(0) matches nothing and returns null unless assertions are enabled.
   */
  public static EGROUPPICTYPE forValue(int value)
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
  private static EGROUPPICTYPE[] constants = new EGROUPPICTYPE[2];
  public static final EGROUPPICTYPE EGROUPPICTYPE_FACE = new EGROUPPICTYPE(0, 1, "EGROUPPICTYPE_FACE");
  public static final EGROUPPICTYPE EGROUPPICTYPE_COVER = new EGROUPPICTYPE(1, 2, "EGROUPPICTYPE_COVER");
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  /**
   * Name lookup compares exact strings such as "EGROUPPICTYPE_FACE".
   */
  public static EGROUPPICTYPE forName(String name)
  {
    for (int i = 0; i < constants.length; i++) {
      if (constants[i].toString().equals(name)) {
        return constants[i];
      }
    }
    assert (false);
    return null;
  }
  
  private EGROUPPICTYPE(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    constants[index] = this;
  }
  
  private String name = new String();
  private int value;
}
