/*
 * Groups nested holder classes and empty marker interfaces; only BitmapFactory has working code.
 */
package com.tencent.qqgame.chatgame.utils;

import android.content.Context;

public class BackwardSupportUtil {
	
	public static class AnimationHelper {
		public interface IHelper {
		}
		
	}
	
	public static class BitmapFactory {
		/**
		 * Builds a new DensityConverter on every call and returns its pixel result unchanged.
		 */
		public static int dpToPixels(Context context,float size) {
			return new DensityConverter().toPixels(context,size);
		}
		public interface Decode {
		}
	}
	
	public static class ExifHelper {
	}
	
	public static class SmoothScrollFactory {
		public static interface IScroll {
		}
	}
}
