/*
 * Holds one friend's profile in the JCE tagged encoding from com.qq.taf.jce. writeTo encodes each
 * field under a fixed tag from 0 to 11, and readFrom decodes the same tags back into the fields,
 * so the two methods must keep tag numbers and types matched. Tags 0 to 6 are always written and
 * read as required. Tags 7 to 10 hold a map and three lists; they are written only when non-null
 * and read as optional, and tag 11 is also optional on read. Four static templates are built
 * lazily inside readFrom, shared by every instance, and tell the stream what element types to
 * decode; display and displaySimple render the same twelve fields as text.
 */
package IxneTia;

import RalvoMex.TRecentPlayGameInfo;
import RalvoMex.TRecentVistorInfo;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TFriendInfoV2 extends JceStruct implements
		Cloneable {

	public TFriendInfoV2() {
	}

	/**
	 * Stores every argument by reference, so collections passed in are not copied; later changes
	 * by the caller show up in this object and in what writeTo emits.
	 */
	public TFriendInfoV2(long uin, String qqNickName, int gender, int age,
			String face, int level, int gameVipType, Map fieldValues,
			ArrayList recentGames, ArrayList recentGameInfos,
			ArrayList recentVistorInfo, int relationType) {
		this.uin = uin;
		this.qqNickName = qqNickName;
		this.gender = gender;
		this.age = age;
		this.face = face;
		this.level = level;
		this.gameVipType = gameVipType;
		this.fieldValues = fieldValues;
		this.recentGames = recentGames;
		this.recentGameInfos = recentGameInfos;
		this.recentVistorInfo = recentVistorInfo;
		this.relationType = relationType;
	}

	public String className() {
		return "TFriendInfoV2";
	}

	public String fullClassName() {
		return "TFriendInfoV2";
	}

	public long getUin() {
		return uin;
	}

	public void setUin(long uin) {
		this.uin = uin;
	}

	public String getQqNickName() {
		return qqNickName;
	}

	public void setQqNickName(String qqNickName) {
		this.qqNickName = qqNickName;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getGameVipType() {
		return gameVipType;
	}

	public void setGameVipType(int gameVipType) {
		this.gameVipType = gameVipType;
	}

	public Map getFieldValues() {
		return fieldValues;
	}

	public void setFieldValues(Map fieldValues) {
		this.fieldValues = fieldValues;
	}

	public ArrayList getRecentGames() {
		return recentGames;
	}

	public void setRecentGames(ArrayList recentGames) {
		this.recentGames = recentGames;
	}

	public ArrayList getRecentGameInfos() {
		return recentGameInfos;
	}

	public void setRecentGameInfos(ArrayList recentGameInfos) {
		this.recentGameInfos = recentGameInfos;
	}

	public ArrayList getRecentVistorInfo() {
		return recentVistorInfo;
	}

	public void setRecentVistorInfo(ArrayList recentVistorInfo) {
		this.recentVistorInfo = recentVistorInfo;
	}

	public int getRelationType() {
		return relationType;
	}

	public void setRelationType(int relationType) {
		this.relationType = relationType;
	}

	/**
	 * Two objects are equal only when all twelve fields match pairwise through JceUtil.equals. A
	 * null argument or one of another type gives false, because instanceof is false for both.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof TFriendInfoV2)) {
			return false;
		}
		TFriendInfoV2 tFriendInfoV2 = (TFriendInfoV2) o;
		return (JceUtil.equals(this.uin, tFriendInfoV2.uin))
				&& (JceUtil.equals(this.qqNickName, tFriendInfoV2.qqNickName))
				&& (JceUtil.equals(this.gender, tFriendInfoV2.gender))
				&& (JceUtil.equals(this.age, tFriendInfoV2.age))
				&& (JceUtil.equals(this.face, tFriendInfoV2.face))
				&& (JceUtil.equals(this.level, tFriendInfoV2.level))
				&& (JceUtil.equals(this.gameVipType, tFriendInfoV2.gameVipType))
				&& (JceUtil.equals(this.fieldValues, tFriendInfoV2.fieldValues))
				&& (JceUtil.equals(this.recentGames, tFriendInfoV2.recentGames))
				&& (JceUtil.equals(this.recentGameInfos,
						tFriendInfoV2.recentGameInfos))
				&& (JceUtil.equals(this.recentVistorInfo,
						tFriendInfoV2.recentVistorInfo))
				&& (JceUtil.equals(this.relationType, tFriendInfoV2.relationType));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * Object.clone copies fields shallowly, so a clone shares the same map and lists with this
	 * object. The class implements Cloneable, so the catch branch is not expected to run; if it
	 * did, null would be returned when assertions are off.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert (false);
		}
		return o;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.uin, 0);
		_os.write(this.qqNickName, 1);
		_os.write(this.gender, 2);
		_os.write(this.age, 3);
		_os.write(this.face, 4);
		_os.write(this.level, 5);
		_os.write(this.gameVipType, 6);
		// Tags 7 to 10 are skipped when their collection is null, which is the field default, so
		// an object built with the no-argument constructor writes none of them.
		if (this.fieldValues != null) {
			_os.write(this.fieldValues, 7);
		}
		if (this.recentGames != null) {
			_os.write(this.recentGames, 8);
		}
		if (this.recentGameInfos != null) {
			_os.write(this.recentGameInfos, 9);
		}
		if (this.recentVistorInfo != null) {
			_os.write(this.recentVistorInfo, 10);
		}
		// Tag 11 is always written, although readFrom accepts input without it.
		_os.write(this.relationType, 11);
	}

	public void readFrom(JceInputStream _is) {
		// The current field value is passed in to pick the overload for the field's type, and the
		// true flag marks tags 0 to 6 as required in the input.
		this.uin = (_is.read(this.uin, 0, true));
		this.qqNickName = (_is.readString(1, true));
		this.gender = (_is.read(this.gender, 2, true));
		this.age = (_is.read(this.age, 3, true));
		this.face = (_is.readString(4, true));
		this.level = (_is.read(this.level, 5, true));
		this.gameVipType = (_is.read(this.gameVipType, 6, true));

		// The template is built on first use and kept in a static field, so later calls from any
		// instance reuse it. Its single Integer-to-String entry describes the key and value types
		// that the map at tag 7 is decoded as.
		if (cache_fieldValues == null) {
			Map template = new HashMap();
			template.put(Integer.valueOf(0), "");
			cache_fieldValues = template;
		}
		// The false flag makes tag 7 optional, which matches writeTo omitting it for a null map.
		this.fieldValues = ((Map) _is.read(cache_fieldValues, 7, false));

		if (cache_recentGames == null) {
			ArrayList template = new ArrayList();
			template.add("");
			cache_recentGames = template;
		}
		this.recentGames = ((ArrayList) _is.read(cache_recentGames, 8, false));

		// One default TRecentPlayGameInfo serves as the element template, so each entry at tag 9
		// decodes as that struct type.
		if (cache_recentGameInfos == null) {
			ArrayList template = new ArrayList();
			TRecentPlayGameInfo gameInfo = new TRecentPlayGameInfo();
			template.add(gameInfo);
			cache_recentGameInfos = template;
		}
		this.recentGameInfos = ((ArrayList) _is.read(cache_recentGameInfos, 9,
				false));

		if (cache_recentVistorInfo == null) {
			ArrayList template = new ArrayList();
			TRecentVistorInfo visitorInfo = new TRecentVistorInfo();
			template.add(visitorInfo);
			cache_recentVistorInfo = template;
		}
		this.recentVistorInfo = ((ArrayList) _is.read(cache_recentVistorInfo,
				10, false));

		// Optional, so input without tag 11 still decodes.
		this.relationType = (_is.read(this.relationType, 11, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.uin, "uin");
		_ds.display(this.qqNickName, "qqNickName");
		_ds.display(this.gender, "gender");
		_ds.display(this.age, "age");
		_ds.display(this.face, "face");
		_ds.display(this.level, "level");
		_ds.display(this.gameVipType, "gameVipType");
		_ds.display(this.fieldValues, "fieldValues");
		_ds.display(this.recentGames, "recentGames");
		_ds.display(this.recentGameInfos, "recentGameInfos");
		_ds.display(this.recentVistorInfo, "recentVistorInfo");
		_ds.display(this.relationType, "relationType");
	}

	/**
	 * Every value is passed true except the last, so separators fall between fields and not after
	 * relationType.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.uin, true);
		_ds.displaySimple(this.qqNickName, true);
		_ds.displaySimple(this.gender, true);
		_ds.displaySimple(this.age, true);
		_ds.displaySimple(this.face, true);
		_ds.displaySimple(this.level, true);
		_ds.displaySimple(this.gameVipType, true);
		_ds.displaySimple(this.fieldValues, true);
		_ds.displaySimple(this.recentGames, true);
		_ds.displaySimple(this.recentGameInfos, true);
		_ds.displaySimple(this.recentVistorInfo, true);
		_ds.displaySimple(this.relationType, false);
	}

	public long uin = 0L;

	public String qqNickName = "";

	public int gender = 0;

	public int age = 0;

	public String face = "";

	public int level = 0;

	public int gameVipType = 0;

	/**
	 * Null by default, like the three lists below. writeTo leaves out a null collection, and
	 * readFrom fills these from optional tags.
	 */
	public Map<Integer, String> fieldValues = null;

	public ArrayList recentGames = null;

	public ArrayList<TRecentPlayGameInfo> recentGameInfos = null;

	public ArrayList<TRecentVistorInfo> recentVistorInfo = null;

	public int relationType = 0;

	/**
	 * Decoding templates shared across all instances; volatile makes a template assigned by one
	 * thread visible to other threads.
	 */
	static volatile Map cache_fieldValues;

	static volatile ArrayList cache_recentGames;

	static volatile ArrayList cache_recentGameInfos;

	static volatile ArrayList cache_recentVistorInfo;
}
