/*
 * Reply body for the batch user lookup: a list of TUserInfo from IxneTia at tag 0, which is
 * optional both when written and when read.
 */
package DalbeRio;

import IxneTia.TUserInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodyGetSimpleUserInfoBatchRsp extends JceStruct {

	public ArrayList vUserInfo = null;

	public TBodyGetSimpleUserInfoBatchRsp() {
	}

	public TBodyGetSimpleUserInfoBatchRsp(ArrayList vUserInfo) {
		this.vUserInfo = vUserInfo;
	}

	public void writeTo(JceOutputStream _os) {
		// A null list is skipped, so tag 0 is absent from the output; readFrom reads the tag as
		// optional, so such a body still decodes.
		if (vUserInfo != null) {
			_os.write(vUserInfo, 0);
		}
	}

	static volatile ArrayList cache_vUserInfo;

	public void readFrom(JceInputStream _is) {
		if (cache_vUserInfo == null) {
			ArrayList template = new ArrayList();
			TUserInfo _op0 = new TUserInfo();
			template.add(_op0);
			cache_vUserInfo = template;
		}
		// Optional read: when tag 0 is missing the decode does not fail.
		vUserInfo = (ArrayList) _is.read(cache_vUserInfo, 0, false);
	}

}
