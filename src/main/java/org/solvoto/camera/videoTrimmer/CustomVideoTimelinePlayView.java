/*
 * Draws a strip of video frames with two selection handles and a play marker, and turns touches
 * into changes of the selection and of the play position. A touch-down picks one target: the play
 * marker, the left handle or the right handle. Each move then updates that target, keeps the
 * selection width between minProgressDiff and maxProgressDiff, and reports the new value to the
 * delegate. setVideoPath opens a MediaMetadataRetriever and reads the duration. The first draw
 * after that starts a background thread that fills the frames list, which is guarded by its own
 * lock and emptied when the path or the size changes or the view is detached.
 */
package org.solvoto.camera.videoTrimmer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The trimmer's timeline: a strip of frames from the video with a left and a right handle that
 * select a segment, and a play marker inside that segment. Handle positions are fractions (0..1)
 * of the whole video; the play marker is a fraction of the selected segment.
 */
public class CustomVideoTimelinePlayView extends View {

    /**
     * Receives the drag events. The left and right callbacks get fractions of the whole video, and
     * so does the play callback, even though the view stores the play position relative to the
     * selection. didStartDragging and didStopDragging bracket each drag.
     */
    public interface VideoTimelineViewDelegate {
        void onLeftProgressChanged(float progress);

        void onRightProgressChanged(float progress);

        void onPlayProgressChanged(float progress);

        void didStartDragging();

        void didStopDragging();
    }

    private float leftProgress = 0f;
    private float rightProgress = 1f;
    private float playProgress = 0f;
    /**
     * Limits on rightProgress minus leftProgress, applied while a handle is dragged.
     */
    private float minProgressDiff = 0f;
    private float maxProgressDiff = 1f;

    /** Byte sizes of the shortest and of the whole video, as the trimmer gives them. */
    private long minVideoSize;
    private long maxVideoSize;

    /**
     * ACTION_DOWN sets at most one of these, and ACTION_UP or ACTION_CANCEL clears them all.
     */
    private boolean pressedLeft;
    private boolean pressedRight;
    private boolean pressedPlay;
    /**
     * Distance from the finger to the grabbed item at touch-down. Moves subtract it, so the item
     * keeps its offset under the finger instead of jumping to it.
     */
    private float pressDx;

    private VideoTimelineViewDelegate delegate;

    /**
     * The loader thread copies this into a local, so nulling the field does not affect a thread
     * that is already running.
     */
    private MediaMetadataRetriever mediaMetadataRetriever;
    private long videoLength;
    /**
     * Filled by the loader thread and read in onDraw, both while holding the list's own lock. An
     * entry may be null when a frame could not be read.
     */
    private final List<Bitmap> frames = new ArrayList<>();
    private Thread framesLoader;
    /**
     * Zero means no loading has started; onDraw starts loading while it is zero.
     */
    private int framesToLoad;

    private final float density;
    private final float handleWidth;
    private final float borderWidth;

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frameSrc = new Rect();
    private final RectF frameDst = new RectF();

    public CustomVideoTimelinePlayView(Context context) {
        this(context, null);
    }

