/*
 * Lays out a contact list under a title, subtitle and search row, using four fixed sections. The
 * constructor fills only the search section. The title and subtitle come later through takeTitle
 * and takeSubtitle, and contacts through takeContact or takeContactSearchResults. layout picks a
 * resource per section and viewHolder turns it back into a holder, giving the delegate to the
 * contact and search holders.
 */
package org.solvoto.app.rx.domain.people.onboarding.adapters;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GwAnimateFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonBodyTextFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SearchFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.people.onboarding.viewholders.ContactViewHolder;
import org.solvoto.app.rx.module.contactBook.Contact;

public class PeopleOnboardingFollowAdapter extends GwAnimateFragmentAdapter {
    private static final int SECTION_TOTAL = 4;
    private static final int SECTION_TITLE = 0;
    private static final int SECTION_SUBTITLE = 1;
    private static final int SECTION_SEARCH = 2;
    private static final int SECTION_ITEMS = 3;

    private Delegate delegate;

    public PeopleOnboardingFollowAdapter(Context context, Delegate delegate) {
        super(context);
        this.delegate = delegate;
        for (int i = 0; i < SECTION_TOTAL; i++) {
            addSection(new ArrayList<>());
        }

        // The search row is set from the start, so it sits between the subtitle and contact
        // sections even before any contacts arrive.
        setSingleItemSection(SECTION_SEARCH, true);


        notifyDataSetChanged();
    }

    public void takeContact(List<Contact> contacts) {
        setSection(SECTION_ITEMS, contacts);
        notifyDataSetChanged();
    }

    /**
     * The old list is read before setSection replaces it, so the removed range covers every old
     * row, and both ranges start at the position of the section's first item. Example: 10 old
     * contacts and 3 results remove 10 rows at that position and then insert 3 there, instead of
     * refreshing the whole list.
     */
    public void takeContactSearchResults(List<Contact> contacts) {
        List existing = sections().get(SECTION_ITEMS);
        setSection(SECTION_ITEMS, contacts);
        notifyItemRangeRemoved(determineActualItemPosition(SECTION_ITEMS, 0), existing.size());
        notifyItemRangeInserted(determineActualItemPosition(SECTION_ITEMS, 0), contacts.size());
    }

    public void takeTitle(String s) {
        setSingleItemSection(SECTION_TITLE, s);
        notifyDataSetChanged();
    }

    public void takeSubtitle(String s) {
        setSingleItemSection(SECTION_SUBTITLE, s);
        notifyDataSetChanged();
    }

    /**
     * Title and subtitle use the HHeader2 and Compact layout variants, and viewHolder compares
     * against the same variant getters; changing only one side would make viewHolder return null
     * for that section.
     */
    @Override
    protected int layout(SectionRow vm) {
        switch (vm.section()) {
            case SECTION_TITLE:
                return TitleCommonFragmentViewHolder.getLayoutResourceIdHHeader2();
            case SECTION_SUBTITLE:
                return CommonBodyTextFragmentViewHolder.getLayoutResourceIdCompact();
            case SECTION_SEARCH:
                return SearchFragmentViewHolder.getLayoutResourceId();
            case SECTION_ITEMS:
                return ContactViewHolder.getLayoutResourceId();
        }

        return 0;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        if (layout == TitleCommonFragmentViewHolder.getLayoutResourceIdHHeader2()) {
            return new TitleCommonFragmentViewHolder(view);
        }
        if (layout == CommonBodyTextFragmentViewHolder.getLayoutResourceIdCompact()) {
            return new CommonBodyTextFragmentViewHolder(view);
        }
        if (layout == ContactViewHolder.getLayoutResourceId()) {
            return new ContactViewHolder(view, delegate);
        }
        if (layout == SearchFragmentViewHolder.getLayoutResourceId()) {
            return new SearchFragmentViewHolder(view, delegate);
        }
        return null;
    }

    /**
     * One object serves both the contact and search holders, which is why viewHolder passes the
     * same delegate to each.
     */
    public interface Delegate extends ContactViewHolder.Delegate, SearchFragmentViewHolder.Delegate {

    }
}
