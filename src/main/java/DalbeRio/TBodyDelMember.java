/*
 * Request body naming a dialog by string id at tag 0 and a list of ids at tag 1; readFrom requires
 * both tags and decodes them in the order writeTo emits them.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 
 * 删除会话成员包
 * 
 */
public final class TBodyDelMember extends JceStruct {

	public String dialogId = "";
	public ArrayList invitedId = null;

	public TBodyDelMember() {
	}

	public TBodyDelMember(String dialogId, ArrayList invitedId) {
		this.dialogId = dialogId;
		this.invitedId = invitedId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(dialogId, 0);
		_os.write(invitedId, 1);
	}

	/**
	 * Template list holding one Long, built on first read and shared by all instances; its lone
	 * element tells the stream to decode tag 1 as a list of longs.
	 */
	static volatile ArrayList cache_invitedId;

	public void readFrom(JceInputStream _is) {
		dialogId = _is.readString(0, true);
		if (cache_invitedId == null) {
			ArrayList template = new ArrayList();
			Long _op0 = 0L;
			template.add(_op0);
			cache_invitedId = template;
		}
		invitedId = (ArrayList) _is.read(cache_invitedId, 1, true);
	}

}
