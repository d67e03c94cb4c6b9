/*
 * Store action with no payload, signalling that contacts access was reset.
 */
package org.solvoto.app.rx.store.action.peopleOnboarding

import org.solvoto.app.rx.store.Action

class ContactsAccessResetAction: Action
