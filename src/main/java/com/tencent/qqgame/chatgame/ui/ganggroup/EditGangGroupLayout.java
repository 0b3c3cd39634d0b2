/*
 * A floating panel for editing a gang group: it shows the avatar, name, announcement, game and
 * join-validation setting, and each row opens the matching editor or action. The constructor loads
 * the group into the static gangGroup. initialize() then binds the views, normalizes
 * joinVerifyFlag, renders with refreshView() and registers data observers, and endPanel()
 * unregisters all three. The name and announcement rows pass gangGroup and the handler to
 * GangGroupAnnouceSettingDialog through its static settingsData and mode before the editor is
 * requested. The static instance lets registerLifecycleCallbacks() refresh the newest panel from
 * outside.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.component.ui.widget.image.AsyncImageView;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.NoticeObserver;
import com.tencent.qqgame.chatgame.core.data.callback.RoomObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupHandlerHolder;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

/**
 * Panel for editing a gang group's avatar, name, announcement, game and join validation. It shows
 * the group held in the static gangGroup, which the settings dialog also reaches through
 * GroupHandlerHolder.
 */
public class EditGangGroupLayout extends BaseFloatPanel implements View.OnClickListener
{

    private Button saveButton;
    AvatarImageView headImage;
	private TextView nameView, announceText, gameNameText;
	TextView validateText = null;
	private AsyncImageView gameIcon;
	Context context;
	/**
	 * Created when the field is initialized, registered in initialize() and unregistered in
	 * endPanel(), so it lives exactly as long as the panel.
	 */
	private RoomObserver uiObserver = new ValidateSettingCallback(this);
	
	
    private BaseDataObserver groupObserver;
    /**
     * Set only at the end of the constructor, so registerLifecycleCallbacks() must not run before
     * any panel has been constructed.
     */
    private static EditGangGroupLayout instance;
	public static final int REQUEST_CODE = 39;
	@Override
    public void onClick(View v) {
        if(v.getId()==R.id.head_layout){
        	// The handler is passed so that upload results come back to this panel's
        	// EditGangGroupHandler; each branch also reports its own page id to ReportAgent.
        	ChatDataManager.getApp().uploadAvatar(getContext(), handler, 2);
        	ReportAgent.onPageStart(1105, PluginConstants.appContext);
        }else if(v.getId()==R.id.name_layout){
        	// The dialog's constructor reads settingsData and mode, so both statics are set here
        	// before the editor is requested.
        	GangGroupAnnouceSettingDialog.settingsData = new GroupHandlerHolder(gangGroup, handler);
        	GangGroupAnnouceSettingDialog.mode = GangGroupAnnouceSettingDialog.MODE_GROUP_NAME;
    		ChatDataManager.getApp().editField(getContext(), gangGroup.groupId, null);
    		ReportAgent.onPageStart(1106, PluginConstants.appContext);
        }else if(v.getId()==R.id.gang__announcement_layout){
        	GangGroupAnnouceSettingDialog.settingsData = new GroupHandlerHolder(gangGroup, handler);
        	GangGroupAnnouceSettingDialog.mode = GangGroupAnnouceSettingDialog.MODE_ANNOUCE;
    		ChatDataManager.getApp().editField(getContext(), gangGroup.groupId, null);
    		ReportAgent.onPageStart(1108, PluginConstants.appContext);
        }else if(v.getId()==R.id.gang_edit_save){
        	// The panel closes right after the save request without waiting for any result.
        	ChatDataManager.getApp().saveGroup(context, gangGroup.groupId, null, 9);
        	finish();
        }else if(v.getId()==R.id.game_item){
        	ChatDataManager.getApp().openGame(context, gangGroup.gamePkgName);  
        	ReportAgent.onPageStart(1107, PluginConstants.appContext);
        }else if(v.getId()==R.id.gang__validate_layout){
        	// The current flag is passed so the options can start from the value shown in
        	// validateText.
        	ChatDataManager.getApp().showValidateOptions(context, gangGroup.joinVerifyFlag);
        }
        
    }
	
