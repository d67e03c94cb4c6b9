/*
 * Connects EditProfileActivity's annotated fields and click handlers to views found under a root
 * view, and undoes this on unbind. The constructor looks up each required view by id, casts it and
 * stores it on the target. It also wires the save and back views to the activity's handlers
 * through debouncing click listeners, and keeps those two views so unbind can clear their
 * listeners.
 */
package org.solvoto.app.rx.domain.setting.activities.editProfile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.view.GwViewPager;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View view7f0b0045;

  private View view7f0b003b;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // This form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field, when the id is absent or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", GwViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabLayout'", TabLayout.class);
    target.avLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'avLoader'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.actionBarSave, "field 'saveBtn' and method 'onSavePressed'");
    target.saveBtn = Utils.castView(view, R.id.actionBarSave, "field 'saveBtn'", TextView.class);
    view7f0b0045 = view;
    // The debouncing listener drops clicks that follow too closely after one it just handled, so a
    // double tap calls onSavePressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    view7f0b003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.avLoader = null;
    target.saveBtn = null;

    view7f0b0045.setOnClickListener(null);
    view7f0b0045 = null;
    view7f0b003b.setOnClickListener(null);
    view7f0b003b = null;
  }
}
