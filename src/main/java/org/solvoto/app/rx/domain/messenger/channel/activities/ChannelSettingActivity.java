/*
 * Runs the settings screen of one messenger channel: a header with the channel picture, name,
 * access, member count and up to three member avatars, a settings list drawn by
 * ChannelSettingAdapter, and Join, Accept and Decline buttons. onCreate binds the views, gives the
 * adapter the view model's inputs, and subscribes to the view model's Rx output streams and
 * LiveData, each tied to the activity lifecycle. The channel field holds the latest channel;
 * channelDetails and onChannelLoaded overwrite it, and every settings action reads it. Setting
 * taps come back as action ids through settingButtonClick, and routeChannelAction turns each id
 * into a screen launch, a dialog or a view model call. Screens started for a result report back
 * through onActivityResult, which reloads the matching counts.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Triple;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment;
import org.solvoto.app.clean.presentation.feature.share.ShareContentUtils;
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.data.key.GwResultCode;
import org.solvoto.app.rx.domain.messenger.channel.ChannelSettingsData;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelSettingAdapter;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelSettingActivityViewModel;
import org.solvoto.app.rx.domain.messenger.utils.ChannelSettingButton;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.module.invite.dialog.InviteCopiedDialogFragment;
import org.solvoto.app.rx.tools.AlertUtils;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.ui.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.utils.GWDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * The annotation names the view model class used as the base class's type parameter. The activity
 * reaches it through the inherited viewModel field, both through its inputs and outputs and
 * through its LiveData members.
 */
@RequiresActivityViewModel(ChannelSettingActivityViewModel.class)
public class ChannelSettingActivity extends RxActivityLifeCycle<ChannelSettingActivityViewModel> {

