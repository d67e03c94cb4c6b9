/*
 * Connects a PrivacySettingViewHolder to its layout. It finds both switches, routes each switch's
 * checked changes to the matching handler, and loads one string; unbind drops the switch
 * references and detaches both listeners.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PrivacySettingViewHolder_ViewBinding implements Unbinder {
  private PrivacySettingViewHolder target;

  private View privateSwitchView;

  private View publicSwitchView;

  public PrivacySettingViewHolder_ViewBinding(final PrivacySettingViewHolder target, View source) {
    this.target = target;

    View view;
    // Each switch is both a field and an event source, so it is found once, cast into the field,
    // and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.privacy_sw_private, "field 'swPrivateOption' and method 'onPrivateSwitchChanged'");
    target.swPrivateOption = Utils.castView(view, R.id.privacy_sw_private, "field 'swPrivateOption'", Switch.class);
    privateSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onPrivateSwitchChanged(isChecked);
      }
    });
    // The view variable is reused; privateSwitchView still holds the first switch for unbind.
    view = Utils.findRequiredView(source, R.id.privacy_sw_public, "field 'swPublicOption' and method 'onPublicSwitchChanged'");
    target.swPublicOption = Utils.castView(view, R.id.privacy_sw_public, "field 'swPublicOption'", Switch.class);
    publicSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onPublicSwitchChanged(isChecked);
      }
    });

    Resources res = source.getContext().getResources();
    target.invalidEmailString = res.getString(R.string.error_invalid_email);
  }

  @Override
  public void unbind() {
    PrivacySettingViewHolder target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed below so later state changes can no longer call into the cleared
    // holder.
    target.swPrivateOption = null;
    target.swPublicOption = null;

    ((CompoundButton) privateSwitchView).setOnCheckedChangeListener(null);
    privateSwitchView = null;
    ((CompoundButton) publicSwitchView).setOnCheckedChangeListener(null);
    publicSwitchView = null;
  }
}
