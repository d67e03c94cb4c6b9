/*
 * Defines a closed set of fourteen checklist entries, each pairing a string key with a string
 * resource id for its title, an icon string and a mutable completion flag. Every entry starts as
 * not completed.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

import org.solvoto.app.R

/**
 * Every subtype is an object, so isCompleted lives on a singleton: a value set through one
 * reference is seen through all others for the life of the process.
 */
sealed class HighSchoolType(
    val key: String,
    val title: Int,
    val icon: String,
    var isCompleted: Boolean
) {
    /**
     * Keys are distinct across all entries, so a key can identify one entry.
     */
    object ItemSchool     : HighSchoolType("school", R.string.lbl_item_school, "\ue95d",false)
    object ItemBirthday   : HighSchoolType("birthday", R.string.lbl_item_birthday,"\ue975", false)
    object ItemGender     : HighSchoolType("gender", R.string.lbl_item_gender,"\ue934", false)
    object ItemNationality: HighSchoolType("nationality", R.string.lbl_item_nationality, "\ue92f",false)
    object ItemExp1       : HighSchoolType("add_1_experience", R.string.lbl_item_1_exp,"\ue928", false)
    object ItemExp5       : HighSchoolType("add_5_experiences", R.string.lbl_item_5_exp,"\ue924", false)
    object ItemExp10      : HighSchoolType("add_10_experiences", R.string.lbl_item_10_exp,"\ue92a", false)
    object ItemAbout      : HighSchoolType("about", R.string.lbl_item_description,"\ue910", false)
    object ItemLocation   : HighSchoolType("location", R.string.add_your_location,"\ue971", false)
    object ItemProfilePicture : HighSchoolType("profile_picture", R.string.lbl_item_photo,"\ue912", false)
    object ItemUniversity : HighSchoolType("university", R.string.lbl_add_your_university,"\ue936", false)
    object ItemVideo      : HighSchoolType("profile_video", R.string.lbl_item_video,"\ue964", false)
    object ItemEnglish    : HighSchoolType("english_proficiency", R.string.lbl_item_english,"\ue977", false)
    object ItemAddResume  : HighSchoolType("resume", R.string.lbl_item_add_resume,"\ue916", false)
}
