/*
 * Creates view models from an injected map of class to provider, for use as a ViewModelProvider
 * factory.
 */
package org.solvoto.app.clean.presentation.contract.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]

        if (creator == null) {
            // Fallback: the first entry whose key is a subtype of the requested class; if several
            // match, map iteration order decides. A miss throws before the try, so it is not
            // wrapped.
            creator = creators.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value
            if (creator == null) throw IllegalArgumentException("Could not find model class $modelClass")
        }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
