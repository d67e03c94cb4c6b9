/*
 * Declares text search inputs: a search term and a save click, plus every callback of
 * TextSearchAdapter.Delegate, which implementers must also handle.
 */
package org.solvoto.app.rx.domain.common.inputs;

import org.solvoto.app.rx.domain.common.adapters.TextSearchAdapter;

public interface TextSearchInputs extends TextSearchAdapter.Delegate {
  void searchTerm(String term);
  void saveClicked();
}
