/*
 * View model for a notification settings screen. On construction it records a screen-tracking
 * event using the intent's "PunoSettingsActivityContext" extra, then fetches the global settings
 * from the gateway client. The fetched object is kept in globalSettings and turned into four
 * PunoSettingItem rows for punoSettings. Toggles from onPunoSettingChanged change that same object
 * in place, and onSettingsSaved sends it back. isLoading brackets both network calls, and
 * saveFinished fires only on a successful save. globalSettings stays null until the fetch
 * succeeds, so toggles and saving assume the fetch has completed.
 */
package org.solvoto.app.rx.domain.setting.viewmodels;

import android.content.res.Resources;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackScreen;
import org.solvoto.app.model.entity.PunoSettingItem;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.setting.activities.PunoSettingsActivity;
import org.solvoto.app.rx.domain.setting.inputs.PunoSettingsInputs;
import org.solvoto.app.rx.domain.setting.outputs.PunoSettingsOutputs;
import org.solvoto.app.rx.model.entity.lonos.GwPunosGlobalSettings;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class PunoSettingsViewModel extends RxActivityViewModel<PunoSettingsActivity> implements PunoSettingsInputs, PunoSettingsOutputs {

    public PunoSettingsInputs inputs = this;
    public PunoSettingsOutputs outputs = this;
    /**
     * These BehaviorSubjects replay their latest value, so a view that subscribes after the fetch
     * still receives the current loading state and rows.
     */
    private BehaviorSubject<Boolean> isLoading = BehaviorSubject.create();
    private BehaviorSubject<List<PunoSettingItem>> punoSettings = BehaviorSubject.create();
    private BehaviorSubject<Boolean> saveFinished = BehaviorSubject.create();

    /**
     * Shared mutable state: fetchSettings sets it, onPunoSettingChanged edits it, and
     * onSettingsSaved sends it.
     */
    private GwPunosGlobalSettings globalSettings;

    private Resources resources;

    public PunoSettingsViewModel(AppEnvironment appEnvironment,
                                 ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        this.resources = Injector.getAppComponent().appContext().getResources();
        // Each intent emission records one tracking event with the extra as its context, and
        // bindToLifecycle ends this subscription with the lifecycle.
        intent()
                .compose(bindToLifecycle())
                .map(intent -> intent.getStringExtra("PunoSettingsActivityContext"))
                .subscribe(context -> Injector.getAppComponent().provideSegmentManager().trackItem(new TrackScreen.SettingsNotificationCenter(context)));

        // Started from the constructor, so loading begins before any view subscribes, and the
        // BehaviorSubjects keep the results until it does.
        fetchSettings();
    }

    //INPUTS //
    @Override
    public void onSettingsSaved() {
        // Loading is cleared on success and on error. Error reporting is left to handleErrors.
        isLoading.onNext(true);

        // Sends the whole object with every toggle made since the fetch. Results are moved to the
        // main thread before any subject emits.
        Injector.getConnectedComponent().providePunosGatewayRxClient()
                .setGlobalSettings(globalSettings)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    isLoading.onNext(false);
                    saveFinished.onNext(true);
                }, throwable -> {
                    isLoading.onNext(false);
                    handleErrors(throwable);
                });
    }

    @Override
    public void onPunoSettingChanged(int id, boolean newValue) {
        // Ids match the indices given in convertPunosSettingsToList. Id 1 writes both comment
        // flags, so onPunoSettingChanged(1, false) disables created and updated comment
        // notifications together. Any id other than 0 to 3 changes nothing.
        switch (id) {
            case 0: globalSettings.setExperienceLikedPunosEnabled(newValue); break;
            case 1: globalSettings.setExperienceCommentCreatedPunosEnabled(newValue);
                    globalSettings.setExperienceCommentUpdatedPunosEnabled(newValue);
                break;
            case 2: globalSettings.setThreadMessageCreatedPunosEnabled(newValue); break;
            case 3: globalSettings.setChannelMessageCreatedPunosEnabled(newValue); break;
        }
    }
    //INPUTS END//

    //OUTPUTS//
    @Override
    public Observable<Boolean> isLoading() {
        return isLoading;
    }

    @Override
    public Observable<List<PunoSettingItem>> punoSettings() {
        return punoSettings;
    }

    @Override
    public Observable<Boolean> saveFinished() {
        return saveFinished;
    }
    //OUTPUTS END //

    private void fetchSettings() {
        isLoading.onNext(true);
        Injector.getConnectedComponent().providePunosGatewayRxClient()
                .getGlobalSettings()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(punosGlobalSettings -> {
                    // Stored before the list is emitted, so later toggles edit the same instance
                    // the rows were built from.
                    this.globalSettings = punosGlobalSettings;
                    this.punoSettings.onNext(this.convertPunosSettingsToList(punosGlobalSettings));
                    isLoading.onNext(false);
                }, throwable -> {
                    isLoading.onNext(false);
                    handleErrors(throwable);
                });
    }

    /**
     * Rows are built in a fixed order with ids 0 to 3. Row 1 shows only the comment-created flag,
     * even though toggling it also sets the comment-updated flag.
     */
    private List<PunoSettingItem> convertPunosSettingsToList(GwPunosGlobalSettings globalSettings) {
        List<PunoSettingItem> list = new ArrayList<>();
        list.add(new PunoSettingItem(
                0,
                resources.getString(R.string.stats_likes),
                globalSettings.isExperienceLikedPunosEnabled()
        ));
        list.add(new PunoSettingItem(
                1,
                resources.getString(R.string.lbl_puno_setting_comments),
                globalSettings.isExperienceCommentCreatedPunosEnabled()
        ));
        list.add(new PunoSettingItem(
                2,
                resources.getString(R.string.messages),
                globalSettings.isThreadMessageCreatedPunosEnabled()
        ));
        list.add(new PunoSettingItem(
                3,
                resources.getString(R.string.lbl_puno_setting_channel_messages),
                globalSettings.isChannelMessageCreatedPunosEnabled()
        ));
        return list;
    }
}
