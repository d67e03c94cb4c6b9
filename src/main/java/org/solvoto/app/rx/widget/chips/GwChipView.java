/*
 * Shows a removable chip: a title and a close button inflated from a layout into a horizontal
 * LinearLayout. The close button reports a tap to the registered listener, passing the chip
 * itself. Background, text color and height are applied only once, inside init during
 * construction, so only the styled constructor can change them. The matching setters just store a
 * value. Title and close-button visibility can be changed at any time, which lets GwChipsLayout
 * reuse chip instances.
 */
package org.solvoto.app.rx.widget.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.solvoto.app.R;

public class GwChipView extends LinearLayout {

    private String chipTitle;
    private boolean isCloseButtonVisible;
    private TextView tvChipTitle;
    private Button btnChipClose;
    private Integer background;
    private OnChipDeletedListener onChipDeletedListener;
    private Integer chipTextColor;
    private Integer chipHeight;

    public GwChipView(Context context) {
        super(context);
        init();
    }

    /**
     * The style fields are assigned before init runs so init can apply them. The other
     * constructors leave them null, which gives the default background and the layout's own color
     * and heights.
     */
    public GwChipView(Context context, Integer backgroundColorBg, int textColor, int chipHeight) {
        super(context);
        this.background = backgroundColorBg;
        this.chipTextColor = textColor;
        this.chipHeight = chipHeight;
        init();
    }

    public GwChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GwChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GwChipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public String getChipTitle() {
        return chipTitle;
    }

    /**
     * A null title is stored but the text view keeps whatever it showed before, which matters when
     * a chip is reused.
     */
    public void setChipTitle(String chipTitle) {
        this.chipTitle = chipTitle;
        if (tvChipTitle != null && chipTitle != null) {
            tvChipTitle.setText(chipTitle);
        }
    }

    public boolean isCloseButtonVisible() {
        return isCloseButtonVisible;
    }

    public void setCloseButtonVisible(boolean closeButtonVisible) {
        isCloseButtonVisible = closeButtonVisible;
        if (btnChipClose != null) {
            btnChipClose.setVisibility(closeButtonVisible ? VISIBLE : GONE);
        }
    }

    public OnChipDeletedListener getOnChipDeletedListener() {
        return onChipDeletedListener;
    }

    public void setOnChipDeletedListener(OnChipDeletedListener onChipDeletedListener) {
        this.onChipDeletedListener = onChipDeletedListener;
    }

    private void init() {
        inflate(getContext(), R.layout.layout_chip, this);
        if (background != null) {
            // background is treated as a drawable resource id.
            setBackgroundResource(background);
        } else {
            setBackgroundResource(R.drawable.chip_background);
        }
        setOrientation(HORIZONTAL);
        tvChipTitle = findViewById(R.id.chip_title);
        btnChipClose = findViewById(R.id.chip_close_btn);
        // The listener is read when the button is clicked, so setting it after construction still
        // takes effect.
        btnChipClose.setOnClickListener(view -> {
            if (onChipDeletedListener != null) {
                onChipDeletedListener.onChipDeleted(this);
            }
        });
        if (chipTextColor != null) {
            tvChipTitle.setTextColor(chipTextColor);
            btnChipClose.setTextColor(chipTextColor);
        }
        // The height is in pixels. Null or zero leaves the heights from the inflated layout. When
        // it is positive, it sets the height of both the title and the close button.
        if (chipHeight != null && chipHeight > 0) {
            if (tvChipTitle != null) {
                ViewGroup.LayoutParams layoutParams = tvChipTitle.getLayoutParams();
                layoutParams.height = chipHeight;
                tvChipTitle.setLayoutParams(layoutParams);
                layoutParams = btnChipClose.getLayoutParams();
                layoutParams.height = chipHeight;
                btnChipClose.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Only stores the value; init has already run, so the displayed color does not change.
     */
    public void setChipTextColor(Integer chipTextColor) {
        this.chipTextColor = chipTextColor;
    }

    public Integer getChipTextColor() {
        return chipTextColor;
    }

    /**
     * Only stores the value; the current layout heights are not updated.
     */
    public void setChipHeight(Integer chipHeight) {
        this.chipHeight = chipHeight;
    }

    public Integer getChipHeight() {
        return chipHeight;
    }

    public interface OnChipDeletedListener {
        void onChipDeleted(GwChipView chip);
    }
}
