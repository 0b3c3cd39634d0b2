/*
 * Maps the integer command codes used on the wire to named singleton objects and back. The int
 * constants hold the raw codes. Each CMDID instance wraps one code and a printable name, and its
 * constructor files it into the shared values array at a chosen slot. fromValue and fromString
 * scan that array to turn a received code or a stored name back into the singleton. The array must
 * be complete before either lookup runs, which the class's static initialization guarantees before
 * any static method can be called.
 */
package IxneTia;

import java.io.Serializable;

public final class CMDID implements Serializable {

	/**
	 * Raw codes are written in hex, so _CMDID_REPORT is 100 and _CMDID_JOINGROUP (0xc0) is 192.
	 * Only the codes that also get a CMDID instance below can be found by fromValue.
	 */
	public final static int _CMDID_UNKNOWN = 0x00000000;
	public final static int _CMDID_REPORT = 0x00000064	;
	public final static int _CMDID_SEARCHGAME = 0x0000006c	;
	public final static int _CMDID_ADDPOST = 0x00000071;
	public final static int _CMDID_GETGAMEURLINFO= 0x0000007c;

	/**
	 * The group commands take the consecutive codes 190 (0xbe) through 201 (0xc9), and the
	 * instances below give them the consecutive slots 5 through 16.
	 */
	public final static int _CMDID_CREATEGROUP=0x000000be;
	public final static int _CMDID_MODIFYGROUP=0x000000bf;
	public final static int _CMDID_JOINGROUP=0x000000c0;
	public final static int _CMDID_QUITGROUP=0x000000c1;
	public final static int _CMDID_DELGROUPMEMBER=0x000000c2;
	public final static int _CMDID_GETGROUP=0x000000c3;
	public final static int _CMDID_GETMYGROUPLIST=0x000000c4;
	public final static int _CMDID_GETRECOMMENDGROUP=0x000000c5;
	public final static int _CMDID_SEARCHGROUP=0x000000c6;
	public final static int _CMDID_CHECKCREATEGROUP=0x000000c7;
	public final static int _CMDID_UPLOADGROUPPIC=0x000000c8;
	public final static int _CMDID_SHAREGROUP=0x000000c9;
	
	public final static int _CMDID_GROUPINVITE =0x000000ca; //判断群邀请的合理性
	public final static int _CMDID_VERIFYGROUPJOIN =0x000000cb;  //审核进群请求
	
	public final static int _CMDID_VERIFYGROUPINVITE =0x000000d0;  //审核群邀请请求
	
	public final static int _CMDID_GETGROUPCHARTBRIEFINFO =0x000000d2;  //群排名简述
	public final static int _CMDID_GETGROUPCHARTBYPAGE =0x000000d3;    //分页读取群排名
	public final static int _CMDID_GETGROUPMEMBERCHARTLIST =0x000000d4; //群成员排名列表
	public final static int _CMDID_GETGROUPMEMBERGAMECHART =0x000000d5; //群成员游戏排名及战绩汇总 
	public final static int _CMDID_GETMYGROUPCHARTINFO	=0x000000d6; //qq群所有排名  有成员，游戏两个排名 
	public final static int _CMDID_GETGROUPBRIEFCHARTBYPAGE =0x000000d7; //分页读取群排名，只有简单排名
	public final static int _CMDID_GETGROUPSUBCHARTBRIEFINFO =0x000000d8; //读取子排名的排名信息

	public final static int _CMDID_GETGROUPMEMBERLIST =0x000000d9;   //群成员列表，用于排名用
	
	public final static int _CMDID_GETPERSONALRANKTOTALBRIEFLIST = 0x000000dc; //个人游戏排名汇总
	public final static int _CMDID_GETPERSONALRANKSINGLEGAMELIST = 0x000000dd; //个人单个游戏排名
	
	/**
	 * 0xe0 is declared before 0xdf here, but declaration order does not matter, since lookups
	 * compare codes and never depend on their position among these constants.
	 */
	public final static int _CMDID_GROUPSIGNIN = 0x000000de; //群签到请求
	/**
	 * _CMDID_GETRECOMMENDGROUPDIMENSION, _CMDID_GETGROUPSIGNINUSERLIST and the two nickname codes
	 * below have no CMDID instance, so fromValue on any of them scans all 60 slots and reaches the
	 * end of the method.
	 */
	public final static int _CMDID_GETRECOMMENDGROUPDIMENSION = 0x000000e0;  //获取推荐群列表
	public final static int _CMDID_GETGROUPSIGNINUSERLIST = 0x000000df;  //获取签到用户列表
	
