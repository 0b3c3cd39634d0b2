/*
 * Runnable that, when run, sets pendingCheckedUpdate on its SwitchButton, invalidates the button
 * for a redraw, and then applies the stored checked state through setChecked.
 */
package com.tencent.component.ui.widget;

class CheckedUpdateRunnable implements Runnable {
    final boolean checked;
    final SwitchButton button;

    CheckedUpdateRunnable(SwitchButton paramSwitchButton, boolean paramBoolean) {
        this.button = paramSwitchButton;
        this.checked = paramBoolean;
    }

    @Override
    public void run() {
        this.button.pendingCheckedUpdate = true;
        this.button.invalidate();
        this.button.setChecked(this.checked);
    }
}
