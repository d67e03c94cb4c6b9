/*
 * Wraps each editable profile field in a Serializable UI model that pairs an optional value with a
 * localized label, a display string and a conversion to the domain UserField. The sealed base
 * class fixes four operations, and each data subclass binds one value type to them. Values come in
 * as domain types, are shown through getLabel and getValueString, and leave through toUserField.
 * copyValue builds a new instance of the same subclass from an untyped value, so callers can
 * update a field without knowing its concrete type.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.model

import android.content.Context

import java.io.Serializable

import org.solvoto.app.R
import org.solvoto.app.clean_feature.common.domain.model.UserField
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi
import org.solvoto.app.rx.model.entity.GwLocation

/**
 * Both T and the class are bounded by Serializable, so a whole field, value included, can go
 * through Java serialization; value is open so each data subclass can override it as its own
 * constructor property.
 */
sealed class ProfileFieldUi<T : Serializable>(open val value: T?) : Serializable {

    /**
     * Returns null only for Picture, which has no visible label.
     */
    abstract fun getLabel(context: Context): CharSequence?
    abstract fun getValueString(context: Context): String?
    abstract fun toUserField(): UserField<*>
    /**
     * Takes Any? so generic editing code can pass a raw value; every override uses an as? cast, so
     * a value of the wrong type yields a field with a null value instead of throwing. Example:
     * FirstName("Ann").copyValue(42) gives FirstName(null).
     */
    abstract fun copyValue(newValue: Any?): ProfileFieldUi<T>

    /**
     * As a data class, equality and copy depend only on value, so two FirstName fields holding the
     * same string compare equal.
     */
    data class FirstName(override val value: String? = null) : ProfileFieldUi<String>(value) {

        override fun getLabel(context: Context): CharSequence {
            return context.getString(R.string.first_name)
        }

        override fun getValueString(context: Context): String? {
            return value
        }

        override fun toUserField(): UserField.FirstName {
            return UserField.FirstName(value)
        }

        // Covariant return type, so the result stays a FirstName.
        override fun copyValue(newValue: Any?): FirstName {
            return FirstName(newValue as? String)
        }
    }

    data class LastName(override val value: String? = null) : ProfileFieldUi<String>(value) {

        override fun getLabel(context: Context): CharSequence {
            return context.getString(R.string.last_name)
        }

        override fun getValueString(context: Context): String? {
            return value
        }

        override fun toUserField(): UserField.LastName {
            return UserField.LastName(value)
        }

        override fun copyValue(newValue: Any?): LastName {
            return LastName(newValue as? String)
        }
    }

    data class AboutMe(override val value: String? = null) : ProfileFieldUi<String>(value) {

        override fun getLabel(context: Context): CharSequence {
            return context.getString(R.string.about_me)
        }

        override fun getValueString(context: Context): String? {
            return value
        }

        override fun toUserField(): UserField.AboutMe {
            return UserField.AboutMe(value)
        }

        override fun copyValue(newValue: Any?): AboutMe {
            return AboutMe(newValue as? String)
        }
    }

    data class Location(override val value: GwLocation? = null) : ProfileFieldUi<GwLocation>(value) {

        override fun getLabel(context: Context): CharSequence {
            return context.getString(R.string.location)
        }

        override fun getValueString(context: Context)
            = value?.let {
                // The locality and country of the location fill the two placeholders of
                // profile_location_field; a null location gives a null display string.
                context.getString(R.string.profile_location_field, it.locality, it.country)
            }

        override fun toUserField(): UserField.Location {
            return UserField.Location(value)
        }

        override fun copyValue(newValue: Any?): Location {
            return Location(newValue as? GwLocation)
        }
    }

    /**
     * The subclass name Gender hides the domain Gender inside this class, so the domain type must
     * be written with its full package name.
     */
    data class Gender(override val value: org.solvoto.app.clean_feature.common.domain.model.Gender? = null) : ProfileFieldUi<org.solvoto.app.clean_feature.common.domain.model.Gender>(value) {

        override fun getLabel(context: Context): CharSequence {
            return context.getString(R.string.label_gender_field)
        }

