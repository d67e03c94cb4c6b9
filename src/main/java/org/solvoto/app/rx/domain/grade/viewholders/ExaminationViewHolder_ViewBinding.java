/*
 * Wires an examination row's views, click handlers and strings onto its holder, and clears them
 * again in unbind. The constructor finds each required view in the row and puts a debounced click
 * and a long click on the container; both forward to the holder. It then loads three strings from
 * the row's resources. unbind may run only once, because a second call throws.
 */
package org.solvoto.app.rx.domain.grade.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ExaminationViewHolder_ViewBinding implements Unbinder {
  private ExaminationViewHolder target;

  private View containerGradeView;

  public ExaminationViewHolder_ViewBinding(final ExaminationViewHolder target, View source) {
    this.target = target;

    target.tvGradeLevel = Utils.findRequiredViewAsType(source, R.id.textviewGradeLevel, "field 'tvGradeLevel'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.textviewGradeName, "field 'tvGradeName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.containerGrade, "method 'onGradeClick' and method 'onGradeLongClick'");
    containerGradeView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives right after one it has
    // just handled, so a quick double tap does not run onGradeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGradeClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's return value decides whether the long press is consumed.
        return target.onGradeLongClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.cancelString = res.getString(R.string.cancel);
    target.deleteString = res.getString(R.string.delete);
    target.confirmDialogString = res.getString(R.string.lbl_remove_diploma);
  }

  @Override
  public void unbind() {
    ExaminationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check.
    this.target = null;

    target.tvGradeLevel = null;
    target.tvGradeName = null;

    // Removing both listeners stops the container from calling back into the released holder.
    containerGradeView.setOnClickListener(null);
    containerGradeView.setOnLongClickListener(null);
    containerGradeView = null;
  }
}
