/*
 * Shows the users picked so far as a single list of rows, each drawn by
 * ViewHolderSelectedUserAbstractViewHolder with the viewholder_channel_selected_search_user
 * layout. takeUser hands over the current selection and redraws the list. Row clicks go to the
 * Delegate given at construction, which only has to implement the row holder's removeUser
 * callback.
 */
package org.solvoto.app.rx.domain.mention.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.mention.viewHolders.ViewHolderSelectedUserAbstractViewHolder;

public class SelectedUserAdapter extends GWAdapter{

    /**
     * Index of the only section, the one added in the constructor.
     */
    private static final int USER_SELECTED_ITEM  = 0;

    public interface Delegate extends
            ViewHolderSelectedUserAbstractViewHolder.Delegate{
    }

    private Delegate delegate;

    public SelectedUserAdapter(SelectedUserAdapter.Delegate delegate){
        this.delegate = delegate;
        addSection(new ArrayList<UserAbstract>());
        notifyDataSetChanged();
    }

    public void takeUser(List<UserAbstract> personList){
        setSection(USER_SELECTED_ITEM,personList);
        notifyDataSetChanged();
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view){
        return new ViewHolderSelectedUserAbstractViewHolder(view,delegate);
    }

    @Override
    protected int layout(SectionRow sectionRow){
        return R.layout.viewholder_channel_selected_search_user;
    }
}
