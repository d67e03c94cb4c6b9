/*
 * Connects the card holder's view fields to its layout by id and routes taps on the edit view to
 * onEditClick; unbind reverses each assignment.
 */
package org.solvoto.app.rx.module.educationWork.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class EducationWorkCardFragmentViewHolder_ViewBinding implements Unbinder {
  private EducationWorkCardFragmentViewHolder target;

  private View editView;

  public EducationWorkCardFragmentViewHolder_ViewBinding(final EducationWorkCardFragmentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // the layout must hold all these views.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'ivProfile'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.textViewCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.textViewJobName, "field 'tvJobName'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.textViewJobType, "field 'tvJobType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textViewEdit, "method 'onEditClick'");
    editView = view;
    // The debouncing listener ignores taps that arrive before the previous one has been processed,
    // so rapid taps run onEditClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    EducationWorkCardFragmentViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.tvCompanyName = null;
    target.tvJobName = null;
    target.tvJobType = null;
    target.tvDate = null;

    // Removing the listener drops its reference to the holder.
    editView.setOnClickListener(null);
    editView = null;
  }
}
