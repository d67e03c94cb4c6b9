/*
 * A ViewGroup that holds a single TextView child and draws a circle behind it, filled or outlined
 * in a styled color that defaults to red. onMeasure measures the child inside a fixed
 * density-scaled gap on every side and reports a square whose side is the larger of the resolved
 * width and height. onLayout then centers the child in that square. onViewAdded records the child
 * that measure and layout depend on, and rejects a second child or any non-TextView. Children get
 * MarginLayoutParams because measure and layout cast their params to that type.
 */
package org.solvoto.widgets.circled_textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.solvoto.widgets.R;

public class CircledTextLayout extends ViewGroup {
    /**
     * Gap in dp kept between the child and every edge. init scales it to pixels, so at density 3.0
     * it is 3 px.
     */
    private static final int FIXED_PADDING = 1;
    private static final String TAG = "CircledTextLayout";
    private Paint mBackgroundPaint;
    private int mBackgroundPaintColor;
    private float mDensity;
    private boolean mFillBackground;
    private int mFixedPadding;
    private String mState;
    private TextView mTextView;

    public CircledTextLayout(Context context) {
        super(context);
        // Negative style values mean no default style was supplied.
        init(context, null, -1, -1);
    }

    public CircledTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1, -1);
    }

    public CircledTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, -1);
    }

    public CircledTextLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = null;
        if (attrs != null) {
            // A negative defStyleAttr uses the plain overload, and two non-negative values use the
            // four-argument one. A non-negative defStyleAttr with defStyleRes of -1, as the
            // three-argument constructor passes, reads no attributes, so the red, filled defaults
            // apply.
            if (defStyleAttr < 0) {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircledTextLayout);
            } else if (defStyleRes >= 0) {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircledTextLayout, defStyleAttr, defStyleRes);
            }
        }
        if (typedArray != null) {
            // The circle defaults to red.
            this.mBackgroundPaintColor = typedArray.getColor(R.styleable.CircledTextLayout_ctlCircleColor, Color.RED);
            this.mFillBackground = typedArray.getBoolean(R.styleable.CircledTextLayout_ctlFillBackground, true);
            // The TypedArray is returned to the pool here, so every value must be read before this
            // call.
            typedArray.recycle();
        } else {
            this.mBackgroundPaintColor = Color.RED;
            this.mFillBackground = true;
        }
        this.mDensity = context.getResources().getDisplayMetrics().density;
        // The cast truncates, so density 1.5 gives 1 px.
        this.mFixedPadding = (int) (FIXED_PADDING * this.mDensity);
        // Anti-aliasing smooths the circle edge.
        this.mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mBackgroundPaint.setColor(this.mBackgroundPaintColor);
        this.mBackgroundPaint.setStyle(this.mFillBackground ? Paint.Style.FILL : Paint.Style.STROKE);
        // ViewGroups skip onDraw by default. Without this call the circle would never be drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Measuring without a child is an error, because the whole size is derived from it.
        if (this.mTextView == null) {
            throw new IllegalStateException("A TextView must be provided as child");
        }
        // AT_MOST lets the child grow up to this view's size.
        int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.AT_MOST);
        int childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST);
        // The doubled gap is passed as used space, so the child's limit shrinks by it as well as
        // by this view's padding and the child's margins.
        measureChildWithMargins(this.mTextView, childWidthMeasureSpec, this.mFixedPadding * 2, childHeightMeasureSpec, this.mFixedPadding * 2);
        // Unless the width is EXACTLY, it wraps the child plus both paddings.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            widthSize = this.mTextView.getMeasuredWidth() + (this.mFixedPadding * 2) + getPaddingLeft() + getPaddingRight();
        }
        // The layout is always square, sized by the larger of width and height
        int squareSize = Math.max(widthSize, View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY ? this.mTextView.getMeasuredHeight() + (this.mFixedPadding * 2) + getPaddingTop() + getPaddingBottom() : heightSize);
        setMeasuredDimension(squareSize, squareSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The child is positioned again when this view's bounds change, or when the child asked
        // for a new layout (its text changed, say) while these bounds stayed the same.
        if (changed || this.mTextView.isLayoutRequested()) {
            int myWidth = getMeasuredWidth();
            int myHeight = getMeasuredHeight();
            int childWidth = getChildWidthWithMargin(this.mTextView);
            int childHeight = getChildHeightWithMargin(this.mTextView);
            // For the 104 square with a 100x40 child and a 2 px gap, this leaves 0 horizontally
            // and 56 vertically. That gives childLeft 2 and childTop 30.
            int spaceWidthLeft = ((myWidth - childWidth) - getPaddingLeft()) - getPaddingRight() - (this.mFixedPadding * 2);
            int spaceHeightLeft = ((myHeight - childHeight) - getPaddingTop()) - getPaddingBottom() - (this.mFixedPadding * 2);
            int leftOffset = spaceWidthLeft / 2;
            int topOffset = spaceHeightLeft / 2;
            // This cast holds because both generateLayoutParams overrides produce
            // MarginLayoutParams.
            ViewGroup.MarginLayoutParams childMarginParams = (ViewGroup.MarginLayoutParams) this.mTextView.getLayoutParams();
            int childLeft = leftOffset + getPaddingLeft() + (this.mFixedPadding * 1) + childMarginParams.leftMargin;
            int childTop = topOffset + getPaddingTop() + (this.mFixedPadding * 1) + childMarginParams.topMargin;
            this.mTextView.layout(childLeft, childTop, this.mTextView.getMeasuredWidth() + childLeft, this.mTextView.getMeasuredHeight() + childTop);
        }
    }

    /**
     * Counts the child's horizontal margins as part of its width, so centering accounts for them.
     */
    private int getChildWidthWithMargin(TextView textView) {
        ViewGroup.MarginLayoutParams viewLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        return viewLayoutParams.leftMargin + textView.getMeasuredWidth() + viewLayoutParams.rightMargin;
    }

    private int getChildHeightWithMargin(TextView textView) {
        ViewGroup.MarginLayoutParams viewLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        return viewLayoutParams.topMargin + textView.getMeasuredHeight() + viewLayoutParams.bottomMargin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the width, so on the square measured above the circle touches all
        // four edges. Children are drawn after onDraw, so the text appears over the circle.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, this.mBackgroundPaint);
        super.onDraw(canvas);
    }

    @Override
    public void onViewAdded(View child) {
        // mTextView is never reset in this class, so a second add throws even after the first
        // child is removed.
        if (this.mTextView != null || !(child instanceof TextView)) {
            throw new IllegalArgumentException(String.format("%s can only contain one TextView", CircledTextLayout.class.getName()));
        }
        this.mTextView = (TextView) child;
        super.onViewAdded(child);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Margin params are needed because layout casts to them.
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflated children get margin params, so layout_margin attributes from XML are honored.
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }
}
