/*
 * Wires ExaminationsViewHolder's add button, examination section and grade list into its fields.
 * Taps on both the add button and the edit button go to onEditEducationClick. The edit button has
 * no field on the holder, so its view is kept only here so that unbind can remove its listener.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ExaminationsViewHolder_ViewBinding implements Unbinder {
  private ExaminationsViewHolder target;

  private View containerAddView;

  private View editExaminationView;

  public ExaminationsViewHolder_ViewBinding(final ExaminationsViewHolder target, View source) {
    this.target = target;

    View view;
    // btn_examination serves as both the containerAdd field and a click source, so the one lookup
    // feeds both.
    view = Utils.findRequiredView(source, R.id.btn_examination, "field 'containerAdd' and method 'onEditEducationClick'");
    target.containerAdd = view;
    containerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditEducationClick();
      }
    });
    target.containerExamination = Utils.findRequiredView(source, R.id.container_examination, "field 'containerExamination'");
    target.containerGrade = Utils.findRequiredViewAsType(source, R.id.container_grade, "field 'containerGrade'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_examination, "method 'onEditEducationClick'");
    editExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditEducationClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationsViewHolder target = this.target;
    // Only one unbind is allowed. target is cleared before the fields so a repeat call throws
    // instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerAdd = null;
    target.containerExamination = null;
    target.containerGrade = null;

    containerAddView.setOnClickListener(null);
    containerAddView = null;
    editExaminationView.setOnClickListener(null);
    editExaminationView = null;
  }
}
