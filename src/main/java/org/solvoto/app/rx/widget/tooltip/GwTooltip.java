/*
 * Shows a text or custom view inside a GwBubbleContainerLayout in a PopupWindow placed beside an
 * anchor view. Builder gathers the settings, and the private constructor copies them, holds the
 * anchor and content weakly, and builds and measures the bubble once. show() measures again, turns
 * anchor location, gravity and tail location into drop-down offsets, and shows the popup. It also
 * records the tooltip in a static registry and hooks anchor detach to dismiss it. showOnScroll
 * ties visibility to a scrolling view, hiding the popup during scrolling and re-showing it after a
 * short pause when GwTooltipUtils reports it visible.
 */
package org.solvoto.app.rx.widget.tooltip;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout.BackgroundColor;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout.TailLocation;
import org.solvoto.widgets.R;
import org.solvoto.app.utils.PixelUtils;

@SuppressWarnings("WeakerAccess")
public class GwTooltip {

    /**
     * Every access synchronizes on this list. show() adds an entry unless it is already there; the
     * dismissal paths below remove entries.
     */
    private static final ArrayList<GwTooltip> tooltips = new ArrayList<>();

    /**
     * Built once in buildView and reused as the popup's content on every show.
     */
    private GwBubbleContainerLayout bubbleContainer;
    /**
     * Null until getPopupWindow first creates it.
     */
    private PopupWindow popupWindow;

    /**
     * Held weakly; once either view is collected, its getter returns null and show() returns
     * without doing anything.
     */
    private WeakReference<View> anchorView;
    private WeakReference<View> contentView;

    private AnchorLocation anchorLocation = AnchorLocation.Bottom;
    private TooltipGravity tooltipGravity = TooltipGravity.Down;
    private TailLocation tailLocation = TailLocation.None;
    private BackgroundColor backgroundColor = BackgroundColor.SolvotoPrimary;

    private boolean isDismissedOnTouch = true;
    private boolean isDismissedOnTouchOut = false;
    private boolean isTailCenteredOnAnchor = false;
    /**
     * True from a scroll event that hid a showing tooltip until the delayed visibility check runs.
     * While it is true, later scroll events take the hide-and-reschedule path.
     */
    private boolean isScrolling = false;

    public View getAnchorView() {
        return anchorView != null ? anchorView.get() : null;
    }

    public View getContentView() {
        return contentView != null ? contentView.get() : null;
    }

    public View getTooltipView() {
        return bubbleContainer;
    }