    /**
     * Request code used when starting ChannelElderRequestListActivity. onActivityResult refreshes
     * the settings and the elder count on this code whatever result code comes back.
     */
    static final int ELDER_REQUESTS_RQ = 1111;
    private static final String TAG = ChannelSettingActivity.class.getName();
    /**
     * The three avatar slots are filled by bindParticipantPhotos from the first three entries of
     * the participant list, in list order.
     */
    @BindView(R.id.imageViewChannel1)
    ImageView imgAvatar1;
    @BindView(R.id.imageViewChannel2)
    ImageView imgAvatar2;
    @BindView(R.id.imageViewChannel3)
    ImageView imgAvatar3;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.channel_description_iv)
    ImageView ivChannelPicturePreview;
    @BindView(R.id.channel_description_tv_name)
    TextView tvChannelName;
    /**
     * Hidden at the start of onCreate and shown or hidden again by onChannelLoaded. Tapping it
     * opens the report dialog through onReportPressed, and for the channel creator its text is
     * replaced with editString.
     */
    @BindView(R.id.actionBarReport)
    TextView tvActionBar;
    /**
     * Shown only to the channel creator while the channel is not closed, and tapping it opens the
     * edit screen.
     */
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.channel_description_tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.channel_description_tv_privacy)
    TextView tvChannelPrivacy;
    /**
     * Decline, Accept and Join are shown or hidden only inside onChannelLoaded. Accept and Join
     * both push true into joinPublicChannel. Decline first asks for confirmation.
     */
    @BindView(R.id.btn_decline)
    Button btnDecline;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.btn_join)
    Button btnJoin;
    /**
     * The container for the three buttons. onChannelLoaded hides it when the user has already
     * joined, or the channel is closed or archived.
     */
    @BindView(R.id.ll_preview)
    LinearLayout llPreview;
    @BindString(R.string.private_)
    String privateString;
    @BindString(R.string.public_)
    String publicString;
    @BindString(R.string.channels_members)
    String channelMembersCountString;
    @BindString(R.string.channels_settings_desc_members_count)
    String memberCount;
    @BindString(R.string.channels_members_subtitle)
    String channelMembersSubTitleString;
    @BindString(R.string.channels_members_subtitle_single)
    String channelMembersSubTitleSingleString;
    /**
     * Message shown by maxChannelsReachedDialog when the view model reports that the channel limit
     * is reached.
     */
    @BindString(R.string.channels_maximum_count)
    String maxChannelsString;
    @BindString(R.string.channels_create_secret_no_body)
    String secretString;
    @BindString(R.string.channel_leave_confirmation)
    String leaveChannelString;
    @BindString(R.string.channel_leave_confirmation_second)
    String leaveChannelSecondString;
    @BindString(R.string.msg_channel_reported)
    String reportMessageString;
    /**
     * Snackbar text shown when channelReportedFailed emits.
     */
    @BindString(R.string.channels_already_reported)
    String reportFailedMessageString;
    /**
     * Created in onCreate and stopped in killActivity before the screen finishes, so that no
     * further page requests are triggered.
     */
    RecyclerViewPaginator recyclerViewPaginator;
    /**
     * Set as the text of tvActionBar when the current user created a channel that is not closed.
     */
    private String editString = "\uea2b";
    private ChannelSettingAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Latest channel seen. It stays null until channelDetails or channelSettingsData first emits,
     * so every action that reads it expects the channel to have loaded.
     */
    private GWChannel channel;
    /**
     * Set from the invited LiveData. onChannelLoaded reads it last and, when it is true, overrides
     * the button choice so that only Join shows.
     */
    private Boolean showJoin;
    /**
     * Created on the first copy and reused for every later copy.
     */
    private InviteCopiedDialogFragment fragment;

    /**
     * Builds a launch intent that carries the whole channel object and the invited flag.
     * TextUtils.isEmpty covers both null and "", so the source extra is left out in both cases.
     */
    public static Intent newInstance(Context activity, GWChannel channelData, String source, Boolean isInvited) {
        Intent intent = new Intent(activity, ChannelSettingActivity.class);
        intent.putExtra("org.solvoto.channel.data", channelData);
        intent.putExtra("org.solvoto.channel.isInvited", isInvited);
        if (!TextUtils.isEmpty(source))
            intent.putExtra("org.solvoto.intent.activity.source", source);
        return intent;
    }

    /**
     * Same as the object variant, but the channel is given only by its id.
     */
    public static Intent newInstance(Context activity, Long channelId, String source, Boolean isInvited) {
        Intent intent = new Intent(activity, ChannelSettingActivity.class);
        intent.putExtra("org.solvoto.channel.id", channelId);
        intent.putExtra("org.solvoto.channel.isInvited", isInvited);
        if (!TextUtils.isEmpty(source))
            intent.putExtra("org.solvoto.intent.activity.source", source);
        return intent;
    }

    /**
     * Identifies the channel by slug and, unlike the other two builders, puts no invited flag in
     * the intent.
     */
    public static Intent newInstance(Activity activity, String channelSlug, String source) {
        Intent intent = new Intent(activity, ChannelSettingActivity.class);
        intent.putExtra("org.solvoto.channel.slug", channelSlug);
        if (!TextUtils.isEmpty(source))
            intent.putExtra("org.solvoto.intent.activity.source", source);
        return intent;
    }

    /**
     * The order inside this method matters. Injection and view binding come first, the adapter
     * needs the view model's inputs, and refresh() comes after every Rx subscription, so all
     * streams are already observed when loading begins.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getConnectedComponent().inject(this);
        setContentView(R.layout.activity_channel_setting);
        // Fills the @BindView and @BindString fields and wires the @OnClick methods. Any view
        // field read before this line would still be null.
        ButterKnife.bind(this);

        // Stays hidden until onChannelLoaded decides, from the settings data, whether the current
        // user may report or edit.
        tvActionBar.setVisibility(View.GONE);

        // rv setup
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChannelSettingAdapter(viewModel.inputs);
        recyclerView.setAdapter(adapter);


        // The paginator calls participantsNextPage on the view model's inputs to load more
        // participants as the list scrolls.
        recyclerViewPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::participantsNextPage, true);

        // hashtag clicks
        viewModel.openHashTag
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(hashtag -> GwActivityStarter.startHashtagPage(this, hashtag, Source.Channel.INSTANCE));

        // A user action aimed at a member opens the host action sheet for that member.
        viewModel.userActionHost
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(userAbstract -> channelActionOnHostDialog(userAbstract).show());

        // The map stores each channel in the field as a side effect. It runs on the emitting
        // thread, before observeOn moves delivery to the main thread for bindChannelData.
        viewModel.outputs.channelDetails()
                .compose(bindToLifecycle())
                .map(channel -> {
                    this.channel = channel;
                    return channel;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindChannelData);

        // distinctUntilChanged comes after observeOn and drops any settings object equal to the
        // previous one, so the header and buttons are not redrawn for repeats.
        viewModel.outputs.channelSettingsData()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(this::onChannelLoaded);

        // The adapter reads the settings for each participant, so the participants wait for the
        // first settings, which the subscription above has by then handed to the main thread.
        viewModel.outputs.channelSettingsData().take(1)
                .flatMap(settings -> viewModel.outputs.channelParticipants())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(participants -> {
                    adapter.takeModerators(participants);
                    adapter.takeParticipants(participants);
                });

        // The flag is inverted into an int before it reaches the adapter. For example, true while
        // a page loads becomes 0, and false once it finishes becomes 1.
        viewModel.outputs.fetchingNextPage()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(it -> !it ? 1 : 0)
                .subscribe(adapter::takeFetchingNextPage);

        // Passing an empty description makes showRequestSentDialog use its single-title layout.
        viewModel.outputs.channelReported()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(channelReported -> {
                    showRequestSentDialog(getString(R.string.successfully_reported), "");
                });

        viewModel.outputs.channelReportedFailed()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(channelReported -> {
                    displaySnackbar(reportFailedMessageString).show();
                });

        // Each tap on a settings row arrives here as a ChannelSettingButton id.
        viewModel.outputs.settingButtonClick()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::routeChannelAction);

        // Favoriting and unfavoriting both feed the same adapter method. Errors go to the
        // inherited handleErrors instead of ending the screen.
        viewModel.outputs.channelFavorited()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeFavorite, this::handleErrors);

        viewModel.outputs.channelUnfavorited()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeFavorite, this::handleErrors);

        // A banned user is taken out of the adapter's list.
        viewModel.outputs.userBanned()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::removeUser, this::handleErrors);

        viewModel.outputs.moderatorRequestPending()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showElderRequestPending);

        // Subscribed without a consumer, so a promotion changes nothing on this screen.
        viewModel.outputs.userPromotedToModerator()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe();

        // A member who loses moderator status is moved back into the participant section of the
        // adapter.
        viewModel.outputs.userRemovedAsModerator()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::moveUserToParticipant);

        // Only true values reach the adapter. A false value from channelNotFound is dropped.
        viewModel.outputs.channelNotFound()
                .filter(b -> b)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::takeChannelClosedError);

        // Destroying the channel ends this screen through killActivity, which also sets the result
        // code.
        viewModel.outputs.channelDestroy()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(b -> killActivity());

        viewModel.outputs.currentUserBlacklisted()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(blacklisted -> {

                });
        // The id is unboxed with longValue() so the comparison is between numeric values, not Long
        // references. Only removals of the signed-in user pass the filter.
        viewModel.outputs.channelParticipantRemoved()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(ua -> ua.getId().longValue() == Injector.getUserId())
                .subscribe(ua -> {

                });
        viewModel.outputs.channelNoLongerAvailable()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(channelDeleted -> {

                });
        viewModel.outputs.channelMaxReached()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(it -> {
                    maxChannelsReachedDialog().show();
                });

        // A null message falls back to the generic error text. The empty error consumer means a
        // failure inside this chain is absorbed, not passed to RxJava's global handler.
        viewModel.genericErrors().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(e -> e.getMessage() != null ? e.getMessage() : getString(R.string.error_generic))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show, e -> {
                });

        // Same as the chain above, but for plain message strings.
        viewModel.errorMessages().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(msg -> msg != null ? msg : getString(R.string.error_generic))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show, e -> {
                });

        viewModel.inputs.refresh();


        // These LiveData observers use the activity as lifecycle owner, so they receive values
        // only while the activity is started and are removed when it is destroyed.
        viewModel.shouldKillActivity.observe(this, unused -> {
            finish();
        });
        viewModel.allParticipantsLiveData.observe(this, this::bindParticipantPhotos);

        // The emitted value is ignored. Each emission shows the request-sent dialog and marks the
        // elder request as pending in the adapter.
        viewModel.getShowModeratorRequestSuccess().observe(this, shouldSHowSuccessDialog -> {
            showRequestSentDialog(getString(R.string.request_sent), getString(R.string.elder_request_sent_desc));
            adapter.showElderRequestPending(true);
        });

        viewModel.getIsModeratorRequestPending().observe(this, isPending -> {
            adapter.showElderRequestPending(isPending);
        });

        viewModel.getIsUserInvited().observe(this, this::llPreviewVisibiltyHandler);

        // The single admin is wrapped in a one-element list and passed along with whatever channel
        // the field holds at that moment.
        viewModel.adminLiveData.observe(this, admin -> {
            adapter.takeAdmins(channel, Collections.singletonList(admin));
        });
    }

    /**
     * Null counts as not invited. For example, null or false gives showJoin false, and true gives
     * showJoin true.
     */
    private void llPreviewVisibiltyHandler(Boolean isInvited) {
        if (isInvited != null && isInvited)
            showJoin = true;
        else
            showJoin = false;
    }

    /**
     * The request code picks the reload. For invites the count is reloaded on every return, but
     * the sent dialog appears only for RESULT_OK. Any other request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ELDER_REQUESTS_RQ:
                viewModel.refreshSettings();
                viewModel.refreshElderCount();
                break;
            case GwResultCode.RELOAD_INVITE_RC:
                viewModel.inputs.reloadInviteCount();
                if (resultCode == RESULT_OK) {
                    showRequestSentDialog(getString(R.string.channles_invite_sent), "");
                }
                break;
            case GwResultCode.RELOAD_MEMBERSHIP_RC:
                viewModel.inputs.reloadMembershipCount();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The back arrow and the action bar both hand off to the system back behaviour.
     */
    @OnClick({R.id.back_pressed, R.id.actionBar})
    public void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * Also called from routeChannelAction with a null view; the view parameter is not read. Only
     * the Yes choice sends the typed reason to channelReport.
     */
    @OnClick(R.id.actionBarReport)
    public void onReportPressed(View view) {

        String title = getString(R.string.report);

        AlertUtils.Companion.createInputDialog(
                this,
                title,
                getString(R.string.channels_dialog_reason_hint),
                new AlertUtils.InputDelegate() {
                    @Override
                    public void onYesSelected(@Nullable Editable input, @NotNull Dialog dialog) {
                        viewModel.inputs.channelReport(input.toString());
                        dialog.dismiss();
                    }

                    @Override
                    public void onNoSelected(@Nullable Editable input, @NotNull Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens the edit screen for the channel currently held in the field.
     */
    @OnClick(R.id.img_edit)
    public void onEditPressed(View view) {
        GWChannelsDetails channelsDetails = new GWChannelsDetails();
        channelsDetails.getChannels().add(channel);

        GwMessengerActivityStarter.activityEditChannel(this, channel);
    }

    /**
     * Returns no animation resource in the first slot and the slide-to-right animation in the
     * second.
     */
    @Override
    protected @NonNull
    Pair<Integer, Integer> exitTransition() {
        return new Pair<>(0, R.anim.exit_to_right);
    }

    /**
     * The paginator is stopped before finishing, and DESTROY_MESSENGER is set as the result code
     * for the activity that launched this one.
     */
    private void killActivity() {
        recyclerViewPaginator.stop();
        setResult(GwResultCode.DESTROY_MESSENGER);
        finish();
    }

    /**
     * Called both from the channelDetails stream and from onChannelLoaded. The icon is built as a
     * small profile-sized picture URL, and the same empty-photo drawable serves as placeholder and
     * error image.
     */
    private void bindChannelData(GWChannel channel) {
        Glide.with(this)
                .load(PictureUtils.buildPictureUrl(
                        channel.getIconName(),
                        "profile", "small"
                ))
                .dontAnimate()
                .placeholder(R.drawable.experience_photo_empty)
                .error(R.drawable.experience_photo_empty)
                .into(ivChannelPicturePreview);

        tvChannelName.setText(channel.getChannelName());
        tvChannelPrivacy.setText(MessengerUtils.getChannelAccessDisplay(this, channel.getAccess()));

        adapter.takeData(channel);

        // Exactly one member uses the singular string with a fixed 1, and any other count uses the
        // plural format. For example, 0 gives the plural text with 0, and 7 gives it with 7.
        if (channel.getParticipantCount() == 1)
            tvMemberCount.setText(String.format(getString(R.string.channels_member_single), 1));
        else
            tvMemberCount.setText(String.format(memberCount, channel.getParticipantCount()));
    }

    /**
     * Fills the avatar slots from the front of the list. An empty list only makes slot 1 visible.
     * One entry gives slot 1 a picture without touching its visibility. Two entries also show slot
     * 2, and three or more fill all three slots, so five entries use the first three.
     */
    private void bindParticipantPhotos(List<UserAbstract> participants) {
        Timber.d("Le participants: " + participants);
        if (participants.size() <= 0) {
            imgAvatar1.setVisibility(View.VISIBLE);
        }

        if (participants.size() > 0) {
            UserAbstract.setPictureIntoImageView(imgAvatar1, participants.get(0));
        }

        if (participants.size() > 1) {
            imgAvatar2.setVisibility(View.VISIBLE);
            UserAbstract.setPictureIntoImageView(imgAvatar2, participants.get(1));
        }

        if (participants.size() > 2) {
            imgAvatar3.setVisibility(View.VISIBLE);
            UserAbstract.setPictureIntoImageView(imgAvatar3, participants.get(2));
        }
    }


    /**
     * Passes the pending flag through to the adapter, which draws the elder request state.
     */
    private void showElderRequestPending(Boolean isPending) {
        adapter.showElderRequestPending(isPending);

    }

    /**
     * Each new settings object replaces the channel field, then sets the action bar, rebinds the
     * header, rebuilds the settings rows and finally chooses the visible buttons.
     */
    private void onChannelLoaded(ChannelSettingsData channelSettingsData) {

        Timber.d("" + channelSettingsData);

        channel = channelSettingsData.channel();

        // The creator of a channel whose access is not "closed" gets the edit text and edit icon.
        // A pending join request hides the action bar and leaves the edit icon untouched. Anyone
        // else sees the action bar without the edit icon.
        if (channel.getCreator_id() == Injector.getUserId() && !channel.getAccess().equals("closed")) {
            tvActionBar.setVisibility(View.VISIBLE);
            tvActionBar.setText(editString);
            imgEdit.setVisibility(View.VISIBLE);
        } else if (channelSettingsData.isJoinRequestPending()) {
            tvActionBar.setVisibility(View.GONE);
        } else {
            tvActionBar.setVisibility(View.VISIBLE);
            imgEdit.setVisibility(View.GONE);
        }

        bindChannelData(channel);

        adapter.setUpSettingitem(channelSettingsData);

        // The button container is hidden when the joined-channel ids include this channel, when
        // access equals the CLOSED status value, or when the channel is archived.
        if (channelSettingsData.joinedChannels().contains(channelSettingsData.channel().getId()) ||
                channelSettingsData.channel().getAccess().equals(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.CLOSED.getValue()) ||
                channelSettingsData.channel().isArchived()) {
            llPreview.setVisibility(View.GONE);
        } else {
            llPreview.setVisibility(View.VISIBLE);

            // A pending moderator request shows Accept and Decline. CLOSED access from the
            // settings data shows no button. Any other case also shows Accept and Decline.
            if (channelSettingsData.isModeratorRequestPending()) {
                btnJoin.setVisibility(View.GONE);
                btnAccept.setVisibility(View.VISIBLE);
                btnDecline.setVisibility(View.VISIBLE);
            } else if (channelSettingsData.channelAccess() == org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.CLOSED) {
                btnJoin.setVisibility(View.GONE);
                btnAccept.setVisibility(View.GONE);
                btnDecline.setVisibility(View.GONE);
            } else {
                btnJoin.setVisibility(View.GONE);
                btnAccept.setVisibility(View.VISIBLE);
                btnDecline.setVisibility(View.VISIBLE);
            }
            // Overrides the choice above. For example, an invited user who has not joined a public
            // channel sees only Join.
            if (showJoin) {
                btnJoin.setVisibility(View.VISIBLE);
                btnAccept.setVisibility(View.GONE);
                btnDecline.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view model is told the screen is finishing before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        viewModel.inputs.activityFinished();
        super.onDestroy();
    }

    // Channel Setting Actions

    private void routeChannelAction(int actionId) {
        // Ids that match no case are ignored. Every launch or dialog here reads the channel field,
        // so a channel must have loaded before a row is tapped.
        switch (actionId) {
            case ChannelSettingButton.INVITE_MEMBERS:

                // launch adding members to this channel
                GwMessengerActivityStarter.activityChannelInviteMembers(this, channel);

                break;

            case ChannelSettingButton.INVITE_SENT:

                // launch invited members to this channel
                GwMessengerActivityStarter.activityChannelInviteddUser(this, channel);

                break;

            case ChannelSettingButton.MEMBER_REQUEST:

                // launch membership requests of this channel
                GwMessengerActivityStarter.activityMembershipRequest(this, channel);

                break;

            case ChannelSettingButton.VIEW_BANNED_USER:

                // launch banned members of this channel
                GwMessengerActivityStarter.activityChannelBannedUser(this, channel);

                break;

            case ChannelSettingButton.CLOSE_CHANNEL:

                // close the group
                onClosePressed();

                break;

            case ChannelSettingButton.LEAVE_CHANNEL:

                // show conf dialog and leave group
                leaveChannelConfirmationDialog().show();

                break;

            case ChannelSettingButton.DELETE_CHANNEL:

                // show conf dialog and delete group
                deleteChannelConfirmationDialog().show();

                break;

            case ChannelSettingButton.LIMIT_POST_PARTICIPATION:
                // toggle read-only access of the group
                onChannelReadUpdate();

                break;
            // Asks for confirmation, and the view model creates the moderator request only if the
            // user confirms.
            case ChannelSettingButton.REQUEST_UPGRADE_ELDER:

                showUpgradeElderRequestConfirmation();
                break;

            case ChannelSettingButton.REPORT_GROUP:
                // Reuses the action-bar report handler; it does not read the view argument, so
                // null is passed.
                onReportPressed(null);
                break;

            // Started for a result, so returning from the elder requests screen refreshes the
            // settings and the elder count in onActivityResult.
            case ChannelSettingButton.ELDER_STATUS_LIST:

                // go to elder requests screen
                Intent intent = new Intent(this, ChannelElderRequestListActivity.class);
                intent.putExtra("channel", channel);
                startActivityForResult(intent, ELDER_REQUESTS_RQ);

                break;

            case ChannelSettingButton.COPY_LINK:


                // Copies the share link and then shows the copied confirmation.
                copyToClipboard(channel);
                break;

            case ChannelSettingButton.SHARE_GROUP:

                shareViaOtherApps(channel);

                break;

        }
    }

    /**
     * Switches the channel between closed and public. Because && binds tighter than ||, the
     * confirmation is skipped when the stored flag equals "true" or the channel is already
     * "closed". For example, with no flag and public access the dialog appears, while a closed
     * channel goes straight back to PUBLIC.
     */
    private void onClosePressed() {

        // skip the confirmation once the user has already accepted it
        Flag adminClosedFlag = ListUtil.findFirst(getCurrentUser().getPerson().getFlags(),
                f -> f.getKey().equals("admin_closed_group"));

        // Boolean.toString(true).equals(...) puts the literal first, so a flag whose value is null
        // compares as false.
        if (adminClosedFlag != null && Boolean.toString(true).equals(adminClosedFlag.getValue()) || channel.getAccess().equals("closed")) {
            if (!channel.getAccess().equals("closed")) {
                viewModel.updateChannelPrivacy(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.CLOSED);
            } else {
                viewModel.updateChannelPrivacy(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.PUBLIC);
            }
            return;
        }


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alertdialog_chat_settings, null, false);
        TextView desc = dialogView.findViewById(R.id.description);
        desc.setText(getText(R.string.close_group_confirmation_desc));
        TextView title = dialogView.findViewById(R.id.title);
        title.setText(getString(R.string.close_channel_dialog_title));
        Button btnNO = dialogView.findViewById(R.id.btn_no);
        btnNO.setText(getString(R.string.no));
        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        btnYes.setText(getString(R.string.yes));

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);

        // Declining leaves access unchanged and redraws every adapter row.
        btnNO.setOnClickListener(v -> {

            adapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        // Confirming records admin_closed_group as "true", so later toggles skip this dialog.
        btnYes.setOnClickListener(v -> {
            if (!channel.getAccess().equals("closed")) {
                viewModel.updateChannelPrivacy(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.CLOSED);
            } else {
                viewModel.updateChannelPrivacy(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.PUBLIC);
            }
            viewModel.updateUserFlag("admin_closed_group", "true");
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Switches the channel between read-only and public, and follows the same rules as
     * onClosePressed, using "read" and the admin_limited_group flag. When the flag equals "true"
     * or access is already "read", the dialog is skipped. For example, a "read" channel goes
     * straight back to PUBLIC.
     */
    private void onChannelReadUpdate() {

        // skip the confirmation once the user has already accepted it
        Flag adminClosedFlag = ListUtil.findFirst(getCurrentUser().getPerson().getFlags(),
                f -> f.getKey().equals("admin_limited_group"));

        if (adminClosedFlag != null && Boolean.toString(true).equals(adminClosedFlag.getValue()) || channel.getAccess().equals("read")) {
            if (channel.getAccess().equals("read")) {
                viewModel.updateChannelPrivacy(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.PUBLIC);
            } else {
                viewModel.updateChannelPrivacy(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.READ);
            }
            return;
        }


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alertdialog_chat_settings, null, false);
        TextView desc = dialogView.findViewById(R.id.description);
        desc.setText(getText(R.string.broadcast_group_confirmation_desc));
        TextView title = dialogView.findViewById(R.id.title);
        title.setText(getString(R.string.broadcast_channel_dialog_title));
        Button btnNO = dialogView.findViewById(R.id.btn_no);
        btnNO.setText(getString(R.string.no));
        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        btnYes.setText(getString(R.string.yes));

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);

        btnNO.setOnClickListener(v -> {
            adapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        btnYes.setOnClickListener(v -> {
            if (channel.getAccess().equals("read")) {
                viewModel.updateChannelPrivacy(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.PUBLIC);
            } else {
                viewModel.updateChannelPrivacy(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.READ);
            }
            // Stores the flag so that later toggles need no confirmation.
            viewModel.updateUserFlag("admin_limited_group", "true");
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Only an Apply button is offered, since No is hidden. The builder is left cancelable, so
     * dismissing the dialog by back press or outside tap is the way to decline.
     */
    private void showUpgradeElderRequestConfirmation() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alertdialog_chat_settings, null, false);
        TextView desc = dialogView.findViewById(R.id.description);
        desc.setText(getText(R.string.elder_request_dialog_description));
        TextView title = dialogView.findViewById(R.id.title);
        title.setText(getString(R.string.elder_request_dialog_title));

        dialogView.findViewById(R.id.btn_no).setVisibility(View.GONE);

        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);

        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        btnYes.setVisibility(View.VISIBLE);
        btnYes.setText(getString(R.string.apply));
        btnYes.setOnClickListener(v -> {
            viewModel.createModeratorRequest();
            dialog.dismiss();
        });

        dialog.show();

    }


    /**
     * With a null or empty description only the title2 view is filled. Otherwise the title and
     * description views are filled. The dialog cannot be dismissed until the check animation ends.
     */
    private void showRequestSentDialog(String title, String desc) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_request_sent_dialog, null, false);
        if (desc == null || desc.equals("")) {
            TextView title2 = dialogView.findViewById(R.id.title2);
            title2.setText(title);
        } else {
            TextView title1 = dialogView.findViewById(R.id.title);
            title1.setText(title);
            TextView description = dialogView.findViewById(R.id.description);
            description.setText(desc);
        }
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);

        dialog.show();

        LottieAnimationView checkAnim = dialogView.findViewById(R.id.checkAnimation);
        checkAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Timber.tag("Animation").d("START");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Timber.tag("Animation").d("END");
                // Once the animation has played, back press and outside taps may close the dialog.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Timber.tag("Animation").d("CANCEL");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Timber.tag("Animation").d("REPEAT");
            }
        });


    }


    /**
     * The layout's buttons are used in reverse here. The btn_no view gets the delete label and
     * confirms deletion through channelConfirmedDeletion, and the btn_yes view gets the keep label
     * and only dismisses.
     */
    private AlertDialog deleteChannelConfirmationDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alertdialog_chat_settings, null, false);

        TextView title = dialogView.findViewById(R.id.title);
        title.setText(R.string.are_you_sure);
        TextView desc = dialogView.findViewById(R.id.description);
        desc.setText(getText(R.string.channels_delete_dialog_message));

        dialogBuilder.setView(dialogView);

        Button btnYes = dialogView.findViewById(R.id.btn_no);
        btnYes.setText(R.string.delete_channel_yes_cta);

        Button btnNo = dialogView.findViewById(R.id.btn_yes);
        btnNo.setText(R.string.delete_channel_no_cta);

        final AlertDialog dialog = dialogBuilder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);

        btnNo.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btnYes.setOnClickListener(v -> {
            viewModel.inputs.channelConfirmedDeletion();
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * The first callback keeps the user in the channel. The second confirms leaving and records
     * the leave event. Each lambda returns null to satisfy the callback's return type.
     */
    private AlertDialog leaveChannelConfirmationDialog() {
        return AlertUtils.Companion.createAlertDialog(this,
                getString(R.string.channel_leave_confirmation),
                null,
                getString(R.string.stay),
                getString(R.string.leave),
                dialog -> {
                    dialog.dismiss();
                    return null;
                },
                dialog -> {
                    viewModel.inputs.channelConfirmedLeave();
                    viewModel.trackChannelLeftEvent();
                    dialog.dismiss();
                    return null;
                },
                false);

    }

    // channel host
    private AlertDialog channelActionOnHostDialog(UserAbstract userAbstract) {
        // selectedPos indexes this list in insertion order: 0 profile, 1 remove, 2 ban, 3 report.
        // Reordering these rows means reordering the switch below.
        List<Triple<Integer, String, Integer>> actionItems = new ArrayList<>();
        actionItems.add(new Triple<>(R.drawable.ic_person_24, getString(R.string.view_profile), R.color.solvoto_neutral_black));
        actionItems.add(new Triple<>(R.drawable.ic_trash, getString(R.string.option_remove_member), R.color.advisory_red));
        actionItems.add(new Triple<>(R.drawable.ic_close_red, getString(R.string.channels_action_sheet_ban), R.color.advisory_red));
        actionItems.add(new Triple<>(R.drawable.ic_report, getString(R.string.option_report_member), R.color.advisory_red));


        return AlertUtils.Companion.createListDialog(this, actionItems,
                selectedPos -> {
                    // Any position not listed, including 0, opens the member's profile.
                    switch (selectedPos) {
                        case 3:
                            channelReportUserDialog(userAbstract);
                            break;
                        case 2:
                            alertBanUserDialog(userAbstract).show();
                            break;
                        case 1:
                            alertDeleteMemberDialog(userAbstract).show();
                            break;
                        default:
                            GWRouter.routeProfile(this, userAbstract, "messenger_settings");
                            break;
                    }
                });

    }

    /**
     * A null input is sent as an empty reason.
     */
    private void channelReportUserDialog(UserAbstract user) {
        String title = getString(R.string.report) + " " + user.getDisplayName() + "?";

        AlertUtils.Companion.createInputDialog(
                this,
                title,
                getString(R.string.channels_dialog_reason_hint),
                new AlertUtils.InputDelegate() {
                    @Override
                    public void onYesSelected(@Nullable Editable input, @NotNull Dialog dialog) {
                        viewModel.reportUser(user, input != null ? input.toString() : "");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNoSelected(@Nullable Editable input, @NotNull Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    // channel participant
    private AlertDialog channelActionOnParticipantDialog(UserAbstract userAbstract) {
        // Two rows: position 1 reports the member, and any other position opens the profile.
        List<Triple<Integer, String, Integer>> actionItems = new ArrayList<>();
        actionItems.add(new Triple<>(R.drawable.ic_person_24, getString(R.string.view_profile), R.color.solvoto_neutral_black));
        actionItems.add(new Triple<>(R.drawable.ic_report, getString(R.string.option_report_member), R.color.advisory_red));

        return AlertUtils.Companion.createListDialog(this, actionItems,
                selectedPos -> {
                    switch (selectedPos) {

                        case 1:
                            channelReportUserDialog(userAbstract);
                            break;

                        default:
                            GWRouter.routeProfile(this, userAbstract, "messenger_settings");
                            break;
                    }
                });

    }

    /**
     * The title is formatted with the member's display name. A null input is sent to banUser as an
     * empty reason.
     */
    private AlertDialog alertBanUserDialog(UserAbstract user) {
        String title = String.format(getString(R.string.ban_member_dialog_title), user.getDisplayName());
        return AlertUtils.Companion.createInputDialog(
                this,
                title,
                getString(R.string.channels_dialog_reason_hint),
                new AlertUtils.InputDelegate() {
                    @Override
                    public void onYesSelected(@Nullable Editable input, @NotNull Dialog dialog) {
                        viewModel.inputs.banUser(user, input != null ? input.toString() : "");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNoSelected(@Nullable Editable input, @NotNull Dialog dialog) {
                        dialog.dismiss();
                    }
                });

    }


    /**
     * The dialog asks for a reason, but only the user is passed to removeUserFromChannel.
     */
    private AlertDialog alertDeleteMemberDialog(UserAbstract userAbstract) {
        String title = String.format(getString(R.string.delete_member_dialog_title), userAbstract.getDisplayName());
        return AlertUtils.Companion.createInputDialog(
                this,
                title,
                getString(R.string.channels_dialog_reason_hint),
                new AlertUtils.InputDelegate() {
                    @Override
                    public void onYesSelected(@Nullable Editable input, @NotNull Dialog dialog) {
                        viewModel.inputs.removeUserFromChannel(userAbstract);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNoSelected(@Nullable Editable input, @NotNull Dialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void closeChannel(Boolean b) {
        finish();
    }

    /**
     * The OK handler is empty, so pressing the button only closes the dialog.
     */
    private AlertDialog maxChannelsReachedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(maxChannelsString);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
        });

        return builder.create();
    }

    /**
     * Shows the share sheet for the channel, wrapped as a shared channel item, with no fragment
     * tag.
     */
    private void shareViaOtherApps(GWChannel channel) {
        ShareBottomFragment shareBottomFragment = new ShareBottomFragment(new SharedItem.Channel(channel));
        shareBottomFragment.show(getSupportFragmentManager(),null);
    }

    /**
     * The share URL serves as both the clip label and the clip text.
     */
    private void copyToClipboard(GWChannel channel) {
        String url = ShareContentUtils.getGroupShareUrl(channel);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(url, url);
        clipboard.setPrimaryClip(clip);
        displayCopiedFragment(true);
    }

    /**
     * The isAdded check stops the cached fragment from being shown a second time while it is still
     * attached, since showing an added fragment again throws. The false branch dismisses the
     * cached fragment.
     */
    private void displayCopiedFragment(Boolean show) {

        if (show) {
            if (fragment == null) {
                fragment = InviteCopiedDialogFragment.newInstance();
            }
            if (!fragment.isAdded()) {
                fragment.show(getSupportFragmentManager(), "sh");
            }
        } else {
            fragment.dismiss();
        }
    }

    /**
     * Join and Accept feed the same subject, so both trigger the same join request.
     */
    @OnClick(R.id.btn_join)
    public void joinChannel() {
        viewModel.joinPublicChannel.onNext(true);
    }

    @OnClick(R.id.btn_decline)
    public void denyChannelInvite() {
        // The AtomicReference lets the callback reach a dialog that exists only once create has
        // returned. The callback runs later, after set has filled the reference.
        final AtomicReference<AlertDialog> dialog = new AtomicReference<>();
        AlertDialog confirmDialog = GWDialog.INSTANCE.create(
                this,
                "",
                getResources().getString(R.string.ignore_invitation),
                getResources().getString(R.string.yes),
                getResources().getString(R.string.no),
                view -> {
                    dialog.get().dismiss();
                    viewModel.denyChannelInvite.onNext(true);
                }
        );
        dialog.set(confirmDialog);
        // The title feature is requested before show, while the dialog's window is still being set
        // up.
        dialog.get().requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.get().show();
    }

    @OnClick(R.id.btn_accept)
    public void acceptChannelInvite() {
        // Accepting an invite reuses the public join subject.
        viewModel.joinPublicChannel.onNext(true);
    }

}
