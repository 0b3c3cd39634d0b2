/*
 * Uploads and downloads voice messages over HTTP, building each URL from the current user id and
 * handing it to asynchronous helpers. Local file state decides whether a request is made at all,
 * and every outcome reaches the caller's HttpCallback together with the VoiceMessageInfo.
 */
package com.tencent.qqgame.chatgame.core.httpmodule;

import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;
import com.tencent.qqgame.chatgame.core.http.HttpCallback;
import com.tencent.qqgame.chatgame.core.http.HttpUtils;

import java.io.File;

public class VoiceHttpHelper {


    public static void uploadVoice(String voiceAbsolutePath, HttpCallback httpResultHandler, VoiceMessageInfo voiceInfo) {
        String url = "http://voice.service.example:11000/uploadvoice?userid=" + PluginConstant.getUin();
        // A missing source file is reported at once through onResponse with code -1 and an empty
        // body, and no request is sent.
        if (new File(voiceAbsolutePath).exists())
            HttpUtils.postAsync(url, voiceAbsolutePath, httpResultHandler, voiceInfo);
        else httpResultHandler.onResponse(voiceInfo, -1, "");
    }


    public static void downloadVoice(String mediaId, String needSaveVoicePath, HttpCallback httpResultHandler, VoiceMessageInfo vVoiceInfo) {
        String url = "http://voice.service.example:11000/downloadvoice?userid=" + PluginConstant.getUin() + "&mediaid=" + mediaId;
        // An existing file at the target path counts as already downloaded, so onComplete gets
        // that path without fetching and the file is never overwritten.
        if (!new File(needSaveVoicePath).exists())
            HttpUtils.downloadAsync(url, needSaveVoicePath, httpResultHandler, vVoiceInfo);
        else httpResultHandler.onComplete(vVoiceInfo, needSaveVoicePath);
    }
}
