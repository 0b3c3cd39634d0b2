/*
 * Wraps the SocketClient instance as the chat connection. connect registers the connectivity
 * receiver, picks a host from the session state, applies the stored connection listener, then
 * starts and connects the client. resume only reconnects and is what the connectivity receiver
 * calls when the network comes back. disconnect stops the client and unregisters the receiver.
 * Send, timeout, protocol and package-listener calls go straight to the client.
 */
package com.tencent.qqgame.chatgame.core.net;

import com.tencent.component.network.tcp.ConnectionListener;
import com.tencent.component.network.tcp.FileListener;
import com.tencent.component.network.tcp.PackageListener;
import com.tencent.component.network.tcp.Protocol;
import com.tencent.component.network.tcp.ServerAddress;
import com.tencent.component.network.tcp.SocketClient;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;

public class SocketNetworkService {

    private SocketClient socketClient;

    private static final String LOG_TAG = "SocketNetworkService";

    /**
     * Fixed to 9000 in the constructor and used for every host choice.
     */
    private final int port;
 
    
    public static final String IP_ADDRESS = "203.0.113.46";
    
    public static final String HOST = "msg-server.example";
    
    public static final String HOST_ALT = "msg-server.example";
    
    /**
     * Static, and holds the host chosen by the most recent connect.
     */
    private static String currentHost=HOST;

    /**
     * Created eagerly when the class loads.
     */
    private static SocketNetworkService instance = new SocketNetworkService();

    private ConnectionListener listener;

    public SocketNetworkService() {
        socketClient = SocketClient.getInstance();
        port = 9000;
    }

    public static SocketNetworkService getInstance() {
        return instance;
    }

    public void connect() {
        LogUtil.d(LOG_TAG, "connect init");

        NetworkMonitorReceiver.getInstance().register(PluginConstants.appContext);

        // Session state 2 selects HOST_ALT and 4 selects the literal IP address. Any other state
        // selects HOST.
        switch(PluginConstants.getSessionState()){
            case 2:
                currentHost=HOST_ALT;
                break;
            case 4:
                currentHost=IP_ADDRESS;
                break;
            default: 
                currentHost=HOST;
                break;
        }
        
        // The listener must be set through setConnectionListener before connect. Setting it later has no
        // effect until the next connect.
        socketClient.setConnectionListener(listener);
        socketClient.setServerAddress(new ServerAddress(currentHost, port));
        socketClient.start();
        socketClient.connect();
    }

    /**
     * Does not reselect the host or reapply the listener, so it reuses the address and listener
     * set by the last connect.
     */
    public void resume() {
        socketClient.connect();
    }

    /**
     * The client is stopped first. An exception from unregistering the receiver is caught and
     * printed so it does not escape.
     */
    public void disconnect() {
        socketClient.stop();
        try {
            NetworkMonitorReceiver.getInstance();
            NetworkMonitorReceiver.unregister(PluginConstants.appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends without a completion callback.
     */
    public void sendData(byte[] data, int len) {
        sendDataWithCallback(data, len, null);
    }

    public void sendDataWithCallback(byte[] data, int len, FileListener callback) {
        socketClient.send(data, len, callback);
    }

    public void setConnectTimeout(int pTimeout) {
        socketClient.setConnectTimeout(pTimeout);
    }

    public void setProtocol(Protocol protocol) {
        socketClient.setProtocol(protocol);
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void setPackageListener(PackageListener listener) {
        socketClient.setPackageListener(listener);
    }

}
