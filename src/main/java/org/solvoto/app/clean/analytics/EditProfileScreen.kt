/*
 * Defines edit-profile screens with fixed names.
 */
package org.solvoto.app.clean.analytics

sealed class EditProfileScreen(screenName: String, properties: Map<String, Any?>? = null) : TrackScreen(screenName, properties) {

    /**
     * MyExperience reports as background_settings, and AboutMe as profile_settings.
     */
    object MyExperience : EditProfileScreen("background_settings")

    object AboutMe : EditProfileScreen("profile_settings")
}
