package org.solvoto.app.rx.domain.posts.activities

import android.location.Address

import io.reactivex.functions.Function

import timber.log.Timber

/**
 * Returns the first address, or null if there is none.
 */
internal object FirstAddressFunction : Function<List<Address>?, Address?> {
    override fun apply(addresses: List<Address>): Address? {
        Timber.d("Addresses? %s", addresses)
        // Null and empty lists both give null; later addresses are ignored.
        return if (addresses != null && addresses.isNotEmpty()) addresses[0] else null
    }

}
