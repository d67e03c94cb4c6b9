/*
 * Wraps a content view in a GwBubbleContainerLayout and shows it in a PopupWindow placed against
 * an anchor view with showAsDropDown. The Builder collects options, and the private constructor
 * copies them and builds the bubble at once, so show() or showOnScroll() can run any time after
 * build(). A static registry of shown tooltips lets dismissAllTooltips and
 * dismissTooltipWithMessage close tooltips from anywhere. When tied to a scrolling view, each
 * scroll event hides the popup, and a delayed check re-shows it once scrolling pauses and
 * GwTooltipUtils reports the anchor visible.
 */
package org.solvoto.app.legacy.tooltip;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.utils.PixelUtils;

public class GwTooltip {
    /**
     * Each new scroll event during a burst cancels the pending check and posts a fresh one, so the
     * check runs this long after the last event.
     */
    private static final int VISIBILITY_CHECK_DELAY = 100; // ms

    /**
     * Guarded by synchronizing on the list itself. A tooltip is added on show() unless it is
     * already present, and remove() takes it out.
     */
    private static final ArrayList<GwTooltip> TOOLTIPS = new ArrayList<>();

    /**
     * Weak references keep the tooltip from holding views alive. get() can return null later,
     * which show() and showOnScroll() check before using them.
     */
    private WeakReference<View> anchorView;

    private WeakReference<View> contentView;

    private PopupWindow popupWindow;

    private GwBubbleContainerLayout bubbleContainer;

    /**
     * These defaults are always replaced in the constructor by the Builder's values, which start
     * from the same defaults.
     */
    private AnchorLocation anchorLocation = AnchorLocation.Bottom;

    private TooltipGravity tooltipGravity = TooltipGravity.Down;

    private GwBubbleContainerLayout.TailLocation tailLocation = GwBubbleContainerLayout.TailLocation.None;

    private GwBubbleContainerLayout.BackgroundColor backgroundColor = GwBubbleContainerLayout.BackgroundColor.SolvotoPrimary;

    private boolean isDismissedOnTouch = true;

    /**
     * When true, show() makes the popup focusable so a touch outside closes it, and the popup's
     * own dismiss listener then notifies the caller.
     */
    private boolean isDismissedOnTouchOut = false;

    /**
     * Read only for TopRight and BottomRight tails, where show() shifts the bubble so the tail tip
     * sits over the anchor's horizontal center.
     */
    private boolean isTailCenteredOnAnchor = false;

    /**
     * The last view passed to showOnScroll(). handleScroll() tests visibility against it, and
     * dismiss() removes its scroll listener.
     */
    private View scrollingView;
    
    /**
     * Set by show() and showOnScroll() and reused by handleScroll() so an automatic re-show keeps
     * notifying the same listener.
     */
    private OnTooltipDismissedListener onTooltipDismissedListener;

    private OnScrollListener onScrollListener;
    
    private OnScrollChangeListener onScrollChangeListener;

    /**
     * new Handler() binds to the creating thread's Looper, so build() must run on a thread that
     * has one, normally the UI thread.
     */
    private Handler handler;

    /**
     * True from the first scroll event seen while showing until the delayed check runs. It sends
     * later events in the burst to the debounce branch instead of re-showing immediately.
     */
    private boolean isScrolling = false;

