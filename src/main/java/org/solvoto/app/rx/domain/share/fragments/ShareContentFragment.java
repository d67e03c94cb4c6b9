/*
 * Shows a bottom sheet that offers to share one post, hashtag or partner. A factory method stores
 * the item in the arguments, onCreateView binds the layout, and onViewCreated subscribes to four
 * view-model outputs. Each share button only sends an integer code to the view model; setting the
 * title text, sharing to an app, sharing by SMS and opening the system chooser happen only when
 * the matching output emits. Every share path branches on the item's runtime type, records an
 * analytics event and builds the share link, so a type outside the three known ones yields empty
 * text or no action.
 */
package org.solvoto.app.rx.domain.share.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxBottomSheetDialogFragmentLifeCycle;
import org.solvoto.app.rx.domain.share.ShareContentUtils;
import org.solvoto.app.rx.domain.share.viewmodels.SharePostFragmentViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.utils.ShareUtils;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.tools.AchievementUtils;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Names the same view-model type as the generic argument below; viewModel is read from
 * onViewCreated onward, so it must be set by then.
 */
@RequiresFragmentViewModel(SharePostFragmentViewModel.class)

public class ShareContentFragment extends RxBottomSheetDialogFragmentLifeCycle<SharePostFragmentViewModel> {

    /**
     * Filled by ButterKnife.bind in onCreateView; used as the snackbar anchor and, through its
     * parent, to size the bottom sheet.
     */
    @BindView(R.id.share_container) CoordinatorLayout shareContainer;
    @BindView(R.id.share_tv_title) TextView tvTitle;
    @BindView(R.id.share_tv_subtitle) TextView tvSubtitle;
    /**
     * Resource strings loaded at bind time; the hashtag title, hashtag subtitle and partner title
     * are later passed to String.format with a name as the argument.
     */
    @BindString(R.string.share_post_title) String titlePost;
    @BindString(R.string.share_post_subtitle) String subtitlePost;
    @BindString(R.string.share_question_title) String titleQuestion;
    @BindString(R.string.share_question_subtitle) String subtitleQuestion;
    @BindString(R.string.share_idea_title) String titleIdea;
    @BindString(R.string.share_idea_subtitle) String subtitleIdea;
    @BindString(R.string.share_achievement_title) String titleAchievement;
    @BindString(R.string.share_achievement_subtitle) String subtitleAchievement;
    @BindString(R.string.share_hashtag_title) String titleHashtag;
    @BindString(R.string.share_partner_title) String titlePartner;
    @BindString(R.string.share_hashtag_subtitle) String subtitleHashtag;

