/*
 * Message-type codes 0 through 12, each used once with no gaps, kept as plain int constants. They
 * are listed alphabetically rather than by number, so check the whole list for the highest code
 * before adding another.
 */
package DalbeRio;

import java.io.Serializable;

public final class MSGTYPE
  implements Serializable
{
  public static final int _MSGTYPE_ADDMEMBER_NOTICE = 4;
  public static final int _MSGTYPE_CREATEGROUP_NOTICE = 9;
  public static final int _MSGTYPE_DELGROUPMEMBER_NOTICE = 12;
  public static final int _MSGTYPE_DELMEMBER_NOTICE = 5;
  public static final int _MSGTYPE_FRIENDCONFIRM_NOTICE = 7;
  public static final int _MSGTYPE_JOINGROUP_NOTICE = 10;
  public static final int _MSGTYPE_NEEDADDFRIEND_NOTICE = 8;
  public static final int _MSGTYPE_PICTURE = 2;
  public static final int _MSGTYPE_QUITGROUP_NOTICE = 11;
  public static final int _MSGTYPE_SETDIALOGNAME_NOTICE = 6;
  public static final int _MSGTYPE_SYSTEM_TXT = 3;
  public static final int _MSGTYPE_TXT = 0;
  public static final int _MSGTYPE_VOICE = 1;
}
