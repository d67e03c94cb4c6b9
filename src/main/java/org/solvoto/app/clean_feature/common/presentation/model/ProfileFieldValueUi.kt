/*
 * Wraps profile values (English level, education, nationality, gender) so selection lists can show
 * them, pairing each value with a selected flag. Every subclass gives a numeric position for
 * ordering and a label for display. The labels come from string resources through a Context,
 * except nationality, which uses the value's own translation. Because the subclasses are data
 * classes, selected is part of equality, so toggling selection means copying an item with the flag
 * changed. The type parameter is covariant, so a list can hold any mix of subclasses as
 * ProfileFieldValueUi<Any>.
 */
package org.solvoto.app.clean_feature.common.presentation.model

import android.content.Context
import org.solvoto.app.R
import org.solvoto.app.clean_feature.common.domain.model.EducationLevel
import org.solvoto.app.clean_feature.common.domain.model.EnglishLevel
import org.solvoto.app.clean_feature.common.domain.model.Gender
import org.solvoto.app.clean_feature.common.domain.model.Nationality

sealed class ProfileFieldValueUi<out T>(
    open val value: T,
    open val selected: Boolean = false
) {
    /**
     * Zero-based rank of the value within its own field. Each when that maps it has no else
     * branch, so a new domain entry must be mapped here before the code compiles.
     */
    abstract val position: Int
    abstract fun getLabel(context: Context): String

    /* ------------------ ENGLISH LEVEL ------------------ */

    data class EnglishLevelValueUi(
        override val value: EnglishLevel,
        override val selected: Boolean = false
    ) : ProfileFieldValueUi<EnglishLevel>(value, selected) {

        /**
         * Ranks levels from lowest to highest: A0A1 is 0 and C2 is 5.
         */
        override val position: Int
            get() = when (value) {
                EnglishLevel.A0A1 -> 0
                EnglishLevel.A2 -> 1
                EnglishLevel.B1 -> 2
                EnglishLevel.B2 -> 3
                EnglishLevel.C1 -> 4
                EnglishLevel.C2 -> 5
            }

        override fun getLabel(context: Context): String =
            getCompoundLevel(context)

        /**
         * Short code shown in front of the description. A0A1 is shown as "A1", so both A0 and A1
         * appear under the same code.
         */
        val level: String
            get() = when (value) {
                EnglishLevel.A0A1 -> "A1"
                EnglishLevel.A2 -> "A2"
                EnglishLevel.B1 -> "B1"
                EnglishLevel.B2 -> "B2"
                EnglishLevel.C1 -> "C1"
                EnglishLevel.C2 -> "C2"
            }

        /**
         * Resolves the localized long description for the level. It needs a Context, so it cannot
         * be computed in a plain property like level.
         */
        fun getLevelDescription(context: Context): String =
            when (value) {
                EnglishLevel.A0A1 -> context.getString(R.string.language_level_a0_a1)
                EnglishLevel.A2 -> context.getString(R.string.language_level_a2)
                EnglishLevel.B1 -> context.getString(R.string.language_level_b1)
                EnglishLevel.B2 -> context.getString(R.string.language_level_b2)
                EnglishLevel.C1 -> context.getString(R.string.language_level_c1)
                EnglishLevel.C2 -> context.getString(R.string.language_level_c2)
            }

        /**
         * Fills the two arguments of language_compound_label with the short code and the
         * description. For B2, the arguments are "B2" and the text of language_level_b2. getLabel
         * returns this string.
         */
        fun getCompoundLevel(context: Context): String =
            context.getString(
                R.string.language_compound_label,
                level,
                getLevelDescription(context)
            )
    }

    /* ------------------ EDUCATION ------------------ */

    data class EducationLevelValueUi(
        override val value: EducationLevel,
        override val selected: Boolean = false
    ) : ProfileFieldValueUi<EducationLevel>(value, selected) {

        /**
         * Ranks education from PrimaryEducationCertificate at 0 up to DoctoralDegree at 6.
         */
        override val position: Int
            get() = when (value) {
                EducationLevel.PrimaryEducationCertificate -> 0
                EducationLevel.IntermediateEducationCertificate -> 1
                EducationLevel.SecondaryDiploma -> 2
                EducationLevel.TertiaryEducationDiploma -> 3
                EducationLevel.BachelorsDegree -> 4
                EducationLevel.MastersDegree -> 5
                EducationLevel.DoctoralDegree -> 6
            }

        override fun getLabel(context: Context): String =
            when (value) {
                EducationLevel.PrimaryEducationCertificate ->
                    context.getString(R.string.primary_certificate)

                EducationLevel.IntermediateEducationCertificate ->
                    context.getString(R.string.intermediate_certificate)

                EducationLevel.SecondaryDiploma ->
                    context.getString(R.string.secondary_diploma)

                EducationLevel.TertiaryEducationDiploma ->
                    context.getString(R.string.tertiary_diploma)

                EducationLevel.BachelorsDegree ->
                    context.getString(R.string.bachelors_degree)

                EducationLevel.MastersDegree ->
                    context.getString(R.string.masters_degree)

                EducationLevel.DoctoralDegree ->
                    context.getString(R.string.doctoral_degree)
            }
    }

    /* ------------------ NATIONALITY ------------------ */

    data class NationalityValueUi(
        override val value: Nationality,
        override val selected: Boolean = false,
        val isCurrent: Boolean = false
    ) : ProfileFieldValueUi<Nationality>(value, selected) {

        /**
         * Returns the domain value's translation directly. The Context is ignored, so this label
         * does not go through string resources.
         */
        override fun getLabel(context: Context): String =
            value.translation

        /**
         * Always 0, so every nationality has the same rank, and sorting by position leaves
         * nationalities in their existing order.
         */
        override val position: Int
            get() = 0
    }

    /* ------------------ GENDER ------------------ */

    data class GenderValueUi(
        override val value: Gender,
        override val selected: Boolean = false
    ) : ProfileFieldValueUi<Gender>(value, selected) {

        /**
         * NonBinary ranks before GenderFluid here. The order of the branches in getLabel below
         * does not affect this ranking.
         */
        override val position: Int
            get() = when (value) {
                Gender.Male -> 0
                Gender.Female -> 1
                Gender.NonBinary -> 2
                Gender.GenderFluid -> 3
                Gender.Other -> 4
                Gender.PreferNotToSay -> 5
            }

        override fun getLabel(context: Context): String =
            when (value) {
                Gender.Male -> context.getString(R.string.male)
                Gender.Female -> context.getString(R.string.female)
                Gender.GenderFluid -> context.getString(R.string.genderfluid)
                Gender.NonBinary -> context.getString(R.string.nonbinary)
                Gender.Other -> context.getString(R.string.gender_other)
                Gender.PreferNotToSay -> context.getString(R.string.gender_prefer_not_to_say)
            }
    }
}
