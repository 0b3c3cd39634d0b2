package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

/**
 * 约束数据库实体类型的接口
 *
 * @param <T> 实体类型
 */
public interface DbCreator<T extends DbEntity> {
}
