/*
 * Holds nine integer message identifiers, consecutive from 1170 to 1178, each named after its own
 * value.
 */
package com.tencent.qqgame.chatgame.common;

public class MessageIds {
	public final static int MSG_1170 = 1170;
	public final static int MSG_1171 = 1171;
	public final static int MSG_1172 = 1172;
	public final static int MSG_1173 = 1173;
	public final static int MSG_1174 = 1174;
	public final static int MSG_1175 = 1175;
	public final static int MSG_1176 = 1176;
	public final static int MSG_1177 = 1177;
	public final static int MSG_1178 = 1178;
}
