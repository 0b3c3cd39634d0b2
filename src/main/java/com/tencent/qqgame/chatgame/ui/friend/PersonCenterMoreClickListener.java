/*
 * Opens the more-options PersonMenuPopWindow anchored at the tapped title-menu view. It passes
 * remarkHandler and the current friend so the popup's results can reach RemarkHandler;
 * setRelationType attaches it only for friends.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import android.view.View;

import com.tencent.qqgame.chatgame.ui.widget.PersonMenuPopWindow;

/**
 * 个人中心"..."点击事件;
 */
class PersonCenterMoreClickListener implements View.OnClickListener {

    final PersonCenterLayout layout;

    PersonCenterMoreClickListener(PersonCenterLayout personCenterLayout) {
        this.layout = personCenterLayout;
    }

    @Override
    public void onClick(View arg0) {
        //弹出更多选择菜单
        new PersonMenuPopWindow(arg0, layout.remarkHandler, layout.currentFriend).show();
    }
}
