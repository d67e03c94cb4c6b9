/*
 * Backs a searchable text picker in reactive form: string extras from the launching intent become
 * a master list of selectable items, plus limits, hint and message texts held in subjects. Each
 * search term publishes either the full list, when the term is empty, or a filtered subset with
 * prefix matches first, and a no-match flag follows each later result list. When the maximum is
 * one, a click returns that single choice at once; otherwise clicks go through
 * handleMultipleSelection, which tracks the selected count against the maximum and minimum. Saving
 * is gated on the minimum being met and emits the content of every selected item.
 */
package org.solvoto.app.rx.domain.common.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.common.activities.TextSearchActivity;
import org.solvoto.app.rx.domain.common.data.SelectableSearchItem;
import org.solvoto.app.rx.domain.common.inputs.TextSearchInputs;
import org.solvoto.app.rx.domain.common.outputs.TextSearchOutputs;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TextSearchResultViewHolder;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

/**
 * Serves as both its input and its output interface. All state lives in the subjects below, which
 * are fed from the intent in onCreate and from the input methods.
 */
public class TextSearchActivityViewModel extends RxActivityViewModel<TextSearchActivity>
    implements TextSearchInputs, TextSearchOutputs {
  private static final String TAG = "TextSearchActivityViewModel";
  /**
   * Both fields point at this instance, so callers can use inputs.searchTerm(...) or
   * outputs.searchResults() and see only one side.
   */
  public TextSearchInputs inputs = this;
  public TextSearchOutputs outputs = this;

  // Input Subjects
  private BehaviorSubject<String> searchTerm = BehaviorSubject.createDefault("");
  private PublishSubject<Boolean> saveClicked = PublishSubject.create();
  private PublishSubject<TextSearchResultViewHolder> searchResultClicked = PublishSubject.create();

  // Output Subjects
  private BehaviorSubject<List<SelectableSearchItem>> searchResults = BehaviorSubject.create();
  private PublishSubject<List<String>> searchResultsSelected = PublishSubject.create();

  // state Observables
  private PublishSubject<Pair<Boolean, String>> noMatchesFound = PublishSubject.create();
  private PublishSubject<Boolean> maxSelectionReached = PublishSubject.create();
  private BehaviorSubject<Boolean> minSelectionReached = BehaviorSubject.create();

  // display texts
  private BehaviorSubject<String> searchHint = BehaviorSubject.create();
  private BehaviorSubject<Boolean> multipleSelectionEnabled = BehaviorSubject.create();
  private BehaviorSubject<String> maxMessage = BehaviorSubject.createDefault("");

  // Helper Subjects
  private BehaviorSubject<List<SelectableSearchItem>> _items = BehaviorSubject.create();
  /**
   * Publish subjects hold no value, so a withLatestFrom on them only sees limits emitted after it
   * has subscribed.
   */
  private PublishSubject<Integer> _maxSelectionAllowed = PublishSubject.create();
  private PublishSubject<Integer> _minSelectionRequired = PublishSubject.create();
  /**
   * Running count of selected items. It starts at 0 and is set by preselectItems and by each
   * multi-selection click rather than recounted from the list.
   */
  private BehaviorSubject<Integer> _selectedCount = BehaviorSubject.createDefault(0);
  private BehaviorSubject<String> _emptyMessage = BehaviorSubject.createDefault("");
  private BehaviorSubject<String> _savedButtonText = BehaviorSubject.create();

  public TextSearchActivityViewModel(AppEnvironment appEnvironment, ConnectedEnvironment environment) {
    super(appEnvironment, environment);
  }

  protected void onCreate(Context context, Bundle savedState) {
    super.onCreate(context, savedState);

    // Wraps each incoming string in a SelectableSearchItem. The resulting list is the master copy
    // that searches filter and selections update.
    intent()
        .compose(bindToLifecycle())
        .map(intent -> intent.getStringArrayListExtra("org.solvoto.text_search.items"))
        .flatMap(item -> Observable.fromIterable(item).map(SelectableSearchItem::new).toList().toObservable())
        .subscribe(_items::onNext);

    // withLatestFrom drops this emission unless _items already holds a list, so preselection
    // depends on the item stream above having published first.
    intent()
        .compose(bindToLifecycle())
        .map(intent -> intent.getStringArrayListExtra("org.solvoto.text_search.already_selected"))
        .withLatestFrom(_items, Pair::new)
        .subscribe(this::preselectItems);

    // A missing extra gives 0, which counts as multiple selection with no upper limit, because
    // handleMultipleSelection only enforces a maximum above 0. Exactly 1 switches to single-pick
    // mode.
    intent()
        .compose(bindToLifecycle())
        .map(intent -> intent.getIntExtra("org.solvoto.text_search.max_selection", 0))
        .doOnNext(count -> multipleSelectionEnabled.onNext(count != 1))
        .subscribe(_maxSelectionAllowed::onNext);

    // With a minimum of 0, saving is allowed from the start. Any other minimum starts the flag at
    // false until clicks reach it.
    intent()
        .compose(bindToLifecycle())
        .map(intent -> intent.getIntExtra("org.solvoto.text_search.min_selection", 0))
        .doOnNext(count -> minSelectionReached.onNext(count == 0))
        .subscribe(_minSelectionRequired::onNext);

    intent()
        .compose(bindToLifecycle())
        .map(intent -> intent.getStringExtra("org.solvoto.text_search.hint"))
        .subscribe(searchHint::onNext);

    intent()
        .compose(bindToLifecycle())
        .map(intent -> intent.getStringExtra("org.solvoto.text_search.max_message"))
        .subscribe(maxMessage::onNext);

    intent()
        .compose(bindToLifecycle())
        .map(intent -> intent.getStringExtra("org.solvoto.text_search.empty_message"))
        .subscribe(_emptyMessage::onNext);

    // The save text is only published when present, so savedButtonText emits nothing if the extra
    // is absent or empty.
    intent()
        .compose(bindToLifecycle())
        .filter(intent -> !TextUtils.isEmpty(intent.getStringExtra("org.solvoto.text_search.save_texts")))
        .map(intent -> intent.getStringExtra("org.solvoto.text_search.save_texts"))
        .subscribe(_savedButtonText::onNext);

    // An empty term republishes the full, unfiltered master list. Terms that arrive before _items
    // has a value are dropped.
    searchTerm
        .filter(text -> text.isEmpty())
        .withLatestFrom(_items, (text, items) -> items)
        .compose(bindToLifecycle())
        .subscribe(searchResults::onNext);

    // Non-empty terms go through filterItems, and that includes terms made only of whitespace.
    searchTerm
        .filter(text -> !text.isEmpty())
        .withLatestFrom(_items, this::filterItems)
        .compose(bindToLifecycle())
        .subscribe(searchResults::onNext);

    // Skips the first published list, so no no-match state is reported for it. Each later list
    // emits true when it is empty, paired with the configured empty message.
    searchResults
        .skip(1)
        .compose(bindToLifecycle())
        .withLatestFrom(_emptyMessage, (results, emptyMessage) -> new Pair<>(results.isEmpty(), emptyMessage))
        .subscribe(noMatchesFound::onNext);

    // Single-pick mode: when the maximum is exactly 1, the clicked item's content is returned at
    // once as a one-element list, without waiting for save. For any other maximum the filtered
    // limit never emits, so this chain stays silent.
    searchResultClicked
        .withLatestFrom(_maxSelectionAllowed.filter(count -> count == 1), (viewHolder, count) -> viewHolder)
        .compose(bindToLifecycle())
        .map(viewHolder -> Arrays.asList(viewHolder.getItem().getContent()))
        .subscribe(searchResultsSelected::onNext);

    // Multi-pick mode: each click collects the latest maximum, minimum, master list and selected
    // count into one SelectionInfo. The list that handleMultipleSelection returns then replaces
    // _items.
    searchResultClicked
        .withLatestFrom(_maxSelectionAllowed.filter(count -> count != 1), SelectionInfo::buildInitial)
        .withLatestFrom(_minSelectionRequired, (info, minSelection) -> info.withMinSelectionCount(minSelection))
        .withLatestFrom(_items, (info, items) -> info.withItems(items))
        .withLatestFrom(_selectedCount, (info, count) -> info.withSelectedCount(count))
        .compose(bindToLifecycle())
        .map(this::handleMultipleSelection)
        .subscribe(_items::onNext, this::handleErrors);

    // Save only passes while the minimum flag is true. It collects every selected item in the
    // master list, not just those in the current filtered results.
    saveClicked
        .compose(bindToLifecycle())
        .withLatestFrom(minSelectionReached, (aVoid, flag) -> flag)
        .filter(flag -> flag)
        .withLatestFrom(_items, (aVoid, items) -> items)
        .map(items -> ListUtil.select(items, it -> it.isSelected()))
        .flatMap(items -> Observable
            .fromIterable(items)
            .map(item -> item.getContent())
            .toList()
            .toObservable())
        .subscribe(searchResultsSelected::onNext);
  }

  /**
   * Marks the first item matching each preselected string as selected, in place, then republishes
   * the list and a recount. Duplicate or unknown strings cannot inflate the count, since it is
   * recomputed from the list. With a null or empty preselection list nothing is published, and the
   * count stays 0.
   */
  private void preselectItems(Pair<ArrayList<String>, List<SelectableSearchItem>> selections) {
    final List<String> preselections = selections.first;
    final List<SelectableSearchItem> items = selections.second;

    if (preselections != null && !preselections.isEmpty()) {
      for (String preselected : preselections) {
        int index = ListUtil.findFirstPosition(items, item -> item.getContent().equals(preselected));
        if (index > -1) {
          SelectableSearchItem selectableItem = items.remove(index);
          selectableItem.setSelected(true);
          items.add(index, selectableItem);
        }
      }
      _items.onNext(items);
      _selectedCount.onNext(ListUtil.select(items, it -> it.isSelected()).size());
    }
  }

  @Override
  public void searchTerm(String newTerm) {
    searchTerm.onNext(newTerm);
  }

  @Override
  public void saveClicked() {
    saveClicked.onNext(true);
  }

  @Override
  public Observable<List<SelectableSearchItem>> searchResults() {
    return searchResults;
  }

  @Override
  public Observable<Pair<Boolean, String>> noMatchesFound() {
    return noMatchesFound;
  }

  @Override
  public Observable<List<String>> searchResultsSelected() {
    return searchResultsSelected;
  }

  @Override
  public Observable<Boolean> maxSelectionReached() {
    return maxSelectionReached;
  }

  @Override
  public Observable<String> searchHint() {
    return searchHint;
  }

  @Override
  public Observable<Boolean> multipleSelectionEnabled() {
    return multipleSelectionEnabled;
  }

  @Override
  public Observable<String> maxMessage() {
    return maxMessage;
  }

  @Override
  public Observable<Boolean> minSelectionReached() {
    return minSelectionReached;
  }

  @Override
  public Observable<String> savedButtonText() {
    return _savedButtonText;
  }

  public void onSearchResultClicked(TextSearchResultViewHolder viewHolder) {
    searchResultClicked.onNext(viewHolder);
  }

  @Override
  public void onEmptyViewClicked(EmptyCommonViewHolder viewHolder) {

  }

  /**
   * Worked example with max 3 and min 2: at count 3, a click on an item that is now selected is
   * rejected, its row is unselected and redrawn, and the count stays at 3. At count 1, a selected
   * click gives 2, so the minimum flag turns true. At count 2, an unselected click gives 1, so the
   * flag turns false. A max of 0 or less never blocks a click.
   */
  private List<SelectableSearchItem> handleMultipleSelection(SelectionInfo selectionInfo) throws Exception {
    final TextSearchResultViewHolder viewHolder = selectionInfo.viewHolder;
    final List<SelectableSearchItem> searchResults = selectionInfo.items;
    final int maxAllowed = selectionInfo.maxSelectionCount;
    final int minAllowed = selectionInfo.minSelectionCount;
    final int currentSelectionCount = selectionInfo.selectedCount;
    // The clicked item's current state decides whether the selection grows or shrinks.
    final boolean shouldBeSelected = viewHolder.getItem().isSelected();
    boolean maxReached = false;

    // The selection is already full, so the item is switched back and its row redrawn. The count
    // and the minimum flag keep their previous values.
    if (shouldBeSelected && (maxAllowed > 0 && currentSelectionCount == maxAllowed)) {
      maxSelectionReached.onNext(true);
      viewHolder.getItem().setSelected(false);
      viewHolder.bindData(viewHolder.getItem());
      return searchResults;
    } else {
      maxSelectionReached.onNext(false);
    }

    final int newSelectionCount = shouldBeSelected ? currentSelectionCount + 1 : currentSelectionCount - 1;
    _selectedCount.onNext(newSelectionCount);
    // This flag holds whether the minimum is met; a minimum of 0 or less always counts as met.
    maxReached = minAllowed <= 0 || newSelectionCount >= minAllowed;
    minSelectionReached.onNext(maxReached);

    // Puts the clicked item back at its own position in the master list. If no equal item is
    // found, the list is returned unchanged.
    final int adapterPosition = ListUtil.findFirstPosition(searchResults,
        result -> result.equals(viewHolder.getItem()));
    if (adapterPosition > -1) {
      searchResults.remove(adapterPosition);
      searchResults.add(adapterPosition, viewHolder.getItem());
    }

    return searchResults;
  }

  /**
   * Matches the term against trimmed content, ignoring case, then sorts so that items starting
   * with the term come first, each group alphabetical. For the term "an", the items Canada, Andes
   * and Banana come out as Andes, Banana, Canada. A whitespace-only term trims to empty, matches
   * every item and sorts the whole list alphabetically.
   */
  private List<SelectableSearchItem> filterItems(String term, List<SelectableSearchItem> searchItems)
      throws Exception {
    final String lowercaseTerm = term.toLowerCase().trim();
    final List<SelectableSearchItem> matchedItems = ListUtil.select(searchItems,
        item -> item.getContent().trim().toLowerCase().contains(lowercaseTerm));

    Collections.sort(matchedItems, (item1, item2) -> {
      String content1 = item1.getContent().trim().toLowerCase();
      String content2 = item2.getContent().trim().toLowerCase();
      if (content1.startsWith(lowercaseTerm)) {
        return content2.startsWith(lowercaseTerm) ? content1.compareTo(content2) : -1;
      }
      return content2.startsWith(lowercaseTerm) ? 1 : content1.compareTo(content2);
    });

    return matchedItems;
  }

  /**
   * Mutable carrier that gathers the click and the latest limits, list and count across the
   * withLatestFrom steps. Each with method sets one field and returns the same instance.
   */
  static class SelectionInfo {
    TextSearchResultViewHolder viewHolder;
    int maxSelectionCount;
    int minSelectionCount;
    int selectedCount;
    List<SelectableSearchItem> items;

    /**
     * Starts from the click and the maximum, the two values paired by the first withLatestFrom.
     * The other fields stay at 0 or null until their with methods set them.
     */
    static SelectionInfo buildInitial(TextSearchResultViewHolder viewHolder, int maxSelections) {
      SelectionInfo selectionInfo = new SelectionInfo();
      selectionInfo.viewHolder = viewHolder;
      selectionInfo.maxSelectionCount = maxSelections;
      return selectionInfo;
    }

    SelectionInfo withMinSelectionCount(int minSelections) {
      minSelectionCount = minSelections;
      return this;
    }

    SelectionInfo withItems(List<SelectableSearchItem> items) {
      this.items = items;
      return this;
    }

    SelectionInfo withSelectedCount(int selected) {
      selectedCount = selected;
      return this;
    }
  }
}
