/*
 * Holds eight single-bit int flags for news items, combined and tested bitwise; the class has no
 * instances or methods.
 */
package IxneTia;

import java.io.Serializable;

public final class EGameNEWSFLAG
    implements Serializable {
  /**
   * Each is a distinct power of two, so 4|8 gives 12, marking NEW and HOT.
   */
  public final static int _EGameNEWSFLAG_DING = 1;
  public final static int _EGameNEWSFLAG_JIHUA = 2;
  public final static int _EGameNEWSFLAG_NEW = 4;
  public final static int _EGameNEWSFLAG_HOT = 8;
  public final static int _EGameNEWSFLAG_LOCK = 16;
  public final static int _EGameNEWSFLAG_PIC = 32;
  public final static int _EGameNEWSFLAG_VOTE = 64;
  public final static int _EGameNEWSFLAG_CREATOR = 128;
}
