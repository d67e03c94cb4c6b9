/*
 * Runs one recording gesture for RecordButton, which calls onActionDown, then onActionMove any
 * number of times, then onActionUp. On press the view stores the button's position and finger
 * offset, starts the counter and shimmer, and calls onStart. Each move slides the button left, and
 * the hint at half that distance, until the cancel line is crossed. On release the recording ends,
 * or, after a cancel, the button only goes back to its place. The recording and swiped flags carry
 * state between these calls, so each press leads to one of onCancel, onLessThanSecond or onFinish.
 */
package org.solvoto.app.rx.widget.recordView;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import org.solvoto.app.databinding.RecordViewLayoutBinding;

/**
 * The recording bar of a chat input, driven by a {@link RecordButton}: while the button is held
 * it shows the running counter, a glowing mic and "slide to cancel". Releasing finishes the
 * recording (or reports one shorter than a second); sliding the button left past the hint cancels
 * it, and the mic drops into the basket.
 */
public class RecordView extends RelativeLayout {

    /**
     * A recording shorter than this goes to onLessThanSecond instead of onFinish.
     */
    private static final long MIN_RECORD_TIME_MS = 1000;

    private final RecordViewLayoutBinding binding;
    private OnRecordListener recordListener;
    private boolean soundEnabled = true;

    /**
     * Elapsed-realtime value taken at the press. It is also the counter's base, so the counter
     * starts from zero.
     */
    private long startTime;
    private float initialButtonX;
    private float initialSlideX;
    /**
     * Distance from the button's x to the finger, which keeps the button at the same place under
     * the finger while it is dragged.
     */
    private float touchOffsetX;
    private boolean recording;
    private boolean swiped;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar starts hidden and appears only when the button is pressed.
        binding = RecordViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        hideViews();
    }

    public void setOnRecordListener(@Nullable OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * With sound on, starting and ending a recording click.
     */
    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    void onActionDown(RecordButton recordButton, MotionEvent motionEvent) {
        recording = true;
        swiped = false;
        initialButtonX = recordButton.getX();
        // Example: a button at x 900 and a finger at rawX 940 give an offset of 40.
        touchOffsetX = motionEvent.getRawX() - recordButton.getX();
        initialSlideX = binding.slideToCancel.getTranslationX();
        startTime = SystemClock.elapsedRealtime();

        showViews();
        binding.counterTv.setBase(startTime);
        binding.counterTv.start();
        binding.shimmerLayout.startShimmerAnimation();
        playSound();

        if (recordListener != null) {
            recordListener.onStart();
        }
    }

    void onActionMove(RecordButton recordButton, MotionEvent motionEvent) {
        if (!recording || swiped) {
            return;
        }
        // min stops the button from moving right of where it started. Continuing the example, a
        // finger at rawX 700 puts the button at 660.
        final float newX = Math.min(initialButtonX, motionEvent.getRawX() - touchOffsetX);
        // Past the start of the hint the recording is cancelled.
        if (newX <= binding.slideToCancel.getLeft() + initialSlideX) {
            // Once swiped is set, later moves do nothing and the release only puts the button
            // back.
            swiped = true;
            recording = false;
            cancel(recordButton);
            return;
        }
        recordButton.setX(newX);
        // The hint moves half as far as the button. A button 240 left of its start puts the hint
        // 120 left of its start.
        binding.slideToCancel.setTranslationX(initialSlideX - (initialButtonX - newX) / 2);
    }

    void onActionUp(RecordButton recordButton) {
        if (!recording || swiped) {
            // On a release after a cancel, or with no recording under way, only the button goes
            // back.
            resetButton(recordButton);
            return;
        }
        recording = false;
        // elapsedRealtime is not affected by changes to the wall clock, so the length stays
        // correct if the clock changes mid-recording.
        final long recordTime = SystemClock.elapsedRealtime() - startTime;
        stopViews(recordButton);
        playSound();

        if (recordListener != null) {
            if (recordTime < MIN_RECORD_TIME_MS) {
                recordListener.onLessThanSecond();
            } else {
                recordListener.onFinish(recordTime);
            }
        }
    }

    private void cancel(RecordButton recordButton) {
        stopViews(recordButton);
        // The mic falls into the basket, then the basket goes away.
        binding.basketImg.setVisibility(View.VISIBLE);
        // Alpha is set back to 1 because an earlier cancel left the basket faded to 0.
        binding.basketImg.setAlpha(1f);
        // The basket is hidden when its fade ends. showViews also hides it on the next press.
        final OnBasketAnimationEnd onBasketAnimationEnd = () -> binding.basketImg.setVisibility(View.GONE);
        binding.basketImg.animate()
            .alpha(0f)
            .setStartDelay(200)
            .setDuration(300)
            .withEndAction(onBasketAnimationEnd::onAnimationEnd)
            .start();

        if (recordListener != null) {
            recordListener.onCancel();
        }
    }

    private void stopViews(RecordButton recordButton) {
        binding.counterTv.stop();
        binding.shimmerLayout.stopShimmerAnimation();
        hideViews();
        resetButton(recordButton);
        // Moves the hint back to where onActionDown found it, undoing the shifts made during
        // moves.
        binding.slideToCancel.setTranslationX(initialSlideX);
    }

    private void resetButton(RecordButton recordButton) {
        // A duration of 0 moves the button back to its starting x at once.
        recordButton.animate().x(initialButtonX).setDuration(0).start();
    }

    private void showViews() {
        binding.slideToCancel.setVisibility(View.VISIBLE);
        binding.arrow.setVisibility(View.VISIBLE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.glowingMic.setVisibility(View.VISIBLE);
        binding.counterTv.setVisibility(View.VISIBLE);
        // Hides the basket if an earlier cancel left it showing.
        binding.basketImg.setVisibility(View.GONE);
    }

    private void hideViews() {
        binding.slideToCancel.setVisibility(View.GONE);
        binding.arrow.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.glowingMic.setVisibility(View.GONE);
        binding.counterTv.setVisibility(View.GONE);
    }

    private void playSound() {
        if (soundEnabled) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
    }
}
