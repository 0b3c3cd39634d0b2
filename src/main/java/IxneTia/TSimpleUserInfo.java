/*
 * Carries a reduced user record, made of an id, nickname, gender, face and relation type, in the
 * JCE tagged format under tags 0 to 4. writeTo writes all five fields every time. readFrom
 * requires tags 0 to 3 and treats tag 4, relationType, as optional. equals compares all five
 * fields, clone makes a shallow copy, and display and displaySimple print the fields either
 * labelled or as one separated line.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TSimpleUserInfo extends JceStruct implements
		Cloneable {

	public TSimpleUserInfo() {
	}

	/**
	 * Assigns each argument directly with no checks, so values are stored exactly as given.
	 */
	public TSimpleUserInfo(long uin, String qqNickName, int gender,
			String face, int relationType) {
		this.uin = uin;
		this.qqNickName = qqNickName;
		this.gender = gender;
		this.face = face;
		this.relationType = relationType;
	}

	public String className() {
		return "TelreZo.TSimpleUserInfo";
	}

	public String fullClassName() {
		return "TelreZo.TSimpleUserInfo";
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

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public int getRelationType() {
		return relationType;
	}

	public void setRelationType(int relationType) {
		this.relationType = relationType;
	}

	public boolean equals(Object o) {
		if (!(o instanceof TSimpleUserInfo)) {
			return false;
		}
		TSimpleUserInfo tSimpleUserInfo = (TSimpleUserInfo) o;
		// Compares the five fields in tag order; the && chain stops at the first mismatch.
		return (JceUtil.equals(this.uin, tSimpleUserInfo.uin))
				&& (JceUtil.equals(this.qqNickName, tSimpleUserInfo.qqNickName))
				&& (JceUtil.equals(this.gender, tSimpleUserInfo.gender))
				&& (JceUtil.equals(this.face, tSimpleUserInfo.face))
				&& (JceUtil.equals(this.relationType,
						tSimpleUserInfo.relationType));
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
	 * Object.clone copies the fields shallowly. The compiler requires CloneNotSupportedException
	 * to be caught even though Cloneable is implemented.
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
		_os.write(this.face, 3);
		_os.write(this.relationType, 4);
	}

	/**
	 * Tags 0 to 3 are required and tag 4 is optional, so input that lacks relationType still
	 * decodes. The current value is passed in to select each overload.
	 */
	public void readFrom(JceInputStream _is) {
		this.uin = (_is.read(this.uin, 0, true));
		this.qqNickName = (_is.readString(1, true));
		this.gender = (_is.read(this.gender, 2, true));
		this.face = (_is.readString(3, true));
		this.relationType = (_is.read(this.relationType, 4, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.uin, "uin");
		_ds.display(this.qqNickName, "qqNickName");
		_ds.display(this.gender, "gender");
		_ds.display(this.face, "face");
		_ds.display(this.relationType, "relationType");
	}

	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.uin, true);
		_ds.displaySimple(this.qqNickName, true);
		_ds.displaySimple(this.gender, true);
		_ds.displaySimple(this.face, true);
		_ds.displaySimple(this.relationType, false);
	}

	public long uin = 0L;

	public String qqNickName = "";

	public int gender = 0;

	public String face = "";

	/**
	 * Read from an optional tag, unlike the four fields above.
	 */
	public int relationType = 0;
}
