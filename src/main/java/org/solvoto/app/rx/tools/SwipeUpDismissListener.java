/*
 * Moves a view up with the finger and, on release, animates it either off the top or back to rest.
 * onTouch handles one gesture at a time: ACTION_DOWN records where the finger started, ACTION_MOVE
 * moves the view and reports the first upward step as onDragStart, and ACTION_UP or ACTION_CANCEL
 * reports onDragStop and picks the animation. The dragging flag carries state from one of these
 * steps to the next.
 */
package org.solvoto.app.rx.tools;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that lets a banner be dragged up and off the screen. Released past a third of its
 * height it slides away and the listener hears onDismissed; released earlier it slides back.
 */
public class SwipeUpDismissListener implements View.OnTouchListener {

    public interface SwipeListener {
        void onDismissed();

        void onDragStart();

        void onDragStop();
    }

    private static final long ANIMATION_DURATION = 200;

    private final View view;
    private SwipeListener swipeListener;
    private float downRawY;
    private boolean dragging;

    public SwipeUpDismissListener(View view) {
        this.view = view;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0 so a downward drag leaves the view where it is. With a start at
                // rawY 500, a finger at 520 gives 0 and a finger at 440 gives -60.
                float dy = Math.min(0f, event.getRawY() - downRawY);
                if (!dragging && dy < 0f) {
                    dragging = true;
                    if (swipeListener != null) {
                        swipeListener.onDragStart();
                    }
                }
                view.setTranslationY(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && swipeListener != null) {
                    swipeListener.onDragStop();
                }
                dragging = false;
                // Example: with a height of 90, a translation of -40 passes (40 > 30) and the view
                // slides to -90, while -20 slides back to 0. The height is read at release, so a
                // view with height 0 is dismissed by any upward drag.
                if (-view.getTranslationY() > view.getHeight() / 3f) {
                    view.animate().translationY(-view.getHeight()).setDuration(ANIMATION_DURATION)
                            .withEndAction(() -> {
                                if (swipeListener != null) {
                                    swipeListener.onDismissed();
                                }
                            }).start();
                } else {
                    view.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
                }
                return true;
            // Actions not listed here, such as extra pointers, are reported as unhandled.
            default:
                return false;
        }
    }
}
