/*
 * Lists profile items as a sealed class of thirteen singleton objects, each pairing a string key,
 * a string resource id for its title and an icon string with a completion flag. Every object
 * starts with isCompleted false. Because each object is one shared instance, setting the flag on
 * it changes what all other code reads from that object too.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

import org.solvoto.app.R

/**
 * The title holds an Android string resource id from R, not text, so it must be resolved through
 * Resources or a Context before display.
 */
sealed class UniType constructor(
    val key: String,
    val title: Int,
    val icon: String,
    var isCompleted: Boolean
) {

    /**
     * No two objects share a key, so a key string maps to exactly one item.
     */
    object UniProfilePicture : UniType(
        key = "profile_picture",
        title = R.string.lbl_item_photo,
        icon = "\ue912",
        isCompleted = false
    )

    object UniAbout : UniType(
        key = "about",
        title = R.string.lbl_item_description,
        icon = "\ue910",
        isCompleted = false
    )

    object UniGender : UniType(
        key = "gender",
        title = R.string.lbl_item_gender,
        icon = "\ue934",
        isCompleted = false
    )

    object UniEnglish : UniType(
        key = "english_proficiency",
        title = R.string.lbl_item_english,
        icon = "\ue977",
        isCompleted = false
    )

    object UniNationality : UniType(
        key = "nationality",
        title = R.string.lbl_item_nationality,
        icon = "\ue92f",
        isCompleted = false
    )

    object UniVideo : UniType(
        key = "profile_video",
        title = R.string.lbl_item_video,
        icon = "\ue964",
        isCompleted = false
    )

    object UniAddResume : UniType(
        key = "resume",
        title = R.string.lbl_item_add_resume,
        icon = "\ue916",
        isCompleted = false
    )

    object UniWorkExp : UniType(
        key = "add_work_experience",
        title = R.string.edit_add_work,
        icon = "\ue962",
        isCompleted = false
    )

    object UniSchool : UniType(
        key = "school",
        title = R.string.lbl_item_school,
        icon = "\ue95d",
        isCompleted = false
    )

    object UniUniversity : UniType(
        key = "university",
        title = R.string.lbl_add_your_university,
        icon = "\ue936",
        isCompleted = false
    )

    object UniExp5 : UniType(
        key = "add_5_experiences",
        title = R.string.lbl_item_5_exp,
        icon = "\ue924",
        isCompleted = false
    )

    object UniBirthday : UniType(
        key = "birthday",
        title = R.string.lbl_item_birthday,
        icon = "\ue975",
        isCompleted = false
    )

    object UniLocation : UniType(
        key = "location",
        title = R.string.add_your_location,
        icon = "\ue971",
        isCompleted = false
    )
}
