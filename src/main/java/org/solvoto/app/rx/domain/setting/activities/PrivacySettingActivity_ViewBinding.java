/*
 * Ties PrivacySettingActivity's annotated fields to its views and a string resource, and removes
 * those ties on unbind. Construction finds the list and loader, stores the save view as saveBtn
 * with a debounced click to onSavePressed, gives the back action a debounced click to
 * onBackPressed(View), and reads the privacy title string. unbind clears the three view fields and
 * both listeners, and throws if it already ran.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  private View saveView;

  private View backActionView;

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // Searches from the window's decor view, which holds the layout's views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.avLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'avLoader'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.actionBarSave, "field 'saveBtn' and method 'onSavePressed'");
    target.saveBtn = Utils.castView(view, R.id.actionBarSave, "field 'saveBtn'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePressed(p0);
      }
    });
    // The variable is reused for the back view once the save view has been recorded in saveView.
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    backActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });

    // Only one string is bound, so it is read directly without a Resources local; unbind leaves it
    // untouched.
    target.actvityTitleString = source.getContext().getResources().getString(R.string.pref_privacy_settings);
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.avLoader = null;
    target.saveBtn = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backActionView.setOnClickListener(null);
    backActionView = null;
  }
}
