/*
 * Defines the closed set of extra-data shapes a wallet transaction can carry from the server, with
 * Gson mapping snake_case JSON keys onto the Kotlin properties.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

import com.google.gson.annotations.SerializedName

sealed class TransactionExtrasEntity {

    data class ChallengeExtrasEntity(

        @SerializedName("experience_id")
        val experienceId: Long? = null,
        val mission: String? = null,

        @SerializedName("experience_picture_names")
        val pictureNames: List<String?>? = null,

        @SerializedName("experience_slug")
        val experienceSlug: String? = null,

        @SerializedName("winning_date")
        val winningDate: String? = null,

        @SerializedName("experience_created")
        val creationDate: String? = null,

        ) : TransactionExtrasEntity()

    data class ReferralExtrasEntity(
        val name: String?,
    ) : TransactionExtrasEntity()


    data class SurveyExtrasEntity(

        @SerializedName("admin_id")
        val adminId: String? = null,

        @SerializedName("survey_id")
        val surveyId: String? = null,

        @SerializedName("survey_title")
        val surveyTitle: String? = null,

        ) : TransactionExtrasEntity()

    /**
     * Unlike the other variants, its config is non-null and has no default.
     */
    data class WithdrawExtrasEntity(
        val platformConfigEntity: PlatformConfigEntity,
    ) : TransactionExtrasEntity()
}
