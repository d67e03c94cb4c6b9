/*
 * A fragment-based view holder whose bindData ignores its data, so binding never changes the row.
 */
package org.solvoto.app.rx.domain.me.viewholders.todoTab;

import android.view.View;

import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class ProfileTodoItem extends GWFragmentViewHolder {
    public ProfileTodoItem(View view) {
        super(view);
    }

    @Override
    public void bindData(Object data) throws Exception {

    }
}
