/*
 * Listens for connectivity broadcasts, debounces them through a main-looper handler, and resumes
 * the socket service once the network reports connected. Each broadcast cancels any pending
 * message and schedules a new one five seconds later, so a burst of changes leads to one check of
 * the last Intent. One shared instance is reached through getInstance. register and unregister
 * share a lock and the registered flag, so a repeated call does nothing.
 */
package com.tencent.qqgame.chatgame.core.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;

public class NetworkMonitorReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "SocketMonitor";

    /**
     * Debounce window. For example, broadcasts at t=0 s and t=3 s produce a single handling at t=8
     * s with the second Intent.
     */
    private static final int RESTART_DELAY_MS = 5000;

    /**
     * register and unregister both synchronize on this string so the registered flag and the
     * platform registration change together.
     */
    private static final String SYNC_LOCK = NetworkMonitorReceiver.class.getSimpleName();

    private Handler handler;

    private static NetworkMonitorReceiver instance = null;

    boolean registered = false;
    
    private static int receiveCount = 0;

    private NetworkMonitorReceiver() {
        handler = new NetworkChangeHandler(this, Looper.getMainLooper());
    }

    /**
     * Creates the instance lazily on the first call. Its constructor binds the handler to the main
     * looper, so debounced handling always runs on the main thread.
     */
    public static NetworkMonitorReceiver getInstance() {
        if (instance == null) {
            instance = new NetworkMonitorReceiver();
        }
        return instance;
    }
    
    public static void resetState(){
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtil.d(LOG_TAG, "onReceiveBroadcase");
        // Dropping the pending message restarts the delay, which makes only the latest broadcast
        // count.
        handler.removeMessages(0);
        Message message = Message.obtain();
        message.what = 0;
        message.obj = intent;
        handler.sendMessageDelayed(message, RESTART_DELAY_MS);
        // Counts every broadcast received, including those the debounce later discards.
        setReceiveCount(getReceiveCount()+1);

    }

    /**
     * Registers for CONNECTIVITY_ACTION only while not yet registered. A registration error is
     * caught and printed, and registered is still set to true afterwards.
     */
    public void register(Context context) {
        synchronized (SYNC_LOCK) {
            if (!registered) {
                try {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    context.registerReceiver(this, intentFilter);
                    
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                registered = true;
            }
        }
    }

    /**
     * Static, and acts on the shared instance. It does nothing if the instance was never created
     * or is not registered.
     */
    public static void unregister(Context context) {
        synchronized (SYNC_LOCK) {
            if (instance != null && instance.registered) {
                context.unregisterReceiver(instance);
                instance.registered = false;
            }
        }
    }
    
    private static void setReceiveCount(int count){
        receiveCount = count;
    }
    
    private static int getReceiveCount(){
        return receiveCount;
    }

    /**
     * Acts only on CONNECTIVITY_ACTION whose network info reports CONNECTED. Disconnections and a
     * missing extra lead to no action here. resume reconnects the socket with its existing
     * settings.
     */
    public void handleConnectivityChange(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {

            // do subroutines to take action on the connectivity change
            NetworkInfo info = (NetworkInfo) intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

            if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
                LogUtil.d(LOG_TAG, "reconnected");
                SocketNetworkService.getInstance().resume();
            }
        }

    }

    /**
     * Queries the active network at call time instead of relying on broadcasts. It needs
     * PluginConstants.appContext to be set.
     */
    public static boolean isNetworkAvailable() {

        ConnectivityManager connectivity = (ConnectivityManager) PluginConstants.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeInfo = connectivity.getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.getState() == NetworkInfo.State.CONNECTED) {
            LogUtil.d(LOG_TAG, "NetworkAvailable");
            return true;
        }
        return false;
    }
}
