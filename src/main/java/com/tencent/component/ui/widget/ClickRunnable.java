/*
 * Runnable that calls performClick on its SwitchButton, so a click can be queued and run later.
 */
package com.tencent.component.ui.widget;

final class ClickRunnable implements Runnable {
    final SwitchButton button;

    ClickRunnable(SwitchButton paramSwitchButton) {
        this.button = paramSwitchButton;
    }

    @Override
    public void run() {
        this.button.performClick();
    }
}
