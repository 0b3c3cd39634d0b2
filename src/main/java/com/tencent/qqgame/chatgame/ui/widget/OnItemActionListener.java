package com.tencent.qqgame.chatgame.ui.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * 提供列表项的高级事件监听接口。
 */
public interface OnItemActionListener
{
    /**
     * 点击选择
     */
    public void onItemSelected(AdapterView<?> group, View item, int position, long arg4);

    /**
     * 点击
     */
    public void onItemClick(AdapterView<?> group, View item, int position, long arg3);

    /**
     * 长按
     */
    public void onItemLongClick(AdapterView<?> group, View view, int position, long arg3);

    /**
     * 未选择
     */
    public void onNothingSelected(AdapterView<?> group, View item, int position, long arg3);
    
}
