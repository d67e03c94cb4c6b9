/*
 * Wraps one GwNotification and derives what its list row shows: a title with the author's display
 * text in bold, a subtitle glyph, a detail line, call-to-action buttons and the picture loaded
 * into an ImageView. Almost everything is recomputed from the notification's type string on each
 * call. Only the button list is cached, and setData clears it so it is rebuilt for the new
 * notification. Picture work starts in setPictureIntoImageView, which chooses between the author's
 * picture and the bindSolvotoPicture image by type and aggregate count. getPictureUrl and
 * getPictureFileNameAndUse then turn a file name and a use category into a URL for Glide.
 */
package org.solvoto.app.rx.domain.notificationCenter.viewholders.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.feature.notification.LonosAsyncCallback;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.libs.utils.LonosUtils;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.model.entity.lonos.GwOpportunityNotification;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.tools.DateUtils;
import org.solvoto.app.tools.dagger.Injector;

public class NotificationListItem {

    // Icon font glyphs shown next to the subtitle
    private static final String ICON_PERSON = "\ue918";
    /**
     * The lightning glyph is the fallback that getSubtitleIcon returns for every type it does not
     * list.
     */
    private static final String ICON_LIGHTNING = "\ue64a";
    private static final String ICON_COMMENT = "\ue90c";
    private static final String ICON_CHANNEL = "\ue96d";
    private static final String ICON_HEART = "\ue94f";

    private static final int FOLDER_LEVEL_COUNT = 2;

    /**
     * Built lazily by getCallsToAction and reset by setData; null means not built yet, while an
     * empty list means built with no buttons.
     */
    private List<CtaButtonInfo> callsToAction;
    private GwNotification data;

    public NotificationListItem(GwNotification data) {
        this.data = data;
    }

    public String getHeader(Context context) {
        String notifType = data.getType();

        return null;
    }