	public final static int _CMDID_GETGROUPROLELIST = 0x000000e1;  //群角色列表
	public final static int _CMDID_ADDGROUPROLEMEMBER = 0x000000e2;  //添加角色成员
	public final static int _CMDID_DELGROUPROLEMEMBER = 0x000000e3;  //删除角色成员
	
	public final static int _CMDID_NOTEGROUPUSERNICKNAME = 0x000000e4;  //记录群昵称 
	public final static int _CMDID_GETNOTEGROUPUSERNICKNAME = 0x000000e5; //获取备注——及群昵称
	
	public final static int _CMDID_GETGROUPNEWMEMBERLIST =  0x000000e8;  //群新进成员
	public final static int _CMDID_GETGROUPROLEMEMBERLIST =  0x000000e9;   //群角色成员列表
	public final static int _CMDID_GETGROUPUSERINFOBATCH = 0x000000ea;   //批量查询群成员信息
	public final static int _CMDID_GETGROUPMEMBERNICK = 0x000000eb;    //获取群成员昵称
	public final static int _CMDID_GETGROUPMEMBERACTIVESCORE = 0x000000ec;   //查询用户积极分子分数
	public final static int _CMDID_GETGROUPMEMBERJOINTIME = 0x000000ed;   //查询用户入群时间
	/**
	 * Codes jump here from 0xed (237) to 0x12c (300), and gaps like this leave many integers
	 * between the constants that fromValue cannot match.
	 */
	public final static int _CMDID_GETUSERINFO_V2 = 0x0000012c;
	public final static int _CMDID_GETFRIENDINFO_V2 = 0x0000012f;	
	public final static int _CMDID_SETREMARK = 0x00000135;	
	public final static int _CMDID_ADDFRIEND = 0x00000136;	
	public final static int _CMDID_ADDFRIENDWITHMSG = 0x00000137;	
	public final static int _CMDID_CONFIRMFRIEND = 0x00000138;
	public final static int _CMDID_GETSELFDEFFRIENDLIST = 0x0000013b;	
	public final static int _CMDID_SEARCHUSERINFO = 0x0000013d;
	public final static int _CMDID_GETFRIENDCONFIRM = 0x0000013e;
	public final static int _CMDID_GETQQFRIENDGROUP = 0x0000013f;
	public final static int _CMDID_GETQQFRIENDBYGROUP = 0x00000140;
	public final static int _CMDID_INVITE = 0x00000149;
	public final static int _CMDID_GETUSERSIMPLEINFOBATCH = 0x0000016c;
	
	public final static int _CMDID_SYNC = 0x000001f4;
	public final static int _CMDID_GET_ONE_GROUP_ALL_GIFT= 0x00000266;
	
	public final static int _CMDID_QMI_START = 0x000003e9;
	public final static int _CMDID_QMI_GETGAMEPAGELIST = 0x000003ea;
	public final static int _CMDID_QMI_GETCHATTERINFO = 0x000003eb;
	public final static int _CMDID_CHECKGAMES = 0x000003ef;
	
	/**
	 * 0x3f0 (1008) is larger than every other code declared in this class; the largest of the
	 * others is _CMDID_CHECKGAMES at 0x3ef (1007).
	 */
	public final static int _CMDID_MAX = 0x000003f0;

	// must be initialized before the instances below register themselves
	private static CMDID[] values = new CMDID[60];

	/**
	 * Java runs static initializers in textual order, so if values were declared after these
	 * lines, the constructor would write into a null array and class initialization would fail
	 * with a NullPointerException.
	 */
	public final static CMDID CMDID_UNKNOWN = new CMDID(0, _CMDID_UNKNOWN, "CMDID_UNKNOWN");
	public final static CMDID CMDID_REPORT = new CMDID(1, _CMDID_REPORT, "CMDID_REPORT");
	public final static CMDID CMDID_SEARCHGAME = new CMDID(2, _CMDID_SEARCHGAME, "CMDID_SEARCHGAME");
	public final static CMDID CMDID_ADDPOST = new CMDID(3, _CMDID_ADDPOST, "CMDID_ADDPOST");
	public final static CMDID CMDID_GETGAMEURLINFO = new CMDID(4, _CMDID_GETGAMEURLINFO, "CMDID_GETGAMEURLINFO");

