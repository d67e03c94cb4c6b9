/*
 * Shows one preference category as a titled row of removable chips. bindData takes a Pair of a
 * category key and a HashSet of values: the key picks the title through bindTitle and is passed
 * back to the Delegate, while inflateChips turns the set into chips. Removing a chip updates both
 * the chip group and that same set object before telling the Delegate, and the add button only
 * passes the current key on.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.StringDef;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class OpportunityPrefListViewHolder extends GWViewHolder {
  /**
   * Category keys; PrefType restricts the Delegate's parameters and bindTitle's argument to these
   * five at lint time.
   */
  public static final String PREF_LOCATION_HS = "pref_locations_hs";
  public static final String PREF_LOCATION = "pref_location";
  public static final String PREF_FOW = "pref_fow";
  public static final String PREF_INDUSTRIES = "pref_industries";
  public static final String PREF_SUBJECTS = "pref_subjects";

  @BindView(R.id.chipGroup) ChipGroup chipGroup;
  @BindView(R.id.chipGroupContainer) HorizontalScrollView chipContainer;
  @BindView(R.id.textView_title) TextView textViewTitle;

  private String type;
  private Delegate delegate;
  private Activity activity;
  private HashSet<String> chips;

  public OpportunityPrefListViewHolder(View view, Delegate delegate, Activity activity) {
    super(view);
    this.delegate = delegate;
    this.activity = activity;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof Pair) {
      type = (String) ((Pair) data).first;
      chips = (HashSet<String>) ((Pair) data).second;
      textViewTitle.setText(bindTitle(type));
      inflateChips(chips);
    }
  }

  @OnClick(R.id.textView_btn)
  void onAddChipClick(View view) {
    delegate.onAddChipsClick(type);
  }

  private void inflateChips(HashSet<String> chips) {
    // Old chips are removed first so a rebind never stacks chips; a null or empty set hides the
    // scroll container altogether.
    chipGroup.removeAllViews();
    if (chips == null || chips.size() == 0) {
      chipContainer.setVisibility(View.GONE);
      return;
    }
    chipContainer.setVisibility(View.VISIBLE);
    // HashSet iteration has no defined order, so chip order may differ from the order in which
    // values were added.
    for (String s : chips) {
      final Chip chip = (Chip) activity.getLayoutInflater().inflate(R.layout.chip_item_view, chipGroup, false);
      chip.setText(s);
      chip.setCheckable(false);
      chip.setCloseIcon(context().getDrawable(R.drawable.ic_clear_18dp));
      chip.setCloseIconVisible(true);
      // Removes the chip view, drops s from the bound set (the object handed in through the Pair,
      // so the caller's set shrinks too) and then informs the Delegate.
      chip.setOnCloseIconClickListener(closeView -> {
        chipGroup.removeView(closeView);
        this.chips.remove(s);
        delegate.onChipRemoved(type, s);
      });
      chipGroup.addView(chip);
    }
  }

  @Retention(RetentionPolicy.SOURCE)
  @StringDef({PREF_LOCATION_HS, PREF_LOCATION, PREF_SUBJECTS, PREF_FOW, PREF_INDUSTRIES})
  public @interface PrefType {

  }

  private String bindTitle(@PrefType String type) {
    switch (type) {
      case PREF_FOW:
        return context().getString(R.string.lbl_preferred_fields_of_work);
      case PREF_INDUSTRIES:
        return context().getString(R.string.lbl_preferred_industries);
      case PREF_LOCATION:
        return context().getString(R.string.lbl_pref_locations);
      // Both location keys share one label; an unknown key yields an empty title.
      case PREF_LOCATION_HS:
        return context().getString(R.string.lbl_pref_locations);
      case PREF_SUBJECTS:
        return context().getString(R.string.lbl_pref_subject);
      default: return "";
    }
  }

  public interface Delegate {
    void onAddChipsClick(@PrefType String type);
    void onChipRemoved(@PrefType String type, String chip);
  }
}
