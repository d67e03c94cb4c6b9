/*
 * Lists the actions a user can take on a shown post, such as reporting, liking, sharing, deleting,
 * following and marking it as best, each carrying the entry acted on.
 */
package org.solvoto.app.rx.domain.posts.inputs;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface DisplayPostInputs {

  /**
   * The pair carries the entry together with a String that is passed along with the report.
   */
  void onReportExperienceClicked(Pair<GwExperienceEntry, String> expEntryPair);

  void onSetBestExperienceClicked(GwExperienceEntry experienceEntry);

  void onUnsetBiggestExperienceClicked(final GwExperienceEntry experienceEntry);

  void onShareExperienceClicked(
          @NonNull Activity activity,
          @NonNull GwExperienceEntry experienceEntry
  );

  void onRemoveMeFromPostClicked(GwExperienceEntry experienceEntry);

  void onDeleteExperienceClicked(GwExperienceEntry experienceEntry);

  void onExperienceViewed();

  void onLikeButtonClicked(Pair<GwExperienceEntry, Activity> expEntryPair);

  void onFollowClick(GwExperienceEntry experienceEntry);

}
