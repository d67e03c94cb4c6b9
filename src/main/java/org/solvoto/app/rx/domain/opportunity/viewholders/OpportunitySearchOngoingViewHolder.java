/*
 * Shows the running opportunity search as text in the keywords field. Taps on that field go to the
 * Delegate's onSearchFinished, and taps on the cancel label go to onCancelButtonClicked.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.view.RxView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.SearchOpportunities;
import org.solvoto.app.rx.libs.transformers.Transformers;

public class OpportunitySearchOngoingViewHolder extends GWViewHolder {
  @BindView(R.id.opty_search_tv_keywords) EditText etKeywords;
  @BindView(R.id.opty_search_tv_cancel) TextView tvCancel;

  private Delegate delegate;

  public OpportunitySearchOngoingViewHolder(final View view, final Delegate delegate) {
    super(view);

    this.delegate = delegate;

    // The click stream lasts as long as the holder's lifecycle and passes through observeForUI
    // before reaching the Delegate.
    RxView.clicks(etKeywords)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(aVoid -> {
          delegate.onSearchFinished();
        });
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof SearchOpportunities) {
      final SearchOpportunities searchOpportunity = (SearchOpportunities) data;
      // With a non-empty locality the field reads "term in locality", such as "designer in Lyon";
      // a missing location or a blank locality shows the term alone.
      if (searchOpportunity.location() != null && !TextUtils.isEmpty(searchOpportunity.location().getLocalityDisplay())) {
        etKeywords.setText(String.format("%1$s in %2$s", searchOpportunity.searchTerm(),
                searchOpportunity.location().getLocalityDisplay()));
      } else {
        etKeywords.setText(searchOpportunity.searchTerm());
      }
    }
  }

  @OnClick(R.id.opty_search_tv_cancel)
  void onCloseClicked() {
    delegate.onCancelButtonClicked();
  }

  public interface Delegate {
    void onCancelButtonClicked();
    void onSearchFinished();
  }
}
