/*
 * Represents member sort orders as five fixed instances, each pairing an int value with a name,
 * beside raw int constants with the same values. Each constructor registers its instance in the
 * shared constants array, and forValue and forName scan that array to map an int or a name back to
 * an instance.
 */
package BelbeRa;

import java.io.Serializable;

public final class EGROUPMEMBERSORTTYPE implements Serializable
{
  public static final int _EGROUPMEMBERSORTTYPE_PY = 0;
  
  public static final int _EGROUPMEMBERSORTTYPE_TimeDescend = 1;
  
  public static final int _EGROUPMEMBERSORTTYPE_TimeAscend = 2;
  
  public static final int _EGROUPMEMBERSORTTYPE_ActivyRankDescend = 3;
  
  public static final int _EGROUPMEMBERSORTTYPE_ActivyRankAscend = 4;
  
  public int value()
  {
    return this.value;
  }
  
  /**
   * Here value equals index, so forValue(3) returns ActivyRankDescend from slot 3; an unknown
   * value like 7 throws AssertionError only with assertions enabled, otherwise it returns null.
   */
  public static EGROUPMEMBERSORTTYPE forValue(int value)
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
  private static EGROUPMEMBERSORTTYPE[] constants = new EGROUPMEMBERSORTTYPE[5];
  public static final EGROUPMEMBERSORTTYPE EGROUPMEMBERSORTTYPE_PY = new EGROUPMEMBERSORTTYPE(0, 0, "EGROUPMEMBERSORTTYPE_PY");
  public static final EGROUPMEMBERSORTTYPE EGROUPMEMBERSORTTYPE_TimeDescend = new EGROUPMEMBERSORTTYPE(1, 1, "EGROUPMEMBERSORTTYPE_TimeDescend");
  public static final EGROUPMEMBERSORTTYPE EGROUPMEMBERSORTTYPE_TimeAscend = new EGROUPMEMBERSORTTYPE(2, 2, "EGROUPMEMBERSORTTYPE_TimeAscend");
  public static final EGROUPMEMBERSORTTYPE EGROUPMEMBERSORTTYPE_ActivyRankDescend = new EGROUPMEMBERSORTTYPE(3, 3, "EGROUPMEMBERSORTTYPE_ActivyRankDescend");
  public static final EGROUPMEMBERSORTTYPE EGROUPMEMBERSORTTYPE_ActivyRankAscend = new EGROUPMEMBERSORTTYPE(4, 4, "EGROUPMEMBERSORTTYPE_ActivyRankAscend");
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  /**
   * Compares against each exact, case-sensitive name; a null or unknown name takes the same
   * assert-then-null path.
   */
  public static EGROUPMEMBERSORTTYPE forName(String name)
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
   * Index must stay below the array length, 5, or class initialization fails.
   */
  private EGROUPMEMBERSORTTYPE(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    constants[index] = this;
  }
  
  private String name = new String();
  private int value;
}
