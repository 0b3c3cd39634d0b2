/*
 * Body carrying a list of TDialogNotRead entries at JCE tag 0, written as is and required when
 * read back.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 
 * 客户端上报各会话的未读信息，同步已读位置
 * 
 */
public final class TBodySyncRead extends JceStruct {

	public ArrayList notReadList = null;

	public TBodySyncRead() {
	}

	public TBodySyncRead(ArrayList notReadList) {
		this.notReadList = notReadList;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(notReadList, 0);
	}

	/**
	 * Shared template built on first read: one empty TDialogNotRead tells the stream to decode tag
	 * 0 as a list of that struct.
	 */
	static volatile ArrayList cache_notReadList;

	public void readFrom(JceInputStream _is) {
		if (cache_notReadList == null) {
			ArrayList template = new ArrayList();
			TDialogNotRead _op0 = new TDialogNotRead();
			template.add(_op0);
			cache_notReadList = template;
		}
		notReadList = (ArrayList) _is.read(cache_notReadList, 0, true);
	}

}
