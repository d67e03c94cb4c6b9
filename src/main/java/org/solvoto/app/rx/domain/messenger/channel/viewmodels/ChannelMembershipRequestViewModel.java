/*
 * Backs the screen that lists pending membership requests for a channel. The channel comes from
 * the intent, either as a full object or as a bare id wrapped in a new GWChannel, and both paths
 * feed _channelIntentSubject. The paginator loads requests 25 per call from that channel. In
 * onCreate, accept and deny requests are paired with the latest channel and sent to the server. A
 * successful accept or deny emits the user on removedUser. An accept error carrying the limit code
 * is turned into a channelMaxReached signal instead of a generic error. activityFinished disposes
 * everything in allSubscriptions.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelMembershipRequestActivity;
import org.solvoto.app.rx.domain.messenger.channel.inputs.ChannelMembershipRequestInputs;
import org.solvoto.app.rx.domain.messenger.channel.outputs.ChannelMembershipRequestOutputs;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class ChannelMembershipRequestViewModel extends RxActivityViewModel<ChannelMembershipRequestActivity> implements
		ChannelMembershipRequestInputs, ChannelMembershipRequestOutputs {

		public static final int                                                                         PAGE_SIZE = GwConfig.getMaxChannel();
		/**
		 * Assigned as a side effect of the full-object intent path only; the id-only path leaves
		 * it untouched.
		 */
		private GWChannel                                                                               currentChannel;
	public ChannelMembershipRequestInputs                                                                inputs	    = this;
	public ChannelMembershipRequestOutputs                                                               outputs	    = this;

	/**
	 * A value restarts pagination with that value as the first params; refresh() sends 0.
	 */
	PublishSubject<Integer>                                                                         refresh   = PublishSubject.create();
	PublishSubject<Boolean>                                                                              nextPage	 = PublishSubject.create();

	private BehaviorSubject<List<UserAbstract>>                                                      loadedItems = BehaviorSubject.create();
	private BehaviorSubject<Boolean> isFetching = BehaviorSubject.createDefault(false);
	/**
	 * Emits the user after either an accept or a deny completes on the server, so the list can
	 * drop that row.
	 */
	public PublishSubject<UserAbstract>                                                                 removedUser   = PublishSubject.create();
	/**
	 * Fed by onConfirmDenied, which only asks for confirmation; the actual deny comes later
	 * through onRequestDenied.
	 */
	public PublishSubject<UserAbstract>                                                                 showRevokeDialog   = PublishSubject.create();
	public PublishSubject<UserAbstract>                                                                 showProfile = PublishSubject.create();
	public PublishSubject<UserAbstract>                                                                onDeniedRequest	    = PublishSubject.create();
	/**
	 * Subscribed only in onCreate. Because it is a PublishSubject, any accept pushed before then
	 * is lost.
	 */
	private PublishSubject<UserAbstract>                                                              onAcceptedRequest	    = PublishSubject.create();
	/**
	 * Emitted only by handleAcceptRequestErrors when the server rejects an accept because of the
	 * channel limit.
	 */
	private PublishSubject<Boolean>                                                                 channelMaxReached	    = PublishSubject.create();

	/**
	 * Single channel source for loading and for accept/deny. As a BehaviorSubject it replays the
	 * last channel to late subscribers.
	 */
	private BehaviorSubject<GWChannel>                                                               _channelIntentSubject	 = BehaviorSubject.create();

	/**
	 * Each load takes the subject's current channel and requests 25 entries, passing params as the
	 * third argument. The next params are offset plus limit: offset 25 and limit 25 gives 50.
	 * Entries are mapped without a current-user argument, unlike the banned-user list.
	 */
	Paginator<UserAbstract, CollectionResponseMessengerList<GWCParticipants>, Integer> paginator =  Paginator.<UserAbstract, CollectionResponseMessengerList<GWCParticipants>, Integer>builder()
																														 .fetchNext(nextPage)
																														 .startOverWith(refresh)
																														 .clearWhenStartingOver(true)
																														 .distinctUntilChanged(true)
																														 .envelopeToListOfData(listCollectionResponse -> {
																															 return MessengerUtils.mapParticipantsList(Arrays.asList(listCollectionResponse.data));
																														 })
																														 .envelopeToParams(
																															 itemResponse ->  itemResponse.offset + itemResponse.limit)
																														 .loadWithParams(
																															  params -> _channelIntentSubject
																																																.take(1)
																																																.flatMap(channel -> this.rxClient.getChannelMembershipRequest(channel, 25, params).toObservable
																																																		()))
																													  .build();

	private List<Disposable>	allSubscriptions = new ArrayList<>();
	ChannelRxClient rxClient = Injector.getConnectedComponent().provideChannelRxClient();

	public ChannelMembershipRequestViewModel(AppEnvironment env, ConnectedEnvironment connectedEnvironment) {
		super(env, connectedEnvironment);

		// Handles intents carrying the full channel object. Intents without it are filtered out of
		// this path.
		allSubscriptions.add(
				intent()
						.filter(intent -> intent.getSerializableExtra("org.solvoto.channel.data") != null)
						.map(intent -> currentChannel = (GWChannel) intent.getSerializableExtra("org.solvoto.channel.data"))
						.compose(bindToLifecycle())
						.subscribe(_channelIntentSubject::onNext));

		// Handles intents carrying only the channel id. If both extras are present, both paths
		// emit and the subject keeps whichever arrives last.
		allSubscriptions.add(
				intent()
						.filter(intent -> intent.getSerializableExtra("org.solvoto.channel.id") != null)
						.map(intent -> (Long) intent.getSerializableExtra("org.solvoto.channel.id"))
						.compose(bindToLifecycle())
						.map(channelId -> {
							// This channel has only its id set, and that alone is what the client
							// calls receive on this path.
							GWChannel ch = new GWChannel();
							ch.setId(channelId);
							return  ch;
						})
						.subscribe(_channelIntentSubject::onNext, this::handleErrors));
	}

	@Override protected void onCreate(Context context, Bundle savedInstanceState) {
		super.onCreate(context, savedInstanceState);

		allSubscriptions.add(this.paginator.paginatedData()
										   .compose(bindToLifecycle())
										   .subscribe(this.loadedItems::onNext, this::handleErrors));
		allSubscriptions.add(this.paginator.isFetching()
										   .compose(bindToLifecycle())
										   .subscribe(this.isFetching::onNext, this::handleErrors));
		// withLatestFrom ignores accepts made before any channel has been emitted.
		allSubscriptions.add(
				this.onAcceptedRequest.compose(bindToLifecycle())
									  .withLatestFrom(this._channelIntentSubject, Pair::create)
									  .subscribe(this::sendAcceptRequestCommand)
		);

		allSubscriptions.add(
				this.onDeniedRequest.compose(bindToLifecycle())
									.withLatestFrom(this._channelIntentSubject, Pair::create)
									.subscribe(this::sendDenyRequestCommand)
						);
	}

	/**
	 * Unlike the unban flow, this server call's disposable is added to allSubscriptions and bound
	 * to the lifecycle. Deny failures go to the generic error handler.
	 */
	private void sendDenyRequestCommand(Pair<UserAbstract, GWChannel> userAndChannel) {
		UserAbstract user = userAndChannel.first;
		GWChannel channel = userAndChannel.second;
		allSubscriptions.add(this.rxClient.denyChannelMembershipRequest(channel, user.getId().longValue())
												.compose(bindToLifecycle())
												.subscribe(() -> {
													this.removedUser.onNext(user);
												}, this::handleErrors));
	}

	/**
	 * Same flow as deny, except that failures are routed through handleAcceptRequestErrors so the
	 * channel-limit case can be singled out.
	 */
	private void sendAcceptRequestCommand(Pair<UserAbstract, GWChannel> userAndChannel) {
		UserAbstract user = userAndChannel.first;
		GWChannel channel = userAndChannel.second;
		allSubscriptions.add(this.rxClient.acceptChannelMembershipRequest(channel, user.getId().longValue())
												  .compose(bindToLifecycle())
												  .subscribe(() -> {
													  this.removedUser.onNext(user);
												  }, this::handleAcceptRequestErrors));
	}

	/**
	 * Emits the user for profile navigation only if the store reports them as the current user or
	 * not blocked. Otherwise it posts a localized error.
	 */
	@Override public void onUserClick(UserAbstract userAbstract) {
		if(store.reportsOutputs()
				.isCurrentUserOrNotBlocked(userAbstract.getId())) {
			this.showProfile.onNext(userAbstract);
		} else {
			errorMessages.onNext(context.getString(R.string.err_profile_blocked));
		}
		
	}

	@Override public void onRequestAccept(UserAbstract userAbstract) {
		this.onAcceptedRequest.onNext(userAbstract);
	}

	@Override public void onRequestDenied(UserAbstract userAbstract) {
		this.onDeniedRequest.onNext(userAbstract);
	}

	@Override public void refresh() {
		refresh.onNext(0);
	}

	@Override public void nextPage() {
		nextPage.onNext(true);
	}

	@Override public void onConfirmDenied(UserAbstract userAbstract) {
		this.showRevokeDialog.onNext(userAbstract);
	}

	@Override public void onEmptyViewClicked(EmptyCommonViewHolder emptyCommonViewHolder) { }

	@Override public Observable<List<UserAbstract>> loadedItem() {
		return this.loadedItems;
	}

	@Override public Observable<Boolean> isFetching() {
		return this.isFetching;
	}

	@Override public Observable<Boolean> channelMaxReached() {
		return channelMaxReached;
	}

	/**
	 * Disposes each live subscription, skipping nulls and already-disposed ones, then clears the
	 * list.
	 */
	@Override public void activityFinished() {
		for(Disposable subsc : allSubscriptions) {
			if(null != subsc && !subsc.isDisposed())
				subsc.dispose();
		}
		allSubscriptions.clear();
	}

	/**
	 * Example: a GwApiException whose error has code 42200 and contains the key "limit" emits true
	 * on channelMaxReached and returns. Code 42200 without "limit", any other code, a null error,
	 * or a different exception type all fall through to super.handleErrors.
	 */
	private void handleAcceptRequestErrors(Throwable ex) {
		if(ex instanceof GwApiException) {
			GwGatewayApiError err = ((GwApiException) ex).getError();
			if(null!= err && err.getErrorCode() == 42200 && err.containsKey("limit")) {
				channelMaxReached.onNext(true);
				return;
			}
		}
		super.handleErrors(ex);

	}
}
