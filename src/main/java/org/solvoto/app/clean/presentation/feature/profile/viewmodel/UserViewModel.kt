/*
 * Turns a screen entry into a profile flow change. Only a Triple is used: a Person opens that
 * person's profile, or else a non-empty slug opens a profile by slug. The Boolean defaults to
 * false when null. Any other entry does nothing.
 */
package org.solvoto.app.clean.presentation.feature.profile.viewmodel

import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.profile.model.ViewProfileOption
import org.solvoto.app.model.entity.user.Person

class UserViewModel : BaseViewModel() {

    /**
     * Last entry handled; an equal Triple delivered again is skipped, so one flow change fires per
     * distinct entry.
     */
    private var userEntry: Triple<Person?, String?, Boolean?>? = null

    override fun startLogic(entry: Any?) {
        (if (entry.isNotNull()) entry as? Triple<Person?, String?, Boolean?> else null)?.let { flow ->
            if (flow != userEntry) {
                flow.let {
                    when{
                        // The Person takes priority, so a Triple holding both a Person and a slug
                        // shows the person's profile.
                        it.first != null -> onFlowChange(ScreenFlowState.ProfileFlow.ShowPersonProfile(it.first!!, it.third?:false))
                        !it.second.isNullOrEmpty() -> onFlowChange(ScreenFlowState.ProfileFlow.ShowSlugProfile(it.second!!, it.third?:false))
                        else -> ViewProfileOption.None
                    }
                }

                // Saved even when neither a Person nor a slug was present, so the same empty entry
                // is skipped next time.
                userEntry = flow
            }
        }
    }
}
