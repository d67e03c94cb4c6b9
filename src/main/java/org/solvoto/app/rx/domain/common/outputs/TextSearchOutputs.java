/*
 * Declares the observable state of a text search with selectable results.
 */
package org.solvoto.app.rx.domain.common.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.domain.common.data.SelectableSearchItem;

/**
 * The flags and hint text come as separate streams. Selected values come as plain strings, while
 * results come as SelectableSearchItem objects.
 */
public interface TextSearchOutputs {
  Observable<String> searchHint();
  Observable<String> savedButtonText();
  Observable<List<String>> searchResultsSelected();
  Observable<List<SelectableSearchItem>> searchResults();
  Observable<Boolean> multipleSelectionEnabled();
  Observable<Boolean> minSelectionReached();
  Observable<Boolean> maxSelectionReached();
  Observable<String> maxMessage();
  /**
   * Each emission pairs a Boolean flag with a String.
   */
  Observable<Pair<Boolean, String>> noMatchesFound();
}
