package com.tencent.qqgame.chatgame.utils;

/**
 *  QQ Chat Emotion helper
 */
public class EmotionHelper {
	/**
	 * Array of emotion resource id to load from resource
	 */
	public static final int[] emotionResourceIds = new int[] { EmotionCodes.resolveResourceId(EmotionCodes.code1),
			EmotionCodes.resolveResourceId(EmotionCodes.code2), EmotionCodes.resolveResourceId(EmotionCodes.code3),
			EmotionCodes.resolveResourceId(EmotionCodes.code4), EmotionCodes.resolveResourceId(EmotionCodes.code5),
			EmotionCodes.resolveResourceId(EmotionCodes.code6), EmotionCodes.resolveResourceId(EmotionCodes.code7),
			EmotionCodes.resolveResourceId(EmotionCodes.code8), EmotionCodes.resolveResourceId(EmotionCodes.code9),
			EmotionCodes.resolveResourceId(EmotionCodes.code10), EmotionCodes.resolveResourceId(EmotionCodes.code11),
			EmotionCodes.resolveResourceId(EmotionCodes.code12), EmotionCodes.resolveResourceId(EmotionCodes.code13),
			EmotionCodes.resolveResourceId(EmotionCodes.code14), EmotionCodes.resolveResourceId(EmotionCodes.code15),
			EmotionCodes.resolveResourceId(EmotionCodes.code16), EmotionCodes.resolveResourceId(EmotionCodes.code17), };

	// singleton instance
	private static EmotionHelper instance = null;
}
