/*
 * Handler task whose every run asks its owning MediaRecorderImpl to sample amplitude.
 */
package com.tencent.audio.recorder;

class AmplitudePoller implements Runnable {

	final MediaRecorderImpl owner;

	AmplitudePoller(final MediaRecorderImpl owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.sampleAmplitude();
	}

}
