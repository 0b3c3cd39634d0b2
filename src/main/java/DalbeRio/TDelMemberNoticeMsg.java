/*
 * Wraps one list of long ids at tag 0, which must be present when reading.
 */
package DalbeRio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 删除群干部通知
 */
public final class TDelMemberNoticeMsg extends JceStruct {

	public TDelMemberNoticeMsg() {
	}

	public TDelMemberNoticeMsg(ArrayList idList) {
		this.idList = idList;
	}

	/**
	 * 大屁股值
	 */
	public ArrayList idList = null;

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream) {
		paramJceOutputStream.write(this.idList, 0);
	}

	/**
	 * Sample list holding one Long, so the reader decodes the elements of tag 0 as longs; it is
	 * created on the first readFrom and then reused.
	 */
	static ArrayList idListTemplate;

	@Override
	public void readFrom(JceInputStream paramJceInputStream) {
		if (idListTemplate == null) {
			idListTemplate = new ArrayList();
			Long element = new Long(0L);
			idListTemplate.add(element);
		}
		// The required flag is true, so a stream lacking tag 0 throws during decoding instead of
		// leaving idList null.
		this.idList = (ArrayList) paramJceInputStream.read(idListTemplate, 0,
				true);
	}

}
