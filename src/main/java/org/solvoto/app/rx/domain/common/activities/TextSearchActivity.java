/*
 * Lets the user pick strings from a searchable list and returns the picks to the caller. A caller
 * builds the launch intent with startTextSearch. onCreate then binds the views and feeds the view
 * model's outputs into the adapter, the search field, the save button and a snackbar. It also
 * sends typed text and save clicks back as view model inputs. The view model is also the adapter's
 * delegate, so row events reach it without passing through the activity. The screen closes with
 * RESULT_OK when searchResultsSelected emits, or with RESULT_CANCELED through back.
 */
package org.solvoto.app.rx.domain.common.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.common.adapters.TextSearchAdapter;
import org.solvoto.app.rx.domain.common.viewmodels.TextSearchActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;

/**
 * Selection screen over a list of strings. The outcome goes back through setResult: RESULT_OK with
 * the chosen strings under "org.solvoto.search_result_selected", or RESULT_CANCELED on back.
 */
@RequiresActivityViewModel(TextSearchActivityViewModel.class)
public class TextSearchActivity extends RxActivityLifeCycle<TextSearchActivityViewModel> {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.actionBarSave) TextView btnSave;
    @BindView(R.id.actionBarBackAction) TextView btnBack;
    @BindView(R.id.btnClear) TextView btnClear;
    @BindView(R.id.et_search) EditText etSearch;

    TextSearchAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Builds the launch intent without a custom save-button label; the extra keys must match those
     * read on the receiving side. Both lists are copied into new ArrayLists because
     * putStringArrayListExtra only takes that type, so later changes to the caller's lists do not
     * reach the intent.
     */
    public static Intent startTextSearch(final @NonNull Context startingContext,
                                         final @NonNull List<String> items,
                                         final @NonNull List<String> alreadySelected,
                                         final int minSelection,
                                         final int maxSelection,
                                         final @NonNull String hint,
                                         final @NonNull String emptyMessage,
                                         final @NonNull String maxMessage) {
        Intent intent = new Intent(startingContext, TextSearchActivity.class);
        intent.putStringArrayListExtra("org.solvoto.text_search.items", new ArrayList<>(items));
        intent.putStringArrayListExtra("org.solvoto.text_search.already_selected", new ArrayList<>(alreadySelected));
        intent.putExtra("org.solvoto.text_search.max_selection", maxSelection);
        intent.putExtra("org.solvoto.text_search.min_selection", minSelection);
        intent.putExtra("org.solvoto.text_search.hint", hint);
        intent.putExtra("org.solvoto.text_search.empty_message", emptyMessage);
        intent.putExtra("org.solvoto.text_search.max_message", maxMessage);
        return intent;
    }

    /**
     * Same as the overload above, plus the "save_texts" extra that carries the save button label.
     */
    public static Intent startTextSearch(final @NonNull Context startingContext,
                                         final @NonNull List<String> items,
                                         final @NonNull List<String> alreadySelected,
                                         final int minSelection,
                                         final int maxSelection,
                                         final @NonNull String hint,
                                         final @NonNull String emptyMessage,
                                         final @NonNull String maxMessage,
                                         final @NonNull String saveButton) {
        Intent intent = new Intent(startingContext, TextSearchActivity.class);
        intent.putStringArrayListExtra("org.solvoto.text_search.items", new ArrayList<>(items));
        intent.putStringArrayListExtra("org.solvoto.text_search.already_selected", new ArrayList<>(alreadySelected));
        intent.putExtra("org.solvoto.text_search.max_selection", maxSelection);
        intent.putExtra("org.solvoto.text_search.min_selection", minSelection);
        intent.putExtra("org.solvoto.text_search.hint", hint);
        intent.putExtra("org.solvoto.text_search.empty_message", emptyMessage);
        intent.putExtra("org.solvoto.text_search.max_message", maxMessage);
        intent.putExtra("org.solvoto.text_search.save_texts", saveButton);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's view tree and fails on any missing id.
        setContentView(R.layout.activity_with_close_search_save_2019);
        ButterKnife.bind(this);
        // The view model is passed as the adapter delegate, so its type has to implement
        // TextSearchAdapter.Delegate; row callbacks go straight to it.
        adapter = new TextSearchAdapter(viewModel);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Hidden at start; the textChangeEvents subscription below shows it once the field holds
        // at least one character.
        btnClear.setVisibility(View.GONE);
        viewModel.outputs.multipleSelectionEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindSelectionType);

        viewModel.outputs.searchResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeSearchResults);

        viewModel.outputs.searchHint()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(etSearch::setHint);

        viewModel.outputs.noMatchesFound()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeEmptyResults);

        // Only true values pass. withLatestFrom pairs each one with the most recent maxMessage
        // value and drops it if maxMessage has not emitted yet, so no snackbar appears until a
        // message is known.
        viewModel.outputs.maxSelectionReached()
                .filter(x -> x)
                .withLatestFrom(viewModel.outputs.maxMessage(), (maxSelection, message) -> message)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());

        // This emission is what closes the screen with RESULT_OK; saveClicked below only signals
        // the view model and does not finish the activity itself.
        viewModel.outputs.searchResultsSelected()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::prepareActivityResult);

        viewModel.outputs.savedButtonText()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(btnSave::setText);

        // The on-screen back button reuses onBackPressed, so both ways out set RESULT_CANCELED and
        // play the same exit animation.
        RxView.clicks(btnBack)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> onBackPressed());

        // Emptying the text fires both text subscriptions below, so the view model gets an empty
        // search term and the clear button hides again.
        RxView.clicks(btnClear)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> {
                    etSearch.setText("");
                });
        // Every edit sends the whole current text, not just the change, as the new search term.
        RxTextView.afterTextChangeEvents(etSearch)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(event -> viewModel.inputs.searchTerm(event.getEditable().toString()));

        // component2() is the changed text. Typing "a" gives length 1 and shows the clear button;
        // deleting it gives 0 and hides the button.
        RxTextView.textChangeEvents(etSearch)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(event -> btnClear.setVisibility(event.component2().length() > 0 ? View.VISIBLE : View.GONE));

        RxView.clicks(btnSave)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> viewModel.inputs.saveClicked());

    }

    /**
     * Copies the selection into an ArrayList for the extra, sets RESULT_OK, then finishes.
     * overridePendingTransition comes after finish so the slide-out animation replaces the default
     * exit transition.
     */
    private void prepareActivityResult(List<String> result) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("org.solvoto.search_result_selected", new ArrayList<>(result));
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.stay_in, R.anim.slide_out_top);
    }

    /**
     * true shows the save button for multiple selection; false hides it.
     */
    private void bindSelectionType(Boolean multipleSelection) {
        btnSave.setVisibility(multipleSelection ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, which finishes the activity; a result set
        // after that would not reach the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        overridePendingTransition(R.anim.stay_in, R.anim.slide_out_top);
    }
}
