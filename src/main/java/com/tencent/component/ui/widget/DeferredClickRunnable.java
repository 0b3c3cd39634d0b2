package com.tencent.component.ui.widget;

final class DeferredClickRunnable implements Runnable {
    final SwitchButton button;

    DeferredClickRunnable(SwitchButton paramSwitchButton) {
        this.button = paramSwitchButton;
    }

    @Override
    public void run() {
        // keeps rescheduling itself every frame while the button is animating
        if (this.button.animating) {
            this.button.animateStep();
            // The loop ends only when animating is false at the time this runs.
            DelayedRunner.postDelayed(this);
        }
    }
}
