/*
 * Represents group role permissions as seven fixed instances whose values are the single bits 1
 * through 64, mirrored by raw int constants. Constructors fill the constants array by index, and
 * forValue and forName search it to turn an int or a name back into an instance.
 */
package BelbeRa;

import java.io.Serializable;

public final class EGROUPROLEPERMISSION implements Serializable
{
  /**
   * Each value is a distinct power of two, so the raw constants can be OR-ed into a mask; 1 | 4 =
   * 5 carries the bits of both DelMember and VerifyJoin.
   */
  public static final int _EGROUPROLEPERMISSION_DelMember = 1;
  
  public static final int _EGROUPROLEPERMISSION_ForbidSendMsg = 2;
  
  public static final int _EGROUPROLEPERMISSION_VerifyJoin = 4;
  
  public static final int _EGROUPROLEPERMISSION_FourmManage = 8;
  
  public static final int _EGROUPROLEPERMISSION_AddRoleMember = 16;
  
  public static final int _EGROUPROLEPERMISSION_SendMsgBeenForbiden = 32;
  
  public static final int _EGROUPROLEPERMISSION_ChangeGroupOwner = 64;
  
  public int value()
  {
    return this.value;
  }
  
  /**
   * Compares whole values only, so a combined mask such as 5 matches no instance and ends at the
   * assert, which throws only with assertions enabled and otherwise returns null; forValue(8)
   * returns FourmManage from slot 3.
   */
  public static EGROUPROLEPERMISSION forValue(int value)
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
  private static EGROUPROLEPERMISSION[] constants = new EGROUPROLEPERMISSION[7];
  public static final EGROUPROLEPERMISSION EGROUPROLEPERMISSION_DelMember = new EGROUPROLEPERMISSION(0, 1, "EGROUPROLEPERMISSION_DelMember");
  public static final EGROUPROLEPERMISSION EGROUPROLEPERMISSION_ForbidSendMsg = new EGROUPROLEPERMISSION(1, 2, "EGROUPROLEPERMISSION_ForbidSendMsg");
  public static final EGROUPROLEPERMISSION EGROUPROLEPERMISSION_VerifyJoin = new EGROUPROLEPERMISSION(2, 4, "EGROUPROLEPERMISSION_VerifyJoin");
  public static final EGROUPROLEPERMISSION EGROUPROLEPERMISSION_FourmManage = new EGROUPROLEPERMISSION(3, 8, "EGROUPROLEPERMISSION_FourmManage");
  public static final EGROUPROLEPERMISSION EGROUPROLEPERMISSION_AddRoleMember = new EGROUPROLEPERMISSION(4, 16, "EGROUPROLEPERMISSION_AddRoleMember");
  public static final EGROUPROLEPERMISSION EGROUPROLEPERMISSION_SendMsgBeenForbiden = new EGROUPROLEPERMISSION(5, 32, "EGROUPROLEPERMISSION_SendMsgBeenForbiden");
  public static final EGROUPROLEPERMISSION EGROUPROLEPERMISSION_ChangeGroupOwner = new EGROUPROLEPERMISSION(6, 64, "EGROUPROLEPERMISSION_ChangeGroupOwner");
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  /**
   * Exact, case-sensitive name match; null or unknown names return null when assertions are off.
   */
  public static EGROUPROLEPERMISSION forName(String name)
  {
    for (int i = 0; i < constants.length; i++) {
      if (constants[i].toString().equals(name)) {
        return constants[i];
      }
    }
    assert (false);
    return null;
  }
  
  private EGROUPROLEPERMISSION(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    constants[index] = this;
  }
  
  private String name = new String();
  private int value;
}
