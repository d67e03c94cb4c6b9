/*
 * Shows a top-anchored status strip that tracks the device's connectivity. onCreateView binds the
 * views and subscribes to the app store's connectivity stream on the UI thread. Each value passes
 * through setText, which picks the text, the color and whether the dialog can be cancelled. A
 * CONNECTED value schedules an automatic dismiss 750 ms later. onStart stretches the window to
 * full width with no background or dim, and onDestroyView ends the subscription.
 */
package org.solvoto.app.rx.module.connectivity;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.store.state.state.DeviceState;
import org.solvoto.app.tools.dagger.Injector;

public class ConnectivityDialogFragment extends DialogFragment {

  @BindView(R.id.textView_connectivity) TextView textView;
  @BindColor(R.color.colorPrimary) ColorStateList greenColor;
  @BindColor(R.color.gw_red) ColorStateList redColor;
  @BindString(R.string.connectivity_connected) String connectedString;
  @BindString(R.string.connecting) String connectingString;
  @BindString(R.string.connectivity_disconnected) String disconnectString;
  @BindString(R.string.connectivity_flight_mode) String flightModeString;
  @BindString(R.string.connectivity_unknown) String unknownString;

  private Dialog dialog;
  /**
   * Created in onCreateView and disposed in onDestroyView. Each view lifetime therefore has
   * exactly one live subscription.
   */
  private Disposable disposable;

  public static ConnectivityDialogFragment newInstance() {
    return new ConnectivityDialogFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.dialog_fragment_connectivity, container, false);
    // Binding has to happen before the subscription below, because setText writes to textView.
    ButterKnife.bind(this, view);

    final Window window = getDialog().getWindow();
    if (window != null) {
      window.setGravity(Gravity.TOP);
    }

    // Transformers.observeForUI is applied before subscribe so that setText, which touches views,
    // runs on the UI thread.
    disposable = Injector.getAppComponent().provideStore()
        .outputs()
        .deviceState()
        .deviceConnectivity()
        .compose(Transformers.observeForUI())
        .subscribe(this::setText);

    return view;
  }

  @Override public void onDestroyView() {
    safelyDispose(disposable);
    super.onDestroyView();
  }

  /**
   * Sizes the window for the top strip: full width, height wrapped to content, a transparent
   * background and no dimming of the screen behind it.
   */
  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setDimAmount(0.f);
    }
  }

  public void setText(Connectivity connectivity) {
    // Compared by reference against the DeviceState.THROTTLED instance. While throttled, the strip
    // shows the connecting text in green and cannot be dismissed by the user.
    if (connectivity == DeviceState.THROTTLED) {
      textView.setText(connectingString);
      textView.setTextColor(greenColor);
      setCancelable(false);
      return;
    }

    // Every non-throttled value restores cancelability, so a throttled state lasts only until the
    // next value arrives.
    setCancelable(true);

    // Example: CONNECTED sets the green connected text and dismisses the strip after 750 ms.
    // DISCONNECTING, SUSPENDED and DISCONNECTED all show the same red text. A state with no case
    // leaves the previous text in place.
    switch (connectivity.getState()) {
      case CONNECTED:
        textView.setText(connectedString);
        textView.setTextColor(greenColor);
        postDelayDismiss();
        break;
      case CONNECTING:
        textView.setText(connectingString);
        textView.setTextColor(greenColor);
        break;
      case DISCONNECTING:
        textView.setText(disconnectString);
        textView.setTextColor(redColor);
        break;
      case SUSPENDED:
        textView.setText(disconnectString);
        textView.setTextColor(redColor);
        break;
      case DISCONNECTED:
        textView.setText(disconnectString);
        textView.setTextColor(redColor);
        break;
      case UNKNOWN:
        textView.setText(unknownString);
        textView.setTextColor(redColor);
        break;
    }
  }

  /**
   * Skips null entries and entries that are already disposed, so it can be called before
   * subscribing or more than once.
   */
  private void safelyDispose(final Disposable... disposables) {
    for (final Disposable subscription : disposables) {
      if (subscription != null && !subscription.isDisposed()) {
        subscription.dispose();
      }
    }
  }

  /**
   * The timer's result is delivered on the main thread. Only then is the visibility check done, so
   * a fragment that is no longer visible after 750 ms is left alone. dismissAllowingStateLoss does
   * not throw if the state has already been saved.
   */
  private void postDelayDismiss() {
    Observable.timer(750, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(__ -> {
          if (isVisible()) {
            dismissAllowingStateLoss();
          }
        });
  }
}
