/*
 * Shows one row of the opportunity search list, which is either a saved search preference or a
 * default location. A tap on the row is reported to the Delegate with whichever of the two was
 * last bound. bindData decides the row kind and fills tvText, and onItemClicked reads the fields
 * that bindData left behind.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.tools.sharedPrefs.PrefSearchModel;

public class OpportunitySearchPrefItemViewHolder extends GWViewHolder {
  @BindView(R.id.container) View container;
  @BindView(R.id.stringText) TextView tvText;
  @BindString(R.string.opportunity_search_preference) String stringLabel;

  public interface Delegate {
    void onPrefItemClicked(final Pair<String, GwLocation> value);
    void onDefaultLocationClicked(final GwLocation location);
  }

  private Delegate delegate;

  private String keyword = "";
  /**
   * Non-null only while the row shows a saved preference; bindData clears it for a
   * default-location row, and that is how onItemClicked tells the two kinds apart.
   */
  private PrefSearchModel prefData;
  private GwLocation location, defaultLocation;

  public OpportunitySearchPrefItemViewHolder(View view, Delegate delegate) {
    super(view);
    this.delegate = delegate;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof PrefSearchModel) {
      prefData = (PrefSearchModel) data;
      keyword = prefData.getPrefSearch().first;
      location = prefData.getPrefSearch().second;
      // Example: keyword "nurse" with locality "Austin" is passed as the two arguments of the
      // label format. An empty locality falls back to the keyword alone, and if keyword and
      // location are both null the text is left as it was.
      if (keyword != null && location != null && !location.getLocalityDisplay().isEmpty())
        tvText.setText(String.format(stringLabel, keyword, location.getLocalityDisplay()));
      else if (keyword != null)
        tvText.setText(keyword);
      else if (location != null)
        tvText.setText(location.getLocalityDisplay());
    } else if (data instanceof GwLocation) {
      prefData = null;
      defaultLocation = (GwLocation) data;
      tvText.setText(defaultLocation.getLocalityDisplay());
    }
  }

  @OnClick(R.id.container)
  public void onItemClicked() {
    // prefData is checked first, so a saved preference wins over a defaultLocation left behind by
    // an earlier bind.
    if (prefData != null) {
      delegate.onPrefItemClicked(prefData.getPrefSearch());
    } else if (defaultLocation != null)
      delegate.onDefaultLocationClicked(defaultLocation);
  }
}
