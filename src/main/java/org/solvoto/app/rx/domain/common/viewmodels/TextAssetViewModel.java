/*
 * View model for a text search screen over a named list of asset options. onCreate reads limits,
 * hint and messages from the launching intent, builds the option list from the store's asset map
 * (fetching it through the asset client when the name is absent or empty), and marks any
 * preselected entries. Search terms filter that shared list, and clicks either emit one item's
 * content at once (max selection 1) or toggle items within the min and max limits. Saving emits
 * the content of every selected item. The list in _assetsItems is mutated in place and re-emitted,
 * with _selectedCount tracking how many of its items are selected.
 */
package org.solvoto.app.rx.domain.common.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.common.activities.TextAssetActivity;
import org.solvoto.app.rx.domain.common.data.SelectableSearchItem;
import org.solvoto.app.rx.domain.common.inputs.TextSearchInputs;
import org.solvoto.app.rx.domain.common.outputs.TextSearchOutputs;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TextSearchResultViewHolder;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class TextAssetViewModel extends RxActivityViewModel<TextAssetActivity>
    implements TextSearchInputs, TextSearchOutputs {

  private static final String TAG = "TextSearchActivityViewModel";

  /**
   * Both fields point at this instance, so callers reach inputs and outputs through one object
   * typed by two interfaces.
   */
  public TextSearchInputs inputs = this;
  public TextSearchOutputs outputs = this;

  //rx client
  public AssetClientType assetRxClient;

  /**
   * The default empty term is dropped at subscription time because _assetsItems has no value yet
   * and withLatestFrom discards emissions until it does, so the first results come from
   * preselectItems.
   */
  private BehaviorSubject<String> searchTerm = BehaviorSubject.createDefault("");
  private PublishSubject<Boolean> saveClicked = PublishSubject.create();
  private PublishSubject<TextSearchResultViewHolder> searchResultClicked =
          PublishSubject.create();
  /**
   * Fed by preselectItems and by both search-term pipelines; the first value is skipped when
   * deriving noMatchesFound.
   */
  private BehaviorSubject<List<SelectableSearchItem>> searchResults = BehaviorSubject.create();
  private PublishSubject<List<String>> searchResultsSelected = PublishSubject.create();
  private PublishSubject<Pair<Boolean, String>> noMatchesFound = PublishSubject.create();
  private PublishSubject<Boolean> maxSelectionReached = PublishSubject.create();
  /**
   * Seeded from the minimum-selection extra and then updated on every accepted multiple-selection
   * click; the save pipeline only passes while its latest value is true.
   */
  private BehaviorSubject<Boolean> minSelectionReached = BehaviorSubject.create();
  private BehaviorSubject<String> searchHint = BehaviorSubject.create();
  private BehaviorSubject<Boolean> multipleSelectionEnabled = BehaviorSubject.create();
  private BehaviorSubject<String> maxMessage = BehaviorSubject.createDefault("");

  /**
   * Holds the asset name from the intent; an asset-map emission arriving before this has a value
   * is discarded by withLatestFrom.
   */
  private BehaviorSubject<String> _items = BehaviorSubject.create();
  private BehaviorSubject<List<SelectableSearchItem>> _assetsItems = BehaviorSubject.create();
  /**
   * Defaults to an empty list so the combineLatest with _assetsItems can emit even when the intent
   * carries no preselection extra.
   */
  private BehaviorSubject<List<String>> _preSelectedItem = BehaviorSubject.createDefault(new ArrayList<String>());
  /**
   * A PublishSubject, so click pipelines only see a limit emitted after they subscribed; the
   * intent subscriptions above run before them in onCreate.
   */
  private PublishSubject<Integer> _maxSelectionAllowed = PublishSubject.create();
  private PublishSubject<Integer> _minSelectionRequired = PublishSubject.create();
  /**
   * Starts at zero and is only changed by preselectItems and handleMultipleSelection.
   */
  private BehaviorSubject<Integer> _selectedCount = BehaviorSubject.createDefault(0);
  private BehaviorSubject<String> _emptyMessage = BehaviorSubject.createDefault("");
  private BehaviorSubject<String> _savedButtonText = BehaviorSubject.create();

  public TextAssetViewModel(@NonNull AppEnvironment environment,
                                        @NonNull ConnectedEnvironment connectedEnvironment) {
    super(environment, connectedEnvironment);
    this.assetRxClient = connectedEnvironment.assetClient();
  }

  @Override
  protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);

    intent().compose(bindToLifecycle())
            .map(i -> i.getStringExtra("org.solvoto.text_search.assets_name"))
            .subscribe(_items::onNext);

    intent().compose(bindToLifecycle())
            .filter(i -> i.getStringArrayListExtra("org.solvoto.text_search.already_selected") != null)
            .map(i -> i.getStringArrayListExtra("org.solvoto.text_search.already_selected"))
            .subscribe(_preSelectedItem::onNext);

    // A missing extra gives 0, which enables multiple selection and, because
    // handleMultipleSelection checks maxSelectionCount > 0, sets no upper limit; only exactly 1
    // routes clicks to the single-selection pipeline.
    intent().compose(bindToLifecycle())
            .map(i -> i.getIntExtra("org.solvoto.text_search.max_selection", 0))
            .doOnNext(count -> multipleSelectionEnabled.onNext(count != 1))
            .subscribe(_maxSelectionAllowed::onNext);

    // A missing or zero minimum makes the selection valid immediately, so save works before any
    // click.
    intent().compose(bindToLifecycle())
            .map(i -> i.getIntExtra("org.solvoto.text_search.min_selection", 0))
            .doOnNext(count -> minSelectionReached.onNext(count == 0))
            .subscribe(_minSelectionRequired::onNext);

    intent().compose(bindToLifecycle())
            .filter(i -> i.getStringExtra("org.solvoto.text_search.hint") != null)
            .map(i -> i.getStringExtra("org.solvoto.text_search.hint"))
            .subscribe(searchHint::onNext);

    intent().compose(bindToLifecycle())
            .filter(i -> i.getStringExtra("org.solvoto.text_search.max_message") != null)
            .map(i -> i.getStringExtra("org.solvoto.text_search.max_message"))
            .subscribe(maxMessage::onNext);

    intent().compose(bindToLifecycle())
            .filter(i -> i.getStringExtra("org.solvoto.text_search.empty_message") != null)
            .map(i -> i.getStringExtra("org.solvoto.text_search.empty_message"))
            .subscribe(_emptyMessage::onNext);

    // Unlike the other string extras, an empty string is also rejected here, so the button text
    // only changes for a non-empty value.
    intent().compose(bindToLifecycle())
            .filter(i -> !TextUtils.isEmpty(i.getStringExtra("org.solvoto.text_search.save_texts")))
            .map(i -> i.getStringExtra("org.solvoto.text_search.save_texts"))
            .subscribe(_savedButtonText::onNext);

    // Re-running after preselectItems or a click re-emits the same list object, giving an equal
    // Pair that distinctUntilChanged drops, so preselection runs again only when a new list or
    // preselection arrives.
    Observable.combineLatest(_preSelectedItem, _assetsItems, Pair::new)
            .compose(bindToLifecycle())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::preselectItems);

    // Each asset-map emission is paired with the latest asset name and either builds the list or
    // requests the map.
    this.store.outputs().assetsState().assetsLangObservable()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(_items, Pair::create)
            .subscribe(this::dispatchOrLoadAsset);

    // An empty term restores the full list, including current selection flags, as the results.
    this.searchTerm.filter(s -> s.isEmpty())
            .withLatestFrom(_assetsItems, (s, list) -> list)
            .compose(bindToLifecycle())
            .subscribe(searchResults::onNext);

    // A non-empty term emits a filtered and reordered view of the current list.
    this.searchTerm.filter(s -> !s.isEmpty())
            .withLatestFrom(_assetsItems, this::filterItems)
            .compose(bindToLifecycle())
            .subscribe(searchResults::onNext);

    // The first result list is never reported; later ones emit true with the configured empty
    // message when the list is empty, false otherwise.
    this.searchResults
            .skip(1)
            .compose(bindToLifecycle())
            .withLatestFrom(_emptyMessage, (list, s) ->
                    new Pair<>(list.isEmpty(), s))
            .subscribe(noMatchesFound::onNext);

    //handle single selection
    this.searchResultClicked.withLatestFrom(_maxSelectionAllowed.filter(i -> i == 1),
            (viewHolder, max) -> viewHolder)
            .compose(bindToLifecycle())
            .map(viewHolder -> Arrays.asList(viewHolder.getItem().getContent()))
            .subscribe(searchResultsSelected::onNext);

    //handle multiple selection
    this.searchResultClicked.withLatestFrom(_maxSelectionAllowed.filter(i -> i != 1),
            SelectionInfo::buildInitial)
            .withLatestFrom(_minSelectionRequired, SelectionInfo::withMinSelectionCount)
            .withLatestFrom(_assetsItems, SelectionInfo::withItems)
            .withLatestFrom(_selectedCount, SelectionInfo::withSelectedCount)
            .compose(bindToLifecycle())
            .map(this::handleMultipleSelection)
            .subscribe(_assetsItems::onNext, this::handleErrors);

    // Saving needs the latest minSelectionReached value to be true. It emits the content of every
    // selected item, in list order.
    this.saveClicked
            .compose(bindToLifecycle())
            .withLatestFrom(this.minSelectionReached, (b1, b2) -> b2)
            .filter(b -> b)
            .withLatestFrom(_assetsItems, (b, list) -> list)
            .map(list -> ListUtil.select(list, SelectableSearchItem::isSelected))
            .flatMap(list -> Observable.fromIterable(list)
                      .map(SelectableSearchItem::getContent)
                      .toList()
                      .toObservable())
            .subscribe(searchResultsSelected::onNext);
  }


  /**
   * Matching is by exact content. Each match is set as selected in place, and the selected count
   * becomes the number of items marked selected.
   */
  private void preselectItems(Pair<List<String>, List<SelectableSearchItem>> pair) {
    List<String> preSelectedItem = pair.first;
    List<SelectableSearchItem> items = pair.second;

    // With no preselection the list is shown as is and _selectedCount is left untouched.
    if(preSelectedItem != null && !preSelectedItem.isEmpty()) {
      for (String selectedItem : preSelectedItem) {
        // Only the first item whose content equals the string exactly is marked, so duplicate
        // contents further down stay unselected.
        int index = ListUtil.findFirstPosition(items, item ->
                item.getContent().equals(selectedItem));
        if(index > -1) {
          // Removing and reinserting at the same index keeps the list order unchanged while the
          // item is marked.
          SelectableSearchItem item = items.remove(index);
          item.setSelected(true);
          items.add(index, item);
        }
      }

      // Re-emitting the same list object keeps _assetsItems and the results pointing at one shared
      // list.
      _assetsItems.onNext(items);
      // Counts all selected items in the list, not only those matched here, e.g. two matches in a
      // list with no prior selections give 2.
      _selectedCount.onNext(ListUtil.select(items, SelectableSearchItem::isSelected).size());
      searchResults.onNext(items);
    } else {
      searchResults.onNext(items);
    }
  }

  private void dispatchOrLoadAsset(Pair<HashMap<String, AssetsPayloadMap>, String> pair) {
    String assetName = pair.second;
    // A missing entry or an entry with no options triggers a fetch; this path neither builds a
    // list nor uses the fetch result.
    if(pair.first.get(assetName) == null || pair.first.get(assetName).getOptions().size() == 0) {
      this.assetRxClient.fetchAssetsMap(assetName, null)
              .compose(bindToLifecycle())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(() -> {}, e -> {});
    } else {
      // Only String values from the helper become items, in iteration order; anything else is
      // skipped.
      Iterator<String> assets = AssetsHelper.INSTANCE.getValue(pair.first.get(assetName).getOptions())
              .iterator();

      List<SelectableSearchItem> contentList = new ArrayList<>();
      while (assets.hasNext()) {
        Object asset = assets.next();
        if(asset instanceof String) {
          contentList.add(new SelectableSearchItem((String) asset));
        }
      }
      // A new list object, so the combineLatest pipeline applies preselection to it.
      _assetsItems.onNext(contentList);
    }
  }

  @Override
  public void searchTerm(String term) {
    this.searchTerm.onNext(term);
  }

  @Override
  public void saveClicked() {
    this.saveClicked.onNext(true);
  }

  @Override
  public Observable<List<SelectableSearchItem>> searchResults() {
    return this.searchResults;
  }

  @Override
  public Observable<Pair<Boolean, String>> noMatchesFound() {
    return this.noMatchesFound;
  }

  @Override
  public void onEmptyViewClicked(EmptyCommonViewHolder viewHolder) {

  }

  @Override
  public Observable<List<String>> searchResultsSelected() {
    return this.searchResultsSelected;
  }

  @Override
  public Observable<Boolean> maxSelectionReached() {
    return maxSelectionReached;
  }

  @Override
  public Observable<String> searchHint() {
    return this.searchHint;
  }

  @Override
  public Observable<Boolean> multipleSelectionEnabled() {
    return this.multipleSelectionEnabled;
  }

  @Override
  public Observable<String> maxMessage() {
    return this.maxMessage;
  }

  @Override
  public Observable<Boolean> minSelectionReached() {
    return this.minSelectionReached;
  }

  @Override
  public Observable<String> savedButtonText() {
    return _savedButtonText;
  }

  @Override
  public void onSearchResultClicked(TextSearchResultViewHolder viewHolder) {
    searchResultClicked.onNext(viewHolder);
  }

  /**
   * Works on the clicked item's current selected flag: a true flag counts as adding a selection,
   * false as removing one.
   */
  private List<SelectableSearchItem> handleMultipleSelection(SelectionInfo selectionInfo)
          throws Exception {
    TextSearchResultViewHolder viewHolder = selectionInfo.viewHolder;
    List<SelectableSearchItem> items = selectionInfo.items;
    int maxSelectionCount = selectionInfo.maxSelectionCount;
    int minSelectionCount = selectionInfo.minSelectionCount;
    int selectedCount = selectionInfo.selectedCount;
    boolean isSelected = viewHolder.getItem().isSelected();
    // Rejects a selection that would exceed the limit, e.g. max 3 with 3 already selected: the
    // item is unselected and rebound, and the count stays 3.
    if(isSelected && maxSelectionCount > 0 &&
              selectedCount == maxSelectionCount) {
      this.maxSelectionReached.onNext(true);
      viewHolder.getItem().setSelected(false);
      viewHolder.bindData(viewHolder.getItem());
    } else {
      this.maxSelectionReached.onNext(false);
      // Otherwise the count moves by one, e.g. min 2, count 1 and a newly selected item give 2, so
      // minSelectionReached becomes true.
      int newCount = selectedCount + (isSelected ? 1 : -1);
      _selectedCount.onNext(newCount);
      this.minSelectionReached.onNext(
              minSelectionCount <= 0 || newCount >= minSelectionCount);

      // The list entry equal to the clicked item is replaced by that item at the same index,
      // keeping order; the mutated list is returned and re-emitted.
      int index = ListUtil.findFirstPosition(items, item ->
              (item.equals(viewHolder.getItem())));
      if(index > -1) {
        items.remove(index);
        items.add(index, viewHolder.getItem());
      }

    }
    return items;
  }

  /**
   * Mutable carrier assembled step by step by the chained withLatestFrom calls; each with method
   * sets one field and returns the same instance.
   */
  static class SelectionInfo {
    TextSearchResultViewHolder viewHolder;
    int maxSelectionCount;
    int minSelectionCount;
    List<SelectableSearchItem> items;
    int selectedCount;

    static SelectionInfo buildInitial(TextSearchResultViewHolder viewHolder, int maxSelectionCount) {
      SelectionInfo selectionInfo = new SelectionInfo();
      selectionInfo.viewHolder = viewHolder;
      selectionInfo.maxSelectionCount = maxSelectionCount;
      return selectionInfo;
    }

    SelectionInfo withMinSelectionCount(int minSelectionCount) {
      this.minSelectionCount = minSelectionCount;
      return this;
    }

    SelectionInfo withItems(List<SelectableSearchItem> items) {
      this.items = items;
      return this;
    }

    SelectionInfo withSelectedCount(int count) {
      this.selectedCount = count;
      return this;
    }
  }

  /**
   * Matching is case-insensitive and ignores surrounding whitespace on both the query and the item
   * text.
   */
  private List<SelectableSearchItem> filterItems(String term, List<SelectableSearchItem> list) throws Exception {
    String lowerCaseQuery = term.toLowerCase().trim();

    List<SelectableSearchItem> filteredItems = ListUtil.select(list, item ->
            (item.getContent().trim().toLowerCase().contains(lowerCaseQuery)));

    // items starting with the query come first, each group sorted alphabetically
    Collections.sort(filteredItems, (item1, item2) -> {
      String item1Text = item1.getContent().trim().toLowerCase();
      String item2Text = item2.getContent().trim().toLowerCase();

      // When both or neither item starts with the query, plain string order decides; otherwise the
      // one that starts with it sorts first.
      if (item1Text.startsWith(lowerCaseQuery)) {
        return item2Text.startsWith(lowerCaseQuery) ? item1Text.compareTo(item2Text) : -1;
      } else {
        return item2Text.startsWith(lowerCaseQuery) ? 1 : item1Text.compareTo(item2Text);
      }
    });
    return filteredItems;
  }
}
