/*
 * Backs the screen that lists a channel's banned users. The channel arrives in the launching
 * intent and is kept in currentChannel. The paginator reads that channel to load the blacklist ten
 * entries per call, and onCreate relays its pages and fetch state into loadedItems and isFetching.
 * UI callbacks only push values into subjects. Unbanning pairs the chosen user with the latest
 * channel, calls the server, then dispatches a store action and emits the user on
 * userSuccessfullyUnBaned. activityFinished disposes the subscriptions collected in
 * allSubscriptions.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelBannedUserActivity;
import org.solvoto.app.rx.domain.messenger.channel.inputs.ChannelBannedUserInputs;
import org.solvoto.app.rx.domain.messenger.channel.outputs.ChannelBannedUserOutputs;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelBlacklistedUserRemovedAction;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class ChannelBannedUserViewModel extends RxActivityViewModel<ChannelBannedUserActivity> implements ChannelBannedUserInputs,
		ChannelBannedUserOutputs {

	/**
	 * Both fields point at this instance, so callers reach the same object through either
	 * interface.
	 */
	public ChannelBannedUserInputs	   inputs	    = this;
	public ChannelBannedUserOutputs	   outputs	    = this;

	/**
	 * Each value restarts pagination with that value as the first load's params; refresh() always
	 * sends 0.
	 */
	private PublishSubject<Integer>		refresh	    = PublishSubject.create();
	private PublishSubject<Boolean>		nextPage	 = PublishSubject.create();
	private BehaviorSubject<Boolean>	isRefreshing = BehaviorSubject.create();

	private BehaviorSubject<List<UserAbstract>>	   loadedItems	      = BehaviorSubject.create();
	public PublishSubject<UserAbstract>				  userClickedAction	  = PublishSubject.create();
	public PublishSubject<UserAbstract>				  viewProfileAction	  = PublishSubject.create();
	public PublishSubject<UserAbstract>				  sendMessageAction	  = PublishSubject.create();
	public PublishSubject<UserAbstract>				  unBanAction	     = PublishSubject.create();
	/**
	 * Emits a user only after the server call in the unban pipeline completes without error.
	 */
	public PublishSubject<UserAbstract>				  userSuccessfullyUnBaned	= PublishSubject.create();

	/**
	 * Holds the channel read from the intent; both the paginator and the unban pipeline read its
	 * latest value.
	 */
	private BehaviorSubject<GWChannel>				  currentChannel	   = BehaviorSubject.create();
	private BehaviorSubject<Boolean>				    isFetching	     = BehaviorSubject.createDefault(false);

	/**
	 * The next page's params are computed from the previous response as offset plus limit: a
	 * response with offset 0 and limit 10 makes the next call pass 10. Each load takes one value
	 * from currentChannel, so no request is sent until the intent has supplied a channel.
	 */
	Paginator<UserAbstract, 
			  CollectionResponseMessengerList<GWCParticipants>,
			  Integer> paginator =  Paginator.<UserAbstract, CollectionResponseMessengerList<GWCParticipants>, Integer>builder()
											 .fetchNext(nextPage)
											 .startOverWith(refresh)
											 .clearWhenStartingOver(true)
											 .distinctUntilChanged(true)
											 .envelopeToListOfData(listCollectionResponse -> {
												 // Converts the raw participant array into the user
												 // list and passes in the current user's person.
												 return MessengerUtils.mapBannedParticipantsList(Arrays.asList(listCollectionResponse.data), getCurrentUser().getPerson());
											 })
											 .envelopeToParams(
													 itemResponse ->  itemResponse.offset + itemResponse.limit)
											 .loadWithParams(
													 params -> currentChannel
															 .take(1)
															 .flatMap(channel -> this.channelRxClient.getChannelBlacklist(channel, 10, params).toObservable()))

											 .build();

	/**
	 * Collects the disposables created here so that activityFinished can dispose them together.
	 */
	private List<Disposable>		   allSubscriptions = new ArrayList<>();
	private ChannelRxClient			   channelRxClient  = Injector.getConnectedComponent().provideChannelRxClient();

	public ChannelBannedUserViewModel(AppEnvironment env, ConnectedEnvironment connectedEnvironment) {
		super(env, connectedEnvironment);

		// Intents without the channel extra are filtered out, so currentChannel stays empty and no
		// page loads.
		allSubscriptions.add(
				intent()
						.filter(intent -> intent.getSerializableExtra("org.solvoto.channel.data") != null)
						.map(intent -> (GWChannel) intent.getSerializableExtra("org.solvoto.channel.data"))
						.compose(bindToLifecycle())
						.subscribe(currentChannel::onNext));

		// withLatestFrom drops any unban request made before a channel has been emitted.
		allSubscriptions.add(
				unBanAction
							  .compose(bindToLifecycle())
							  .withLatestFrom(currentChannel, Pair::create)
							  .subscribe(userAndChannel -> {
								  channelRxClient.unbanUser(userAndChannel.second, userAndChannel.first.getId())
																		   .subscribe(() -> {
																			   // The store is told first, and only then is the user
																			   // emitted, with the same channel the server call
																			   // used.
																			   this.store.dispatch(new ChannelBlacklistedUserRemovedAction(
																					   userAndChannel.second));
																			   userSuccessfullyUnBaned.onNext(userAndChannel.first);
																		   }, this::handleErrors);

							  }, this::handleErrors)
		);
	}



	/**
	 * Paginator output reaches loadedItems and isFetching only from this point on; nothing emitted
	 * earlier is relayed.
	 */
	@Override protected void onCreate(Context context, Bundle savedInstanceState) {
		super.onCreate(context, savedInstanceState);

		allSubscriptions.add(this.paginator.paginatedData()

										   .compose(bindToLifecycle())
										   .subscribe(this.loadedItems::onNext, this::handleErrors));
		allSubscriptions.add(this.paginator.isFetching()

										   .compose(bindToLifecycle())
										   .subscribe(this.isFetching::onNext, this::handleErrors));

	}

	@Override public void swipeRefresh() { }

	@Override public void refresh() {
		// Sends 0 as the starting params. Because the paginator is set to clear when starting
		// over, the list reloads from the beginning.
		this.refresh.onNext(0);
	}

	@Override public void nextPage() {
		this.nextPage.onNext(true);
	}

	@Override public void onUserClick(UserAbstract userAbstract) {
		userClickedAction.onNext(userAbstract);
	}

	@Override public void viewProfile(UserAbstract userAbstract) {
		// Emits the user for profile navigation only if the store reports them as the current user
		// or not blocked. Otherwise it posts a localized error message.
		if(store.reportsOutputs()
				.isCurrentUserOrNotBlocked(userAbstract.getId())) {
			viewProfileAction.onNext(userAbstract);
		} else {
			errorMessages.onNext(context.getString(R.string.err_profile_blocked));
		}
		
	}

	@Override public void sendMessage(UserAbstract userAbstract) {
		sendMessageAction.onNext(userAbstract);
	}

	@Override public void unban(UserAbstract userAbstract) {
		unBanAction.onNext(userAbstract);
	}

	@Override public Observable<Boolean> isRefreshing() {
		return isRefreshing;
	}

	@Override public Observable<List<UserAbstract>> loadedItem() {
		return loadedItems;
	}

	/**
	 * Skips null or already-disposed entries, then empties the list so a second call does nothing.
	 */
	@Override public void activityFinished() {
		for(Disposable subsc : allSubscriptions) {
			if(null != subsc && !subsc.isDisposed())
				subsc.dispose();
		}
		allSubscriptions.clear();
	}

}
