/*
 * Handles search replies for the search layout: message code 0 re-enables the search button, then
 * either shows a toast or passes the reply's user list to showSearchResult; other codes are
 * ignored.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import IxneTia.TBodySearchUserInfoResp;

import android.os.Handler;
import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class SearchResultHandler extends Handler {

  /**
   * searchLayout
   */
  final SearchQQLinearLayout searchLayout;

  /**
   * 构造函数
   * @param searchLayout
   */
  SearchResultHandler(SearchQQLinearLayout searchLayout) {
    this.searchLayout = searchLayout;
  }

  /**
   * handleMessage: 消息处理
   * 
   * @param msg
   * @see android.os.Handler#handleMessage(android.os.Message)
   */
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        // Re-enabled before the 403 check, so both outcomes restore the button.
        searchLayout.searchButton.setEnabled(true);
        if (msg.arg1 == 403) {
          ChatDataManager.getApp().showToast(R.string.chatplug_add_friend_selft,
              searchLayout.getContext());
          return;
        }

        TBodySearchUserInfoResp resp = (TBodySearchUserInfoResp) msg.obj;
        // A null reply passes null on to showSearchResult.
        searchLayout.showSearchResult(resp != null ? resp.userInfos : null);
        break;

      default:
        break;
    }
  }
}