	public final static CMDID CMDID_CREATEGROUP = new CMDID(5, _CMDID_CREATEGROUP, "CMDID_CREATEGROUP");
	public final static CMDID CMDID_MODIFYGROUP = new CMDID(6, _CMDID_MODIFYGROUP, "CMDID_MODIFYGROUP");
	public final static CMDID CMDID_JOINGROUP = new CMDID(7, _CMDID_JOINGROUP, "CMDID_JOINGROUP");
	public final static CMDID CMDID_QUITGROUP = new CMDID(8, _CMDID_QUITGROUP, "CMDID_QUITGROUP");
	public final static CMDID CMDID_DELGROUPMEMBER = new CMDID(9, _CMDID_DELGROUPMEMBER, "CMDID_DELGROUPMEMBER");
	public final static CMDID CMDID_GETGROUP = new CMDID(10, _CMDID_GETGROUP, "CMDID_GETGROUP");
	public final static CMDID CMDID_GETMYGROUPLIST = new CMDID(11, _CMDID_GETMYGROUPLIST, "CMDID_GETMYGROUPLIST");
	public final static CMDID CMDID_GETRECOMMENDGROUP = new CMDID(12, _CMDID_GETRECOMMENDGROUP, "CMDID_GETRECOMMENDGROUP");
	public final static CMDID CMDID_SEARCHGROUP = new CMDID(13, _CMDID_SEARCHGROUP, "CMDID_SEARCHGROUP");
	public final static CMDID CMDID_CHECKCREATEGROUP = new CMDID(14, _CMDID_CHECKCREATEGROUP, "CMDID_CHECKCREATEGROUP");
	public final static CMDID CMDID_UPLOADGROUPPIC = new CMDID(15, _CMDID_UPLOADGROUPPIC, "CMDID_UPLOADGROUPPIC");
	public final static CMDID CMDID_SHAREGROUP = new CMDID(16, _CMDID_SHAREGROUP, "CMDID_SHAREGROUP");
	
	public final static CMDID CMDID_GROUPINVITE = new CMDID(17, _CMDID_GROUPINVITE, "CMDID_GROUPINVITE");
	public final static CMDID CMDID_VERIFYGROUPJOIN = new CMDID(18, _CMDID_VERIFYGROUPJOIN, "CMDID_VERIFYGROUPJOIN");
	
	public final static CMDID CMDID_VERIFYGROUPINVITE = new CMDID(19, _CMDID_VERIFYGROUPINVITE, "CMDID_VERIFYGROUPINVITE");
	
	public final static CMDID CMDID_GETGROUPCHARTBRIEFINFO = new CMDID(20, _CMDID_GETGROUPCHARTBRIEFINFO, "CMDID_GETGROUPCHARTBRIEFINFO");
	public final static CMDID CMDID_GETGROUPCHARTBYPAGE = new CMDID(21, _CMDID_GETGROUPCHARTBYPAGE, "CMDID_GETGROUPCHARTBYPAGE");
	public final static CMDID CMDID_GETGROUPMEMBERCHARTLIST = new CMDID(22, _CMDID_GETGROUPMEMBERCHARTLIST, "CMDID_GETGROUPMEMBERCHARTLIST");
	public final static CMDID CMDID_GETGROUPMEMBERGAMECHART = new CMDID(23, _CMDID_GETGROUPMEMBERGAMECHART, "CMDID_GETGROUPMEMBERGAMECHART");
	public final static CMDID CMDID_GETMYGROUPCHARTINFO = new CMDID(24, _CMDID_GETMYGROUPCHARTINFO, "CMDID_GETMYGROUPCHARTINFO");
	public final static CMDID CMDID_GETGROUPBRIEFCHARTBYPAGE = new CMDID(25, _CMDID_GETGROUPBRIEFCHARTBYPAGE, "CMDID_GETGROUPBRIEFCHARTBYPAGE");
	public final static CMDID CMDID_GETGROUPSUBCHARTBRIEFINFO = new CMDID(26, _CMDID_GETGROUPSUBCHARTBRIEFINFO, "CMDID_GETGROUPSUBCHARTBRIEFINFO");
	public final static CMDID CMDID_GETGROUPMEMBERLIST = new CMDID(27, _CMDID_GETGROUPMEMBERLIST, "CMDID_GETGROUPMEMBERLIST");
	 
	/**
	 * The slot numbers jump from 27 to 47 here. Slots 28 to 46 are filled further down by the
	 * friend, sync and game entries, so the scan order of the values array differs from the order
	 * of these declarations.
	 */
	public final static CMDID CMDID_GETPERSONALRANKTOTALBRIEFLIST = new CMDID(47, _CMDID_GETPERSONALRANKTOTALBRIEFLIST, "CMDID_GETPERSONALRANKTOTALBRIEFLIST");
	public final static CMDID CMDID_GETPERSONALRANKSINGLEGAMELIST = new CMDID(48, _CMDID_GETPERSONALRANKSINGLEGAMELIST, "CMDID_GETPERSONALRANKSINGLEGAMELIST");
	
