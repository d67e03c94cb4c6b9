/*
 * Links NeedHelpActivity's annotated fields to its views and strings, and detaches them on unbind.
 * The save view is both stored in saveBtn and given a debounced click that calls onSavePressed,
 * and the back action gets one calling onBackPressed(View). Three strings are read from resources
 * during construction. unbind nulls the view fields, removes both listeners and throws if bindings
 * were already cleared.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class NeedHelpActivity_ViewBinding implements Unbinder {
  private NeedHelpActivity target;

  private View saveView;

  private View backActionView;

  public NeedHelpActivity_ViewBinding(NeedHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NeedHelpActivity_ViewBinding(final NeedHelpActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.avLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'avLoader'", SpinKitView.class);
    // One lookup serves both the field and the click handler; castView then checks that it is a
    // TextView before assigning.
    view = Utils.findRequiredView(source, R.id.actionBarSave, "field 'saveBtn' and method 'onSavePressed'");
    target.saveBtn = Utils.castView(view, R.id.actionBarSave, "field 'saveBtn'", TextView.class);
    // The view is kept so unbind can remove the listener, which would otherwise keep the activity
    // reachable from the view.
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    backActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });

    Resources res = source.getContext().getResources();
    target.helpTitle = res.getString(R.string.lbl_need_help);
    target.feedbackTitle = res.getString(R.string.feedback_title);
    target.activitySaveString = res.getString(R.string.submit);
  }

  @Override
  public void unbind() {
    NeedHelpActivity target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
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
