/*
 * Represents three friend-list ranges as fixed objects, each with an int code and a name. The
 * constructor registers each one in the static array that fromValue and fromName search.
 */
package IxneTia;

import java.io.Serializable;

/**
 * Java deserialization builds a new object, so compare a deserialized instance to a constant by
 * getValue(), not by ==.
 */
public final class EFriendListRange
    implements Serializable {
  /**
   * Int mirrors of the codes, for switch labels or for storing the range as a number.
   */
  public final static int _FLR_ALL = 0;
  public final static int _FLR_FRIENDLIST = 1;
  public final static int _FLR_BLACKLIST = 2;

  private static EFriendListRange[] values = new EFriendListRange[3];

  public final static EFriendListRange FLR_ALL = new EFriendListRange(0, 0,
      "FLR_ALL");
  public final static EFriendListRange FLR_FRIENDLIST = new EFriendListRange(1, 1,
      "FLR_FRIENDLIST");
  public final static EFriendListRange FLR_BLACKLIST = new EFriendListRange(2, 2,
      "FLR_BLACKLIST");

  private String name = new String();
  private int value;

  private EFriendListRange(int index, int value, String name) {
    this.name = name;
    this.value = value;
    this.values[index] = this;
  }

  /**
   * Returns the registered constant itself, so == against FLR_ALL works on the result.
   */
  public static EFriendListRange fromValue(int value) {
    EFriendListRange tEFriendListRange = null;
    for (int i = 0; i < values.length; i++) {
      if (values[i].getValue() == value) {
        tEFriendListRange = values[i];
        break;
      }
    }
    assert tEFriendListRange != null;
    return tEFriendListRange;
  }

  public static EFriendListRange fromName(String name) {
    EFriendListRange tEFriendListRange = null;
    for (int i = 0; i < values.length; i++) {
      if (values[i].toString().equals(name)) {
        tEFriendListRange = values[i];
        break;
      }
    }
    assert tEFriendListRange != null;
    return tEFriendListRange;
  }

  public int getValue() {
    return value;
  }

  /**
   * fromName matches against this text, so changing a name changes what fromName accepts.
   */
  public String toString() {
    return name;
  }
}
