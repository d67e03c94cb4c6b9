/*
 * A closed set of two edit-profile tabs, each a singleton object.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.model

sealed class EditProfileTab {
    object AboutMe: EditProfileTab()
    object MyExperience: EditProfileTab()
}
