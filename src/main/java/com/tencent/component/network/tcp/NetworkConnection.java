package com.tencent.component.network.tcp;

/**
 * The connection a ConnectionListener callback is about. It is null when no connection was open.
 */
public interface NetworkConnection {
}
