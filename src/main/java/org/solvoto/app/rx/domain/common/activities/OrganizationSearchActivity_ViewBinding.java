/*
 * Connects an OrganizationSearchActivity to its layout. The constructor looks up the four view
 * fields by id and fills the nine string fields from resources, and unbind releases the views
 * again.
 */
package org.solvoto.app.rx.domain.common.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OrganizationSearchActivity_ViewBinding implements Unbinder {
  private OrganizationSearchActivity target;

  public OrganizationSearchActivity_ViewBinding(OrganizationSearchActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationSearchActivity_ViewBinding(OrganizationSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from source or names a view of another
    // type, so the layout and the fields must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnClose'", TextView.class);

    // Strings are resolved through the source view's context, using that context's current
    // configuration.
    final Resources resources = source.getContext().getResources();

    target.hintSchoolSearch = resources.getString(R.string.title_school_search);
    target.hintUniSearch = resources.getString(R.string.edit_text_search_universities);
    target.hintCompanySearch = resources.getString(R.string.lbl_search_companies);

    target.emptyMsgSchoolSearch = resources.getString(R.string.lbl_find_your_school);
    target.emptyMsgUniSearch = resources.getString(R.string.lbl_cant_find_university);
    target.emptyMsgCompanySearch = resources.getString(R.string.lbl_cant_find_company);

    target.addSchoolCta = resources.getString(R.string.edit_add_school);
    target.addUniversityCta = resources.getString(R.string.lbl_org_search_add_college);
    target.addCompanyCta = resources.getString(R.string.lbl_add_your_company);

  }

  /**
   * Clears only the view fields and keeps the strings. A second call throws, because the first one
   * sets target to null.
   */
  @Override
  public void unbind() {
    OrganizationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnClear = null;
    target.etSearch = null;
    target.btnClose = null;
  }
}