    private PopupWindow getPopupWindow() {
        if (popupWindow == null) {
            // The popup wraps bubbleContainer, so buildView must have run first, which the
            // constructor ensures. WRAP_CONTENT lets the popup take the bubble's measured size.
            popupWindow = new PopupWindow(bubbleContainer, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            popupWindow.setElevation(GwBubbleContainerLayout.ELEVATION);
        }
        return popupWindow;
    }

    public AnchorLocation getAnchorLocation() {
        return anchorLocation;
    }

    public TooltipGravity getTooltipGravity() {
        return tooltipGravity;
    }

    public TailLocation getTailLocation() {
        return tailLocation;
    }

    public BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isDismissedOnTouch() {
        return isDismissedOnTouch;
    }

    public boolean isDismissedOnTouchOut() {
        return isDismissedOnTouchOut;
    }

    public interface OnTooltipDismissedListener {
        void onTooltipDismissed(GwTooltip tooltip);
    }

    /**
     * Values are copied, so later builder calls do not affect this tooltip. buildView runs last
     * because it reads contentView, tailLocation and backgroundColor.
     */
    private GwTooltip(Builder builder) {

        anchorView = new WeakReference<>(builder.anchorView);

        contentView = new WeakReference<>(builder.contentView);

        anchorLocation = builder.anchorLocation;

        tooltipGravity = builder.tooltipGravity;

        tailLocation = builder.tailLocation;

        backgroundColor = builder.backgroundColor;

        isDismissedOnTouch = builder.isDismissedOnTouch;

        isDismissedOnTouchOut = builder.isDismissedOnTouchOut;

        isTailCenteredOnAnchor = builder.isTailCenteredOnAnchor;

        buildView(builder.context);
    }

    public View buildView(@NonNull Context context) {
        bubbleContainer = new GwBubbleContainerLayout(context);
        bubbleContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The builder must have supplied a content view, and that view must have no parent yet;
        // otherwise addView throws.
        bubbleContainer.addView(contentView.get());

        contentView.get().requestLayout();

        // Tail padding is applied before measuring, so the measured height includes the tail.
        bubbleContainer.setTailLocation(tailLocation);

        bubbleContainer.setBackgroundColor(backgroundColor);

        // UNSPECIFIED specs let the bubble take its natural size; a TextView built by content() is
        // still capped by its max width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bubbleContainer.measure(widthSpec, heightSpec);

        return bubbleContainer;
    }

    ///region Builder

    public static class Builder {
        /**
         * The defaults match the tooltip's own field defaults: anchored at the bottom, opening
         * downward, no tail, primary colour, dismissed on touch.
         */
        private Context context;
        private View anchorView;
        private View contentView;
        private AnchorLocation anchorLocation = AnchorLocation.Bottom;
        private TooltipGravity tooltipGravity = TooltipGravity.Down;
        private TailLocation tailLocation = TailLocation.None;
        private BackgroundColor backgroundColor = BackgroundColor.SolvotoPrimary;
        private boolean isDismissedOnTouch = true;
        private boolean isDismissedOnTouchOut = false;
        private boolean isTailCenteredOnAnchor = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorToView(@NonNull View view, @NonNull AnchorLocation location) {
            anchorView = view;
            anchorLocation = location;
            return this;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Shorthand for centred text.
         */
        public Builder content(String message) {
            return content(message, View.TEXT_ALIGNMENT_CENTER);
        }

        public Builder contentLeftAlign(String message) { return content(message, View.TEXT_ALIGNMENT_TEXT_START); }

        public Builder content(String message, int alignment) {

            TextView text = new TextView(context);

            // The text is capped at the default display's width minus 50 dp. On a 400 px wide
            // display at 1 px per dp, that is 350 px.
            WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

            Display display = windowManager.getDefaultDisplay();

            Point size = new Point();

            display.getSize(size);

            int width = size.x; // Get maximum width of device
            text.setMaxWidth(width-PixelUtils.dpToPixel(context,50));

            //get localized text
            text.setText(GwTooltipUtils.getLocalizedTooltipText(message,context));

            text.setTextAppearance(context, R.style.Solvoto_Text_Body_SemiBold);

            text.setTextAlignment(alignment);

            // Replaces any content view set earlier, so the last content call wins.
            contentView = text;

            return this;
        }

        public Builder gravitateToDirection(TooltipGravity gravity) {
            tooltipGravity = gravity;
            return this;
        }

        public Builder tailLocation(TailLocation location) {
            tailLocation = location;
            return this;
        }

        public Builder centerTailOnAnchor(boolean centerTail) {
            isTailCenteredOnAnchor = centerTail;
            return this;
        }

        public Builder backgroundColor(BackgroundColor color) {
            backgroundColor = color;

            // A TextView content is rebuilt through content() from its current text and alignment.
            // Settings made on the earlier TextView outside content() are lost.
            if (contentView instanceof TextView) {
                TextView text = (TextView)contentView;
                content(text.getText().toString(), text.getTextAlignment());
            }

            return this;
        }

        public Builder dismissOnTouch(boolean dismissOnTouch) {
            isDismissedOnTouch = dismissOnTouch;
            return this;
        }

        public Builder dismissOnTouchOut(boolean dismissOnTouchOut) {
            isDismissedOnTouchOut = dismissOnTouchOut;
            return this;
        }

        /**
         * A content view must have been set by now, since the constructor adds it to the bubble.
         */
        public GwTooltip build() {
            return new GwTooltip(this);
        }
    }

    ///endregion

    ///region Enums

    public enum AnchorLocation {
        Top,
        Bottom
    }

    public enum TooltipGravity {
        Down,
        Up
    }

    ///endregion

    private static final int VISIBILITY_CHECK_DELAY = 100;

    /**
     * At most one of these two is active at a time, matching the kind of view last passed to
     * showOnScroll.
     */
    private OnScrollListener onScrollListener;
    private OnScrollChangeListener onScrollChangeListener;
    private OnTooltipDismissedListener onTooltipDismissedListener;

    private View scrollingView;
    /**
     * new Handler() binds to the Looper of the thread that builds the tooltip, and the delayed
     * re-show runs on that thread.
     */
    private Handler handler = new Handler();

    private final View.OnAttachStateChangeListener anchorAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Do nothing
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Passing false skips the dismissed listener and, through dismiss(false, true), leaves
            // the registry entry and scroll listeners in place.
            dismiss(false);
        }
    };

