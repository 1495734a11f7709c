/* AndEngine stand-in. */
package org.anddev.andengine.engine.handler.timer;

public class TimerHandler {
	private final ITimerCallback mTimerCallback;
	private float mSecondsLeft;

	/**
	 * Ignores pAutoReset and fires once, unlike AndEngine.
	 */
	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mSecondsLeft = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (mSecondsLeft > 0 && (mSecondsLeft -= pSecondsElapsed) <= 0) {
			mTimerCallback.onTimePassed(this);
		}
	}
}
