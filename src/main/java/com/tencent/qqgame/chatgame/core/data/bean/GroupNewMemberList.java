/*
 * Table row holding the list of new members for one group, keyed by the group id column that the
 * public constant names.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

import java.util.List;

@Table(name = "GroupNewMemberList", version = 56)
public class GroupNewMemberList
{	
	public static final String COLUMN_GROUP_ID = "groupid";
	
	@Id(name=COLUMN_GROUP_ID, strategy = 1)
	public long groupId;
	
	@Column
	public List members;
}
