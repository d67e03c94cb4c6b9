/*
 * Models a wallet transaction read from JSON; Gson maps the snake_case keys user_id, inserted_at
 * and updated_at onto camelCase fields.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import org.solvoto.app.model.entity.user.UserAbstract

/**
 * extras and user may be null, while status and type stay raw strings.
 */
data class TransactionEntity(

    val id: Long,

    @SerializedName("user_id")
    val userId: Long,

    val status: String,
    val amount: Double,
    val type: String,

    val extras: TransactionExtrasEntity?,

    @SerializedName("inserted_at")
    val insertedAt: Date,

    @SerializedName("updated_at")
    val updatedAt: Date,

    val user: UserAbstract?
)
