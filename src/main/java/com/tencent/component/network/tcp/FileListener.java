package com.tencent.component.network.tcp;

/**
 * Send progress of one packet, passed with SocketClient.send. SocketClient calls onPackageStart,
 * then onSequenceRegistered once the packet is written, and onPackageDone with error 0 on success
 * or a non-zero error on failure. The onSend* and onProgress methods are the second shape some
 * listeners implement. Every method is a no-op unless overridden.
 */
public interface FileListener {
    default void onPackageStart(int sequence) {
    }

    default void onPackageProgress(long currentSize, long totalSize, int sequence) {
    }

    default void onSequenceRegistered(int sequence) {
    }

    default void onPackageDone(int error, int sequence) {
    }

    default void onSendStart(int msgId) {
    }

    default void onProgress(long filesize, long size, int msgId) {
    }

    default void onSendFailed(int errType, int errCode) {
    }

    default void onSendSuccess(int msgId) {
    }
}
