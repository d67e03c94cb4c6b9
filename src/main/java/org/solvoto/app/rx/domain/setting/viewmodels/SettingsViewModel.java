/*
 * View model for the main settings screen. On construction, and again after a rating is submitted,
 * loadSectionList emits the section headers with a flag for showing the rating prompt. It then
 * emits one (section position, settings) pair per section. Adapter clicks pass through
 * settingsItemClicked into handleSettingClicked. That method maps the item's index to a navigation
 * PublishSubject, or sends a URL through openUrl. Rate clicks are relayed to launchAppRatingFlow.
 * Item indices are numbered in sequence across all sections, so the order of entries in the
 * settings resources must match the SETTING_ constants.
 */
package org.solvoto.app.rx.domain.setting.viewmodels;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.WalletEvent;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.setting.activities.SettingsActivity;
import org.solvoto.app.rx.domain.setting.adapters.SettingsAdapter;
import org.solvoto.app.rx.domain.setting.inputs.SettingsInputs;
import org.solvoto.app.rx.domain.setting.outputs.SettingsOutputs;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

public class SettingsViewModel extends RxActivityViewModel<SettingsActivity> implements SettingsOutputs, SettingsInputs, SettingsAdapter.Delegate {

    /**
     * Each value must equal the running itemId that loadSectionList gives the matching entry.
     * Reordering the resource arrays changes which action a row triggers.
     */
    static final int SETTING_EDIT_PROFILE = 0;
    static final int SETTING_ACCOUNT_ACCESS = 1;
    static final int SETTING_CHANGE_PASSWORD = 2;
    static final int SETTING_NOTIFICATIONS = 3;
    static final int SETTING_INVITES_AND_REFERRAL = 4;
    static final int SETTING_BLOCKED_PROFILE = 5;
    static final int SETTING_DELETE_ACCOUNT = 6;
    static final int SETTING_HELP_CENTER = 7;
    static final int SETTING_SEND_FEEDBACK = 8;
    static final int SETTING_WINNERS_INFO = 9;
    static final int SETTING_TERMS_OF_USE = 10;
    static final int SETTING_DATA_PROTECTION_NOTICE = 11;
    static final int SETTING_EULA = 12;
    static final int SETTING_LOG_OUT = 13;

    @IntDef({
            SETTING_EDIT_PROFILE,
            SETTING_ACCOUNT_ACCESS,
            SETTING_NOTIFICATIONS,
            SETTING_INVITES_AND_REFERRAL,
            SETTING_BLOCKED_PROFILE,
            SETTING_DELETE_ACCOUNT,
            SETTING_HELP_CENTER,
            SETTING_SEND_FEEDBACK,
            SETTING_WINNERS_INFO,
            SETTING_TERMS_OF_USE,
            SETTING_DATA_PROTECTION_NOTICE,
            SETTING_EULA,
            SETTING_LOG_OUT})
    @Retention(RetentionPolicy.SOURCE)
    @interface SettingItem {}

    public SettingsOutputs outputs = this;
    public SettingsInputs inputs = this;

    /**
     * Holds the header list and the rating-prompt flag, replaying the latest pair to new
     * subscribers.
     */
    private BehaviorSubject<Pair<List<String>, Boolean>> sections = BehaviorSubject.create();
    /**
     * A ReplaySubject resends every pair it has ever emitted, so a late subscriber gets all
     * sections. Each call to loadSectionList appends a complete new set after the earlier ones.
     */
    private ReplaySubject<Pair<Integer, List<Setting>>> sectionItems = ReplaySubject.create();
    private PublishSubject<Boolean> launchAppRatingFlow = PublishSubject.create();
    private PublishSubject<Boolean> launchEditProfile = PublishSubject.create();
    private PublishSubject<Boolean> launchUniversityPreferences = PublishSubject.create();
    private PublishSubject<Boolean> launchAccountSettings = PublishSubject.create();
    private PublishSubject<Boolean> launchChangePassword = PublishSubject.create();
    /**
     * PublishSubjects deliver only to current subscribers, so these navigation signals are not
     * re-delivered on a new subscription.
     */
    private PublishSubject<Boolean> launchPersonalInformationScreen = PublishSubject.create();
    private PublishSubject<Boolean> launchEditProfileScreen = PublishSubject.create();
    private PublishSubject<Boolean> launchNotificationsSettings = PublishSubject.create();
    private PublishSubject<Boolean> launchBlocked = PublishSubject.create();
    private PublishSubject<Boolean> startShareSolvoto = PublishSubject.create();
    private PublishSubject<Boolean> launchNeedHelp = PublishSubject.create();
    private PublishSubject<Boolean> launchSendFeedBack = PublishSubject.create();
    private PublishSubject<Boolean> winnersInfo = PublishSubject.create();
    private PublishSubject<Boolean> launchHashtagGuidedTour = PublishSubject.create();
    private PublishSubject<Boolean> launchAbout = PublishSubject.create();
    private PublishSubject<String> openUrl = PublishSubject.create();
    private PublishSubject<Boolean> launchDeleteAccountPrompt = PublishSubject.create();
    private PublishSubject<Boolean> logout = PublishSubject.create();
    private PublishSubject<Boolean> launchData = PublishSubject.create();

