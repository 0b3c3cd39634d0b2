/*
 * A mutable enabled flag with rank and total counters, which start at zero; toString joins them
 * with commas.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

public class ToggleFlags {
	public boolean enabled;
	public int rank;
	public int total;

	public ToggleFlags(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public String toString() {
		return enabled + "," + rank + "," + total;
	}

}
