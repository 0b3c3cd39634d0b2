/*
 * Float panel showing one game's personal rank list, with an optional header for picking a game
 * model. Construction builds the views, registers a SingleGameListDataListener with
 * ChatDataManager (removed again in release), shows the loading dialog and requests the first page
 * for the current model. The header appears only when hasModels holds. Pull-to-refresh resets the
 * paging cookie and requests the first page again.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.QuitObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupListLayout;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartModelHeader;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalGameBean;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankTypes;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;

import java.util.ArrayList;
import java.util.List;

public class PersonalRankSingleGameListLayout extends BaseFloatPanel implements PullToRefreshListener2 {
    private GroupChartModelHeader header;
    PersonalListViewWithTops listView;
    String loadMoreCookie;
    SparseArray itemsByPosition = new SparseArray();
    private QuitObserver gameListData;
    /**
     * Guards the loading dialog so that showLoading and hideLoading each act once per cycle,
     * however often they are called.
     */
    private boolean loading = false;

    private boolean ignoreModels = false;
    PersonalGameBean gameBean;

    public PersonalRankSingleGameListLayout(Context context, PersonalGameBean gameBean) {
        super(context);
        this.gameBean = gameBean;
        getGroupId();
    }

    /**
     * Runs from the constructor: sets the title from the game title plus its rank type label,
     * inflates and binds the layout, registers the data listener and issues the first request.
     */
    public void getGroupId() {
        setTitle(gameBean.title + PersonalRankTypes.getTypeLabel(getContext(), gameBean.rank));
        setBackButtonMode(2);
        setCloseVisibility(8);
        setContentView(R.layout.chatplug_personal_with_model);
        bindViews();
        GroupListLayout.setupTitleIcon(this);
        this.gameListData = new SingleGameListDataListener(this);
        ChatDataManager.getInstance(this.getContext()).registerListener(this.gameListData);

        showLoading();
        // getTitle fills the header as a side effect; either branch requests the current model's
        // first page with an empty cookie.
        if(!this.getTitle()) {
            ChatDataManager.getInstance(this.getContext()).requestPersonalRankSingleGameList(gameBean.rank, gameBean.subtitle,
                    gameBean.gameModel.modelId, "");
        }
        else {
            this.requestGameData(gameBean.gameModel.modelId, "");
        }

    }

    final void showLoading() {
        if(!this.loading) {
            ChatDataManager.getApp().showLoadingDialog(this.getContext(), "加载中", "", false);
            this.loading = true;
        }
    }

    final void hideLoading() {
        if(this.loading) {
            ChatDataManager.getApp().dismissLoadingDialog(this.getContext());
            this.loading = false;
        }
    }

    @Override
    public void release() {
        super.release();
        ChatDataManager.getInstance(this.getContext()).unregisterListener(this.gameListData);
    }


    private void bindViews() {
        header = (GroupChartModelHeader)findViewById(R.id.header);
        listView = (PersonalListViewWithTops)findViewById(R.id.listview);

        // The rank doubles as the list's score type.
        listView.setType(gameBean.rank);
        listView.setOnRefreshListener(this);
        listView.setOnLoadMoreListener(new SingleGameListLoadMoreListener(this));
        header.setItemClickListener(new GameModelSelectListener(this));
    }

    /**
     * Returns null when models are not in use; otherwise position must be a valid index into
     * gameModelList.
     */
    final GameModelBean getModel(int position) {
        return !this.hasModels() ? null : (GameModelBean)gameBean.gameModelList.get(position);
    }

    /**
     * Fills the model header and reports whether it is shown. The selection is the index of the
     * last model whose id equals the current model id, or -1 if none does; for example, ids 5, 7
     * and 9 with current id 7 select index 1.
     */
    public boolean getTitle() {
        if(!this.hasModels()) {
            this.header.setVisibility(View.GONE);
            this.header.setItemsWithSelection(null, -1);

            return false;
        }
        else {
            ArrayList localGameModelStrList = new ArrayList(gameBean.gameModelList.size());
            int finalSelectedId = -1;
            for (GameModelBean gameModelBean : (ArrayList<GameModelBean>) gameBean.gameModelList) {
                localGameModelStrList.add(gameModelBean.modelName);
                finalSelectedId = gameModelBean.modelId == gameBean.gameModel.modelId ? localGameModelStrList.size() - 1 : finalSelectedId;
            }

            this.header.setVisibility(View.VISIBLE);
            this.header.setItemsWithSelection(((List)localGameModelStrList), finalSelectedId);
            return true;
        }
    }

    void requestGameData(int modelId, String cookie) {
        ChatDataManager.getInstance(this.getContext()).requestPersonalRankSingleGameList(gameBean.rank, gameBean.subtitle,
                modelId, cookie);
    }

    /**
     * Rank 1 never shows models.
     */
    private boolean isSupportedType() {
        return gameBean.rank != 1;
    }

    /**
     * Models are used only when ignoreModels is false, the rank is supported and gameModelList is
     * non-null and non-empty.
     */
    private boolean hasModels() {
        if(this.ignoreModels || !this.isSupportedType() || gameBean.gameModelList == null ||
                gameBean.gameModelList.isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Drops the paging cookie and disables load-more before asking again for the first page
        // with an empty cookie; both branches send the same request.
        this.loadMoreCookie = null;
        boolean enabled = false;
        this.listView.setLoadMoreEnabled(enabled);
        if(this.hasModels()) {
            ChatDataManager.getInstance(this.getContext()).requestPersonalRankSingleGameList(gameBean.rank, gameBean.subtitle,
                    gameBean.gameModel.modelId, "");
        }
        else {
            this.requestGameData(gameBean.gameModel.modelId, "");
        }
    }

    @Override
    public void onLoadMore(PullToRefreshBase refreshView) {

    }

    @Override
    public void onRefreshReset(PullToRefreshBase refreshView) {
        // A refresh reset empties both adapters through setData(null).
        this.listView.setData(null);
    }

}
