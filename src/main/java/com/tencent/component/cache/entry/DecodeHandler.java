/*
 * Routes every message arriving on the worker's looper thread back to its DecodeWorker, which
 * handles the decode and quit codes.
 */
package com.tencent.component.cache.entry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DecodeHandler extends Handler {
    final DecodeWorker decoder;

    DecodeHandler(DecodeWorker decoder, Looper looper) {
        super(looper);
        this.decoder = decoder;
    }

    @Override
    public void handleMessage(Message msg) {
        this.decoder.handleMessage(this, msg);
    }
}
