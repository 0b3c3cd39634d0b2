/*
 * Holds one tagged record with a user id, package id, type, flag, sequence number, a list of
 * extension headers, a raw byte body and a result code with text, and moves it to and from Jce
 * streams. writeTo emits the nine fields under tags 0 to 8, and readFrom reads the same tags back,
 * with 0 to 6 required and 7 and 8 optional. Two static templates are created on the first read
 * and shared by all instances; they tell the reader what the list and the body contain.
 */
package DalbeRio;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TPackage extends JceStruct implements Cloneable
{

	/**
	 * Shared template list holding one TPackExtHead, so tag 5 decodes as a list of that type;
	 * built lazily on the first read and then reused.
	 */
	static volatile ArrayList cacheExtHead;
	/**
	 * Shared one-byte template that marks tag 6 as a byte array for the reader; only its type
	 * matters.
	 */
	static byte cachePkgBody[];

	public String className()
	{
		return "DalbeRio.TPackage";
	}

	public String fullClassName()
	{
		return "DalbeRio.TPackage";
	}

	public TPackage()
	{
		uid = 0L;
		pkgId = 0;
		pkgType = 0;
		pkgFlag = 0;
		sequence = 0;
		extHead = null;
		pkgBody = null;
		resultID = 0;
		resultDesc = "";
	}

	/**
	 * Fields are first reset to the no-arg defaults and then overwritten, so the arguments, null
	 * included, are what the instance keeps.
	 */
	public TPackage(long uid, short pkgId, short pkgType, int pkgFlag, int sequence, ArrayList extHead, byte pkgBody[], int resultID, String resultDesc)
	{
		this.uid = 0L;
		this.pkgId = 0;
		this.pkgType = 0;
		this.pkgFlag = 0;
		this.sequence = 0;
		this.extHead = null;
		this.pkgBody = null;
		this.resultID = 0;
		this.resultDesc = "";
		this.uid = uid;
		this.pkgId = pkgId;
		this.pkgType = pkgType;
		this.pkgFlag = pkgFlag;
		this.sequence = sequence;
		this.extHead = extHead;
		this.pkgBody = pkgBody;
		this.resultID = resultID;
		this.resultDesc = resultDesc;
	}

	public long getUid()
	{
		return uid;
	}

	public void setUid(long uid)
	{
		this.uid = uid;
	}

	public short getPkgId()
	{
		return pkgId;
	}

	public void setPkgId(short pkgId)
	{
		this.pkgId = pkgId;
	}

	public short getPkgType()
	{
		return pkgType;
	}

	public void setPkgType(short pkgType)
	{
		this.pkgType = pkgType;
	}

	public int getPkgFlag()
	{
		return pkgFlag;
	}

	public void setPkgFlag(int pkgFlag)
	{
		this.pkgFlag = pkgFlag;
	}

	public int getSequence()
	{
		return sequence;
	}

	public void setSequence(int sequence)
	{
		this.sequence = sequence;
	}

	public ArrayList getExtHead()
	{
		return extHead;
	}

	public void setExtHead(ArrayList extHead)
	{
		this.extHead = extHead;
	}

	public byte[] getPkgBody()
	{
		return pkgBody;
	}

	public void setPkgBody(byte pkgBody[])
	{
		this.pkgBody = pkgBody;
	}

	public int getResultID()
	{
		return resultID;
	}

	public void setResultID(int resultID)
	{
		this.resultID = resultID;
	}

	public String getResultDesc()
	{
		return resultDesc;
	}

	public void setResultDesc(String resultDesc)
	{
		this.resultDesc = resultDesc;
	}

	public boolean equals(Object obj)
	{
		boolean flag = false;
		if(obj instanceof TPackage)
		{
			TPackage tpackage = (TPackage)obj;
			// Equal only when all nine fields match under JceUtil.equals; a null or non-TPackage
			// argument fails the instanceof test and yields false.
			if(JceUtil.equals(uid, tpackage.uid) && JceUtil.equals(pkgId, tpackage.pkgId) && JceUtil.equals(pkgType, tpackage.pkgType) && JceUtil.equals(pkgFlag, tpackage.pkgFlag) && JceUtil.equals(sequence, tpackage.sequence) && JceUtil.equals(extHead, tpackage.extHead) && JceUtil.equals(pkgBody, tpackage.pkgBody) && JceUtil.equals(resultID, tpackage.resultID) && JceUtil.equals(resultDesc, tpackage.resultDesc))
				flag = true;
		}
		return flag;
	}

	/**
	 * Prints a stack trace on each call and returns 0 for every instance, which still gives equal
	 * packages equal hashes.
	 */
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		return 0;
	}

	/**
	 * If super.clone throws CloneNotSupportedException, the assert fires when assertions are on;
	 * otherwise null is returned.
	 */
	public Object clone()
	{
		Object obj = null;
		try
		{
			obj = super.clone();
		}
		catch(CloneNotSupportedException clonenotsupportedexception)
		{
			assert false;
		}
		return obj;
	}

	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(uid, 0);
		jceoutputstream.write(pkgId, 1);
		jceoutputstream.write(pkgType, 2);
		jceoutputstream.write(pkgFlag, 3);
		jceoutputstream.write(sequence, 4);
		jceoutputstream.write(extHead, 5);
		jceoutputstream.write(pkgBody, 6);
		jceoutputstream.write(resultID, 7);
		// resultDesc is the only field skipped when null, which readFrom accepts because tag 8 is
		// optional.
		if(resultDesc != null)
			jceoutputstream.write(resultDesc, 8);
	}

	public void readFrom(JceInputStream jceinputstream)
	{
		uid = jceinputstream.read(uid, 0, true);
		pkgId = jceinputstream.read(pkgId, 1, true);
		pkgType = jceinputstream.read(pkgType, 2, true);
		pkgFlag = jceinputstream.read(pkgFlag, 3, true);
		sequence = jceinputstream.read(sequence, 4, true);
		// Reads the volatile field once into a local, so the null check and the later use see the
		// same list; two racing threads may each build one, and either decodes the same.
		ArrayList extHeadTemplate = cacheExtHead;
		if(extHeadTemplate == null)
		{
			extHeadTemplate = new ArrayList();
			TPackExtHead tpackexthead = new TPackExtHead();
			extHeadTemplate.add(tpackexthead);
			cacheExtHead = extHeadTemplate;
		}
		// The template's single element only supplies the element type; the list returned by the
		// reader is what gets stored.
		extHead = (ArrayList)jceinputstream.read(extHeadTemplate, 5, true);
		if(cachePkgBody == null)
		{
			cachePkgBody = new byte[1];
			cachePkgBody[0] = 0;
		}
		pkgBody = (byte[])jceinputstream.read(cachePkgBody, 6, true);
		// Tags 7 and 8 are read as optional, so a stream that ends after the body still decodes.
		resultID = jceinputstream.read(resultID, 7, false);
		resultDesc = jceinputstream.readString(8, false);
	}

	public void display(StringBuilder stringbuilder, int i)
	{
		JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
		jcedisplayer.display(uid, "uid");
		jcedisplayer.display(pkgId, "pkgId");
		jcedisplayer.display(pkgType, "pkgType");
		jcedisplayer.display(pkgFlag, "pkgFlag");
		jcedisplayer.display(sequence, "sequence");
		jcedisplayer.display(extHead, "extHead");
		jcedisplayer.display(pkgBody, "pkgBody");
		jcedisplayer.display(resultID, "resultID");
		jcedisplayer.display(resultDesc, "resultDesc");
	}

	/**
	 * Same nine fields as display in compact form; every call passes true except the last one, for
	 * resultDesc.
	 */
	public void displaySimple(StringBuilder stringbuilder, int i)
	{
		JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
		jcedisplayer.displaySimple(uid, true);
		jcedisplayer.displaySimple(pkgId, true);
		jcedisplayer.displaySimple(pkgType, true);
		jcedisplayer.displaySimple(pkgFlag, true);
		jcedisplayer.displaySimple(sequence, true);
		jcedisplayer.displaySimple(extHead, true);
		jcedisplayer.displaySimple(pkgBody, true);
		jcedisplayer.displaySimple(resultID, true);
		jcedisplayer.displaySimple(resultDesc, false);
	}

	public long uid;
	public short pkgId;
	public short pkgType;
	public int pkgFlag;
	public int sequence;
	public ArrayList extHead;
	public byte pkgBody[];
	public int resultID;
	public String resultDesc;
}
