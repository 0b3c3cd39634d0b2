/*
 * Holds one eagerly created instance that drives the socket service from
 * SocketNetworkService.getInstance(), adding this plugin's host, port and network-change
 * monitoring. The reconnect strategy is only stored until start, so setReconnectStrategy must come
 * before start to take effect. start registers the monitor, configures, initialises and connects;
 * disconnect closes the socket and unregisters the monitor.
 */
package com.tencent.qqgame.chatgame.core.net;

import com.tencent.component.net.socket.INotifyPackageReceiver;
import com.tencent.component.net.socket.IReconnectStrategy;
import com.tencent.component.net.socket.ISocketSenderListener;
import com.tencent.component.net.socket.SocketConfigure;
import com.tencent.component.net.socket.SocketNetworkService;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.constant.PluginConstant;

public class NetworkService {

    /**
     * Public and mutable; start reads it each time it runs, so a change applies only to later
     * starts.
     */
    public static String host = "chat.service.example";
    private final int port = 9000;        //默认端口

    private static NetworkService instance;
    private SocketNetworkService socketService;
    private IReconnectStrategy reconnectStrategy;

    static {
        instance = new NetworkService();
    }

    public static NetworkService getInstance() {
        return instance;
    }

    public NetworkService() {
        socketService = SocketNetworkService.getInstance();
    }

    public void start() {
        LogUtil.d("SocketNetworkService", "connect init");
        NetworkMonitorReceiver.getInstance().register(PluginConstant.appContext);
        // Strategy and configuration are set before init and connect; without an earlier
        // setReconnectStrategy, null is passed here.
        socketService.setReconnectStrategy(reconnectStrategy);
        socketService.setSocketConfigure(new SocketConfigure(host, port));
        socketService.init();
        socketService.connect();
    }

    public void connect() {
        socketService.connect();
    }

    public void disconnect() {
        socketService.close();
        // Exceptions from unregistering the monitor are printed and swallowed, so disconnect still
        // returns normally after the socket is closed.
        try {
            NetworkMonitorReceiver.getInstance();
            NetworkMonitorReceiver.unregister(PluginConstant.appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void send(byte[] dataBuffer, int sequence, ISocketSenderListener listener) {
        socketService.send(dataBuffer, sequence, listener);
    }

    public void setPackageReceiver(INotifyPackageReceiver packageReceiver) {
        socketService.setProtocolDispatch((packageReceiver));
    }

    public void setReconnectStrategy(IReconnectStrategy reconnectStrategy) {
        this.reconnectStrategy = reconnectStrategy;
    }
}
