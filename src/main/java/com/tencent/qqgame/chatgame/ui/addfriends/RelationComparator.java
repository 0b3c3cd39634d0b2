/*
 * Orders user records by relation type through a three-level rank: types 0 and 3 rank highest, 1
 * and 2 next, and any other value lowest; higher ranks sort first.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.SimpleUserRecord;

import java.util.Comparator;

/** ClassName: RelationComparator <br/> */
public class RelationComparator implements Comparator {

  @Override
  public int compare(Object o1, Object o2) {
    // Raw comparator: an element that is not a SimpleUserRecord throws ClassCastException here.
    return compareRelation((SimpleUserRecord) o1, (SimpleUserRecord) o2);
  }

  /**
   * compareRelation: 比较关系.<br/>
   * @param userRecord1
   * @param userRecord2
   * @return
   */
  public int compareRelation(SimpleUserRecord userRecord1, SimpleUserRecord userRecord2) {
    int retValue = 0;
    int value1 = 0;
    if (userRecord1.userInfo.relationType == 0
        || userRecord1.userInfo.relationType == 3) {
      value1 = 1;
    } else if (userRecord1.userInfo.relationType == 1
        || userRecord1.userInfo.relationType == 2) {
      value1 = 0;
    } else {
      value1 = -1;
    }
    int value2 = 0;
    if (userRecord2.userInfo.relationType == 0
        || userRecord2.userInfo.relationType == 3) {
      value2 = 1;
    } else if (userRecord2.userInfo.relationType == 1
        || userRecord2.userInfo.relationType == 2) {
      value2 = 0;
    } else {
      value2 = -1;
    }

    if (value1 != value2) {
      // Example: types 3 and 2 give ranks 1 and 0, so -1 puts the type-3 record first; equal ranks
      // return 0 and leave their order to the sort.
      retValue = value1 > value2 ? -1 : 1;
    }
    return retValue;
  }

}
