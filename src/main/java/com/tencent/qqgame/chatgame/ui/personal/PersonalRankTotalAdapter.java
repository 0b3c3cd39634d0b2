/*
 * Shows one card per game in a total ranking list, each with the game name, the mode name and up
 * to three top players. The owning layout supplies rows and a package-to-modes map through
 * setDataWithModes. getView stores each row's record as the card container's tag, and onClick
 * reads it back to build the bean it hands to the app. The rank type given at construction decides
 * whether mode names are written, what score type the top players get, and whether a mode list
 * goes with a click.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import BelbeRa.TPersonalRankTotalGameBriefInfo;
import BelbeRa.TPersonalRankUserInfo;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalGameBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalRankTotalAdapter extends ItemListAdapter
  implements View.OnClickListener
{
  private Context context;
  private int rankType;
  /**
   * Read once in the constructor and applied to the nav bar and both title texts of each newly
   * inflated card.
   */
  private int highlightColor;
  /**
   * Copy of the map from game package name to its list of modes, set by setDataWithModes; null
   * when no map was given.
   */
  private HashMap gameModeMap;

  public PersonalRankTotalAdapter(Context context, int rankType)
  {
    this.context = context;
    this.rankType = rankType;
    Resources resources = context.getResources();
    int colorRes = R.color.chatplug_qqgroup_join_red;
    int	color = resources.getColor(colorRes);
    this.highlightColor = color;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null)
    {
      Context inflateContext = this.context;
      int layoutRes = R.layout.chatplug_item_personal_rank;
      convertView = View.inflate(inflateContext, layoutRes, null);

      PersonalRankTotalViewHolder holder = new PersonalRankTotalViewHolder(this);

      View category = convertView.findViewById(R.id.category);
      holder.container = category;

      View container = holder.container;
      // The listener is attached once, at inflation. The record it opens changes with each bind,
      // through the container's tag.
      container.setOnClickListener(this);

      View leftNav = convertView.findViewById(R.id.nav_left_view);
      holder.leftNav = leftNav;

      TextView gameName = (TextView)convertView.findViewById(R.id.nav_game);
      holder.gameNameView = gameName;

      TextView gameMode = (TextView)convertView.findViewById(R.id.nav_game_mode);
      holder.gameModeView = gameMode;

      // Three slots, indexed 0 to 2, matching the first, second and third views in the layout; the
      // bind loop below walks this array.
      PersonalTopItem[] items = new PersonalTopItem[3];
      holder.topItems = items;

      PersonalTopItem[] firstItems = holder.topItems;
      PersonalTopItem first = (PersonalTopItem)convertView.findViewById(R.id.first);
      firstItems[0] = first;

      PersonalTopItem[] secondItems = holder.topItems;
      PersonalTopItem second = (PersonalTopItem)convertView.findViewById(R.id.second);
      secondItems[1] = second;

      PersonalTopItem[] thirdItems = holder.topItems;
      PersonalTopItem third = (PersonalTopItem)convertView.findViewById(R.id.third);
      thirdItems[2] = third;

      convertView.setTag(holder);

      View navView = holder.leftNav;
      int navColor = this.highlightColor;
      navView.setBackgroundColor(navColor);

      TextView gameNameText = holder.gameNameView;
      int gameNameColor = this.highlightColor;
      gameNameText.setTextColor(gameNameColor);

      TextView gameModeText = holder.gameModeView;
      int gameModeColor = this.highlightColor;
      gameModeText.setTextColor(gameModeColor);
    }

    PersonalRankTotalViewHolder tag = (PersonalRankTotalViewHolder)convertView.getTag();

    TPersonalRankTotalGameBriefInfo item = (TPersonalRankTotalGameBriefInfo)getItem(position);
    // Tagging the container with the current record is how onClick knows which game was tapped on
    // a recycled card.
    tag.container.setTag(item);

    String gameName = item.gameName;
    // An empty game name or mode name clears the text this view showed before.
    if (!TextUtils.isEmpty(gameName))
    {
      TextView gameNameText = tag.gameNameView;
      String name = item.gameName;
      gameNameText.setText(name);
    }
    else
    {
      tag.gameNameView.setText("");
    }
    int type = this.rankType;
    // For rank type 1 the mode view is written in neither branch, so it keeps its layout text.
    if ((!TextUtils.isEmpty(item.gameModeName)) && (type != 1))
    {
      TextView gameModeText = tag.gameModeView;
      String modeName = item.gameModeName;
      gameModeText.setText(modeName);
    }
    else if (type != 1)
    {
      tag.gameModeView.setText("");
    }

    ArrayList briefList = item.personalRankGameBriefList;

    // A null or empty list hides all three slots. Otherwise slot i shows entry i and slots past
    // the list's end are hidden; for example, a two-entry list fills slots 0 and 1 and hides slot
    // 2.
    boolean noTops = (briefList == null) || briefList.isEmpty();

    int index = 0;
    for(index = 0; index < tag.topItems.length; index++)
    {
      PersonalTopItem topItem;
      if (noTops)
        {
          topItem = tag.topItems[index];
          // 4 is View.INVISIBLE, which keeps the slot's space in the layout.
          topItem.setVisibility(4);
        }
      else
      {
        if ( index < briefList.size())
        {
               TPersonalRankUserInfo info = (TPersonalRankUserInfo)briefList.get(index);
               int scoreType = this.rankType;
               // The rank type is written onto each shown entry so PersonalTopItem.bind can decide
               // whether to show its score.
               info.scoreType = scoreType;

               topItem = tag.topItems[index];
               topItem.bind(info);
               topItem = tag.topItems[index];
               topItem.setVisibility(0);
        } else
        {
            topItem = tag.topItems[index];
            topItem.setVisibility(4);
        }
    }
    }

    return convertView;
  }

  public void setDataWithModes(List list, HashMap modes)
  {
    // The map is copied, so later changes to the caller's map do not reach this adapter.
    super.setItems(list);
    if (modes != null)
    {
      HashMap copy = new HashMap(modes);
      this.gameModeMap = copy;
    }
    else
    {
      this.gameModeMap = null;
    }
  }

  /**
   * Looks up the record's package in gameModeMap and returns its mode list, or null when the
   * package has no entry.
   */
  private ArrayList findGameModes(TPersonalRankTotalGameBriefInfo info)
  {
    ArrayList	modes = null;
    String pkgName = info.gamePkgName;
    if (this.gameModeMap.containsKey(pkgName))
    {
      HashMap map = this.gameModeMap;
      String key = info.gamePkgName;
      modes = (ArrayList)map.get(key);

    }
    return modes;
  }

  @Override
  public void onClick(View view)
  {
    if ((view.getTag() != null) && ((view.getTag() instanceof TPersonalRankTotalGameBriefInfo)))
    {
      TPersonalRankTotalGameBriefInfo tag = (TPersonalRankTotalGameBriefInfo)view.getTag();
      ArrayList modes = null;
      int type = this.rankType;
      // Modes are looked up only for rank type 0; any other type passes a null mode list.
      if (type == 0)
      {
        modes = findGameModes(tag);
      }

      PersonalGameBean gameBean = new PersonalGameBean(tag.gameName, tag.gamePkgName, new GameModelBean(tag.gameMode, tag.gameModeName), modes, type);
      ChatDataManager.getInstance(view.getContext());
      Context context = view.getContext();
      ChatDataManager.getApp().openPersonalGame(context, gameBean);
    }
  }
}
