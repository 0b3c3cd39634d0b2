/*
 * Holds integer command identifiers written in hex, where each name repeats the decimal value of
 * its literal, for example 0x46D is 1133 and 0x3E9 is 1001. The values fall in the ranges 1001 to
 * 1009, 1020 to 1029, 1094 to 1099 and 1130 to 1137, plus 1300, and are declared out of numeric
 * order. A new entry needs its name and its hex literal kept in step, since nothing in the class
 * checks that they agree.
 */
package com.tencent.qqgame.chatgame.common;

public class CommandIds {
    public static final int CMD_1133 = 0x0000046D;
    public static final int CMD_1134 = 0x0000046E;
    public static final int CMD_1135 = 0x0000046F;
    public static final int CMD_1300 = 0x00000514;
    public static final int CMD_1136 = 0x00000470;
    public static final int CMD_1137 = 0x00000471;
    public static final int CMD_1001 = 0x000003E9;
    public static final int CMD_1020 = 0x000003fc;
    public static final int CMD_1009 = 0x000003f1;
    public static final int CMD_1021 = 0x000003fd;
    public static final int CMD_1022 = 0x000003fe;
    public static final int CMD_1023 = 0x000003ff;
    public static final int CMD_1002 = 0x000003EA;
    public static final int CMD_1003 = 0x000003EB;
    public static final int CMD_1004 = 0x000003EC;
    public static final int CMD_1094 = 0x00000446;
    public static final int CMD_1024 = 0x00000400;
    public static final int CMD_1025 = 0x00000401;
    public static final int CMD_1005 = 0x000003ED;
    public static final int CMD_1026 = 0x00000402;
    public static final int CMD_1007 = 0x000003EF;
    public static final int CMD_1008 = 0x000003F0;
    public static final int CMD_1027 = 0x00000403;
    public static final int CMD_1028 = 0x00000404;
    public static final int CMD_1029 = 0x00000405;
    public static final int CMD_1095 = 0x00000447;
    public static final int CMD_1096 = 0x00000448;
    public static final int CMD_1097 = 0x00000449;
    public static final int CMD_1098 = 0x0000044A;
    public static final int CMD_1099 = 0x0000044B;
    public static final int CMD_1130 = 0x0000046A;
    public static final int CMD_1131 = 0x0000046B;
}
