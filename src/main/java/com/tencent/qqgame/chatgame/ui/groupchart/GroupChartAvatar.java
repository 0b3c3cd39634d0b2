/*
 * Draws a group avatar shrunk to 0.881 of the view size and centred, then draws a mask bitmap
 * stretched over the full view bounds on top of it. onSizeChanged computes the destination
 * rectangle and the centring offset that onDraw uses, so drawing depends on a size having been
 * set.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class GroupChartAvatar extends AvatarImageView {
    private Bitmap maskBitmap;
    private Paint paint;
    private final float scale = 0.881F;
    private Rect maskRect;
    private Rect clipRect;
    private float offset;

    public GroupChartAvatar(Context context) {
        super(context);
        this.init();
    }

    public GroupChartAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public GroupChartAvatar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    private void init() {
        this.setDefaultAvatar(R.drawable.chatplug_group_avatar_168);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        // The mask drawable is cast to BitmapDrawable, and maskRect takes the whole mask image as
        // the source region.
        this.maskBitmap = ((BitmapDrawable) this.getResources().getDrawable(R.drawable.chatplugin_groupchart_avatar_mask)).getBitmap();
        this.maskRect = new Rect(0, 0, this.maskBitmap.getWidth(), this.maskBitmap.getHeight());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.clipRect = new Rect(0, 0, width, height);
        // The offset is half the margin the scale leaves: for width 200, (1 - 0.881) * 200 / 2 =
        // 11.9 px. The same width-based value is used for both the x and y translation.
        this.offset = (1.0F - 0.881F) * (float) width / 2.0F;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw the avatar shrunk and centered, then the mask over the full bounds
        canvas.save();
        canvas.translate(this.offset, this.offset);
        canvas.scale(0.881F, 0.881F);
        super.onDraw(canvas);
        canvas.restore();
        canvas.drawBitmap(this.maskBitmap, this.maskRect, this.clipRect, this.paint);
    }
}
