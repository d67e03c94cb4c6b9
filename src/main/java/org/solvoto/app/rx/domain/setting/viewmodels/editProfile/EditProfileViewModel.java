/*
 * Activity-level view model for profile editing. Each launch intent becomes a (tab, section,
 * position) triple in a BehaviorSubject, so the activity gets the latest target even if it
 * subscribes late. It also holds save-finished, loading and save-enabled flags for subclasses to
 * drive, each starting as false.
 */
package org.solvoto.app.rx.domain.setting.viewmodels.editProfile;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Triple;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.setting.activities.editProfile.EditProfileActivity;
import org.solvoto.app.rx.domain.setting.inputs.editProfile.EditProfileInputs;
import org.solvoto.app.rx.domain.setting.outputs.editProfile.EditProfileOutputs;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class EditProfileViewModel extends RxActivityViewModel<EditProfileActivity> implements EditProfileInputs, EditProfileOutputs {
    private static final String TAG = "EditProfileViewModel";

    public EditProfileInputs inputs = this;
    public EditProfileOutputs outputs = this;

    private BehaviorSubject<Triple<Integer, Integer, Integer>> intentSubject = BehaviorSubject.create();
    /**
     * Created with a default of false, so a new subscriber always gets a value at once; the same
     * holds for isLoading and saveEnabled.
     */
    protected BehaviorSubject<Boolean> saveFinished = BehaviorSubject.createDefault(false);
    protected BehaviorSubject<Boolean> isLoading = BehaviorSubject.createDefault(false);
    protected BehaviorSubject<Boolean> saveEnabled = BehaviorSubject.createDefault(false);


    public EditProfileViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
    }

    @Override
    protected void onCreate(Context context, Bundle bundle) {
        super.onCreate(context, bundle);
        // Any of the three extras missing from the intent defaults to 0, so a bare intent gives
        // the triple (0, 0, 0).
        intent().compose(bindToLifecycle()).map(intent -> new ImmutableTriple<>(
                intent.getIntExtra("org.solvoto.intent_editprofile_tab", 0),
                intent.getIntExtra("org.solvoto.intent_editprofile_section", 0),
                intent.getIntExtra("org.solvoto.intent_editprofile_position", 0)
        )).subscribe(intentSubject::onNext);
    }

    @Override
    public Observable<Triple<Integer, Integer, Integer>> intentReceived() {
        return intentSubject;
    }

    @Override
    public void saveClicked() {
    }
}
