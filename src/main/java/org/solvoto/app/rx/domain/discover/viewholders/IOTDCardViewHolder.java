/*
 * Binds one experience entry onto a stacked card view and forwards the card's taps to a Delegate.
 * bindData stores the entry in a field and then fills, in turn, the image, the author row, the
 * category-specific text, the badge, the congrats count and the share button. The click handlers
 * and the popup menu all report that stored field, so they refer to the most recently bound entry.
 * Text layout branches on the entry's category string. The image is loaded through Glide, and a
 * loader view stays shown until the request finishes, whether it succeeds or fails.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.GwExperienceHelper;
import org.solvoto.app.rx.widget.textview.TextViewUtil;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.MathUtils;

public class IOTDCardViewHolder extends GWViewHolder {

    // Views
    @BindView(R.id.iotd_xp_tv_author)
    TextView tvAuthor;
    @BindView(R.id.iotd_xp_iv_author)
    ImageView ivAuthor;
    @BindView(R.id.iotd_xp_tv_content)
    SocialTextView tvContent;
    @BindView(R.id.iotd_xp_tv_title)
    SocialTextView tvTitle;
    @BindView(R.id.iotd_xp_tv_badge_card_title)
    TextView tvCardTitle;
    @BindView(R.id.iotd_xp_tv_badge_card_icon)
    TextView tvCardIcon;
    @BindView(R.id.iotd_xp_btn_tv_congrats_icon)
    TextView tvCongratsIcon;
    @BindView(R.id.iotd_xp_btn_tv_congrats_count)
    TextView tvCongratsCount;
    @BindView(R.id.iotd_xp_tv_location)
    TextView tvLocation;
    @BindView(R.id.iotd_xp_iv_image)
    ImageView ivImage;
    /**
     * Progress view that is made visible when an image request starts and hidden by either Glide
     * callback.
     */
    @BindView(R.id.iotd_xp_iv_loader)
    View ivLoader;
    /**
     * bindAuthor checks this for null before touching its visibility or text.
     */
    @BindView(R.id.iotd_xp_btn_user_action)
    Button btnUserAction;
    @BindView(R.id.iotd_xp_badge_card)
    CardView cardViewBadge;
    @BindView(R.id.iotd_xp_btn_play)
    TextView btnPlay;
    @BindView(R.id.iotd_xp_header_container)
    View headerContainer;
    @BindView(R.id.iotd_xp_main_container)
    View mainContainer;
    @BindView(R.id.iotd_xp_content_container)
    View contentContainer;
    @BindView(R.id.iotd_xp_btn_share)
    View btnShare;
    @BindView(R.id.iotd_xp_btn_congrats)
    View btnCongrats;
    /**
     * Shown only when the entry has a video whose first item reports status "error"; entries
     * without video leave it as it was.
     */
    @BindView(R.id.iotd_xp_error_container)
    View errorContainer;

    // Class variables
    private Delegate delegate;
    /**
     * Last entry passed to bindData; every click handler and menu action reports this field rather
     * than a copy captured at bind time.
     */
    private GwExperienceEntry experienceEntry;

    /**
     * The delegate receives every user action on this card and is assigned only here.
     */
    public IOTDCardViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void bindData(@Nullable Object data) throws Exception {
        // Any other payload, including null, is ignored and leaves the previous binding and the
        // stored entry in place.
        if (!(data instanceof GwExperienceEntry)) {
            return;
        }

        GwExperienceEntry experienceEntry = (GwExperienceEntry) data;
        // Stored before the views are bound, so taps arriving afterwards report this entry.
        this.experienceEntry = experienceEntry;

        headerContainer.setVisibility(View.VISIBLE);

        // Mention highlighting is switched off here; the achievement and post binders apply
        // mentions explicitly through MentionTagHelper when the entry lists mentioned users.
        tvTitle.setMentionEnabled(false);
        tvContent.setMentionEnabled(false);

        bindPictureBackground(experienceEntry);
        bindAuthor(experienceEntry, context());
        bindExperienceData(experienceEntry);
        bindCongratsButton(experienceEntry);
        bindShareButton(experienceEntry);
    }

    @OnClick(R.id.iotd_xp_btn_more)
    public void onDetailMoreButtonClicked(View view) {
        showPopupMenu(view, experienceEntry);
    }

    @OnClick({R.id.iotd_xp_main_container, R.id.iotd_xp_header_container, R.id.iotd_xp_content_container})
    void onIotdCardTapped() {
        delegate.iotdCardTapped(experienceEntry);
    }

    @OnClick(R.id.iotd_xp_btn_user_action)
    void onActionButtonClicked() {
        delegate.userActionClicked(experienceEntry);
    }

    @OnClick(R.id.iotd_xp_btn_congrats)
    void onCongratsButtonClicked() {
        delegate.congratsButtonClicked(experienceEntry);
    }

    @OnClick(R.id.iotd_xp_btn_share)
    void onShareButtonClicked() {
        delegate.shareButtonClicked(experienceEntry);
    }

    @OnClick(R.id.iotd_xp_container_author_outer)
    void onAuthorClicked() {
        delegate.authorClicked(experienceEntry);
    }

    private void bindCongratsButton(GwExperienceEntry experienceEntry) {
        // The icon text is one of two fixed strings, chosen only by whether the category is
        // "achievement".
        if ("achievement".equals(experienceEntry.getCategory())) {
            tvCongratsIcon.setText("\ue9ef");
        } else {
            tvCongratsIcon.setText("\ue9a3");
        }

        // The number shown is the comment count, formatted by MathUtils; a count of zero or less
        // hides the count view instead of showing a number.
        Integer commentCount = experienceEntry.getCommentCount();

        if (commentCount > 0) {
            final String s = String.format("%s", MathUtils.format(commentCount));
            tvCongratsCount.setText(s);

            tvCongratsCount.setVisibility(View.VISIBLE);
        } else {
            tvCongratsCount.setVisibility(View.GONE);
        }

    }

    private void bindShareButton(GwExperienceEntry experienceEntry) {
        // The same shareability check also hides the share item in the popup menu, so the button
        // and the menu item agree.
        boolean isShareable = GwExperienceHelper.isExperienceEntryShareable(experienceEntry);
        btnShare.setVisibility(isShareable ? View.VISIBLE : View.GONE);
    }

    private void bindExperienceData(GwExperienceEntry experienceEntry) {
        // A category other than the four listed matches no case, so the title and content views
        // keep whatever state a previous binding left.
        switch (experienceEntry.getCategory()) {
            case "achievement":
                bindAchievementData(experienceEntry);
                break;
            case "idea":
                bindIdeaData(experienceEntry);
                break;
            case "post":
            case "question":
                bindPostData(experienceEntry);
                break;
        }

        // The badge is set up for every category, after the text binders have run.
        PostBindingUtils.setUpBadge(experienceEntry, cardViewBadge, tvCardIcon, tvCardTitle);

        // show error if has errored video
        if (PostBindingUtils.hasVideo(experienceEntry)) {
            // Only the first video's status is checked; errorContainer is updated only inside this
            // video branch.
            if (experienceEntry.getVideos() != null
                    && experienceEntry.getVideos().get(0) != null
                    && experienceEntry.getVideos().get(0).getStatus().equals("error")) {
                errorContainer.setVisibility(View.VISIBLE);
            } else {
                errorContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ideas show only the title; the content view is hidden.
     */
    private void bindIdeaData(GwExperienceEntry experienceEntry) {
        tvContent.setVisibility(View.GONE);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(experienceEntry.getTitle());
    }

    private void bindPostData(GwExperienceEntry experienceEntry) {
        tvTitle.setVisibility(View.GONE);

        tvContent.setVisibility(View.VISIBLE);
        // Posts allow two wrapped lines while achievements use a single line, so these settings
        // are reapplied on each bind of a reused view.
        tvContent.setSingleLine(false);
        tvContent.setMaxLines(2);

        // Get location if applicable
        String locationText = "";
        // The location part is the location's achievement-body display text, upper-cased when it
        // is non-empty.
        GwLocation location = experienceEntry.getLocation();
        if (location != null) {
            locationText = location.getLocationDisplayForAchievementBody();
        }
        if (!TextUtils.isEmpty(locationText)) {
            locationText = locationText.toUpperCase();
        }

        // Separator only when both location and body are present
        String pipe = !TextUtils.isEmpty(locationText) && (!TextUtils.isEmpty(experienceEntry.getBody()))
                ? " - "
                : "";

        // Get text if applicable
        String experienceText = "";
        if (!TextUtils.isEmpty(experienceEntry.getBody())) {
            experienceText = experienceEntry.getBody();
        }

        // For location "paris" and body "Nice view" this gives "PARIS - Nice view"; with only the
        // location it gives "PARIS", and with only the body it gives the body alone.
        String achievementText = locationText + pipe + experienceText;

        // When both parts are empty the content view is hidden and no mention or ellipsize work is
        // queued.
        if (achievementText.isEmpty()) {
            tvContent.setVisibility(View.GONE);
            return;
        }

        // With mentioned users the body is rebuilt by MentionTagHelper and bound with white
        // mention styling; otherwise the plain text is set.
        if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
            MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(),
                    tvContent,
                    MentionTagHelper.buildBodyFromBe(achievementText, experienceEntry.getMentionUsers()),
                    R.color.white);
        } else {
            tvContent.setText(achievementText);
        }
        // Ellipsize the text once laid out
        tvContent.post(() -> TextViewUtil.ellipsizeText(tvContent, R.color.white));
    }

    private void bindAchievementData(GwExperienceEntry experienceEntry) {
        // Textviews
        tvTitle.setVisibility(View.VISIBLE);
        // Achievements give the title two lines and force the content onto one line, the reverse
        // of the post layout.
        tvTitle.setMaxLines(2);
        tvTitle.setText(experienceEntry.getTitle());

        tvContent.setVisibility(View.VISIBLE);
        tvContent.setMaxLines(1);
        tvContent.setSingleLine(true);

        // Get location if applicable
        String locationText = "";
        GwLocation location = experienceEntry.getLocation();
        if (location != null) {
            locationText = location.getLocationDisplayForAchievementBody();
        }
        if (!TextUtils.isEmpty(locationText)) {
            locationText = locationText.toUpperCase();
        }

        // Separator only when both location and body are present
        String pipe = !TextUtils.isEmpty(locationText) && (!TextUtils.isEmpty(experienceEntry.getBody()))
                ? " - "
                : "";

        // Get text if applicable
        String achievementText = "";
        if (!TextUtils.isEmpty(experienceEntry.getBody())) {
            achievementText = experienceEntry.getBody();
        }

        // Uses the same location-dash-body composition as bindPostData; for example, location
        // "rome" with an empty body gives "ROME".
        achievementText = locationText + pipe + achievementText;

        if (achievementText.isEmpty()) {
            tvContent.setVisibility(View.GONE);
        } else {
            if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
                MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(),
                        tvContent,
                        MentionTagHelper.buildBodyFromBe(achievementText, experienceEntry.getMentionUsers()),
                        R.color.white);
            } else {
                tvContent.setText(achievementText);
            }

            // Both recolourings are posted so they run after the text is applied; being in this
            // else branch, the title is recoloured only when the content text is non-empty.
            tvTitle.post(() -> MentionTagHelper.recolorize(tvTitle, R.color.white));
            tvContent.post(() -> {
                MentionTagHelper.recolorize(tvContent, R.color.white);
                TextViewUtil.ellipsizeText(tvContent, R.color.white);
            });
        }
    }

    private void bindAuthor(GwExperienceEntry experienceEntry, Context context) {
        // Get author
        GwAuthor gwAuthor = experienceEntry.getAuthor();

        // Check validity
        if (null == gwAuthor) {
            // Without an author, the whole author row, the follow button included, keeps the
            // values of the previous binding.
            return;
        }

        // Convert
        UserAbstract userAbstract = gwAuthor.toTempPerson();
        // The location row appears only when the converted user has a location with non-null short
        // text.
        boolean isShowingLocation = userAbstract.getLocation() != null
                && userAbstract.getLocation().getShortText() != null;

        // Bind avatar VIEW
        UserAbstract.setPictureIntoImageView(context, userAbstract, ivAuthor);

        // Bind displayed name VIEW
        tvAuthor.setText(userAbstract.getDisplayName());

        // Bind location VIEW
        if (isShowingLocation) {
            tvLocation.setText(userAbstract.getLocation().getShortText());
        }
        // Visibility is set in both cases, so a reused card does not keep the location of an
        // earlier entry.
        tvLocation.setVisibility(isShowingLocation ? View.VISIBLE : View.GONE);

        // Hide follow button for self posts
        if ((btnUserAction != null) && experienceEntry.getAuthorId().equals(Injector.getUserId())) {
            // Entries whose author id equals the signed-in user id from Injector get no follow
            // button.
            btnUserAction.setVisibility(View.GONE);
        } else if (btnUserAction != null) {
            btnUserAction.setVisibility(View.VISIBLE);

            // Bind follow button VIEW
            if (null != experienceEntry.getFollowStatus()) {
                // Each of the three branches sets the same text colour and differs only in its
                // fixed icon string; any status other than "following" or "pending" takes the
                // default branch. With no follow status the button keeps its previous text.
                switch (experienceEntry.getFollowStatus().getStatus()) {
                    case "following":
                        btnUserAction.setTextColor(context.getResources().getColor(R.color.solvoto_neutral_black));
                        btnUserAction.setText("\ue9e2");

                        break;
                    case "pending":
                        btnUserAction.setTextColor(context.getResources().getColor(R.color.solvoto_neutral_black));
                        btnUserAction.setText("\uea20");

                        break;
                    default:
                        btnUserAction.setTextColor(context.getResources().getColor(R.color.solvoto_neutral_black));
                        btnUserAction.setText("\uea08");
                }
            }
        }
    }

    private void bindPictureBackground(GwExperienceEntry experienceEntry) {
        List<String> pictureNames = experienceEntry.getPictureNames();
        // A null picture list or a null video list counts as zero items.
        int pictureCount = pictureNames == null ? 0 : pictureNames.size();
        int videoCount = experienceEntry.getVideos() == null ? 0 : experienceEntry.getVideos().size();

        String pictureName = "";
        ivImage.setVisibility(View.VISIBLE);
        // A video takes priority over pictures: with at least one video, the first video's first
        // thumbnail URL is used and the play button is shown, even when pictures also exist.
        if (videoCount > 0) {
            pictureName = experienceEntry.getVideos().get(0).getUrls().getThumbnaiUrls().get(0);
            btnPlay.setVisibility(View.VISIBLE);
        } else {
            if (pictureCount < 1) {
                // With neither a video nor a picture an empty name is passed on, and the play
                // button is hidden.
                pictureName = "";//empty state
                btnPlay.setVisibility(View.GONE);
            } else {
                pictureName = pictureNames.get(0);
                btnPlay.setVisibility(View.GONE);
            }
        }
        // Both branches call this loader, so the loader view and the placeholder handling are the
        // same for videos and pictures.
        bindPictureWithLoader(ivImage, pictureName, ivLoader);
    }

    private void bindPictureWithLoader(ImageView view, @Nullable String pictureName, View loader) {
        // Made visible before the request, so it shows even when the result comes from cache; both
        // listener callbacks hide it again.
        loader.setVisibility(View.VISIBLE);
        // Using the application context ties the request to the application lifecycle rather than
        // to an activity.
        Glide.with(FacebookSdk.getApplicationContext())
                .load(PictureUtils.buildPictureUrl(pictureName, "content", "wide"))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the error drawable in the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        // Returning false lets Glide set the loaded drawable on the target itself.
                        return false;
                    }
                })
                .placeholder(R.drawable.experience_photo_empty)
                .error(R.drawable.experience_photo_empty)
                .into(view);
    }

    /**
     * Shows the popup menu for the card: the private menu for own achievements, the public one otherwise.
     */
    private void showPopupMenu(View view, GwExperienceEntry experienceEntry) {
        // The menu is anchored to the tapped view and built anew on each tap, so its items reflect
        // the entry's state at that moment.
        PopupMenu popupMenu = new PopupMenu(context(), view);
        Menu menu = popupMenu.getMenu();

        if (PostBindingUtils.isOwnAchievement(experienceEntry)) {
            popupMenu.getMenuInflater().inflate(R.menu.iotd_card_private, menu);
        } else {
            popupMenu.getMenuInflater().inflate(R.menu.achievement_card_public, menu);

            // The follow and tagging items are adjusted only when an author exists; otherwise the
            // public menu shows its items as inflated.
            if (experienceEntry.getAuthor() != null) {
                if (experienceEntry.getAuthor().getGwFollowStatus() != null) {
                    GwFollowStatus followStatus = experienceEntry.getAuthor().getGwFollowStatus();
                    String title = context().getString(FollowGatewayHelper.getStringForState(followStatus.getStatus()));
                    menu.findItem(R.id.follow_author).setTitle(title);
                    // The follow item is visible only for the "following" status, and its title is
                    // the helper's string for that status.
                    menu.findItem(R.id.follow_author).setVisible(followStatus.getStatus().equals("following"));
                }

                // Direct messaging is hidden in the public menu whenever an author is present, so
                // the send_message case below is reached only if some menu keeps that item
                // visible.
                menu.findItem(R.id.send_message).setVisible(false);
                // "Remove me" appears only when the signed-in user's id is among the entry's
                // tagged user ids.
                menu.findItem(R.id.remove_me_from_post).setVisible(experienceEntry.getTaggedUserIds() != null
                        && !experienceEntry.getTaggedUserIds().isEmpty()
                        && experienceEntry.getTaggedUserIds().contains(Injector.getUserId()));
            }
        }

        boolean isShareable = GwExperienceHelper.isExperienceEntryShareable(experienceEntry);
        // This applies to both menus, so both menu resources are expected to define
        // share_achievement, since findItem returns null for an absent id.
        if (!isShareable) {
            menu.findItem(R.id.share_achievement).setVisible(false);
        }

        // Every click is reported as handled by returning true, including ids not listed; each
        // action passes the field, so it reflects the entry bound when the item is clicked.
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.share_achievement:
                    delegate.shareButtonClicked(this.experienceEntry);
                    break;

                case R.id.follow_author:
                    delegate.userActionClicked(this.experienceEntry);
                    break;

                case R.id.view_author:
                    delegate.authorClicked(this.experienceEntry);
                    break;

                case R.id.send_message:
                    delegate.directMessage(this.experienceEntry);
                    break;

                case R.id.report_achievement:
                    delegate.report(this.experienceEntry);
                    break;

                case R.id.remove_me_from_post:
                    delegate.removeTaggedUser(this.experienceEntry);
                    break;
            }

            return true;
        });

        popupMenu.show();

    }


    /**
     * Layout resource whose view ids match the ButterKnife bindings and click handlers above.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_iotd_card;
    }

    /**
     * Receives the card's user actions, each with the entry that was bound when the action
     * happened; directMessage, report and removeTaggedUser are reached only through the popup
     * menu, and congratsButtonClicked and iotdCardTapped only through direct view clicks.
     */
    public interface Delegate {
        void shareButtonClicked(GwExperienceEntry experienceEntry);

        void congratsButtonClicked(GwExperienceEntry experienceEntry);

        void userActionClicked(GwExperienceEntry experienceEntry);

        void iotdCardTapped(GwExperienceEntry experienceEntry);

        void authorClicked(GwExperienceEntry experienceEntry);

        void directMessage(GwExperienceEntry experienceEntry);

        void report(GwExperienceEntry experienceEntry);

        void removeTaggedUser(GwExperienceEntry experienceEntry);

    }
}
