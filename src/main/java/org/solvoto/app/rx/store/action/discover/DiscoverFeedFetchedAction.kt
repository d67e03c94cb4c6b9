/*
 * Store action delivering one fetched DiscoverFeedItem to the store's reducers.
 */
package org.solvoto.app.rx.store.action.discover

import org.solvoto.app.rx.model.entity.feed.DiscoverFeedItem
import org.solvoto.app.rx.store.Action

class DiscoverFeedFetchedAction(val discoverFeed: DiscoverFeedItem): Action
