package org.solvoto.app.rx.domain.me.inputs;

import org.solvoto.app.rx.domain.me.viewholders.BestExperienceViewHolder;

public interface BestExperienceActivityInputs {

  /**
   * Call this to refresh the experience in the list
   */
  void refresh();

  /**
   * Call this method when a experience is clicked
   */
  void bestExperienceClicked(final BestExperienceViewHolder viewHolder);

  /**
   * Call when the next page of experiences should be loaded.
   */
  void nextPage();
}
