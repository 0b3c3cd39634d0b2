/*
 * Records microphone audio as AMR narrowband into a file named after the start time in
 * milliseconds. While recording, it polls the peak amplitude every 200 ms on a Handler and
 * converts it to a decibel-like value for the callback. startRecording configures and starts the
 * recorder and schedules the first poll, and each poll reschedules itself. stopRecording removes
 * the pending poll and returns the wall-clock time between start and stop. The Handler binds to
 * the looper of the thread that constructs this object, so the polls run on that thread.
 */
package com.tencent.chatgame.audio;

import android.media.MediaRecorder;
import android.os.Handler;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.constant.UtilTool;

public class MediaRecordImpl implements IAudioRecord {
	private MediaRecorder recorder;
	
	private com.tencent.chatgame.audio.IAmplitudeCallback amplitudeCallback; 
	
	private long startTime;
	private long endTime;
	
	private final String tag = "MediaRecordImpl";
	
	private final Handler handler = new Handler();
	
	// 定时更新录音振幅
	private Runnable amplitudeRunnable = new Runnable() {
		@Override
		public void run() {
			updateAmplitude();
		}
	};

	/**
	 * Worked example: a raw peak of 6000 divided by 600 gives 10, and 20 * log10(10) gives 20.
	 */
	private int amplitudeScale = 600;     // 幅度的值连除600
	private int amplitudeInterval = 200; // 每隔200毫秒更新一次幅度
	
	@Override
	public void prepare() {
		if (recorder == null) {
			recorder = new MediaRecorder();
		}
	}
	
	@Override
	public String startRecording() {
		startTime = System.currentTimeMillis();
		String fileName = String.valueOf(startTime);
		String path = UtilTool.getVoiceFilePath(fileName);

		try {
			// The same MediaRecorder is reused, so it has to be reset to its initial state before
			// the source and format can be set again.
			recorder.reset();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(path);
			// 600,000 ms is ten minutes.
			recorder.setMaxDuration(1000 * 600);// 最长10分钟
			recorder.prepare();
			recorder.start();
			handler.postDelayed(amplitudeRunnable, amplitudeInterval);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		// The path is returned even if setup or start threw, because exceptions are only printed.
		return path;
	}
	
	@Override
	public long stopRecording() {
		long duration = 0;
		if (recorder == null) {
			return duration;
		}
		
		endTime = System.currentTimeMillis();
		try {
			recorder.stop();
			recorder.reset();
		} catch (Exception e2) {
			e2.printStackTrace();
			// The poll is removed on both the failure path and the success path, so the amplitude
			// loop ends either way; a failed stop reports 0.
			handler.removeCallbacks(amplitudeRunnable);
			return duration;
		}
		handler.removeCallbacks(amplitudeRunnable);
		
		LogUtil.i("ACTION_END", "during" + (endTime - startTime));
		
		duration = endTime - startTime;
		return duration;
	}
	
	@Override
	public void setAmplitudeCallback(IAmplitudeCallback callback) {
		this.amplitudeCallback = callback;
	}
	
	/**
	 * 更新录音振幅并回调
	 */
	final void updateAmplitude() {
		if (recorder != null) {
			// 获得振幅，是先前调用getMaxAmplitude以来的最大振幅
			int vuSize = recorder.getMaxAmplitude() / amplitudeScale;
			int dbValue = 0;
			
			// A scaled value of 0 or 1 yields 0, which avoids log10(0) and keeps the output
			// non-negative; for example, 100 gives 40.
			if (vuSize > 1) {
				dbValue = (int) (20.0 * Math.log10(vuSize));
			}
			LogUtil.d(tag, "\u9352\u55da\u7909\u934a\u7877\u7d30" + dbValue + "     " + Math.log10(vuSize));
			
			if (amplitudeCallback != null) {
				amplitudeCallback.onAmplitudeChanged(dbValue);
			}
			
			// Reschedules itself until stopRecording removes the pending callback.
			handler.postDelayed(amplitudeRunnable, amplitudeInterval);
		}
	}
	
}
