/*
 * Backs a keyword-entry dialog. Typed text is debounced and, once it is at least three characters
 * long, sent to the asset client for up to five autocomplete suggestions, which are published
 * through keywordSearchResults. A selected keyword is trimmed and passed through
 * ProfanityChecker.censorToEmpty off the main thread; if any text remains, the dialog is
 * dismissed, the delegate is told and the keyword field is cleared. Cancelling tells the delegate,
 * clears the field and dismisses. Typing events sent before onCreate are lost, because the search
 * pipeline only subscribes to the subject there.
 */
package org.solvoto.app.rx.domain.posts.viewmodels;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.posts.fragments.AddKeyWordDialogFragment;
import org.solvoto.app.rx.domain.posts.inputs.AddKeywordInputs;
import org.solvoto.app.rx.domain.posts.outputs.AddKeywordOutputs;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.Profanity.ProfanityChecker;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class AddKeywordDialogViewModel
    extends RxFragmentViewModel<AddKeyWordDialogFragment>
    implements AddKeywordInputs, AddKeywordOutputs {

  public AddKeywordInputs inputs = this;
  public AddKeywordOutputs outputs = this;

  private AddKeyWordDialogFragment.Delegate delegate;
  private PublishSubject<String> _keywordChanged = PublishSubject.create();
  /**
   * A BehaviorSubject keeps the latest suggestions, so a view that subscribes again gets them at
   * once.
   */
  private BehaviorSubject<List<String>> keywordSearchResults = BehaviorSubject.create();
  private PublishSubject<String> keyword = PublishSubject.create();
  private PublishSubject<Boolean> dismiss = PublishSubject.create();

  private AssetClientType assetRxClient;
  /**
   * Kept so that each new search can dispose the request still in flight, and a late answer for
   * older text cannot overwrite newer suggestions.
   */
  private Disposable keywordSearchDisposable;

  public AddKeywordDialogViewModel(AppEnvironment appEnvironment,
      ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);
    assetRxClient = connectedEnvironment.assetClient();
  }

  @Override
  protected void onCreate(Context context, Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);
    // Emits only after 300 ms without typing. distinctUntilChanged drops text equal to the last
    // emitted value, so typing "cats" and deleting the "s" within the window emits nothing new
    // after "cat". The filter drops anything shorter than three characters, such as "ca".
    _keywordChanged.compose(bindToLifecycle())
        .debounce(300, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .filter(keyword -> keyword.length() >= 3)
        .subscribe(this::performKeywordSearch);
  }

  private void performKeywordSearch(String keyword) {
    if (keywordSearchDisposable != null) {
      keywordSearchDisposable.dispose();
    }
    // Errors go to the empty handler and not into the subject, so a failed lookup leaves the
    // previous suggestions in place and keywordSearchResults stays open.
    keywordSearchDisposable = assetRxClient.fetchInterestsAutocomplete(keyword, 5)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(keywordSearchResults::onNext, e -> { /* ignore */ });
  }

  public void setDelegate(AddKeyWordDialogFragment.Delegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onKeywordChanged(String keyword) {
    _keywordChanged.onNext(keyword);
  }

  @Override
  public void onKeywordSelected(String keyword) {
    // Text that censors to empty is dropped, so the dialog stays open and the delegate hears
    // nothing. Otherwise the steps run in this order on the UI thread: dismiss, then the delegate
    // callback, then clearing the keyword.
    Observable.just(keyword.trim())
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .flatMap(word -> ProfanityChecker.censorToEmpty(context, word))
        .filter(word -> !word.isEmpty())
        .compose(Transformers.observeForUI())
        .doOnNext(word -> {
          dismiss.onNext(true);
          if (delegate != null) {
            delegate.onKeywordAdded(word);
          }
          this.keyword.onNext("");
        })
        .subscribe();
  }

  @Override
  public void onKeywordSelectionCancelled() {
    if (delegate != null) {
      delegate.onKeywordAdditionCanceled();
    }
    keyword.onNext("");
    dismiss.onNext(true);
  }

  @Override
  public Observable<List<String>> keywordSearchResults() {
    return keywordSearchResults;
  }

  @Override
  public Observable<String> keyword() {
    return keyword;
  }

  @Override
  public Observable<Boolean> dismiss() {
    return dismiss;
  }
}
