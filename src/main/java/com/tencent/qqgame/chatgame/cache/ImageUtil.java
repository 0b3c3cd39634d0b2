package com.tencent.qqgame.chatgame.cache;

import android.graphics.BitmapFactory;

import java.io.InputStream;

public class ImageUtil {
	/**
	 * Reads only the image size: outWidth and outHeight stay -1 for a null or unreadable stream.
	 */
	public static BitmapFactory.Options decodeBounds(InputStream input) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(input, null, options);
		return options;
	}
}
