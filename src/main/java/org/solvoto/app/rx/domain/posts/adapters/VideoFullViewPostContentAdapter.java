/*
 * Shows one post's content as a single row, for a full-view video screen. The constructor reserves
 * section 0 with a placeholder. `takePost` swaps the post into that section and refreshes the
 * list. Layout and view holder are fixed, so any row becomes a content view holder with the
 * delegate and activity.
 */
package org.solvoto.app.rx.domain.posts.adapters;

import android.app.Activity;
import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.posts.viewholders.DisplayPostContentViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public class VideoFullViewPostContentAdapter extends GwFragmentAdapter {

    private static final int SECTION_CONTENT = 0;

    private Activity activity;
    private Delegate delegate;

    public interface Delegate extends DisplayPostContentViewHolder.Delegate {

    }

    public VideoFullViewPostContentAdapter(final Delegate delegate, final Activity activity) {
        this.delegate = delegate;
        this.activity = activity;

        // The placeholder keeps section 0 in place until `takePost` replaces it.
        addSingleItemSection(true);//_SECTION_CONTENT
    }


    public void takePost(GwExperienceEntry post) {
        // A full refresh is used even though only the one row changes.
        setSingleItemSection(SECTION_CONTENT, post);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return R.layout.viewholder_post_content;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        return new DisplayPostContentViewHolder(view, delegate, activity);
    }
}
