/*
 * Reply body holding one TDialogBaseInfo at JCE tag 0, required on read; writeTo and readFrom use
 * the same tag, so what one side writes the other decodes.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 创建会话回包
 * 
 */
public final class TBodyCreateDialogAck extends JceStruct {

	public TDialogBaseInfo dialogInfo = null;

	public TBodyCreateDialogAck() {
	}

	public TBodyCreateDialogAck(TDialogBaseInfo dialogInfo) {
		this.dialogInfo = dialogInfo;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(dialogInfo, 0);
	}

	/**
	 * Empty TDialogBaseInfo created on first readFrom and reused by every instance as the type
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