	public final static CMDID CMDID_GROUPSIGNIN = new CMDID(49, _CMDID_GROUPSIGNIN, "CMDID_GROUPSIGNIN");
	 
	public final static CMDID CMDID_GETGROUPROLELIST = new CMDID(50, _CMDID_GETGROUPROLELIST, "CMDID_GETGROUPROLELIST");
	
	public final static CMDID CMDID_ADDGROUPROLEMEMBER = new CMDID(51, _CMDID_ADDGROUPROLEMEMBER, "CMDID_ADDGROUPROLEMEMBER");
	public final static CMDID CMDID_DELGROUPROLEMEMBER = new CMDID(52, _CMDID_DELGROUPROLEMEMBER, "CMDID_DELGROUPROLEMEMBER");
	
	public final static CMDID CMDID_GETGROUPNEWMEMBERLIST = new CMDID(53, _CMDID_GETGROUPNEWMEMBERLIST, "CMDID_GETGROUPNEWMEMBERLIST");
	
	public final static CMDID CMDID_GETGROUPROLEMEMBERLIST = new CMDID(54, _CMDID_GETGROUPROLEMEMBERLIST, "CMDID_GETGROUPROLEMEMBERLIST");
	
	public final static CMDID CMDID_GETGROUPUSERINFOBATCH = new CMDID(55, _CMDID_GETGROUPUSERINFOBATCH, "CMDID_GETGROUPUSERINFOBATCH");
	
	public final static CMDID CMDID_GETGROUPMEMBERNICK = new CMDID(56, _CMDID_GETGROUPMEMBERNICK, "CMDID_GETGROUPMEMBERNICK");
	
	public final static CMDID CMDID_GETGROUPMEMBERACTIVESCORE = new CMDID(57, _CMDID_GETGROUPMEMBERACTIVESCORE, "CMDID_GETGROUPMEMBERACTIVESCORE");
	
	public final static CMDID CMDID_GETGROUPMEMBERJOINTIME = new CMDID(58, _CMDID_GETGROUPMEMBERJOINTIME, "CMDID_GETGROUPMEMBERJOINTIME");
	
	/**
	 * Slot 28 continues the run that ended at 27 above. Every slot from 0 to 59 is used exactly
	 * once across all the declarations, which is what keeps every element of values non-null.
	 */
	public final static CMDID CMDID_GETUSERINFO_V2 = new CMDID(28, _CMDID_GETUSERINFO_V2, "CMDID_GETUSERINFO_V2");
	
	public final static CMDID CMDID_GETFRIENDINFO_V2 = new CMDID(29, _CMDID_GETFRIENDINFO_V2, "CMDID_GETFRIENDINFO_V2");
	
	public final static CMDID CMDID_SETREMARK = new CMDID(30, _CMDID_SETREMARK, "CMDID_SETREMARK");
	
	public final static CMDID CMDID_ADDFRIEND = new CMDID(31, _CMDID_ADDFRIEND, "CMDID_ADDFRIEND");
	
	public final static CMDID CMDID_ADDFRIENDWITHMSG = new CMDID(32, _CMDID_ADDFRIENDWITHMSG, "CMDID_ADDFRIENDWITHMSG");
	
	public final static CMDID CMDID_CONFIRMFRIEND = new CMDID(33, _CMDID_CONFIRMFRIEND, "CMDID_CONFIRMFRIEND");
	
	public final static CMDID CMDID_GETSELFDEFFRIENDLIST = new CMDID(34, _CMDID_GETSELFDEFFRIENDLIST, "CMDID_GETSELFDEFFRIENDLIST");
	
	public final static CMDID CMDID_SEARCHUSERINFO = new CMDID(35, _CMDID_SEARCHUSERINFO, "CMDID_SEARCHUSERINFO");
	public final static CMDID CMDID_GETFRIENDCONFIRM = new CMDID(36, _CMDID_GETFRIENDCONFIRM, "CMDID_GETFRIENDCONFIRM");
	public final static CMDID CMDID_GETQQFRIENDGROUP = new CMDID(37, _CMDID_GETQQFRIENDGROUP, "CMDID_GETQQFRIENDGROUP");
	public final static CMDID CMDID_GETQQFRIENDBYGROUP = new CMDID(38, _CMDID_GETQQFRIENDBYGROUP, "CMDID_GETQQFRIENDBYGROUP");
	
