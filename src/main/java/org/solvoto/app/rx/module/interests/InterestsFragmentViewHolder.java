/*
 * Fills a ChipGroup with one removable chip per interest string, each labelled with "#" before the
 * text. bindData replaces the stored list only when it receives a List, then rebuilds every chip.
 * Tapping a chip's close icon removes that chip from the group at once and passes the interest to
 * this holder's view model, which saves the shortened list.
 */
package org.solvoto.app.rx.module.interests;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.tools.dagger.Injector;

public class InterestsFragmentViewHolder extends GWFragmentViewHolder {

  public static int getLayoutResourceId() {
    return R.layout.viewholder_interests;
  }

  @BindView(R.id.chipGroup)
  ChipGroup chipGroup;
  /**
   * Replaced wholesale in bindData; the unchecked cast there assumes every element is a String.
   */
  private List<String> interests = new ArrayList<String>();
  private Activity activity;
  private InterestsFragmentViewModels.ViewModel viewModel;

  public InterestsFragmentViewHolder(View view, Activity activity) {
    super(view);
    this.activity = activity;
    // Each holder builds its own view model from the app and connected environments supplied by
    // Injector.
    viewModel =
        new InterestsFragmentViewModels.ViewModel(Injector.getAppComponent().provideAppEnvironment(),
            Injector.getConnectedComponent().provideConnectedEnvironment());
  }

  @Override
  public void bindData(Object data) throws Exception {
    // Any data that is not a List is ignored, so the chips shown before stay in place.
    if (data instanceof List) {
      interests = (List<String>) data;
      initChip();
    }
  }

  private void initChip() {

    // Clears earlier chips so that binding again does not duplicate them.
    chipGroup.removeAllViews();

    for (String interest : interests) {
      // attachToRoot is false, so inflate returns the layout's root, which is cast to Chip and
      // added to the group below.
      Chip chip =
          (Chip) activity.getLayoutInflater().inflate(R.layout.chip_item_rec_ppl, chipGroup, false);
      chip.setText("#" + interest);
      chip.setCheckable(false);
      chip.setCloseIcon(context().getDrawable(R.drawable.ic_clear_18dp));
      chip.setCloseIconVisible(true);
      // The lambda captures this iteration's interest, so each close icon reports its own string;
      // v is the chip that was tapped.
      chip.setOnCloseIconClickListener(v -> {
        chipGroup.removeView(v);
        viewModel.onInterestRemoved(interest);
      });
      chipGroup.addView(chip);
    }
  }
}