	// Refreshes the most recently created panel.
	public static void registerLifecycleCallbacks(){

		instance.refreshView();
	}
	private NoticeObserver matchObserver ;
	
	
       public EditGangGroupLayout(Context context, long groupId){
		super(context);	
		// This must run before initialize(), because refreshView() there reads gangGroup and
		// skips all views while it is null.
		gangGroup = new GangGroup(ChatDataManager.getInstance(context).getGangGroup(groupId));
		initialize(context);
		// Assigned after initialize(), so registerLifecycleCallbacks() never sees a panel whose
		// views are still unbound.
		instance = this;
	}	
	@Override
	public void endPanel() {
		super.endPanel();
		// Releases the three observers registered in initialize() and findViews(); leaving one
		// registered would keep this closed panel receiving data callbacks.
		ChatDataManager.getInstance(getContext()).unregisterListener(groupObserver);
		ChatDataManager.getInstance(context).unregisterListener(matchObserver);
		ChatDataManager.getInstance(context).unregisterListener(uiObserver);
	}
    /**
     * Static, so each new panel replaces it for every instance and for the package classes that
     * read it.
     */
    static GangGroup gangGroup;
	private void initialize(Context context){
		this.context = context;
		setContentView(R.layout.chatplug_gang_edit_info);
		setTitleRes(R.string.chatplug_gang_edit_title);
		ReportAgent.onPageStart(1173, context);
		findViews();		
		// Any loaded flag other than 1 is set to 2 before the first refresh, so the validation row
		// starts as "allow all" unless the group does not allow joining.
		if(gangGroup.joinVerifyFlag != 1){
			gangGroup.joinVerifyFlag = 2;
		}
		// The first render happens before the observers are registered, so callbacks can only
		// refresh views that are already filled.
		refreshView();
		groupObserver = new UploadPicCallback(this);
		ChatDataManager.getInstance(context).registerListener(groupObserver);
		ChatDataManager.getInstance(context).registerListener(uiObserver);
		setCloseVisible(View.GONE);
		setTitleMode(2);
		
	}
	private void findViews(){
		
		headImage = (AvatarImageView) findViewById(R.id.gang_head_image);
		findViewById(R.id.head_layout).setOnClickListener(this);
		
		nameView = (TextView) findViewById(R.id.gang_name);
		findViewById(R.id.name_layout).setOnClickListener(this);
		
		announceText = (TextView) findViewById(R.id.gang__announcement);
		findViewById(R.id.gang__announcement_layout).setOnClickListener(this);
		
		gameNameText = (TextView) findViewById(R.id.gang_game_name);
		gameIcon = (AsyncImageView) findViewById(R.id.game_icon);
		
		
		saveButton = (Button) findViewById(R.id.gang_edit_save);
		saveButton.setOnClickListener(this);
		findViewById(R.id.game_item).setOnClickListener(this);
		validateText = (TextView) findViewById(R.id.gang_validate);
		findViewById(R.id.gang__validate_layout).setOnClickListener(this);
		
		
		// Unlike the other two observers, this one is registered while the views are being bound.
		matchObserver = new GroupChangeCallback(this);
		ChatDataManager.getInstance(context).registerListener(matchObserver);
		
	}
	
	final void refreshView(){
		// A null group leaves every view untouched.
		if(gangGroup!=null){
			headImage.setAsyncImageUrl(gangGroup.faceUrl);
			
			nameView.setText(gangGroup.groupName);
			
			gameNameText.setText(gangGroup.gameName);
			// An empty description keeps whatever text announceText already has instead of
			// blanking it.
			if(!TextUtils.isEmpty(gangGroup.desc)){
				announceText.setText(gangGroup.desc);
			}
			
			gameIcon.setAsyncImageUrl(gangGroup.gameIconUrl);
			// Example: a loaded flag of 0 becomes 2 in initialize() and shows "allow all"; a flag
			// of 1 shows "not allowed". The final branch covers values changed after initialize().
			if(gangGroup.joinVerifyFlag == 2){
				validateText.setText(R.string.chatplug_gang_validate_allow_all);
			}else if(gangGroup.joinVerifyFlag == 1){
				validateText.setText(R.string.chatplug_gang_validate_not_allow);
			}else{// 当为无效值时，默认展示为允许加入
				validateText.setText(R.string.chatplug_gang_validate_allow_all);
			}
			
		}
	}
	/**
	 * Field initializers run before the constructor body, so the handler exists before any click
	 * can pass it on.
	 */
	Handler handler = new EditGangGroupHandler(this);
	
	
	CheckGameInfo previousGameInfo = null;
	
}
