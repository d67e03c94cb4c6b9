/*
 * Shows the user search list as three sections in a fixed order: results, an empty-result row and
 * a loading row. Each public setter replaces one section and triggers a redraw. layout chooses a
 * layout by section, and viewHolder maps that layout to a holder. Result and empty-result holders
 * get the delegate; the loading holder does not.
 */
package org.solvoto.app.rx.domain.messenger.common.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;

public class CommonSearchUserAdapter extends GWAdapter {

    /**
     * Must match the three section indices below. The constructor creates exactly this many
     * sections, so setSection and setSingleItemSection always find their target.
     */
    private static final int TOTAL_ITEMS = 3;

    private static final int RESULTS = 0;
    private static final int EMPTY_RESULTS = 1;
    private static final int LOADING_MORE = 2;

    private Delegate delegate;
    private String errorMessage;

    public CommonSearchUserAdapter(
            String errorMessage,
            final Delegate delegate) {
        this.errorMessage = errorMessage;
        this.delegate = delegate;

        // Existing sections are cleared before adding, so the sections sit at indices 0, 1 and 2.
        sections().clear();
        for (int i = 0; i < TOTAL_ITEMS; i++) {
            addSection(new ArrayList());
        }

        notifyDataSetChanged();
    }

    /**
     * Both branches replace the results section; an empty list leaves it empty.
     */
    public void takeData(List<Person> list) {
        if (list.size() > 0) {
            setSection(RESULTS, list);
            notifyDataSetChanged();
        } else {
            setSection(RESULTS, new ArrayList());
            notifyDataSetChanged();
        }
    }

    /**
     * The flag becomes the single item of the empty-result section.
     */
    public void takeEmptyResult(Boolean empty) {
        setSingleItemSection(EMPTY_RESULTS, empty);

        notifyDataSetChanged();
    }

    /**
     * Because LOADING_MORE is the last section, its row sits at getItemCount() - 1, and only that
     * position is refreshed.
     */
    public void onLoading(int isLoading) {
        setSingleItemSection(LOADING_MORE, isLoading);

        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == RESULTS) {
            return R.layout.viewholder_user_abstract;
        } else if (sectionRow.section() == EMPTY_RESULTS) {
            return R.layout.viewholder_empty_common;
        } else if (sectionRow.section() == LOADING_MORE) {
            return R.layout.viewholder_loading;
        }

        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_user_abstract) {
            return new UserAbstractCommonViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_empty_common) {
            return new EmptyCommonViewHolder(view, delegate, errorMessage);
        } else if (layout == R.layout.viewholder_loading) {
            return new LoadMoreCommonViewHolder(view);
        }

        return null;
    }

    /**
     * Combines both holder delegates so one object, such as the view model inputs, can serve every
     * row type.
     */
    public interface Delegate
            extends UserAbstractCommonViewHolder.Delegate,
            EmptyCommonViewHolder.Delegate {
    }
}
