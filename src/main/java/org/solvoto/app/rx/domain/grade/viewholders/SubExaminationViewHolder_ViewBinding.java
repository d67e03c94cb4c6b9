/*
 * Finds a sub-examination row's two text views and its container, forwards the container's long
 * press to the holder, and clears all of these in unbind. Only a long press is wired here; no
 * click listener or resource strings are bound.
 */
package org.solvoto.app.rx.domain.grade.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SubExaminationViewHolder_ViewBinding implements Unbinder {
  private SubExaminationViewHolder target;

  private View containerGradeView;

  public SubExaminationViewHolder_ViewBinding(final SubExaminationViewHolder target, View source) {
    this.target = target;

    target.tvGradeLevel = Utils.findRequiredViewAsType(source, R.id.textviewGradeLevel, "field 'tvGradeLevel'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.textviewGradeName, "field 'tvGradeName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.containerGrade, "method 'onGradeLongClick'");
    // The container is kept in a field so that unbind can detach its listener later.
    containerGradeView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onGradeLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubExaminationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before it touches the container.
    this.target = null;

    target.tvGradeLevel = null;
    target.tvGradeName = null;

    containerGradeView.setOnLongClickListener(null);
    containerGradeView = null;
  }
}
