/*
 * Turns request replies into SearchGroupLayout updates. For search and recommend replies it hides
 * the loading indicator, then either forwards the result to the layout or shows a toast and ends
 * the list refresh. A join reply shows a toast and closes the layout on success. Messages with any
 * other what code are ignored.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.RecommendGroupResult;

/**
 * Handles replies for the search layout. what 2 is a search result, 3 a recommend list (the codes
 * SearchGroupLayout asks with) and 1 a join attempt; arg1 0 means success.
 */
class SearchGroupResponseHandler extends Handler {
	
	final SearchGroupLayout layout;
	SearchGroupResponseHandler(SearchGroupLayout layout) {
		this.layout = layout;
	}
		
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		//搜索群返回
		case 2:
		{
			ChatDataManager.getApp().dismissLoading(layout.context);
			if( msg.arg1 == 0 )
			{
				RecommendGroupResult result = (RecommendGroupResult)msg.obj;
				if(result!=null){
					LogUtil.d(SearchGroupLayout.TAG,"get "+result.groups.size()+" recommend game");
					// On the last page, page is reset to 0; e.g. totalPage 3 with layout.page 3
					// gives 0, and any other page keeps its value.
					if(result.totalPage == layout.page )
					{
						layout.page = 0;
					}
					// Search results are cached in ChatDataManager before the layout sees them;
					// recommend results in case 3 are not cached.
					ChatDataManager.getInstance(layout.context).putGangGroups( result.groups);					
					layout.onSearchLoaded(result);
				}
				else{
					ChatDataManager.getApp().showToast(R.string.chatplug_pull_to_refresh_no_content,layout.context );
					layout.listView.setRefreshComplete(false);
					LogUtil.e(SearchGroupLayout.TAG,"can not get game:"+msg.arg1);
				}
			}
			else if ( msg.arg1 == 101 )
			{
				// Code 101 shows the same no-content toast as a null result, while any other
				// non-zero code shows the network error toast.
				ChatDataManager.getApp().showToast(R.string.chatplug_pull_to_refresh_no_content,layout.context );
				layout.listView.setRefreshComplete(false);
				LogUtil.e(SearchGroupLayout.TAG,"no recommend game data:"+msg.arg1);
			}
			else{
				LogUtil.e(SearchGroupLayout.TAG,"can not get game:"+msg.arg1);
				ChatDataManager.getApp().showToast(R.string.chatplug_network_error,layout.context );
				layout.listView.setRefreshComplete(false);
			}
			
			break;
		}
		case 3:
		{
			ChatDataManager.getApp().dismissLoading(layout.context);
			if( msg.arg1 == 0 )
			{
				RecommendGroupResult result = (RecommendGroupResult)msg.obj;
				if(result!=null){
					LogUtil.d(SearchGroupLayout.TAG,"get "+result.groups.size()+" recommend game");					
					layout.onRecommendLoaded(result);
					// Load-more is switched on only after a recommend list arrives; search results
					// leave that setting as it was.
					layout.listView.setLoadMoreEnabled(true);
				}
				else{
					ChatDataManager.getApp().showToast(R.string.chatplug_pull_to_refresh_no_content,layout.context );
					layout.listView.setRefreshComplete(false);
					LogUtil.e(SearchGroupLayout.TAG,"can not get game:"+msg.arg1);
				}
			}
			else if( msg.arg1 == 101 )
			{
				ChatDataManager.getApp().showToast(R.string.chatplug_pull_to_refresh_no_content,layout.context );
				layout.listView.setRefreshComplete(false);
				LogUtil.e(SearchGroupLayout.TAG,"no recommend game data:"+msg.arg1);
			}
			else{
				LogUtil.e(SearchGroupLayout.TAG,"can not get game:"+msg.arg1);
				ChatDataManager.getApp().showToast(R.string.chatplug_network_error,layout.context );
				layout.listView.setRefreshComplete(false);
			}
			break;
		}
		case 1:
		{
			if( msg.arg1 == 0 )
			{
				// A successful join closes the layout; this branch does not dismiss the loading
				// indicator.
				ChatDataManager.getApp().showToast("加入成功", layout.getContext() );
				layout.finish();
			}
			else{
				ChatDataManager.getApp().showToast("加入失败", layout.getContext() );
			}
			break;
		}
		default:
			break;
		}
	}
	
}
