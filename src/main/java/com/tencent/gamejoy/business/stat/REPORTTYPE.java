/*
 * Holds report type codes as int constants grouped so each family shares a hundreds digit; the
 * class has no instance fields, so callers use the constants directly.
 */
package com.tencent.gamejoy.business.stat;

import java.io.Serializable;

final public class REPORTTYPE implements Serializable
{
    /**
     * The only codes below 100, numbered 1 to 4.
     */
    public static final int _REPORTTYPE_MENU = 1;
    public static final int _REPORTTYPE_GRID = 2;
    public static final int _REPORTTYPE_SINGLEMOD = 3;
    public static final int _REPORTTYPE_COCHANNEL = 4;

    /**
     * 101 to 108 cover page visit, menu click, ad, search, game click, system message and two
     * share codes.
     */
    public static final int _REPORTTYPE_PAGEVIS = 101;
    public static final int _REPORTTYPE_MENUCLICK = 102;
    public static final int _REPORTTYPE_AD = 103;
    public static final int _REPORTTYPE_SEARCH = 104;
    public static final int _REPORTTYPE_GAMECLICK = 105;
    public static final int _REPORTTYPE_SYSMSG = 106;
    public static final int _REPORTTYPE_SNSSHARE = 107;
    public static final int _REPORTTYPE_WIFISHARE = 108;

    /**
     * 201 to 210 repeat several names from the 100 family under the COBRA prefix, adding GIFT,
     * PAGEFLOW and DETAUPDAET.
     */
    public static final int _REPORTTYPE_COBRA_PAGE = 201;
    public static final int _REPORTTYPE_COBRA_MENU = 202;
    public static final int _REPORTTYPE_COBRA_GAME = 203;
    public static final int _REPORTTYPE_COBRA_AD = 204;
    public static final int _REPORTTYPE_COBRA_PAGEFLOW = 205;
    public static final int _REPORTTYPE_COBRA_SYSMSG = 206;
    public static final int _REPORTTYPE_COBRA_GIFT = 207;
    public static final int _REPORTTYPE_COBRA_SNSSHARE = 208;
    public static final int _REPORTTYPE_COBRA_WIFISHARE = 209;
    public static final int _REPORTTYPE_COBRA_DETAUPDAET = 210;

    public static final int _REPORTTYPE_SDK_PAGE = 301;
    public static final int _REPORTTYPE_SDK_GAME = 302;

    /**
     * 401 to 405 form the 30000 family; its inline notes mark each as a click on a page, news
     * item, game, QMI or function menu.
     */
    public static final int _REPORTTYPE_30000_PAGE = 401;// 30000页面点击
    public static final int _REPORTTYPE_30000_NEWS = 402;// 30000资讯点击
    public static final int _REPORTTYPE_30000_GAME = 403;// 30000游戏点击
    public static final int _REPORTTYPE_30000_QMI = 404;// QMI点击
    public static final int _REPORTTYPE_30000_MENU = 405;// 点击功能菜单

    public static final int _REPORTTYPE_SYB_PAGE = 501;
    public static final int _REPORTTYPE_SYB_MENU = 502;

    /**
     * 600 and 700 each stand alone in their hundreds.
     */
    public static final int _REPORTTYPE_ERROR_REPORT = 600;

    public static final int _REPORTTYPE_LOGIN = 700;// 登陆上报

    /**
     * The DOP family uses 800, 801 and 804, leaving 802 and 803 unassigned in this class.
     */
    public static final int _REPORTTYPE_DOP_PAGE = 800;// DOP上报
    public static final int _REPORTTYPE_DOP_DOWNLOAD = 801;// DOP下载上报
    public static final int _REPORTTYPE_DOP_QMI_CHAT = 804;// QMI聊天
}
