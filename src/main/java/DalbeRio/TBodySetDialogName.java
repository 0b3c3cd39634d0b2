/*
 * Request body pairing a dialog id at tag 0 with its new name at tag 1; both strings are written
 * unconditionally and both tags are required when read.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 * 设置会话名包
 * 
 */
public final class TBodySetDialogName extends JceStruct {

	public String dialogId = "";
	public String dialogName = "";

	public TBodySetDialogName() {
	}

	public TBodySetDialogName(String dialogId, String dialogName) {
		this.dialogId = dialogId;
		this.dialogName = dialogName;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(dialogId, 0);
		_os.write(dialogName, 1);
	}

	public void readFrom(JceInputStream _is) {
		dialogId = _is.readString(0, true);
		dialogName = _is.readString(1, true);
	}

}
