/*
 * Shows user search results as one list of rows, all drawn by TaggUserSearchViewHolder with its
 * layout. Callers fill the single section either with (user, search term) pairs, so the holder can
 * bold the matched part of each name, or with plain users. Row clicks reach the Delegate passed
 * in.
 */
package org.solvoto.app.rx.domain.mention.adapters;

import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.mention.viewHolders.TaggUserSearchViewHolder;

public class TaggingAdapter extends GWAdapter {
    public interface Delegate extends TaggUserSearchViewHolder.Delegate {}

    private Delegate delegate;

    public TaggingAdapter(Delegate delegate){
        this.delegate = delegate;
        addSection(new ArrayList<UserAbstract>());
        notifyDataSetChanged();
    }

    public void takeUser(List<Pair<UserAbstract,String>> userAbstracts){
        setSection(0, userAbstracts);
        notifyDataSetChanged();
    }

    /**
     * Names in these rows are never bolded, since the holder highlights only when it receives a
     * pair.
     */
    public void takeUserWithoutTerm(List<UserAbstract> userAbstracts){
        setSection(0, userAbstracts);
        notifyDataSetChanged();
    }


    @Override
    protected int layout(SectionRow sectionRow) {
        return TaggUserSearchViewHolder.getLayoutResourceId();
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        return new TaggUserSearchViewHolder(view,delegate);
    }
}
