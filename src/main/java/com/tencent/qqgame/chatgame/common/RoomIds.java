/*
 * Holds integer room identifiers named after their values; 1155 is declared before 1150 to 1152,
 * and 1148 and 1149 are not defined here.
 */
package com.tencent.qqgame.chatgame.common;

public class RoomIds {
    public final static int ROOM_1141 = 1141;
    public final static int ROOM_1142 = 1142;
    public final static int ROOM_1143 = 1143;
    public final static int ROOM_1144 = 1144;
    public final static int ROOM_1145 = 1145;
    public final static int ROOM_1146 = 1146;
    public final static int ROOM_1147 = 1147;
    public final static int ROOM_1155 = 1155;
    public final static int ROOM_1150 = 1150;
    public final static int ROOM_1151 = 1151;
    public final static int ROOM_1152 = 1152;
}
