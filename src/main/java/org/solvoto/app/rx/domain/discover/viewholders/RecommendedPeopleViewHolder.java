/*
 * Displays one recommended-person card in the discover feed: picture, name, role, company,
 * location, about text with a read-more hint, interest chips, follow-related buttons and a
 * promoted badge. A RecommendedPeopleViewModel owned by the holder receives each bound feed item
 * and every click. The constructor subscribes to the view model's streams to rebind buttons,
 * enable or disable the card, toggle the loading indicator and open a hashtag page. Those
 * subscriptions are tied to the holder's lifecycle and delivered on the main thread. A follow
 * tooltip is offered for people not yet followed until preferences record it as shown.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ScrollingView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewmodel.RecommendedPeopleViewModel;
import org.solvoto.app.rx.domain.me.fragments.InfluencerBottomSheetFragment;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.module.glide.PictureBindingHelper;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.rx.widget.tooltip.GwTooltipUtils;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.TooltipSharedPrefsHelper;

public class RecommendedPeopleViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.rec_ppl_card) CardView cardView;

    @BindView(R.id.rec_ppl_btn_message) Button btnMessage;
    @BindView(R.id.rec_ppl_btn_follow) Button btnFollow;
    @BindView(R.id.rec_ppl_btn_not_interested) Button btnNotInterested;
    @BindView(R.id.rec_ppl_btn_pending) Button btnPending;

    @BindView(R.id.rec_ppl_iv_image) ImageView ivImage;
    @BindView(R.id.rec_ppl_tv_name) TextView tvName;
    @BindView(R.id.rec_ppl_tv_role) TextView tvRole;
    @BindView(R.id.rec_ppl_tv_company) TextView tvCompany;
    @BindView(R.id.rec_ppl_tv_location) TextView tvLocation;
    @BindView(R.id.rec_ppl_description) TextView tvDescription;
    @BindView(R.id.rec_ppl_tv_read_more) TextView tvReadMore;

    @BindView(R.id.rec_ppl_hsv) HorizontalScrollView hsvInterests;
    @BindView(R.id.rec_ppl_chip_group) ChipGroup chipGroup;

    @BindView(R.id.rec_ppl_liv) SpinKitView loadingIndicatorView;
    @BindView(R.id.container_influencer) View containerInfluencer;

    /**
     * Used for the bottom sheet's fragment manager and for starting the hashtag page.
     */
    private FragmentActivity activity;
    /**
     * Tooltip anchored to the follow button, or null. It is dropped when a bind sees a state other
     * than "not following".
     */
    private GwTooltip followMeTooltip;
    /**
     * Set when a tooltip is created and never reset in this class, so each holder creates at most
     * one tooltip.
     */
    private boolean isShowingTooltip = false;

    private RecommendedPeopleViewModel viewModel;

    public RecommendedPeopleViewHolder(View itemView, FragmentActivity activity) {
        super(itemView);
        this.activity = activity;
        // Each holder builds its own view model from injector-provided environments plus the
        // activity.
        viewModel = new RecommendedPeopleViewModel(Injector.getAppComponent().provideAppEnvironment(),
                Injector.getConnectedComponent().provideConnectedEnvironment(), activity);

        // Each emitted person rebinds only the buttons. Picture, text and interests keep the
        // values from the last bindData.
        viewModel.person()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindButtons);

        // Each emission enables or disables the card and all four buttons together.
        viewModel.setCardEnabled()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setCardEnabled);

        viewModel.setLoadingIndicatorVisible()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> loadingIndicatorView.setVisibility(b ? View.VISIBLE : View.GONE));

        viewModel.showDiscoverSearch()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDiscoverSearch);
    }

    @Override public void bindData(Object object) throws Exception {
        // Only feed items whose extras are a Person are bound. Anything else leaves the card
        // showing its previous content.
        if (object instanceof GwFeedItem && ((GwFeedItem) object).getExtras() instanceof Person) {
            viewModel.onBindData((GwFeedItem) object);
            Person person = (Person) ((GwFeedItem) object).getExtras();
            bindPicture(person);
            bindText(person);
            bindInterests(person);
            bindButtons(person);
            bindInfluencer(person);
        }
    }

    @Override protected void destroy() {
        super.destroy();
        // The base teardown runs first, then the view model is released.
        viewModel.onDestroy();
    }

    @OnClick(R.id.rec_ppl_card)
    void onCardClicked() {
        viewModel.onCardClicked();
    }

    @OnClick(R.id.rec_ppl_btn_follow)
    void onFollowButtonClicked() {
        viewModel.onFollowButtonClicked();
        // The tooltip is dismissed but the field stays set until bindButtons sees a different
        // follow state.
        if (followMeTooltip != null) {
            followMeTooltip.dismiss(true);
        }
    }

    @OnClick(R.id.rec_ppl_btn_not_interested)
    void onNotInterestedButtonClicked() {
        viewModel.onNotInterestedButtonClicked();
    }

    @OnClick(R.id.rec_ppl_btn_message)
    void onMessageButtonClicked() {
        viewModel.onMessageButtonClicked();
    }

    @OnClick(R.id.rec_ppl_btn_pending)
    void onPendingButtonClicked() {
        viewModel.onPendingButtonClicked();
    }

    @OnClick(R.id.container_influencer)
    void onInfluencerClick() {
        // A new bottom sheet is shown on every tap.
        InfluencerBottomSheetFragment.newInstance().show(activity.getSupportFragmentManager(), "InfluencerBottomSheetFragment");
    }

    /**
     * Same effect as setCardEnabled, but callable from outside the holder.
     */
    public void setEnabled(boolean enabled) {
        cardView.setEnabled(enabled);
        btnFollow.setEnabled(enabled);
        btnNotInterested.setEnabled(enabled);
        btnMessage.setEnabled(enabled);
        btnPending.setEnabled(enabled);
    }

    private void bindPicture(Person person) {
        // Without a picture name the image view is cleared.
        if (person.getPictureName() != null) {
            PictureBindingHelper.bindPictureWithLoader(ivImage,
                    person.getPictureName(), loadingIndicatorView);
        } else {
            ivImage.setImageDrawable(null);
        }
    }

    private void bindText(Person person) {
        tvName.setText(person.getDisplayName());

        // Role and company are hidden when null or empty.
        if (person.getRole() != null && !person.getRole().isEmpty()) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText(person.getRole());
        } else {
            tvRole.setVisibility(View.GONE);
        }

        if (person.getOrganizationName() != null && !person.getOrganizationName().isEmpty()) {
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany.setText(person.getOrganizationName());
        } else {
            tvCompany.setVisibility(View.GONE);
        }

        // Location is hidden only when null, so an empty short text still shows an empty row.
        if (person.getLocation() != null) {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(person.getLocation().getShortText());
        } else {
            tvLocation.setVisibility(View.GONE);
        }

        String description = person.getAbout();
        if (!TextUtils.isEmpty(description)) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(description);
            // Line count and ellipsis are only known after layout, so the check is posted to run
            // once the text has been laid out.
            tvDescription.post(() -> {
                Layout layout = tvDescription.getLayout();
                // A layout that is still null hides the read-more hint.
                if (layout != null) {
                    int lines = layout.getLineCount();
                    // Read more appears only when the last laid-out line is ellipsized. A
                    // description cut off at the line limit shows the hint; one that fits does
                    // not.
                    if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                        tvReadMore.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                tvReadMore.setVisibility(View.GONE);
            });
        } else {
            tvDescription.setVisibility(View.GONE);
            tvReadMore.setVisibility(View.GONE);
        }
    }

    private void bindInterests(Person person) {
        // Old chips are removed first, so a recycled holder does not stack chips.
        chipGroup.removeAllViews();
        if (person.getInterests() != null && !person.getInterests().isEmpty()) {
            for (String interest : person.getInterests()) {
                // Blank interests such as "" or "  " are skipped. The scroll view is still shown
                // when the list is non-empty, so [" "] gives an empty strip.
                if (TextUtils.isEmpty(interest) || TextUtils.isEmpty(interest.trim())) {
                    continue;
                }
                Chip chip = (Chip) LayoutInflater.from(context()).inflate(R.layout.chip_item_rec_ppl, chipGroup, false);
                chip.setText("#" + interest);
                chip.setClickable(true);
                chip.setCheckable(false);
                chip.setOnClickListener(v -> viewModel.onInterestClicked(interest));
                chipGroup.addView(chip);
            }
            hsvInterests.setVisibility(View.VISIBLE);
        } else {
            hsvInterests.setVisibility(View.GONE);
        }
    }

    private void bindButtons(Person person) {
        // The nested follow status takes precedence over the flat follow state. For example,
        // status "pending" with state "following" yields "pending". If both are missing,
        // followState is null.
        String followState = (person.getFollowStatus() != null && person.getFollowStatus().getStatus() != null)
                ? person.getFollowStatus().getStatus()
                : person.getFollowState() != null ? person.getFollowState()
                : null;

        if (followState != null) {
            boolean isFollowing = "following".equals(followState);
            boolean isPending = "pending".equals(followState);
            // Traced by state: "following" shows only message; "pending" shows both follow and
            // pending; any other string shows follow alone. Not-interested is visible in every
            // case.
            btnFollow.setVisibility(isFollowing ? View.GONE : View.VISIBLE);
            btnMessage.setVisibility(isFollowing ? View.VISIBLE : View.GONE);
            btnPending.setVisibility(isPending ? View.VISIBLE : View.GONE);
            btnNotInterested.setVisibility(View.VISIBLE);

            // Only "not following" tries to show the tooltip. Any other state dismisses and drops
            // an existing one, so it does not linger on a recycled card.
            if ("not following".equals(followState)) {
                showTooltipOnAnchorVisible();
            } else if (followMeTooltip != null) {
                followMeTooltip.dismiss();
                followMeTooltip = null;
            }
        } else {
            // With no follow state at all, every button is hidden.
            btnFollow.setVisibility(View.GONE);
            btnNotInterested.setVisibility(View.GONE);
            btnMessage.setVisibility(View.GONE);
            btnPending.setVisibility(View.GONE);
        }
    }

    private void showTooltipOnAnchorVisible() {
        // The tooltip needs a scrolling ancestor. Without one the method returns before dismissing
        // any other tooltip.
        final View closestScrollableParent = GwTooltipUtils.findClosestScrollingViewAncestor(btnFollow);
        if (closestScrollableParent == null) {
            return;
        }
        // The tooltip is shown only if preferences say it was never displayed and this holder has
        // not already started one.
        boolean shouldShowCaption = !TooltipSharedPrefsHelper.isTooltipPreviouslyShown(context(),
                "FOLLOW_ME") && !isShowingTooltip;

        // dismiss any tooltip already showing this message
        GwTooltip.dismissTooltipWithMessage("FOLLOW_ME", false);

        // show tooltip if necessary
        if (followMeTooltip == null && shouldShowCaption && btnFollow.getVisibility() == View.VISIBLE) {
            // The flag is set before building, so later binds of this holder skip creation even if
            // the tooltip is dismissed.
            isShowingTooltip = true;
            followMeTooltip = new GwTooltip.Builder(context())
                    .anchorToView(btnFollow, GwTooltip.AnchorLocation.Top)
                    .gravitateToDirection(GwTooltip.TooltipGravity.Up)
                    .tailLocation(GwBubbleContainerLayout.TailLocation.BottomCenter)
                    .content("FOLLOW_ME")
                    .dismissOnTouch(true)
                    .build();

            // Display is handed to the scrolling ancestor, which is cast to ScrollingView and so
            // must implement it. The callback records the tooltip as shown, which makes
            // shouldShowCaption false on later binds.
            followMeTooltip.showOnScroll((ScrollingView) closestScrollableParent,
                    tipView -> TooltipSharedPrefsHelper.setTooltipShown(context(),
                            "FOLLOW_ME", true));
        }
    }

    private void bindInfluencer(Person person) {
        // The badge container is visible only for promoted people.
        containerInfluencer.setVisibility(person.getPromoted() ? View.VISIBLE : View.GONE);
    }

    /**
     * Target of the view model's enable stream, with the same effect as setEnabled.
     */
    private void setCardEnabled(boolean isEnabled) {
        cardView.setEnabled(isEnabled);
        btnPending.setEnabled(isEnabled);
        btnMessage.setEnabled(isEnabled);
        btnNotInterested.setEnabled(isEnabled);
        btnFollow.setEnabled(isEnabled);
    }

    private void showDiscoverSearch(String search) {
        // Opens the hashtag page for the emitted search, tagged with the RecommendedPeople source.
        GwActivityStarter.startHashtagPage(activity, search, Source.RecommendedPeople.INSTANCE);
    }

    /**
     * The light and dark layouts are alternatives. Since every view field is bound as required,
     * both must contain all the bound ids.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_recommended_people;
    }

    public static int getLayoutResourceIdDark() {
        return R.layout.viewholder_recommended_people_dark;
    }
}
