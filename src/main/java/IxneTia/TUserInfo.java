/*
 * Holds a full user profile and moves it to and from the JCE tagged format, with tags 0 to 12
 * assigned in field order. Unlike the other structs here, it defines no equals, clone or display
 * methods.
 */
package IxneTia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TUserInfo extends JceStruct {

	public TUserInfo() {
	}

	public TUserInfo(long uid, String face, String nickName, int gender,
			int age, long birthday, String country, String province,
			String city, String mood, int flag, int level, String noteNickName) {
		this.uid = uid;
		this.face = face;
		this.nickName = nickName;
		this.gender = gender;
		this.age = age;
		this.birthday = birthday;
		this.country = country;
		this.province = province;
		this.city = city;
		this.mood = mood;
		this.flag = flag;
		this.level = level;
		this.noteNickName = noteNickName;
	}

	/**
	 * Every field except noteNickName is written without a null check; noteNickName at tag 12 is
	 * left out when null.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		_os.write(this.face, 1);
		_os.write(this.nickName, 2);
		_os.write(this.gender, 3);
		_os.write(this.age, 4);
		_os.write(this.birthday, 5);
		_os.write(this.country, 6);
		_os.write(this.province, 7);
		_os.write(this.city, 8);
		_os.write(this.mood, 9);
		_os.write(this.flag, 10);
		_os.write(this.level, 11);
		if (this.noteNickName != null) {
			_os.write(this.noteNickName, 12);
		}
	}

	/**
	 * Tags 0 to 9 are required in the input and tags 10 to 12 are optional, so a record that ends
	 * after mood still decodes.
	 */
	public void readFrom(JceInputStream _is) {
		this.uid = (_is.read(this.uid, 0, true));
		this.face = (_is.readString(1, true));
		this.nickName = (_is.readString(2, true));
		this.gender = (_is.read(this.gender, 3, true));
		this.age = (_is.read(this.age, 4, true));
		this.birthday = (_is.read(this.birthday, 5, true));
		this.country = (_is.readString(6, true));
		this.province = (_is.readString(7, true));
		this.city = (_is.readString(8, true));
		this.mood = (_is.readString(9, true));
		this.flag = (_is.read(this.flag, 10, false));
		this.level = (_is.read(this.level, 11, false));
		this.noteNickName = (_is.readString(12, false));
	}

	public long uid = 0L;

	public String face = "";

	public String nickName = "";

	public int gender = 0;

	public int age = 0;

	public long birthday = 0L;

	public String country = "";

	public String province = "";

	public String city = "";

	public String mood = "";

	public int flag = 0;

	public int level = 0;

	/**
	 * Defaults to an empty string, so writeTo emits tag 12 unless the field is set to null.
	 */
	public String noteNickName = "";
}
