/*
 * Holds the single keyword field of an opportunity search start row. The constructor wires three
 * input paths to the Delegate: the keyboard Done action starts a search, the clear button empties
 * the field and reports empty keywords, and each text change reports the current keywords. A
 * BehaviorSubject that records whether the field has text shows or hides the clear button, and
 * bindData fills the field from a SearchOpportunities model.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.SearchOpportunities;
import org.solvoto.app.rx.libs.transformers.Transformers;

public class OpportunitySearchStartHsViewHolder extends GWViewHolder {
  @BindView(R.id.opty_search_tv_keywords) EditText etKeywords;
  @BindView(R.id.opty_search_tv_cancel) TextView tvCancel;
  @BindView(R.id.opty_search_start_btn_clear_keywords) TextView tvClearKeyword;
  /**
   * Starts false, so the clear button stays hidden until text arrives; both the text stream and
   * the clear button feed it.
   */
  private BehaviorSubject<Boolean> asKeyword = BehaviorSubject.createDefault(false);

  public interface Delegate {
    void search();
    void onKeywordsChanged(final String keywords);
    void onSearchButtonClicked();
    void onCancelButtonClicked();
  }

  private Delegate delegate;

  public OpportunitySearchStartHsViewHolder(View view, Delegate delegate) {
    super(view);
    this.delegate = delegate;

    // The listeners below use the bound views, so those views must already be set when this
    // constructor body runs.
    etKeywords.setOnEditorActionListener((textView, actionId, event) -> {
      // Only the Done action with non-empty text is consumed: it notifies the button handler first
      // and then calls search.
      if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(etKeywords.getText().toString())) {
        delegate.onSearchButtonClicked();
        delegate.search();
        return true;
      }
      // Any other action, or Done on an empty field, is left to the default editor handling.
      return false;
    });

    /* Add the Observables and subscribers */
    RxView.clicks(tvClearKeyword)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aVoid -> tvClearKeyword.setVisibility(View.GONE))
        .doOnNext(aVoid -> etKeywords.getText().clear())
        .doOnNext(aVoid -> delegate.onKeywordsChanged(""))
        .doOnNext(aVoid -> asKeyword.onNext(false))
        .subscribe();

    // Each emission, including the initial false replayed on subscribe, shows or hides the clear
    // button.
    asKeyword
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(hasText -> tvClearKeyword.setVisibility(hasText ? View.VISIBLE : View.GONE));

    // Every edit, clearing included, updates asKeyword and reports the current text, so an emptied
    // field also hides the clear button.
    RxTextView.textChangeEvents(etKeywords)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .doOnNext(te -> asKeyword.onNext(te.getText().length() > 0))
        .subscribe(aPeek -> delegate.onKeywordsChanged(aPeek.getText().toString()));
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof SearchOpportunities) {
      // Emptying the field first makes append replace the old keywords rather than add to them.
      etKeywords.setText("");
      etKeywords.append(((SearchOpportunities) data).searchTerm());
    }
  }

  /**
   * Reached through the binding's debounced click listener on the cancel view.
   */
  @OnClick(R.id.opty_search_tv_cancel) void onCloseClicked() {
    delegate.onCancelButtonClicked();
  }
}
