/*
 * Renders a list of strings as non-interactive Material chips under an optional title. Bind data
 * is either a bare List or a Pair of title and list. Each bind rebuilds the ChipGroup from
 * scratch, hiding it when the list is null or empty.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class CommonStaticChipsViewHolder extends GWViewHolder {
  @BindView(R.id.chipGroup) ChipGroup chipGroup;
  @BindView(R.id.tv_title) TextView tvTitle;

  /**
   * title and strings are fields kept between binds. A bare List bind therefore shows whatever
   * title the last Pair bind set, or none if no Pair has been bound.
   */
  String title;
  private LayoutInflater inflater;
  private List<String> strings;

  public CommonStaticChipsViewHolder(View view) {
    super(view);
    // The inflater is fetched once here and reused for every chip in every bind.
    inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof List) {
      // Any data that is neither a List nor a Pair leaves both fields at their previous values and
      // redraws from them.
      strings = (List<String>) data;
    } else if (data instanceof Pair) {
      title        = (String) ((Pair) data).first;
      strings      = (List<String>) ((Pair) data).second;
    }

    if (!TextUtils.isEmpty(title)) {
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(title);
    } else {
      tvTitle.setVisibility(View.GONE);
    }

    // Chips are removed before the empty check, so binding an empty or null list also clears chips
    // left from an earlier bind.
    chipGroup.removeAllViews();
    if (strings == null || strings.size() == 0) {
      chipGroup.setVisibility(View.GONE);
      return;
    }

    chipGroup.setVisibility(View.VISIBLE);

    for (String string : strings) {
      // Inflated with chipGroup as parent for layout params but not attached, and then added
      // explicitly. For example, ["a", "b", "c"] yields three chips in that order.
      Chip chip = (Chip) inflater.inflate(R.layout.chip_item_view, chipGroup, false);
      chip.setText(string);
      // Chips are made neither checkable nor clickable, so they only display text.
      chip.setCheckable(false);
      chip.setClickable(false);
      chipGroup.addView(chip);
    }
  }
}
