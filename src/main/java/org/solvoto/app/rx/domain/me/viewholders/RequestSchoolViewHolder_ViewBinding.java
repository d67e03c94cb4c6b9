/*
 * Fills the four view fields and four string labels of a RequestSchoolViewHolder from its inflated
 * row. Each view lookup is required, so a missing id or a view of the wrong class throws. unbind
 * clears only the view fields and leaves the resolved strings on the target.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class RequestSchoolViewHolder_ViewBinding implements Unbinder {
  private RequestSchoolViewHolder target;

  public RequestSchoolViewHolder_ViewBinding(RequestSchoolViewHolder target, View source) {
    this.target = target;

    target.tilSchoolName = Utils.findRequiredViewAsType(source,
            R.id.et_school_name, "field 'tilSchoolName'", EditText.class);
    target.tilSchoolWebsite = Utils.findRequiredViewAsType(source,
            R.id.et_school_website, "field 'tilSchoolWebsite'", EditText.class);
    target.tilLocation = Utils.findRequiredViewAsType(source,
            R.id.et_location, "field 'tilLocation'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source,
            R.id.textview_title, "field 'tvTitle'", TextView.class);

    // The labels are resolved once, at bind time, from the resources of the row's context.
    Resources res = source.getContext().getResources();
    target.lblSchoolName = res.getString(R.string.school_name);
    target.lblUniName = res.getString(R.string.uni_name);

    target.addSchool = res.getString(R.string.add_school);
    target.addUniversity = res.getString(R.string.lbl_add_your_university);
  }

  @Override
  public void unbind() {
    RequestSchoolViewHolder target = this.target;
    // The target is nulled first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released. The four string fields keep their values.
    target.tilSchoolName = null;
    target.tilSchoolWebsite = null;
    target.tilLocation = null;
    target.tvTitle = null;
  }
}
