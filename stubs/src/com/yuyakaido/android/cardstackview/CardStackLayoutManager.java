// Stand-in for the CardStackView library (not served here): lays out the adapter's items as a stack, the top card
// in front and up to visibleCount - 1 cards behind it, each smaller by scaleInterval and, when stacked from the
// bottom, shifted down by translationInterval dp. A card dragged past a third of the width, or swiped with
// CardStackView.swipe(), flies out; the next card comes to the top and the listener is told. Cards the adapter
// removes before the top card take the top position back with them, so the same card stays on top.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final float SWIPE_THRESHOLD = 0.3f;
    private static final float MAX_ROTATION = 20f;

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private boolean swiping;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (topPosition > itemCount) {
            topPosition = itemCount;
        }
        int last = Math.min(topPosition + visibleCount, itemCount);
        float density = context.getResources().getDisplayMetrics().density;
        // Added back to front, so the top card is drawn last.
        for (int position = last - 1; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            card.setTranslationX(0f);
            card.setRotation(0f);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(stackFrom == StackFrom.Bottom
                    ? depth * translationInterval * density + (1f - scale) * card.getHeight() / 2f
                    : 0f);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (topPosition < state.getItemCount() && appearedPosition != topPosition) {
            View top = getTopView();
            if (top != null) {
                appearedPosition = topPosition;
                if (listener != null) {
                    listener.onCardAppeared(top, topPosition);
                }
            }
        }
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart < topPosition) {
            topPosition -= Math.min(itemCount, topPosition - positionStart);
        }
    }

    /** Cards move by drag and swipe only; the list itself never scrolls. */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    public View getTopView() {
        return findViewByPosition(topPosition);
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    /** Cards are swiped sideways only, so this flag changes nothing here. */
    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    /** Kept for the card's overlay; the drag ratio given to the listener is not shaped by it. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    boolean canDrag() {
        return canScrollHorizontal && !swiping && getTopView() != null;
    }

    /** The user drags the top card dx pixels sideways. */
    void drag(float dx) {
        View top = getTopView();
        if (top == null || swiping || getWidth() == 0) {
            return;
        }
        top.setTranslationX(dx);
        top.setRotation(MAX_ROTATION * dx / getWidth());
        if (listener != null) {
            listener.onCardDragging(dx < 0 ? Direction.Left : Direction.Right,
                    Math.min(1f, Math.abs(dx) / (getWidth() * SWIPE_THRESHOLD)));
        }
    }

    /** The user let go of the top card after dragging it dx pixels. */
    void release(float dx) {
        View top = getTopView();
        if (top == null || swiping) {
            return;
        }
        if (Math.abs(dx) >= getWidth() * SWIPE_THRESHOLD) {
            swipe(dx < 0 ? Direction.Left : Direction.Right, 200, new DecelerateInterpolator());
        } else {
            top.animate().translationX(0f).rotation(0f).setDuration(150).start();
            if (listener != null) {
                listener.onCardCanceled();
            }
        }
    }

    /** Swipes the top card out with the swipe animation setting. */
    void swipe() {
        swipe(swipeAnimationSetting.getDirection(), swipeAnimationSetting.getDuration(),
                swipeAnimationSetting.getInterpolator());
    }

    private void swipe(Direction direction, int duration, Interpolator interpolator) {
        View top = getTopView();
        if (top == null || swiping) {
            return;
        }
        swiping = true;
        float sign = direction == Direction.Left ? -1f : 1f;
        top.animate()
                .translationX(sign * getWidth() * 1.5f)
                .rotation(sign * MAX_ROTATION)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .withEndAction(() -> finishSwipe(top, direction))
                .start();
    }

    private void finishSwipe(View card, Direction direction) {
        swiping = false;
        int position = topPosition;
        topPosition++;
        if (listener != null) {
            listener.onCardDisappeared(card, position);
            listener.onCardSwiped(direction);
        }
        requestLayout();
    }
}
