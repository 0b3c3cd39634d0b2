/*
 * Holds one chat partner's details as seven tagged fields: uin, nickname, gender, age, face, level
 * and game VIP type at tags 0 to 6. writeTo and readFrom give each field the same tag, and every
 * field is required when reading, so a record missing any tag fails to decode.
 * TBodyQmiGetChatterInfoResp decodes a list of these.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 聊天对象的基本资料. Tags 0 to 6 follow those of TFriendInfoV2.
 */
public final class TChatterInfo extends JceStruct implements Cloneable {

	public TChatterInfo() {
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.uin, 0);
		_os.write(this.qqNickName, 1);
		_os.write(this.gender, 2);
		_os.write(this.age, 3);
		_os.write(this.face, 4);
		_os.write(this.level, 5);
		_os.write(this.gameVipType, 6);
	}

	/**
	 * Fields are read in ascending tag order, matching writeTo. Each primitive's current value
	 * only selects the overload.
	 */
	public void readFrom(JceInputStream _is) {
		this.uin = _is.read(this.uin, 0, true);
		this.qqNickName = _is.readString(1, true);
		this.gender = _is.read(this.gender, 2, true);
		this.age = _is.read(this.age, 3, true);
		this.face = _is.readString(4, true);
		this.level = _is.read(this.level, 5, true);
		this.gameVipType = _is.read(this.gameVipType, 6, true);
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
	}

	/**
	 * Every value except the last passes true, so a "|" separator follows it, giving one compact
	 * line such as 10001|nick|1|20|f|3|0.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.uin, true);
		_ds.displaySimple(this.qqNickName, true);
		_ds.displaySimple(this.gender, true);
		_ds.displaySimple(this.age, true);
		_ds.displaySimple(this.face, true);
		_ds.displaySimple(this.level, true);
		_ds.displaySimple(this.gameVipType, false);
	}

	public long uin = 0L;

	public String qqNickName = "";

	public int gender = 0;

	public int age = 0;

	public String face = "";

	public int level = 0;

	public int gameVipType = 0;
}
