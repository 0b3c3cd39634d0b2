/*
 * Sends and fetches voice clips over HTTP for the signed-in user, whose id from
 * PluginConstants.getUin() goes into every query string. Both methods can skip the network and
 * answer the callback at once, on the caller's thread.
 */
package com.tencent.qqgame.chatgame.core.http;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.VoiceMessageInfo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class VoiceHttpHelper {
    public static final String DOWNLOAD_URL = "http://voice.example:11000/downloadvoice?";
    public static final String UPLOAD_URL = "http://voice.example:11000/uploadvoice?";

    public static void uploadVoice(String filepath, HttpCallback httpCallback, VoiceMessageInfo info) {
        String url = UPLOAD_URL + "userid=" + PluginConstants.getUin();
        File file = new File(filepath);
        if (file.exists()) {
            // The existence check lets only real files reach the asynchronous POST.
            HttpUtils.postAsync(url, filepath, httpCallback, info);
        } else {
            // If the file is missing, no request is made and the callback gets the info, code -1
            // and an empty string.
            httpCallback.onResponse(info, -1, "");
        }
    }


    public static void downloadVoice(String base64VoiceId, String target, HttpCallback callback, VoiceMessageInfo info) {
        String voiceId = "";
        LogUtil.d("VoiceHttpHelper", "downloadVoice the base voiceid is = " + base64VoiceId);
        try {
            // URL encoding turns Base64 characters such as '+', '/' and '=' into percent escapes,
            // so the id survives as a query value.
            voiceId = URLEncoder.encode(base64VoiceId, "UTF-8");
            LogUtil.d("VoiceHttpHelper", "downloadVoice the base voiceid is = " + voiceId);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            LogUtil.d("VoiceHttpHelper", "downloadVoice the voiceid is = " + base64VoiceId);
        }
        // If encoding threw, voiceId is still the empty string set above.
        String url = DOWNLOAD_URL + "userid=" + PluginConstants.getUin() + "&mediaid=" + voiceId;

        // an already downloaded file of the expected size is reused
        File targetFile = new File(target);
        if (targetFile.exists() && targetFile.length() == info.getSize()) {
            callback.onComplete(info, target);
        } else {
            HttpUtils.downloadAsync(url, target, callback, info);
        }
    }
}
