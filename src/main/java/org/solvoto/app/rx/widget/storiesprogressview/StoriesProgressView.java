/*
 * Shows one horizontal segment per story and fills the segments in turn with a ValueAnimator that
 * scales the current segment's white front from its present scale to 1. setStoriesCount rebuilds
 * the segments and resets the state, and startStories begins with the first segment. When a fill
 * ends without being cancelled, next either starts the following segment or reports completion.
 * skip, reverse, pause and resume act on the running animator. The current and complete fields
 * guard these calls before the first story starts and after the last one ends.
 */
package org.solvoto.app.rx.widget.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of segments, one per story, that fill up one after the other over the story duration, as
 * in a stories viewer. The listener hears when the next story starts, when a story is stepped back
 * to, and when the last one is done.
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int SPACE_BETWEEN_SEGMENTS_PX = 5;
    private static final int BACKGROUND_COLOR = Color.argb(0x66, 0xFF, 0xFF, 0xFF);
    private static final int PROGRESS_COLOR = Color.WHITE;

    private final List<View> fronts = new ArrayList<>();
    /**
     * Stays -1 until setStoriesCount is called. A count of 0 or less builds no segments, and
     * startStories then returns without doing anything.
     */
    private int storiesCount = -1;
    private long storyDuration = 2000L;
    /**
     * Index of the story being filled. While it is -1, nothing has started, and skip, next and
     * reverse do nothing.
     */
    private int current = -1;
    /**
     * Set when the last segment is full. It blocks skip and next until startStories or reverse
     * clears it.
     */
    private boolean complete;
    private ValueAnimator animator;
    private StoriesListener storiesListener;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        this.storiesCount = storiesCount;
        bindViews();
    }

    public void setStoryDuration(long duration) {
        this.storyDuration = duration;
    }

    public void setStoriesListener(@Nullable StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    private void bindViews() {
        // The old animator is cancelled before its views are removed, so it cannot call next
        // against the new list.
        cancelAnimator();
        fronts.clear();
        removeAllViews();
        current = -1;
        complete = false;
        for (int i = 0; i < storiesCount; i++) {
            final FrameLayout segment = new FrameLayout(getContext());
            // Width 0 with weight 1 gives each segment an equal share of the row.
            final LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            if (i > 0) {
                params.leftMargin = SPACE_BETWEEN_SEGMENTS_PX;
            }
            segment.setLayoutParams(params);

            final View back = new View(getContext());
            back.setBackgroundColor(BACKGROUND_COLOR);
            segment.addView(back, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            final View front = new View(getContext());
            front.setBackgroundColor(PROGRESS_COLOR);
            // With the pivot at the left edge, the front fills from left to right, and a scale of
            // 0 starts the segment empty.
            front.setPivotX(0f);
            front.setScaleX(0f);
            segment.addView(front, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            fronts.add(front);
            addView(segment);
        }
    }

    /**
     * Starts filling the first segment.
     */
    public void startStories() {
        if (fronts.isEmpty()) {
            return;
        }
        complete = false;
        for (View front : fronts) {
            front.setScaleX(0f);
        }
        start(0);
    }

    private void start(final int index) {
        cancelAnimator();
        current = index;
        final View front = fronts.get(index);
        animator = ValueAnimator.ofFloat(front.getScaleX(), 1f);
        // The duration covers only the part still to fill. At scale 0.25 with a duration of 2000,
        // the fill runs for 1500 ms.
        animator.setDuration((long) (storyDuration * (1f - front.getScaleX())));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> front.setScaleX((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // An Animator calls onAnimationEnd after a cancel as well. This flag stops a cancelled
            // fill from moving to the next story.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    next();
                }
            }
        });
        animator.start();
    }

    /**
     * The current story is done: the next one starts, or the listener hears the end.
     */
    private void next() {
        if (current < 0 || complete) {
            return;
        }
        // Sets the segment to full, because skip can stop it part way.
        fronts.get(current).setScaleX(1f);
        // Example with 3 stories: from index 1 it calls onNext and starts index 2, and from index
        // 2 it sets complete and calls onComplete.
        if (current + 1 < fronts.size()) {
            if (storiesListener != null) {
                storiesListener.onNext();
            }
            start(current + 1);
        } else {
            complete = true;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
    }

    /**
     * Ends the current story at once.
     */
    public void skip() {
        if (current < 0 || complete) {
            return;
        }
        // The animator is cancelled first, so its end callback is ignored and next runs only once.
        cancelAnimator();
        next();
    }

    /**
     * Empties the current segment and goes back to the previous story, which starts over; on the
     * first story, that story starts over.
     */
    public void reverse() {
        if (current < 0) {
            return;
        }
        cancelAnimator();
        // Clearing complete lets a step back from the finished last story carry on through the
        // rest of the stories.
        complete = false;
        fronts.get(current).setScaleX(0f);
        // On the first story the previous index is 0, the same segment, so that segment refills
        // from empty and onPrev still fires.
        final int previous = Math.max(0, current - 1);
        fronts.get(previous).setScaleX(0f);
        if (storiesListener != null) {
            storiesListener.onPrev();
        }
        start(previous);
    }

    public void pause() {
        // pause acts only on a running animator and resume only on a paused one. Before the first
        // start, or after destroy, both do nothing.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * Stops all progress; call when the view is no longer used.
     */
    public void destroy() {
        cancelAnimator();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            // Setting the field to null means a cancelled animator is never paused, resumed or
            // cancelled a second time.
            animator = null;
        }
    }
}
