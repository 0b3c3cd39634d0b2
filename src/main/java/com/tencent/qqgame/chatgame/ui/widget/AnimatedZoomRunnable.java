/*
 * Animates a zoom on a TransformImageView one frame at a time. Each run computes elapsed progress,
 * eases it with the view's zoomInterpolator, and applies the scale around a fixed pivot through
 * zoomTo. It then reposts itself with view.post until the duration has passed.
 */
package com.tencent.qqgame.chatgame.ui.widget;

/**
 * 放大动画任务
 */
 class AnimatedZoomRunnable implements Runnable
{
	final TransformImageView view;
    private final float duration;
    private final float endValue;
    private final float startValue;
    private final long startTime;
    private final float pivotX;
    private final float pivotY;

    AnimatedZoomRunnable(TransformImageView view,final long startTime,final  float duration,final 
                                float startValue,final  float endValue,final 
                                float pivotX,final float pivotY)
    {
        this.view=view;
    	this.startTime = startTime;
        this.duration = duration;
        this.startValue = startValue;
        this.endValue = endValue;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public void run()
    {
        // startTime must come from System.currentTimeMillis; e.g. 100 ms elapsed of a 200 ms
        // duration gives t = 0.5.
        float t = ( System.currentTimeMillis() - startTime ) / duration;
        // Decided before clamping, so the frame that overshoots still runs once with t = 1 and
        // lands exactly on endValue.
        boolean mContinue = t < 1.0f;
        t = Math.max( Math.min( t, 1.0f ), 0.0f );
        float value = startValue + ( ( endValue - startValue ) * view.zoomInterpolator.getInterpolation( t ) );

        view.zoomTo( value, pivotX, pivotY );
        if( mContinue )
        {
            view.post( this );
        }
    }
}
