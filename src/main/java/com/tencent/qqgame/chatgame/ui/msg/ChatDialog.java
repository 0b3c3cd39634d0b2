/*
 * Floating panel that hosts a ChatInfoProvider as its content and chooses which conversation it
 * shows. On create and on each new intent, handleIntent picks the target in this order: a dialogId
 * extra, then a parcelled ChatInfo, then a nonzero uin. Opening a dialog binds the panel and
 * enables that chat info in ChatDataManager, and a new intent first disables the dialog shown
 * before. Release, stop and activity results are passed on to the panel.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewIntent;

public class ChatDialog extends BaseFloatPanel {

    /**
     * Id of the conversation shown. It is also set from outside through setDialogId and read back
     * by getGroupId.
     */
    private String dialogId;
    private ChatInfoProvider chatPanel;

    public ChatDialog(Context context) {
        super(context);
        initPanel(context);
    }

    @Override
    public String getPanelId() {
        // Fixed panel id. ChatInfoClickListener and FaceClickListener pass it as the page id in
        // their report calls.
        return "2033";
    }
    
    public void openDialog(String dialogId,int chatType) {
        this.dialogId = dialogId;
        
        chatPanel.bindDialog(dialogId, chatType);
        ChatDataManager.getInstance(getContext()).setChatInfoEnabled(dialogId, true, 0);
    }

    public void openUin(long uin) {
        chatPanel.bindFriend(uin);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        handleIntent(getIntent());
        LogUtil.d("ChatDialog", "onCreate intent is dialogId = "+dialogId);
    }
    
    private void handleIntent(Intent intent){
        
        if (null != intent) {
            dialogId = intent.getStringExtra("dialogId");
            // An empty or missing dialogId falls through to the chatInfo extra. When the chatType
            // extra is absent it defaults to 0.
            if (!TextUtils.isEmpty(dialogId)) {
                openDialog(dialogId,intent.getIntExtra("chatType", 0));
            } else {
                ChatInfo chatInfo = intent
                        .getParcelableExtra("chatInfo");
                if (chatInfo != null) {
                    openDialog(chatInfo.dialogId, chatInfo.dialogType);
                } else {
                    // A uin of 0, which is also the value when the extra is absent, means there is
                    // no target and the panel stays unbound.
                    long uin = intent.getLongExtra("uin", 0);
                    if (uin != 0) {
                        openUin(uin);
                    }
                }
            }
        } else {
            LogUtil.e( "ChatDialog", "intent is null");
        }
    }

    @Override
    protected void onNewIntent(FloatViewIntent intent) {
        super.onNewIntent(intent);
        // The dialog shown before is disabled before handleIntent switches to the new target.
        if (!TextUtils.isEmpty(dialogId)) {
            ChatDataManager.getInstance(getContext()).setChatInfoEnabled(dialogId, false, 0);
        }
        handleIntent(intent);
        LogUtil.d("ChatDialog", "onNewIntent intent is dialogId = "+dialogId);
    }

    @Override
    public void release() {
        super.release();
        chatPanel.release();
    }

    private void initPanel(Context context) {
        setBackButtonMode(2);
        setSoftInputAdjust(true);
        // The constructor runs this, so chatPanel exists before onCreate calls handleIntent and
        // dereferences it.
        chatPanel = new ChatInfoProvider(getContext(), this);
        setContentView(chatPanel);
    }

    public String getGroupId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void openChatInfo(ChatInfo chatInfo) {
        chatPanel.bindChatInfo(chatInfo);
        dialogId = chatInfo.dialogId;
        ChatDataManager.getInstance(getContext()).setChatInfoEnabled(chatInfo.dialogId, true, 0);
    }

    @Override
    protected void onFloatPanelResult(int requestCode, int resultCode, Intent data) {
        chatPanel.onActivityResult(requestCode, resultCode, data);
    }
    
    
    @Override
    protected void onStop() {
        super.onStop();
        // Any recording in progress is stopped when the panel is stopped.
        this.chatPanel.stopRecording();
    }

    public void refreshChatInfoOnResume() {
        if (this.chatPanel != null)
            this.chatPanel.refreshChatInfoOnResume();
    }
    
}
