/*
 * Holds thirteen integer notice identifiers, consecutive from 1192 to 1204, each named after its
 * own value.
 */
package com.tencent.qqgame.chatgame.common;

public class NoticeIds {
    public final static int NOTICE_1192 = 1192;
    public final static int NOTICE_1193 = 1193;
    public final static int NOTICE_1194 = 1194;
    public final static int NOTICE_1195 = 1195;
    public final static int NOTICE_1196 = 1196;
    public final static int NOTICE_1197 = 1197;
    public final static int NOTICE_1198 = 1198;
    public final static int NOTICE_1199 = 1199;
    public final static int NOTICE_1200 = 1200;
    public final static int NOTICE_1201 = 1201;
    public final static int NOTICE_1202 = 1202;
    public final static int NOTICE_1203 = 1203;
    public final static int NOTICE_1204 = 1204;
}
