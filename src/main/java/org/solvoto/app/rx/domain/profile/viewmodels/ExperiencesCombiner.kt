package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.functions.BiFunction

// Combines the loaded experiences with the latest fetch params.
class ExperiencesCombiner<T1, T2, R> : BiFunction<Any, Any, Any> {
    /**
     * Arguments are positional: t must be a List and u ExperienceFetchParams, otherwise a
     * ClassCastException is thrown.
     */
    override fun apply(t: Any, u: Any): Any {
        val params = u as UserViewModel.ExperienceFetchParams
        val xps = t as List<*>
        return UserViewModel.PaginatedExperiences(params, xps)
    }
}
