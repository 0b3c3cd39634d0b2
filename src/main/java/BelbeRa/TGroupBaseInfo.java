/*
 * Describes one group's full profile for the JCE wire format, from identity and owner through
 * members, related game, forum links, ranking and experience to the current user's status. writeTo
 * encodes the 27 fields under tags 0 to 26 in declaration order and skips reference fields that
 * are null; readFrom decodes the same tags. Only tag 0, the id, is required on read. Lists and
 * nested structs decode through static templates that are built on first use and shared by all
 * instances.
 */
package BelbeRa;

import TelreZo.TForumItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TGroupBaseInfo extends JceStruct {

	/**
	 * 圈子id
	 */
	public long id = 0;
	
	/**
	 * 群主id
	 */
	public long owner = 0;
	
	/**
	 * 圈子名称
	 */
	public String name = "";
	
	/**
	 * 圈子的最大人数
	 */
	public int maxMemberNum = 0;
	
	/**
	 * 圈子成员列表
	 */
	public ArrayList memberList = null;
	
	/**
	 * 圈子所属的游戏
	 */
	public TGroupGameInfo relatedGame = null;
	
	/**
	 * 创建时间
	 */
	public int createTime = 0;
	
	/**
	 * 圈子对应的聊天组id
	 */
	public String dialogId = "";
	
	/**
	 * 描述
	 */
	public String desc = "";
	
	/**
	 * 头像
	 */
	public String face = "";
	
	/**
	 * 封面
	 */
	public String cover = "";
	
	/**
	 * 推荐标志，1代表被推荐
	 */
	public int recommendFlag = 0;
	
	/**
	 * 有新闻的标志，1代表有新闻
	 */
	public int newsFlag = 0;
	
	/**
	 * 关联的论坛索引
	 */
	public ArrayList vForumItem = null;
	
	/**
	 * 论坛的URL
	 */
	public String forumUrl = "";
	
	/**
	 * 加入时需要验证的标志，1代表需要
	 */
	public int joinVerifyFlag = 0;
	
	/**
	 * 当前用户是否在圈子里
	 */
	public boolean amIInGroup = false;
	
	/**
	 * 圈子在同游戏内所有圈子的排名
	 */
	public int rank = 0;
	
	/**
	 * 圈子排名名称
	 */
	public String rankName = "";
	
	/**
	 * 圈子男性的比例
	 */
	public int malePercent = 0;
	
	/**
	 * 圈子等级
	 */
	public int level = 0;
	
	/**
	 * 圈主的相关信息
	 */
	public TGroupUserInfo groupOwnerInfo = null;
	
	/**
	 * 圈子成员的总人数
	 */
	public int totalMemberNum = 0;
	
	/**
	 * 新增的成员人数
	 */
	public int newMemberNum = 0;
	
	/**
	 * 圈子的经验值
	 */
	public int expValue = 0;
	
	/**
	 * 当前等级的最大经验值
	 */
	public int currLevelMaxExpValue = 0;
	
	/**
	 * 当前用户今天是否已经签过到
	 */
	public boolean currUserHasSignedInToday = false;
	
	/**
	 * Leaves numbers at 0, flags false, strings empty, and memberList, relatedGame, vForumItem and
	 * groupOwnerInfo null.
	 */
	public TGroupBaseInfo(){
	}

	public TGroupBaseInfo(long id, 
			long owner, 
			String name, 
			int maxMemberNum, 
			ArrayList memberList, 
			TGroupGameInfo relatedGame, 
			int createTime, 
			String dialogId, 
			String desc, 
			String face, 
			String cover, 
			int recommendFlag, 
			int newsFlag, 
			ArrayList vForumItem, 
			String forumUrl, 
			int joinVerifyFlag, 
			boolean amIInGroup, 
			int rank, 
			String rankName, 
			int malePercent, 
			int level, 
			TGroupUserInfo groupOwnerInfo, 
			int totalMemberNum, 
			int newMemberNum, 
			int expValue, 
			int currLevelMaxExpValue, 
			boolean currUserHasSignedInToday){
		this.id = id;
		this.owner = owner;
		this.name = name;
		this.maxMemberNum = maxMemberNum;
		this.memberList = memberList;
		this.relatedGame = relatedGame;
		this.createTime = createTime;
		this.dialogId = dialogId;
		this.desc = desc;
		this.face = face;
		this.cover = cover;
		this.recommendFlag = recommendFlag;
		this.newsFlag = newsFlag;
		this.vForumItem = vForumItem;
		this.forumUrl = forumUrl;
		this.joinVerifyFlag = joinVerifyFlag;
		this.amIInGroup = amIInGroup;
		this.rank = rank;
		this.rankName = rankName;
		this.malePercent = malePercent;
		this.level = level;
		this.groupOwnerInfo = groupOwnerInfo;
		this.totalMemberNum = totalMemberNum;
		this.newMemberNum = newMemberNum;
		this.expValue = expValue;
		this.currLevelMaxExpValue = currLevelMaxExpValue;
		this.currUserHasSignedInToday = currUserHasSignedInToday;
	}

	
	/**
	 * Each tag number here must match the one used in readFrom, since fields are paired by tag;
	 * renumbering one side alone breaks decoding.
	 */
	public void writeTo(JceOutputStream _os){
		_os.write(id, 0);
		_os.write(owner, 1);
		// Null strings, lists and structs are skipped rather than written, so the receiving side
		// sees those tags as absent; primitive and boolean fields are written every time.
		if (null != name) {
			_os.write(name, 2);
		}

		_os.write(maxMemberNum, 3);
		if (null != memberList) {
			_os.write(memberList, 4);
		}

		if (null != relatedGame) {
			_os.write(relatedGame, 5);
		}

		_os.write(createTime, 6);
		if (null != dialogId) {
			_os.write(dialogId, 7);
		}

		if (null != desc) {
			_os.write(desc, 8);
		}

		if (null != face) {
			_os.write(face, 9);
		}

		if (null != cover) {
			_os.write(cover, 10);
		}

		_os.write(recommendFlag, 11);
		_os.write(newsFlag, 12);
		if (null != vForumItem) {
			_os.write(vForumItem, 13);
		}

		if (null != forumUrl) {
			_os.write(forumUrl, 14);
		}

		_os.write(joinVerifyFlag, 15);
		_os.write(amIInGroup, 16);
		_os.write(rank, 17);
		if (null != rankName) {
			_os.write(rankName, 18);
		}

		_os.write(malePercent, 19);
		_os.write(level, 20);
		if (null != groupOwnerInfo) {
			_os.write(groupOwnerInfo, 21);
		}

		_os.write(totalMemberNum, 22);
		_os.write(newMemberNum, 23);
		_os.write(expValue, 24);
		_os.write(currLevelMaxExpValue, 25);
		_os.write(currUserHasSignedInToday, 26);
	}
	
	/**
	 * Static prototypes for readFrom: each list holds one sample element that names the entry
	 * type, and each struct instance names the nested type to decode.
	 */
	static volatile ArrayList cache_memberList;
	static TGroupGameInfo cache_relatedGame;
	static volatile ArrayList cache_vForumItem;
	static TGroupUserInfo cache_groupOwnerInfo;

	/**
	 * Tag 0 is the only required tag. For the other primitive fields the current value is passed
	 * as the default, so a missing tag keeps it.
	 */
	public void readFrom(JceInputStream _is){
		this.id = _is.read(id, 0, true);
		this.owner = _is.read(owner, 1, false);
		this.name = _is.readString(2, false);
		this.maxMemberNum = _is.read(maxMemberNum, 3, false);
		// memberList entries decode as TGroupUserInfo, the same type used for groupOwnerInfo.
		if (cache_memberList == null) {
			ArrayList template = new ArrayList();
			TGroupUserInfo _tmp0 = new TGroupUserInfo();
			template.add(_tmp0);
			cache_memberList = template;
		}
		this.memberList = (ArrayList) _is.read(cache_memberList, 4, false);
		// A single shared TGroupGameInfo serves as the type template for tag 5.
		if (cache_relatedGame == null) {
			cache_relatedGame = new TGroupGameInfo();
		}
		this.relatedGame = (TGroupGameInfo) _is.read(cache_relatedGame, 5, false);
		this.createTime = _is.read(createTime, 6, false);
		this.dialogId = _is.readString(7, false);
		this.desc = _is.readString(8, false);
		this.face = _is.readString(9, false);
		this.cover = _is.readString(10, false);
		this.recommendFlag = _is.read(recommendFlag, 11, false);
		this.newsFlag = _is.read(newsFlag, 12, false);
		if (cache_vForumItem == null) {
			// Entries of vForumItem decode as TForumItem from TelreZo.
			ArrayList template = new ArrayList();
			TForumItem _tmp1 = new TForumItem();
			template.add(_tmp1);
			cache_vForumItem = template;
		}
		// Read as not required, so the stream may omit tag 13.
		this.vForumItem = (ArrayList) _is.read(cache_vForumItem, 13, false);
		this.forumUrl = _is.readString(14, false);
		this.joinVerifyFlag = _is.read(joinVerifyFlag, 15, false);
		// Boolean tags decode the same way, with the current flag as the default.
		this.amIInGroup = _is.read(amIInGroup, 16, false);
		this.rank = _is.read(rank, 17, false);
		this.rankName = _is.readString(18, false);
		this.malePercent = _is.read(malePercent, 19, false);
		this.level = _is.read(level, 20, false);
		// The owner's details reuse TGroupUserInfo as the tag 21 template, built lazily like the
		// others.
		if (cache_groupOwnerInfo == null) {
			cache_groupOwnerInfo = new TGroupUserInfo();
		}
		this.groupOwnerInfo = (TGroupUserInfo) _is.read(cache_groupOwnerInfo, 21, false);
		// Tags 22 to 26 carry member counts, experience values and the signed-in flag, all
		// optional.
		this.totalMemberNum = _is.read(totalMemberNum, 22, false);
		this.newMemberNum = _is.read(newMemberNum, 23, false);
		this.expValue = _is.read(expValue, 24, false);
		this.currLevelMaxExpValue = _is.read(currLevelMaxExpValue, 25, false);
		this.currUserHasSignedInToday = _is.read(currUserHasSignedInToday, 26, false);
	}
	

}
