/*
 * True unless occupation is null or zero-length, both of which TextUtils.isEmpty rejects.
 */
package org.solvoto.app.rx.domain.profile.data

import android.text.TextUtils

import org.solvoto.app.model.entity.user.Person

internal object HasOccupation : Function1<Person, Boolean> {
    override fun invoke(it: Person) = !TextUtils.isEmpty(it.occupation)
}
