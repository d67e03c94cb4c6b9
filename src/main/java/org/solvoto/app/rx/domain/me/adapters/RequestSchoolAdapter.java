/*
 * Single-row adapter that shows a request form in a RequestSchoolViewHolder. A placeholder row
 * exists from construction. takeOrganization swaps in a requested partner and refreshes the view,
 * and the search type handed to new holders can be changed beforehand.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.RequestSchoolViewHolder;
import org.solvoto.app.rx.model.entity.RequestedPartner;

public class RequestSchoolAdapter extends GWAdapter {

  /**
   * Read only when a holder is created, so setSearchType affects holders made after the call, not
   * ones already on screen.
   */
  private String searchType = "schools";
  private int FORM = 0;
  private Delegate delegate;


  public RequestSchoolAdapter(Delegate delegate) {
    this.delegate = delegate;
    // Placeholder, so the form row at section FORM exists before any organization arrives.
    addSingleItemSection(new Object());
  }

  public void takeOrganization(RequestedPartner organization) {
    setSingleItemSection(FORM, organization);
    notifyDataSetChanged();
  }

  public void setSearchType(String organizationType) {
    this.searchType = organizationType;
  }

  @Override
  protected GWViewHolder viewHolder(int layout, View view) {
    return new RequestSchoolViewHolder(view, delegate, searchType);
  }

  @Override
  protected int layout(SectionRow sectionRow) {
    return R.layout.viewholder_setting_askschool;
  }


  public interface Delegate extends RequestSchoolViewHolder.Delegate {
  }
}
