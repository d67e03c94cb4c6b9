/*
 * Store action wrapping the ChallengeCreate payload for an experience challenge request.
 */
package org.solvoto.app.rx.store.action.experience

import org.solvoto.app.rx.model.entity.challenge.ChallengeCreate
import org.solvoto.app.rx.store.Action

class ExperienceChallengeAction(val challengeCreate: ChallengeCreate) : Action
