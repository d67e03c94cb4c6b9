/*
 * Draws a row of bars along the bottom edge of the view, with heights that follow the latest
 * waveform capture from an Android Visualizer attached to a MediaPlayer's audio session.
 * startVisualization replaces any earlier Visualizer and sizes the capture to the number of bars
 * that fit. It routes each waveform capture to visualizeStep, which copies the bytes into the
 * shared waveform field and posts an invalidate so that onDraw runs on the UI thread.
 * stopVisualizing releases the Visualizer and clears the waveform, so the bars fall back to a
 * fixed zig-zag.
 */
package org.solvoto.app.rx.domain.messenger.chat.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import org.solvoto.app.R;
import org.solvoto.app.utils.PixelUtils;

public class AudioVisualizerView extends View {
	/**
	 * Sizes in dp, converted once to pixels in initialize.
	 */
	private static final int LINE_SPACING_DP = 2;
	private static final int LINE_WIDTH_DP = 3;
	private static final int MINIMUM_LINE_HEIGHT_DP = 3;

	/**
	 * Latest capture copy, written under the view's lock by visualizeStep and read by onDraw; null
	 * selects the placeholder pattern for every bar.
	 */
	private byte[] waveform;
	private int lineSpacing;
	private int lineWidth;
	private int minLineHeight;
	private Paint paint;
	private Visualizer visualizer;


	public AudioVisualizerView(Context context){
		this(context, null);
	}

	public AudioVisualizerView(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}

	public AudioVisualizerView(Context context, AttributeSet attrs, int defStyle){
		this(context, attrs, defStyle, 0);
	}

	public AudioVisualizerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
		super(context, attrs, defStyleAttr, defStyleRes);
		initialize();
	}

	@Override
	protected void onDraw(Canvas canvas){
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// Bar count, e.g. a 300 px width with 9 px bars and 6 px gaps (density 3) gives 300 / 15 =
		// 20 bars.
		int lines = width / (lineWidth + lineSpacing);

		for (int i = 0; i < lines; i++) {
			byte[] visualizationWaves = waveform;
			int lineHeight;

			// Bars past the end of a short capture also use the placeholder; for i % 8 = 0..7 the
			// factor runs 1, .75, .5, .25, 0, .25, .5, .75 of the free height.
			if (visualizationWaves == null || visualizationWaves.length <= i) {
				// no captured data for this line: draw a placeholder zig-zag pattern
				lineHeight = (int) ((height - minLineHeight) * Math.abs(1f - (i % 8) / 4f));
			}
			else {
				// Masking reads the signed byte as 0..255, e.g. 0x80 gives 0, 0x00 gives -128
				// (full height) and 0xFF gives 127.
				int value = (visualizationWaves[i] & 0xFF) - 128;
				// The unsigned sample is centred on 128 and its magnitude scaled against 128, so
				// silence draws only the minimum stub and the extremes reach full height.
				lineHeight = (int) ((height - minLineHeight) * (Math.abs(value) / 128f));
			}

			int left = i * (lineWidth + lineSpacing);
			// Bars hang from the bottom: bottom always equals height, so each bar is at least
			// minLineHeight tall.
			int top = height - minLineHeight - lineHeight;
			int right = left + lineWidth;
			int bottom = top + lineHeight + minLineHeight;
			canvas.drawRect(left, top, right, bottom, paint);
		}
	}

	public void startVisualization(final MediaPlayer player){
		// Only one Visualizer is held per view, so any previous one is released first.
		stopVisualizing();

		visualizer = new Visualizer(player.getAudioSessionId());
		// Uses the measured width, so the view should be laid out first; with width 0 the desired
		// size falls back to the range minimum.
		visualizer.setCaptureSize(getDesiredCaptureSize(Visualizer.getCaptureSizeRange()));
		visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener(){
			@Override
			public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate){
				AudioVisualizerView.this.visualizeStep(bytes);
			}

			@Override
			public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate){
			}
		}, Visualizer.getMaxCaptureRate(), true, false);
		// No captures are delivered until the Visualizer is enabled.
		visualizer.setEnabled(true);
	}

	public void stopVisualizing(){
		if (visualizer != null) {
			visualizer.setEnabled(false);
			// The capture is disabled and the listener detached before release, and the field is
			// nulled so a later call skips this block.
			visualizer.setDataCaptureListener(null, 0, false, false);
			visualizer.release();
			visualizer = null;
		}
		// Runs even when nothing was capturing, so the bars always return to the placeholder
		// pattern.
		visualizeStep(null);
	}

	private void initialize(){
		lineSpacing = getPixelDimension(LINE_SPACING_DP);
		lineWidth = getPixelDimension(LINE_WIDTH_DP);
		minLineHeight = getPixelDimension(MINIMUM_LINE_HEIGHT_DP);

		paint = new Paint();
		paint.setColor(ContextCompat.getColor(getContext(), R.color.solvoto_neutral_black));
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
	}

	private void visualizeStep(byte[] bytes){
		// A copy is taken under the lock, so the stored data no longer depends on the array the
		// callback passed in.
		synchronized (this) {
			if (bytes != null)
				waveform = Arrays.copyOf(bytes, bytes.length);
			else waveform = null;
		}

		// Posting moves the redraw onto the UI thread, because this can be reached from the
		// capture callback.
		post(this::invalidate);
	}

	private int getDesiredCaptureSize(int[] captureSizeRange){
		int lines = getMeasuredWidth() / (lineWidth + lineSpacing);
		// Example: with range [128, 1024] and 20 bars the size doubles up to 128; with 300 bars it
		// gives 512; with 2000 bars it passes 1024 and steps back to 1024.
		int desiredSize = Math.max(lines, captureSizeRange[0]);
		// smallest power of two reaching desiredSize, capped by the maximum capture size
		int size = 2;
		while (size < desiredSize) {
			size = size * 2;
			if (size > captureSizeRange[1]) {
				size = size / 2;
				break;
			}
		}
		return size;
	}

	private int getPixelDimension(int valueDp){
		// Converts through PixelUtils using this view's context.
		return PixelUtils.dpToPixel(getContext(), valueDp);
	}
}