    /**
     * Subscribed once in the constructor, before any click, so each clicked index reaches
     * handleSettingClicked exactly once.
     */
    private BehaviorSubject<Integer> settingsItemClicked = BehaviorSubject.create();
    private BehaviorSubject<Boolean> rateSolvotoClicked = BehaviorSubject.create();


    public SettingsViewModel(AppEnvironment appEnvironment,
                             ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        // Runs before the click subscriptions. Its output sits in the Behavior and Replay subjects
        // until the view subscribes.
        loadSectionList();
        settingsItemClicked
                .compose(bindToLifecycle())
                .subscribe(this::handleSettingClicked);
        // Forwards each rate click unchanged into the launchAppRatingFlow PublishSubject.
        rateSolvotoClicked
                .compose(bindToLifecycle())
                .subscribe(launchAppRatingFlow::onNext);
    }

    @Override
    public void onRatingSubmitted() {
       // Reloading recomputes the rating flag from the current person's flags and the stored
       // preference, then re-emits the headers and every section.
       loadSectionList();
    }


    /**
     * Reads the current person and resources on each call, so the person must be available
     * whenever this runs.
     */
    public void loadSectionList() {
        Resources resources = Injector.getAppComponent().appContext().getResources();
        Person currentPerson = Injector.getAppComponent().provideCurrentUser().getPerson();

        List<String> headers = Collections.unmodifiableList(Arrays.asList(resources.getStringArray(R.array.setting_headers)));
        Context context = Injector.getAppComponent().appContext();
        boolean ratingDialogShown = SharedUserPreferencesHelper.fetchCustomRatingDialogShown(context);
        boolean userHasRated = false;

        // With null flags, userHasRated stays false. The key is matched case-insensitively, and a
        // matching flag with a null value still counts as not rated.
        if(currentPerson.getFlags() != null) {
            final Flag ratingScore = ListUtil.findFirst(currentPerson.getFlags(), f -> f.getKey().equalsIgnoreCase("app_rating_score"));
            if(ratingScore != null && ratingScore.getValue() != null) {
                userHasRated = true;
            }
        }

        // The flag is set only when the rating dialog was shown but no rating score is stored yet.
        sections.onNext(new Pair<>(headers, ratingDialogShown && !userHasRated));

        // Not reset per section. For example, if the first section has three entries, the second
        // section's first item gets id 3.
        int itemId = 0;

        // Each element of this array is expected to reference a string array holding one section's
        // entry keys.
        TypedArray array = resources.obtainTypedArray(R.array.settings_entries);

        for(int i = 0; i < array.length(); i++) {
            // Elements that are not resource references return -1 and are skipped, so no pair is
            // emitted for that position. Because i still advances, later sections keep their
            // original positions.
            int id = array.getResourceId(i, -1);
            if (id >= 0) {
                List<Setting> settingsList = new ArrayList<>();
                String[] items = resources.getStringArray(id);
                for(String item: items) {
                    // The itemId given here becomes the Setting's index, which
                    // onSettingItemClicked later compares with the SETTING_ constants.
                    Setting setting = SettingsFactory.INSTANCE.getSetting(context, item, itemId);
                    itemId++;
                    settingsList.add(setting);
                }
                sectionItems.onNext(new Pair<>(i, settingsList));
            }
        }
        // Releases the TypedArray, which the Android API requires once it has been read.
        array.recycle();
    }

    @Override
    public Observable<Pair<List<String>, Boolean>> sections() {
        return sections;
    }

