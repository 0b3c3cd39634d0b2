/*
 * Same as ImageRedrawRunnable: re-applies the view's current drawable through setImageDrawable.
 */
package com.tencent.qqgame.chatgame.ui.widget;

class ImageRedrawTask implements Runnable
{
	final TransformImageView view;

	ImageRedrawTask(TransformImageView view)
    {
        super();
        this.view=view;
    }

    @Override
    public void run()
    {
        view.setImageDrawable(view.getDrawable());
    }
}
