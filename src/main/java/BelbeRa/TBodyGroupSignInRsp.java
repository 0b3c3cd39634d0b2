/*
 * A reply to a group sign-in, holding the result text at optional JCE tag 0. writeTo omits it when
 * it is null, and readFrom tolerates its absence.
 */
package BelbeRa;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TBodyGroupSignInRsp extends JceStruct {

	// 签到结果
	public String signInResult = "";

	public TBodyGroupSignInRsp() {
	}

	public TBodyGroupSignInRsp(String signInResult) {
		this.signInResult = signInResult;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != this.signInResult) {
			_os.write(this.signInResult, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.signInResult = _is.readString(0, false);
	}
}
