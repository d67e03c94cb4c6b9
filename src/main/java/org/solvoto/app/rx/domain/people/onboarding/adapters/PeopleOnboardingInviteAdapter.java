/*
 * Lays out an invite list of title, subtitle, invite row, search row and contacts in five fixed
 * sections. The constructor fills the subtitle, search and invite rows. The title arrives through
 * takeTitle, which notifies only that row, and contacts arrive through takeContact or
 * takeContactSearchResults. layout and viewHolder map sections to resources and back, passing the
 * delegate to the invite, contact and search holders and the activity to the invite holder.
 */
package org.solvoto.app.rx.domain.people.onboarding.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwAnimateFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SearchFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.people.onboarding.viewholders.ContactViewHolder;
import org.solvoto.app.rx.domain.people.onboarding.viewholders.InviteSubTitleViewHolder;
import org.solvoto.app.rx.domain.people.viewholders.InviteViewHolder;
import org.solvoto.app.rx.module.contactBook.Contact;

public class PeopleOnboardingInviteAdapter extends GwAnimateFragmentAdapter {
    private static final int SECTION_TOTAL = 5;
    private static final int SECTION_TITLE = 0;
    private static final int SECTION_SUBTITLE = 1;
    private static final int SECTION_INVITE = 2;
    private static final int SECTION_SEARCH = 3;
    private static final int SECTION_ITEMS = 4;

    private Activity activity;
    private Delegate delegate;

    public PeopleOnboardingInviteAdapter(Context context, Activity activity, Delegate delegate) {
        super(context);
        this.delegate = delegate;
        this.activity = activity;
        for (int i = 0; i < SECTION_TOTAL; i++) {
            addSection(new ArrayList<>());
        }
        notifyDataSetChanged();

        setSingleItemSection(SECTION_SUBTITLE, true);
        setSingleItemSection(SECTION_SEARCH, true);
        setSingleItemSection(SECTION_INVITE, true);


        notifyDataSetChanged();
    }

    /**
     * An empty contact list also empties the search section, hiding the search row, and a
     * non-empty list puts the row back; because the search row can change too, the whole list is
     * refreshed.
     */
    public void takeContact(List<Contact> contacts) {
        setSection(SECTION_ITEMS, contacts);
        if (contacts.isEmpty()) {
            setSection(SECTION_SEARCH, new ArrayList<>());
        } else {
            setSingleItemSection(SECTION_SEARCH, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike takeContact, this leaves the search section alone, so an empty result keeps the
     * search row. The old size is read before the section is replaced so the removed range matches
     * it: 8 old rows are removed and 2 inserted at the first contact position.
     */
    public void takeContactSearchResults(List<Contact> contacts) {
        List existing = sections().get(SECTION_ITEMS);
        setSection(SECTION_ITEMS, contacts);
        notifyItemRangeRemoved(determineActualItemPosition(SECTION_ITEMS, 0), existing.size());
        notifyItemRangeInserted(determineActualItemPosition(SECTION_ITEMS, 0), contacts.size());
    }

    public void takeTitle(String s) {
        // Read before setSingleItemSection: the first title adds its row, a later one replaces it.
        boolean first = sections().get(SECTION_TITLE).isEmpty();
        setSingleItemSection(SECTION_TITLE, s);
        // Only the title row is inserted or redrawn. Its position is looked up rather than assumed.
        if (first) {
            notifyItemInserted(determineActualItemPosition(SECTION_TITLE, 0));
        } else {
            notifyItemChanged(determineActualItemPosition(SECTION_TITLE, 0));
        }
    }

    /**
     * Subtitle and invite rows use R.layout resources directly, and viewHolder compares against
     * the same values; an unknown section gives 0, for which viewHolder returns null.
     */
    @Override
    protected int layout(SectionRow vm) {
        switch (vm.section()) {
            case SECTION_TITLE:
                return TitleCommonFragmentViewHolder.getLayoutResourceIdHHeader2();
            case SECTION_SUBTITLE:
                return R.layout.viewholder_invite_subtitle;
            case SECTION_INVITE:
                return R.layout.viewholder_invite;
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
        if (layout == R.layout.viewholder_invite_subtitle) {
            return new InviteSubTitleViewHolder(view);
        }
        if (layout == R.layout.viewholder_invite) {
            return new InviteViewHolder(view, delegate, activity);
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
     * Joins the three holder callback types so one delegate object can be passed to the contact,
     * search and invite holders.
     */
    public interface Delegate extends ContactViewHolder.Delegate,
            SearchFragmentViewHolder.Delegate, InviteViewHolder.Delegate {

    }
}
