/*
 * Receives ChatDataManager notifications on behalf of a GangDetailsPanel and updates its views.
 * Only android Message objects whose what is 25 or 17 are handled: 25 carries a sign-in result and
 * 17 a group gift list. In both cases obj is an Object[] with the request in slot 0 and the
 * response or an error string in slot 1. The request's group id is matched against the panel
 * before any view changes.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import DaltaBex.TGetOneGroupAllGiftReq;
import DaltaBex.TGetOneGroupAllGiftRsp;

import BelbeRa.TBodyGroupSignInReq;
import BelbeRa.TBodyGroupSignInRsp;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class GangMessageHandler extends BaseDataObserver {
    /**
     * The panel whose views, host and context this handler reads; its fields are reached directly
     * because both classes share the package.
     */
    final GangDetailsPanel host;

    GangMessageHandler(GangDetailsPanel host) {
        this.host = host;
    }

    @Override
    public void onNotify(Object message) {
        if (message instanceof Message) {
            Message msg = (Message) message;
            switch (msg.what) {
                case 25:
                    // An arg1 of 0 marks success; any other value takes the error branch below.
                    if (msg.arg1 == 0) {
                        Object[] list = (Object[]) msg.obj;
                        // An array with fewer than two entries, or with the wrong types, is
                        // ignored silently.
                        if ((list != null) && (list.length >= 2)) {
                            if ((list[0] instanceof TBodyGroupSignInReq) && (list[1] instanceof TBodyGroupSignInRsp)) {
                                TBodyGroupSignInReq req = (TBodyGroupSignInReq) list[0];
                                long groupId = req.groupId;
                                // Success needs a positive id that matches the host's group id.
                                // For example, request id 8765 with host id 8765 hides signButton,
                                // shows signReadyLayout and then toasts signInResult if it is not
                                // empty.
                                if (groupId > 0L) {
                                    if (host.host.getGroupId() == groupId) {
                                        host.signButton.setVisibility(View.GONE);
                                        host.signReadyLayout.setVisibility(View.VISIBLE);

                                        TBodyGroupSignInRsp rsp = (TBodyGroupSignInRsp) list[1];
                                        String tips = rsp.signInResult;
                                        if (!TextUtils.isEmpty(tips)) {
                                            ChatDataManager.getApp().showToast(tips, host.context);
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // The failure path has no positive-id check; for a matching group it
                        // toasts the string from slot 1, or a fixed fallback text when that string
                        // is empty.
                        Object[] list = (Object[]) msg.obj;
                        if ((list != null) && (list.length >= 2)) {
                            if ((list[0] instanceof TBodyGroupSignInReq) && (list[1] instanceof String)) {
                                TBodyGroupSignInReq req = (TBodyGroupSignInReq) list[0];
                                long groupId = req.groupId;
                                if (host.host.getGroupId() == groupId) {
                                    String errorTips = (String) list[1];
                                    if (TextUtils.isEmpty(errorTips)) {
                                        errorTips = "操作失败";
                                    }
                                    ChatDataManager.getApp().showToast(errorTips, host.context);
                                }

                            }
                        }

                    }

                    break;

                case 17:
                    if (msg.arg1 == 0) {
                        Object[] list = (Object[]) msg.obj;
                        if ((list != null) && (list.length >= 2)) {
                            if ((list[1] instanceof TGetOneGroupAllGiftRsp) && (list[0] instanceof TGetOneGroupAllGiftReq)) {
                                String groupId = ((TGetOneGroupAllGiftReq) list[0]).sGroupId;
                                // only react to the response for the group shown in this panel
                                if (host.group == null || groupId == null || !groupId.equals(host.group.groupId)) {
                                    return;
                                }
                                TGetOneGroupAllGiftRsp rsp = (TGetOneGroupAllGiftRsp) list[1];
                                // A null or empty list hides the button. A non-empty list shows it
                                // only when the gift switch reads 1, and otherwise leaves its
                                // current visibility.
                                if (rsp.vGroupGiftInfoList == null || rsp.vGroupGiftInfoList.size() <= 0) {
                                    //不显示
                                    if (host.giftButton != null) {
                                        host.giftButton.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (host.giftButton != null) {
                                        if (ChatDataManager.getApp().getGiftSwitch() == 1) {
                                            host.giftButton.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Any non-zero arg1 hides the gift button, whichever group the failed
                        // request was for.
                        if (host.giftButton != null) {
                            host.giftButton.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
