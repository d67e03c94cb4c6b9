/*
 * Store action carrying the GwExperienceEntry whose view count was just incremented.
 */
package org.solvoto.app.rx.store.action.experience

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.store.Action

class ViewCountIncrementedAction(val experience: GwExperienceEntry): Action
