/*
 * Reply to a paged online-user request: an int total at tag 0 followed by a list of
 * TOnlineUserInfo at tag 1, both required on read.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 
 * 获取类别下的在线用户列表回包
 * 
 */
public final class TBodyGetOnlineUserAck extends JceStruct {

	/**
	 * Decoded from its own tag apart from the list, so it need not equal onlineUserList.size();
	 * nothing here checks one against the other.
	 */
	public int totalNum = 0;
	public ArrayList onlineUserList = null;

	public TBodyGetOnlineUserAck() {
	}

	public TBodyGetOnlineUserAck(int totalNum, ArrayList onlineUserList) {
		this.totalNum = totalNum;
		this.onlineUserList = onlineUserList;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(totalNum, 0);
		_os.write(onlineUserList, 1);
	}

	/**
	 * Template list with one empty TOnlineUserInfo, built on first read and shared by all
	 * instances, which tells the stream the element type of tag 1.
	 */
	static volatile ArrayList cache_onlineUserList;

	public void readFrom(JceInputStream _is) {
		totalNum = _is.read(totalNum, 0, true);
		if (cache_onlineUserList == null) {
			ArrayList template = new ArrayList();
			TOnlineUserInfo _op0 = new TOnlineUserInfo();
			template.add(_op0);
			cache_onlineUserList = template;
		}
		onlineUserList = (ArrayList) _is.read(cache_onlineUserList, 1, true);
	}

}
