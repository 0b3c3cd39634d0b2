/*
 * Compares two FriendInfoIndexer entries by one character of their pinyin keys, for sorting friend
 * entries. Casting a non-FriendInfoIndexer argument throws ClassCastException.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import java.util.Comparator;

// orders by the first letter of the pinyin name, falling back to the remark pinyin
final class FriendInfoNameComparator implements Comparator
{
  @Override
  public int compare(final Object o1, final Object o2) 
  {
    return compareNames((FriendInfoIndexer)o1, (FriendInfoIndexer)o2);
  }
  
  public int compareNames(FriendInfoIndexer item1, FriendInfoIndexer item2)
  {
    String name1 = item1.namePinyin;
    
    if(name1 == null || name1.equals(""))
    {
      name1 = item1.remarkPinyin;
      
      if(name1 == null || name1.equals(""))
      {
        // An entry with neither name gets a space, which sorts ahead of every letter.
        name1 = " ";
      }
    }
    
    String name2 = item2.namePinyin;
    
    if(name2 == null || name2.equals(""))
    {
      name2 = item2.remarkPinyin;
      
      if(name2 == null || name2.equals(""))
      {
        name2 = " ";
      }
    }
    
    // Only the first character counts, so "wang" and "wu" compare equal (0), while "zhang" against
    // "li" gives 'z' - 'l' = 14, a positive result.
    return name1.charAt(0) - name2.charAt(0);
  }
}
