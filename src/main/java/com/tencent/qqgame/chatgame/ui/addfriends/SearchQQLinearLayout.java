/*
 * Lets the user look up another user by QQ number or account and add them. The search button
 * checks the input, disables itself and sends requestSearchUserInfo with SearchResultHandler as
 * the receiver. showSearchResult then turns the result list into a toast, a direct friend add, or
 * rows in a FriendInGroupAdapter. The text watcher keeps the clear button and the search button's
 * enabled state in step with the input.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import IxneTia.TSimpleUserInfo;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.SimpleUserRecord;
import com.tencent.qqgame.chatgame.ui.msg.ChatKeyHolder;
import com.tencent.qqgame.chatgame.ui.widget.ExtendEditText;

import java.util.ArrayList;

public class SearchQQLinearLayout extends FrameLayout implements TextWatcher,
        View.OnClickListener
{
    protected static final int MODE_SEARCH = 0;
    protected static final int MODE_RESULT = 1;

    Button searchButton;
    private ListView resultList;
    private FriendInGroupAdapter resultAdapter;
    private ExtendEditText inputEdit;

    private ImageView clearButton;

    /**
     * Created in a field initializer, which runs before the constructor body, so it exists when
     * initView hands it to the adapter.
     */
    private Handler handler = new SearchResultHandler(this);

    /**
     * Null until setChatPageInterface is called; a search is still sent without it, and only the
     * report is skipped.
     */
    private ChatKeyHolder chatPageInterface = null;

    public SearchQQLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        initView();
    }

    public SearchQQLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchQQLinearLayout(Context context) {
        super(context);
        initView();
    }

    public void setChatPageInterface(ChatKeyHolder chatPageInterface) {
        this.chatPageInterface = chatPageInterface;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chatplug_activity_search_friend, this);

        resultList = (ListView) findViewById(R.id.search_friend_list);
        resultAdapter = new FriendInGroupAdapter(getContext(), handler);
        resultList.setAdapter(resultAdapter);

        // Taps on the list go to SearchItemClickListener; the adapter also sets its own click
        // listener on each bound row.
        resultList.setOnItemClickListener(new SearchItemClickListener(this));

        searchButton = (Button) findViewById(R.id.friend_search_bar_search_btn);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(this);

        inputEdit = (ExtendEditText) findViewById(R.id.friend_search_bar_input);
        inputEdit.addTextChangedListener(this);
        inputEdit.setHint(R.string.chatplug_search_friend_by_qq_hint);
        inputEdit.requestFocus();

        clearButton = (ImageView) findViewById(R.id.friend_search_bar_clear);
        clearButton.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.friend_search_bar_clear) { //清空输入框
            // Setting empty text fires afterTextChanged, which hides the clear button.
            inputEdit.setText("");
        } else if (id == R.id.friend_search_bar_search_btn) { // 搜索好友
            String keyWord = inputEdit.getText().toString();

            // An empty keyword shows a toast and sends nothing.
            if (TextUtils.isEmpty(keyWord)) {
                ChatDataManager.getApp().showToast(R.string.chatplug_cannot_empty, getContext());
                return;
            }

            // Compares the keyword with the user's own uin as a decimal string and with their
            // account. For example, with uin 10001, typing "10001" shows the add-yourself toast
            // and sends nothing.
            long userId = PluginConstants.getUin();
            if (String.valueOf(userId).equals(keyWord)
                    || keyWord.equals(PluginConstants.getUserAccount())) {
                ChatDataManager.getApp().showToast(R.string.chatplug_add_friend_selft, getContext());
                return;
            }

            // Stays disabled until the text changes to something non-empty, when afterTextChanged
            // re-enables it.
            searchButton.setEnabled(false);
            ChatDataManager.getInstance(getContext()).requestSearchUserInfo(handler
                    , 0, keyWord);

            if (chatPageInterface != null) {
                ReportAgent.reportDopAction(chatPageInterface.getTitle(), chatPageInterface.getGroupId(),
                        "01", 1, "200", "");
            }
        }
    }

    /**
     * Zero results, including a null list, show a toast. Exactly one result adds that user at
     * once. More than one are listed, and a tap on a row opens that user's profile.
     */
    final void showSearchResult(ArrayList resultInfo) {
        int resultCount = 0;
        if (resultInfo != null) {
            resultCount = resultInfo.size();
        }

        // On zero or one result setItems is not called, so the list keeps whatever rows it showed
        // before.
        if (resultCount == 0) {
            ChatDataManager.getApp().showToast(R.string.chatplug_no_resume, getContext());
        } else if (resultCount == 1) {
            TSimpleUserInfo info = (TSimpleUserInfo)resultInfo.get(0);
            if (info != null) {
                ChatDataManager.getApp().addFriendDirect(info.uin, true, getContext());
            }
        } else {
            ArrayList<SimpleUserRecord> rows = new ArrayList<SimpleUserRecord>();
            for (Object info : resultInfo) {
                // Each row gets group id 0. Every element is cast to TSimpleUserInfo, so the list
                // must hold only that type or nulls.
                rows.add(new SimpleUserRecord((TSimpleUserInfo) info, 0));
            }
            resultAdapter.setItems(rows);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty box hides the clear button with INVISIBLE, which keeps its space in the layout,
        // and leaves the search button's enabled state as it was.
        if (TextUtils.isEmpty(s)) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            searchButton.setEnabled(true);
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    public void refresh() {
        
    }
}
