/*
 * Runnable that hands a TransformImageView its current drawable again through setImageDrawable.
 */
package com.tencent.qqgame.chatgame.ui.widget;

/**
 * 重绘任务
 */
class ImageRedrawRunnable implements Runnable
{
	final TransformImageView view;
	/**
	 * 默认构造函数
	 */
	ImageRedrawRunnable(TransformImageView view)
    {
        super();
        this.view=view;
    }

    /**
     * 重新设置当前图片以触发重绘
     */
    @Override
    public void run()
    {
        view.setImageDrawable(view.getDrawable());
    }
}
