/*
 * Lets the user edit a list of keywords. A counter shows how many more may be added, computed as
 * ten minus the current count. Search input and the keyboard's GO action are forwarded to the view
 * model. The view model's outputs, which are search results, the user's keywords, popular
 * keywords, loading flags and finish, are rendered into `MyHashtagAdapter` and the loading
 * overlay. Save returns the current keywords through `setResult`, and close may first ask whether
 * to discard. All subscriptions are made in `onCreate` before `refresh()` is called.
 */
package org.solvoto.app.rx.domain.keyword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.discover.adapters.MyHashtagAdapter;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(HashtagViewModel.class)
public class HashtagActivity extends RxActivityLifeCycle<HashtagViewModel> {

  /**
   * This is passed to `setResult` as the result code, not as a request code. The caller must
   * compare it against the `resultCode` it receives.
   */
  public static final Integer KEYWORD_RESULT_CODE = 5489;

  @BindView(R.id.recyclerview)
  RecyclerView recyclerView;

  @BindView(R.id.my_interests_loading_overlay)
  View loadingOverlay;

  @BindView(R.id.my_interests_loader)
  SpinKitView loader;

  @BindView(R.id.my_interests_et_search)
  EditText etSearch;

  @BindView(R.id.my_interests_btn_clear)
  TextView btnClear;

  @BindView(R.id.my_interests_focus_dummy)
  View focusDummy;

  @BindView(R.id.tv_keyword_count)
  TextView tvKeywordCount;

  @BindString(R.string.create_hashtags_left)
  String keywordString;

  @BindString(R.string.create_hashtags_discard_title)
  String discardTitleString;

  MyHashtagAdapter adapter;
  private TextWatcher textWatcher;

  /**
   * The keywords are copied into a new `ArrayList` because `putStringArrayListExtra` accepts only
   * that type. A null list throws here.
   */
  public static Intent newInstance(final Activity activity, final boolean showKeyboard, final List<String> keywords, String cat) {
    final Intent intent = new Intent(activity, HashtagActivity.class);
    intent.putExtra("org.solvoto.intent_activity_show_keyboard", showKeyboard);
    intent.putStringArrayListExtra("org.solvoto.intent_keywords", new ArrayList<>(keywords));
    intent.putExtra("org.solvoto.intent_keywords.parent", cat);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hashtag);
    ButterKnife.bind(this);

    Injector.getAppComponent().provideSegmentManager().trackScreen(this, "interest", null);

    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    // The adapter is given the view model and the category so that rows can send input back
    // directly.
    MyHashtagAdapter adapter = new MyHashtagAdapter(this, this.viewModel, this.viewModel.outputs.category());
    this.adapter = adapter;
    this.recyclerView.setAdapter(adapter);

