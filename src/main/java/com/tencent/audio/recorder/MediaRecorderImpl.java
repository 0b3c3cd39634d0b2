/*
 * Records microphone audio to AMR narrowband files and reports volume while recording. prepare
 * must run before start, which resets and configures the single MediaRecorder, names the file from
 * the start timestamp and schedules AmplitudePoller on a Handler. sampleAmplitude then reposts the
 * poller every pollIntervalMs until stop or release removes it. stop returns the elapsed
 * milliseconds, and readBytes reloads a finished file through the same timestamp-derived path.
 */
package com.tencent.audio.recorder;

import android.media.MediaRecorder;
import android.os.Handler;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ChatUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaRecorderImpl implements Recorder {

	private MediaRecorder recorder;
	private long startTime;
	private long stopTime;
	private final String TAG = "MediaRecordImpl";
	private AmplitudeListener listener;
	private final Handler handler = new Handler();
	private Runnable amplitudeTask = new AmplitudePoller(this);
	/**
	 * Raw getMaxAmplitude peaks are divided by this before the log conversion.
	 */
	private int amplitudeDivisor = 600;
	private int pollIntervalMs = 200;

	/**
	 * Ten minutes; setMaxDuration caps each recording at this length.
	 */
	public static final int MAX_DURATION_MS = 600000;

	public void prepare() {
		
		if (recorder == null) {
			recorder = new MediaRecorder();
		}

	}

	public String start() {
		startTime = System.currentTimeMillis();
		// The millisecond timestamp doubles as the file key; callers pass it back to readBytes or
		// resolvePath to find the same file.
		String filename = ChatUtils.vocFilePath(String.valueOf(startTime));

		try {
			// Reset returns a reused recorder to its initial state, so the setters below can run
			// in the order MediaRecorder requires before prepare and start.
			recorder.reset();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(filename);
			recorder.setMaxDuration(MAX_DURATION_MS);
			recorder.prepare();
			recorder.start();
			
			/*
			 * getMaxAmplitude返回在上次调用此方法以来记录的最大振幅。第一次调用该方法时返回 0。
			 */
			handler.postDelayed(amplitudeTask, pollIntervalMs);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The path is returned even when setup threw, so no file may exist there.
		return filename;
	}
	
	public long stop() {

		if (recorder == null) {
			return 0;
		} else {

			// Duration is wall-clock time between start and stop. It is 0 if recorder.stop
			// throws.
			stopTime = System.currentTimeMillis();
			
			try {
				recorder.stop();
				recorder.reset();
			} catch (Exception e) {
				e.printStackTrace();
				// Making stopTime equal startTime turns the returned duration into 0, marking the
				// recording as failed.
				stopTime = startTime;
			}
			// Removing the poller ends the repost loop, so no further volume callbacks fire.
			handler.removeCallbacks(amplitudeTask);
		}
		LogUtil.i("ACTION_END", "during" + (stopTime - startTime));
		return stopTime - startTime;
	}

	public byte[] readBytes(String time) {
		String filename = ChatUtils.vocFilePath(String.valueOf(time));
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		FileInputStream fis = null;
		try {
			// Open a stream from which to read the compressed audio data
			fis = new FileInputStream(filename);
			/*
			 * 将数据读入到 byte[] 数组中。
			 */
			byte[] buffer = new byte[4048];
			int len;
			// read returns -1 at end of file, which ends the loop; each pass copies only the len
			// bytes actually read.
			while ((len = fis.read(buffer)) > 0) {
				baos.write(buffer, 0, len);
			}
			baos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// After a read failure, whatever bytes were collected so far, possibly none, are returned.
		return baos.toByteArray();
	}
	
	public void setListener(AmplitudeListener listener) {
		this.listener = listener;
	}
	
	final void sampleAmplitude() {
		if(recorder!=null){
			int maxAmplitude = recorder.getMaxAmplitude();
			// Example: a peak of 6000 gives 6000 / 600 = 10, which converts to 20 * log10(10) = 20
			// dB.
			int amplitude = maxAmplitude / amplitudeDivisor;
			int db = 0;

			// Quotients of 0 or 1 report 0 dB, which also avoids taking log10 of 0.
			if (amplitude > 1) {
				// convert the value to decibel
				db = (int) (20 * Math.log10(amplitude));
			}

			if (listener != null) {
				listener.onVolumeChanged(db);
			}

			// Reposting here keeps polling until removeCallbacks cancels it.
			handler.postDelayed(amplitudeTask, pollIntervalMs);
		}
	}

	@Override
	public void release() {
		// Cancelling the poller first keeps it from touching the recorder after release.
		handler.removeCallbacks(amplitudeTask);
		recorder.release();
	}

	@Override
	public String resolvePath(String time) {
		return ChatUtils.vocFilePath(String.valueOf(time));
	}

}
