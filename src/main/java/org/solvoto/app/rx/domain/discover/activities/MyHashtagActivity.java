/*
 * Runs a screen where the user searches for and adds interests. onCreate binds the views, attaches
 * a MyHashtagAdapter that also holds the view model, and forwards search text, the GO key and
 * button clicks to viewModel.inputs. Each view model output is subscribed with bindToLifecycle and
 * fed either into the adapter or into this activity's overlay, keyboard and finish handling.
 * refresh() is called last, once every output has a subscriber. Callers build the launching intent
 * with newInstance.
 */
package org.solvoto.app.rx.domain.discover.activities;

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

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.discover.adapters.MyHashtagAdapter;
import org.solvoto.app.rx.domain.discover.viewmodel.MyInterestsViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(MyInterestsViewModel.class)
public class MyHashtagActivity extends RxActivityLifeCycle<MyInterestsViewModel> {

    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.actionBarCloseAction) TextView btnBack;
    @BindView(R.id.my_interests_loading_overlay) View loadingOverlay;
    @BindView(R.id.my_interests_loader) SpinKitView loader;
    @BindView(R.id.my_interests_et_search) EditText etSearch;
    @BindView(R.id.my_interests_btn_clear) TextView btnClear;
    @BindView(R.id.my_interests_focus_dummy) View focusDummy;

    MyHashtagAdapter adapter;
    /**
     * Kept in a field so clearSearchEditText can detach and reattach this same instance.
     */
    private TextWatcher textWatcher;

    /**
     * The extras carry whether the keyboard should open on entry and an int source. Their keys
     * must match the ones the reading side looks up.
     */
    public static Intent newInstance(Activity activity, boolean showKeyboard, int source) {
        Intent intent = new Intent(activity, MyHashtagActivity.class);
        intent.putExtra("org.solvoto.intent_activity_show_keyboard", showKeyboard);
        intent.putExtra("org.solvoto.intent.activity.source", source);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hashtags);
        ButterKnife.bind(this);

        // Reports the screen view under the name "interest" before any data is requested.
        Injector.getAppComponent().provideSegmentManager().trackScreen(this, "interest", null);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        // The adapter gets the view model itself, in addition to the lists the subscriptions below
        // push into it.
        adapter = new MyHashtagAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text shows the clear button and sends a search term. Emptying the
                // field, by typing or by the clear button, hides the button and reports the search
                // as cleared.
                if(!TextUtils.isEmpty(s.toString())) {
                    btnClear.setVisibility(View.VISIBLE);
                    viewModel.inputs.onSearchTermProvided(s.toString());
                } else {
                    btnClear.setVisibility(View.INVISIBLE);
                    viewModel.inputs.onSearchClearedOrCanceled();
                }
            }
        };

        etSearch.addTextChangedListener(textWatcher);

        // Only the GO action is consumed; returning false for other actions lets the EditText
        // handle them as usual. GO adds the raw typed text as an interest and then clears the
        // field with the watcher detached, so no cleared event is sent.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_GO) {
                viewModel.inputs.onInterestAdded(etSearch.getText().toString());
                clearSearchEditText();
                return true;
            }
            return false;
        });

        viewModel.outputs.searchResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeSearchResults);

        // Each showSearchView emission is paired with a snapshot of user and popular interests.
        // Because of take(1), that snapshot is the first pair formed once both lists have emitted,
        // not the latest one. withLatestFrom drops showSearchView emissions that arrive before the
        // pair exists.
        viewModel.outputs.showSearchView()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(
                        Observable.combineLatest(
                                        viewModel.outputs.userInterests(),
                                        viewModel.outputs.popularInterests(),
                                        (s1, s2) -> {
                                            return new Pair<>(s1, s2);
                                        }
                                ).take(1),
                        (s, o) -> {
                            return new Pair<>(s, o);
                        })
                .subscribe(adapter::toggleSearchView);

        viewModel.outputs.userInterests()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeUserInterests);

        viewModel.outputs.popularInterests()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takePopularInterests);

        // skip(1) ignores the first interests list, so only later changes, such as after adding an
        // interest, clear the search field.
        viewModel.outputs.userInterests()
                .skip(1)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (list) -> {
                            clearSearchEditText();
                        });

        // When the first interests list arrives, the latest showKeyboard value decides whether the
        // search field gets focus and the keyboard. If showKeyboard has not emitted by then,
        // withLatestFrom drops that single item and take(1) has already finished the stream, so
        // the keyboard is never toggled.
        viewModel.outputs.userInterests()
                .take(1)
                .withLatestFrom(viewModel.outputs.showKeyboard(), (s, o) -> o)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::toggleKeyboardVisibility);

        viewModel.outputs.searchLoading()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeSearchLoading);

        // While saving, the overlay and spinner cover the screen.
        viewModel.outputs.savingInProgress()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showLoadingOverlay);

        viewModel.outputs.finish()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> finish());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showError);

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::genericErrors);

        viewModel.inputs.refresh();
    }

    /**
     * Focus moves to focusDummy first, so the search field loses focus before the keyboard is
     * hidden.
     */
    private void toggleKeyboardVisibility(boolean showKeyboard) {
        if(showKeyboard) {
            KeyboardUtils.requestFocusForced(etSearch, this);
        } else {
            focusDummy.requestFocus();
            KeyboardUtils.hideKeyboard(this);
        }
    }

    @OnClick(R.id.actionBarCloseAction)
    public void onBackButtonClicked() {
        finish();
    }

    /**
     * INVISIBLE keeps the views' layout space. While shown, focus moves to the dummy view so the
     * search field does not keep input focus during a save.
     */
    private void showLoadingOverlay(Boolean show) {
        loadingOverlay.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        loader.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if(show) {
            focusDummy.requestFocus();
        }
    }

    @OnClick(R.id.my_interests_btn_clear)
    public void onClearTextClicked() {
        // Setting empty text goes through the text watcher, so this also hides the button and
        // sends onSearchClearedOrCanceled.
        etSearch.setText("");
    }

    @OnClick(R.id.actionBarCta)
    public void onSaveButtonClicked() {
        viewModel.inputs.onSaveButtonClicked();
    }

    /**
     * The watcher is removed around setText so that clearing here sends no
     * onSearchClearedOrCanceled, and the clear button is hidden by hand instead. Re-adding the
     * same watcher instance after each removal keeps exactly one attached.
     */
    private void clearSearchEditText() {
        etSearch.removeTextChangedListener(textWatcher);
        etSearch.setText("");
        btnClear.setVisibility(View.INVISIBLE);
        etSearch.addTextChangedListener(textWatcher);
    }
}
