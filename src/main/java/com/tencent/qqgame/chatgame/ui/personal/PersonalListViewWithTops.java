/*
 * Pull-to-refresh rank list whose ListView uses a composite adapter: a top adapter given the first
 * three entries as one item, followed by a normal adapter for the rest. setData splits a fresh
 * list between the two and applies the current type as both scoreTypes. addData appends later
 * pages to the normal adapter only.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.tencent.component.ui.widget.adapter.CompositeListAdapter;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PersonalListViewWithTops extends QQGamePullToRefreshListView implements View.OnClickListener {

    private CompositeListAdapter adapter = new CompositeListAdapter();
    private PersonalTopsAdapter topAdapter = new PersonalTopsAdapter();
    private PersonalRankListAdapter normalAdapter = new PersonalRankListAdapter();

    private int clickStaticsId = -1;
    private int type = 0;

    /**
     * type is assigned after initView, which does not read it; it takes effect only on the next
     * setData.
     */
    public PersonalListViewWithTops(Context context,int type) {
        super(context);
        initView();
        this.type =type;
    }

    public PersonalListViewWithTops(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setType(int type){
        this.type = type;
    }

    public void setClickItemStaticsId(int clickItemStaticsId){
        this.clickStaticsId = clickItemStaticsId;
    }

    private void initView() {
        ListView listView = (ListView) getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TopsItemClickListener(this));
        adapter.addAdapter(topAdapter);
        adapter.addAdapter(normalAdapter);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Appends in place to the list the normal adapter returns, then notifies it; null or empty
     * pages are ignored.
     */
    public void addData(List data) {
        if (data != null && data.size() > 0) {
            List old_data = normalAdapter.getItems();
            old_data.addAll(data);
            normalAdapter.notifyDataSetChanged();
        }
    }

    // 设置列表前三名的icon 和 各项数据
    public void setData(List dataItems) {
        if (dataItems != null && dataItems.size() > 0) {
            // Copies the input so that removing the top entries leaves the caller's list
            // untouched. Example: 5 items give the top adapter one item holding 3 and the normal
            // adapter 2; 2 items give one top item of 2 and an empty normal list.
            List items = new ArrayList(dataItems);
            List topItems = new ArrayList(1);
            ArrayList topDataItem = new ArrayList(3);
            topItems.add(topDataItem);

            int size = items.size();
            if (size > 3) {
                size = 3;
            }

            for (int i = 0; i < size; i++) {
                topDataItem.add(items.remove(0));
            }

            topAdapter.scoreType = normalAdapter.scoreType = type;

            topAdapter.setItems(topItems);
            normalAdapter.setItems(items);
        } else {
            topAdapter.setItems(null);
            normalAdapter.setItems(null);
        }
    }

    public int getDataCount(){
        return topAdapter.getCount() + normalAdapter.getCount() ;
    }
}
