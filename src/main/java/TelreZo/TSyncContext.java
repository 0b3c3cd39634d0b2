/*
 * Bundles a sync type with two optional key lists for JCE encoding: initial keys under tag 1 and
 * sync keys under tag 2. The type at tag 0 is always written and is required on read. Each list is
 * written only when it is non-null and is read as optional, so a peer may leave either one out.
 */
package TelreZo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class TSyncContext extends JceStruct
{
	public int type = 0;
	public ArrayList<TInitkey> vInitKey = null;
	public ArrayList<TSynckey> vSyncKey = null;
	
	public TSyncContext()
	{
	}

	public TSyncContext(int type, ArrayList<TInitkey> vInitKey, ArrayList<TSynckey> vSyncKey)
	{
		this.type = type;
		this.vInitKey = vInitKey;
		this.vSyncKey = vSyncKey;
	}
	
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(type, 0);
		if (null != vInitKey) {
			_os.write(vInitKey, 1);
		}
		if (null != vSyncKey) {
			_os.write(vSyncKey, 2);
		}
	}
	
	/**
	 * These are element-type templates for the two lists, built once on the first read and shared
	 * by all instances.
	 */
	static volatile ArrayList cache_vInitKey;
	static volatile ArrayList cache_vSyncKey;
	public void readFrom(JceInputStream _is) 
	{
		this.type = _is.read(type, 0, true);
		
		if (null == cache_vInitKey) {
			ArrayList template = new ArrayList<TInitkey>();
			
			TInitkey tmp = new TInitkey();
			
			template.add(tmp);
			cache_vInitKey = template;
		}
		// This read is optional, so a stream without tag 1 still decodes, and the same holds for
		// tag 2 below.
		vInitKey = (ArrayList<TInitkey>)_is.read(cache_vInitKey, 1, false);
		
		if (null == cache_vSyncKey) {
			ArrayList template = new ArrayList<TSynckey>();
			
			TSynckey tmp = new TSynckey();
			
			template.add(tmp);
			cache_vSyncKey = template;
		}
		vSyncKey = (ArrayList<TSynckey>)_is.read(cache_vSyncKey, 2, false);
	}

}