    /**
     * Each factory stores its item under its own key, so an instance carries one of post, hashtag
     * or partner; putSerializable requires the item to be Serializable.
     */
    public static ShareContentFragment newInstance(final GwExperienceEntry post) {
        final Bundle args = new Bundle();
        args.putSerializable("post", post);
        final ShareContentFragment fragment = new ShareContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareContentFragment newInstance(final Hashtag hashtag) {
        final Bundle args = new Bundle();
        args.putSerializable("hashtag", hashtag);
        final ShareContentFragment fragment = new ShareContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareContentFragment newInstance(final Partner partner) {
        final Bundle args = new Bundle();
        args.putSerializable("partner", partner);
        final ShareContentFragment fragment = new ShareContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The returned inflater, not the parameter, is the one used for the inflate below.
        inflater = setTheme(inflater, R.style.AppTheme);

        final View view = inflater.inflate(R.layout.fragment_share_post, container, false);

        // Binding happens before the view is returned, so the view fields exist when onViewCreated
        // starts the subscriptions that write to them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindToViewModel();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog  dialog = super.onCreateDialog(savedInstanceState);

        // The peek height is set in the show listener because the sheet has been laid out by then;
        // before layout getHeight reports zero. Using the container parent's full height makes the
        // collapsed sheet show all of its content.
        dialog.setOnShowListener(dialog1 -> {
            final View parent = (View) shareContainer.getParent();
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.getWindow().findViewById(R.id.design_bottom_sheet));
            behavior.setPeekHeight(parent.getHeight());
        });

        return dialog;
    }

    /**
     * Closes the sheet without sharing; no view-model input is sent.
     */
    @OnClick(R.id.share_btn_done) void onDoneButtonClicked() {
        dismiss();
    }

    /**
     * Each share button passes its own fixed integer code to the view model and nothing else; the
     * sharing itself runs later from one of the outputs subscribed in bindToViewModel.
     */
    @OnClick(R.id.share_fab_facebook) void onFacebookButtonClicked() {this.viewModel.inputs.onShareButtonClicked(1);}
    @OnClick(R.id.share_fab_instagram) void onInstagramButtonClicked() {this.viewModel.inputs.onShareButtonClicked(2);}
    @OnClick(R.id.share_fab_messaging) void onMessagingButtonClicked() {this.viewModel.inputs.onShareButtonClicked(6);}
    @OnClick(R.id.share_fab_telegram) void onTelegreamButtonClicked() {this.viewModel.inputs.onShareButtonClicked(5);}
    @OnClick(R.id.share_fab_whatsapp) void onWhatsAppButtonClicked() {this.viewModel.inputs.onShareButtonClicked(3);}
    @OnClick(R.id.share_fab_more) void onMoreButtonClicked() {this.viewModel.inputs.onShareButtonClicked(7);}

    private void bindToViewModel() {
        // Each subscription is tied to the fragment lifecycle and delivered on the main thread,
        // because every handler writes views, shows a snackbar or starts an activity.
        this.viewModel.outputs.showOnUi()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindData);

        this.viewModel.outputs.shareToApp()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::shareToApp);

