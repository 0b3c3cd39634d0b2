/*
 * Reply body with the same wire layout as the sync-read request: a list of TDialogNotRead at tag
 * 0, required on read.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodySyncReadAck extends JceStruct {

	public ArrayList notReadList = null;

	public TBodySyncReadAck() {
	}

	public TBodySyncReadAck(ArrayList notReadList) {
		this.notReadList = notReadList;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(notReadList, 0);
	}

	/**
	 * Lazily created template, separate from the request class's own, shared across instances of
	 * this reply and marking the list's element type.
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
