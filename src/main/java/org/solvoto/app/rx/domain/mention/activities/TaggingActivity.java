/*
 * Lets the user search for people, build a list of users to tag, and return that list to the
 * caller. Typed text goes to the view model's onSearchTerms after a pause. The view model answers
 * through loading, loadedUser, selectedUsers and showMaxUsersSelectedError, which this activity
 * observes to update the loader, the result list, the selected-users strip and an error snackbar.
 * Tapping save sends the current selection back with RESULT_OK.
 */
package org.solvoto.app.rx.domain.mention.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.arch.BaseActivity;
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel;
import org.solvoto.app.rx.domain.mention.adapters.SelectedUserAdapter;
import org.solvoto.app.rx.domain.mention.adapters.TaggingAdapter;
import org.solvoto.app.rx.domain.mention.viewModels.TaggingViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresArchActivityViewModel(TaggingViewModel.class)
public class TaggingActivity extends BaseActivity<TaggingViewModel> {

    private LinearLayoutManager layoutManager;
    private TaggingAdapter adapter;
    private SelectedUserAdapter selectedUserAdapter;

    @BindString(R.string.done) String doneString;

    @BindView(R.id.full_post_iv_loader) View loader;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.rvHorizontal) RecyclerView rvSelectedUser;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.actionBarBackAction) View btnBack;
    @BindView(R.id.btnClear) View btnClear;
    @BindView(R.id.actionBarSave) TextView btnSave;
    @BindView(R.id.separator) View separator;

    /**
     * Tracks whether the selected-users strip is shown, so visibility changes only when the
     * selection goes from empty to non-empty or back.
     */
    private boolean isAlreadyVisible = false;

    /**
     * The type is always stored. The id and the selection are stored only when non-null, so
     * whatever reads this Intent must handle their absence.
     */
    public static Intent newInstance(@NonNull final Context context, final String type, final ArrayList<UserAbstract> selectedUsers, final Long id) {
        final Intent intent = new Intent(context, TaggingActivity.class);
        intent.putExtra("TaggingActivity.Type", type);
        if (id != null) {
            intent.putExtra("TaggingActivity.Id", id);
        }
        if(selectedUsers != null) {
            intent.putExtra("TaggingActivity.Users", selectedUsers);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_close_search_save_loader);
        ButterKnife.bind(this);

        btnSave.setText(doneString);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        adapter = new TaggingAdapter(this.viewModel.inputs);
        selectedUserAdapter = new SelectedUserAdapter(this.viewModel.inputs);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        rvSelectedUser.setAdapter(selectedUserAdapter);
        // The selected strip stays hidden until the first non-empty selection arrives.
        rvSelectedUser.setVisibility(View.GONE);

        viewModel.loading.observe(this, isLoading ->
                this.loader.setVisibility(isLoading ? View.VISIBLE : View.GONE));
        viewModel.loadedUser.observe(this, users -> adapter.takeUser(users));

        viewModel.selectedUsers.observe(this, this::setSelectedUserAdapter);
        viewModel.showMaxUsersSelectedError.observe(this, this::showMaxUsersSelectedError);

        // The clear button is toggled on every text change, before the one-second debounce, so it
        // reacts at once. Only text still present after a second without changes reaches the view
        // model. Empty text is filtered out, so clearing the field starts no search, and stream
        // errors are ignored.
        RxTextView.textChangeEvents(etSearch)
                .compose(Transformers.observeForUI())
                .doOnNext(s -> btnClear.setVisibility(s.getText().length() > 0 ? View.VISIBLE : View.GONE))
                .debounce(1, TimeUnit.SECONDS)
                .filter(s -> !s.getText().toString().isEmpty())
                .compose(bindToLifecycle())
                .subscribe(text -> viewModel.inputs.onSearchTerms(text.getText().toString()),
                        __ -> {
                        });

        RxView.clicks(btnBack)
                .compose(Transformers.observeForUI())
                .subscribe(__ -> finish());

        // take(1) accepts only the first save tap, so a double tap cannot return the result twice.
        // The selection is copied into a new ArrayList when the tap happens.
        RxView.clicks(btnSave)
                .compose(Transformers.observeForUI())
                .take(1)
                .subscribe(__ -> returnSelectedUserOnSave(new ArrayList<>(this.viewModel.selectedUsers.getValue())));

        // Setting empty text passes through the search stream above, which hides the clear button
        // and sends no search.
        RxView.clicks(btnClear)
                .compose(Transformers.observeForUI())
                .subscribe(__ -> etSearch.setText(""));
    }

    public void returnSelectedUserOnSave(final ArrayList<UserAbstract> userAbstract) {
        final Intent intent = new Intent();
        intent.putExtra("org.solvoto.search_result_selected", userAbstract);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * An empty list hides the strip and separator and resets the flag. A non-empty list shows them
     * only if they are hidden, and it always hands the new list to the adapter.
     */
    private void setSelectedUserAdapter(final List<UserAbstract> batchUserAbstractList) {
        if(batchUserAbstractList.isEmpty()) {
            rvSelectedUser.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            isAlreadyVisible = false;
        } else {
            if(!isAlreadyVisible) {
                rvSelectedUser.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
                isAlreadyVisible = true;
            }
            selectedUserAdapter.takeUser(batchUserAbstractList);
        }
    }

    /**
     * The emitted value is unused; every emission shows the same snackbar text.
     */
    private void showMaxUsersSelectedError(final Boolean ignored) {
        final String errMsg = getString(R.string.err_max_tagged_users);
        displaySnackbar(errMsg);
    }
}
