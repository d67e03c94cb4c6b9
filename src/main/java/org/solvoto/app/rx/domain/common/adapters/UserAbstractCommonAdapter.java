/*
 * Lists users of type T, followed by an empty-state row and a loading-more row. takeData replaces
 * the list and redraws everything. showEmptyMessage and showLoadingMore each change one
 * single-item section and rebind only its row. Subclasses can swap the empty-state holder and its
 * layout through the two protected hooks.
 */
package org.solvoto.app.rx.domain.common.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;

public class UserAbstractCommonAdapter<T extends UserAbstract> extends GWAdapter {

    public interface Delegate extends UserAbstractCommonViewHolder.Delegate, EmptyCommonViewHolder.Delegate {

    }

    private static final int DATA = 0;
    private static final int EMPTY = 1;
    private static final int LOADING_MORE = 2;
    private Delegate delegate;
    /**
     * Handed to every empty-state holder when it is created, rather than stored in the EMPTY
     * section.
     */
    private String emptyMessage;

    public UserAbstractCommonAdapter(@NonNull Delegate delegate, String emptyMessage) {
        this.delegate = delegate;
        this.emptyMessage = emptyMessage;
        addSection(Collections.emptyList());
        // Placeholder for the EMPTY section until showEmptyMessage replaces it with a Boolean.
        addSingleItemSection("");
        addSingleItemSection(false);
    }

    public void takeData(List<T> result) {
        setSection(DATA, result);
        notifyDataSetChanged();
    }

    public void showEmptyMessage(Boolean show) {
        setSingleItemSection(EMPTY, show);
        // Targets the row before last, which is where the EMPTY row sits when it and the loading
        // row each make one row. With 5 users there are 7 rows, so row 5 is rebound here and
        // showLoadingMore rebinds row 6.
        notifyItemChanged(getItemCount() - 2);
    }

    public void showLoadingMore(Integer show) {
        setSingleItemSection(LOADING_MORE, show);
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    protected int layout(@NonNull SectionRow sectionRow) {
        if (sectionRow.section() == DATA) {
            return R.layout.viewholder_user_abstract;
        } else if (sectionRow.section() == EMPTY) {
            return R.layout.viewholder_empty_common;
        } else if (sectionRow.section() == LOADING_MORE) {
            return R.layout.viewholder_loading;
        } else {
            return 0;
        }
    }

    @Override
    protected GWViewHolder viewHolder(int layout, @NonNull View view) {
        if (layout == R.layout.viewholder_user_abstract) {
            return new UserAbstractCommonViewHolder(view, delegate);
        } else if (layout == getEmptyViewHolderLayout()) {
            return getEmptyViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_loading) {
            return new LoadMoreCommonViewHolder(view);
        } else
            return null;
    }

    protected EmptyCommonViewHolder getEmptyViewHolder(@NonNull View view, EmptyCommonViewHolder.Delegate delegate) {
        return new EmptyCommonViewHolder(view, delegate, emptyMessage);
    }

    protected int getEmptyViewHolderLayout() {
        return R.layout.viewholder_empty_common;
    }

}
