/*
 * Defines two constants, INIT with value 0 and SYNC with value 1, each registered into a two-slot
 * array that fromValue and fromName search.
 */
package TelreZo;

import java.io.Serializable;

public final class ESYNCCONTECTTYPE implements Serializable
{

	public static final int _ESYNCCONTECTTYPE_INIT = 0;
	public static final int _ESYNCCONTECTTYPE_SYNC = 1;
	// must be initialized before the constants below register themselves
	private static ESYNCCONTECTTYPE values[] = new ESYNCCONTECTTYPE[2];
	public static final ESYNCCONTECTTYPE ESYNCCONTECTTYPE_INIT = new ESYNCCONTECTTYPE(0, 0, "ESYNCCONTECTTYPE_INIT");
	public static final ESYNCCONTECTTYPE ESYNCCONTECTTYPE_SYNC = new ESYNCCONTECTTYPE(1, 1, "ESYNCCONTECTTYPE_SYNC");

	/**
	 * Each constant is registered at values[index], so adding a constant needs a larger array and
	 * a free index.
	 */
	private ESYNCCONTECTTYPE(int index, int value, String name)
	{
		this.name = new String();
		this.name = name;
		this.value = value;
		values[index] = this;
	}

	public static ESYNCCONTECTTYPE fromValue(int value)
	{
		for(int j = 0;j < values.length;j++)
			if(values[j].getValue() == value)
				return values[j];

		assert false;
		return null;
	}

	/**
	 * Compares against toString, which returns the stored name, so
	 * fromName("ESYNCCONTECTTYPE_SYNC") returns SYNC; a null or unknown name matches nothing and
	 * returns null when assertions are off.
	 */
	public static ESYNCCONTECTTYPE fromName(String name)
	{
		for(int i = 0;i < values.length;i++)
			if(values[i].toString().equals(name))
				return values[i];

		assert false;
		return null;
	}

	public int getValue()
	{
		return value;
	}

	public String toString()
	{
		return name;
	}

	private String name;
	private int value;

}
