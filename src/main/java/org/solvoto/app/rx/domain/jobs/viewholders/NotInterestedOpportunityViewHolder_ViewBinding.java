/*
 * Binds one opportunity list item to its holder. The constructor takes the item's root view, finds
 * the description text view, routes taps on the container to the holder's `onContainerClick`, and
 * copies fourteen string resources into the holder's fields. `unbind` releases the view reference
 * and the click listener. It may run only once per binding.
 */
package org.solvoto.app.rx.domain.jobs.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class NotInterestedOpportunityViewHolder_ViewBinding implements Unbinder {
  private NotInterestedOpportunityViewHolder target;

  private View containerView;

  public NotInterestedOpportunityViewHolder_ViewBinding(final NotInterestedOpportunityViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from the item layout or is not a `TextView`, this throws, and the
    // message names the field. A holder is therefore never left with a null description view after
    // binding.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.textViewItemDescription, "field 'tvDescription'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.container, "method 'onContainerClick'");
    containerView = view;
    // The debouncing listener turns rapid repeated taps into a single `onContainerClick` call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // The strings are resolved once, here, through the item view's context. They reflect the
    // configuration in effect when the holder was bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.companyArticleString = res.getString(R.string.job_notinterested_company_article);
    target.companyEventString = res.getString(R.string.job_notinterested_company_event);
    target.fieldWorkString = res.getString(R.string.job_notinterested_field_work);
    target.industryString = res.getString(R.string.job_notinterested_industry);
    target.subjectJobString = res.getString(R.string.job_notinterested_subject_job);
    target.subjectEventString = res.getString(R.string.job_notinterested_subject_event);
    target.subjectArticleString = res.getString(R.string.job_notinterested_subject_article);
    target.subjectScholarshipString = res.getString(R.string.job_notinterested_subject_scholarship);
    target.availabilityString = res.getString(R.string.job_notinterested_availability);
    target.salaryTypeString = res.getString(R.string.job_notinterested_salary_type);
    target.openToOppString = res.getString(R.string.job_notinterested_open_to_opp);
    target.locationString = res.getString(R.string.job_notinterested_location_preferred);
    target.remoteString = res.getString(R.string.job_notinterested_remote);
    target.noReason = res.getString(R.string.job_notinterested_no_reason);
  }

  @Override
  public void unbind() {
    NotInterestedOpportunityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are released, so a second `unbind` reaches the check
    // above and throws instead of clearing twice.
    this.target = null;

    target.tvDescription = null;

    // Only the view reference and the listener are released. The fourteen resource strings stay on
    // the holder.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
