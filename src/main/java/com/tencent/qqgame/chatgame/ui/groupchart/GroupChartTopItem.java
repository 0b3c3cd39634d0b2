/*
 * Shows one top-ranked group card: game name, group name, a two-colored owner line, score, average
 * score, level icon, and an avatar with a crown drawn over it. Either bindChart or bindRecommend
 * fills the views and picks the avatar size and crown bitmap from the rank. onLayout then
 * positions the crown against the avatar, and dispatchDraw paints it after the children. Avatar
 * taps go to an AvatarClickListener when one is set; otherwise they open the group detail page.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import BelbeRa.TGroupInfo4Chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartForRecommend;

public class GroupChartTopItem extends LinearLayout implements View.OnClickListener {

	private TextView gameNameView;
	private TextView groupNameView;
	private TextView ownerView;
	private TextView scoreView;
	private TextView subScoreView;
	private GroupChartAvatar avatarView;
	private ImageView levelView;

	/**
	 * When set, this replaces the default avatar tap handling entirely, including the page report.
	 */
	private AvatarClickListener clickAvatarListener;

	/**
	 * groupId and order hold the last bound group, and they are what an avatar tap reports.
	 */
	private long groupId;
	private int order;

	private Bitmap crownBitmap;
	private Rect crownSrcRect;
	/**
	 * Starts empty and is set only in onLayout.
	 */
	private Rect crownDstRect = new Rect();
	private Paint paint;

	/**
	 * -1 means no chart id, and the default avatar tap then skips ReportAgent.onPageStart.
	 */
	public int chartId = -1;

	public GroupChartTopItem(Context context) {
		super(context);
	}

	public GroupChartTopItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		gameNameView = (TextView) findViewById(R.id.game_name);
		groupNameView = (TextView) findViewById(R.id.group_name);
		ownerView = (TextView) findViewById(R.id.group_owner);
		scoreView = (TextView) findViewById(R.id.score);
		subScoreView = (TextView) findViewById(R.id.sub_score);
		avatarView = (GroupChartAvatar) findViewById(R.id.avatar);
		avatarView.setOnClickListener(this);

		levelView = (ImageView) findViewById(R.id.group_level);
		levelView.setOnClickListener(this);

		paint = new Paint();
		paint.setAntiAlias(true);
	}

	@Override
	public void onClick(View v) {
		if (v == avatarView) {
			if (clickAvatarListener != null) {
				clickAvatarListener.onAvatarClick(groupId, order);
			} else {
				ChatDataManager.getApp().openGroupDetail(getContext(), groupId, -1, null,
						null);

				if (chartId != -1) {

					ReportAgent.onPageStart(chartId, getContext());
				}
			}
		} else {
			// The level icon's tag is the group id set by a bind method; a tag of any other type
			// makes the tap do nothing.
			if (v == levelView && levelView.getTag() instanceof Long) {
				ChatUtils.openGroupLevelPage(getContext(),
						(Long) levelView.getTag());
			}
		}
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Setting the card INVISIBLE makes the avatar GONE, removing it from layout; any other
		// value is copied to the avatar as is.
		if (visibility == INVISIBLE) {
			avatarView.setVisibility(GONE);
		} else {
			avatarView.setVisibility(visibility);
		}
	}

	public void bindChart(TGroupInfo4Chart info) {
		// A missing group brief leaves every view as it was.
		if (info == null || info.groupBriefInfo == null) {
			return;
		}

		groupId = info.groupBriefInfo.id;
		order = info.order;

		// 群等级
		ChatUtils.setLevelIcon(levelView, info.groupBriefInfo.level);
		levelView.setTag(info.groupBriefInfo.id);

		// 游戏名
		String gameName = null;
		if (info.groupBriefInfo.relatedGame != null) {
			gameName = info.groupBriefInfo.relatedGame.gameName;
		}
		// The bind methods only ever hide the game name, score and average views and never show
		// them again; setGameNameVisible and setSubScoreVisible turn two of them back on.
		if (TextUtils.isEmpty(gameName)) {
			gameNameView.setVisibility(View.GONE);
		} else {
			gameNameView.setText(gameName);
		}
		// 群名
		groupNameView.setText(info.groupBriefInfo.name);

		// 群主
		String ownerString = getContext().getString(
				R.string.chatplug_group_owner)
				+ " ";
		CharSequence charSequence = ownerString
				+ info.groupBriefInfo.owner.nickName;
		SpannableString span = new SpannableString(charSequence);
		// For example, a 5-character label plus the space gives a prefix of length 6, so the first
		// color spans 0 to 6 and the second spans 6 to 6 plus the nickname length.
		int nameStart = ownerString.length();
		span.setSpan(
				new ForegroundColorSpan(
						getResources()
								.getColor(
										R.color.chatplug_groupchart_list_gang_owner_title_color)),
				0, nameStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		span.setSpan(
				new ForegroundColorSpan(
						getResources()
								.getColor(
										R.color.chatplug_groupchart_list_game_name_color)),
				nameStart, nameStart + info.groupBriefInfo.owner.nickName.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ownerView.setText(span);

		// scoreType 3 hides both the score and the average. Type 2 adds a one-character prefix
		// drawn at 80% size.
		if (TextUtils.isEmpty(info.score) || info.scoreType == 3) {
			scoreView.setVisibility(View.GONE);
		} else {

			String score = ChatUtils.formatCount(info.score);

			if (info.scoreType == 2) {
				String totleScore = "总" + score;
				SpannableString scoreSpann = new SpannableString(totleScore);
				scoreSpann.setSpan(new RelativeSizeSpan(0.8f), 0, 1,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				scoreView.setText(scoreSpann);
			} else {
				scoreView.setText(score);
			}
		}

		// averageScore is the per-member text that ChartDataCallback fills in for chart data.
		if (TextUtils.isEmpty(info.averageScore) || info.scoreType == 3) {
			subScoreView.setVisibility(View.GONE);
		} else {
			subScoreView.setText(info.averageScore);
		}

		// 头像
		avatarView.setAsyncImageUrl(info.groupBriefInfo.face);
		avatarView.setTag(info.groupBriefInfo.id);

		// 按名次选择头像尺寸和皇冠图标
		int id = R.drawable.chatplug_groupchart_crown_first;
		ViewGroup.LayoutParams param = avatarView.getLayoutParams();
		if (info.order == 1) {
			param.width = getResources().getDimensionPixelSize(
					R.dimen.chatplug_groupchart_list_first_avatar_size);
			param.height = param.width;
		} else if (info.order == 2) {
			id = R.drawable.chatplug_groupchart_second;
			param.width = getResources().getDimensionPixelSize(
					R.dimen.chatplug_groupchart_list_second_avatar_size);
			param.height = param.width;
		} else if (info.order == 3) {
			param.width = getResources().getDimensionPixelSize(
					R.dimen.chatplug_groupchart_list_third_avatar_size);

			param.height = param.width;
			id = R.drawable.chatplug_groupchart_crown_third;
		}
		// Setting the params back requests a new layout, and that layout pass repositions the
		// crown in onLayout.
		avatarView.setLayoutParams(param);

		// The drawable must be a BitmapDrawable for this cast to work; the source rect covers the
		// whole bitmap.
		crownBitmap = ((BitmapDrawable) getResources().getDrawable(id))
				.getBitmap();
		crownSrcRect = new Rect(0, 0, crownBitmap.getWidth(), crownBitmap
				.getHeight());
	}

	/**
	 * Does the same binding as bindChart, but from the flat fields of a recommendation entry and
	 * with no brief-info check.
	 */
	public void bindRecommend(GroupChartForRecommend info) {
		if (info == null) {
			return;
		}

		groupId = info.groupId;
		order = info.order;

		// 群等级
		ChatUtils.setLevelIcon(levelView, info.level);
		levelView.setTag(info.groupId);

		// 游戏名
		String gameName = info.gameName;

		if (TextUtils.isEmpty(gameName)) {
			gameNameView.setVisibility(View.GONE);
		} else {
			gameNameView.setText(gameName);
		}
		// 群名
		groupNameView.setText(info.groupName);

		// 群主
		String ownerString = getContext().getString(
				R.string.chatplug_group_owner)
				+ " ";
		CharSequence charSequence = ownerString + info.ownerName;
		SpannableString span = new SpannableString(charSequence);
		int nameStart = ownerString.length();
		span.setSpan(
				new ForegroundColorSpan(
						getResources()
								.getColor(
										R.color.chatplug_groupchart_list_gang_owner_title_color)),
				0, nameStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		span.setSpan(
				new ForegroundColorSpan(
						getResources()
								.getColor(
										R.color.chatplug_groupchart_list_game_name_color)),
				nameStart, nameStart + info.ownerName.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ownerView.setText(span);

		if (TextUtils.isEmpty(info.score) || info.scoreType == 3) {
			scoreView.setVisibility(View.GONE);
		} else {

			String score = ChatUtils.formatCount(info.score);

			if (info.scoreType == 2) {
				String totleScore = "总" + score;
				SpannableString scoreSpann = new SpannableString(totleScore);
				scoreSpann.setSpan(new RelativeSizeSpan(0.8f), 0, 1,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				scoreView.setText(scoreSpann);
			} else {
				scoreView.setText(score);
			}
		}

		if (TextUtils.isEmpty(info.averageScore) || info.scoreType == 3) {
			subScoreView.setVisibility(View.GONE);
		} else {
			subScoreView.setText(info.averageScore);
		}

		// 头像
		avatarView.setAsyncImageUrl(info.faceUrl);
		avatarView.setTag(info.groupId);

		// 按名次选择头像尺寸和皇冠图标
		int id = R.drawable.chatplug_groupchart_crown_first;
		ViewGroup.LayoutParams param = avatarView.getLayoutParams();
		if (info.order == 1) {
			param.width = getResources().getDimensionPixelSize(
					R.dimen.chatplug_groupchart_list_first_avatar_size);
			param.height = param.width;
		} else if (info.order == 2) {
			id = R.drawable.chatplug_groupchart_second;
			param.width = getResources().getDimensionPixelSize(
					R.dimen.chatplug_groupchart_list_second_avatar_size);
			param.height = param.width;
		} else if (info.order == 3) {
			param.width = getResources().getDimensionPixelSize(
					R.dimen.chatplug_groupchart_list_third_avatar_size);

			param.height = param.width;
			id = R.drawable.chatplug_groupchart_crown_third;
		}
		avatarView.setLayoutParams(param);

		crownBitmap = ((BitmapDrawable) getResources().getDrawable(id))
				.getBitmap();
		crownSrcRect = new Rect(0, 0, crownBitmap.getWidth(), crownBitmap
				.getHeight());
	}

	/**
	 * These are visibility overrides for callers. Call them after a bind method, since binding may
	 * hide these views.
	 */
	public void setSubScoreVisible(boolean visible) {
		subScoreView.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setGameNameVisible(boolean visible) {
		gameNameView.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setClickAvatarListener(AvatarClickListener listener) {
		clickAvatarListener = listener;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, final int r,
			final int b) {
		super.onLayout(changed, l, t, r, b);

		// Before any bind there is no crown to place.
		if (crownBitmap == null) {
			return;
		}

		// Subtracting the card's screen position from the avatar's gives the avatar's offset
		// inside this card, however deeply it is nested.
		int[] avatarLocation = new int[2];
		avatarView.getLocationOnScreen(avatarLocation);

		int[] location = new int[2];
		getLocationOnScreen(location);

		int left = avatarLocation[0] - location[0];
		int top = avatarLocation[1] - location[1];

		// The crown is pulled left by 60% of its width and up by 40% of its height. For example,
		// an avatar at (100, 20) with a 50 by 40 crown gives the rect (70, 4, 120, 44).
		left = (int) (left - crownBitmap.getWidth() * 0.6);
		top = (int) (top - crownBitmap.getHeight() * 0.4);
		crownDstRect.set(left, top, left + crownBitmap.getWidth(), top
				+ crownBitmap.getHeight());
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The crown is drawn after the children so it overlaps the avatar.
		super.dispatchDraw(canvas);

		if (crownBitmap != null) {
			canvas.drawBitmap(crownBitmap, crownSrcRect, crownDstRect, paint);
		}
	}

}
