/*
 * Defines a single sync key type constant with value 0, stored in a one-slot array that fromValue
 * and fromName search.
 */
package TelreZo;

import java.io.Serializable;

public final class ESYNCKEYTYPE implements Serializable
{

	public static final int _SYNCKEYTYPE_GOURP = 0;
	// must be initialized before the constants below register themselves
	private static ESYNCKEYTYPE values[] = new ESYNCKEYTYPE[1];
	public static final ESYNCKEYTYPE SYNCKEYTYPE_GOURP = new ESYNCKEYTYPE(0, 0, "SYNCKEYTYPE_GOURP");

	private ESYNCKEYTYPE(int index, int value, String name)
	{
		this.name = new String();
		this.name = name;
		this.value = value;
		values[index] = this;
	}

	/**
	 * Only 0 matches; any other value trips the assert when assertions are enabled and otherwise
	 * returns null.
	 */
	public static ESYNCKEYTYPE fromValue(int value)
	{
		for(int j = 0;j < values.length;j++)
			if(values[j].getValue() == value)
				return values[j];

		assert false;
		return null;
	}

	public static ESYNCKEYTYPE fromName(String name)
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

	/**
	 * Returns the name given at construction, which fromName compares against.
	 */
	public String toString()
	{
		return name;
	}

	private String name;
	private int value;

}
