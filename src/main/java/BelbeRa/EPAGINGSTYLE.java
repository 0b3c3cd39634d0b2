/*
 * Holds two int paging style codes, 0 and 1, as constants.
 */
package BelbeRa;

import java.io.Serializable;

public final class EPAGINGSTYLE implements Serializable
{
  public static final int _PAGING_STYLE_FIXLENGTH = 0;
  
  public static final int _PAGING_STYLE_WATERFALL = 1;
}
