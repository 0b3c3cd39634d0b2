/*
 * Enumeration-style class with one constant, whose constructor registers it in a static array.
 * fromValue and fromString scan that array to map an int or a name back to the constant.
 */
package DalbeRio;

import java.io.Serializable;

/**
 * 票据类型
 *
 */
public final class TOKENTYPE implements Serializable {
	
	/**
	 * Must stay declared before TOKENTYPE_SYB: static initializers run in textual order, and the
	 * constructor stores into this array.
	 */
	private static TOKENTYPE[] values = new TOKENTYPE[1];
	
	public static final int _TOKENTYPE_SYB = 0;

	public static final TOKENTYPE TOKENTYPE_SYB = new TOKENTYPE(0,
			_TOKENTYPE_SYB, "TOKENTYPE_SYB");

	public static TOKENTYPE fromValue(int value) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].getValue() == value) {
				return values[i];
			}
		}
		// The assert fires only when assertions are enabled; otherwise an unmatched value returns
		// null.
		assert (false);
		return null;
	}

	public static TOKENTYPE fromString(String name) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].toString().equals(name)) {
				return values[i];
			}
		}
		assert (false);
		return null;
	}

	private TOKENTYPE(int i, int value, String name) {
		this.name = name;
		this.value = value;
		values[i] = this;
	}

	public int getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return this.name;
	}

	private String name = new String();

	private int value;
}
