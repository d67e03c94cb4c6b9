/*
 * Connects GradeListActivity's annotated fields and back-button handler to its views, and undoes
 * this on unbind. The constructor looks up required views under the given root, throwing if one is
 * missing or of the wrong type. It sends back taps through a debouncing listener to
 * onBackPressed(View) and reads gradeSectionTitle from resources once.
 */
package org.solvoto.app.rx.domain.grade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class GradeListActivity_ViewBinding implements Unbinder {
  private GradeListActivity target;

  private View actionBarBackActionView;

  public GradeListActivity_ViewBinding(GradeListActivity target) {
    // Uses the window's decor view as the root, so this constructor must be called after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GradeListActivity_ViewBinding(final GradeListActivity target, View source) {
    this.target = target;

    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    actionBarBackActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });


    target.gradeSectionTitle = source.getContext().getResources().getString(R.string.lbl_grade_title);
  }

  @Override
  public void unbind() {
    GradeListActivity target = this.target;
    // A second unbind throws. gradeSectionTitle keeps its value, since it holds no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.recyclerView = null;

    actionBarBackActionView.setOnClickListener(null);
    actionBarBackActionView = null;

  }
}
