package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

import org.solvoto.app.clean.domain.util.toDate
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionExtras
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction

fun TransactionExtrasEntity.toDomain(): TransactionExtras {

    return when (this) {
        is TransactionExtrasEntity.ChallengeExtrasEntity -> {
            TransactionExtras.CompetitionExtras(
                id = this.experienceId,
                mission = this.mission,
                pictureNames = this.pictureNames?.filterNotNull(),
                slug = this.experienceSlug,
                winningDate = this.winningDate?.let { it.toDate("yyyy-MM-dd HH:mm:ss.SSSSSS") },
                creationDate = this.creationDate?.let { it.toDate("yyyy-MM-dd HH:mm:ss.SSSSSS") },
            )
        }

        is TransactionExtrasEntity.SurveyExtrasEntity -> {
            // adminId is not carried into the domain model.
            TransactionExtras.SurveyExtras(
                surveyId = this.surveyId,
                surveyTitle = this.surveyTitle,
            )
        }

        is TransactionExtrasEntity.WithdrawExtrasEntity -> {
            TransactionExtras.WithdrawExtras(
                paymentDetails = this.platformConfigEntity.toDomain(),
                redeemLink = (this.platformConfigEntity as? ChimoneyConfigEntity)?.redeemLink
            )
        }

        is TransactionExtrasEntity.ReferralExtrasEntity -> {
            TransactionExtras.ReferralExtras(
                name = this.name
            )
        }
    }
}

fun TransactionEntity.toDomain(): WalletTransaction? {
    return try {
        WalletTransaction(
            id = this.id,
            userId = this.userId,
            status = when (this.status) {
                "pending_approval" -> TransactionStatus.PENDING_APPROVAL
                "error" -> TransactionStatus.ERROR
                "pending" -> TransactionStatus.PENDING
                else -> TransactionStatus.COMPLETED
            },
            amount = this.amount,
            type = when (this.type) {
                "survey" -> TransactionType.SURVEY
                "withdraw" -> TransactionType.WITHDRAW
                "referral" -> TransactionType.REFERRAL
                else -> TransactionType.COMPETITION
            },
            insertedAt = this.insertedAt,
            lastUpdate = this.updatedAt,
            extras = this.extras?.toDomain()
        )
    } catch (e: Exception) {
        // Callers must handle null, because the exception is dropped without logging.
        null
    }
}