        // "Prefer not to say" is shown as an empty value
        override fun getValueString(context: Context)
            = if (value == null || value == org.solvoto.app.clean_feature.common.domain.model.Gender.PreferNotToSay) {
                 // Both null and PreferNotToSay map to null; any other gender is rendered through
                 // GenderValueUi's localized label.
                 null
            } else
                ProfileFieldValueUi.GenderValueUi(value).getLabel(context)

        override fun toUserField(): UserField.Gender {
            return UserField.Gender(value)
        }

        override fun copyValue(newValue: Any?): Gender {
            return Gender(newValue as? org.solvoto.app.clean_feature.common.domain.model.Gender)
        }
    }

    data class Nationality(override val value: org.solvoto.app.clean_feature.common.domain.model.Nationality? = null) : ProfileFieldUi<org.solvoto.app.clean_feature.common.domain.model.Nationality>(value) {

        override fun getLabel(context: Context): CharSequence = context.getString(R.string.nationality)

        /**
         * The display string is the nationality's own translation property, so the Context
         * parameter goes unused.
         */
        override fun getValueString(context: Context): String? = value?.translation


        override fun toUserField(): UserField.Nationality {
            return UserField.Nationality(value)
        }

        override fun copyValue(newValue: Any?): Nationality {
            return Nationality(newValue as? org.solvoto.app.clean_feature.common.domain.model.Nationality)
        }
    }

    data class EnglishLevel(override val value: org.solvoto.app.clean_feature.common.domain.model.EnglishLevel? = null) : ProfileFieldUi<org.solvoto.app.clean_feature.common.domain.model.EnglishLevel>(value) {

        override fun getLabel(context: Context): CharSequence  = context.getString(R.string.label_english_level)

        /**
         * Shows the combined level text, while getLevel and getLevelDescription below expose its
         * parts separately; all three wrap the value in a new EnglishLevelValueUi and return null
         * when value is null.
         */
        override fun getValueString(context: Context): String? = value?.let { ProfileFieldValueUi.EnglishLevelValueUi(it).getCompoundLevel(context) }

        fun getLevel(): String? = value?.let { ProfileFieldValueUi.EnglishLevelValueUi(it).level }

        fun getLevelDescription(context: Context): String? = value?.let { ProfileFieldValueUi.EnglishLevelValueUi(it).getLevelDescription(context)}

        /**
         * The return type is inferred as UserField.EnglishLevel, matching the explicit types of
         * the other subclasses.
         */
        override fun toUserField() = UserField.EnglishLevel(value)

        override fun copyValue(newValue: Any?): EnglishLevel  {
            return EnglishLevel(newValue as? org.solvoto.app.clean_feature.common.domain.model.EnglishLevel)
        }
    }

    data class EducationLevel(override val value: org.solvoto.app.clean_feature.common.domain.model.EducationLevel? = null) : ProfileFieldUi<org.solvoto.app.clean_feature.common.domain.model.EducationLevel>(value) {

        override fun getLabel(context: Context): CharSequence  = context.getString(R.string.label_education_level)

        /**
         * Null education level gives a null display string; otherwise the label comes from
         * EducationLevelValueUi.
         */
        override fun getValueString(context: Context): String? = value?.let { ProfileFieldValueUi.EducationLevelValueUi(it).getLabel(context) }

        override fun toUserField() = UserField.EducationLevel(value)

        override fun copyValue(newValue: Any?): EducationLevel  {
            return EducationLevel(newValue as? org.solvoto.app.clean_feature.common.domain.model.EducationLevel)
        }
    }

    data class Picture(override val value: String? = null) : ProfileFieldUi<String>(value) {

        /**
         * The return type is narrowed to nullable CharSequence because this field has no label.
         */
        override fun getLabel(context: Context): CharSequence? {
            return null
        }

        override fun getValueString(context: Context): String? {
            // The raw stored string is returned unchanged as the display value.
            return value
        }

        override fun toUserField(): UserField.Picture {
            return UserField.Picture(value)
        }

        override fun copyValue(newValue: Any?): Picture {
            return Picture(newValue as? String)
        }
    }
}
