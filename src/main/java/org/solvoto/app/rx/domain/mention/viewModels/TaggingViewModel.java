/*
 * Runs user tagging: it holds the users already picked, capped at ten, and the current search
 * suggestions, each paired with the search term that produced it. The launching intent supplies a
 * content type, a content id and any users picked earlier. onSearchTerms fetches suggestions from
 * the mention client, drops those already picked and publishes the rest. onContactClick moves a
 * suggestion into the picked list and removeUser moves a picked user back to the suggestions; both
 * lists are edited in place and then reposted.
 */
package org.solvoto.app.rx.domain.mention.viewModels;

import android.content.Intent;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.rx.domain.mention.TaggingInputs;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class TaggingViewModel extends BaseViewModel implements TaggingInputs {
    private static final int MAX_TAGGED_USER = 10;
    private Long contentId;
    private String type;

    public TaggingViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        // selectedUsers already holds an empty list from its initializer; loadedUser only gets its
        // empty list once this posted value is delivered on the main thread.
        selectedUsers.postValue(new ArrayList<>());
        loadedUser.postValue(new ArrayList<>());
        disposable.add(intent()
                .filter(intent -> intent.getExtras() != null)
                .subscribe(this::parseIntent));
    }

    public TaggingInputs inputs = this;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<List<UserAbstract>> selectedUsers = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<List<Pair<UserAbstract, String>>> loadedUser = new MutableLiveData<>();
    public MutableLiveData<Boolean> showMaxUsersSelectedError = new MutableLiveData<>();

    private void parseIntent(Intent intent) {
        type = intent.getStringExtra("TaggingActivity.Type");
        // A missing id yields 0, which onSearchTerms sends as null.
        contentId = intent.getLongExtra("TaggingActivity.Id", 0L);
        if (intent.getSerializableExtra("TaggingActivity.Users") != null)
            selectedUsers.postValue((ArrayList<UserAbstract>) intent.getSerializableExtra("TaggingActivity.Users"));
    }

    @Override
    public void onContactClick(UserAbstract user, Boolean selected) {
        List<UserAbstract> selectedUsers = TaggingViewModel.this.selectedUsers.getValue();
        List<Pair<UserAbstract, String>> loadedUsers = loadedUser.getValue();
        // With 9 picked, the click adds a tenth; with 10 picked, nothing changes and the error
        // flag is posted instead.
        if (selectedUsers.size() < MAX_TAGGED_USER) {
            selectedUsers.add(user);
            // Suggestion removal matches on display name rather than id, and removes at most one
            // entry.
            removeUser(loadedUsers, user);
            this.selectedUsers.postValue(selectedUsers);
            loadedUser.postValue(loadedUsers);
        } else {
            showMaxUsersSelectedError.postValue(true);
        }
    }

    @Override
    public void removeUser(UserAbstract selectedUser) {
        List<UserAbstract> selectedUsers = this.selectedUsers.getValue();
        List<Pair<UserAbstract, String>> loadedUsers = this.loadedUser.getValue();

        selectedUsers.remove(selectedUser);
        // A returned user gets an empty term because it did not come from a search.
        loadedUsers.add(Pair.create(selectedUser, ""));

        this.selectedUsers.postValue(selectedUsers);
        loadedUser.postValue(loadedUsers);
    }

    @Override
    public void onSearchTerms(String terms) {
        // A null or 0 content id is sent as null, so the request carries no content id.
        disposable.add(connectedEnvironment.mentionClient().fetchTaggingSuggestion(terms, type, contentId == null || contentId == 0 ? null : contentId)
                .doOnSubscribe(disposable -> loading.postValue(true))
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    // drop suggestions that are already selected
                    for (UserAbstract u : this.selectedUsers.getValue()) {
                        // The predicate compares ids, so a picked user is recognised in the
                        // response even if other fields differ.
                        ListUtil.remove(response, response1 -> response1.getId().equals(u.getId()));
                    }
                    return response;
                })
                .map(userAbstracts -> buildResultForAdpater(userAbstracts, terms))
                .subscribe(userAbstracts -> {
                    loading.postValue(false);
                    loadedUser.postValue(userAbstracts);
                }, this::handleError));
    }

    /**
     * Pairs every suggestion with the term; for example, searching "an" for users A and B gives
     * (A, "an") and (B, "an").
     */
    private List<Pair<UserAbstract, String>> buildResultForAdpater(List<UserAbstract> userAbstracts, String terms) {
        List<Pair<UserAbstract, String>> adapterList = new ArrayList<>();
        for (UserAbstract u : userAbstracts) {
            adapterList.add(Pair.create(u, terms));
        }
        return adapterList;
    }

    private List<Pair<UserAbstract, String>> removeUser(List<Pair<UserAbstract, String>> loadedUsers, UserAbstract selectedUser) {
        for (Pair<UserAbstract, String> loadedUser : loadedUsers) {
            if (loadedUser.first.getDisplayName().equals(selectedUser.getDisplayName())) {
                // The break is required: removing from a list while a for-each loop keeps
                // iterating over it throws ConcurrentModificationException.
                loadedUsers.remove(loadedUser);
                break;
            }
        }
        return loadedUsers;
    }
}
