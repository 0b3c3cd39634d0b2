/*
 * Defines two sync item type constants with values 0 and 1. Each is registered in a two-slot array
 * at construction and found by value or by name through a linear scan.
 */
package TelreZo;

import java.io.Serializable;

public final class ESYNCITEMTYPE implements Serializable
{

	public static final int _SYNCITEMTYPE_GOURPJOINAPPLY = 0;
	public static final int _SYNCITEMTYPE_GOURPJOINIVITE = 1;
	// must be initialized before the constants below register themselves
	private static ESYNCITEMTYPE values[] = new ESYNCITEMTYPE[2];
	public static final ESYNCITEMTYPE SYNCITEMTYPE_GOURPJOINAPPLY = new ESYNCITEMTYPE(0, 0, "SYNCITEMTYPE_GOURPJOINAPPLY");
	public static final ESYNCITEMTYPE SYNCITEMTYPE_GOURPJOINIVITE = new ESYNCITEMTYPE(1, 1, "SYNCITEMTYPE_GOURPJOINIVITE");

	/**
	 * name is first set to an empty String and then replaced by the argument, so only the argument
	 * remains.
	 */
	private ESYNCITEMTYPE(int index, int value, String name)
	{
		this.name = new String();
		this.name = name;
		this.value = value;
		values[index] = this;
	}

	/**
	 * For example, fromValue(0) returns SYNCITEMTYPE_GOURPJOINAPPLY; any value other than 0 or 1
	 * trips the assert when assertions are on, and otherwise yields null.
	 */
	public static ESYNCITEMTYPE fromValue(int value)
	{
		for(int j = 0;j < values.length;j++)
			if(values[j].getValue() == value)
				return values[j];

		assert false;
		return null;
	}

	public static ESYNCITEMTYPE fromName(String name)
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
