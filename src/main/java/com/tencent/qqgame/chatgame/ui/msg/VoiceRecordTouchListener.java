/*
 * Drives hold-to-talk recording from the record button's touch actions (0 down, 1 up, 2 move, 3
 * cancel). Down mutes media, starts recording and the ChatMsgHandler countdown, and sets
 * sendLocked. Move swaps the send and cancel hints by finger position. Up inside the button
 * finishes the recording, and up outside cancels it.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.audio.recorder.VoiceController;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;

class VoiceRecordTouchListener implements View.OnTouchListener {
    final ChatInfoProvider panel;

    VoiceRecordTouchListener(ChatInfoProvider panel) {
        super();
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean ret;
        Rect rect;
        switch(event.getAction()) {
            case 0: {
                // Rapid repeated presses are consumed here without starting another recording.
                if(DensityUtil.isFastClick()) {
                    ret = true;
                    return ret;
                }

                LogUtil.d("STAT", "QMI_ID_CHATPLUGIN_CHAT_VOICE");
                ReportAgent.onPageStart(1096, this.panel.getContext());
                // Stream 3 is AudioManager.STREAM_MUSIC; its volume is saved in pendingFlag before
                // the stream is muted.
                this.panel.pendingFlag = this.panel.audioManager.getStreamVolume(3);
                this.panel.audioManager.setStreamMute(3, true);
                this.panel.recording = false;
                this.panel.voiceFilePath = VoiceController.getInstance().startRecording(this.panel.voiceRecorder);
                this.panel.recordStartTime = System.currentTimeMillis();
                // Starts the one-second tick that shows the countdown and finishes the recording
                // at 59 seconds. recordStartTime is set just before because the tick measures
                // elapsed time from it.
                this.panel.handler.sendEmptyMessage(2);
                if(this.panel.messageAdapter != null) {
                    this.panel.messageAdapter.stopVoice();
                }

                // While this is set, the keyboard, voice toggle and focus listeners ignore input,
                // and the up and move branches below take effect.
                this.panel.sendLocked = true;
                this.panel.handler.postDelayed(this.panel.hideSendTextTask, 1000);
                ReportAgent.reportVisit(this.panel.dialog.title, this.panel.dialog.getPanelId(), 0, "", "1205", new String[]{"05"});
                break;
            }
            case 1: {
                // Acts only if a down event started a recording; sendLocked is cleared before
                // finishing or cancelling.
                if(this.panel.sendLocked) {
                    this.panel.sendLocked = false;
                    LogUtil.d(ChatInfoProvider.TAG,"MotionEvent.ACTION_UP");
                    rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    // 手指在按钮外抬起则取消录音
                    if(!rect.contains(((int)event.getRawX()), ((int)event.getRawY()))) {
                        this.panel.cancelVoiceRecord();
                    }
                    else {
                        this.panel.finishVoiceRecord();
                    }

                    this.panel.hideSendVoiceHint();
                }
                break;
            }
            case 2: {
                if(this.panel.sendLocked) {
                    rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    if(!rect.contains(((int)event.getRawX()), ((int)event.getRawY()))) {
                        this.panel.showCancelVoiceHint();
                    }
                    else {
                        this.panel.showSendVoiceHint();
                    }
                }

                break;
            }
            case 3: {
                LogUtil.d(ChatInfoProvider.TAG,"MotionEvent.ACTION_CANCEL");
                // Cancel is not gated on sendLocked, so it runs even when no press started a
                // recording.
                this.panel.cancelVoiceRecord();
                this.panel.hideSendVoiceHint();
                break;
            }
        }

        ret = false;
        return ret;
    }
}
