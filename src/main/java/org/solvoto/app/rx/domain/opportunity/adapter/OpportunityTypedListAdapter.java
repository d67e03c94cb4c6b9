/*
 * Builds a sectioned list for one opportunity type: a header row, a section for the first page of
 * items, a section for items added later, and a single loader row at the end. The constructor
 * fixes the section order, and the SECTION_* constants are the indexes of those sections. layout()
 * picks a row layout from the section and the type, and viewHolder() maps that layout back to a
 * holder, passing the delegate to item and award rows. Callers fill the item sections and toggle
 * the loader through the public setters.
 */
package org.solvoto.app.rx.domain.opportunity.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoaderCommentViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitiesTypedListTitleViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityTypedListAwardViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityTypedListItemViewHolder;
import org.solvoto.app.rx.model.entity.content.GwContent;

public class OpportunityTypedListAdapter extends GWAdapter {
  /**
   * These four indexes must match the order in which the constructor adds sections: header 0,
   * initial items 1, later items 2, loader 3.
   */
  private static final int SECTION_HEADER = 0;
  private static final int SECTION_ITEMS_INITIAL = 1;
  private static final int SECTION_ITEMS = 2;
  private static final int SECTION_LOADER = 3;

  /**
   * Receives item interactions from both the plain item rows and the award rows, which is why
   * Delegate extends both holder delegates.
   */
  private @Nonnull Delegate delegate;
  /**
   * Decides the header value and whether item rows use the award or the plain item layout; it must
   * be non-null, because a switch on a null String throws NullPointerException.
   */
  private String type;

  public interface Delegate
      extends OpportunityTypedListItemViewHolder.Delegate,
          OpportunityTypedListAwardViewHolder.Delegate {}

  public OpportunityTypedListAdapter(String opportunitiesType, @Nonnull Delegate delegate) {
    this.delegate = delegate;
    this.type = opportunitiesType;

    // Existing sections are dropped first so the indexes below start at 0.
    sections().clear();

    // The header starts with a placeholder object, and the switch below replaces it for the five
    // known types; any other type keeps the placeholder.
    addSingleItemSection(new Object());
    addSection(new ArrayList<>());
    addSection(new ArrayList<>());
    // The loader section starts with one boolean item until setLoadingVisible replaces it.
    addSingleItemSection(true);

    notifyDataSetChanged();

    switch (opportunitiesType){
      case "solvoto_job":
        setSingleItemSection(SECTION_HEADER, 0);
        break;
      case "promoted_scholarship":
        setSingleItemSection(SECTION_HEADER, 1);
        break;
      case "zip_job":
        setSingleItemSection(SECTION_HEADER, 2);
        break;
      case "hs_opportunity":
        setSingleItemSection(SECTION_HEADER, 3);
        break;
      case "scholarship":
        setSingleItemSection(SECTION_HEADER, 4);
        break;

    }
  }

  @Override
  protected int layout(GWAdapter.SectionRow sectionRow) {
    switch (sectionRow.section()) {
      case SECTION_HEADER:
        return OpportunitiesTypedListTitleViewHolder.getLayoutResourceId();
      case SECTION_ITEMS_INITIAL:
      case SECTION_ITEMS:
        // Both item sections share one layout. For example, "scholarship" and
        // "promoted_scholarship" get the award layout, while "zip_job" gets the plain item layout.
        return ((type.equals("scholarship")) || type.equals("promoted_scholarship"))
            ? OpportunityTypedListAwardViewHolder.getLayoutResourceId()
            : OpportunityTypedListItemViewHolder.getLayoutResourceId();

      case SECTION_LOADER:
        return R.layout.viewholder_loading;

      default:
        // Any section index outside 0 to 3 falls back to the loader layout, so a holder can still
        // be built for it.
        return R.layout.viewholder_loading;
    }
  }

  @Override
  protected GWViewHolder viewHolder(int layout, View view) {
    // The layout id is the only input here, so each item layout must have a distinct resource id
    // for the right holder to be chosen.
    if (layout == OpportunitiesTypedListTitleViewHolder.getLayoutResourceId()) {
      OpportunitiesTypedListTitleViewHolder holder = new OpportunitiesTypedListTitleViewHolder(view);
      holder.setAllCaps();
      return holder;
    } else if (layout == OpportunityTypedListItemViewHolder.getLayoutResourceId()) {
      return new OpportunityTypedListItemViewHolder(view, delegate);
    } else if(layout == OpportunityTypedListAwardViewHolder.getLayoutResourceId()){
      return new OpportunityTypedListAwardViewHolder(view, delegate);
    } else if (layout == R.layout.viewholder_loading) {
      return new LoaderCommentViewHolder(view);
    } else {
      // A layout that matches none of the four above yields no holder.
      return null;
    }
  }

  public void setItems(List<GwContent> opportunityList) {
    // Replaces the later-items section as a whole, then redraws the entire list.
    setSection(SECTION_ITEMS, opportunityList);
    notifyDataSetChanged();
  }

  public void setInitialItems(List<GwContent> opportunityList) {
    setSection(SECTION_ITEMS_INITIAL, opportunityList);
    notifyDataSetChanged();
  }

  public void setLoadingVisible(boolean isVisible) {
    // Only the loader's single item is swapped, to 0 when visible and 1 when hidden, and then just
    // that row's absolute position is refreshed instead of the whole list.
    setSingleItemSection(SECTION_LOADER, isVisible ? 0 : 1);
    notifyItemChanged(determineActualItemPosition(SECTION_LOADER, 0));
  }


}
