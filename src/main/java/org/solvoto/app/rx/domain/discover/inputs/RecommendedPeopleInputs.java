/*
 * Events from a recommended-person card: taps on the card, its buttons and an interest, plus
 * onBindData supplying the feed item to show.
 */
package org.solvoto.app.rx.domain.discover.inputs;

import org.solvoto.app.rx.model.entity.feed.GwFeedItem;

public interface RecommendedPeopleInputs {

	void onCardClicked();

	void onFollowButtonClicked();

	void onPendingButtonClicked();

	void onMessageButtonClicked();

	void onNotInterestedButtonClicked();

	void onInterestClicked(String interest);

	void onBindData(GwFeedItem feedItem);

}
