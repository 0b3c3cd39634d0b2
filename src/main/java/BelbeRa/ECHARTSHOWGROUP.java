/*
 * Declares two int codes, 1 and 2, for chart show groups.
 */
package BelbeRa;

import java.io.Serializable;

public final class ECHARTSHOWGROUP implements Serializable
{
  public static final int _ECHARTSHOWGROUP_ALLGAMESCORE = 1;
  
  public static final int _ECHARTSHOWGROUP_GAMESCORE = 2;
}
