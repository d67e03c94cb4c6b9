/*
 * Receives a list of users through the launching intent and publishes it as loadedUsers. Acting as
 * the tagging adapter's delegate, it also posts each clicked user to userSelected.
 */
package org.solvoto.app.rx.domain.mention.viewModels;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.rx.domain.mention.adapters.TaggingAdapter;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class TaggedUserListViewModel extends BaseViewModel implements TaggingAdapter.Delegate {
    public MutableLiveData<List<UserAbstract>> loadedUsers = new MutableLiveData<>();
    public MutableLiveData<UserAbstract> userSelected = new MutableLiveData<>();

    public TaggedUserListViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        // Intents without extras are filtered out, so parseIntent only sees intents that carry a
        // bundle.
        disposable.add(intent()
                .filter(intent -> intent.getExtras() != null)
                .subscribe(this::parseIntent));
    }

    /**
     * Points at this instance, so adapter callbacks land in onContactClick.
     */
    public TaggingAdapter.Delegate inputs = this;

    private void parseIntent(Intent intent) {
        // Without the users extra nothing is posted and loadedUsers keeps no value.
        if (intent.getSerializableExtra("TaggingActivity.Users") != null) {
            ArrayList<UserAbstract> list = (ArrayList<UserAbstract>) intent.getSerializableExtra("TaggingActivity.Users");
            loadedUsers.postValue((ArrayList<UserAbstract>) intent.getSerializableExtra("TaggingActivity.Users"));
        }
    }

    @Override
    public void onContactClick(UserAbstract userAbstract, Boolean isAdded) {
        // isAdded is not read; each click posts the user, including repeated clicks on the same
        // one.
        userSelected.postValue(userAbstract);
    }

}
