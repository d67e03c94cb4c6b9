/*
 * Turns raw touch events into directional swipe callbacks. onTouch hands each event to a
 * GestureDetector, and the inner listener sorts each fling by whether it moved more horizontally
 * or more vertically. The empty public hook methods are the points where a subclass reacts to a
 * swipe.
 */
package org.solvoto.app.rx.widget.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DetectSwipeGestureListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public DetectSwipeGestureListener(Context ctx) {
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }


    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * A fling fires a direction hook only if it passes both limits on its main axis: distance
         * in pixels and speed in pixels per second. For example, a 1200 px leftward fling at 1500
         * px/s calls onSwipeStart, then onSwipeEnd, then onSwipeLeft.
         */
        private static final int SWIPE_THRESHOLD = 1000;
        private static final int SWIPE_VELOCITY_THRESHOLD = 1000;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture at its down event, so onTouch reports it handled
            // and the later move and up events still reach the detector for onFling.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // When the horizontal travel is larger, onSwipeStart fires before the limits are
                // checked, so it also runs for flings too short or slow to reach a direction hook.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    onSwipeStart();
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeEnd();
                            onSwipeLeft();
                        }


                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    onSwipeEnd();
                    if (diffY > 0) {
                        onSwipeBottom();
                    } else {
                        onSwipeTop();
                    }
                }
                // The result is true whenever no exception was thrown, even when no hook fired.
                result = true;
            } catch (Exception exception) {
                // Any exception from the hooks or the coordinate maths is printed, and the fling
                // is reported as unhandled.
                exception.printStackTrace();
            }
            return result;
        }
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    public void onSwipeStart() {
    }

    public void onSwipeEnd() {
    }
}
