/*
 * An Intent that also carries an integer launch mode for floating panels, which defaults to 1.
 */
package com.tencent.qqgamemi.plugin.support.v6.app;

import android.content.Intent;

public class FloatViewIntent extends Intent {
    private int mode = 1;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