    public Editable getTitle(Context context) {
        String text = LonosUtils.INSTANCE.getNotificationText(data, context);

        String bold = data.getAuthor().getDisplayText();

        Editable spannableStr = new SpannableStringBuilder(text);

        // Only the first occurrence is bolded: for the text "Team liked your post" with bold
        // "Team", start is 0 and end is 4. When the author text is absent, start is -1 and no span
        // is set.
        int startIndexBold = text.indexOf(bold);
        int endIndexBold = startIndexBold + bold.length();

        if (startIndexBold != -1) {
            Typeface typefaceBold = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);
            // Exclusive-exclusive means text inserted at either edge of the range does not take on
            // the bold typeface.
            spannableStr.setSpan(new CustomTypefaceSpan("", typefaceBold),
                startIndexBold, endIndexBold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStr;
    }

    public void getAsyncTitle(LonosAsyncCallback callback, Context context) {
        // Runs only once LonosUtils hands back the text. It reads data at that moment, so a
        // setData in between makes it bold the new notification's author.
        LonosAsyncCallback boldingCallback = text -> {
            String bold = data.getAuthor().getDisplayText();
            Editable spannableStr = new SpannableStringBuilder(text);

            int startIndexBold = text.indexOf(bold);
            int endIndexBold = startIndexBold + bold.length();

            if (startIndexBold != -1) {
                Typeface typefaceBold = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);
                spannableStr.setSpan(new CustomTypefaceSpan("", typefaceBold),
                    startIndexBold, endIndexBold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            callback.onValueReceived(spannableStr.toString());
        };

        // The caller's callback is reached only through boldingCallback, never directly from here.
        LonosUtils.INSTANCE.getAsyncNotificationText(data, context, boldingCallback);
    }

    public List<CtaButtonInfo> getCallsToAction() {
        if (callsToAction == null) {
            // Strings come from the application context obtained through Injector, so this method
            // needs no Context argument.
            Resources resources = Injector.getAppComponent().appContext().getResources();
            callsToAction = new ArrayList<>();

            switch (data.getType()) {
                case "hashtag_private_experience_created":
                    // Grouped notifications get no button: an aggregate count of 3 leaves the list
                    // empty.
                    if (data.getAggregateCount() == 1) {
                        callsToAction.add(new CtaButtonInfo(true, resources.getString(R.string.check_it_out), CtaButtonInfo.BG_DARK));
                    }
                    break;
                case "custom_notification":
                    String ctaText = (String) data.getExtraData().get("cta_text");
                    String ctaLink = (String) data.getExtraData().get("cta_link");

                    // A button appears only when both cta_text and cta_link are non-empty; only
                    // the text is kept, as the title.
                    if (!TextUtils.isEmpty(ctaText) && !TextUtils.isEmpty(ctaLink)) {
                        callsToAction.add(new CtaButtonInfo(true, ctaText, CtaButtonInfo.BG_DARK));
                    }
                    break;
                case "level_user_skill_added":
                    if (data.getAggregateCount() == 1) {
                        callsToAction.add(new CtaButtonInfo(true, resources.getString(R.string.level_up), CtaButtonInfo.BG_DARK));
                    }
                    break;
                case "wallet_history_rewarded":
                    // Both wallet types add their button whatever the aggregate count.
                    callsToAction.add(new CtaButtonInfo(true, resources.getString(R.string.open_goodwallet), CtaButtonInfo.BG_DARK));
                    break;
                case "wallet_history_withdrawn":
                    callsToAction.add(new CtaButtonInfo(true, resources.getString(R.string.check_it_out_exc), CtaButtonInfo.BG_DARK));
                    break;
                case "follow_back":
                    if (data.getAggregateCount() == 1) {
                        callsToAction.add(new CtaButtonInfo(true, resources.getString(R.string.follow), CtaButtonInfo.BG_DARK));
                    }
                    break;
                case "follow_request_received":
                    // Call to actions are visible only if there is
                    // 1 notification in the notification group.
                    if (data.getAggregateCount() == 1) {
                        // Accept is added first with the dark background and Refuse second with
                        // the light one, so their list positions tell them apart.
                        callsToAction.add(new CtaButtonInfo(true, resources.getString(R.string.accept),
                                CtaButtonInfo.BG_DARK));
                        callsToAction.add(new CtaButtonInfo(true, resources.getString(R.string.refuse),
                                CtaButtonInfo.BG_LIGHT));
                    }
                    break;
            }
        }
        return callsToAction;
    }

    public String getSubtitleIcon() {
        String icon = ICON_LIGHTNING;
        // Fall-through cases share one glyph; any type not listed, including unknown ones, keeps
        // the lightning default.
        switch(data.getType()) {
            case "follow_back":
            case "follow_request_received":
            case "new_follower":
            case "follow_request_accepted":
            case "profile_viewed":
                icon = ICON_PERSON;
                break;
            case "channel_message_mentioned":
            case "invitation_to_join_channel_accepted":
            case "invited_to_join_channel":
            case "request_to_join_channel":
            case "channel_join_request_denied":
            case "channel_join_request_accepted":
                icon = ICON_CHANNEL;
                break;
            case "experience_liked":
                icon = ICON_HEART;
                break;
            case "experience_commented":
                icon = ICON_COMMENT;
                break;
            default:
                break;
        }
        return icon;
    }

    public String getDetailText(Context context) {
        // Computed on every call from the creation time; nothing is cached here.
        return DateUtils.getTimeDiff(context, data.getCreated().getTime());
    }

    public GwNotification getData() {
        return data;
    }

    public void setData(GwNotification data) {
        this.data = data;
        // Without this reset, getCallsToAction would keep returning the previous notification's
        // buttons.
        this.callsToAction = null;
    }

    /**
     * Does nothing when the view has no context. The listed system types get the Solvoto picture.
     * Other types get the author's picture, except aggregated groups (count > 1), which get the
     * Solvoto picture without visibility being changed.
     */
    public void setPictureIntoImageView(ImageView ivPicture) {
        Context context = ivPicture.getContext();
        if (context != null) {
            switch (data.getType()) {
                case "custom_notification":
                    ivPicture.setVisibility(View.VISIBLE);
                    // custom_notification takes the default branch of getPictureFileNameAndUse, so
                    // it shows the author's picture.
                    bindUserPicture(context, ivPicture);
                    break;
                case "wallet_history_withdrawn":
                case "wallet_history_rewarded":
                case "experience_promoted":
                case "experience_unpromoted":
                case "channel_you_created_promoted":
                case "job_received":
                case "event_received":
                case "article_received":
                case "scholarship_received":
                case "hs_opportunity_received":
                case "hashtag.mission_winner.won":
                    ivPicture.setVisibility(View.VISIBLE);
                    bindSolvotoPicture(context, ivPicture);
                    break;
                default:
                    if (data.getAggregateCount() > 1) {
                        // For aggregated notifications put the SolvoTo logo
                        bindSolvotoPicture(context, ivPicture);
                    } else {
                        ivPicture.setVisibility(View.VISIBLE);
                        bindUserPicture(context, ivPicture);
                    }
            }

        }
    }

    private void bindUserPicture(Context context, ImageView ivPicture) {
        // The profile placeholder is shown while the URL loads and again if the load fails.
        Drawable defaultImage = getPlaceholderResource(context);
        String url = getPictureUrl();
        // A null url means no usable file name or use, so the placeholder drawable itself is
        // loaded instead.
        if (url != null) {
            Glide.with(context).load(url)
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    .dontAnimate()
                    .into(ivPicture);
        } else {
            Glide.with(context).load(R.drawable.profile_placeholder)
                    .dontAnimate()
                    .into(ivPicture);
        }
    }

    private void bindSolvotoPicture(Context context, ImageView ivPicture) {
        Resources res = context.getResources();
        Drawable default_image = ResourcesCompat.getDrawable(res, R.mipmap.ic_solvoto_inapp, context.getTheme());
        Glide.with(context).load("")
                .placeholder(default_image)
                .dontAnimate()
                .into(ivPicture);
    }

    private Drawable getPlaceholderResource(Context context) {
        Resources res         = context.getResources();
        // Resolved with the context's theme so that any theme attributes in the drawable apply.
        return ResourcesCompat.getDrawable(res, R.drawable.profile_placeholder, context.getTheme());
    }

    private String getPictureUrl() {
        Pair<String, String> fileNameToUse = getPictureFileNameAndUse();
        String url = null;
        // Both parts must be present. For article_received with no company picture, filename is
        // null, url stays null and bindUserPicture falls back to the placeholder.
        if (fileNameToUse != null && fileNameToUse.first != null && fileNameToUse.second != null) {
            // Requests the "small" size from buildPictureUrl.
            url = PictureUtils.buildPictureUrl(fileNameToUse.first, fileNameToUse.second,"small");
        }
        return url;
    }

    /**
     * @return Pair<Filename, picture_use>, or null when no picture applies
     */
    private Pair<String, String> getPictureFileNameAndUse() {
        String type = data.getType();
        String filename = null;
        String use;
        // Chooses whose picture to show and its "use" category. The experience_promoted,
        // experience_unpromoted and article_received cases are only reached from callers other
        // than setPictureIntoImageView, which routes those types to the Solvoto picture.
        switch(type) {
            case "invitation_to_join_channel_accepted":
            case "invited_to_join_channel":
            case "request_to_join_channel":
                // Use author picture
                filename = data.getAuthor().getPicture();
                use = "profile";
                break;
            case "channel_join_request_denied":
            case "channel_join_request_accepted":
                // The channel's own picture is preferred, under the "content" use; only without it
                // does the author's profile picture apply.
                if (data.getPicture() != null) {
                    // Channel picture
                    filename = data.getPicture();
                    use = "content";
                } else {
                    // No channel picture, use the author's
                    filename = data.getAuthor().getPicture();
                    use = "profile";
                }
                break;
            case "experience_promoted":
            case "experience_unpromoted":
                return null;
            case "article_received":
                // Requires article_received notifications to be GwOpportunityNotification
                // instances; any other class throws ClassCastException at this cast.
                GwOpportunityNotification oppNotif = (GwOpportunityNotification)getData();
                // Each step of opportunity, company and picture name is checked, so a missing one
                // just leaves filename null while use stays "profile".
                if (oppNotif.getOpportunity() != null && oppNotif.getOpportunity().getCompany() != null && !TextUtils.isEmpty(oppNotif.getOpportunity().getCompany().getPictureName())) {
                    // If company picture is set, use it
                    filename = oppNotif.getOpportunity().getCompany().getPictureName();
                }
                use = "profile";
                break;
            case "experience_commented":
            case "experience_liked":
            case "follow_back":
            default:
                filename = data.getAuthor().getPicture();
                use = "profile";
                break;
        }
        // The pair can carry a null filename, which getPictureUrl treats as having no picture.
        return new Pair<>(filename, use);
    }

    private String getExtraDataUse() {
        // A missing "use" entry falls back to "profile".
        String use = (String) data.getExtraData().get("use");
        if(use == null) {
            use = "profile";
        }
        return use;
    }

    private String getAuthorExtraDataUse() {
        String use = (String) data.getAuthor().getExtraData().get("use");
        if(use == null) {
            use = "profile";
        }
        return use;
    }

    public boolean isAsyncNotification() {
        return LonosUtils.INSTANCE.isAsyncNotification(data);
    }

    /**
     * Holds one call-to-action button: whether it is enabled, its title, and one of the BG_DARK or
     * BG_LIGHT background constants. All three are fixed at construction.
     */
    public static class CtaButtonInfo {

        public static final int BG_DARK = 0;
        public static final int BG_LIGHT = 1;

        /**
         * Source retention means the annotation only lets lint flag ints other than BG_DARK or
         * BG_LIGHT; nothing checks the value at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({BG_DARK, BG_LIGHT})
        public @interface BgColor {}

        private boolean isEnabled;
        private String title;
        private int background;

        public CtaButtonInfo(boolean isEnabled, String title, @BgColor int background) {
            this.isEnabled = isEnabled;
            this.title = title;
            this.background = background;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public String getTitle() {
            return title;
        }

        @BgColor
        public int getBackground() {
            return background;
        }
    }
}
