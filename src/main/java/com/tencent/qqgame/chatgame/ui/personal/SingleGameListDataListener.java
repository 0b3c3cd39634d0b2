/*
 * Handles cache notifications for a single-game ranking layout. It hides the loading state and
 * updates the list's refresh, load-more and empty states. When the notification's status matches
 * the layout's current game mode, it also adds the page to both the list and the layout's per-mode
 * cache.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import android.text.TextUtils;

import com.tencent.qqgame.chatgame.core.data.callback.QuitObserver;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankSingleGameListCache;

class SingleGameListDataListener extends QuitObserver
{
  final PersonalRankSingleGameListLayout layout;

  SingleGameListDataListener(PersonalRankSingleGameListLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public void onNotify(Object data)
  {
    if (!(data instanceof PersonalRankSingleGameListCache)) return;

    layout.hideLoading();
    PersonalRankSingleGameListCache cache = (PersonalRankSingleGameListCache)data;

    boolean success = true;
    if (cache.rsp == null)
    {
      success = false;
    }
    int status = cache.status;
    int gameMode = layout.gameBean.gameModel.modelId;
    // cache.status is compared with the current mode ID. A response for another mode only ends the
    // refresh and load-more states and never adds data.
    if (status == gameMode)
    {
      layout.listView.setRefreshComplete(success);
      layout.listView.setLoadMoreComplete(success);

      if (success)
      {
        String cacheTag = cache.cacheTag;
        // More pages exist only if the server returned a new page context
        if (!TextUtils.isEmpty(cacheTag) && !cacheTag.equals(layout.loadMoreCookie)) {
          layout.listView.setLoadMoreEnabled(true);
        }
        else {
          layout.listView.setLoadMoreEnabled(false);
        }

        layout.loadMoreCookie = cache.cacheTag;

        if (cache.rsp.personalRankSingleGameList != null && cache.rsp.personalRankSingleGameList.size() > 0)
        {
          layout.listView.setEmptyEnabled(false);
          int dataCount = layout.listView.getDataCount();
          // An empty list takes the page as fresh data and stores the cache under its status.
          // Otherwise the page is appended to the list and to the stored cache's list, which
          // requires an entry for that status to exist already.
          if (dataCount == 0)
          {
            layout.listView.setData(cache.rsp.personalRankSingleGameList);
            layout.itemsByPosition.put(cache.status, cache);
          }
          else
          {
            layout.listView.addData(cache.rsp.personalRankSingleGameList);
            ((PersonalRankSingleGameListCache)layout.itemsByPosition.get(cache.status)).rsp.personalRankSingleGameList
                .addAll(cache.rsp.personalRankSingleGameList);
          }
        }
      }
      else
      {
        layout.listView.setEmptyEnabled(true);
      }
    }
    else
    {
      layout.listView.setLoadMoreComplete(success);
      layout.listView.setRefreshComplete(success);

      if (layout.listView.getDataCount() == 0)
      {
        layout.listView.setEmptyEnabled(true);
      }
    }
  }
}
