/*
 * Loads one experience post by the id in the launching intent and turns share-button clicks into
 * share requests. onCreate reads the id once and fetches the post on the IO scheduler. The result
 * lands in the _post BehaviorSubject, which forwards it on the main thread to showOnUi. Clicks
 * read the latest post from _post and emit on shareToApp, shareViaSms or shareViaOtherApps; until
 * a post has arrived, clicks do nothing. A 404 from the gateway becomes a not-found message, and
 * other errors go to the shared error handling.
 */
package org.solvoto.app.rx.domain.share.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.share.ShareContentUtils;
import org.solvoto.app.rx.domain.share.activities.SharePostActivity;
import org.solvoto.app.rx.domain.share.inputs.SharePostInputs;
import org.solvoto.app.rx.domain.share.outputs.SharePostOutputs;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class SharePostActivityViewModel extends RxActivityViewModel<SharePostActivity> implements SharePostInputs,
    SharePostOutputs {

  /**
   * Holds the latest fetched post; getValue() is null until the fetch succeeds, which is what
   * turns early clicks into no-ops.
   */
  private BehaviorSubject<GwExperienceEntry> _post = BehaviorSubject.create();
  private PublishSubject<GwExperienceEntry> showOnUi = PublishSubject.create();
  private PublishSubject<Pair<GwExperienceEntry, String>> shareToApp = PublishSubject.create();
  private PublishSubject<GwExperienceEntry> shareViaSms = PublishSubject.create();
  private PublishSubject<GwExperienceEntry> shareViaOtherApps = PublishSubject.create();

  public static final String EXTRA_POST_ID = "post_id";

  private ExperienceGatewayRxClient experienceRxClient = new ExperienceGatewayRxClient();

  /**
   * Lets views use this one instance through only its input or only its output interface.
   */
  public SharePostInputs inputs = this;
  public SharePostOutputs outputs = this;

  public SharePostActivityViewModel(final AppEnvironment env, final ConnectedEnvironment connectedEnvironment) {
    super(env, connectedEnvironment);
  }

  @SuppressLint("CheckResult")
  @Override
  protected void onCreate(final Context context, @Nullable final Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);

    // Only the first intent counts, and it is skipped when the extra is null, so no fetch starts.
    intent().take(1).filter(i -> i.getSerializableExtra(EXTRA_POST_ID) != null).map(i -> i.getLongExtra(EXTRA_POST_ID, -1)).subscribe(this::fetchAndShowPost);

    _post.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(showOnUi::onNext);

  }

  @Override
  public void onShareButtonClicked(final int position) {
    // Clicks are ignored until a post has loaded. A named app takes precedence: position 6 means
    // SMS and 7 means other apps only when getAppForButton returns null for them.
    if (_post.getValue() != null) {
      final GwExperienceEntry post = _post.getValue();
      final String app = ShareContentUtils.getAppForButton(position);
      if (app != null) {
        shareToApp.onNext(new Pair<>(post, app));
      } else if (6 == position) {
        // SMS button
        shareViaSms.onNext(post);
      } else if (7 == position) {
        // "other apps" button
        shareViaOtherApps.onNext(post);
      }
    }
  }

  @Override
  public Observable<GwExperienceEntry> showOnUi() {
    return showOnUi;
  }

  @Override
  public Observable<Pair<GwExperienceEntry, String>> shareToApp() {
    return shareToApp;
  }

  @Override
  public Observable<GwExperienceEntry> shareViaSms() {
    return shareViaSms;
  }

  @Override
  public Observable<GwExperienceEntry> shareViaOtherApps() {
    return shareViaOtherApps;
  }

  @SuppressLint("CheckResult")
  private void fetchAndShowPost(final Long postId) {
    // The network call runs on the IO scheduler. Success pushes the post into _post, and failure
    // goes to handleFetchExperienceErrors.
    experienceRxClient.fetchExperienceById(postId).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).subscribe(_post::onNext, this::handleFetchExperienceErrors);
  }

  private void handleFetchExperienceErrors(final Throwable e) {
    // Example: a GwApiException whose error has status 404 shows err_post_not_found, while a 500
    // or a non-API exception falls through to handleErrors.
    if (e instanceof GwApiException && (((GwApiException) e).getError().getStatusCode() == 404)) {
      errorMessages.onNext(context.getString(R.string.err_post_not_found));
    } else {
      handleErrors(e);
    }
  }
}
