/*
 * Picks the network call for a person's details. With http on and no slug, it fetches the current
 * user for validation; otherwise it requests the slug's user with the cached person's version.
 */
package org.solvoto.app.rx.domain.profile.data

import android.text.TextUtils

import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse

data class UserInformationSource(
    private val http: Boolean,
    private val slug: String?,
    private val repository: UserRepository
) : Function1<Person,ObservableSource<out GwApiGatewayResponse<Person>>> {
    override operator fun invoke(it: Person): ObservableSource<out GwApiGatewayResponse<Person>> {
        // With http false, a null or empty slug still goes to getUserInformation.
        return if (http && TextUtils.isEmpty(slug)) repository
                .personClient.getCurrentUserInformationForValidation()
            else repository.personClient.getUserInformation(slug, it.version)
    }
}
