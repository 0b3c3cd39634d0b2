/*
 * Represents join-group operations as six fixed instances with values 0 to 5 matching their slots,
 * plus raw int constants of the same values. Constructors register instances in the shared
 * constants array during class initialization, and forValue and forName search it in slot order.
 */
package BelbeRa;

import java.io.Serializable;

public final class EJOINGROUPOPTYPE implements Serializable
{
  public static final int _EJOINGROUPOPTYPE_ACCEPTJOIN = 0;
  
  public static final int _EJOINGROUPOPTYPE_OMITJOIN = 1;
  
  public static final int _EJOINGROUPOPTYPE_DELJOIN = 2;
  
  public static final int _EJOINGROUPOPTYPE_ACCEPTINVITE = 3;
  
  public static final int _EJOINGROUPOPTYPE_OMITINVITE = 4;
  
  public static final int _EJOINGROUPOPTYPE_DELINVITE = 5;
  
  public int value()
  {
    return this.value;
  }
  
  /**
   * forValue(4) returns OMITINVITE from slot 4; values outside 0 to 5, such as -1, raise
   * AssertionError when assertions are enabled and return null otherwise.
   */
  public static EJOINGROUPOPTYPE forValue(int value)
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
  private static EJOINGROUPOPTYPE[] constants = new EJOINGROUPOPTYPE[6];
  public static final EJOINGROUPOPTYPE EJOINGROUPOPTYPE_ACCEPTJOIN = new EJOINGROUPOPTYPE(0, 0, "EJOINGROUPOPTYPE_ACCEPTJOIN");
  public static final EJOINGROUPOPTYPE EJOINGROUPOPTYPE_OMITJOIN = new EJOINGROUPOPTYPE(1, 1, "EJOINGROUPOPTYPE_OMITJOIN");
  public static final EJOINGROUPOPTYPE EJOINGROUPOPTYPE_DELJOIN = new EJOINGROUPOPTYPE(2, 2, "EJOINGROUPOPTYPE_DELJOIN");
  public static final EJOINGROUPOPTYPE EJOINGROUPOPTYPE_ACCEPTINVITE = new EJOINGROUPOPTYPE(3, 3, "EJOINGROUPOPTYPE_ACCEPTINVITE");
  public static final EJOINGROUPOPTYPE EJOINGROUPOPTYPE_OMITINVITE = new EJOINGROUPOPTYPE(4, 4, "EJOINGROUPOPTYPE_OMITINVITE");
  public static final EJOINGROUPOPTYPE EJOINGROUPOPTYPE_DELINVITE = new EJOINGROUPOPTYPE(5, 5, "EJOINGROUPOPTYPE_DELINVITE");
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  /**
   * Name comparison is exact and case-sensitive, so "ejoingroupoptype_acceptjoin" finds nothing.
   */
  public static EJOINGROUPOPTYPE forName(String name)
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
   * Index must stay below 6, the array length, or class initialization throws
   * ArrayIndexOutOfBoundsException.
   */
  private EJOINGROUPOPTYPE(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    constants[index] = this;
  }
  
  private String name = new String();
  private int value;
}
