package org.solvoto.app.rx.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Interface file used to identify each editing link. The None value is used to identify the edit profile button as it should not be bound to any method.
 */
public interface EditProfileConstant {
  int NONE = 0;
  int EDIT_PHOTO = 1;
  int EDIT_DESCRIPTION = 2;
  int EDIT_LOCATION = 3;
  int EDIT_HIGH_SCHOOL = 4;
  int EDIT_NATIONALITY = 5;
  int EDIT_GENDER = 6;
  int EDIT_BIRTHDAY = 7;
  int EDIT_PROFILE_VIDEO = 8;
  int EDIT_UNIVERSITY = 9;
  int EDIT_OBJECTIVE = 10;
  int EDIT_LINKEDIN = 11;

  /**
   * With SOURCE retention, lint checks the annotated ints at compile time only. A new constant
   * must also be listed here, or lint flags its uses.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({NONE, EDIT_PHOTO, EDIT_DESCRIPTION, EDIT_LOCATION, EDIT_HIGH_SCHOOL, EDIT_NATIONALITY, EDIT_GENDER, EDIT_BIRTHDAY, EDIT_PROFILE_VIDEO, EDIT_UNIVERSITY, EDIT_OBJECTIVE, EDIT_LINKEDIN})
  @interface EditProfileLink {
  }
}