	public final static CMDID CMDID_INVITE = new CMDID(39, _CMDID_INVITE, "CMDID_INVITE");
	/**
	 * Slot 59 is the last index of the 60-element array, so adding another instance means
	 * enlarging values and choosing an unused ordinal.
	 */
	public final static CMDID CMDID_GETUSERSIMPLEINFOBATCH = new CMDID(59, _CMDID_GETUSERSIMPLEINFOBATCH, "CMDID_GETUSERSIMPLEINFOBATCH");
	
	public final static CMDID CMDID_SYNC = new CMDID(40, _CMDID_SYNC, "CMDID_SYNC");
	public final static CMDID CMDID_GET_ONE_GROUP_ALL_GIFT = new CMDID(41, _CMDID_GET_ONE_GROUP_ALL_GIFT, "CMDID_GET_ONE_GROUP_ALL_GIFT");
	public final static CMDID CMDID_QMI_START = new CMDID(42, _CMDID_QMI_START, "CMDID_QMI_START");
	public final static CMDID CMDID_QMI_GETGAMEPAGELIST = new CMDID(43, _CMDID_QMI_GETGAMEPAGELIST, "CMDID_QMI_GETGAMEPAGELIST");
	public final static CMDID CMDID_QMI_GETCHATTERINFO = new CMDID(44, _CMDID_QMI_GETCHATTERINFO, "CMDID_QMI_GETCHATTERINFO");
	public final static CMDID CMDID_CHECKGAMES = new CMDID(45, _CMDID_CHECKGAMES, "CMDID_CHECKGAMES");
	
	/**
	 * CMDID_MAX takes slot 46, inside the range, so fromValue(0x3f0) returns it like any other
	 * command.
	 */
	public final static CMDID CMDID_MAX = new CMDID(46, _CMDID_MAX, "CMDID_MAX");

	/**
	 * The instance's name returned by toString and matched by fromString. Every instance passes
	 * its own field name, so fromString("CMDID_SYNC") returns CMDID_SYNC. The empty initial value
	 * is always replaced in the constructor.
	 */
	private String name = new String();
	/**
	 * The wire code compared by fromValue. No two instances here share a code, so the first match
	 * in the scan is also the only match.
	 */
	private int value;
	
	/**
	 * The ordinal picks the slot in values and is independent of the wire value. CMDID_REPORT, for
	 * example, has slot 1 and value 0x64 (100). Slots exist only from 0 to 59, the length of
	 * values. A later instance built with the same ordinal replaces the earlier one there, so
	 * lookups no longer reach the earlier one.
	 */
	private CMDID(int ordinal, int value, String name) {
		this.name = name;
		this.value = value;
		// values is static, so this writes into the one shared table. An ordinal outside 0 to 59
		// throws ArrayIndexOutOfBoundsException during static initialization, and the whole class
		// then fails to load.
		this.values[ordinal] = this;
	}

	/**
	 * Linear search in slot order, returning the first instance whose wire value matches. It runs
	 * once per call, proportional to the 60 slots, so a caller converting many codes may want to
	 * keep the result.
	 */
	public static CMDID fromValue(int value) {
		// The loop calls getValue on every slot without a null check. This relies on all 60 slots
		// being filled, which is true of the declarations above. For example, fromValue(0xc0)
		// checks slots 0 through 6 and returns CMDID_JOINGROUP from slot 7.
		for (int i = 0; i < values.length; i++) {
			if (values[i].getValue() == value) {
				return values[i];
			}
		}

		// When no slot matches, a JVM started with assertions enabled throws AssertionError here.
		// Otherwise the assert is skipped and the caller receives null, so callers handling codes
		// like 0xdf must cope with a null result.
		assert (false);
		return null;
	}

	/**
	 * Performs the same linear scan as fromValue, but compares each instance's name instead of its
	 * code, and does the reverse of toString.
	 */
	public static CMDID fromString(String name) {
		for (int i = 0; i < values.length; i++) {
			// The match is exact and case-sensitive, so "cmdid_sync" finds nothing. A null
			// argument makes every equals call return false and also reaches the end of the
			// method.
			if (values[i].toString().equals(name)) {
				return values[i];
			}
		}

		// Ends the same way as fromValue: an AssertionError with assertions enabled, otherwise a
		// null return.
		assert (false);
		return null;
	}

	/**
	 * Returns the raw code to send on the wire. For example, CMDID_SEARCHGAME.getValue() is 0x6c,
	 * which is 108.
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * Returns the same string that fromString accepts, so fromString(x.toString()) gives back x
	 * for every instance declared here.
	 */
	public String toString(){
		return name;
	}
	
}
