/*
 * Looks up the fragment's two views in the inflated layout and assigns them to its fields, failing
 * at once if either is missing. unbind clears the fields and can run only once per binding.
 */
package org.solvoto.app.rx.module.lottie.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;

public class LottieDialogFragment_ViewBinding implements Unbinder {
  private LottieDialogFragment target;

  public LottieDialogFragment_ViewBinding(LottieDialogFragment target, View source) {
    this.target = target;

    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
  }

  @Override
  public void unbind() {
    LottieDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.containerView = null;
  }
}