    public void show() {
        show(null);
    }

    public void show(OnTooltipDismissedListener onDismissedListener) {
        // Returns quietly if the bubble was never built or either view has been collected.
        if (bubbleContainer == null || contentView.get() == null || anchorView.get() == null) {
            return;
        }

        // Dismissing any showing popup first lets a repeated show() move it to the new position.
        getPopupWindow().dismiss();

        synchronized (tooltips) {
            // The contains check keeps at most one registry entry per tooltip.
            if (!tooltips.contains(this)) {
                tooltips.add(this);
            }
        }

        // Replaces the listener from any earlier show, including with null.
        onTooltipDismissedListener = onDismissedListener;

        if (isDismissedOnTouch()) {
            // Touching the content calls dismiss(), which notifies the listener, detaches scroll
            // listeners and removes the registry entry.
            contentView.get().setOnClickListener(v -> dismiss());
        } else {
            contentView.get().setOnClickListener(null);
        }

        if (isDismissedOnTouchOut()) {
            // When the popup is made focusable, dismissals the PopupWindow performs itself only
            // call the caller's listener; the registry entry and scroll listeners stay.
            getPopupWindow().setFocusable(true);
            getPopupWindow().setOnDismissListener(() -> {
                if (onDismissedListener != null) {
                    onDismissedListener.onTooltipDismissed(GwTooltip.this);
                }
            });
        } else {
            getPopupWindow().setOnDismissListener(null);
        }

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The bubble is measured again here because its content may have changed since buildView.
        bubbleContainer.measure(widthSpec, heightSpec);

        int anchorHeight = anchorView.get().getMeasuredHeight();
        int anchorWidth = anchorView.get().getMeasuredWidth();
        int tooltipHeight = bubbleContainer.getMeasuredHeight();
        int tooltipWidth = bubbleContainer.getMeasuredWidth();
        int posX = 0;
        int posY = 0;
        int gravity = Gravity.TOP;

        Context context = anchorView.get().getContext();

        int pixelTailHeight = PixelUtils.dpToPixel(context, GwBubbleContainerLayout.TAIL_HEIGHT);

        // The yoff of showAsDropDown is measured from the anchor's bottom. With anchor height 40
        // and tooltip height 60: Top+Up gives -100, ending at the anchor's top; Top+Down gives
        // -40, starting at the anchor's top; Bottom+Up gives -60, ending at the anchor's bottom;
        // Bottom+Down stays 0, starting at the anchor's bottom.
        if (anchorLocation.equals(AnchorLocation.Top)) {
            if (tooltipGravity.equals(TooltipGravity.Up)) {
                posY = -anchorHeight - tooltipHeight;
            } else if (tooltipGravity.equals(TooltipGravity.Down)) {
                posY = -anchorHeight;
            }
        } else if (anchorLocation.equals(AnchorLocation.Bottom)) {
            if (tooltipGravity.equals(TooltipGravity.Up)) {
                posY = -tooltipHeight;
            }
        }

        if (tailLocation.equals(TailLocation.TopRight) || tailLocation.equals(TailLocation.BottomRight)) {
            gravity = Gravity.RIGHT | Gravity.TOP;

            if (!isTailCenteredOnAnchor) {
                posX = -tooltipWidth;
            } else {
                int pixelTailMargin = PixelUtils.dpToPixel(context, GwBubbleContainerLayout.TAIL_MARGIN);
                int pixelTailWidth = PixelUtils.dpToPixel(context, GwBubbleContainerLayout.TAIL_WIDTH);

                // The tail apex sits padding + margin + tailWidth/2 from the bubble's right edge.
                // At 1 px per dp with tooltip width 200 and anchor width 40: -200 + 8 + 2 + 10 -
                // 20 = -200.
                posX = -tooltipWidth + PixelUtils.dpToPixel(context, GwBubbleContainerLayout.PADDING) + pixelTailMargin + pixelTailWidth / 2 - anchorWidth / 2;
            }

        } else if (tailLocation.equals(TailLocation.TopLeft) || tailLocation.equals(TailLocation.BottomLeft)) {
            // Left tails keep posX at 0, so isTailCenteredOnAnchor has no effect for them.
            gravity = Gravity.TOP | Gravity.START;

        } else if (tailLocation.equals(TailLocation.TopCenter) || tailLocation.equals(TailLocation.BottomCenter) || tailLocation.equals(TailLocation.None)) {
            gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // This offset centres the bubble on the anchor: anchor width 100 and tooltip width 180
            // give -40.
            posX = (anchorWidth - tooltipWidth) / 2;
        }

        getPopupWindow().showAsDropDown(anchorView.get(), posX, posY , gravity);

        // Must follow showAsDropDown, because it returns early unless the popup is showing.
        setUpAutomatedTooltipDismissal();
    }

