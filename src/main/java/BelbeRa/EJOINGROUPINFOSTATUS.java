/*
 * Represents join-request statuses as four fixed instances whose values 0 to 3 equal their array
 * slots, beside raw int constants. Each constructor registers its instance in the constants array,
 * which forValue and forName scan linearly.
 */
package BelbeRa;

import java.io.Serializable;

public final class EJOINGROUPINFOSTATUS implements Serializable
{
  public static final int _EJOINGROUPINFOSTATUS_WAITINGACCEPT = 0;
  
  public static final int _EJOINGROUPINFOSTATUS_ACCEPTED = 1;
  
  public static final int _EJOINGROUPINFOSTATUS_OMITED = 2;
  
  public static final int _EJOINGROUPINFOSTATUS_DELETED = 3;
  
  public int value()
  {
    return this.value;
  }
  
  /**
   * Since value equals index, forValue(2) returns OMITED after checking slots 0 and 1; a value
   * outside 0 to 3 fails the assert when assertions are on and returns null otherwise.
   */
  public static EJOINGROUPINFOSTATUS forValue(int value)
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
  private static EJOINGROUPINFOSTATUS[] constants = new EJOINGROUPINFOSTATUS[4];
  public static final EJOINGROUPINFOSTATUS EJOINGROUPINFOSTATUS_WAITINGACCEPT = new EJOINGROUPINFOSTATUS(0, 0, "EJOINGROUPINFOSTATUS_WAITINGACCEPT");
  public static final EJOINGROUPINFOSTATUS EJOINGROUPINFOSTATUS_ACCEPTED = new EJOINGROUPINFOSTATUS(1, 1, "EJOINGROUPINFOSTATUS_ACCEPTED");
  public static final EJOINGROUPINFOSTATUS EJOINGROUPINFOSTATUS_OMITED = new EJOINGROUPINFOSTATUS(2, 2, "EJOINGROUPINFOSTATUS_OMITED");
  public static final EJOINGROUPINFOSTATUS EJOINGROUPINFOSTATUS_DELETED = new EJOINGROUPINFOSTATUS(3, 3, "EJOINGROUPINFOSTATUS_DELETED");
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  /**
   * Matches the full name, such as "EJOINGROUPINFOSTATUS_DELETED"; a null name never equals one
   * and falls through to null.
   */
  public static EJOINGROUPINFOSTATUS forName(String name)
  {
    for (int i = 0; i < constants.length; i++) {
      if (constants[i].toString().equals(name)) {
        return constants[i];
      }
    }
    assert (false);
    return null;
  }
  
  private EJOINGROUPINFOSTATUS(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    constants[index] = this;
  }
  
  private String name = new String();
  private int value;
}
