/*
 * Shows a bottom sheet with camera and gallery choices for pictures and reports each tap to the
 * hosting activity through its own Delegate. onAttach checks and keeps the delegate before
 * onCreateView inflates the themed picture layout and wires the clicks. A camera tap shows the
 * loader, reads one value of the video assets from the store, falling back to VIDEO_ASSETS_DEFAULT
 * on error, then dismisses, hides the loader and passes the assets to onCameraClickForPicture. A
 * gallery tap dismisses and calls onGalleryCLickForPicture.
 */
package org.solvoto.app.rx.domain.messenger.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxBottomSheetDialogFragmentLifeCycle;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.store.state.state.AssetsState;
import org.solvoto.camera.models.VideoAssetsPayloads;

/**
 * Reuses the file sheet's view model type, since neither sheet keeps state there.
 */
public class MessengerPictureBottomSheetFragment extends RxBottomSheetDialogFragmentLifeCycle<MessengerFileBottomSheetViewModel> {

  @BindView(R.id.ll_messenger_camera) View vCamera;
  @BindView(R.id.ll_messenger_gallery) View vGallery;

  private Delegate delegate;

  public static MessengerPictureBottomSheetFragment newInstance() {
    return new MessengerPictureBottomSheetFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Every click handler calls the delegate, so a host without Delegate is rejected at attach
    // time.
    if (!(context instanceof Delegate)) {
      throw new IllegalArgumentException("Fragment should be used with an Activity that implements its " +
          "Delegate interface");
    }
    delegate = (Delegate) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final LayoutInflater themedInflater = setTheme(inflater, R.style.AppTheme);

    final View view = themedInflater.inflate(R.layout.bottomsheet_messenger_picture_action, container, false);

    ButterKnife.bind(this, view);

    RxView.clicks(vCamera)
        .doOnNext(ignore -> delegate.showLoader(true))
        .flatMap(unit -> store
            .outputs()
            .assetsState()
            .videoAssetsObservable().take(1)
            .doOnError(delegate::handleErrors)
            .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT)), (unit, payloads) -> payloads)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .doOnNext(videoAssetsPayloads -> dismiss())
        .doOnNext(payloads -> delegate.showLoader(false))
        .doOnError(throwable -> delegate.showLoader(false))
        .subscribe(delegate::onCameraClickForPicture);

    RxView.clicks(vGallery)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .doOnNext(ignore -> dismiss())
        .subscribe(ignore -> delegate.onGalleryCLickForPicture());

    return view;
  }

  /**
   * Picture-only callbacks, which let one host implement both this and the file sheet's Delegate
   * without clashing names.
   */
  public interface Delegate {

    void onCameraClickForPicture(VideoAssetsPayloads videoAssetsPayloads);

    void onGalleryCLickForPicture();

    void handleErrors(Throwable throwable);

    void showLoader(boolean show);
  }
}
