/*
 * Decodes the image at path on a background thread and stores it in the dialog's bitmap field. It
 * scales the image down by a whole-number factor so its larger side roughly fits the screen, and
 * returns the EXIF rotation in degrees. onPostExecute then runs on the UI thread: it puts the
 * bitmap on the crop view, and applies and records any non-zero rotation. It skips all of this if
 * decoding failed or the panel is finishing. Each failure path returns 0.
 */
package com.tencent.qqgame.chatgame.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.ImageUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class BitmapLoadTask extends AsyncTask {
	final PhotoCropDialog dialog;

	final String path;

	BitmapLoadTask(PhotoCropDialog dialog, String path) {
		this.dialog = dialog;
		this.path = path;
	}

	@Override
	protected void onPostExecute(Object exif) {

		showDecodedBitmap((Integer) exif);

	}

	@Override
	protected Integer doInBackground(Object[] p) {
		int degree = 0;
		// An empty path or a missing file returns 0 before any decoding, leaving the dialog's
		// bitmap untouched.
		if (TextUtils.isEmpty(path))
			return degree;

		File file = new File(path);
		if (file.exists() == false)
			return degree;

		FileInputStream input = null;
		try {
			input = new FileInputStream(file);
		} catch (FileNotFoundException e1) {
			LogUtil.v("PhotoCropDialog", e1.getLocalizedMessage());

		}

		// Reading bounds gives the dimensions without loading pixels. The stream is closed
		// straight away because decodeFile below reopens the image by path.
		BitmapFactory.Options options = ImageUtil.decodeBounds(input);
		if (input != null) {
			try {
				input.close();
			} catch (IOException e) {
			}
		}
		int size = Math.max(options.outHeight, options.outWidth);
		DisplayMetrics disM = PluginConstants.appContext
				.getResources().getDisplayMetrics();
		int maxSize = Math.max(disM.widthPixels, disM.heightPixels);
		BitmapFactory.Options outOption = new BitmapFactory.Options();
		// Integer division picks the sample factor. A 4000 px side on a screen whose larger side
		// is 1920 px gives 4000 / 1920 = 2. Sides no larger than the screen keep factor 1.
		if (size > maxSize) {
			outOption.inSampleSize = size / maxSize;
		} else {
			outOption.inSampleSize = 1;
		}

		try {
			dialog.bitmap = BitmapFactory.decodeFile(path, outOption);
			if (dialog.bitmap != null) {
				// The rotation is read only when decoding produced a bitmap, so a failed decode
				// always returns 0.
				degree = PhotoCropDialog.readExifRotation(path);
			}
		} catch (OutOfMemoryError e) {
			try {
				// The retry asks for RGB_565, which uses 2 bytes per pixel instead of the default
				// 4. A second OutOfMemoryError leaves bitmap null.
				outOption.inPreferredConfig = Bitmap.Config.RGB_565; // 优先采用RGB 565读取
				dialog.bitmap = BitmapFactory.decodeFile(path,
						outOption);
				if (dialog.bitmap != null) {
					degree = PhotoCropDialog.readExifRotation(path);
				}
			} catch (OutOfMemoryError oome) {
			} catch (Exception ee) {
			}
		} catch (Exception ee) {
		}

		return degree;
	}

	protected void showDecodedBitmap(Integer exif) {
		// isFinishing guards against pushing a bitmap into a panel that is already closing.
		if (dialog.bitmap != null && !dialog.isFinishing()) {
			dialog.cropView.setImageBitmap(dialog.bitmap);

			int degree = exif;
			if (degree != 0) {
				dialog.cropView.c(degree);
				dialog.rotation = degree;

			}
		}
	}
}
