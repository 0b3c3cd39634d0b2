/*
 * Request body carrying only a dialog id string at JCE tag 0, which readFrom treats as required,
 * so a stream without tag 0 fails to decode.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取会话信息包
 * 
 */
public final class TBodyGetDialogInfo extends JceStruct {

	public String dialogId = "";

	public TBodyGetDialogInfo() {
	}

	public TBodyGetDialogInfo(String dialogId) {
		this.dialogId = dialogId;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(dialogId, 0);
	}

	public void readFrom(JceInputStream _is) {
		dialogId = _is.readString(0, true);
	}

}
