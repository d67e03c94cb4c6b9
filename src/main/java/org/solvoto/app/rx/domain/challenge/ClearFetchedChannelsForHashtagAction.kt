/*
 * Store action that carries only a hashtag string.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.store.Action

class ClearFetchedChannelsForHashtagAction(val hashtag: String) : Action
