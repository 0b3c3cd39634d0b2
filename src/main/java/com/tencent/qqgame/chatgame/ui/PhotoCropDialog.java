/*
 * Floating panel that shows a photo, lets the user rotate and zoom it inside a square crop box,
 * then saves the crop as a JPEG and reports the file path. The constructor stores the source path,
 * mask code and handler. onCreate inflates the layout, wires the toolbar and title buttons, sizes
 * the crop box, builds the crop view and starts BitmapLoadTask, which fills the shared bitmap
 * field and rotation. Tapping "use it" runs CropTask, which calls saveCroppedBitmap on a worker
 * thread. The isSaving and destroyed flags, guarded by this object's monitor, decide whether
 * onDestroy or the save recycles the bitmap.
 */
package com.tencent.qqgame.chatgame.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.component.ui.widget.image.ExtendImageView;
import com.tencent.component.utils.PlatformUtil;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.utils.Util;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.ui.widget.MaskView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoCropDialog extends BaseFloatPanel {
	private static final String TAG = "PhotoCropDialog";
	// 裁剪照片传递的参数
	public static final String EXTRA_CROP_IMAGE_URL = "CROP_IMAGE_URL";
	/** 裁剪框宽 */
	public static final String EXTRA_CROP_IMAGE_WIDTH = "CROP_IMAGE_WIDTH";
	/** 裁剪框高 */
	public static final String EXTRA_CROP_IMAGE_HEIGHT = "CROP_IMAGE_HEIGHT";
	/** 最小尺寸 */
	public static final String EXTRA_CROP_IMAGE_MIN_SIZE = "CROP_IMAGE_MIN_SIZE";
	/** 最大尺寸 */
	public static final String EXTRA_CROP_IMAGE_MAX_SIZE = "CROP_IMAGE_MAX_SIZE";
	public static final String EXTRA_CLIP_MASK_HORIZONTAL_PADDING = "CLIP_MASK_HORIZATAL_PADDING";
	public static final String EXTRA_CLIP_MASK_VERTICAL_PADDING = "CLIP_MASK_VERTICAL_PADDING";
	/**
	 * 限制裁剪框类型 {@value #MASK_TYPE_CIRCLE}：圆型 {@value #MASK_TYPE_RECT}：方形
	 */
	public static final String EXTRA_CLIP_MASK_TYPE = "clip_mask_type";
	/**
	 * Integer codes passed to the constructor. initCropSize maps them to MaskType.
	 */
	public static final int MASK_TYPE_RECT = 1;
	public static final int MASK_TYPE_CIRCLE = 2;

	/**
	 * Starting value only; initCropSize replaces cropWidth and cropHeight before the crop view is
	 * built.
	 */
	public static final int DEFAULT_CROP_SIZE = 240;

	enum MaskType {
		RECT, CIRCLE
	}

	/**
	 * Set from maskTypeCode in initCropSize and handed to the crop view. A code other than
	 * MASK_TYPE_CIRCLE or MASK_TYPE_RECT keeps RECT.
	 */
	private MaskType maskType = MaskType.RECT;

	MaskView maskView;
	CropMaskView cropView;
	private LoadingProgressDialog progressDialog;
	// 原始图片路径
	private String sourcePath;
	// 原始图片bitmap
	Bitmap bitmap;
	// 裁剪后图片路径
	String outputPath;
	// 矩形裁剪框宽度
	int cropWidth = DEFAULT_CROP_SIZE;
	// 矩形裁剪框高度
	int cropHeight = DEFAULT_CROP_SIZE;
	// 矩形裁剪框与左边距离
	int offsetX = 0;
	// 矩形框裁剪与上边距离
	int offsetY = 0;
	/**
	 * isSaving and destroyed are read and written only inside synchronized (this), so the UI
	 * thread's onDestroy and the worker's saveCroppedBitmap agree on which of them recycles
	 * bitmap.
	 */
	private boolean isSaving = false;
	private boolean destroyed = false;
	/**
	 * Degrees the image has been turned. BitmapLoadTask sets it from EXIF, and the rotate methods
	 * keep it within 0, 90, 180 or 270.
	 */
	int rotation = 0;
	private int maskTypeCode;
	/**
	 * Receives the crop-finished message from CropTask. When it is null, no message is sent.
	 */
	Handler handler;

	public PhotoCropDialog(Context context, String imagePath, int maskType,
			Handler h) {
		super(context);

		sourcePath = imagePath;
		// Kept as the raw code until initCropSize converts it during onCreate.
		maskTypeCode = maskType;
		this.handler = h;
	}

	public PhotoCropDialog(Context context, boolean animation) {
		super(context, animation);
	}

	@Override
	protected void onCreate() {
		super.onCreate();

		setContentView(R.layout.chatplug_photo_crop);
		setTitleRes(R.string.chatplug_edit_photo);

		// Buttons are wired before setupCropView. The zoom and rotate handlers check for a null
		// view or drawable, so taps before the image loads do nothing.
		bindToolbarButtons();
		setupCropView();

		LogUtil.d(TAG, "onCreatePhotoCropActivity");
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Runs even when no progress dialog exists; the helper returns early on null.
		dismissDialogSafely(progressDialog);
		progressDialog = null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The bitmap is not recycled while saveCroppedBitmap is cropping, because the crop may
		// still be reading from this bitmap; saveCroppedBitmap recycles it when the crop ends.
		synchronized (this) {
			// destroyed is set even when recycling is skipped, so a save that is still running
			// sees it and recycles the bitmap itself.
			destroyed = true;
			if (!isSaving && bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
		}
	}

	private void bindToolbarButtons() {
		initTitleBar();
		ExtendImageView rotateBtn = (ExtendImageView) findViewById(R.id.rotateBtnRight);
		rotateBtn.setOnClickListener(new RotateClickListener(this));
		rotateBtn.setForeground(R.drawable.chatplug_selector_crop_btn_mask);

		ExtendImageView zoomInBtn = (ExtendImageView) findViewById(R.id.zoominButton);
		zoomInBtn.setOnClickListener(new ZoomInClickListener(this));
		zoomInBtn.setForeground(R.drawable.chatplug_selector_crop_btn_mask);

		ExtendImageView zoomOutBtn = (ExtendImageView) findViewById(R.id.zoomoutButton);
		zoomOutBtn.setOnClickListener(new ZoomOutClickListener(this));
		zoomOutBtn.setForeground(R.drawable.chatplug_selector_crop_btn_mask);
	}

	public void loadImage(String imgPath) {
		// Returns at once. The bitmap reaches the crop view later, on the UI thread, in
		// BitmapLoadTask.onPostExecute.
		new BitmapLoadTask(this, imgPath).execute();
	}

	/**
	 * 读取图片属性：旋转的角度
	 * 
	 * @param filepath
	 *            图片绝对路径
	 * @return degree旋转的角度
	 */
	public static int readExifRotation(String filepath) {
		int degree = 0;
		// A null path, or a platform version value below 5, returns 0 without opening the file.
		if (filepath == null || PlatformUtil.version() < 5) {
			return degree;
		}
		ExifInterface exifInterface = null;
		try {
			exifInterface = new ExifInterface(filepath);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		if (exifInterface != null) {
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, 0);
			// Only the three pure-rotation values map to degrees. Normal, mirrored or transposed
			// orientations, and a missing tag (default 0), return 0.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		}
		return degree;
	}

	/**
	 * title栏等控件初始化
	 */
	private void initTitleBar() {
		findViewById(R.id.chatplug_title_image).setVisibility(View.VISIBLE);
		findViewById(R.id.chatplug_title_back).setVisibility(View.VISIBLE);
		findViewById(R.id.chatplug_title_back_field).setOnClickListener(
				new BackClickListener(this));
		View closeView = findViewById(R.id.chatplug_title_close_field);
		closeView.setVisibility(View.GONE);

		View menuRight = findViewById(R.id.title_menu_right);
		menuRight.setVisibility(View.VISIBLE);
		((TextView) menuRight).setText(R.string.chatplug_use_it);
		// The right-hand title menu becomes the "use it" action that starts the crop.
		menuRight.setOnClickListener(new CropClickListener(this));
	}

	/**
	 * 构建裁减视图
	 */
	public void setupCropView() {
		// Must run first, because it sets maskType and the offsets that are read below.
		initCropSize();

		maskView = new MaskView(PluginConstants.appContext, 2);

		FrameLayout rootLayout = (FrameLayout) findViewById(R.id.rootLayout);
		cropView = new CropMaskView(this,
				PluginConstants.appContext);
		// Inserted at index 0, so the layout's other children draw on top of the crop view.
		rootLayout.addView(cropView, 0,
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
		cropView.setTransformEnabled(true);
		cropView.maskType = maskType;
		if (offsetX != 0 && offsetY != 0) {
			cropView.setInitialImageShowStratege(new FitCenterMatrixProvider());
		}
		// Loading starts only after cropView exists, because BitmapLoadTask's result is placed on
		// it.
		loadImage(sourcePath);
		cropView.setOnTouchListener(new PhotoCropTouchListener(this));
	}

	// 计算裁减框大小
	private void initCropSize() {
		// 屏幕宽度
		int screenWidth = PluginConstants.appContext.getResources()
				.getDisplayMetrics().widthPixels;
		// 屏幕高度
		int screenHeight = PluginConstants.appContext.getResources()
				.getDisplayMetrics().heightPixels;
		// 水平间距
		int paddingHorizontal = DensityUtil.dpToPx(40f,
				PluginConstants.appContext);
		// 垂直间距
		int paddingVertical = DensityUtil.dpToPx(40f,
				PluginConstants.appContext);
		// 最大宽度:屏幕宽度-水平间距
		int maxWidth = screenWidth - paddingHorizontal;
		// 最大高度：屏幕高度-垂直间距
		int maxHeight = screenHeight - paddingVertical;

		// Worked example: on a 1080 x 1920 screen where 40 dp converts to 120 px, maxWidth is 960
		// and maxHeight is 1800. The crop box is therefore 960 x 960 with zero offsets.
		cropWidth = 0;
		cropHeight = 0;
		// 没有设置过裁减框宽高，则以屏幕大小生成截图框
		if (cropWidth <= 0) {
			// 显示类型为方形
			cropWidth = Math.min(maxWidth, maxHeight);
			cropHeight = cropWidth;
			offsetX = 0;
			offsetX = offsetX < 0 ? 0 : offsetX;
			offsetY = 0;
			offsetY = offsetY < 0 ? 0 : offsetY;
		} else {
			cropWidth = Math.min(cropWidth, Math.min(maxWidth, maxHeight));
			if (cropHeight <= 0) {
				cropWidth = cropHeight;
			}
		}

		// 显示类型，方形、圆形
		switch (maskTypeCode) {
		case MASK_TYPE_CIRCLE:
			maskType = MaskType.CIRCLE;
			break;
		case MASK_TYPE_RECT:
			maskType = MaskType.RECT;
			break;
		}
	}

	public boolean saveCroppedBitmap() {
		Bitmap out = null;
		synchronized (this) {
			// Once the panel is destroyed no crop starts. Otherwise isSaving tells onDestroy to
			// leave the bitmap for this method to recycle.
			if (destroyed) {
				return false;
			}
			isSaving = true;
		}
		try {
			// An OutOfMemoryError here leaves out null, so the method returns false after the
			// bookkeeping below.
			out = cropView.cropBitmap();
		} catch (OutOfMemoryError e) {

		}
		synchronized (this) {
			isSaving = false;
			// If onDestroy ran during the crop, it skipped recycling, so the bitmap is recycled
			// here instead.
			if (destroyed && bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
		}

		if (out != null) {
			// The file name is the storage directory plus the user id plus the current time in
			// milliseconds, so repeated saves get different names.
			outputPath = Util.getStorageDirectory(getContext(),
					"/gamejoy/temp/")
					+ PluginConstants.getUin()
					+ System.currentTimeMillis();
			FileOutputStream fos = null;

			try {
				File file = new File(outputPath);

				fos = new FileOutputStream(file);

				// Writes JPEG at quality 95. If compress reports failure, the method returns
				// false; the finally block closes the stream on every path.
				if (!out.compress(Bitmap.CompressFormat.JPEG, 95, fos)) {
					return false;
				}
				out.recycle();
			} catch (FileNotFoundException e) {
				LogUtil.e(TAG, e.getMessage(), e);
				return false;
			} catch (OutOfMemoryError e) {
				LogUtil.e(TAG, e.getMessage(), e);
				return false;
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {}
				}
			}
			return true;
		}

		return false;
	}

	final void zoomIn() {
		if (cropView != null && cropView.getDrawable() != null) {
			cropView.f();
		}
	}

	final void zoomOut() {
		if (cropView != null && cropView.getDrawable() != null) {
			cropView.g();
		}
	}

	final void rotateRight() {
		if (cropView != null && cropView.getDrawable() != null) {
			cropView.c(90.0F);
			// Wraps at a full turn: 270 + 90 = 360 becomes 0.
			rotation = rotation + 90;
			rotation = rotation == 360 ? 0 : rotation;
		}
	}

	private void rotateLeft() {
		if (cropView != null && cropView.getDrawable() != null) {
			cropView.c(-90.0F);
			rotation = rotation - 90;
			// Wraps below zero: 0 - 90 = -90 becomes 270.
			rotation = rotation < 0 ? (360 + rotation) : rotation;
		}
	}

	/**
	 * Rotates about the centre, then shifts back by half of each side, using swapped sides for odd
	 * quarter turns. For width 400 and height 300: at 90 degrees, (90 / 90) & 1 is 1, so it shifts
	 * by (-150, -200). At 180 degrees it shifts by (-200, -150).
	 */
	static void rotateCanvas(Canvas canvas, int width, int height, int rotation) {
		canvas.translate(width / 2, height / 2);
		canvas.rotate(rotation);
		if (((rotation / 90) & 1) == 0) {
			canvas.translate(-width / 2, -height / 2);
		} else {
			canvas.translate(-height / 2, -width / 2);
		}
	}

	private void dismissDialogSafely(Dialog dialog) {
		try {
			// Returns quietly when this panel is finishing, or when the dialog is null or not
			// showing. Exceptions from dismiss are swallowed.
			if (isFinishing() || dialog == null || !dialog.isShowing())
				return;
			dialog.dismiss();
		} catch (Exception e) {
		}
	}

}
