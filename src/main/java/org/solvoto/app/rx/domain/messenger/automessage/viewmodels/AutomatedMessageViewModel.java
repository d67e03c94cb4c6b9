/*
 * Drives a sheet that offers an icebreaker message to the user named in a follow status and sends
 * it through the user channel client. When the follow-status argument arrives, it emits a
 * generated default text and searches for an existing thread with that user, keeping the first
 * match's id. The confirm button sends the current text to that thread, or, if no thread was
 * found, creates a new thread that carries the text and then marks it read. Each network call
 * toggles the loading, enabled and cancelable streams, dispatches its result to the store, and
 * emits dismiss on success and on failure.
 */
package org.solvoto.app.rx.domain.messenger.automessage.viewmodels;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWNewMessageAnyType;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.socket.GWCreateNewThread;
import org.solvoto.app.model.entity.messenger.socket.GWParticipant;
import org.solvoto.app.model.entity.messenger.socket.GwThreadMessage;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.messenger.automessage.fragments.AutomatedMessageFragment;
import org.solvoto.app.rx.domain.messenger.automessage.inputs.AutomatedMessageInputs;
import org.solvoto.app.rx.domain.messenger.automessage.outputs.AutomatedMessageOutputs;
import org.solvoto.app.rx.domain.messenger.automessage.util.AutomatedMessageUtils;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.rx.store.action.bottomTabPills.OpenedThreadAction;
import org.solvoto.app.rx.store.action.messenger.NewThreadCreatedAction;
import org.solvoto.app.rx.store.action.messenger.NewThreadMessageAction;
import org.solvoto.app.rx.store.action.messenger.ThreadMarkedAsReadAction;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class AutomatedMessageViewModel extends RxFragmentViewModel<AutomatedMessageFragment>
    implements AutomatedMessageInputs, AutomatedMessageOutputs {

  public static final String ARG_FOLLOW_STATUS = "follow_status";

  /**
   * The same instance is exposed under both interface types, so the view sends events through
   * inputs and subscribes through outputs.
   */
  public AutomatedMessageInputs inputs = this;
  public AutomatedMessageOutputs outputs = this;

  private BehaviorSubject<String> defaultMessage = BehaviorSubject.create();
  private PublishSubject<Boolean> focusMessageField = PublishSubject.create();
  private PublishSubject<Boolean> setCancelable = PublishSubject.create();
  private PublishSubject<Boolean> setEnabled = PublishSubject.create();
  // Replays the last state: the search can end before the sheet's view subscribes.
  private BehaviorSubject<Boolean> setLoadingVisible = BehaviorSubject.create();
  private PublishSubject<Boolean> dismiss = PublishSubject.create();

  private UserChannelRxClient userChannelRxClient;

  /**
   * Stays null until the arguments carry a follow status; createThreadAndSendIcebreaker does
   * nothing while it is null.
   */
  private GwFollowStatus status;
  /**
   * Holds the latest text from the view; only onMessageChanged sets it, so the generated default
   * text counts only after the view passes it back.
   */
  private String          icebreaker;
  /**
   * Null means the search found no thread, or has not finished yet; in that case the confirm
   * button creates a new thread.
   */
  private Long            threadId;

  public AutomatedMessageViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
    super(environment, connectedEnvironment);

    userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();
    // Only the first bundle that holds a follow status is used, because of take(1). Without one,
    // no default text is built and no search runs.
    arguments()
        .filter(arguments -> ObjectUtils.isNotNull(arguments.getSerializable(ARG_FOLLOW_STATUS)))
        .map(arguments -> arguments.getSerializable(ARG_FOLLOW_STATUS))
        .cast(GwFollowStatus.class)
        .take(1)
        .subscribe(this::onArgumentReceived);
  }

  @Override public void onMessageChanged(String message) {
    icebreaker = message;
  }

  @Override public void onEditButtonClicked() {
    focusMessageField.onNext(true);
  }

  @Override public void onNotNowButtonClicked() {
    dismiss.onNext(true);
  }

  @Override public void onSoundsGoodButtonClicked() {
    // TextUtils.isEmpty covers both null and "", so an empty message never reaches the network.
    if (!TextUtils.isEmpty(icebreaker)) {
      if (threadId == null) {
        createThreadAndSendIcebreaker();
      } else {
        sendIcebreaker();
      }
    }
  }

  @Override public Observable<String> defaultMessage() {
    return defaultMessage;
  }

  @Override public Observable<Boolean> focusMessageField() {
    return focusMessageField;
  }

  @Override public Observable<Boolean> setCancelable() {
    return setCancelable;
  }

  @Override public Observable<Boolean> setEnabled() {
    return setEnabled;
  }

  @Override public Observable<Boolean> setLoadingVisible() {
    return setLoadingVisible;
  }

  @Override public Observable<Boolean> dismiss() {
    return dismiss;
  }

  private void onArgumentReceived(GwFollowStatus status) {
    this.status = status;
    // The default text may block on the store, so it is built off the main thread.
    Observable.fromCallable(() -> AutomatedMessageUtils.generateAutoMessage(Injector.getAppComponent().appContext(), true))
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .subscribe(defaultMessage::onNext, this::handleErrors);
    // The search starts only after status is set, because searchExistingThread reads the user id
    // from it.
    searchExistingThread();
  }

  /**
   * One flag drives all three streams. For example, setLoading(true) emits enabled=false,
   * cancelable=false and loadingVisible=true, so the sheet cannot be edited or dismissed
   * mid-request.
   */
  private void setLoading(boolean loading) {
    setEnabled.onNext(!loading);
    setCancelable.onNext(!loading);
    setLoadingVisible.onNext(loading);
  }

  private void searchExistingThread() {
    // The participant list holds the other user first and the current user second, and the current
    // user id is also passed as the requester.
    final List<Long> participants = new ArrayList<>();
    participants.add(Long.valueOf(status.getUser_id()));
    participants.add(Long.valueOf(Injector.getUserId()));

    Timber.d("SEARCH");

    userChannelRxClient.searchExistingThread(Injector.getUserId(), participants)
        .toObservable()
        .compose(bindToLifecycle())
        .observeOn(Schedulers.io())
        .doOnSubscribe(disposable -> setLoading(true))
        .doOnTerminate(() -> setLoading(false))
        .subscribe(this::onExistingThreadSearchResults, throwable -> {
          // A failed search closes the sheet instead of leaving it without a known thread state.
          handleErrors(throwable);
          dismiss.onNext(true);
        });
  }

  /**
   * Only the first returned thread is used. A null or empty result leaves threadId null, which
   * later routes the send to thread creation.
   */
  private void onExistingThreadSearchResults(CollectionResponseMessengerList<GWThreadData> threadData) {
    if (threadData.data != null && threadData.data.getThreads() != null && !threadData.data.getThreads().isEmpty()) {
      threadId = threadData.data.getThreads().get(0).get_id();
    }
  }

  private void createThreadAndSendIcebreaker() {
    // The request lists only the other user as a participant and one message; the current user id
    // is passed separately to createNewThread.
    if (threadId == null && status != null) {
      final List<GwThreadMessage> messages = new ArrayList<>();
      messages.add(new GwThreadMessage(icebreaker));
      final List<GWParticipant> participants = new ArrayList<>();
      participants.add(new GWParticipant(status.getUser_id()));
      final GWCreateNewThread gwCreateNewThread = new GWCreateNewThread();
      gwCreateNewThread.setMessages(messages);
      gwCreateNewThread.setParticipants(participants);
      userChannelRxClient.createNewThread(gwCreateNewThread, Injector.getUserId())
          .toObservable()
          .compose(bindToLifecycle())
          .observeOn(Schedulers.io())
          .doOnSubscribe(disposable -> setLoading(true))
          .doOnTerminate(() -> setLoading(false))
          .flatMap(gwCreateResponse -> {
            final Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
            gwCreateResponse.getData().bind(person);
            store.dispatch(new NewThreadCreatedAction(gwCreateResponse.getData()));
            return Observable.just(gwCreateResponse);
          })
          .flatMapCompletable(gwCreateResponse -> sendMarkThreadAsReadCommand(gwCreateResponse.getData()))
          .subscribe(() -> dismiss.onNext(true), throwable -> {
            handleErrors(throwable);
            dismiss.onNext(true);
          });
    }
  }

  /**
   * Returns an immediately completing Completable when the response has no usable first thread, so
   * the create chain still reaches dismiss.
   */
  private Completable sendMarkThreadAsReadCommand(GWThreadData threadData) {
    if (threadData.getThreads() != null && !threadData.getThreads().isEmpty()) {
      final GWThread thread = threadData.getThreads().get(0);
      if (thread != null) {
        // The thread's starred, muted and request flags are sent back unchanged, so the update
        // marks the thread read without altering them.
        final boolean isStarred = thread.isStarred();
        final boolean isMuted = thread.isMuted();
        final boolean isRequest = thread.isRequest();
        // The timestamp is taken before the request, so lastSeen records when the update was sent,
        // not when it finished.
        final Date date = new Date();
        return userChannelRxClient.updateThread(thread.get_id(), Injector.getUserId(), isStarred, isMuted, isRequest)
            .andThen(Completable.fromAction(() -> {
              thread.setLastSeen(date);
              thread.setUnreadCount(0);
              store.dispatch(new ThreadMarkedAsReadAction(threadData));
              store.dispatch(new OpenedThreadAction(thread.get_id()));
            }));
      }
    }
    return Completable.complete();
  }

  private void sendIcebreaker() {
    if (threadId != null) {
      userChannelRxClient.sendThreadMessage(icebreaker, null, Injector.getUserId(), threadId, null)
          .toObservable()
          .compose(bindToLifecycle())
          .observeOn(Schedulers.io())
          .doOnSubscribe(disposable -> setLoading(true))
          .doOnTerminate(() -> setLoading(false))
          .subscribe(result -> {
            // The returned messages get the current user's Person attached before they are wrapped
            // and dispatched, so the store holds them with their sender.
            List<GWMessage> threadMessages = result.getData().getMessages();
            MessengerUtils.setUsers(threadMessages, Collections.singletonList(Injector.getAppComponent().provideCurrentUser().getPerson()));
            final GWNewMessageAnyType newMessageAnyType = new GWNewMessageAnyType();
            newMessageAnyType.setThreadMessages(threadMessages);
            store.dispatch(new NewThreadMessageAction(newMessageAnyType));
            dismiss.onNext(true);
          }, throwable -> {
            handleErrors(throwable);
            dismiss.onNext(true);
          });
    }
  }
}
