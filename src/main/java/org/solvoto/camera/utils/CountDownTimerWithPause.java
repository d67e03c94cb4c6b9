package org.solvoto.camera.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown like android.os.CountDownTimer that can be paused and resumed: the time left is
 * kept while paused, and resume continues from it. Callbacks run on the main thread.
 */
public abstract class CountDownTimerWithPause {

    private static final int MSG = 1;

    private final long millisInFuture;
    private final long countdownInterval;
    private final boolean runAtStart;

    /** When running, the uptime at which the countdown reaches zero. */
    private long stopTimeInFuture;
    /** When paused, the time that was left. */
    private long pauseTimeRemaining;
    private boolean timerPaused;
    private boolean cancelled = false;

    /**
     * @param millisInFuture    the whole countdown
     * @param countDownInterval how often onTick is called
     * @param runAtStart        whether create() starts counting at once or leaves it paused
     */
    public CountDownTimerWithPause(long millisInFuture, long countDownInterval, boolean runAtStart) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
        this.runAtStart = runAtStart;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Arms the timer with the full time; it runs at once only when runAtStart was given.
     */
    public final CountDownTimerWithPause create() {
        cancelled = false;
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        pauseTimeRemaining = millisInFuture;
        if (runAtStart) {
            resume();
        } else {
            timerPaused = true;
        }
        return this;
    }

    public final void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    public void pause() {
        if (!timerPaused) {
            pauseTimeRemaining = timeLeft();
            timerPaused = true;
            handler.removeMessages(MSG);
        }
    }

    public void resume() {
        if (timerPaused) {
            cancelled = false;
            timerPaused = false;
            stopTimeInFuture = SystemClock.elapsedRealtime() + pauseTimeRemaining;
            handler.sendMessage(handler.obtainMessage(MSG));
        }
    }

    private long timeLeft() {
        if (timerPaused) {
            return pauseTimeRemaining;
        }
        return Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimerWithPause.this) {
                if (cancelled || timerPaused) {
                    return;
                }
                final long millisLeft = timeLeft();
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countdownInterval) {
                    // Less than one interval left: no more ticks, wait for the end.
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // The time onTick took is taken from the wait before the next tick.
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();
                    while (delay < 0) {
                        delay += countdownInterval;
                    }
                    if (!cancelled && !timerPaused) {
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };
}
