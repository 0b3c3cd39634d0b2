/*
 * Orders BusinessQQGroupFriendInfo entries by relation type. Types 0 and 3 come first, then 1 and
 * 2, then all others. Entries in the same group compare as 0.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.BusinessQQGroupFriendInfo;

import java.util.Comparator;

public class QQGroupFriendComparator implements Comparator
{

    @Override
    public int compare( Object lhs, Object rhs )
    {
        // Raw Comparator: any argument that is not a BusinessQQGroupFriendInfo throws
        // ClassCastException, and each entry's info field must be non-null.
        return compareRelation( ( BusinessQQGroupFriendInfo ) lhs, ( BusinessQQGroupFriendInfo ) rhs );
    }

    public int compareRelation( BusinessQQGroupFriendInfo lhs, BusinessQQGroupFriendInfo rhs )
    {
        // 关系类型 0、3 排最前：1
        // 关系类型 1、2 其次：0
        // 其他关系类型排最后：-1
        int lhsRel = -1;
        int rhsRel = -1;

        if ( lhs.info.relationType == 0
                || lhs.info.relationType == 3 )
        {
            lhsRel = 1;
        } else if ( lhs.info.relationType == 1
                || lhs.info.relationType == 2 )
        {
            lhsRel = 0;
        }

        if ( rhs.info.relationType == 0
                || rhs.info.relationType == 3 )
        {
            rhsRel = 1;
        } else if ( rhs.info.relationType == 1
                || rhs.info.relationType == 2 )
        {
            rhsRel = 0;
        }

        // A higher rank sorts earlier, so the result is inverted. For example, lhs type 3 (rank 1)
        // against rhs type 2 (rank 0) returns -1, which places lhs first.
        if ( lhsRel == rhsRel )
        {
            return 0;
        } else if ( lhsRel > rhsRel )
        {
            return -1;
        } else
        {
            return 1;
        }
    }
}
