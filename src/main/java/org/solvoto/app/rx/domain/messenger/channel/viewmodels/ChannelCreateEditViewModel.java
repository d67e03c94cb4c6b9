/*
 * Drives a screen that creates a new channel or edits an existing one by turning view events into
 * changes on one draft GWChannel held in _channelData. Each text, skill and privacy event sets one
 * field on that draft and re-emits it. A save click checks the channel limit, validates the draft,
 * uploads the chosen icon, then calls createChannel or updateChannel and dispatches the result to
 * the store. Edit mode starts when the launching intent carries a GWChannel extra, which seeds the
 * replaying output subjects and sets isEditing. Input pipelines are subscribed in onCreate, so
 * events pushed into the PublishSubjects before then reach no subscriber and are lost.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.segment.analytics.Properties;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.InboxEvent;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.model.entity.channels.MapperKt;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelEditActivity;
import org.solvoto.app.rx.domain.messenger.channel.inputs.ChannelCreateEditInputs;
import org.solvoto.app.rx.domain.messenger.channel.outputs.ChannelCreateEditOutputs;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.http.service.UploadRxService;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.metrics.constant.value.SegmentContext;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class ChannelCreateEditViewModel
        extends RxActivityViewModel<ChannelEditActivity>
        implements ChannelCreateEditInputs, ChannelCreateEditOutputs {

    public ConnectedEnvironment connectedEnvironment;

    /**
     * Both fields point at this same object, so the view can reach input and output methods
     * through two separate interface types.
     */
    public ChannelCreateEditInputs inputs = this;
    public ChannelCreateEditOutputs outputs = this;

    /**
     * View events arrive on PublishSubjects, which keep no value, so only subscribers attached
     * when an event fires receive it.
     */
    private PublishSubject<Boolean> takeAPhotoClicked;
    private PublishSubject<Boolean> chooseFromLibraryClicked;
    private PublishSubject<Boolean> chooseFromSolvotoLibraryClicked;
    private PublishSubject<String> onChannelNameEntered;
    private PublishSubject<String> onChannelDescriptionEntered;
    private PublishSubject<String> onSkillEntered;
    private PublishSubject<String> onChannelPrivacySelected;
    private PublishSubject<Optional<File>> onChannelIconSelected;
    private PublishSubject<Boolean> saveButtonClicked;

    //VM Data
    private BehaviorSubject<String> channelIcon;
    /**
     * Holds the last local file picked as the new icon; channelIcon instead holds the server icon
     * name from an edited channel.
     */
    private BehaviorSubject<File> channelIconSelected;
    private BehaviorSubject<String> channelName;
    private BehaviorSubject<String> channelDescription;
    private BehaviorSubject<String> channelSkill;
    /**
     * Starts with the public value so the privacy control shows a choice before the user makes
     * one.
     */
    private BehaviorSubject<String> channelPrivacy;

    /**
     * One-shot signals that each carry true and are not replayed to late subscribers.
     */
    private PublishSubject<Boolean> showMaxChannelsJoinedError;
    private PublishSubject<Boolean> showChannelNameFieldError;
    private PublishSubject<Boolean> showMaxChannelDescriptionLengthExceededError;
    private PublishSubject<Boolean> showMaxChannelTitleLengthExceededError;
    private PublishSubject<Boolean> showNeededSkillError;
    private PublishSubject<Boolean> showMissingChannelDescriptionFieldError;
    private PublishSubject<Boolean> showChannelDescriptionLengthFieldError;
    private PublishSubject<Boolean> showChannelTitleLengthFieldError;
    private PublishSubject<Boolean> showMissingChannelIconError;

    private PublishSubject<Boolean> showCameraActivity;
    private PublishSubject<Boolean> showGalleryActivity;
    private PublishSubject<Boolean> showSolvotoGalleryActivity;
    private PublishSubject<GWChannel> showMessengerActivity;
    private PublishSubject<Boolean> showLoadingIndicator;
    private PublishSubject<Boolean> finishActivity;

    /**
     * Starts false and turns true only in handleIntentData; both save pipelines read its latest
     * value at the moment of the click.
     */
    private BehaviorSubject<Boolean> isEditing = BehaviorSubject.createDefault(false);

    /**
     * Draft channel being built. It has no initial value, so every pipeline that reads it adds
     * startWith(new GWChannel()) to have something to modify before the first draft exists. Edits
     * change the same instance in place and push it again.
     */
    private BehaviorSubject<GWChannel> _channelData = BehaviorSubject.create();

    /**
     * Starts with an empty list so a subscriber gets a value at once, before any suggestions load.
     */
    private BehaviorSubject<List<String>> _recommendedHashtag = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<Boolean> showDiscardHashtagDialog = BehaviorSubject.create();
    /**
     * Set only by onDiscardHashtagDialogClick.
     */
    private Boolean isDiscardConfirmed = false;

    /**
     * Number of joined plus join-requested channels, kept current by a store subscription in
     * onCreate and compared against GwConfig.getMaxChannel() when saving in create mode.
     */
    private int channelCount = 0;

    /**
     * Taken from the injector's connected component rather than from connectedEnvironment.
     */
    private UserChannelRxClient rxClient;
    private FileClientType fileRxClient;
    private SettingRxService settingRxService;
    private SettingClientType settingRxClient;
    private AssetClientType assetRxClient;
    private UploadRxService uploadRxService;

    public ChannelCreateEditViewModel(AppEnvironment environment, ConnectedEnvironment
            connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.connectedEnvironment = connectedEnvironment;
        this.fileRxClient = connectedEnvironment.fileClient();
        this.settingRxService = Injector.getConnectedComponent().provideSettingRxService();
        this.settingRxClient = connectedEnvironment.settingClient();
        this.assetRxClient = connectedEnvironment.assetClient();

        // The subjects are created before the intent subscription further down, because
        // handleIntentData writes into the channel subjects.
        takeAPhotoClicked = PublishSubject.create();
        chooseFromLibraryClicked = PublishSubject.create();
        chooseFromSolvotoLibraryClicked = PublishSubject.create();
        onChannelNameEntered = PublishSubject.create();
        onChannelDescriptionEntered = PublishSubject.create();
        onSkillEntered = PublishSubject.create();
        onChannelPrivacySelected = PublishSubject.create();
        onChannelIconSelected = PublishSubject.create();
        saveButtonClicked = PublishSubject.create();

        channelIcon = BehaviorSubject.create();
        channelIconSelected = BehaviorSubject.create();
        channelName = BehaviorSubject.create();
        channelDescription = BehaviorSubject.create();
        channelSkill = BehaviorSubject.create();
        channelPrivacy = BehaviorSubject.createDefault(MessengerUtils.ChannelStatus.PUBLIC.getValue());

        showMaxChannelsJoinedError = PublishSubject.create();
        showChannelNameFieldError = PublishSubject.create();
        showMaxChannelDescriptionLengthExceededError = PublishSubject.create();
        showMaxChannelTitleLengthExceededError = PublishSubject.create();
        showNeededSkillError = PublishSubject.create();
        showMissingChannelDescriptionFieldError = PublishSubject.create();
        showChannelDescriptionLengthFieldError = PublishSubject.create();
        showChannelTitleLengthFieldError = PublishSubject.create();
        showMissingChannelIconError = PublishSubject.create();
        showCameraActivity = PublishSubject.create();
        showGalleryActivity = PublishSubject.create();
        showSolvotoGalleryActivity = PublishSubject.create();
        showMessengerActivity = PublishSubject.create();
        showLoadingIndicator = PublishSubject.create();
        finishActivity = PublishSubject.create();

        // Assigned in the constructor so it is set before any save pipeline can call createChannel
        // or updateChannel.
        rxClient = Injector.getConnectedComponent().provideUserChannelRxClient();

        // Only an intent carrying the channel extra switches the screen to edit mode; without it,
        // isEditing stays false and a new channel is created.
        intent()
                .compose(bindToLifecycle())
                .filter(intent -> intent.getSerializableExtra("org.solvoto.channel.data") != null)
                .map(intent -> intent.getSerializableExtra("org.solvoto.channel.data"))
                .cast(GWChannel.class)
                .subscribe(this::handleIntentData);

        // Only successful results with request code 9000 are treated as a pick from the Solvoto
        // gallery. Other results and cancelled picks are ignored.
        activityResult()
                .compose(bindToLifecycle())
                .filter(activityResult -> activityResult.isOk() &&
                        activityResult.getRequestCode() == GwRequestCode.CHANNEL_GW_ICON_RQ)
                .subscribe(this::handlePictureFromSolvotoGallery);

        // The store listener is attached before the one-time fetch check below runs.
        listenToStoreForRecommendedInterests();

        fetchRecommendedInterestsFromBEIfNeeded();
    }

    /**
     * Reads the File from the result extras and forwards it as the selected icon only if it is
     * non-null and still exists on disk; otherwise the pick is silently dropped.
     */
    private void handlePictureFromSolvotoGallery(ActivityResult activityResult) {
        Intent data = activityResult.getIntent();
        Bundle extras = data.getExtras();
        File pictureToUpload = (File) extras.getSerializable("org.solvoto.channel.icon");
        if (pictureToUpload != null && pictureToUpload.exists())
            onChannelIconSelected.onNext(Optional.of(pictureToUpload));
    }

    /**
     * Compresses the picked file with the view model's context before it becomes the selected
     * icon; an IOException from compression goes to the caller and no icon is emitted.
     */
    public void updatePicture(File file) throws IOException {
        onChannelIconSelected.onNext(Optional.of(PictureUtils.compressedFile(context, file)));;
    }

    /**
     * Seeds the output subjects so the view shows the existing values. Icon and skill are pushed
     * only when non-null, because RxJava 2 subjects reject null values.
     */
    private void handleIntentData(GWChannel data) {
        if (data.getIconName() != null) {
            this.channelIcon.onNext(data.getIconName());
        }
        this.channelName.onNext(data.getChannelName());
        this.channelDescription.onNext(data.getDescription());
        if (data.getSkill() != null) {
            this.channelSkill.onNext(data.getSkill());
        }
        this.channelPrivacy.onNext(data.getAccess());
        // The received channel itself becomes the draft, so later edits change this same object.
        this._channelData.onNext(data);
        this.isEditing.onNext(true);
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Pairs each typed name with the latest draft, or with a placeholder GWChannel created
        // once at assembly if no draft exists yet, sets the name and re-emits. Example: in create
        // mode the first name "abc" lands on the placeholder, which then becomes the draft that
        // all later field pipelines see.
        Observable<GWChannel> onChannelNameEnteredObs = onChannelNameEntered
                .compose(bindToLifecycle())
                .withLatestFrom(_channelData.startWith(new GWChannel()), (name, channel) -> Pair.create(name, channel))
                .map(nameAndChannel -> {
                    nameAndChannel.second.setChannelName(nameAndChannel.first);
                    return nameAndChannel.second;
                });

        onChannelNameEnteredObs.subscribe(channelData -> _channelData.onNext(channelData));

        // Same pattern as the name pipeline, applied to the description field.
        Observable<GWChannel> onChannelDescriptionEnteredObs = onChannelDescriptionEntered
                .compose(bindToLifecycle())
                .withLatestFrom(_channelData.startWith(new GWChannel()), (name, channel) -> Pair.create(name, channel))
                .map(descriptionAndChannel -> {
                    descriptionAndChannel.second.setDescription(descriptionAndChannel.first);
                    return descriptionAndChannel.second;
                });

        onChannelDescriptionEnteredObs.subscribe(channelData -> _channelData.onNext(channelData));

        // Same pattern for the skill; handleSaveButtonClicked requires this field to be non-empty.
        Observable<GWChannel> onChannelSkillEnteredObs = onSkillEntered
                .compose(bindToLifecycle())
                .withLatestFrom(_channelData.startWith(new GWChannel()), (name, channel) -> Pair.create(name, channel))
                .map(skillAndChannel -> {
                    skillAndChannel.second.setSkill(skillAndChannel.first);
                    return skillAndChannel.second;
                });
        onChannelSkillEnteredObs.subscribe(channelData -> _channelData.onNext(channelData));

        // startWith sets the draft's access to the public value as soon as onCreate subscribes,
        // before any user choice. Each value, including that first one, is also mirrored into
        // channelPrivacy for the view.
        Observable<GWChannel> onChannelPrivacySelectedObs = onChannelPrivacySelected.startWith(MessengerUtils.ChannelStatus.PUBLIC.getValue())
                .compose(bindToLifecycle())
                .doOnNext(value -> channelPrivacy.onNext(value))
                .withLatestFrom(_channelData.startWith(new GWChannel()), (privacy, channel) -> Pair.create(privacy, channel))
                .map(privacyAndChannel -> {
                    privacyAndChannel.second.setAccess(privacyAndChannel.first);
                    return privacyAndChannel.second;
                });

        onChannelPrivacySelectedObs.subscribe(channelData -> _channelData.onNext(channelData));

        // Absent optionals are filtered out, so only real files reach channelIconSelected for
        // display. The save pipeline reads onChannelIconSelected directly instead of this output.
        this.onChannelIconSelected
                .compose(bindToLifecycle())
                .filter(file -> file.isPresent())
                .map(file -> file.get())
                .subscribe(fileSelected -> this.channelIconSelected.onNext(fileSelected));

        // Save flow: the store count must have emitted, or the click is dropped. In create mode
        // the click passes only while the channelCount field is below GwConfig.getMaxChannel();
        // edit mode always passes. The click then takes the latest icon pick, absent by default,
        // paired with the draft. If no draft has emitted yet, withLatestFrom drops the click. Only
        // icon picks made after onCreate subscribed here are seen. The result is Pair(Pair(icon,
        // draft), isEditing).
        this.saveButtonClicked
                .withLatestFrom(store.outputs().channelsState().totalChannelsCount(), (ignore, channelCount) -> channelCount)
                .withLatestFrom(this.isEditing, (channelCount, isEditing) -> Pair.create(channelCount, isEditing))
                .filter(pair -> pair.second == false ? channelCount < GwConfig.getMaxChannel() : true)
                .withLatestFrom(Observable.combineLatest(this.onChannelIconSelected.startWith(Optional.absent()),
                           _channelData,
                         (fileOpt, unsavedChannel) -> Pair.create(fileOpt, unsavedChannel)),
                        (channelData, icon) -> icon)
                .withLatestFrom(this.isEditing, (save, isEditing) -> Pair.create(save, isEditing))
                .compose(bindToLifecycle())
                .subscribe(this::handleSaveButtonClicked, this::handleErrors);


        // Mirror of the flow above with the opposite condition. Example: with a maximum of 10 and
        // channelCount 10 in create mode, the save flow filters the click out and this one emits
        // the max-channels error instead.
        this.saveButtonClicked
                .compose(bindToLifecycle())
                .withLatestFrom(store.outputs().channelsState().totalChannelsCount(), (ignore, channelCount) -> channelCount)
                .withLatestFrom(this.isEditing, (channelCount, isEditing) -> Pair.create(channelCount, isEditing))
                .filter(pair -> channelCount >= GwConfig.getMaxChannel() && !pair.second)
                .subscribe(channelCountWithIsEditing -> showMaxChannelsJoinedError.onNext(true));

        // Emits only after both lists are present. Example: 3 joined and 2 requested channels set
        // channelCount to 5.
        Observable.combineLatest(
                store.outputs().channelsState().joinedChannels().filter(Optional::isPresent).map(Optional::get),
                store.outputs().channelsState().joinRequestedChannels().filter(Optional::isPresent).map(Optional::get),
                (joinedChannels, requestedChannels) -> joinedChannels.size() + requestedChannels.size()
        )
                .share()
                .subscribeOn(Schedulers.computation())
                .compose(bindToLifecycle())
                .subscribe(count -> channelCount = count);

        // The three picker buttons are relayed to their navigation outputs unchanged.
        takeAPhotoClicked
                .compose(bindToLifecycle())
                .subscribe(value -> showCameraActivity.onNext(value));

        chooseFromLibraryClicked
                .compose(bindToLifecycle())
                .subscribe(value -> showGalleryActivity.onNext(value));

        chooseFromSolvotoLibraryClicked
                .compose(bindToLifecycle())
                .subscribe(value -> showSolvotoGalleryActivity.onNext(value));
    }


    /**
     * Takes the current draft once, replaces its hashtag list and re-emits it so the save pipeline
     * sees the change. If no draft exists yet, take(1) waits and applies the list to the first
     * draft emitted later.
     */
    public void setHashtags(List<String> hashtagList) {
        this._channelData
                .take(1)
                .map(channel -> {
                    channel.setHashtags(hashtagList);
                    return channel;
                })
                .subscribe(channel -> _channelData.onNext(channel));
    }

    /**
     * Removes the first equal entry from the draft's own hashtag list in place and re-emits the
     * draft; a null hashtag list makes the call throw.
     */
    public void removeItemFromList(String item) {
        this._channelData
                .take(1)
                .map(channel -> {
                    channel.getHashtags().remove(item);
                    return channel;
                })
                .subscribe(channel -> _channelData.onNext(channel));
    }

    /**
     * Validates the draft, then uploads the icon and creates or updates the channel. Each emitted
     * error is a one-shot signal for the view.
     */
    private void handleSaveButtonClicked(Pair<Pair<Optional<File>, GWChannel>, Boolean> saveButtonData) throws IOException {

        boolean isValid = true;

        Optional<File> fileOptional = saveButtonData.first.first;
        GWChannel updatedGroup = saveButtonData.first.second;
        boolean isEditing = saveButtonData.second;

        // Name and skill checks form one else-if chain, so only the first failure among them is
        // signalled, and skill is checked only when the name is acceptable. Example: if the
        // minimum title length is 3, "ab" raises only the title-length error.
        if (TextUtils.isEmpty(updatedGroup.getChannelName())) {
            isValid = false;
            showChannelNameFieldError.onNext(true);
        } else if (updatedGroup.getChannelName().length() < context.getResources().getInteger(R.integer.channels_title_minimum_length)) {
            isValid = false;
            showChannelTitleLengthFieldError.onNext(true);
        } else if (updatedGroup.getChannelName().length() > context.getResources().getInteger(R.integer.channels_title_maximum_length)) {
            isValid = false;
            showMaxChannelTitleLengthExceededError.onNext(true);
        } else if ((updatedGroup.getSkill() == null || updatedGroup.getSkill().isEmpty())) {
            isValid = false;
            showNeededSkillError.onNext(true);
        }

        // The description is checked separately, so one click can signal both a name error and a
        // description error.
        if (TextUtils.isEmpty(updatedGroup.getDescription())) {
            isValid = false;
            showMissingChannelDescriptionFieldError.onNext(true);
        } else if (updatedGroup.getDescription().length() < context.getResources().getInteger(R.integer.channels_description_minimum_length)) {
            isValid = false;
            showChannelDescriptionLengthFieldError.onNext(true);
        } else if (updatedGroup.getDescription().length() > context.getResources().getInteger(R.integer.channels_description_maximum_length)) {
            isValid = false;
            showMaxChannelDescriptionLengthExceededError.onNext(true);
        }

        // Creating requires a newly picked file. Editing also accepts the icon name the channel
        // already has.
        if (!isEditing) {
            if (!fileOptional.isPresent()) {
                isValid = false;
                showMissingChannelIconError.onNext(true);
            }
        } else {
            if (!fileOptional.isPresent() && TextUtils.isEmpty(updatedGroup.getIconName())) {
                isValid = false;
                showMissingChannelIconError.onNext(true);
            }
        }

        // Every error for this click has already been emitted, so nothing is sent to the server.
        if (!isValid) return;

        if (isValid) {
            // The icon name comes from uploading the new file, or from the existing name when no
            // file was picked, or else is an error.
            Observable<String> iconNameObs;
            if (fileOptional.isPresent()) {
                final File file = fileOptional.get();

                iconNameObs = fileRxClient.uploadFile(file, "image/jpeg");
            } else if (!TextUtils.isEmpty(updatedGroup.getIconName())) {
                iconNameObs = Observable.just(updatedGroup.getIconName());
            } else {
                iconNameObs = Observable.error(new IllegalArgumentException("No image file selected"));
            }

            // Edit path: the icon name is stored on the draft, the Completable update runs, and
            // then the same draft object is passed to handleUpdatedChannel. The loading indicator
            // goes on at subscribe and off on error or completion.
            if (isEditing) {
                iconNameObs
                        .flatMapCompletable(iconName -> {
                            if (!TextUtils.isEmpty(iconName)) {
                                updatedGroup.setIconName(iconName);
                            }
                            return rxClient.updateChannel(updatedGroup);
                        })
                        .andThen(Observable.just(updatedGroup))
                        .doOnSubscribe(disposable -> showLoadingIndicator.onNext(true))
                        .doOnError(throwable -> showLoadingIndicator.onNext(false))
                        .doOnComplete(() -> showLoadingIndicator.onNext(false))
                        .subscribe(this::handleUpdatedChannel, this::handleErrors);
            } else {
                // Create path: createChannel yields the raw response, which the collection
                // overload of handleCreatedChannel maps and dispatches. Invited participants are
                // then tracked with the "group_settings" context.
                iconNameObs
                        .flatMapMaybe(iconName -> {
                            if (!TextUtils.isEmpty(iconName)) {
                                updatedGroup.setIconName(iconName);
                            }
                            return rxClient.createChannel(updatedGroup);
                        })
                        .doOnSubscribe(disposable -> showLoadingIndicator.onNext(true))
                        .doOnError(throwable -> showLoadingIndicator.onNext(false))
                        .doOnComplete(() -> showLoadingIndicator.onNext(false))
                        .subscribe(response -> {
                            handleCreatedChannel(response);
                            if (updatedGroup.getParticipants() != null && !updatedGroup.getParticipants().isEmpty()) {
                                // Maps the response again to obtain the created channel, which
                                // carries the id and slug for the invite event.
                                trackInvitedEvent(MessengerUtils.mapChannelList(Arrays.asList(response.data)).get(0), updatedGroup.getParticipants(), "group_settings");
                            }
                        }, this::handleErrors);
            }
        }
    }

    /**
     * Creates a channel without running the form validation and always uploads the given file
     * first. The first mapped channel goes to the GWChannel overload of handleCreatedChannel on
     * the main thread, which, unlike the save path, also tracks a conversation-created event.
     * Invites are tracked with the "group_creation" context.
     */
    public void createGroup(GWChannel groupChannel, File pictureToUpload) {
        fileRxClient.uploadFile(pictureToUpload, "image/jpeg")
                .flatMapMaybe(iconName -> {
                    if (!TextUtils.isEmpty(iconName)) {
                        groupChannel.setIconName(iconName);
                    }
                    return rxClient.createChannel(groupChannel);
                })
                .doOnSubscribe(disposable -> showLoadingIndicator.onNext(true))
                .doOnError(throwable -> showLoadingIndicator.onNext(false))
                .doOnComplete(() -> showLoadingIndicator.onNext(false))
                .map(response -> MessengerUtils.mapChannelList(Arrays.asList(response.data)))
                .flatMap(channelList -> {
                    if (groupChannel.getParticipants() != null && !groupChannel.getParticipants().isEmpty()) {
                        trackInvitedEvent(channelList.get(0), groupChannel.getParticipants(), "group_creation");
                    }
                    return Observable.just(channelList.get(0));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCreatedChannel, this::handleErrors);
    }

    /**
     * Edits are dispatched with the same ChannelAddedAction used for new channels, and then the
     * screen is asked to close.
     */
    private void handleUpdatedChannel(GWChannel channel) {
        store.dispatch(new ChannelAddedAction(channel));
        finishActivity.onNext(true);
    }

    /**
     * Replaces the channel's participant list with a single entry for the current user, created
     * now, before it goes to the store, analytics and navigation.
     */
    private void handleCreatedChannel(GWChannel channel) {
        GWChannelParticipant channelParticipant = new GWChannelParticipant(Injector.getUserId(), channel.getId());
        channelParticipant.setCreated(new Date());
        channel.setChannelParticipants(Arrays.asList(channelParticipant));
        store.dispatch(new ChannelAddedAction(channel));

        SegmentManager manager = Injector.getAppComponent().provideSegmentManager();
        manager.trackItem(new InboxEvent.ConversationCreated(MapperKt.toConversation(channel)));

        showMessengerActivity.onNext(channel);
    }

    /**
     * Same store update as the other overload, built from the raw response's first mapped channel,
     * with no conversation-created event. An empty mapped list makes get(0) throw.
     */
    private void handleCreatedChannel(CollectionResponseMessengerList<GWChannelsDetails> data) {
        GWChannel channel = MessengerUtils.mapChannelList(Arrays.asList(data.data)).get(0);
        GWChannelParticipant channelParticipant = new GWChannelParticipant(Injector.getUserId(), channel.getId());
        channelParticipant.setCreated(new Date());
        channel.setChannelParticipants(Arrays.asList(channelParticipant));
        store.dispatch(new ChannelAddedAction(channel));

        showMessengerActivity.onNext(channel);
    }

    /*** Interest ***/

    private void listenToStoreForRecommendedInterests() {

        // Only a non-empty suggested list under the "interest" key passes, so a missing or empty
        // list leaves the previous suggestions in place.
        store.outputs().assetsState().assetsLangObservable()
                .filter(data -> data.containsKey("interest") && data.get("interest") != null
                        && data.get("interest").getSuggested() != null && !data.get("interest").getSuggested().isEmpty())
                .compose(bindToLifecycle())
                .map(data -> data.get("interest").getSuggested())
                .subscribe(suggestedList -> _recommendedHashtag.onNext(suggestedList));

    }

    /**
     * Checks the current assets once and fetches "interest" on the io scheduler only when that
     * entry or its suggested list is missing. An empty list counts as present here. Fetch errors
     * are ignored.
     */
    private void fetchRecommendedInterestsFromBEIfNeeded() {
        store.outputs().assetsState().assetsLangObservable()
                .take(1)
                .flatMapCompletable(data -> {
                    boolean isDataIsEmpty = data == null || !data.containsKey("interest") ||
                            data.get("interest") == null || data.get("interest").getSuggested() == null;
                    return isDataIsEmpty ? assetRxClient.fetchAssetsMap("interest", null).subscribeOn(Schedulers.io()) : Completable.complete();
                })
                .subscribe(
                        () -> Timber.d("assets fetched"),
                        t -> {
                        }
                );
    }

    /*** Input ***/

    @Override
    public void onTakeAPhotoClicked() {
        // Each input method only forwards its event to the matching subject; the pipelines built
        // in onCreate do the work.
        takeAPhotoClicked.onNext(true);
    }

    @Override
    public void onChooseFromLibraryClicked() {
        chooseFromLibraryClicked.onNext(true);
    }

    @Override
    public void onChooseFromSolvotoLibraryClicked() {
        chooseFromSolvotoLibraryClicked.onNext(true);
    }

    @Override
    public void onChannelNameEntered(String channelName) {
        // Each call triggers a draft update through the name pipeline, so the draft always holds
        // the last text sent.
        onChannelNameEntered.onNext(channelName);
    }

    @Override
    public void onChannelDescriptionEntered(String channelDescription) {
        onChannelDescriptionEntered.onNext(channelDescription);
    }

    @Override
    public void onChannelSkillEntered(String skill) {
        onSkillEntered.onNext(skill);
    }

    @Override
    public void onMentionAdded(UserAbstract toUpdate) {
        // nothing to do here
    }

    @Override
    public void onMentionDeleted(UserAbstract toUpdate) {
        // nothing to do here
    }

    @Override
    public void onChannelPrivacySelected(String channelPrivacy) {
        // Feeds the privacy pipeline, which updates both the draft's access and the channelPrivacy
        // output.
        onChannelPrivacySelected.onNext(channelPrivacy);
    }

    @Override
    public void onSaveButtonClicked() {
        // A single event feeds both save pipelines subscribed in onCreate.
        this.saveButtonClicked.onNext(true);
    }

    @Override
    public void onLibraryPermissionChanged(Boolean isGranted) {
        // Reports the library permission result to the settings service and ignores its outcome.
        // The image-access metric below is sent whatever the request returns.
        settingRxClient.postAuthorization("library", isGranted, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                        },
                        t -> {
                        }
                );

        PictureUtils.sendAccessToImagesMetric(SegmentContext.SegmentContextCameraAccess.messenger_channel_create.toString(), isGranted, "library");
    }

    @Override
    public void onDiscardHashtagDialogClick(Boolean isDiscard) {
        // Only records the choice; no pipeline is triggered.
        this.isDiscardConfirmed = isDiscard;
    }

    /* ** Outputs ** */

    @Override
    public Observable<String> channelIcon() {
        // Backed by a BehaviorSubject, so a view that subscribes late still gets the icon name
        // seeded from the edited channel.
        return channelIcon;
    }

    @Override
    public Observable<File> channelIconSelected() {
        return channelIconSelected;
    }

    @Override
    public Observable<String> channelName() {
        return channelName;
    }

    @Override
    public Observable<String> channelDescription() {
        return channelDescription;
    }

    @Override
    public Observable<String> channelSkill() {
        return channelSkill;
    }

    @Override
    public Observable<String> channelPrivacy() {
        return channelPrivacy;
    }

    @Override
    public Observable<Boolean> showMaxChannelsJoinedError() {
        return showMaxChannelsJoinedError;
    }

    @Override
    public Observable<Boolean> showMissingChannelNameFieldError() {
        // Exposes the showChannelNameFieldError subject under the interface's "missing" name.
        return showChannelNameFieldError;
    }

    @Override
    public Observable<Boolean> showMissingChannelDescriptionFieldError() {
        return showMissingChannelDescriptionFieldError;
    }

    @Override
    public Observable<Boolean> showChannelDescriptionLengthFieldError() {
        return showChannelDescriptionLengthFieldError;
    }

    @Override
    public Observable<Boolean> showChannelTitleLengthFieldError() {
        return showChannelTitleLengthFieldError;
    }

    @Override
    public Observable<Boolean> showMissingChannelIconError() {
        return showMissingChannelIconError;
    }

    @Override
    public Observable<Boolean> showLoadingIndicator() {
        return showLoadingIndicator;
    }

    @Override
    public Observable<Boolean> showCameraActivity() {
        return showCameraActivity;
    }

    @Override
    public Observable<Boolean> showGalleryActivity() {
        return showGalleryActivity;
    }

    @Override
    public Observable<Boolean> showSolvotoGalleryActivity() {
        return showSolvotoGalleryActivity;
    }

    @Override
    public Observable<GWChannel> showMessengerActivity() {
        return showMessengerActivity;
    }

    @Override
    public Observable<Boolean> finishActivity() {
        return finishActivity;
    }

    @Override
    public Observable<Boolean> isEditing() {
        // Replays the latest mode, so the view can switch its layout even after handleIntentData
        // has run.
        return this.isEditing;
    }

    @Override
    public Observable<Boolean> showMaxChannelDescriptionLengthExceededError() {
        return showMaxChannelDescriptionLengthExceededError;
    }

    @Override
    public Observable<Boolean> showMaxChannelTitleLengthExceededError() {
        return showMaxChannelTitleLengthExceededError;
    }

    @Override
    public Observable<Boolean> showNeededSkillError() {
        return showNeededSkillError;
    }

    @Override
    public Observable<List<String>> recommendedHashtag() {
        // Replays the latest list, starting with the empty default.
        return this._recommendedHashtag;
    }

    @Override
    public Observable<Boolean> showDiscardKeywordDialog() {
        // Exposes the showDiscardHashtagDialog subject under the interface's keyword name.
        return showDiscardHashtagDialog;
    }

    /*** Segment metrics ***/

    private void trackInvitedEvent(GWChannel channel, List<Long> participants, String segmentContext) {
        // Builds a "Channel member invited" Segment event whose properties are the calling
        // context, the channel id and slug, and the list of invited participant ids.
        SegmentManager manager = Injector.getAppComponent().provideSegmentManager();

        Properties properties = new Properties();
        properties.putValue("context", segmentContext);
        properties.putValue("channel_id", channel.getId());
        properties.putValue("channel_slug", channel.getSlug());
        properties.putValue("invited_ids", participants);

        manager.trackEvent(context, "Channel member invited", properties);
    }
}
