/*
 * Wraps one profile section kind, an int from the IntDef list, as an immutable value.
 */
package org.solvoto.app.rx.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProfileSection {

  public static final int SECTION_TAB = 0;

  public static final int SECTION_PICTURE = 1;

  public static final int SECTION_ABOUT_ME = 2;

  public static final int SECTION_EDUCATION = 3;

  public static final int SECTION_GRADES = 4;

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({SECTION_TAB, SECTION_PICTURE, SECTION_ABOUT_ME, SECTION_EDUCATION, SECTION_GRADES })
  @interface ProfileSectionType {
  }

  /**
   * The type is boxed and checked only at source level, so null or unlisted ints still pass at
   * runtime.
   */
  public final Integer type;

  public ProfileSection(@ProfileSectionType Integer type) {
    this.type = type;
  }

}
