package org.solvoto.app.rx.libs.mentions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * A popup hung on an anchor view (above or below it, by gravity) that shows an autocomplete
 * presenter's view. Width and height take pixels or ViewGroup.LayoutParams constants and are held
 * within the max sizes when it is shown.
 */
class AutocompletePopup {

    private final PopupWindow popupWindow;
    private View anchorView;
    private View view;
    private int verticalOffset;
    private int gravity;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    AutocompletePopup(Context context) {
        this.popupWindow = new PopupWindow(context);
        // The editor keeps the keyboard and focus while the popup is open.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOutsideTouchable(true);
    }

    void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * A modal popup takes the touches outside it (and closes); a non-modal one lets them through.
     */
    void setModal(boolean modal) {
        popupWindow.setFocusable(modal);
        popupWindow.setOutsideTouchable(!modal);
    }

    void setBackgroundDrawable(Drawable drawable) {
        popupWindow.setBackgroundDrawable(drawable);
    }

    void setElevation(float elevation) {
        popupWindow.setElevation(elevation);
    }

    void setWidth(int width) {
        this.width = width;
    }

    void setHeight(int height) {
        this.height = height;
    }

    void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    /**
     * The content; a view still attached to an earlier parent is taken from it first.
     */
    void setView(View view) {
        if (this.view == view) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.view = view;
        popupWindow.setContentView(view);
    }

    boolean isShowing() {
        return popupWindow.isShowing();
    }

    void dismiss() {
        popupWindow.dismiss();
    }

    void show() {
        if (anchorView == null || view == null || anchorView.getWindowToken() == null) {
            return;
        }
        final int popupWidth = resolve(width, anchorView.getWidth(), maxWidth, true);
        popupWindow.setWidth(popupWidth);
        final int popupHeight = resolve(height, anchorView.getRootView().getHeight(), maxHeight, false);
        popupWindow.setHeight(popupHeight);

        int yOffset = verticalOffset;
        if ((gravity & android.view.Gravity.TOP) == android.view.Gravity.TOP) {
            // Above the anchor: shifted up by its own height plus the anchor's.
            yOffset = -(measuredHeight(popupHeight) + anchorView.getHeight()) - verticalOffset;
        }
        if (popupWindow.isShowing()) {
            popupWindow.update(anchorView, 0, yOffset, popupWidth, popupHeight);
        } else {
            PopupWindowCompat.showAsDropDown(popupWindow, anchorView, 0, yOffset, android.view.Gravity.START);
        }
    }

    private int measuredHeight(int popupHeight) {
        if (popupHeight >= 0) {
            return popupHeight;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(anchorView.getWidth(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return Math.min(view.getMeasuredHeight(), maxHeight);
    }

    /**
     * MATCH_PARENT takes the anchor's size for the width; WRAP_CONTENT measures the view. The
     * result is held within the max.
     */
    private int resolve(int size, int parentSize, int max, boolean horizontal) {
        int resolved = size;
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            resolved = horizontal ? parentSize : size;
        } else if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            view.measure(View.MeasureSpec.makeMeasureSpec(horizontal ? parentSize : popupWindow.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            resolved = horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
        }
        return resolved < 0 ? resolved : Math.min(resolved, max);
    }
}
