/*
 * Represents each user field as its own subclass of one sealed type, pairing which field it is
 * with an optional typed value that defaults to null.
 */
package org.solvoto.app.clean_feature.common.domain.model

import org.solvoto.app.rx.model.entity.GwLocation

/**
 * Because T is covariant, any field, such as a UserField<String?>, can be treated as a
 * UserField<Any?>, so different fields can share one collection, and a when over the sealed
 * subclasses can be exhaustive.
 */
sealed class UserField<out T>(open val value: T? = null) {
    data class FirstName(override val value: String? = null) : UserField<String?>(value)
    data class LastName(override val value: String? = null) : UserField<String?>(value)
    data class AboutMe(override val value: String? = null) : UserField<String?>(value)
    /**
     * The fully qualified name is needed because, inside this class, a bare Gender would refer to
     * this nested class rather than the model type. The same holds for the other qualified fields
     * below.
     */
    data class Gender(override val value: org.solvoto.app.clean_feature.common.domain.model.Gender? = null) :
        UserField<org.solvoto.app.clean_feature.common.domain.model.Gender?>(value)

    data class Location(override val value: GwLocation? = null) : UserField<GwLocation?>(value)
    data class Nationality(override val value: org.solvoto.app.clean_feature.common.domain.model.Nationality? = null) :
        UserField<org.solvoto.app.clean_feature.common.domain.model.Nationality?>(value)

    data class EducationLevel(override val value: org.solvoto.app.clean_feature.common.domain.model.EducationLevel? = null) :
        UserField<org.solvoto.app.clean_feature.common.domain.model.EducationLevel?>(value)

    data class EnglishLevel(override val value: org.solvoto.app.clean_feature.common.domain.model.EnglishLevel? = null) :
        UserField<org.solvoto.app.clean_feature.common.domain.model.EnglishLevel?>(value)

    /**
     * Picture holds a plain String like FirstName, so only the subclass tells these two fields
     * apart.
     */
    data class Picture(override val value: String? = null) : UserField<String?>(value)
}
