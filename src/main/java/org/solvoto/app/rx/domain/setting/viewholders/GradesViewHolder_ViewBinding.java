/*
 * Connects a GradesViewHolder to its layout. It finds the grade container and routes add-button
 * clicks through a debouncing listener to onAddGradeClick; unbind undoes both.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class GradesViewHolder_ViewBinding implements Unbinder {
  private GradesViewHolder target;

  private View addGradeButtonView;

  public GradesViewHolder_ViewBinding(final GradesViewHolder target, View source) {
    this.target = target;

    View view;
    target.containerGrade = Utils.findRequiredViewAsType(source, R.id.container_grade, "field 'containerGrade'", LinearLayout.class);
    // The button is needed only for its click, so it is kept here for unbind rather than stored on
    // the holder.
    view = Utils.findRequiredView(source, R.id.grades_btn_add, "method 'onAddGradeClick'");
    addGradeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddGradeClick();
      }
    });
  }

  @Override
  public void unbind() {
    GradesViewHolder target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerGrade = null;

    // Detaching the listener stops clicks from reaching the holder after unbind.
    addGradeButtonView.setOnClickListener(null);
    addGradeButtonView = null;
  }
}
