/*
 * Loads one experience entry named by a deep-link intent, which can carry an id, a slug and a flag
 * for showing comments. The id and the slug each lead to a backend fetch. The author's follow
 * status is then merged into the entry, and the result goes out through experienceEntry. Each
 * failing step reports its error to handleErrors, which raises one of two error flags, and then
 * ends quietly, so the entry streams never terminate. Ids travel through experienceIdSubject,
 * which is only read by the pipeline subscribed in onCreate. Slugs are handled directly by a
 * pipeline subscribed in the constructor.
 */
package org.solvoto.app.rx.domain.posts.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.posts.activities.ExperienceDeepLinkActivity;
import org.solvoto.app.rx.domain.posts.outputs.ExperienceDeepLinkOutputs;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class ExperienceDeepLinkViewModel extends RxActivityViewModel<ExperienceDeepLinkActivity>
    implements ExperienceDeepLinkOutputs {
  public ExperienceDeepLinkOutputs outputs = this;

  private PublishSubject<GwExperienceEntry> experienceEntrySubject = PublishSubject.create();
  private PublishSubject<Long> experienceIdSubject = PublishSubject.create();
  /**
   * The error flags and showComments are BehaviorSubjects, so a view that subscribes later still
   * sees the last value.
   */
  private BehaviorSubject<Boolean> showNotFoundError = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showUnableToLoadError = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showComments = BehaviorSubject.create();
  private ExperienceGatewayRxClient client;

  public ExperienceDeepLinkViewModel(AppEnvironment appEnvironment,
      ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);
    client = Injector.getConnectedComponent().provideExperienceGatewayRxClient();

    // getLongExtra returns 0 when the extra is missing, and the id > 0 filter drops that and any
    // negative id, so no fetch starts for them.
    intent()
        .filter(intent -> intent.hasExtra("org.solvoto.intent_experience_id"))
        .map(intent -> intent.getLongExtra("org.solvoto.intent_experience_id", 0))
        .filter(id -> id > 0)
        .compose(bindToLifecycle())
        .subscribe(experienceIdSubject::onNext);

    // showComments only gets a value when the extra is present; without it, subscribers see
    // nothing.
    intent()
        .filter(intent -> intent.hasExtra("org.solvoto.intent_experience_comments"))
        .map(intent -> intent.getBooleanExtra("org.solvoto.intent_experience_comments", false))
        .compose(bindToLifecycle())
        .subscribe(showComments::onNext);

    // A null or empty slug is skipped, and distinct() fetches each slug once, as with ids, so a
    // recreated view gets the kept error again and no second one. Fetch errors are already
    // reported through handleErrors and end in a Maybe that never emits, so no entry arrives for
    // that slug. The result selector merges the fetched entry with its follow status.
    intent().filter(intent -> intent.hasExtra("org.solvoto.intent_experience_slug"))
        .map(intent -> intent.getStringExtra("org.solvoto.intent_experience_slug"))
        .filter(gpSlug -> !TextUtils.isEmpty(gpSlug))
        .distinct()
        .compose(bindToLifecycle())
        .flatMapMaybe(slug -> fetchXpFromBEBySlug(slug)
            .flatMap(this::fetchFollowStatus,
                this::setFollowStatusToXp)
            .doOnError(this::handleErrors)
            .onErrorResumeNext(Maybe.never()))
        .subscribe(experienceEntrySubject::onNext,
            e -> { /* ignore */ });
  }

  @Override protected void onCreate(Context context, Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);

    // distinct means each id is fetched once for the life of this view model. The result selector
    // of flatMap pairs the fetched entry with its follow status. The fetch steps already swallow
    // their own errors, so the inner doOnError only sees whatever fails past them, and Maybe.never
    // keeps the id stream open.
    experienceIdSubject.compose(bindToLifecycle())
        .distinct()
        .flatMapMaybe(id -> fetchXpFromBEById(id)
            .flatMap(this::fetchFollowStatus,
                this::setFollowStatusToXp)
            .doOnError(this::handleErrors)
        .onErrorResumeNext(Maybe.never()))
        .subscribe(experienceEntrySubject::onNext, this::handleErrors);
  }

  /**
   * Only a GwSocketApiException carrying this specific error code sets showNotFoundError. Every
   * other throwable, including socket errors with any other code, sets showUnableToLoadError.
   */
  @Override public void handleErrors(Throwable e) {
    if (e instanceof GwSocketApiException &&
        ((GwSocketApiException) e).getError().getErrorCode() == 4040301) {
      showNotFoundError.onNext(true);
    } else {
      showUnableToLoadError.onNext(true);
    }
  }

  @Override public Observable<GwExperienceEntry> experienceEntry() {
    return experienceEntrySubject;
  }

  @Override public Observable<Boolean> showNotFoundError() {
    return showNotFoundError;
  }

  @Override public Observable<Boolean> showUnableToLoadError() {
    return showUnableToLoadError;
  }

  @Override public Observable<Boolean> showComments() {
    return showComments;
  }

  /**
   * EMPTY_FOLLOW_STATUS leaves the entry as the backend sent it. Any other status is written to
   * both the entry and its author, so the two stay consistent.
   */
  private GwExperienceEntry setFollowStatusToXp(GwExperienceEntry gpEntry,
      GwFollowStatus result) {
    if (result != GwFollowStatus.EMPTY_FOLLOW_STATUS) {
      gpEntry.setFollowStatus(result);
      gpEntry.getAuthor().setGwFollowStatus(result);
    }

    return gpEntry;
  }

  private Maybe<GwFollowStatus> fetchFollowStatus(GwExperienceEntry gpEntryFromBE) {
    // Entries written by the current user get EMPTY_FOLLOW_STATUS right away, which skips both the
    // store lookup and the backend call.
    if (gpEntryFromBE.getAuthorId().longValue() == Injector.getUserId()) {
      return Maybe.just(GwFollowStatus.EMPTY_FOLLOW_STATUS);
    }
    Observable<GwFollowStatus> followStatusForUser =
        Injector.getAppComponent()
            .provideStore()
            .outputs()
            .userState()
            .followStatusForUserId(gpEntryFromBE.getAuthorId());
    return followStatusForUser.startWith(GwFollowStatus.EMPTY_FOLLOW_STATUS)
        .take(1)
        .firstElement()
        .flatMap(followStatus -> {
          if (followStatus == GwFollowStatus.EMPTY_FOLLOW_STATUS) {
            // A status fetched from the backend is sent to the store as a FollowStatusUpdateAction
            // keyed by the author's slug, so later lookups for that author can read it from the
            // store.
            return prepareMaybeToFetchStatusFromBE(gpEntryFromBE.getAuthorId())
                .doOnSuccess(result -> store.dispatch(
                    new FollowStatusUpdateAction(result, gpEntryFromBE.getAuthor().getSlug())));
          } else {
            return Maybe.just(followStatus);
          }
        });
  }

  private Maybe<GwFollowStatus> prepareMaybeToFetchStatusFromBE(Long authorId) {
    // The gateway takes an array of ids. Only the author's id is passed here, so entry 0 of the
    // response is that author's status. On an error the Maybe never emits, so the whole chain for
    // this entry stops without sending anything.
    return Injector.getConnectedComponent().provideFollowGatewayRxClient()
        .fetchFollowStatus(Injector.getUserId(), new long[] { authorId })
        .doOnError(this::handleErrors)
        .onErrorResumeNext(Maybe.never())
        .map(res -> res.getEntries().get(0));
  }

  private Maybe<GwExperienceEntry> fetchXpFromBEBySlug(String slug) {
    // The fetch is subscribed on the io scheduler. On an error, handleErrors runs here and
    // Maybe.never follows, so the outer doOnError in the slug and id pipelines does not report the
    // same error a second time.
    return client.fetchExperienceBySlug(slug)
        .subscribeOn(Schedulers.io())
        .doOnError(this::handleErrors)
        .onErrorResumeNext(Maybe.never());
  }

  private Maybe<GwExperienceEntry> fetchXpFromBEById(Long id) {
    return client.fetchExperienceById(id)
        .subscribeOn(Schedulers.io())
        .doOnError(this::handleErrors)
        .onErrorResumeNext(Maybe.never());
  }
}
