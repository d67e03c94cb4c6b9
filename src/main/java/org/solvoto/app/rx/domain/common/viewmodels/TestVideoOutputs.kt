/*
 * Exposes the feed item list as LiveData for the screen to observe.
 */
package org.solvoto.app.rx.domain.common.viewmodels

import androidx.lifecycle.MutableLiveData
import org.solvoto.app.rx.model.entity.feed.GwFeedItem

interface TestVideoOutputs {
  fun feedEntries(): MutableLiveData<List<GwFeedItem>>
}
