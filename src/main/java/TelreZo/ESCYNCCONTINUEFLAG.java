/*
 * Defines one constant, ESCYNCCONTINUEFLAG_GROUP, with value 1, and provides lookups by value or
 * by name over a one-slot array.
 */
package TelreZo;

import java.io.Serializable;

public final class ESCYNCCONTINUEFLAG implements Serializable
{

	public static final int _ESCYNCCONTINUEFLAG_GROUP = 1;
	// must be initialized before the constants below register themselves
	private static ESCYNCCONTINUEFLAG values[] = new ESCYNCCONTINUEFLAG[1];
	public static final ESCYNCCONTINUEFLAG ESCYNCCONTINUEFLAG_GROUP = new ESCYNCCONTINUEFLAG(0, 1, "ESCYNCCONTINUEFLAG_GROUP");

	/**
	 * The single constant sits at index 0 but has value 1, so index and value differ here.
	 */
	private ESCYNCCONTINUEFLAG(int index, int value, String name)
	{
		this.name = new String();
		this.name = name;
		this.value = value;
		values[index] = this;
	}

	/**
	 * fromValue(1) finds the constant in slot 0; fromValue(0) matches nothing and returns null
	 * when assertions are off.
	 */
	public static ESCYNCCONTINUEFLAG fromValue(int value)
	{
		for(int j = 0;j < values.length;j++)
			if(values[j].getValue() == value)
				return values[j];

		assert false;
		return null;
	}

	public static ESCYNCCONTINUEFLAG fromName(String name)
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
