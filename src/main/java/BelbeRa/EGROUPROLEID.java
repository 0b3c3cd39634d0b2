/*
 * Represents group roles as five fixed instances with values 1 through 5, next to equivalent raw
 * int constants. The private constructor stores each instance at its given index in the constants
 * array, which forValue and forName walk in index order.
 */
package BelbeRa;

import java.io.Serializable;

public final class EGROUPROLEID implements Serializable
{
  public static final int _EGROUPROLEID_Ower = 1;
  
  public static final int _EGROUPROLEID_ViceOwer = 2;
  
  public static final int _EGROUPROLEID_Manager = 3;
  
  public static final int _EGROUPROLEID_FourmManager = 4;
  
  public static final int _EGROUPROLEID_Silencer = 5;
  
  public int value()
  {
    return this.value;
  }
  
  /**
   * Value is index plus one, so forValue(1) returns Ower from slot 0, and forValue(0) finds no
   * match, throwing AssertionError with assertions enabled and returning null otherwise.
   */
  public static EGROUPROLEID forValue(int value)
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
  private static EGROUPROLEID[] constants = new EGROUPROLEID[5];
  public static final EGROUPROLEID EGROUPROLEID_Ower = new EGROUPROLEID(0, 1, "EGROUPROLEID_Ower");
  public static final EGROUPROLEID EGROUPROLEID_ViceOwer = new EGROUPROLEID(1, 2, "EGROUPROLEID_ViceOwer");
  public static final EGROUPROLEID EGROUPROLEID_Manager = new EGROUPROLEID(2, 3, "EGROUPROLEID_Manager");
  public static final EGROUPROLEID EGROUPROLEID_FourmManager = new EGROUPROLEID(3, 4, "EGROUPROLEID_FourmManager");
  public static final EGROUPROLEID EGROUPROLEID_Silencer = new EGROUPROLEID(4, 5, "EGROUPROLEID_Silencer");
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  /**
   * Matches the exact name string; null or unknown names fall through as in forValue.
   */
  public static EGROUPROLEID forName(String name)
  {
    for (int i = 0; i < constants.length; i++) {
      if (constants[i].toString().equals(name)) {
        return constants[i];
      }
    }
    assert (false);
    return null;
  }
  
  private EGROUPROLEID(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    constants[index] = this;
  }
  
  private String name = new String();
  private int value;
}
