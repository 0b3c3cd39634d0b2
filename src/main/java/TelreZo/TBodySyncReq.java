/*
 * Carries a sync key string, a list of TSyncItem entries and a scene int under tags 0 to 2, all
 * read as optional. A lazily built static template list gives the reader the list's element type.
 */
package TelreZo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TBodySyncReq extends JceStruct
{

	/**
	 * Holds one TSyncItem so the reader decodes tag 1 as a list of that type; built on the first
	 * read and shared by all instances.
	 */
	static ArrayList cacheSyncItemList;

	public TBodySyncReq()
	{
		syncKeyBuff = "";
		syncItemList = null;
		scene = 0;
	}

	public TBodySyncReq(String syncKeyBuff, ArrayList syncItemList, int scene)
	{
		this.syncKeyBuff = "";
		this.syncItemList = null;
		this.scene = 0;
		this.syncKeyBuff = syncKeyBuff;
		this.syncItemList = syncItemList;
		this.scene = scene;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		if(syncKeyBuff != null)
			jceoutputstream.write(syncKeyBuff, 0);
		// Null string and list fields are left out, while scene is written every time.
		if(syncItemList != null)
			jceoutputstream.write(syncItemList, 1);
		jceoutputstream.write(scene, 2);
	}

	public void readFrom(JceInputStream jceinputstream)
	{
		// All three tags are read as optional, so any of them may be missing from the stream.
		syncKeyBuff = jceinputstream.readString(0, false);
		if(cacheSyncItemList == null)
		{
			cacheSyncItemList = new ArrayList();
			TSyncItem tsyncitem = new TSyncItem();
			cacheSyncItemList.add(tsyncitem);
		}
		syncItemList = (ArrayList)jceinputstream.read(cacheSyncItemList, 1, false);
		scene = jceinputstream.read(scene, 2, false);
	}

	public String syncKeyBuff;
	public ArrayList syncItemList;
	public int scene;
}
