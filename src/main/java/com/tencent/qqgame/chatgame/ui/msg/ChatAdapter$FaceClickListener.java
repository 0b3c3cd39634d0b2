/*
 * Handles taps on a chat message's face view: it reads the adapter position from the view's tag,
 * takes that message's sender id, opens a friend page if the sender is a stored friend or a user
 * page otherwise, then records the tap for statistics.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.DataModel;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageRecorder;
import com.tencent.qqgamemi.report.UserAccessStatics;

public final class ChatAdapter$FaceClickListener implements View.OnClickListener
{

  final ChatAdapter adapter;
  
  public ChatAdapter$FaceClickListener(ChatAdapter adapter){
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View v) {
    LogUtil.d(ChatAdapter.logTag, "faceView is onClick");
    // The view's tag must hold an Integer adapter position whose item is a MessageRecorder.
    long uin = ((MessageRecorder)adapter.getItem((Integer)v.getTag())).messageInfo.sendId;
    FriendInfo info = DataModel.getInstance(adapter.context).findFriendInfo(uin);
    // A stored friend record opens the friend page; otherwise the profile is opened by uin alone.
    if(info != null){
      DataModel.getPlatformFactory().openFriendInfo(info,adapter.context, false);
    }else{
      DataModel.getPlatformFactory().openUserInfo(uin,false, adapter.context);
    }
    // Recorded after either branch, using the clicked view's context.
    UserAccessStatics.addQMiAction(1004, v.getContext());
  }
  
}
