/*
 * Measures how much of the root view's height lies outside the visible window frame after each
 * layout pass, and stores that height through SharedPrefDevice when it is large enough. onLayout
 * calls notifyHeightChanged, which measures with getKeyboardHeight into a field that a posted task
 * reads later.
 */
package org.solvoto.app.rx.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.solvoto.app.rx.libs.utils.AndroidUtils;
import org.solvoto.app.tools.sharedprefs.SharedPrefDevice;

public class GwConstraintLayout extends ConstraintLayout {
    private Rect rect = new Rect();
    private int keyboardHeight;

    public GwConstraintLayout(Context context) {
        super(context);
    }

    public GwConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GwConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getKeyboardHeight() {
        View rootView = getRootView();
        getWindowVisibleDisplayFrame(rect);
        // Root height minus the frame's top offset, the root inset and the visible frame height;
        // e.g. root 2000, frame top 50 and bottom 1200, inset 100 gives 2000 - 50 - 100 - 1150 =
        // 700.
        int usableViewHeight = rootView.getHeight() - (rect.top != 0 ? rect.top : 0) - AndroidUtils.getViewInset(
                rootView) - (rect.bottom - rect.top);
        return usableViewHeight;
    }

    public void notifyHeightChanged() {
        keyboardHeight = getKeyboardHeight();
        post(() -> {
            // The posted task reads the field when it runs, so a newer measurement from a later
            // layout may be the one saved; values of 200 or less are never stored.
            if (keyboardHeight > 200) {
                SharedPrefDevice.setDeviceKeyboardHeight(getContext(), keyboardHeight);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        notifyHeightChanged();
    }
}
