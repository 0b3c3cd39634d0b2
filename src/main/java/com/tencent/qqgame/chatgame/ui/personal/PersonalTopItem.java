/*
 * Shows one of the top three players: nickname, an optional score and the avatar, with a
 * rank-dependent crown drawn over the avatar's top-left corner. onFinishInflate looks up the child
 * views and prepares the paint. bind sizes the avatar and loads the crown bitmap by rank, onLayout
 * places the crown's target rectangle relative to the avatar, and dispatchDraw paints it. A tap on
 * the avatar goes to the registered callback or, when none is set, opens the bound user's profile.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import BelbeRa.TPersonalRankUserInfo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class PersonalTopItem extends RelativeLayout
  implements View.OnClickListener
{
    public int position = -1;
  private TPersonalRankUserInfo userInfo;
  private TextView nameView;
  private AvatarImageView avatarView;
  private TextView scoreView;
  private PersonalRankUserInfoCallback clickListener;
  /**
   * Null until the first bind, and onLayout and dispatchDraw return early while it is null.
   */
  private Bitmap crownBitmap;
  private Rect crownSrc;
  private Rect crownDst = new Rect();
  private Paint paint;

  public void setOnPersonalAvatarClickListenr(PersonalRankUserInfoCallback listener)
  {
    this.clickListener = listener;
  }

  public PersonalRankUserInfoCallback getOnPersonalAvatarClickListenr()
  {
    return this.clickListener;
  }

  public PersonalTopItem(Context context)
  {
    super(context);
  }

  public PersonalTopItem(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  /**
   * The children exist only after inflation, so they are looked up here; bind and setVisibility
   * rely on these fields being set.
   */
  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    TextView name = (TextView)findViewById(R.id.user_name);
    this.nameView = name;

    TextView score = (TextView)findViewById(R.id.score);
    this.scoreView = score;

    AvatarImageView avatar = (AvatarImageView)findViewById(R.id.avatar);
    this.avatarView = avatar;

    AvatarImageView defaultAvatarView = this.avatarView;
    defaultAvatarView.setDefaultAvatar(R.drawable.chatplug_icon_user);

    AvatarImageView clickableAvatar = this.avatarView;
    clickableAvatar.setOnClickListener(this);

    Paint crownPaint = new Paint();
    this.paint = crownPaint;

    Paint antiAliasPaint = this.paint;
    antiAliasPaint.setAntiAlias(true);
  }

  @Override
  public void setVisibility(int visibility)
  {
    super.setVisibility(visibility);
    // 4 is View.INVISIBLE. The avatar is then set to 8, View.GONE, while the item keeps its space;
    // any other value is copied to the avatar as it is.
    if (visibility == 4)
    {
      this.avatarView.setVisibility(8);
    }
    else
    {
      AvatarImageView avatar = this.avatarView;
      avatar.setVisibility(visibility);
    }
  }

  public void bind(TPersonalRankUserInfo info)
  {
    // A null record, or one without user info, leaves the previous binding in place.
    if ((info == null) || (info.userInfo == null)) return;
    this.userInfo = info;

    TextView name = this.nameView;
    String nickName = info.userInfo.nickName;
    name.setText(nickName);
    // The score shows only when it has text and the score type is not 1; otherwise the score view
    // is set to GONE.
    if ((!TextUtils.isEmpty(info.score)) && (info.scoreType != 1))
    {
      String score = info.score;
      this.scoreView.setVisibility(0);
      this.scoreView.setText(score);
    }
    else
    {
      this.scoreView.setVisibility(8);
    }

    // Starts as the first-place crown, so ranks outside 1 to 3 keep that crown and the avatar's
    // current size.
    int crownRes = R.drawable.chatplug_groupchart_crown_first;
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.avatarView.getLayoutParams();

    int order = info.order;
    if (order == 1)
    {
      Resources resources = getResources();
      int sizeRes = R.dimen.chatplug_groupchart_list_first_avatar_size;
      int size = resources.getDimensionPixelSize(sizeRes);
      // The width comes from the dimension and the height is copied from it, which keeps the
      // avatar square.
      params.width = size;
      int width = params.width;
      params.height = width;
    }
    else
    {
      order = info.order;
      if (order == 2)
      {
        Resources resources = getResources();
        int sizeRes = R.dimen.chatplug_groupchart_list_second_avatar_size;
        int size = resources.getDimensionPixelSize(sizeRes);
        params.width = size;
        int width = params.width;
        params.height = width;
        crownRes = R.drawable.chatplug_groupchart_second;
      }
      else
      {
        order = info.order;
        if (order == 3)
        {
          Resources resources = getResources();
          int sizeRes = R.dimen.chatplug_groupchart_list_third_avatar_size;
          int size = resources.getDimensionPixelSize(sizeRes);
          params.width = size;
          int width = params.width;
          params.height = width;
          crownRes = R.drawable.chatplug_groupchart_crown_third;
        }
      }
    }

    AvatarImageView avatar = this.avatarView;
    String face = info.userInfo.face;
    avatar.setAsyncImageUrl(face);
    // The changed params are set again so that the new size takes effect in layout.
    this.avatarView.setLayoutParams(params);

    Resources resources = getResources();
    Drawable crownDrawable = resources.getDrawable(crownRes);

    // The cast requires each crown resource to be a bitmap drawable. crownSrc then covers the
    // whole bitmap; for a 40 by 30 bitmap it is Rect(0, 0, 40, 30).
    BitmapDrawable bitmapDrawable = (BitmapDrawable)crownDrawable;
    this.crownBitmap = bitmapDrawable.getBitmap();

    Bitmap widthBitmap = this.crownBitmap;
    int bitmapWidth = widthBitmap.getWidth();
    Bitmap heightBitmap = this.crownBitmap;
    int bitmapHeight = heightBitmap.getHeight();
    this.crownSrc = new Rect(0, 0, bitmapWidth, bitmapHeight);
  }

  @Override
  public void onClick(View view)
  {
    // Only the avatar has this listener, so the else branch handles an avatar tap when no callback
    // is set, and opens a profile only if a record was bound.
    if ((this.avatarView == view) && (this.clickListener != null))
    {
      PersonalRankUserInfoCallback listener = this.clickListener;
      TPersonalRankUserInfo info = this.userInfo;
      listener.onUserInfo(info);
    }
    else
    {
      TPersonalRankUserInfo info = this.userInfo;
      if (info != null)
      {
        ChatDataManager.getInstance(view.getContext());
        ChatDataManager.getApp().openUserProfile(this.userInfo.userInfo.uid, true, getContext());
      }
    }
  }

  // Places the crown so that it overlaps the top-left corner of the avatar
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    if (this.crownBitmap == null) return;
    // Both positions are screen positions, so their difference is the avatar's offset inside this
    // view, wherever the item sits.
    int[] avatarLocation = new int[2];
    this.avatarView.getLocationOnScreen(avatarLocation);
    int[] selfLocation = new int[2];
    getLocationOnScreen(selfLocation);
    int avatarX = avatarLocation[0];
    int selfX = selfLocation[0];
    int offsetX = avatarX - selfX;
    int avatarY = avatarLocation[1];
    int selfY = selfLocation[1];
    int offsetY = avatarY - selfY;

    Bitmap widthBitmap = this.crownBitmap;
    int bitmapWidth = widthBitmap.getWidth();
    // The crown is shifted left by 60% of its width and up by 40% of its height from the avatar's
    // corner. For example, with the avatar at (20, 10) and a 40 by 30 crown, left is 20 - 24 = -4
    // and top is 10 - 12 = -2, giving the rectangle (-4, -2, 36, 28).
    double crownX = offsetX - bitmapWidth * 0.6;
    int crownLeft = (int)crownX;

    Bitmap heightBitmap = this.crownBitmap;
    int bitmapHeight = heightBitmap.getHeight();
    double crownY = offsetY - bitmapHeight * 0.4;
    int crownTop = (int)crownY;

    Rect dst = this.crownDst;
    int crownRight = this.crownBitmap.getWidth() + crownLeft;
     int crownBottom = this.crownBitmap.getHeight() + crownTop;
    dst.set(crownLeft, crownTop, crownRight, crownBottom);
  }

  @Override
  protected void dispatchDraw(Canvas canvas)
  {
    // Drawing after super.dispatchDraw puts the crown on top of the children, the avatar included.
    super.dispatchDraw(canvas);
    if (this.crownBitmap == null) return;
    Bitmap bitmap = this.crownBitmap;
    Rect src = this.crownSrc;
    Rect dst = this.crownDst;
    Paint crownPaint = this.paint;
    canvas.drawBitmap(bitmap, src, dst, crownPaint);
  }
}
