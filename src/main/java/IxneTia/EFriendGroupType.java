/*
 * Enumerates five friend-group kinds as singleton objects with int codes 0 through 4 and the names
 * of their constants. Construction fills the static values array, which fromValue and fromName
 * search to turn a stored code or text back into the shared instance. getValue and toString give
 * back the code and the name.
 */
package IxneTia;

import java.io.Serializable;

public final class EFriendGroupType
    implements Serializable {
  /**
   * Plain int twins of the objects' codes, usable as case labels in a switch on getValue().
   */
  public final static int _FGT_NONE = 0;
  public final static int _FGT_FRIENDLIST = 1;
  public final static int _FGT_BLACKLIST = 2;
  public final static int _FGT_NEEDCONFIRM = 3;
  public final static int _FGT_NEEDINVITE = 4;
  /**
   * Its length must equal the number of constructor calls. A sixth constant would throw
   * ArrayIndexOutOfBoundsException during class initialization, and fewer would leave null slots
   * that the lookups dereference.
   */
  private static EFriendGroupType[] values = new EFriendGroupType[5];

  public final static EFriendGroupType FGT_NONE = new EFriendGroupType(0, 0,
      "FGT_NONE");
  public final static EFriendGroupType FGT_FRIENDLIST = new EFriendGroupType(1, 1,
      "FGT_FRIENDLIST");
  public final static EFriendGroupType FGT_BLACKLIST = new EFriendGroupType(2, 2,
      "FGT_BLACKLIST");
  public final static EFriendGroupType FGT_NEEDCONFIRM = new EFriendGroupType(3, 3,
      "FGT_NEEDCONFIRM");
  public final static EFriendGroupType FGT_NEEDINVITE = new EFriendGroupType(4, 4,
      "FGT_NEEDINVITE");

  private String name = new String();
  private int value;

  private EFriendGroupType(int index, int value, String name) {
    this.name = name;
    this.value = value;
    this.values[index] = this;
  }

  /**
   * For example, fromValue(3) checks slots 0 to 3 and returns FGT_NEEDCONFIRM.
   */
  public static EFriendGroupType fromValue(int value) {
    EFriendGroupType tEFriendGroupType = null;
    for (int i = 0; i < values.length; i++) {
      if (values[i].getValue() == value) {
        tEFriendGroupType = values[i];
        break;
      }
    }
    assert tEFriendGroupType != null;
    return tEFriendGroupType;
  }

  public static EFriendGroupType fromName(String name) {
    EFriendGroupType tEFriendGroupType = null;
    for (int i = 0; i < values.length; i++) {
      // Compares against toString(), which returns the constant name.
      if (values[i].toString().equals(name)) {
        tEFriendGroupType = values[i];
        break;
      }
    }
    assert tEFriendGroupType != null;
    return tEFriendGroupType;
  }

  public int getValue() {
    return value;
  }

  public String toString() {
    return name;
  }
}