        this.viewModel.outputs.shareViaSms()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::shareViaSms);

        this.viewModel.outputs.shareViaOtherApps()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::shareViaOtherApps);
    }

    private void bindData(final Object item) {
        String title = "";
        String subtitle = "";
        if (item instanceof GwExperienceEntry) {
            GwExperienceEntry post = (GwExperienceEntry) item;
            // A null category would make this switch throw NullPointerException. The default label
            // sits with "post", so any unknown category gets the post texts, while "idea" and
            // "question" still match their own cases because labels are chosen by value, not by
            // position.
            switch (post.getCategory()) {
                case "achievement":
                    title = titleAchievement;
                    subtitle = subtitleAchievement;
                    break;
                case "post":
                default:
                    title = titlePost;
                    subtitle = subtitlePost;
                    break;
                case "idea":
                    title = titleIdea;
                    subtitle = subtitleIdea;
                    break;
                case "question":
                    title = titleQuestion;
                    subtitle = subtitleQuestion;
                    break;
            }
        } else if (item instanceof Hashtag) {
            Hashtag hashtag = (Hashtag) item;
            // The same name feeds both patterns; for a hashtag named "solar", both texts are the
            // patterns formatted with "solar".
            title = String.format(titleHashtag, hashtag.getName());
            subtitle = String.format(subtitleHashtag, hashtag.getName());
        } else if (item instanceof Partner) {
            Partner partner = (Partner) item;
            title = String.format(titlePartner, partner.getDisplayName());
            // A partner has no subtitle, so the subtitle view is cleared.
            subtitle = "";
        }
        // An item of none of the three types leaves both texts empty.
        this.tvTitle.setText(title);
        this.tvSubtitle.setText(subtitle);
    }

    private void shareToApp(final Pair<Object, String> pair) {
        final Object item = pair.first;
        final String packagename = pair.second;

        // If either half of the pair is missing, the method ends before any metric is recorded or
        // any app is started.
        if(item == null || packagename == null) return;

        // The app name is used only as the sharedVia value in the analytics events.
        final String applicationName = ShareContentUtils.getAppNameForAppPackage(packagename);
        // Hashtags switch to their own error text; posts and partners keep this one.
        String errorMessage = getString(R.string.share_error);
        String shareurl = "";
        if (item instanceof GwExperienceEntry) {
            GwExperienceEntry post = (GwExperienceEntry) item;
            shareurl = ShareUtils.INSTANCE.getPostShareUrl(post);
            Injector.getAppComponent().provideSegmentManager().trackEvent(getActivity(), "Experience Shared", SegmentEventLogger.expSharedEvent("create_experience", applicationName, post));
        } else if (item instanceof Hashtag){
            Hashtag hashtag = (Hashtag) item;
            sendShareHashtagMetric(hashtag, applicationName);
            shareurl = ShareUtils.INSTANCE.getHashtagShareUrl(hashtag);
            errorMessage = getString(R.string.share_hashtag_error);
        } else if (item instanceof Partner) {
            Partner partner = (Partner) item;
            sendSharePartnerMetric(partner, applicationName);
            shareurl = ShareUtils.INSTANCE.getPartnerShareUrl(partner);
        }

        try {
            // Only a missing target app is caught and turned into a snackbar; an item of none of
            // the three types still reaches this call with an empty link.
            org.solvoto.app.tools.ShareUtils.shareToApp(getActivity(), packagename, "text/plain", shareurl);
        } catch (android.content.ActivityNotFoundException ex) {
            Snackbar.make(shareContainer, errorMessage, Snackbar.LENGTH_LONG).show();
        }
    }

    private void shareViaSms(final Object item) {
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        String shareUrl = "";
        if (item instanceof GwExperienceEntry) {
            GwExperienceEntry post = (GwExperienceEntry) item;
            shareUrl = ShareUtils.INSTANCE.getPostShareUrl(post);
            Injector.getAppComponent().provideSegmentManager().trackEvent(getActivity(), "Experience Shared", SegmentEventLogger.expSharedEvent("create_experience", "sms", post));
        } else if (item instanceof Hashtag){
            Hashtag hashtag = (Hashtag) item;
            shareUrl = ShareUtils.INSTANCE.getHashtagShareUrl(hashtag);
            sendShareHashtagMetric(hashtag, "sms");
        } else if (item instanceof Partner) {
            Partner partner = (Partner) item;
            shareUrl = ShareUtils.INSTANCE.getPartnerShareUrl(partner);
            sendSharePartnerMetric(partner, "sms");
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        // When no default SMS app is reported, the intent stays unrestricted and the system picks
        // any handler for plain-text sends; this startActivity has no catch, unlike the one in
        // shareToApp.
        final String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(getActivity());
        if (defaultSmsPackageName != null) {
            sendIntent.setPackage(defaultSmsPackageName);
        }
        startActivity(sendIntent);
    }

    private void shareViaOtherApps(final Object item) {
        // Posts are handed to AchievementUtils.sharePost, while hashtags and partners build a
        // plain-text send wrapped in a chooser titled by share_to; any other type does nothing.
        if (item instanceof GwExperienceEntry) {
            GwExperienceEntry post = (GwExperienceEntry) item;
            Injector.getAppComponent().provideSegmentManager().trackEvent(getActivity(), "Experience Shared", SegmentEventLogger.expSharedEvent("create_experience", "other", post));
            AchievementUtils.sharePost(getActivity(), post);
        } else if (item instanceof Hashtag){
            Hashtag hashtag = (Hashtag) item;
            sendShareHashtagMetric(hashtag, "other");
            String message = ShareUtils.INSTANCE.getHashtagShareUrl(hashtag);
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
        } else if (item instanceof Partner) {
            Partner partner = (Partner) item;
            sendSharePartnerMetric(partner, "other");

            String message = ShareUtils.INSTANCE.getPartnerShareUrl(partner);
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
        }
    }

    /**
     * Both metric helpers fix the event name and the source screen and vary only the sharedVia
     * channel, which is an app name, "sms" or "other".
     */
    private void sendShareHashtagMetric(Hashtag hashtag, String sharedVia) {
        Injector.getAppComponent().provideSegmentManager().trackEvent(getActivity(), "Hashtag Shared", SegmentEventLogger.hashtagSharedEvent("hashtag_page", sharedVia, hashtag));
    }

    private void sendSharePartnerMetric(Partner partner, String sharedVia) {
        Injector.getAppComponent().provideSegmentManager().trackEvent(getActivity(), "Partner Profile Shared", SegmentEventLogger.partnerSharedEvent("partner_profile", sharedVia, partner));
    }
}