    /**
     * The ScrollingView must also be a View, since it is cast. Returns true only when this call
     * itself showed the tooltip; it returns false if the popup was already showing.
     */
    public boolean showOnScroll(ScrollingView scrollingView, OnTooltipDismissedListener onDismissedListener) {
        View scrollingViewV = (View) scrollingView;
        boolean showingTooltip = false;

        View anchorViewV = anchorView.get();
        if (anchorViewV != null) {
            // Removes the listener left on a previously tracked RecyclerView before the tracked
            // view is replaced.
            if (this.scrollingView instanceof RecyclerView && onScrollListener != null) {
                ((RecyclerView) this.scrollingView).removeOnScrollListener(onScrollListener);
            }
            this.scrollingView = scrollingViewV;
            onTooltipDismissedListener = onDismissedListener;

            // Check visibility right now
            if (GwTooltipUtils.isTooltipAndAnchorVisibleInScrollingView(this, scrollingViewV) && !getPopupWindow().isShowing()) {
                show(onDismissedListener);
                showingTooltip = true;
            }

            // Add scroll listener to show/hide tooltip
            if (scrollingView instanceof RecyclerView) {
                onScrollListener = new OnScrollListener();
                ((RecyclerView) scrollingView).addOnScrollListener(onScrollListener);
            } else {
                onScrollChangeListener = new OnScrollChangeListener();
                // A View holds a single OnScrollChangeListener, so this replaces any listener
                // already set on the view.
                scrollingViewV.setOnScrollChangeListener(onScrollChangeListener);
            }
        }

        return showingTooltip;
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean fireOnDismissedListener) {
        dismiss(fireOnDismissedListener, true);
    }

