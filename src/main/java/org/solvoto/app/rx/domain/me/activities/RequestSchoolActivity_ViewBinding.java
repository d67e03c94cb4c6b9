/*
 * Binds the school request screen's four views and two string resources into the activity. Views
 * are found under the root view, which is the decor view by default. The strings are read once, at
 * bind time, from the resources of the root view's context. unbind clears only the four view
 * fields, so the two strings keep their values, and a second unbind throws.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class RequestSchoolActivity_ViewBinding implements Unbinder {
  private RequestSchoolActivity target;

  public RequestSchoolActivity_ViewBinding(RequestSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestSchoolActivity_ViewBinding(RequestSchoolActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.actionBarSave, "field 'btnSave'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", SpinKitView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    // The strings are resolved through the root view's context, so they reflect that context's
    // configuration at the moment of binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.addYourUniversity = res.getString(R.string.lbl_add_your_university);
    target.addYourSchool = res.getString(R.string.add_school);
  }

  @Override
  public void unbind() {
    RequestSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails the null check above.
    this.target = null;

    target.btnBack = null;
    target.btnSave = null;
    target.loader = null;
    target.recyclerView = null;
  }
}
