/*
 * Shows a group's name and picture and lets the user send its invite link to other apps, copy it,
 * or open the member-invite screen. Button clicks go only to the view model's inputs, and the view
 * model answers through output streams subscribed in onCreate; each subscription ends with the
 * activity lifecycle. The output handlers build share text around
 * ShareContentUtils.getGroupShareUrl and hand it to the Facebook share dialog, a package-targeted
 * send intent, the SMS app or the system chooser. Each share path records a "Channel Shared"
 * analytics event before it starts. newInstance builds the launching intent with the channel
 * attached as an extra.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.MimeType;
import org.solvoto.app.clean.presentation.feature.share.ShareContentUtils;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ShareGroupViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.module.invite.dialog.InviteCopiedDialogFragment;
import org.solvoto.app.tools.ShareUtils;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Share a group's invite link through external apps.
 */
@RequiresActivityViewModel(ShareGroupViewModel.class)
public class ShareGroupActivity extends RxActivityLifeCycle<ShareGroupViewModel> {

    /**
     * The four cmat header views come from the layout; btnMore and typingContainer are bound only
     * so onCreate can hide them.
     */
    @BindView(R.id.btn_cmat_settings)
    ImageButton btnMore;
    @BindView(R.id.ll_cmat_typing_container)
    View typingContainer;
    @BindView(R.id.iv_cmat_picture)
    ImageView ivChannelPicture;
    @BindView(R.id.tv_cmat_title)
    TextView tvChannelName;
    @BindView(R.id.share_group_fab_facebook)
    FloatingActionButton fabFacebook;
    @BindView(R.id.share_group_fab_instagram)
    FloatingActionButton fabInstagram;
    @BindView(R.id.share_group_fab_whatsapp)
    FloatingActionButton fabWhatsapp;
    /**
     * Bound to the telegram id even though the field is named fabMessenger; its click goes to
     * onTelegramButtonClicked.
     */
    @BindView(R.id.share_group_fab_telegram)
    FloatingActionButton fabMessenger;
    @BindView(R.id.share_group_fab_messaging)
    FloatingActionButton fabMessaging;
    @BindView(R.id.share_group_fab_more)
    FloatingActionButton fabMore;
    @BindView(R.id.share_group_btn_copy)
    View btnCopyInviteLink;
    @BindView(R.id.share_group_btn_invite)
    View btnInvite;

    /**
     * Created on the first Facebook share and reused for later ones.
     */
    ShareDialog shareDialog;

    /**
     * Kept across copies so repeated copy clicks reuse one dialog instance and never show it twice
     * at once.
     */
    private InviteCopiedDialogFragment fragment;

    /**
     * Puts the channel under the key org.solvoto.channel.data in an intent aimed at this activity.
     */
    public static Intent newInstance(Context context, GWChannel channel) {
        Intent intent = new Intent(context, ShareGroupActivity.class);
        intent.putExtra("org.solvoto.channel.data", channel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_group);

        // Binding must come after setContentView so the bound views exist; the view fields are
        // null before this call.
        ButterKnife.bind(this);

        /* Hide unnecessary views from chat activity. */
        btnMore.setVisibility(View.INVISIBLE);
        typingContainer.setVisibility(View.INVISIBLE);

        // Every output is composed with bindToLifecycle so its subscription ends with the
        // activity, and every handler runs on the main thread because it touches views or starts
        // activities.
        viewModel.outputs.showOnUi()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindUi);

