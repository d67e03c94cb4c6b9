/*
 * Holds the content a share sheet acts on and turns share-button clicks into share requests for
 * it. The content may be an experience post, a hashtag or a partner taken from the fragment
 * arguments. Each of three argument chains pushes its type into the _content BehaviorSubject,
 * which forwards values on the main thread to showOnUi. Clicks read the latest content and emit on
 * shareToApp, shareViaSms or shareViaOtherApps; with no content set, clicks are ignored.
 */
package org.solvoto.app.rx.domain.share.viewmodels;

import android.annotation.SuppressLint;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.share.ShareContentUtils;
import org.solvoto.app.rx.domain.share.fragments.ShareContentFragment;
import org.solvoto.app.rx.domain.share.inputs.SharePostInputs;
import org.solvoto.app.rx.domain.share.outputs.ShareContentOutputs;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class SharePostFragmentViewModel extends RxFragmentViewModel<ShareContentFragment> implements SharePostInputs,
    ShareContentOutputs {

  /**
   * Argument keys read in the constructor; each one is looked up independently of the others.
   */
  public static final String ARG_POST = "post";
  public static final String ARG_HASHTAG = "hashtag";
  public static final String ARG_PARTNER = "partner";

  /**
   * Keeps only the most recent value, so if several keys are present, the last one pushed is what
   * gets shown and shared.
   */
  private BehaviorSubject<Object> _content = BehaviorSubject.create();
  private PublishSubject<Object> showOnUi = PublishSubject.create();
  private PublishSubject<Pair<Object, String>> shareToApp = PublishSubject.create();
  private PublishSubject<Object> shareViaSms = PublishSubject.create();
  private PublishSubject<Object> shareViaOtherApps = PublishSubject.create();

  @SuppressLint("CheckResult")
  public SharePostFragmentViewModel(final AppEnvironment env, final ConnectedEnvironment connectedEnvironment) {
    super(env, connectedEnvironment);

    // Takes the first bundle holding a post. cast fails this chain with a ClassCastException if
    // the stored object is of another type.
    this.arguments()
        .filter(bundle -> ObjectUtils.isNotNull(bundle.getSerializable(ARG_POST)))
        .map(bundle -> bundle.getSerializable(ARG_POST))
        .cast(GwExperienceEntry.class)
        .take(1)
        .subscribe(_content::onNext);

    // Same pattern for a hashtag argument.
    this.arguments()
        .filter(bundle -> ObjectUtils.isNotNull(bundle.getSerializable(ARG_HASHTAG)))
        .map(bundle -> bundle.getSerializable(ARG_HASHTAG))
        .cast(Hashtag.class)
        .take(1)
        .subscribe(_content::onNext);

    this.arguments()
        .filter(bundle -> ObjectUtils.isNotNull(bundle.getSerializable(ARG_PARTNER)))
        .map(bundle -> bundle.getSerializable(ARG_PARTNER))
        .cast(Partner.class)
        .take(1)
        .subscribe(_content::onNext);

    _content.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(showOnUi::onNext);

  }

  @Override
  public void onShareButtonClicked(final int position) {
    // With no content yet, the click is dropped. As in the activity's view model, a named app from
    // getAppForButton wins over positions 6 and 7.
    if (_content.getValue() != null) {
      final Object content = _content.getValue();
      final String app = ShareContentUtils.getAppForButton(position);
      if (app != null) {
        shareToApp.onNext(new Pair<>(content, app));
      }
      else if (6 == position) {
        // SMS button
        shareViaSms.onNext(content);
      }
      else if (7 == position) {
        // "other apps" button
        shareViaOtherApps.onNext(content);
      }
    }
  }

  @Override
  public Observable<Object> showOnUi() {
    return showOnUi;
  }

  @Override
  public Observable<Pair<Object, String>> shareToApp() {
    return shareToApp;
  }

  @Override
  public Observable<Object> shareViaSms() {
    return shareViaSms;
  }

  @Override
  public Observable<Object> shareViaOtherApps() {
    return shareViaOtherApps;
  }

  /**
   * These are declared after the methods but are still assigned during construction, like any
   * field initializer, before the constructor body runs.
   */
  public SharePostInputs inputs = this;
  public ShareContentOutputs outputs = this;
}
