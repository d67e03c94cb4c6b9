/*
 * Backs a list of Person rows under an experience title, with an empty-state row and a loading
 * row, each kept in its own section of the GWAdapter base. layout maps a row's section to a layout
 * resource and viewHolder maps that resource to a holder, so the two switches must stay in step.
 * The take and show methods replace one section's content and notify the rows it affects.
 */
package org.solvoto.app.rx.domain.community.adapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.ExperienceDescriptionViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;

public class LikersAdapter extends GWAdapter {

    /**
     * One delegate serves both the user rows and the empty-state row.
     */
    public interface Delegate extends UserAbstractCommonViewHolder.Delegate, EmptyCommonViewHolder.Delegate {}

    /**
     * Section numbers match the order in which the constructor adds the sections.
     */
    private static final int TITLE        = 0;
    private static final int LIKERS       = 1;
    private static final int EMPTY_VIEW   = 2;
    private static final int LOADING_MORE = 3;

    private Delegate delegate;

    private String emptyMessage;

    public LikersAdapter(Delegate delegate, String emptyMessage) {
        this.delegate = delegate;
        this.emptyMessage = emptyMessage;

        // Placeholders reserve all four sections up front so the section numbers are valid before
        // any data arrives; the title starts as a bare Object and both flags start false.
        addSingleItemSection(new Object());
        addSection(Collections.emptyList());
        addSingleItemSection(false);
        addSingleItemSection(false);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == TITLE) {
            return R.layout.viewholder_experiencetitle;

        } else if (sectionRow.section() == LIKERS) {
            return R.layout.viewholder_user_abstract;

        } else if (sectionRow.section() == EMPTY_VIEW) {
            return R.layout.viewholder_empty_common;

        } else if (sectionRow.section() == LOADING_MORE) {
            return R.layout.viewholder_loading;
        }

        // An unknown section yields 0, which viewHolder does not match and answers with null.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        switch (layout) {
            case R.layout.viewholder_experiencetitle:
                return new ExperienceDescriptionViewHolder(view);

            case R.layout.viewholder_user_abstract:
                return new UserAbstractCommonViewHolder(view, delegate);

            case R.layout.viewholder_loading:
                return new LoadMoreCommonViewHolder(view);

            case R.layout.viewholder_empty_common:
                return new EmptyCommonViewHolder(view, delegate, emptyMessage);

            default:
                return null;
        }
    }

    public void takeExperienceTitle(String experienceTitle) {
        setSingleItemSection(TITLE, experienceTitle);
        // Only position 0 is refreshed, which relies on the title section being first and holding
        // one row.
        notifyItemChanged(0);
    }

    public void takeLikers(List<Person> likers) {
        setSection(LIKERS, likers);
        // A full refresh is needed because the number of liker rows, and so every later position,
        // may change.
        notifyDataSetChanged();
    }

    public void showEmptyView(Boolean shouldShow) {
        setSingleItemSection(EMPTY_VIEW, shouldShow);
        // Assumes the empty-view and loading sections are the last two rows, one each, so the
        // empty row is second from the end and the loading row is last.
        notifyItemChanged(getItemCount() - 2);
    }

    public void showLoadingMore(Integer loading) {
        setSingleItemSection(LOADING_MORE, loading);
        notifyItemChanged(getItemCount() - 1);
    }

}
