/*
 * Static helper that delays runnables through one shared UiDelayHandler, wrapping each in a
 * message with code MSG_RUN_POST and the runnable as obj; postFrame delays by one 16 ms frame,
 * about 60 per second.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.os.Handler;
import android.os.Message;

/**
 * 实现UI线程的延迟执行
 *
 */
class UiDelayer {
    /**
     * UI线程刷新帧间隔
     */
    public final static int FRAME_DELAY_MS = 16;

    /**
     * "投入一帧"消息ID
     */
    private static final int MSG_RUN_POST = 1000;// 消息触发

    /**
     * Handler实例
     */
    final private static Handler handler = new UiDelayHandler();

    /**
     * 不允许实例化
     */
    private UiDelayer()
    {
        // Thrown so even reflective instantiation fails.
        throw new UnsupportedOperationException();
    }

    /**
     * 投入一帧
     * 
     * @param r
     *            投入的任务
     */
    public static void postFrame(final Runnable r)
    {
        postDelayed(r, FRAME_DELAY_MS);
    }

    /**
     * 投入若干毫秒之后的任务
     * 
     * @param r
     *            投入的任务
     * @param delayMillis
     *            延迟的毫秒数
     */
    public static void postDelayed(final Runnable r, final long delayMillis)
    {
        // A fresh message for each post, so queued posts never share a message.
        Message msg = new Message();
        msg.what = MSG_RUN_POST;
        msg.obj = r;
        handler.sendMessageDelayed(msg, delayMillis);
    }

}
