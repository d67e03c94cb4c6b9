/*
 * Connects AddSubGradeActivity's annotated fields and back-button handler to its views, and undoes
 * this on unbind. The constructor looks up required views under the given root, throwing if one is
 * missing or of the wrong type. It sends back taps through a debouncing listener to
 * onBackPressed(View) and reads linkLabel from resources once.
 */
package org.solvoto.app.rx.domain.grade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class AddSubGradeActivity_ViewBinding implements Unbinder {
  private AddSubGradeActivity target;

  private View actionBarBackActionView;

  public AddSubGradeActivity_ViewBinding(AddSubGradeActivity target) {
    // Uses the window's decor view as the root, so this constructor must be called after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddSubGradeActivity_ViewBinding(final AddSubGradeActivity target, View source) {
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


    target.linkLabel = source.getContext().getResources().getString(R.string.lbl_add_grade_subject_title);
  }

  @Override
  public void unbind() {
    AddSubGradeActivity target = this.target;
    // A second unbind throws. The string field keeps its value, since it holds no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.recyclerView = null;

    actionBarBackActionView.setOnClickListener(null);
    actionBarBackActionView = null;

  }
}
