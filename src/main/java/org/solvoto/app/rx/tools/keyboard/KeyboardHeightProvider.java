/*
 * Measures the keyboard height on each global layout of the activity's decor view and notifies
 * listeners only when the value changes. onResume registers the measuring callback and onPause
 * removes it, so the two calls must come in pairs. The same listener object is passed to both
 * calls, which lets the removal match the registration.
 */
package org.solvoto.app.rx.tools.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures the soft keyboard of an activity: the part of its window that the visible frame no
 * longer covers. Listeners hear each new height (0 when the keyboard closes) between onResume and
 * onPause.
 */
public class KeyboardHeightProvider {

    public interface KeyboardListener {
        void onHeightChanged(int height);
    }

    private final Activity activity;
    private final List<KeyboardListener> listeners = new ArrayList<>();
    private final Rect visibleFrame = new Rect();
    /**
     * -1 never equals a measured height, which is at least 0, so the first layout always notifies
     * listeners, even when the height is 0.
     */
    private int lastHeight = -1;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::measure;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
    }

    public void addKeyboardListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public void onResume() {
        rootView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void onPause() {
        rootView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    private View rootView() {
        return activity.getWindow().getDecorView();
    }

    private void measure() {
        final View root = rootView();
        root.getWindowVisibleDisplayFrame(visibleFrame);
        // Example: a decor height of 2000 and a visible frame bottom of 1200 give 800. A frame
        // that reaches below the decor view would give a negative value, which is clamped to 0.
        final int height = Math.max(0, root.getHeight() - visibleFrame.bottom);
        if (height != lastHeight) {
            lastHeight = height;
            for (KeyboardListener listener : listeners) {
                listener.onHeightChanged(height);
            }
        }
    }
}
