package com.tencent.qqgame.chatgame.ui.widget;

import android.view.animation.Interpolator;

/**
 * Animation curve computing (t-1)^2 * ((tension+1)(t-1) + tension) + 1, which maps 0 to 0 and 1 to
 * 1. With tension 0 it reduces to (t-1)^3 + 1, so t = 0.5 gives 1 - 0.125 = 0.875.
 */
class OvershootInterpolator implements Interpolator
{
    private static final float BASE_TENSION = 0f;

    private float tension = BASE_TENSION;

    public OvershootInterpolator()
    {
    }

    public void setTension(int fillup)
    {
        tension = (fillup > 0 ? BASE_TENSION / fillup : 0);
    }

    public void resetTension()
    {
        tension = BASE_TENSION;
    }

    @Override
    public float getInterpolation(float t)
    {
        return (t - 1.0f) * (t - 1.0f) * (((tension + 1) * (t - 1.0f)) + tension) + 1.0f;
    }

}
