/*
 * Carries the reply to a sync: a key string, a list of TSyncItem entries, a time value and a
 * continue flag under tags 0 to 3. Only the key at tag 0 is required on read. As in the request
 * struct, a static template list holding one TSyncItem gives the reader the list's element type.
 */
package TelreZo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodySyncRsp extends JceStruct
{

	static ArrayList cacheSyncItemList;

	public TBodySyncRsp()
	{
		syncKeyBuff = "";
		syncItemList = null;
		syncTimeDiv = 0;
		continueFlag = 0L;
	}

	public TBodySyncRsp(String syncKeyBuff, ArrayList syncItemList, int syncTimeDiv, long continueFlag)
	{
		this.syncKeyBuff = "";
		this.syncItemList = null;
		this.syncTimeDiv = 0;
		this.continueFlag = 0L;
		this.syncKeyBuff = syncKeyBuff;
		this.syncItemList = syncItemList;
		this.syncTimeDiv = syncTimeDiv;
		this.continueFlag = continueFlag;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		// syncKeyBuff is written with no null check, in line with readFrom requiring tag 0.
		jceoutputstream.write(syncKeyBuff, 0);
		if(syncItemList != null)
			jceoutputstream.write(syncItemList, 1);
		jceoutputstream.write(syncTimeDiv, 2);
		jceoutputstream.write(continueFlag, 3);
	}

	public void readFrom(JceInputStream jceinputstream)
	{
		syncKeyBuff = jceinputstream.readString(0, true);
		// Template built once on the first read and then reused; the returned list, not the
		// template, becomes syncItemList.
		if(cacheSyncItemList == null)
		{
			cacheSyncItemList = new ArrayList();
			TSyncItem tsyncitem = new TSyncItem();
			cacheSyncItemList.add(tsyncitem);
		}
		syncItemList = (ArrayList)jceinputstream.read(cacheSyncItemList, 1, false);
		// syncTimeDiv and continueFlag are optional tags 2 and 3.
		syncTimeDiv = jceinputstream.read(syncTimeDiv, 2, false);
		continueFlag = jceinputstream.read(continueFlag, 3, false);
	}

	public String syncKeyBuff;
	public ArrayList syncItemList;
	public int syncTimeDiv;
	public long continueFlag;
}
