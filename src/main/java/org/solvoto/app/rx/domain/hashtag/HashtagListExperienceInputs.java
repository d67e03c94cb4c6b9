/*
 * Events the hashtag list screen sends to its view model.
 */
package org.solvoto.app.rx.domain.hashtag;

public interface HashtagListExperienceInputs {
  void onScrolledToNextPage();
  void onActivityFinished();
}
