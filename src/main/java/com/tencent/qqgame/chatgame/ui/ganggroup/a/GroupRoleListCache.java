/*
 * A database-mapped cache row for a group's role list response, with table version 56.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

import BelbeRa.TBodyGetGroupRoleListRsp;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

import java.util.ArrayList;

/**
 * 群角色列表缓存
 */
@Table(name = "GroupRoleListBean", version = 56)
public class GroupRoleListCache {
    @Id(strategy = 1)
    public long rowId;

    @Column
    public TBodyGetGroupRoleListRsp response;

    public ArrayList roles;
}
