/*
 * Defines two scene constants, each with an int value and a name, and lets callers look them up by
 * either. Each constructor call stores its constant in values at the given index, and both lookups
 * scan that array.
 */
package TelreZo;

import java.io.Serializable;

public final class ECLIENTSCENE implements Serializable
{

	public static final int _ECLIENTSCENE_ACTIVE = 0;
	public static final int _ECLIENTSCENE_BACK = 1;
	// must be initialized before the constants below register themselves
	private static ECLIENTSCENE values[] = new ECLIENTSCENE[2];
	public static final ECLIENTSCENE ECLIENTSCENE_ACTIVE = new ECLIENTSCENE(0, 0, "ECLIENTSCENE_ACTIVE");
	public static final ECLIENTSCENE ECLIENTSCENE_BACK = new ECLIENTSCENE(1, 1, "ECLIENTSCENE_BACK");

	/**
	 * index places the constant in values, while value is what getValue returns; here the two are
	 * equal for both constants.
	 */
	private ECLIENTSCENE(int index, int value, String name)
	{
		this.name = new String();
		this.name = name;
		this.value = value;
		values[index] = this;
	}

	/**
	 * Linear scan by value; for example fromValue(1) returns ECLIENTSCENE_BACK. An unmatched value
	 * trips the assert when assertions are on; otherwise null is returned.
	 */
	public static ECLIENTSCENE fromValue(int value)
	{
		for(int j = 0;j < values.length;j++)
			if(values[j].getValue() == value)
				return values[j];

		assert false;
		return null;
	}

	public static ECLIENTSCENE fromName(String name)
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
