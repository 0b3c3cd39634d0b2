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
import com.tencent.qqgame.chatgame.core.data.DataModelAdapter;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexerComparator;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.NoticeObserver;
import com.tencent.qqgame.chatgame.core.data.callback.RoomObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupHandlerHolder;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

/**
 * Panel for editing a gang group's avatar, name, announcement, game and join validation. It shows
 * the group held in the static gangGroup2, which the settings dialog also reaches through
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
	 * Registered in initialize() and unregistered in endPanel(), like the other two observers.
	 */
	private RoomObserver uiObserver = new AnnouceSaveClickListener(this);
	
	
    private BaseDataObserver groupObserver;
    private static EditGangGroupLayout instance;
	public static final int REQUEST_CODE = 39;
	@Override
    public void onClick(View v) {
        if(v.getId()==R.id.head_layout){
        	DataModelAdapter.getApp().uploadAvatar(getContext(), handler, 2);
        	ReportAgent.onPageStart(1105, PluginConstants.appContext);
        }else if(v.getId()==R.id.name_layout){
        	// The settings dialog reads the static settingsData and mode in its constructor, so
        	// both must be set before editField opens it.
        	GangGroupAnnouceSettingDialog.settingsData = new GroupHandlerHolder(gangGroup2, handler);
        	GangGroupAnnouceSettingDialog.mode = GangGroupAnnouceSettingDialog.MODE_GROUP_NAME;
    		DataModelAdapter.getApp().editField(getContext(), gangGroup2.groupId, null);
    		ReportAgent.onPageStart(1106, PluginConstants.appContext);
        }else if(v.getId()==R.id.gang__announcement_layout){
        	GangGroupAnnouceSettingDialog.settingsData = new GroupHandlerHolder(gangGroup2, handler);
        	GangGroupAnnouceSettingDialog.mode = GangGroupAnnouceSettingDialog.MODE_ANNOUCE;
    		DataModelAdapter.getApp().editField(getContext(), gangGroup2.groupId, null);
    		ReportAgent.onPageStart(1108, PluginConstants.appContext);
        }else if(v.getId()==R.id.gang_edit_save){
        	DataModelAdapter.getApp().saveGroup(context, gangGroup2.groupId, null, 9);
        	// The panel closes as soon as the save request is made; it does not wait for any
        	// result.
        	finish();
        }else if(v.getId()==R.id.game_item){
        	DataModelAdapter.getApp().openGame(context, gangGroup2.gamePkgName);  
        	ReportAgent.onPageStart(1107, PluginConstants.appContext);
        }else if(v.getId()==R.id.gang__validate_layout){
        	DataModelAdapter.getApp().showValidateOptions(context, gangGroup2.joinVerifyFlag);
        }
        
    }
	
	// Refreshes the most recently created panel.
	public static void registerLifecycleCallbacks(){

		// This needs at least one panel to have been constructed, because instance is only
		// assigned in the constructor.
		instance.refreshView();
	}
	private NoticeObserver matchObserver ;
	
	
       public EditGangGroupLayout(Context context, long groupId){
		super(context);	
		// This must run before initialize(), because refreshView() there reads gangGroup2 and
		// skips all views while it is null.
		gangGroup2 = new GangGroup(DataModelAdapter.getInstance(context).getGangGroup(groupId));
		initialize(context);
		// This is assigned last, so instance always points at the most recently constructed panel.
		instance = this;
	}	
	@Override
	public void endPanel() {
		super.endPanel();
		// This must undo all three registrations made in initialize() and findViews(), or the
		// observers keep calling back into a closed panel.
		DataModelAdapter.getInstance(getContext()).unregisterListener(groupObserver);
		DataModelAdapter.getInstance(context).unregisterListener(matchObserver);
		DataModelAdapter.getInstance(context).unregisterListener(uiObserver);
	}
    static GangGroup gangGroup2;
	private void initialize(Context context){
		this.context = context;
		setContentView(R.layout.chatplug_gang_edit_info);
		setTitleRes(R.string.chatplug_gang_edit_title);
		ReportAgent.onPageStart(1173, context);
		findViews();		
		// The flag is forced to 2 before the first refresh, so the validation row always starts as
		// "allow all", whatever value was loaded.
		gangGroup2.joinVerifyFlag = 2;
		refreshView();
		groupObserver = new AnnouceTextWatcher(this);
		DataModelAdapter.getInstance(context).registerListener(groupObserver);
		DataModelAdapter.getInstance(context).registerListener(uiObserver);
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
		
		
		// Registered while views are looked up; endPanel() unregisters it.
		matchObserver = new MemberMenuDismissListener(this);
		DataModelAdapter.getInstance(context).registerListener(matchObserver);
		
	}
	
	/**
	 * A null group leaves every view unchanged. An empty desc keeps whatever announcement text is
	 * already shown.
	 */
	final void refreshView(){
		if(gangGroup2!=null){
			headImage.setAsyncImageUrl(gangGroup2.faceUrl);
			
			nameView.setText(gangGroup2.groupName);
			
			gameNameText.setText(gangGroup2.gameName);
			if(!TextUtils.isEmpty(gangGroup2.desc)){
				announceText.setText(gangGroup2.desc);
			}
			
			gameIcon.setAsyncImageUrl(gangGroup2.gameIconUrl);
			if(gangGroup2.joinVerifyFlag == 2){
				validateText.setText(R.string.chatplug_gang_validate_allow_all);
			}else if(gangGroup2.joinVerifyFlag == 1){
				validateText.setText(R.string.chatplug_gang_validate_not_allow);
			}else{// 当为无效值时，默认展示为允许加入
				validateText.setText(R.string.chatplug_gang_validate_allow_all);
			}
			
		}
	}
	/**
	 * Passed to the avatar upload and to the settings dialog, so their results arrive on this
	 * panel's handler.
	 */
	Handler handler = new ClearTextClickListener(this);
	
	
	FriendInfoIndexerComparator gangInfo = null;
	
}
