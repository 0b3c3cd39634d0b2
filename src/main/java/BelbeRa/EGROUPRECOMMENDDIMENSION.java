/*
 * Lists seven int codes, 0 through 6, for group recommendation dimensions; as compile-time
 * constants they are inlined where used, and the class carries no state.
 */
package BelbeRa;

import java.io.Serializable;

public final class EGROUPRECOMMENDDIMENSION implements Serializable
{
  public static final int _GROUP_DIMENSION_RECOMMEND = 0;
  
  public static final int _GROUP_DIMENSION_FRIEND = 1;
  
  public static final int _GROUP_DIMENSION_NEARBY = 2;
  
  public static final int _GROUP_DIMENSION_GIFT = 3;
  
  public static final int _GROUP_DIMENSION_WOMEN = 4;
  
  public static final int _GROUP_DIMENSION_SET = 5;
  
  public static final int _GROUP_DIMENSION_NEW = 6;
}
