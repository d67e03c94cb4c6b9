/*
 * Lets the user pick one or more text entries from a named asset list by searching, and returns
 * the choice to the caller. startTextSearch packs the asset name, the preselected entries, the
 * selection limits and the messages into the Intent. onCreate sends edits and clicks to the view
 * model and sends its outputs to the adapter and views. searchResultsSelected closes the screen
 * with RESULT_OK and the chosen list; back closes it with RESULT_CANCELED.
 */
package org.solvoto.app.rx.domain.common.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.common.adapters.TextSearchAdapter;
import org.solvoto.app.rx.domain.common.viewmodels.TextAssetViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresActivityViewModel(value = TextAssetViewModel.class)
public class TextAssetActivity extends RxActivityLifeCycle<TextAssetViewModel> {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.actionBarSave)
  TextView btnSave;
  @BindView(R.id.actionBarBackAction)
  TextView btnBack;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.btnClear)
  TextView btnClear;

  TextSearchAdapter adapter;
  LinearLayoutManager linearLayoutManager;


  /**
   * alreadySelected is copied into a new ArrayList, so passing null throws NullPointerException.
   */
  public static Intent startTextSearch(Context startingContext, String assetName,
      List<String> alreadySelected,
      int minSelection,
      int maxSelection,
      String searchHint,
      String emptyMessage,
      String maxReachedMessage) {
    Intent intent = new Intent(startingContext, TextAssetActivity.class);
    intent.putExtra("org.solvoto.text_search.assets_name", assetName);
    intent.putStringArrayListExtra("org.solvoto.text_search.already_selected",
        new ArrayList<>(alreadySelected));
    intent.putExtra("org.solvoto.text_search.max_selection", maxSelection);
    intent.putExtra("org.solvoto.text_search.min_selection", minSelection);
    intent.putExtra("org.solvoto.text_search.hint", searchHint);
    intent.putExtra("org.solvoto.text_search.empty_message", emptyMessage);
    intent.putExtra("org.solvoto.text_search.max_message", maxReachedMessage);

    return intent;
  }

  /**
   * Same as the other overload, plus the save-button text under
   * "org.solvoto.text_search.save_texts".
   */
  public static Intent startTextSearch(Context startingContext, String assetName,
      List<String> alreadySelected,
      int minSelection,
      int maxSelection,
      String searchHint,
      String emptyMessage,
      String maxReachedMessage,
      String buttonString) {
    Intent intent = new Intent(startingContext, TextAssetActivity.class);
    intent.putExtra("org.solvoto.text_search.assets_name", assetName);
    intent.putStringArrayListExtra("org.solvoto.text_search.already_selected",
        new ArrayList<>(alreadySelected));
    intent.putExtra("org.solvoto.text_search.max_selection", maxSelection);
    intent.putExtra("org.solvoto.text_search.min_selection", minSelection);
    intent.putExtra("org.solvoto.text_search.hint", searchHint);
    intent.putExtra("org.solvoto.text_search.empty_message", emptyMessage);
    intent.putExtra("org.solvoto.text_search.max_message", maxReachedMessage);
    intent.putExtra("org.solvoto.text_search.save_texts", buttonString);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_with_close_search_save);

    ButterKnife.bind(this);

    adapter = new TextSearchAdapter(viewModel);
    linearLayoutManager = new LinearLayoutManager(this);

    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(linearLayoutManager);
    // The clear button starts hidden and is shown only while the search field holds text.
    btnClear.setVisibility(View.GONE);

    // Controls whether the save button is visible; see bindSelectionType.
    viewModel.outputs
        .multipleSelectionEnabled()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::bindSelectionType);

    viewModel.outputs
        .searchResults()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::takeSearchResults);

    viewModel.outputs
        .searchHint()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(etSearch::setHint);

    viewModel.outputs
        .noMatchesFound()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::takeEmptyResults);

    // Only true values pass, and each is replaced by the latest maxMessage. Nothing shows if
    // maxMessage has not emitted yet. The lifecycle binding comes after filter and withLatestFrom,
    // so disposing it still ends the whole chain.
    viewModel.outputs
        .maxSelectionReached()
        .filter(isMaxSelectionReached -> isMaxSelectionReached)
        .withLatestFrom(viewModel.outputs.maxMessage(), (maxReached, maxMessage) -> maxMessage)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .map(this::displaySnackbar)
        .subscribe(Snackbar::show);

    viewModel.outputs
        .searchResultsSelected()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::prepareActivityResult);

    viewModel.outputs
        .savedButtonText()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(btnSave::setText);

    RxView.clicks(btnBack)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(v -> onBackPressed());

    RxView.clicks(btnClear)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(v -> etSearch.setText(""));

    // There is no debounce here, so every edit reaches searchTerm. Typing "ab" sends "a" and then
    // "ab" and shows the clear button. Emptying the field, including through the clear button,
    // hides the button and sends an empty term.
    RxTextView.afterTextChangeEvents(etSearch)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(changeEvent -> {
          btnClear.setVisibility(changeEvent.getEditable().toString().length() > 0 ? View.VISIBLE : View.GONE);
          viewModel.inputs.searchTerm(changeEvent.getEditable().toString());
        });

    // Save only notifies the view model; the activity closes when searchResultsSelected emits.
    RxView.clicks(btnSave)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(ignore -> viewModel.inputs.saveClicked());
  }

  /**
   * Closes with RESULT_OK and the selection copied into an ArrayList under
   * "org.solvoto.search_result_selected".
   */
  private void prepareActivityResult(List<String> selectedItems) {
    final Intent intent = new Intent();
    intent.putStringArrayListExtra("org.solvoto.search_result_selected", new ArrayList<>(selectedItems));
    setResult(RESULT_OK, intent);
    finish();
    // Unlike the organization search, this exit always plays the slide-out-top animation.
    overridePendingTransition(R.anim.stay_in, R.anim.slide_out_top);
  }

  /**
   * Save is shown only when multiple selection is enabled.
   */
  private void bindSelectionType(final Boolean isMultipleSelectionEnabled) {
    btnSave.setVisibility(isMultipleSelectionEnabled ? View.VISIBLE : View.GONE);
  }

  /**
   * setResult comes before super because super finishes the activity, and the result has to be set
   * before finish to reach the caller.
   */
  @Override
  public void onBackPressed() {
    setResult(RESULT_CANCELED);
    super.onBackPressed();
    overridePendingTransition(R.anim.stay_in, R.anim.slide_out_top);
  }

}