        viewModel.outputs.shareToApp()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::shareToApp);

        viewModel.outputs.shareViaSms()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::shareViaSms);

        viewModel.outputs.shareViaOtherApps()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::shareViaOtherApps);

        viewModel.outputs.inviteLinkCopied()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::copyToClipboard);

        viewModel.outputs.showInviteMembersScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showInviteMembersScreen);


        // INVISIBLE rather than GONE keeps the button's space in the layout, so the other views
        // don't shift when the button is hidden.
        viewModel.outputs.toggleInviteMembersButtonVisibility()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isVisible -> btnInvite.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE));
    }

    private void showInviteMembersScreen(GWChannel channel) {
        GwMessengerActivityStarter.activityChannelInviteMembers(this, channel);
    }

    /**
     * The picture loads only when the channel has an icon name; otherwise the image view keeps
     * whatever it showed before.
     */
    private void bindUi(GWChannel channel) {
        tvChannelName.setText(channel.getChannelName());
        if (!TextUtils.isEmpty(channel.getIconName())) {
            Glide.with(getApplicationContext()).load(PictureUtils.buildPictureUrl(channel.getIconName(), "profile", "small"))
                    .dontAnimate()
                    .into(ivChannelPicture);
        }
    }


    /**
     * The pair holds the channel and the target app's package name. The event is tracked before
     * the share starts, so it is recorded even when the share then fails and the catch shows the
     * error snackbar.
     */
    private void shareToApp(Pair<GWChannel, String> pair) {
        GWChannel channel = pair.first;
        String appPkg = pair.second;
        try {
            String appName = ShareContentUtils.getAppNameForAppPackage(appPkg);
            Injector.getAppComponent().provideSegmentManager().trackEvent(this, "Channel Shared",
                    SegmentEventLogger.channelSharedEvent(appName, channel));

            // The Facebook app gets a link post through the SDK dialog instead of a text intent.
            // The group URL is the content URL and the default message is the quote.
            if (appPkg.equals("com.facebook.katana")) {
                if (shareDialog == null){
                    shareDialog = new ShareDialog(this);
                }

                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(ShareContentUtils.getGroupShareUrl(channel)))
                        .setQuote(buildDefaultShareMessage(channel))
                        .build();
                
                shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);


            } else if (appPkg.equals("com.whatsapp")) {
                // The com.whatsapp package gets the short message template; every other package
                // except Facebook gets the default one.
                ShareUtils.shareToApp(this, appPkg, "text/plain",buildShortShareMessage(channel));
            } else {
                ShareUtils.shareToApp(this, appPkg, "text/plain",buildDefaultShareMessage(channel));
            }
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught, so the user sees an error snackbar instead
            // of a crash when no activity can take the share.
            displaySnackbar(getString(R.string.share_group_error)).show();
        }

    }

    /**
     * Targets the default SMS app when the system reports one. With no default package, the intent
     * stays implicit and Android picks a handler.
     */
    private void shareViaSms(GWChannel channel) {
        Injector.getAppComponent().provideSegmentManager().trackEvent(this, "Channel Shared",
                SegmentEventLogger.channelSharedEvent("sms", channel));
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType(MimeType.TextPlain.INSTANCE.getValue());
        sendIntent.putExtra(Intent.EXTRA_TEXT, buildDefaultShareMessage(channel));
        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);
        if (defaultSmsPackageName != null) {
            sendIntent.setPackage(defaultSmsPackageName);
        }
        startActivity(sendIntent);
    }

    /**
     * Wraps the plain-text send intent in a chooser titled with share_to, so the user picks any
     * app that accepts it.
     */
    private void shareViaOtherApps(GWChannel channel) {
        Injector.getAppComponent().provideSegmentManager().trackEvent(this, "Channel Shared",
                SegmentEventLogger.channelSharedEvent("other", channel));
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, buildDefaultShareMessage(channel));
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_to)));
    }

    /**
     * The share_group_message string needs a format placeholder that receives the group share URL;
     * buildShortShareMessage does the same with the short template.
     */
    private String buildDefaultShareMessage(GWChannel channel) {
        return String.format(getString(R.string.share_group_message), ShareContentUtils.getGroupShareUrl(channel));
    }

    private String buildShortShareMessage(GWChannel channel) {
        return String.format(getString(R.string.share_group_message_short), ShareContentUtils.getGroupShareUrl(channel));
    }

    /**
     * Copies only the bare share URL, used as both the clip label and the text, then shows the
     * copied dialog.
     */
    private void copyToClipboard(GWChannel channel) {
        String text = ShareContentUtils.getGroupShareUrl(channel);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(clip);

        displayCopiedFragment(true);
    }

    /**
     * When called with true, creates the dialog once and shows it unless it is already added, so a
     * second copy doesn't stack another; when called with false, dismisses it.
     */
    private void displayCopiedFragment(Boolean isLoading) {
        if (isLoading) {
            if (fragment == null) {
                fragment = InviteCopiedDialogFragment.newInstance();
            }

            if (!fragment.isAdded()) {
                fragment.show(getSupportFragmentManager(), "sh");
            }
        } else
            fragment.dismiss();
    }

    @OnClick(R.id.share_group_fab_facebook)
    void onFacebookButtonClicked() {
        // Each share button sends its own fixed integer code, and the view model replies through
        // the share outputs subscribed in onCreate.
        viewModel.inputs.onShareButtonClicked(1);
    }

    @OnClick(R.id.share_group_fab_instagram)
    void onInstagramButtonClicked() {
        viewModel.inputs.onShareButtonClicked(2);
    }

    @OnClick(R.id.share_group_fab_messaging)
    void onMessagingButtonClicked() {
        viewModel.inputs.onShareButtonClicked(6);
    }

    @OnClick(R.id.share_group_fab_telegram)
    void onTelegramButtonClicked() {
        viewModel.inputs.onShareButtonClicked(5);
    }

    @OnClick(R.id.share_group_fab_whatsapp)
    void onWhatsAppButtonClicked() {
        viewModel.inputs.onShareButtonClicked(3);
    }

    @OnClick(R.id.share_group_fab_more)
    void onMoreButtonClicked() {
        viewModel.inputs.onShareButtonClicked(7);
    }

    @OnClick(R.id.share_group_btn_copy)
    void onCopyInviteLinkClicked() {
       viewModel.inputs.onCopyInviteLinkClicked();
    }

    @OnClick(R.id.share_group_btn_invite)
    void onInviteSolvotoMembersClicked() {
        viewModel.inputs.onInviteSolvotoMembersClicked();
    }

    @OnClick(R.id.tv_cmat_back_action)
    void onBackButtonClicked() {
        // Back simply closes this screen.
        finish();
    }
}
