/*
 * Declares a single int constant, 1, for a chart location identifier.
 */
package BelbeRa;

import java.io.Serializable;

public final class ECHARTLOCATIONID implements Serializable
{
  public static final int _ECHARTLOCATIONID_YOUREN = 1;
}