    this.textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Non-empty text shows the clear button and sends the term to search. Empty text hides the
        // button and tells the view model that the search was cleared.
        if (!TextUtils.isEmpty(s.toString())) {
          btnClear.setVisibility(View.VISIBLE);
          viewModel.inputs.onSearchTermProvided(s.toString());
        } else {
          btnClear.setVisibility(View.INVISIBLE);
          viewModel.inputs.onSearchClearedOrCanceled();
        }
      }
    };
    this.etSearch.addTextChangedListener(textWatcher);

    this.etSearch.setOnEditorActionListener((view, i, keyEvent) -> {
      // GO adds exactly the typed text as a keyword. `clearSearchEditText` then empties the field
      // without triggering the watcher's cleared callback.
      if (i == EditorInfo.IME_ACTION_GO) {
        viewModel.inputs.onInterestAdded(HashtagActivity.this.etSearch.getText().toString());
        clearSearchEditText();
        return true;
      }
      return false;
    });

    this.viewModel.outputs.searchResults()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::takeSearchResults);


    // Each `showSearchView` emission is paired with the latest pair of user and popular keywords.
    // Emissions that arrive before both lists have emitted at least once are dropped by
    // `withLatestFrom`.
    this.viewModel.outputs
        .showSearchView()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .withLatestFrom(Observable.combineLatest(this.viewModel.outputs.userInterests(), this.viewModel.outputs.popularInterests(), (s1, s2) -> Pair.create(s1,s2) ), (v, l) -> Pair.create(v, l))
        .subscribe(adapter::toggleSearchView);

    this.viewModel.outputs
        .userInterests()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .doOnNext(userInterests -> {
          // For example, 3 keywords gives 7. The value can go negative if the list ever holds more
          // than ten.
          int numberOfKeywords = 10-userInterests.size();
          tvKeywordCount.setText(String.format(keywordString, numberOfKeywords));
        })
        .subscribe(adapter::takeUserInterests);


    this.viewModel.outputs
        .popularInterests()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::takePopularInterests);

    // Skipping the first list means the initial load leaves the search box alone. Every later
    // change to the keywords clears it.
    this.viewModel.outputs
        .userInterests()
        .skip(1)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(__ -> clearSearchEditText());

    // Only the first keyword list is used, to apply the show-keyboard flag once. If the flag has
    // not emitted by then, the keyboard is left as it is.
    this.viewModel.outputs
        .userInterests()
        .take(1)
        .withLatestFrom(this.viewModel.outputs.showKeyboard(), (__, showKeyboard) -> showKeyboard)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::toggleKeyboardVisibility);

    this.viewModel.outputs
        .searchLoading()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::takeSearchLoading);

    this.viewModel.outputs
        .savingInProgress()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::showLoadingOverlay);

    this.viewModel.outputs.finish()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(__ -> finish());

    this.viewModel.errorMessages().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::showError);
    this.viewModel.genericErrors().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::genericErrors);

    this.viewModel.inputs.refresh();
  }

  //////////////////////
  //     ACTIONS      //
  //////////////////////

  @OnClick(R.id.actionBarCloseAction)
  public void onBackButtonClicked() {
    // `blockingFirst` waits on the calling thread until the keyword list has a value. With exactly
    // one keyword, the "question" category closes at once and any other category asks first. Two
    // or more keywords always ask. An empty list closes without asking. No result is set on any of
    // these paths.
    if ( ((List)this.viewModel.outputs.userInterests().blockingFirst()).size() == 1 ) {
      // Only one keyword
      if (this.viewModel.outputs.category().equalsIgnoreCase("question")) {
        finish();
      } else {
        discardDialog().show();
      }
    } else if( ((List)this.viewModel.outputs.userInterests().blockingFirst()).size() > 0 ) {
      discardDialog().show();
    } else {
      // No keyword
      finish();
    }
  }

  @OnClick(R.id.my_interests_btn_clear)
  public void onClearTextClicked() {
    this.etSearch.setText("");
  }

  @OnClick(R.id.actionBarCta)
  public void onSaveButtonClicked() {
    // The single trigger picks up the latest keyword list. If that list has not emitted yet,
    // `withLatestFrom` drops the trigger, and the tap sets no result and does not finish.
    Observable.just(true)
        .compose(bindToLifecycle())
        .withLatestFrom(this.viewModel.outputs.userInterests(), (__, keywords) -> keywords)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(userInterests -> {
          Intent data = new Intent();
          // The caller reads the keywords from the result intent under this key.
          data.putStringArrayListExtra("HashtagViewModel.keywords", new ArrayList<String>(userInterests));
          setResult(KEYWORD_RESULT_CODE, data);
        })
        .subscribe(k -> finish(), this::handleErrors);
  }

  private void toggleKeyboardVisibility(boolean show) {
    if (show) {
      KeyboardUtils.requestFocusForced(this.etSearch, this);
    } else {
      // Focus moves to the dummy view so that the search field stops holding focus while the
      // keyboard is hidden.
      this.focusDummy.requestFocus();
      KeyboardUtils.hideKeyboard(this);
    }
  }


  ///////////////////////
  //   Dialogs         //
  ///////////////////////

  private AlertDialog discardDialog() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(HashtagActivity.this);
    builder.setMessage(discardTitleString);
    // Discard finishes without setting a result. "Go back" only dismisses the dialog.
    builder.setPositiveButton(R.string.Discard, (di, i) -> finish());
    builder.setNegativeButton(R.string.go_back, (di, i) -> {});
    return builder.create();
  }


  ///////////////////////
  //   Private methods //
  ///////////////////////

  private void showLoadingOverlay(final Boolean loading) {
    this.loadingOverlay.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    this.loader.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    // While saving is in progress, focus leaves the search field so the user cannot keep typing
    // behind the overlay.
    if (loading) this.focusDummy.requestFocus();
  }

  private void clearSearchEditText() {
    // The watcher is detached while the text is cleared programmatically. This keeps
    // `onSearchClearedOrCanceled` from firing, and the watcher is re-attached afterward.
    this.etSearch.removeTextChangedListener(textWatcher);
    this.etSearch.setText("");
    this.btnClear.setVisibility(View.INVISIBLE);
    this.etSearch.addTextChangedListener(textWatcher);
  }
}