    /**
     * Registered on the anchor after each show. The dismiss it triggers is silent, so the registry
     * entry and scroll listeners stay in place.
     */
    private final View.OnAttachStateChangeListener anchorAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // the anchor lost its window, so hide the tooltip without informing the listener
            dismiss(false);
        }
    };

    // defines the available tooltip anchor locations. Tooltips will essentially be pointed
    // toward this location
    public enum AnchorLocation {
        Top,
        Bottom,
    }

    /**
     * With show()'s offsets and an anchor 100px high in a bubble 60px high: Top+Up gives y -160,
     * ending the bubble at the anchor's top. Top+Down gives -100, starting at the anchor's top.
     * Bottom+Up gives -60, ending at the anchor's bottom. Bottom+Down gives 0, starting just below
     * it.
     */
    public enum TooltipGravity {
        Down,
        Up,
    }

    // Defines the builder class for partially customizable tooltips
    public static class Builder {
        /**
         * Used to create the TextView in content() and passed to the bubble in build().
         */
        private Context context;
        private View anchorView;
        private View contentView;

        private AnchorLocation anchorLocation = AnchorLocation.Bottom;

        private TooltipGravity tooltipGravity = TooltipGravity.Down;

        private GwBubbleContainerLayout.TailLocation tailLocation = GwBubbleContainerLayout.TailLocation.None;

        private GwBubbleContainerLayout.BackgroundColor backgroundColor = GwBubbleContainerLayout.BackgroundColor.SolvotoPrimary;

        private boolean isDismissedOnTouch = true;

        private boolean isDismissedOnTouchOut = false;

        private boolean isTailCenteredOnAnchor = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorToView(View anchorView, AnchorLocation anchorLocation) {
            this.anchorView = anchorView;
            this.anchorLocation = anchorLocation;
            return this;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Centered text. contentLeftAlign uses the text-start alignment instead.
         */
        public Builder content(String content) {
            this.content(content, View.TEXT_ALIGNMENT_CENTER);
            return this;
        }

        public Builder contentLeftAlign(String content) {
            this.content(content, View.TEXT_ALIGNMENT_TEXT_START);
            return this;
        }

        /**
         * Builds a new TextView each call and replaces any earlier content view. The maximum width
         * is the display width minus 50dp, so if 50dp is 150px on a 1080px-wide display, lines
         * wrap at 930px.
         */
        public Builder content(String content, int textAlignment) {
            TextView contentView = new TextView(context);

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point displaySize = new Point();
            display.getSize(displaySize);
            contentView.setMaxWidth(displaySize.x - PixelUtils.dpToPixel(context, 50));
            // The view shows the result of getLocalizedTooltipText, not the raw string.
            // dismissTooltipWithMessage compares against this displayed text.
            contentView.setText(GwTooltipUtils.getLocalizedTooltipText(content, context));
            contentView.setTextAppearance(context, R.style.Solvoto_Text_Body_SemiBold);
            contentView.setTextAlignment(textAlignment);
            this.contentView = contentView;
            return this;
        }

        public Builder gravitateToDirection(TooltipGravity direction) {
            this.tooltipGravity = direction;
            return this;
        }

        public Builder tailLocation(GwBubbleContainerLayout.TailLocation tailLocation) {
            this.tailLocation = tailLocation;
            return this;
        }

        public Builder centerTailOnAnchor(boolean isTailCenteredOnAnchor) {
            this.isTailCenteredOnAnchor = isTailCenteredOnAnchor;
            return this;
        }

        /**
         * The color itself is applied later in buildView. A TextView content is rebuilt through
         * content() from its current text and alignment, so other settings made on that view are
         * not carried over.
         */
        public Builder backgroundColor(GwBubbleContainerLayout.BackgroundColor backgroundColor) {
            this.backgroundColor = backgroundColor;
            if (contentView instanceof TextView) {
                TextView asTextView = (TextView) contentView;
                content(asTextView.getText().toString(), asTextView.getTextAlignment());
            }
            return this;
        }

        public Builder dismissOnTouch(boolean isDismissedOnTouch) {
            this.isDismissedOnTouch = isDismissedOnTouch;
            return this;
        }

        public Builder dismissOnTouchOut(boolean isDismissedOnTouchOut) {
            this.isDismissedOnTouchOut = isDismissedOnTouchOut;
            return this;
        }

        /**
         * A content view must be set first, because the constructor's buildView adds
         * contentView.get() to the bubble.
         */
        public GwTooltip build() {
            return new GwTooltip(this);
        }
    }

    /**
     * Builds the bubble right away, so the content view gets its bubble parent during build().
     */
    private GwTooltip(Builder builder) {
        this.anchorView = new WeakReference<>(builder.anchorView);
        this.contentView = new WeakReference<>(builder.contentView);
        this.anchorLocation = builder.anchorLocation;
        this.tooltipGravity = builder.tooltipGravity;
        this.tailLocation = builder.tailLocation;
        this.backgroundColor = builder.backgroundColor;
        this.isDismissedOnTouch = builder.isDismissedOnTouch;
        this.isDismissedOnTouchOut = builder.isDismissedOnTouchOut;
        this.isTailCenteredOnAnchor = builder.isTailCenteredOnAnchor;
        handler = new Handler();
        buildView(builder.context);
    }

    public View getAnchorView() {
        return anchorView != null ? anchorView.get() : null;
    }

    public View getContentView() {
        return contentView != null ? contentView.get() : null;
    }

    public View getTooltipView() {
        return bubbleContainer;
    }

    /**
     * Created lazily on first use and reused across shows. It wraps the bubble at its measured
     * wrap-content size.
     */
    private PopupWindow getPopupWindow() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(
                    bubbleContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setElevation(5);
        }
        return popupWindow;
    }

    public AnchorLocation getAnchorLocation() {
        return anchorLocation;
    }

    public TooltipGravity getTooltipGravity() {
        return tooltipGravity;
    }

    public GwBubbleContainerLayout.TailLocation getTailLocation() {
        return tailLocation;
    }

    public GwBubbleContainerLayout.BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isDismissedOnTouch() {
        return isDismissedOnTouch;
    }

    public boolean isDismissedOnTouchOut() {
        return isDismissedOnTouchOut;
    }

    /**
     * Order matters: setTailLocation sets the padding that leaves room for the tail, and measure()
     * then includes that padding. UNSPECIFIED specs let the bubble take its natural size.
     */
    public View buildView(Context context) {
        bubbleContainer = new GwBubbleContainerLayout(context);
        bubbleContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bubbleContainer.addView(contentView.get());
        contentView.get().requestLayout();
        bubbleContainer.setTailLocation(tailLocation);
        bubbleContainer.setBackgroundColor(backgroundColor);
        bubbleContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        return bubbleContainer;
    }

    public void show() {
        show(null);
    }
    public void show(OnTooltipDismissedListener listener) {
        // Does nothing when either view has been collected or the bubble is missing.
        if (bubbleContainer == null || contentView.get() == null || anchorView.get() == null) {
            return;
        }

        // Closing any current popup lets a repeated show() reposition it. The contains check keeps
        // the registry free of duplicates.
        getPopupWindow().dismiss();
        synchronized (TOOLTIPS) {
            if (!TOOLTIPS.contains(this)) {
                TOOLTIPS.add(this);
            }
        }
        
        onTooltipDismissedListener = listener;

        // The click listener is replaced on every show, so toggling the flag between shows takes
        // effect.
        if (isDismissedOnTouch()) {
            contentView.get().setOnClickListener((view) -> {
                dismiss();
            });
        } else {
            contentView.get().setOnClickListener(null);
        }

        // The lambda notifies the listener directly and does not remove the tooltip from the
        // registry.
        if (isDismissedOnTouchOut()) {
            getPopupWindow().setFocusable(true);
            getPopupWindow().setOnDismissListener(() -> {
                if (listener != null) {
                    listener.onTooltipDismissed(this);
                }
            });
        } else {
            getPopupWindow().setOnDismissListener(null);
        }

        // necessary to ensure that we can calculate the height and width of the container.
        // without this measure() call, height/width of container could be 0
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measured again here because the content may have changed since buildView.
        bubbleContainer.measure(measureSpec, measureSpec);

        int anchorHeight = anchorView.get().getMeasuredHeight();
        int anchorWidth = anchorView.get().getMeasuredWidth();
        int containerHeight = bubbleContainer.getMeasuredHeight();
        int containerWidth = bubbleContainer.getMeasuredWidth();

        Context context = anchorView.get().getContext();
        int tailHeight = PixelUtils.dpToPixel(context, 10);

        int xDistance = 0;
        int yDistance = 0;
        int gravity = Gravity.TOP;

        // Gravity TOP keeps every offset relative to the anchor's bottom edge, which
        // showAsDropDown uses as its origin.
        if (anchorLocation.equals(AnchorLocation.Top)) {
            if (tooltipGravity.equals(TooltipGravity.Up)) {
                yDistance = -(containerHeight + anchorHeight);
            } else if (tooltipGravity.equals(TooltipGravity.Down)) {
                yDistance = -(anchorHeight);
            }
        } else if (anchorLocation.equals(AnchorLocation.Bottom)) {
            if (tooltipGravity.equals(TooltipGravity.Up)) {
                yDistance = -(containerHeight);
            }
        }

        // if tail is right or bottom right, then we want the top left corner of the container
        // to be anchored to the right edge of the anchor view
        if (tailLocation.equals(GwBubbleContainerLayout.TailLocation.TopRight) || tailLocation.equals(GwBubbleContainerLayout.TailLocation.BottomRight)) {
            if (!isTailCenteredOnAnchor) {
                xDistance = -containerWidth;
            } else {
                // The added terms are the tail tip's distance from the bubble's right edge,
                // following recalculateBubblePath. At density 1 that is 2 + 8 + 20/2 = 20px, so a
                // 200px bubble on an 80px anchor gives -200 + 20 - 40 = -220.
                int tailMargin = PixelUtils.dpToPixel(context, GwBubbleContainerLayout.TAIL_MARGIN);
                int tailWidth = PixelUtils.dpToPixel(context, GwBubbleContainerLayout.TAIL_WIDTH);
                int corners = PixelUtils.dpToPixel(context, GwBubbleContainerLayout.CORNER_RADIUS);
                xDistance = -containerWidth + tailMargin + corners + tailWidth/2 - anchorWidth/2;
            }
            gravity = Gravity.TOP | Gravity.RIGHT;
        } else if (tailLocation.equals(GwBubbleContainerLayout.TailLocation.TopLeft) || tailLocation.equals(GwBubbleContainerLayout.TailLocation.BottomLeft)) {
            gravity = Gravity.TOP | Gravity.START;
        } else if (tailLocation.equals(GwBubbleContainerLayout.TailLocation.TopCenter) || tailLocation.equals(GwBubbleContainerLayout.TailLocation.BottomCenter) || tailLocation.equals(GwBubbleContainerLayout.TailLocation.None)) {
            // For example, an 80px anchor and a 200px bubble give (80 - 200) / 2 = -60.
            xDistance = (anchorWidth - containerWidth)/2;
            gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }

        getPopupWindow().showAsDropDown(anchorView.get(), xDistance, yDistance, gravity);

        // Runs after showAsDropDown because it returns early unless the popup is showing.
        setUpAutomatedTooltipDismissal();
    }

    // attach scrolling view to this tooltip
    // we rely on information about the scrolling view to decide whether to show the tooltip or not
    public boolean showOnScroll(ScrollingView scrollingView, OnTooltipDismissedListener listener) {
        // The cast needs the ScrollingView to also be a View.
        View asView = (View) scrollingView;
        boolean didShow = false;

        if (anchorView.get() != null) {
            // Removes the listener left by an earlier call on a RecyclerView, so repeated calls do
            // not stack listeners. For other views, setOnScrollChangeListener simply replaces the
            // old one.
            if (this.scrollingView instanceof RecyclerView && onScrollListener != null) {
                ((RecyclerView) this.scrollingView).removeOnScrollListener(onScrollListener);
            }
            this.scrollingView = asView;
            onTooltipDismissedListener = listener;

            // show the tooltip right away if it isn't showing yet and its anchor is visible
            boolean isAnchorVisible = GwTooltipUtils.isTooltipAndAnchorVisibleInScrollingView(this, asView);

            // Returns true only if this call showed the popup. An anchor that is off screen now
            // can still appear later through the listener added below.
            if (isAnchorVisible && !getPopupWindow().isShowing()) {
                show(listener);
                didShow = true;
            }

            if (scrollingView instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) scrollingView;
                onScrollListener = new OnScrollListener();
                recyclerView.addOnScrollListener(onScrollListener);
            } else {
                onScrollChangeListener = new OnScrollChangeListener();
                asView.setOnScrollChangeListener(onScrollChangeListener);
            }
        }

        return didShow;
    }

    /**
     * Informs the listener and drops the tooltip from the registry.
     */
    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean shouldInformListener) {
        dismiss(shouldInformListener, true);
    }

    // removes scroll listener if tooltip is attached to scrollable container
    private void dismiss(boolean shouldInformListener, boolean isSingularRequest) {
        // Scroll listeners are removed only when a dismiss listener is set and
        // shouldInformListener is true, and the registry entry is dropped whenever
        // shouldInformListener is true. A silent dismiss leaves both in place
        // so scrolling can bring the tooltip back. isSingularRequest is false while a caller is
        // iterating TOOLTIPS.
        if (getPopupWindow().isShowing()) {
            // Clearing the popup's dismiss listener first stops the touch-out listener from firing
            // along with the call below, so the listener hears about this dismiss only once.
            getPopupWindow().setOnDismissListener(null);
            getPopupWindow().dismiss();
            if (onTooltipDismissedListener != null && shouldInformListener) {
                onTooltipDismissedListener.onTooltipDismissed(this);

                if (scrollingView != null) {
                    if (scrollingView instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) scrollingView;
                        recyclerView.removeOnScrollListener(onScrollListener);
                        onScrollListener = null;
                    } else {
                        scrollingView.setOnScrollChangeListener(null);
                        onScrollChangeListener = null;
                    }
                }

            }

            // While dismissAllTooltips iterates TOOLTIPS, removing here would throw
            // ConcurrentModificationException, so that caller clears the list itself afterwards.
            if (shouldInformListener && isSingularRequest) {
                synchronized (TOOLTIPS) {
                    TOOLTIPS.remove(this);
                }
            }
        }
    }

    private void setUpAutomatedTooltipDismissal() {
        if (!getPopupWindow().isShowing() || anchorView.get() == null) {
            return;
        }

        // Removing before adding keeps repeated shows from registering the listener more than
        // once.
        anchorView.get().removeOnAttachStateChangeListener(anchorAttachListener);
        anchorView.get().addOnAttachStateChangeListener(anchorAttachListener);
    }

    /**
     * Two cases. If hidden outside a scroll burst, the tooltip is shown at once when the anchor is
     * visible. Otherwise it is hidden silently and a check is deferred. For events at 0, 40 and
     * 80ms while showing, the check moves from 100 to 140 to 180ms, then runs once.
     */
    private void handleScroll() {
        // must handle tooltip visibility. As long as the target anchor view is visible within
        // the parent, the tooltip is visible
        if (!getPopupWindow().isShowing() && !isScrolling) {
            boolean isAnchorVisible = GwTooltipUtils.isTooltipAndAnchorVisibleInScrollingView(this, scrollingView);
            if (isAnchorVisible) {
                show(onTooltipDismissedListener);
            }
        } else {
            isScrolling = true;

            // dismiss the tooltip with false to indicate that we don't want to inform listener
            dismiss(false);

            // Clears everything posted to this tooltip's own handler, which is only this deferred
            // check.
            handler.removeCallbacksAndMessages(null); // stop any pending checks

            // defer the logic for VISIBILITY_CHECK_DELAY milliseconds. In case the user
            // continues to scroll, any deferred code should be canceled and pushed off until the
            // pause is noted
            handler.postDelayed(() -> {
                boolean isAnchorVisible = GwTooltipUtils.isTooltipAndAnchorVisibleInScrollingView(this, scrollingView);
                if (isAnchorVisible) {
                    show(onTooltipDismissedListener);
                }
                isScrolling = false;
            }, VISIBILITY_CHECK_DELAY);
        }
    }

    /**
     * isSingularRequest is false, so dismiss() leaves the list alone. The clear then drops every
     * entry, including silently dismissed tooltips and ones that were not showing.
     */
    public static void dismissAllTooltips(boolean shouldInformListeners) {
        synchronized (TOOLTIPS) {
            for (GwTooltip tooltip : TOOLTIPS) {
                tooltip.dismiss(shouldInformListeners, false);
            }
            TOOLTIPS.clear();
        }
    }

    // dismiss all tooltips that equal the exact message
    public static void dismissTooltipWithMessage(String message, boolean shouldInformListener) {
        // because we do not want to modify collection that we intend to loop over. matching
        // tooltips are removed from TOOLTIPS in the dismiss() call
        List<GwTooltip> tempList = new ArrayList<>();

        // Only the matching is done under the lock. dismiss(true) locks TOOLTIPS itself to remove
        // each entry, so it runs over the copy after the lock is released.
        synchronized (TOOLTIPS) {
            for (GwTooltip tooltip : TOOLTIPS) {
                if (tooltip.getContentView() instanceof TextView) {
                    if (((TextView) tooltip.getContentView()).getText().toString().equals(message)) {
                        tempList.add(tooltip);
                    }
                }
            }
        }

        for (GwTooltip tooltip : tempList) {
            tooltip.dismiss(shouldInformListener);
        }
    }

    /**
     * Both listener types send every scroll event to handleScroll(), which does the debouncing.
     */
    private class OnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            handleScroll();
        }
        
    }

    private class OnScrollChangeListener implements View.OnScrollChangeListener {
        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            handleScroll();
        }
    }

    /**
     * Called when a dismiss informs listeners, and when a touch outside closes a popup shown with
     * dismissOnTouchOut.
     */
    public interface OnTooltipDismissedListener {
        public void onTooltipDismissed(GwTooltip sender);
    }
}
