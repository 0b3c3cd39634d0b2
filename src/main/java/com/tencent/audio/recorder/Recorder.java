/*
 * Recording contract: prepare, start returning a path, stop returning a duration, plus file lookup
 * by timestamp key.
 */
package com.tencent.audio.recorder;

public interface Recorder {
	public void prepare();

	public String start();

	public long stop();
	
	public byte[] readBytes(String time);
	
	public void setListener(AmplitudeListener listener);
	
	public void release();

	/**
	 * 返回默认录音文件路径
	 */
	String resolvePath(String time);
}
