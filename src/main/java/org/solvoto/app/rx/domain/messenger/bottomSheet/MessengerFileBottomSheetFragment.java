/*
 * Shows a bottom sheet with camera, gallery and GIF choices and reports each tap to the hosting
 * activity through Delegate. onAttach requires the activity to implement Delegate and keeps it;
 * onCreateView then inflates the themed layout, binds the three views and wires their click
 * streams. A camera tap shows the loader, reads one value of the video assets from the store, then
 * dismisses the sheet, hides the loader and hands the assets on. Gallery and GIF taps only dismiss
 * the sheet and notify the delegate.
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

public class MessengerFileBottomSheetFragment extends RxBottomSheetDialogFragmentLifeCycle<MessengerFileBottomSheetViewModel> {

  @BindView(R.id.ll_messenger_camera) View vCamera;
  @BindView(R.id.ll_messenger_gallery) View vGallery;
  @BindView(R.id.ll_messenger_gif) View vGif;

  private Delegate delegate;

  public static MessengerFileBottomSheetFragment newInstance() {
    return new MessengerFileBottomSheetFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // The sheet fails fast when the host does not implement Delegate, because every click handler
    // calls it.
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

    final View view = themedInflater.inflate(R.layout.bottomsheet_messenger_action, container, false);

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
        .doOnNext(payload -> delegate.showLoader(false))
        .doOnError(throwable -> delegate.showLoader(false))
        .subscribe(delegate::onCameraClick);

    RxView.clicks(vGallery)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .doOnNext(ignore -> dismiss())
        .subscribe(ignore -> delegate.onGalleryCLick());

    RxView.clicks(vGif)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .doOnNext(ignore -> dismiss())
        .subscribe(ignore -> delegate.onGifClick());

    return view;
  }

  /**
   * Contract the host activity must fulfil. showLoader brackets the camera lookup, and
   * handleErrors receives failures from the store read.
   */
  public interface Delegate {

    void onCameraClick(VideoAssetsPayloads videoAssetsPayloads);

    void onGalleryCLick();

    void onGifClick();

    void handleErrors(Throwable throwable);

    void onAddDocumentClick();

    void showLoader(boolean show);
  }
}
