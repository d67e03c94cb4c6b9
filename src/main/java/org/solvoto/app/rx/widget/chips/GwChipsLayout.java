/*
 * Lays chips out in wrapping rows and fills them from a DataSource, which supplies count and
 * titles, and a Delegate, which decides deletability and hears about deletions. reloadChips moves
 * existing chip children into a cache, then re-adds one chip per index, reusing cached views
 * before creating new ones. When there is no data, no source or no delegate, a single hint text
 * view fills the row instead. Removing a chip through its close button puts it back in the cache
 * and shows the hint once the last child is gone.
 */
package org.solvoto.app.rx.widget.chips;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;

public class GwChipsLayout extends FlexboxLayout implements GwChipView.OnChipDeletedListener {

	/**
	 * Set by setup(): from the XML attributes, or to the same defaults when there are none.
	 */
	Integer chipHeight;

	/**
	 * A resolved color value, not a resource id.
	 */
	Integer textColor;

	/**
	 * A drawable resource id handed to each newly created chip.
	 */
	Integer backgroundDrawable;

	/**
	 * Detached chips kept for reuse. They keep the style they were built with, so style fields
	 * changed after creation only affect new chips.
	 */
	private List<GwChipView> chipViewCache = new ArrayList<>();

	private DataSource dataSource;

	private Delegate delegate;

	private String hint;

	private TextView tvHint;

	/**
	 * init sets the flexbox behavior, then setup fills the chip style fields.
	 */
	public GwChipsLayout(Context context) {
		super(context);
		init();
		setup(context, null);
	}

	public GwChipsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setup(context, attrs);
	}

	public GwChipsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
		setup(context, attrs);
	}

	private void setup(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = context.getTheme().obtainStyledAttributes(
					attrs,
					R.styleable.GwChipsLayout,
					0, 0);

			try {
				chipHeight = a.getDimensionPixelSize(1, 0);
				textColor = a.getColor(2, getResources().getColor(R.color.colorPrimaryDark));
				backgroundDrawable = a.getResourceId(0, R.drawable.chip_background);
			} finally {
				a.recycle();
			}
		} else {
			// A height of 0 makes GwChipView keep its layout heights.
			chipHeight = 0;
			textColor = getResources().getColor(R.color.colorPrimaryDark);
			backgroundDrawable = R.drawable.chip_background;
		}
	}


	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public Delegate getDelegate() {
		return delegate;
	}

	public void setDelegate(Delegate delegate) {
		this.delegate = delegate;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
		if (hint != null) {
			getTvHint().setText(hint);
		}
	}

	/**
	 * Created lazily once and reused every time the hint is shown.
	 */
	public TextView getTvHint() {
		if (tvHint == null && getContext() != null) {
			tvHint = new TextView(getContext(), null, 0, R.style.Solvoto_Text_Body);
			CalligraphyUtils.applyFontToTextView(getContext(), tvHint, "fonts/Roboto-Light.ttf");
		}
		return tvHint;
	}

	private void init() {
		// Animates chips as they are added and removed.
		setLayoutTransition(new LayoutTransition());
		setFlexDirection(FlexDirection.ROW);
		setFlexWrap(FlexWrap.WRAP);
		setJustifyContent(JustifyContent.FLEX_START);
		setAlignContent(AlignContent.FLEX_START);
		setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
		setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.chip_divider));
	}

	/**
	 * Both dataSource and delegate are required; without either, the hint is shown. For example,
	 * with three chips shown and a count of 2, all three go to the cache, two are reused and one
	 * stays cached.
	 */
	public void reloadChips() {
		if (dataSource == null || delegate == null) {
			clearViewsToCache();
			setUpHint();
			return;
		}
		clearViewsToCache();
		int count = dataSource.chipCount();
		if (count > 0) {
			for (int index = 0; index < count; index++) {
				GwChipView chipView = createOrReuseChipView(index,
						dataSource.getChipTitle(index),
						delegate.isChipDeletable(index));
				addView(chipView);
			}
		} else {
			clearViewsToCache();
			setUpHint();
		}
	}

	/**
	 * Removes every child without caching it, so it is only called once no chip children remain. A
	 * null hint shows an empty text view.
	 */
	private void setUpHint() {
		removeAllViews();
		TextView hintTextView = getTvHint();
		hintTextView.setText(hint);
		hintTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		addView(hintTextView);
	}

	/**
	 * Only chip children are cached; the hint view is simply removed.
	 */
	private void clearViewsToCache() {
		View view;
		int count = getChildCount();
		for (int index = 0; index < count; index++) {
			view = getChildAt(index);
			if (view instanceof GwChipView) {
				chipViewCache.add((GwChipView) view);
			}
		}
		removeAllViews();
	}

	/**
	 * Because a reused chip keeps its old title when chipTitle is null, a null title from the data
	 * source shows stale text.
	 */
	private GwChipView createOrReuseChipView(int index, String chipTitle, boolean isChipDeletable) {
		GwChipView chipView = createOrReuseChipView();
		chipView.setChipTitle(chipTitle);
		chipView.setCloseButtonVisible(isChipDeletable);
		chipView.setOnChipDeletedListener(this);
		chipView.requestLayout();
		return chipView;
	}

	private GwChipView createOrReuseChipView() {
		GwChipView gwChipView;
		if (chipViewCache.isEmpty()) {
			// The chip style fields are passed in here, so they take effect only on newly built
			// chips.
			gwChipView = new GwChipView(getContext(), backgroundDrawable, textColor, chipHeight);
		} else {
			gwChipView = chipViewCache.get(0);
			chipViewCache.remove(gwChipView);
		}
		return gwChipView;
	}

	@Override
	public void onChipDeleted(GwChipView chip) {
		// Ignores chips that are no longer children, so a repeated callback for an already removed
		// chip does nothing.
		if (indexOfChild(chip) != -1) {
			chipViewCache.add(chip);
			removeView(chip);
			if (delegate != null) {
				// The delegate gets only the title, not the index, so chips with equal titles look
				// the same to it.
				delegate.onChipDeleted(chip.getChipTitle());
			}
			if (getChildCount() == 0) {
				setUpHint();
			}
		}
	}

	/**
	 * Supplies chip titles by position from 0 to chipCount() - 1.
	 */
	public interface DataSource {
		int chipCount();

		String getChipTitle(int index);
	}

	/**
	 * isChipDeletable controls each chip's close button; onChipDeleted is called after the chip
	 * has already been removed from the layout.
	 */
	public interface Delegate {
		boolean isChipDeletable(int index);

		void onChipDeleted(String chipTitle);
	}
}
