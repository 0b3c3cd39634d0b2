/*
 * Rebuilds the rank strip of a GangChangerPanel when the data manager reports a chart-info reply.
 * Only message code 9 with arg1 0 is handled, and only when the reply belongs to the panel's
 * group. For such a reply it records the group id, rebuilds the panel's list of distinct per-game
 * chart models, adds a type-3 entry built from the type-1 entry when none was sent, and moves
 * those two entries to the end. It then passes the list to renderRanks. It writes the panel's
 * itemContainer visibility, groupId, chartTypes and rankClickable directly.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import BelbeRa.TBodyGetMyGroupChartInfoReq;
import BelbeRa.TGroupBriefInfo;

import android.os.Message;
import android.view.View;

import com.tencent.qqgame.chatgame.core.data.basedata.ChartInfo;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;

import java.util.List;

class ChartInfoListener extends BaseDataObserver {

	final GangChangerPanel panel;

	ChartInfoListener(GangChangerPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onNotify(Object data) {

		// Notifications that are not Message objects are ignored.
		if (data instanceof Message) {
			Message msg = (Message) data;
			switch (msg.what) {
			case 9: {
				if (msg.arg1 == 0) {
					Object[] retObjArray = (Object[]) msg.obj;
					// The payload must be an array of the form [request, list of ChartInfo];
					// anything shorter or typed differently is dropped without rendering.
					if (retObjArray != null && retObjArray.length >= 2) {
						if (retObjArray[1] instanceof List && retObjArray[0] instanceof TBodyGetMyGroupChartInfoReq) {

							TBodyGetMyGroupChartInfoReq req = (TBodyGetMyGroupChartInfoReq) retObjArray[0];
							// With no group on the panel yet, any reply is accepted; otherwise a
							// reply for another group id is ignored so it cannot overwrite this
							// panel's strip.
							if (panel.group == null || (panel.group.groupId == req.groupId)) {
								List list = (List) retObjArray[1];

								// A null or empty list skips the rebuild but still reaches
								// renderRanks, which clears the strip and returns.
								if (list != null && list.size() > 0) {
									panel.itemContainer.setVisibility(View.VISIBLE);
									ChartInfo game = null;
									ChartInfo money = null;
									// Kept on the panel for onClick, which passes it when opening
									// chart pages.
									panel.groupId = ((ChartInfo) list.get(0)).groupId;

									// Rebuilt on every reply, so models from an earlier reply do
									// not linger.
									panel.chartTypes.clear();
									for (Object obj : list) {
										ChartInfo info = (ChartInfo) obj;

										// If several entries share type 1 or type 3, the last one
										// seen wins.
										if (info.type == 1) {
											game = info;
										} else if (info.type == 3) {
											money = info;
										} else if (info.type == 4) {
											// Deduplicated by gameId: two type-4 entries with
											// gameId 7 yield one model.
											boolean found = false;
											for (Object model : panel.chartTypes) {
												if (((GameModelBean) model).modelId == info.gameId) {
													found = true;
													break;
												}
											}
											if (!found) {
												panel.chartTypes.add(new GameModelBean(info.gameId, info.title));
											}
										}
									}

									// 没有土豪榜时按游戏榜补一个占位项
									if (game != null && money == null) {
										money = new ChartInfo();
										money.type = 3;
										money.groupId = game.groupId;
										money.title = "土豪榜";
										money.chartId = game.chartId;
										// The brief group info is copied field by field into a new
										// object rather than shared with the type-1 entry.
										money.groupInfo = new TGroupBriefInfo(game.groupInfo.id, game.groupInfo.owner, game.groupInfo.name,
												game.groupInfo.relatedGame, game.groupInfo.createTime, game.groupInfo.maxMemberNum,
												game.groupInfo.memberNum, game.groupInfo.desc, game.groupInfo.face, game.groupInfo.genderRatio,
												game.groupInfo.newMemberNum, game.groupInfo.joinVerifyFlag, game.groupInfo.amIInGroup,
												game.groupInfo.rank, game.groupInfo.rankName, game.groupInfo.level, game.groupInfo.expValue,
												game.groupInfo.currLevelMaxExpValue, game.groupInfo.currUserHasSignedInToday);
										// Rank 1001 is above 1000, so createRankItem shows
										// "1000+"; a nonzero lastRank with rankChange 0 shows no
										// arrow; displayType 3 picks the image layout.
										money.lastRank = 1001;
										money.rank = 1001;
										money.displayType = 3;
										money.rankChange = 0;

										// Marks the panel so that renderRanks leaves type-3 cards
										// without a click handler.
										panel.rankClickable = false;
									}

									// The reply's list is changed in place: removing and re-adding
									// moves the two entries to the end, type 1 before type 3. A
									// null entry added here is skipped by renderRanks.
									list.remove(game);
									list.remove(money);

									list.add(game);
									list.add(money);
								}

								panel.renderRanks(list);
							}

						}
					}
				}
			}
				break;

			default:
				break;
			}
		}
	}
}
