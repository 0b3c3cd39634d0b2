/*
 * Batch request body holding a list of long user ids at required tag 0, decoded through a template
 * list shared by the class.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Request: 批量获取用户简要信息
 * 
 */
public final class TBodyGetSimpleUserInfoBatchReq extends JceStruct {

	public ArrayList vUid = null;

	public TBodyGetSimpleUserInfoBatchReq() {
	}

	public TBodyGetSimpleUserInfoBatchReq(ArrayList vUid) {
		this.vUid = vUid;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(vUid, 0);
	}

	/**
	 * Built on first readFrom and shared by every instance: a list holding a single Long 0 whose
	 * only role is to mark the element type for the stream.
	 */
	static volatile ArrayList cache_vUid;

	public void readFrom(JceInputStream _is) {
		if (cache_vUid == null) {
			ArrayList template = new ArrayList();
			Long _op0 = 0L;
			template.add(_op0);
			cache_vUid = template;
		}
		vUid = (ArrayList) _is.read(cache_vUid, 0, true);
	}

}
