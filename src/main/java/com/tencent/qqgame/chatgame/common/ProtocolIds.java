/*
 * Holds integer protocol identifiers, each named after its own value. The first block spans 1127
 * to 1205 with gaps; the second runs from 1100 to 1126. The value 1150 is also used in RoomIds, so
 * an id on its own does not show which set it came from.
 */
package com.tencent.qqgame.chatgame.common;

public class ProtocolIds {
	public final static int PROTO_1127 = 1127;
	public final static int PROTO_1128 = 1128;
	public final static int PROTO_1138 = 1138;
	public final static int PROTO_1139 = 1139;
	public final static int PROTO_1140 = 1140;
	public final static int PROTO_1148 = 1148;
	public final static int PROTO_1149 = 1149;
	public final static int PROTO_1150 = 1150;
	public final static int PROTO_1153 = 1153;
	public final static int PROTO_1154 = 1154;
	public final static int PROTO_1156 = 1156;
	public final static int PROTO_1157 = 1157;
	public final static int PROTO_1158 = 1158;
	public final static int PROTO_1159 = 1159;
	public final static int PROTO_1162 = 1162;
	public final static int PROTO_1163 = 1163;
	public final static int PROTO_1164 = 1164;
	public final static int PROTO_1165 = 1165;
	public final static int PROTO_1166 = 1166;
	public final static int PROTO_1167 = 1167;
	public final static int PROTO_1168 = 1168;
	public final static int PROTO_1169 = 1169;
	public final static int PROTO_1190 = 1190;
	public final static int PROTO_1191 = 1191;
	public final static int PROTO_1205 = 1205;

	/**
	 * This block starts below the first one and defines every value from 1100 to 1126 except 1102.
	 */
	public final static int PROTO_1100 = 1100;
	public final static int PROTO_1101 = 1101;
	public final static int PROTO_1103 = 1103;
	public final static int PROTO_1104 = 1104;
	public final static int PROTO_1105 = 1105;
	public final static int PROTO_1106 = 1106;
	public final static int PROTO_1107 = 1107;
	public final static int PROTO_1108 = 1108;
	public final static int PROTO_1109 = 1109;
	public final static int PROTO_1110 = 1110;
	public final static int PROTO_1111 = 1111;
	public final static int PROTO_1112 = 1112;
	public final static int PROTO_1113 = 1113;
	public final static int PROTO_1114 = 1114;
	public final static int PROTO_1115 = 1115;
	public final static int PROTO_1116 = 1116;
	public final static int PROTO_1117 = 1117;
	public final static int PROTO_1118 = 1118;
	public final static int PROTO_1119 = 1119;
	public final static int PROTO_1120 = 1120;
	public final static int PROTO_1121 = 1121;
	public final static int PROTO_1122 = 1122;
	public final static int PROTO_1123 = 1123;
	public final static int PROTO_1124 = 1124;
	public final static int PROTO_1125 = 1125;
	public final static int PROTO_1126 = 1126;
}
