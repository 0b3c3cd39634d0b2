/*
 * Reply body holding one TDialogBaseInfo at required tag 0, with the same layout as the
 * create-dialog reply in this package.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取会话信息回包
 * 
 */
public final class TBodyGetDialogInfoAck extends JceStruct {

	public TDialogBaseInfo dialogInfo = null;

	public TBodyGetDialogInfoAck() {
	}

	public TBodyGetDialogInfoAck(TDialogBaseInfo dialogInfo) {
		this.dialogInfo = dialogInfo;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(dialogInfo, 0);
	}

	/**
	 * Empty TDialogBaseInfo created on first read and then reused by all instances as the type
	 * template for decoding tag 0.
	 */
	static TDialogBaseInfo cache_dialogInfo;

	public void readFrom(JceInputStream _is) {
		if (cache_dialogInfo == null) {
			cache_dialogInfo = new TDialogBaseInfo();
		}
		dialogInfo = (TDialogBaseInfo) _is.read(cache_dialogInfo, 0, true);
	}

}