    @Override
    public Observable<Pair<Integer, List<Setting>>> sectionItems() {
        return sectionItems;
    }

    @Override
    public Observable<Boolean> launchAppRatingFlow() {
        return launchAppRatingFlow;
    }

    @Override
    public Observable<Boolean> launchEditProfile() {
        return launchEditProfile;
    }

    @Override
    public Observable<Boolean> launchUniversityPreferences() {
        return launchUniversityPreferences;
    }

    @Override
    public Observable<Boolean> launchPersonalInformationScreen() {
        return launchPersonalInformationScreen;
    }

    @Override
    public Observable<Boolean> launchEditProfileScreen() {
        return launchEditProfileScreen;
    }

    @Override
    public Observable<Boolean> launchWinnersInfo() {
        return winnersInfo;
    }

    @Override
    public Observable<Boolean> launchChangePassword() {
        return launchChangePassword;
    }

    @Override
    public Observable<Boolean> launchNotificationsSettings() {
        return launchNotificationsSettings;
    }

    @Override
    public Observable<Boolean> launchBlockedUserList() {
        return launchBlocked;
    }

    @Override
    public Observable<Boolean> startShareSolvoto() {
        return startShareSolvoto;
    }

    @Override
    public Observable<Boolean> launchNeedHelp() { return launchNeedHelp; }

    @Override
    public Observable<Boolean> launchSendFeedBack() { return launchSendFeedBack; }

    public Observable<Boolean> launchHashtagGuidedTour() {
        return launchHashtagGuidedTour;
    }

    @Override
    public Observable<Boolean> launchAbout() { return launchAbout; }

    @Override
    public Observable<String> openUrl() { return openUrl; }

    @Override
    public Observable<Boolean> launchDeleteAccountPrompt() {
        return launchDeleteAccountPrompt;
    }

    @Override
    public Observable<Boolean> logout() {
        return logout;
    }

    @Override
    public Observable<Boolean> launchData() {
        return launchData;
    }

    /**
     * Three indices open URLs from GwConfig instead of screens. An index with no case is ignored.
     */
    private void handleSettingClicked(@SettingItem int settingItem) {
        switch (settingItem){
            case SETTING_EDIT_PROFILE: launchEditProfileScreen.onNext(true); break;
            case SETTING_ACCOUNT_ACCESS: launchPersonalInformationScreen.onNext(true); break;
            case SETTING_CHANGE_PASSWORD: launchChangePassword.onNext(true); break;
            case SETTING_NOTIFICATIONS: launchNotificationsSettings.onNext(true); break;
            case SETTING_INVITES_AND_REFERRAL: startShareSolvoto.onNext(true); break;
            case SETTING_BLOCKED_PROFILE: launchBlocked.onNext(true); break;
            case SETTING_DELETE_ACCOUNT: launchDeleteAccountPrompt.onNext(true); break;
            case SETTING_HELP_CENTER: launchNeedHelp.onNext(true); break;
            case SETTING_SEND_FEEDBACK: launchSendFeedBack.onNext(true); break;
            case SETTING_WINNERS_INFO: winnersInfo.onNext(true); break;
            case SETTING_TERMS_OF_USE: openUrl.onNext(GwConfig.getTermsAndConditionsUrl()); break;
            case SETTING_DATA_PROTECTION_NOTICE: openUrl.onNext(GwConfig.getPrivacyPolicyUrl()); break;
            case SETTING_EULA: openUrl.onNext(GwConfig.getEulaUrl()); break;
            case SETTING_LOG_OUT: logout.onNext(true); break;
        }
    }

    @Override
    public void onSettingItemClicked(Setting item) {
        // Clicks on winners info also send an analytics event carrying the item's badge before the
        // click is routed.
        if(item.getIndex() == SETTING_WINNERS_INFO) {
            this.segmentManager.trackItem(new WalletEvent.WinnerInfoInSettings(item.getBadge()));
        }

        // The BehaviorSubject passes the index to handleSettingClicked through the constructor's
        // subscription.
        settingsItemClicked.onNext(item.getIndex());
    }

    @Override
    public void onRateSolvotoClicked() {
        // Routed through a subject bound to the lifecycle, so rate clicks stop reaching
        // launchAppRatingFlow once that lifecycle ends.
        rateSolvotoClicked.onNext(true);
    }

}
