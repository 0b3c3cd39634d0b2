package com.tencent.component.network.tcp;

/**
 * Receives each whole packet read from the server, on the connection's read thread.
 */
public interface PackageListener {
    void onPackageReceived(byte[] data);
}
