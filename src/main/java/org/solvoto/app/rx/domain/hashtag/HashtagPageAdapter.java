/*
 * Runs the hashtag page list as three fixed sections: index 0 holds the hashtag's description
 * text, 1 holds the call-to-action tile and 2 holds the experience entries. The constructor
 * creates the sections, and the take methods fill them and refresh the whole list. When rows are
 * drawn, layout() turns a row's section into a layout id, and viewHolder() turns that id back into
 * a holder. Every holder gets the same delegate, so one object answers all row callbacks.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonHeaderTextViewHolder;
import org.solvoto.app.rx.domain.hashtag.viewholder.HashtagCTATileViewHolder;
import org.solvoto.app.rx.domain.hashtag.viewholder.HashtagCtaViewHolder;
import org.solvoto.app.rx.domain.hashtag.viewholder.HashtagExperienceViewHolder;
import org.solvoto.app.rx.domain.hashtag.viewholder.HashtagTextViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelHorizontalAdapterViewHolder;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;

public class HashtagPageAdapter extends GWAdapter {
    private Delegate delegate;
    /**
     * Section indices. They are only valid because the constructor adds exactly three sections in
     * this order.
     */
    public static final int POS_TEXT = 0;
    public static final int POS_CTA = 1;
    public static final int POS_EXP = 2;


    /**
     * Joins every holder's delegate into one type, so a single implementation can be handed to
     * each holder that viewHolder() creates.
     */
    public interface Delegate extends HashtagCtaViewHolder.Delegate, HashtagExperienceViewHolder.Delegate, ChannelHorizontalAdapterViewHolder.Delegate, HashtagTextViewHolder.Delegate, HashtagCTATileViewHolder.Delegate {
    }

    public HashtagPageAdapter(Delegate delegate) {
        this.delegate = delegate;
        // Three empty sections are added up front, so the set methods can address indices 0 to 2
        // before any data arrives. Empty sections produce no rows.
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        notifyDataSetChanged();
    }

    public void takeHashtag(Hashtag hashtag) {
        // Section 0 is written only when a description exists. Without one, the section keeps what
        // it held before, which is an empty list on the first call.
        if (hashtag.hasDescription()) {
            setSingleItemSection(POS_TEXT, hashtag);
        }
        // The CTA section always receives the hashtag itself, and layout() draws it with the CTA
        // tile layout.
        setSingleItemSection(POS_CTA,hashtag);
        notifyDataSetChanged();
    }

    public void takeExperience(List<GwExperienceEntry> experiences, String catName) {
        // Replaces the whole experiences section with the given list, so each call drops the
        // entries from earlier calls.
        setSection(POS_EXP, experiences);
        notifyDataSetChanged();
    }

    public void takeChannel(List<GwContent<GwChannelExtra>> channels) {
        // A null or empty list returns at once without refreshing the list.
        if (channels == null || channels.size() == 0) { return; }
        notifyDataSetChanged();
    }

    @Override
    protected int layout(GWAdapter.SectionRow sectionRow) {
        // Section 0 maps to the text layout, 1 to the CTA tile and 2 to the experience card. Any
        // other section gets 0, which no holder matches.
        if (sectionRow.section() == POS_TEXT) {
            return HashtagTextViewHolder.getLayoutResourceId();
        }
        else if (sectionRow.section() == POS_CTA) {
            return HashtagCTATileViewHolder.getLayoutResourceId();
        }
        else if (sectionRow.section() == POS_EXP) {
            return HashtagExperienceViewHolder.getLayoutResourceId();
        }
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        // Compares the id against each holder's layout in turn, and the first match wins. An id
        // that matches none of them yields null.
        if (layout == HashtagCtaViewHolder.getLayoutResourceId()) {
            return new HashtagCtaViewHolder(view, delegate);
        }
        else if (layout == HashtagTextViewHolder.getLayoutResourceId()) {
            return new HashtagTextViewHolder(view,delegate);
        }
        else if (layout == ChannelHorizontalAdapterViewHolder.getLayoutResourceId()) {
            return new ChannelHorizontalAdapterViewHolder(view, delegate);
        }
        else if (layout == CommonHeaderTextViewHolder.getLayoutResourceIdWithoutPadding()) {
            return new CommonHeaderTextViewHolder(view);
        }
        else if (layout == HashtagExperienceViewHolder.getLayoutResourceId()) {
            return new HashtagExperienceViewHolder(view, delegate);
        }
        else if (layout == HashtagCTATileViewHolder.getLayoutResourceId()) {
            return new HashtagCTATileViewHolder(view, delegate);
        }
        return null;
    }
}
