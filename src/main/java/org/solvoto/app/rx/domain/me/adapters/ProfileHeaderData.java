/*
 * Immutable AutoValue record of what the profile header shows: a required person, plus an optional
 * notification count and follow status. Both deriveData factories first attach educations and work
 * experiences to the given Person, so the caller's object is changed. They then build the record
 * through the generated builder.
 */
package org.solvoto.app.rx.domain.me.adapters;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

import org.solvoto.app.model.entity.Profile;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;

@AutoValue
public abstract class ProfileHeaderData {

  /**
   * Required: the generated builder rejects a null person, and build fails if it was never set.
   */
  public abstract Person person();

  @Nullable
  public abstract Integer notificationsCount();

  @Nullable
  public abstract GwFollowStatus followStatus();

  @AutoValue.Builder
  public interface Builder {

    Builder person(Person val);

    Builder notificationsCount(Integer val);

    Builder followStatus(GwFollowStatus val);

    ProfileHeaderData build();
  }

  public static Builder builder() {
    return new AutoValue_ProfileHeaderData.Builder();
  }

  /**
   * Variant fed by a Profile: the count comes from its new-notification count, and followStatus is
   * left unset, so it reads null.
   */
  public static ProfileHeaderData deriveData(Person person, Profile profileNotification,
                                             List<GwEducation> educations, List<GwWorkExperience> workExperiences) {
    person.setEducations(educations);
    person.setWorkExperiences(workExperiences);
    return ProfileHeaderData.builder().person(person).notificationsCount(profileNotification.getNewNotificationsCount()).build();
  }

  /**
   * Variant with a follow status: the status is stored both on the person and in the record, and
   * the count is fixed at 0.
   */
  public static ProfileHeaderData deriveData(Person person, List<GwEducation> educations, List<GwWorkExperience> workExperiences, GwFollowStatus followStatus) {
    person.setEducations(educations);
    person.setWorkExperiences(workExperiences);
    person.setFollowStatus(followStatus);
    return ProfileHeaderData.builder().person(person).notificationsCount(0).followStatus(followStatus).build();
  }
}
