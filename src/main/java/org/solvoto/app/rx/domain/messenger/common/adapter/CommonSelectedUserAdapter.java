/*
 * Lists the currently selected people in one section. takeUser replaces that section wholesale and
 * redraws, and every row uses the same layout and holder with the shared delegate.
 */
package org.solvoto.app.rx.domain.messenger.common.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.common.viewholder.ViewHolderSelectedUserViewHolder;

public class CommonSelectedUserAdapter extends GWAdapter {

    private static final int USER_SELECTED_ITEM = 0;

    private Delegate delegate;

    public CommonSelectedUserAdapter(
            final Delegate delegate) {
        this.delegate = delegate;

        // Creates section 0, so takeUser's setSection always has a target.
        addSection(new ArrayList());

        notifyDataSetChanged();
    }

    public void takeUser(List<Person> list) {
        setSection(USER_SELECTED_ITEM, list);
        notifyDataSetChanged();
    }

    @Override
    protected GWViewHolder viewHolder(int layout, final View view) {
        return new ViewHolderSelectedUserViewHolder(view, delegate);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return R.layout.viewholder_channel_selected_search_user;
    }

    public interface Delegate
            extends ViewHolderSelectedUserViewHolder.Delegate {
    }
}
