/*
 * Holds two int codes, 1 and 2, for a group join-verify flag.
 */
package BelbeRa;

import java.io.Serializable;

public final class EGROUPJOINVEIFYFLAG implements Serializable
{
  public static final int _EGROUPJOINVEIFY_YES = 1;
  
  public static final int _EGROUPJOINVEIFY_NO = 2;
}
