/*
 * Drives SwitchButton through a click and through a setChecked made while the thumb is sliding.
 * Main-looper time is run so the slide finishes. Each test checks the animating flag, the final
 * state and the checked changes recorded by one shared listener.
 */
package com.tencent.component.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwitchButtonTest {
    /**
     * Each checked value passed to the listener, in order. JUnit makes a new test instance per
     * test, so each test starts with an empty list.
     */
    private final List<Boolean> changes = new ArrayList<Boolean>();

    private SwitchButton newButton() {
        SwitchButton button = new SwitchButton(RuntimeEnvironment.getApplication());
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                changes.add(checked);
            }
        });
        return button;
    }

    @Test
    public void clickSlidesThumbThenTurnsOn() {
        SwitchButton button = newButton();
        // A click starts the slide but leaves the checked state as it was until the slide ends.
        button.performClick();
        assertTrue(button.animating);
        assertFalse(button.isChecked());

        // One second of looper time is enough for the slide to run to its end here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(button.animating);
        assertTrue(button.isChecked());
        assertEquals(1, changes.size());
    }

    @Test
    public void setCheckedDuringSlideEndsItWithThatState() {
        SwitchButton button = newButton();
        button.performClick();
        // Setting the state while the thumb is sliding must end the slide at that state. The state
        // stays false, so the listener is never called.
        button.setChecked(false);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(button.animating);
        assertFalse(button.isChecked());
        assertTrue(changes.isEmpty());
    }
}
