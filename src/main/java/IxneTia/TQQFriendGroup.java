/*
 * Describes one friend group, made of an id, a sort id and a name, encoded in the JCE tagged
 * format under tags 0, 1 and 2. writeTo always writes all three, and readFrom reads all three as
 * required, so both sides must keep the same tag numbers and types. equals compares the three
 * fields, and the display methods print them as text.
 */
package IxneTia;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TQQFriendGroup extends JceStruct implements
		Cloneable {

	public TQQFriendGroup() {
	}

	public TQQFriendGroup(int groupId, int groupSortId, String groupName) {
		this.groupId = groupId;
		this.groupSortId = groupSortId;
		this.groupName = groupName;
	}

	public String className() {
		return "TelreZo.TQQFriendGroup";
	}

	public String fullClassName() {
		return "TelreZo.TQQFriendGroup";
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getGroupSortId() {
		return groupSortId;
	}

	public void setGroupSortId(int groupSortId) {
		this.groupSortId = groupSortId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public boolean equals(Object o) {
		if (!(o instanceof TQQFriendGroup)) {
			return false;
		}
		TQQFriendGroup tQQFriendGroup = (TQQFriendGroup) o;
		// Compares the three fields in tag order; the && chain stops at the first mismatch.
		return (JceUtil.equals(this.groupId, tQQFriendGroup.groupId))
				&& (JceUtil.equals(this.groupSortId,
						tQQFriendGroup.groupSortId))
				&& (JceUtil.equals(this.groupName, tQQFriendGroup.groupName));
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
	 * Shallow copy via Object.clone; the fields are two ints and a String reference.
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
		_os.write(this.groupId, 0);
		_os.write(this.groupSortId, 1);
		_os.write(this.groupName, 2);
	}

	public void readFrom(JceInputStream _is) {
		// Each read is required, so tags 0 to 2 must all be present in the input. Passing the
		// current value picks the int overload.
		this.groupId = (_is.read(this.groupId, 0, true));
		this.groupSortId = (_is.read(this.groupSortId, 1, true));
		this.groupName = (_is.readString(2, true));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.groupId, "groupId");
		_ds.display(this.groupSortId, "groupSortId");
		_ds.display(this.groupName, "groupName");
	}

	/**
	 * Only the last field gets false, which leaves no separator after groupName.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.groupId, true);
		_ds.displaySimple(this.groupSortId, true);
		_ds.displaySimple(this.groupName, false);
	}

	public int groupId = 0;

	public int groupSortId = 0;

	public String groupName = "";
}
