/*
 * Connects DeleteAccountActivity's annotated fields to its views and string resources, and undoes
 * that on unbind. The constructor looks up the title, list and loader views, wires a debounced
 * click on the back action to onBackPressed(View), and reads the two strings. unbind clears the
 * view fields and the click listener so the views stop holding the activity; calling it twice
 * throws.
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

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  private DeleteAccountActivity target;

  private View backActionView;

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change fails here rather than later.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.avLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'avLoader'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    backActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });

    // Strings are copied once at bind time; unbind leaves them in place since they hold no view.
    Resources res = source.getContext().getResources();
    target.activityTitleString = res.getString(R.string.lbl_delete_account);
    target.deletingString = res.getString(R.string.lbl_deleting);
  }

  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.recyclerView = null;
    target.avLoader = null;

    backActionView.setOnClickListener(null);
    backActionView = null;
  }
}
