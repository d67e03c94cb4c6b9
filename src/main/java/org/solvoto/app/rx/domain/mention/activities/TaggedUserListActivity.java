/*
 * Shows a list of tagged users and opens a user's profile when the view model reports a selection.
 * newInstance stores the users under the same extra key TaggingActivity uses. The rows shown come
 * from the view model's loadedUsers and are handed to the adapter without a search term.
 */
package org.solvoto.app.rx.domain.mention.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.arch.BaseActivity;
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel;
import org.solvoto.app.rx.domain.mention.adapters.TaggingAdapter;
import org.solvoto.app.rx.domain.mention.viewModels.TaggedUserListViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;

@RequiresArchActivityViewModel(TaggedUserListViewModel.class)
public class TaggedUserListActivity extends BaseActivity<TaggedUserListViewModel> {

    private LinearLayoutManager layoutManager;
    private TaggingAdapter adapter;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    public static Intent newInstance(@NonNull final Context context, final ArrayList<UserAbstract> selectedUsers) {
        final Intent intent = new Intent(context, TaggedUserListActivity.class);
        intent.putExtra("TaggingActivity.Users", selectedUsers);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_back_layout);
        ButterKnife.bind(this);

        layoutManager = new LinearLayoutManager(getApplicationContext());
        // Row taps go to the view model's inputs, not to this activity, which only reacts to what
        // the view model emits.
        adapter =  new TaggingAdapter(this.viewModel.inputs);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Both observers use the activity as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.userSelected.observe(this, this::openProfile);
        viewModel.loadedUsers.observe(this, users -> adapter.takeUserWithoutTerm(users));
    }

    @OnClick(R.id.close_search_layout)
    public void onBackClick() {
        // Closing just finishes the activity; no result is set for the caller.
        finish();
    }

    private void openProfile(UserAbstract userAbstract) {
        GwActivityStarter.activityProfile(this, userAbstract, "");
    }
}
