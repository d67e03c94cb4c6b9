/*
 * Store action carrying the hashtag whose fetched Xps are to be cleared.
 */
package org.solvoto.app.rx.store.action.discover

import org.solvoto.app.rx.store.Action

class ClearFetchedXpsForHashtagAction (val hashtag: String): Action
