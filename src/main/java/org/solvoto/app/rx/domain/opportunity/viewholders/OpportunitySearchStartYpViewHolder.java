/*
 * Drives the opportunity search start row with two fields, keywords and location.
 * setupSearchInputFields runs once from the constructor and turns clicks, text changes and
 * keyboard actions into Delegate calls. Tapping the location field asks the Delegate to pick a
 * location, while the find button and the location field's keyboard action start a search. Each
 * clear button empties its field; clearing the location hands the Delegate a newly constructed
 * GwLocation rather than null. Two BehaviorSubjects record whether each field has text, and they
 * both gate the keyboard search and toggle the clear buttons. bindData copies a
 * SearchOpportunities model into the fields.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import org.solvoto.app.rx.model.entity.GwLocation;

public class OpportunitySearchStartYpViewHolder extends GWViewHolder {
  @BindView(R.id.opty_search_start_et_keywords) EditText etKeyword;
  @BindView(R.id.opty_search_start_et_location) EditText etLocation;
  @BindView(R.id.opty_search_start_btn_clear_keywords) TextView tvClearKeyword;
  @BindView(R.id.opty_search_start_btn_clear_location) TextView tvClearLocation;
  @BindView(R.id.opty_search_btn_find) Button btnFind;
  @BindView(R.id.opty_search_tv_cancel) TextView tvCancel;

  /**
   * Both start false, so the clear buttons begin hidden and the keyboard search stays blocked
   * until some text arrives.
   */
  private BehaviorSubject<Boolean> asKeyword = BehaviorSubject.createDefault(false);
  private BehaviorSubject<Boolean> asLocation = BehaviorSubject.createDefault(false);

  public interface Delegate {
    void search();
    void onLocationChanged(final GwLocation location);
    void onKeywordsChanged(final String keywords);
    void onSearchButtonClicked();
    void onCancelButtonClicked();
    void onLocationFieldClicked();
  }

  private final Delegate delegate;

  public OpportunitySearchStartYpViewHolder(final View view, final Delegate delegate) {
    super(view);
    this.delegate = delegate;
    // Runs after super(view), because every subscription reads the bound views.
    setupSearchInputFields();
  }

  /**
   * The find and clear button streams pass only the first click in each one-second window, so a
   * quick double tap acts once.
   */
  private void setupSearchInputFields() {

    /* Add the Observables and subscribers */
    /* Location Field */
    RxView.clicks(etLocation)
        .compose(bindToLifecycle())
        .subscribe(aVoid -> delegate.onLocationFieldClicked());

    /* Find Button */
    RxView.clicks(btnFind)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aVoid -> {
          // onSearchButtonClicked fires only when at least one field has text, but search() below
          // runs on every click that passes the throttle. For example, with both fields empty the
          // Delegate gets search() alone.
          if (!TextUtils.isEmpty(etKeyword.getText().toString()) || !TextUtils.isEmpty(etLocation.getText().toString()))
            delegate.onSearchButtonClicked();
        })
        .subscribe(aVoid -> delegate.search());

    /* Clear button in keyword search */
    RxView.clicks(tvClearKeyword)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aVoid -> tvClearKeyword.setVisibility(View.GONE))
        .doOnNext(aVoid -> etKeyword.getText().clear())
        .doOnNext(aVoid -> delegate.onKeywordsChanged(""))
        .doOnNext(aVoid -> asKeyword.onNext(false))
        .subscribe();

    /* Clear button in location search */
    RxView.clicks(tvClearLocation)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aVoid -> tvClearLocation.setVisibility(View.GONE))
        .doOnNext(aVoid -> etLocation.getText().clear())
        .doOnNext(aVoid -> delegate.onLocationChanged(new GwLocation()))
        .doOnNext(aVoid -> asLocation.onNext(false))
        .subscribe();

    // Keyword edits update asKeyword and report the current text to the Delegate.
    RxTextView.textChangeEvents(etKeyword)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .doOnNext(te -> asKeyword.onNext(te.getText().length() > 0))
        .subscribe(aPeek -> delegate.onKeywordsChanged(aPeek.getText().toString()));

    // Typed location text is never reported to the Delegate; this stream only tracks whether the
    // field has text. The keyboard-action stream below reads that flag: any editor action on the
    // location field, not only Done, starts a search when either subject holds true. For example,
    // keyword "chef" with an empty location still searches.
    RxTextView.textChangeEvents(etLocation)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .doOnNext(te -> asLocation.onNext(te.getText().length() > 0))
        .subscribe();

    /* Search on keyboard action in the location field when any field has text */
    RxTextView.editorActionEvents(etLocation)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .filter(aEvent -> asLocation.getValue() || asKeyword.getValue())
        .doOnNext(aValue -> delegate.onSearchButtonClicked())
        .subscribe(aEvent -> delegate.search());

    /* Show/Hide the search text clear buttons depending on its text values */
    asLocation.compose(bindToLifecycle()).compose(Transformers.observeForUI())
        .subscribe(aBoolean -> tvClearLocation.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
    // Clearing a field emits false, which hides its button; typing emits true, which shows it
    // again.
    asKeyword.compose(bindToLifecycle()).compose(Transformers.observeForUI())
        .subscribe(aBoolean -> tvClearKeyword.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof SearchOpportunities) {
      final SearchOpportunities model = (SearchOpportunities) data;
      // A null location leaves whatever the location field already shows.
      if (model.location() != null) {
        etLocation.setText(model.location().getLocalityDisplay());
      }
      // Emptying the field first makes append replace the old keywords rather than add to them.
      etKeyword.setText("");
      etKeyword.append(model.searchTerm());
    }
  }

  /**
   * Invoked by the binding's debounced click listener on the cancel view.
   */
  @OnClick(R.id.opty_search_tv_cancel) void onCloseClicked() {
    delegate.onCancelButtonClicked();
  }
}
