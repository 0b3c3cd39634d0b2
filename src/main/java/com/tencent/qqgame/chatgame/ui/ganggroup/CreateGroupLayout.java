/*
 * Panel for creating a new group: the user types a name and picks a game, and the create button is
 * enabled only when both are present. A create tap checks the network, shows a loading dialog and
 * sends requestCreateGroup with CreateGroupHandler as the reply handler. A GroupInfoCallback is
 * registered with ChatDataManager during setup and removed in release.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.tencent.component.ui.widget.image.AsyncImageView;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.widget.UnderlineClearEditText;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.core.net.NetworkMonitorReceiver;

public class CreateGroupLayout extends BaseFloatPanel implements View.OnClickListener {
	private TagObserver groupCreateListener;

	Context context;
	static final String TAG = CreateGroupLayout.class.getSimpleName();

	@Override
	public String getPanelId() {
		return "2006";
	}

	/**
	 * Request code sent with requestCreateGroup so the reply can be matched in handler.
	 */
	private static final int REQUEST_CREATE_GROUP = 1;
	private View matchGameLayout;
	private Handler handler;
	UnderlineClearEditText groupNameInput;
	private View createButton;
	AsyncImageView matchGameIcon;
	TextView matchGameText;
	/**
	 * While null or empty, the create button stays disabled.
	 */
	String matchedGameId = null;
	String pendingGameName = null;
	String pendingGameIcon = null;

	public CreateGroupLayout(Context context) {
		super(context);
		handler = new CreateGroupHandler(this);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		setTitleRes(R.string.chatplug_gang_creategroup_title);
		setContentView(R.layout.chatplug_create_group);
		getTitle();
		setCloseVisibility(View.GONE);
		setBackButtonMode(2);
		ReportAgent.onPageStart(1171, context);
	}

	/**
	 * Despite its name, wires the views: registers groupCreateListener, hides the game icon and
	 * re-checks the button on every name edit.
	 */
	private void getTitle() {
		matchGameLayout = findViewById(R.id.create_group_match_game_layout);
		matchGameLayout.setOnClickListener(this);
		matchGameText = ((TextView) findViewById(R.id.create_group_match_game_text));
		groupCreateListener = new GroupInfoCallback(this);
		ChatDataManager.getInstance(context).registerListener(
				groupCreateListener);
		matchGameIcon = ((AsyncImageView) findViewById(R.id.create_group_match_game_icon));
		matchGameIcon.setVisibility(View.GONE);
		groupNameInput = (UnderlineClearEditText) findViewById(R.id.create_group_name);
		groupNameInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				updateCreateButtonState();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		createButton = findViewById(R.id.create_group_click);
		createButton.setOnClickListener(this);
		// Initial check: matchedGameId starts null, so the button starts disabled.
		updateCreateButtonState();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void release() {
		// Unregisters through the same context the listener was registered with.
		super.release();
		ChatDataManager.getInstance(context).unregisterListener(
				groupCreateListener);
	}

	@Override
	public void onClick(View view) {
		if (DensityUtil.isFastDoubleClick()) {
			return;
		}
		if (view == matchGameLayout) {
			ChatDataManager.getApp().openGameMatch(context,
					matchedGameId);
			ReportAgent.reportDopAction(title, getPanelId(), "03", 1, "200",
					"");
		} else if (view == createButton) {
			LogUtil.d(TAG, "create group");
			// Without a network only a toast is shown; no loading dialog or request starts.
			if (!NetworkMonitorReceiver.isNetworkAvailable()) {
				ChatDataManager.getApp().showToast(
						R.string.chatplug_network_error, context);
				return;
			}
			// Trimmed before sending, matching the trimmed check in updateCreateButtonState.
			String name = groupNameInput.getText().toString().trim();
			com.tencent.qqgame.chatgame.core.data.ChatDataManager.getApp().showLoadingDialog(
					this.context, "正在创建，请等待", "", false);
			ChatDataManager.getInstance(context).requestCreateGroup(
					REQUEST_CREATE_GROUP, handler, matchedGameId, name);
			ReportAgent.onPageStart(1103, view
					.getContext());
			ReportAgent.reportDopAction(title, getPanelId(), "04", 1, "200",
					"");
		}
	}

	/**
	 * Enables create only when matchedGameId and the trimmed name are both non-empty, so a name of
	 * only spaces keeps it disabled. It runs on each text change, so a change to matchedGameId
	 * needs another call to take effect.
	 */
	final void updateCreateButtonState() {
		boolean enableState = false;
		if (!TextUtils.isEmpty(matchedGameId)
				&& !TextUtils.isEmpty(groupNameInput.getText().toString()
						.trim())) {
			enableState = true;
		}
		createButton.setEnabled(enableState);
	}
}
