/*
 * Gson deserializer that builds a TransactionEntity field by field. The scalar fields id, user_id,
 * status, amount and type are read directly and throw if missing or null. Dates and user go
 * through the context. Extras are decoded into a subtype chosen by the "type" string. Withdraw
 * extras are delegated to a fresh PaymentPlatformAdapter, and any exception while decoding extras
 * leaves them null instead of failing the whole transaction.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Date

import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.PlatformConfigEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionExtrasEntity
import org.solvoto.app.model.entity.user.UserAbstract

class PaymentTransactionAdapter : JsonDeserializer<TransactionEntity> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TransactionEntity {
        val jsonObject = json.asJsonObject
        val id = jsonObject["id"].asLong
        val userId = jsonObject["user_id"].asLong
        val status = jsonObject["status"].asString
        val amount = jsonObject["amount"].asDouble
        val type = jsonObject["type"].asString
        // The result is null when context is null or when Gson gets an absent element. A null date
        // is replaced by the parse time further down.
        val insertedAt = context?.deserialize<Date>(
            jsonObject["inserted_at"],
            Date::class.java
        )
        val updatedAt = context?.deserialize<Date>(
            jsonObject["updated_at"],
            Date::class.java
        )
        // user has no fallback and may stay null.
        val user = context?.deserialize<UserAbstract>(
            jsonObject["user"],
            UserAbstract::class.java
        )

        // Extras that fail to parse leave the transaction without extras
        val extra: TransactionExtrasEntity? = try {
            // Types are matched exactly. Any other type, or a null context, gives null extras
            // without an error.
            when (type) {
                "survey" -> context?.deserialize<TransactionExtrasEntity.SurveyExtrasEntity>(
                    jsonObject["extras"],
                    TransactionExtrasEntity.SurveyExtrasEntity::class.java
                )
                "referral" -> context?.deserialize<TransactionExtrasEntity.ReferralExtrasEntity>(
                    jsonObject["extras"],
                    TransactionExtrasEntity.ReferralExtrasEntity::class.java
                )
                "challenge" -> context?.deserialize<TransactionExtrasEntity.ChallengeExtrasEntity>(
                    jsonObject["extras"],
                    TransactionExtrasEntity.ChallengeExtrasEntity::class.java
                )
                "withdraw" -> {
                    // The adapter is stateless, so building one for each withdraw transaction
                    // costs only an allocation. Passing the context lets Gson decode the chosen
                    // platform class.
                    val platform = PaymentPlatformAdapter()
                    TransactionExtrasEntity.WithdrawExtrasEntity(
                        platform.deserialize(
                            jsonObject.getAsJsonObject("extras"),
                            PlatformConfigEntity::class.java,
                            context
                        )
                    )
                }
                else -> null
            }
        } catch (ignored: Exception) {
            // This also catches an unknown platform's JsonParseException and the !! on a null
            // context in the platform adapter.
            null
        }

        // Each missing timestamp falls back to its own Date() call. A transaction with neither
        // date therefore shows the parse time, and the two values may differ by a few
        // milliseconds.
        return TransactionEntity(
            id = id,
            userId = userId,
            type = type,
            amount = amount,
            status = status,
            extras = extra,
            insertedAt = insertedAt ?: Date(),
            updatedAt = updatedAt ?: Date(),
            user = user,
        )
    }
}