    public CustomVideoTimelinePlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoTimelinePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        // Sizes in dp scaled to pixels: 12 dp handles and a 2 dp border and marker.
        handleWidth = 12 * density;
        borderWidth = 2 * density;
        handlePaint.setColor(Color.WHITE);
        // Semi-transparent black, laid over the frames outside the selection.
        dimPaint.setColor(0x7f000000);
        playPaint.setColor(Color.WHITE);
    }

    public void setDelegate(VideoTimelineViewDelegate delegate) {
        this.delegate = delegate;
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    /**
     * Smallest selectable segment, as a fraction of the video.
     */
    public void setMinProgressDiff(float minProgressDiff) {
        this.minProgressDiff = minProgressDiff;
    }

    /**
     * Largest selectable segment, as a fraction of the video. When the current selection is
     * longer, the right handle is pulled in.
     */
    public void setMaxProgressDiff(float maxProgressDiff) {
        this.maxProgressDiff = maxProgressDiff;
        // Example: with left 0.3, right 0.9 and a new maximum of 0.4, the right handle moves to
        // 0.7.
        if (rightProgress - leftProgress > maxProgressDiff) {
            rightProgress = leftProgress + maxProgressDiff;
            invalidate();
        }
    }

    public void setMaxVideoSize(long minVideoSize, long maxVideoSize) {
        this.minVideoSize = minVideoSize;
        this.maxVideoSize = maxVideoSize;
    }

    /**
     * Moves the play marker; progress is a fraction of the selected segment.
     */
    public void setProgress(float progress) {
        playProgress = progress;
        invalidate();
    }

    /**
     * Opens the video and starts loading its frames for the strip.
     */
    public void setVideoPath(Uri uri) {
        // Stops any loading and drops the old frames before the retriever they came from is
        // released.
        clearFrames();
        if (mediaMetadataRetriever != null) {
            releaseRetriever();
        }
        mediaMetadataRetriever = new MediaMetadataRetriever();
        leftProgress = 0f;
        // The selection starts at the beginning and is no wider than the maximum allowed.
        rightProgress = Math.min(1f, maxProgressDiff);
        try {
            mediaMetadataRetriever.setDataSource(getContext(), uri);
            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is in milliseconds. When the source cannot be read it becomes 0, and
            // loadFrames then loads nothing.
            videoLength = duration != null ? Long.parseLong(duration) : 0;
        } catch (Exception e) {
            videoLength = 0;
        }
        invalidate();
    }

    private float stripStart() {
        return handleWidth;
    }

    /**
     * The strip is inset by one handle width on each side, so the handles stay inside the view at
     * progress 0 and 1.
     */
    private float stripWidth() {
        return getWidth() - 2 * handleWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout gives the strip a width there is nothing to hit.
        if (event == null || stripWidth() <= 0) {
            return false;
        }
        float x = event.getX();
        float width = stripWidth();
        float leftX = stripStart() + width * leftProgress;
        float rightX = stripStart() + width * rightProgress;
        // The play marker's place within the selection, matching the drawing in onDraw.
        float playX = leftX + (rightX - leftX) * playProgress;
        float slop = 16 * density;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a parent from taking over the gesture while a handle or the marker is
                // being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The marker wins only when it is within the slop and neither handle edge is
                // strictly closer. Example: left edge 100, marker 110, touch at 104 gives
                // distances 4 and 6, so the left handle is taken.
                if (Math.abs(x - playX) <= slop && !(Math.abs(x - leftX) < Math.abs(x - playX)) && !(Math.abs(x - rightX) < Math.abs(x - playX))) {
                    pressedPlay = true;
                    pressDx = x - playX;
                } else if (x >= leftX - handleWidth - slop && x <= leftX + slop) {
                    pressedLeft = true;
                    pressDx = x - leftX;
                } else if (x >= rightX - slop && x <= rightX + handleWidth + slop) {
                    pressedRight = true;
                    pressDx = x - rightX;
                } else {
                    // A touch away from every target is not consumed.
                    return false;
                }
                if (delegate != null) {
                    delegate.didStartDragging();
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                // Example: strip start 24, width 952, pressDx 0 and x 500 give (500 - 24) / 952 =
                // 0.5.
                float progress = clamp((x - pressDx - stripStart()) / width);
                if (pressedPlay) {
                    float segment = rightProgress - leftProgress;
                    float absolute = Math.max(leftProgress, Math.min(rightProgress, progress));
                    // Example: a selection of 0.2 to 0.6 dragged to 0.5 stores (0.5 - 0.2) / 0.4 =
                    // 0.75, while the delegate receives 0.5.
                    playProgress = segment > 0 ? (absolute - leftProgress) / segment : 0;
                    if (delegate != null) {
                        delegate.onPlayProgressChanged(absolute);
                    }
                } else if (pressedLeft) {
                    // Example: with minimum 0.1, maximum 0.5 and right at 0.9, dragging to 0.95
                    // stops at 0.8, and dragging to 0.2 pulls the right handle in to 0.7.
                    leftProgress = Math.min(progress, rightProgress - minProgressDiff);
                    leftProgress = clamp(leftProgress);
                    if (rightProgress - leftProgress > maxProgressDiff) {
                        rightProgress = leftProgress + maxProgressDiff;
                    }
                    if (delegate != null) {
                        delegate.onLeftProgressChanged(leftProgress);
                    }
                } else if (pressedRight) {
                    // Example: with left at 0.2 and maximum 0.5, dragging right to 0.9 pulls the
                    // left handle up to 0.4.
                    rightProgress = Math.max(progress, leftProgress + minProgressDiff);
                    rightProgress = clamp(rightProgress);
                    if (rightProgress - leftProgress > maxProgressDiff) {
                        leftProgress = rightProgress - maxProgressDiff;
                    }
                    if (delegate != null) {
                        delegate.onRightProgressChanged(rightProgress);
                    }
                } else {
                    // A move that arrives with no active target is not consumed.
                    return false;
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // didStopDragging is sent only when a drag was actually in progress.
                if (pressedLeft || pressedRight || pressedPlay) {
                    pressedLeft = false;
                    pressedRight = false;
                    pressedPlay = false;
                    if (delegate != null) {
                        delegate.didStopDragging();
                    }
                    invalidate();
                    return true;
                }
                return false;

            default:
                return false;
        }
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame count and frame size both follow the view's size, so the old frames are
        // dropped and reloaded on the next draw.
        if (w != oldw || h != oldh) {
            clearFrames();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearFrames();
        if (mediaMetadataRetriever != null) {
            releaseRetriever();
            mediaMetadataRetriever = null;
        }
    }

    /**
     * The retriever is dropped after this either way, so a failure to release it is ignored.
     */
    private void releaseRetriever() {
        try {
            mediaMetadataRetriever.release();
        } catch (IOException ignored) {
        }
    }

    private void clearFrames() {
        if (framesLoader != null) {
            // The loader thread checks for this interrupt between frames and before adding a
            // frame.
            framesLoader.interrupt();
            framesLoader = null;
        }
        synchronized (frames) {
            for (Bitmap bitmap : frames) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            frames.clear();
        }
        // Resetting this makes the next onDraw start loading again.
        framesToLoad = 0;
    }

    /**
     * Loads as many frames as fit the strip at the view's height, evenly spread over the video, on
     * a background thread; each frame is drawn as soon as it arrives.
     */
    private void loadFrames() {
        final MediaMetadataRetriever retriever = mediaMetadataRetriever;
        // With no source, no duration or no size yet, this returns and leaves framesToLoad at 0,
        // so a later draw tries again.
        if (retriever == null || videoLength <= 0 || getHeight() <= 0 || stripWidth() <= 0) {
            return;
        }
        final int frameHeight = getHeight();
        final int frameWidth = frameHeight;
        // Frames are square with the view's height as their side. Example: strip 952 and height
        // 100 give ceil(9.52) = 10 frames.
        framesToLoad = Math.max(1, (int) Math.ceil(stripWidth() / frameWidth));
        final int count = framesToLoad;
        // getFrameAtTime takes microseconds. Example: 10,000 ms over 10 frames gives a step of
        // 1,000,000 µs, one second.
        final long step = videoLength * 1000 / count;
        framesLoader = new Thread(() -> {
            for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                Bitmap frame;
                try {
                    // OPTION_CLOSEST_SYNC takes the nearest key frame rather than decoding to the
                    // exact time. A failed read leaves a null slot.
                    frame = retriever.getFrameAtTime(step * i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } catch (Exception e) {
                    frame = null;
                }
                Bitmap scaled = null;
                if (frame != null) {
                    scaled = Bitmap.createScaledBitmap(frame, frameWidth, frameHeight, true);
                    // createScaledBitmap returns the source itself when no scaling is needed, so
                    // the source is recycled only when a new bitmap was made.
                    if (scaled != frame) {
                        frame.recycle();
                    }
                }
                synchronized (frames) {
                    // This check runs under the same lock that clearFrames takes. If clearFrames
                    // interrupted first, the new frame is recycled here; otherwise it is added and
                    // clearFrames recycles it with the rest.
                    if (Thread.currentThread().isInterrupted()) {
                        if (scaled != null) scaled.recycle();
                        return;
                    }
                    frames.add(scaled);
                }
                // The frame arrives off the UI thread, so the redraw is posted rather than done
                // directly.
                postInvalidate();
            }
        });
        framesLoader.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = stripWidth();
        if (width <= 0) {
            return;
        }
        float top = 0;
        float bottom = getHeight();
        float start = stripStart();

        // Loading starts here because the frame size depends on the laid-out height.
        if (framesToLoad == 0 && mediaMetadataRetriever != null) {
            loadFrames();
        }
        synchronized (frames) {
            // The same square size loadFrames used, so slot i starts i heights into the strip.
            int frameWidth = getHeight();
            for (int i = 0; i < frames.size(); i++) {
                Bitmap bitmap = frames.get(i);
                // Skipping a null slot leaves a gap but keeps every later frame in its own place.
                if (bitmap == null || bitmap.isRecycled()) {
                    continue;
                }
                float left = start + i * frameWidth;
                float right = Math.min(left + frameWidth, start + width);
                // The last frame is cropped rather than squeezed. Example: strip 952 and height
                // 100 give the tenth frame 52 px, drawn from the left 52 % of its bitmap.
                frameSrc.set(0, 0, (int) ((right - left) / frameWidth * bitmap.getWidth()), bitmap.getHeight());
                frameDst.set(left, top, right, bottom);
                canvas.drawBitmap(bitmap, frameSrc, frameDst, null);
            }
        }

        // The same positions onTouchEvent uses for hit-testing.
        float leftX = start + width * leftProgress;
        float rightX = start + width * rightProgress;

        // Dims what lies outside the selection.
        canvas.drawRect(start, top, leftX, bottom, dimPaint);
        canvas.drawRect(rightX, top, start + width, bottom, dimPaint);

        // Handles and the frame around the selection.
        canvas.drawRect(leftX - handleWidth, top, leftX, bottom, handlePaint);
        // The right handle lies outside the selection, mirroring the left one.
        canvas.drawRect(rightX, top, rightX + handleWidth, bottom, handlePaint);
        canvas.drawRect(leftX, top, rightX, top + borderWidth, handlePaint);
        canvas.drawRect(leftX, bottom - borderWidth, rightX, bottom, handlePaint);

        // Play marker inside the selection.
        float playX = leftX + (rightX - leftX) * playProgress;
        // A bar of the border's width, centred on the play position.
        canvas.drawRect(playX - borderWidth / 2, top - 0, playX + borderWidth / 2, bottom, playPaint);
    }
}