    /**
     * Scroll listeners are detached, and the registry entry is removed, whenever the popup was
     * showing and fireOnDismissedListener is true; the dismissed listener fires then if there is one.
     * removeFromStore false lets dismissAllTooltips loop over the registry without changing it.
     */
    private void dismiss(boolean fireOnDismissedListener, boolean removeFromStore) {
        if (getPopupWindow().isShowing()) {
            // Cleared before dismissing, so the touch-out listener set in show() does not report
            // the same dismissal a second time.
            getPopupWindow().setOnDismissListener(null);
            getPopupWindow().dismiss();
            if (onTooltipDismissedListener != null && fireOnDismissedListener) {
                onTooltipDismissedListener.onTooltipDismissed(GwTooltip.this);
            }
            if (fireOnDismissedListener) {
                if (scrollingView != null) {
                    if (scrollingView instanceof RecyclerView) {
                        ((RecyclerView)scrollingView).removeOnScrollListener(onScrollListener);
                        onScrollListener = null;
                    } else {
                        scrollingView.setOnScrollChangeListener(null);
                        onScrollChangeListener = null;
                    }
                }
            }

            if (fireOnDismissedListener && removeFromStore) {
                synchronized (tooltips) {
                    tooltips.remove(this);
                }
            }
        }
    }

    private void setUpAutomatedTooltipDismissal() {
        // Skips registration when the popup failed to show or the anchor is gone.
        if (getPopupWindow().isShowing() == false || anchorView.get() == null) {
            return;
        }
        // Removing first keeps a single registration when show() runs repeatedly.
        anchorView.get().removeOnAttachStateChangeListener(anchorAttachListener);
        anchorView.get().addOnAttachStateChangeListener(anchorAttachListener);
    }

    private void handleScroll() {
        // A scroll while the popup is showing, or while a check is pending, hides the tooltip
        // silently and restarts the 100 ms timer. The tooltip therefore returns only once
        // scrolling pauses. removeCallbacksAndMessages(null) clears only this tooltip's own
        // handler queue.
        if (getPopupWindow().isShowing() || isScrolling) {
            isScrolling = true;
            dismiss(false);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> {
                if (GwTooltipUtils.isTooltipAndAnchorVisibleInScrollingView(GwTooltip.this, scrollingView)) {
                    show(onTooltipDismissedListener);
                }
                isScrolling = false;
            }, VISIBILITY_CHECK_DELAY);
        } else {
            // The tooltip is hidden and no check is pending, so it is shown at once if it has
            // scrolled into view.
            if (GwTooltipUtils.isTooltipAndAnchorVisibleInScrollingView(GwTooltip.this, scrollingView)) {
                show(onTooltipDismissedListener);
            }
        }
    }

    private class OnScrollChangeListener implements View.OnScrollChangeListener {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            handleScroll();
        }
    }

    private class OnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled (RecyclerView recyclerView, int dx, int dy) {
            handleScroll();
        }
    }

    public static void dismissAllTooltips(boolean fireOnDismissedListener) {
        synchronized (tooltips) {
            // Each dismiss passes removeFromStore false, because removing during the for-each
            // would throw ConcurrentModificationException. clear() then empties the registry,
            // including tooltips that were not showing.
            for (GwTooltip tooltip : tooltips) {
                tooltip.dismiss(fireOnDismissedListener, false);
            }
            tooltips.clear();
        }
    }

    /**
     * Matches on the TextView's current text, which content() set from the localized message.
     * Matches are collected under the lock and dismissed after it, since dismiss(true) removes
     * from the same list. With fireOnDismissedListener false, matched tooltips stay registered.
     */
    public static void dismissTooltipWithMessage(@NonNull String message, boolean fireOnDismissedListener) {
        List<GwTooltip> tooltipToRemove = new ArrayList<>();
        synchronized (tooltips) {
            for (GwTooltip tooltip : tooltips) {
                if (tooltip.getContentView() instanceof TextView &&
                        ((TextView) tooltip.getContentView()).getText().toString().equals(message)) {
                    tooltipToRemove.add(tooltip);
                }
            }
        }

        for (GwTooltip tooltip : tooltipToRemove) {
            tooltip.dismiss(fireOnDismissedListener);
        }
    }

}
