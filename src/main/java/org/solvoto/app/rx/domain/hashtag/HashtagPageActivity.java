/*
 * Shows a hashtag's page: a collapsing app bar with title, banner and follow button above a
 * three-column grid of text, call-to-action, group and post rows. onCreate connects the view
 * model's LiveData streams to the adapter and views, and sends each tap on the page either back
 * into the view model or on to another screen. When experiences arrive, a one-shot global layout
 * listener runs setupCollapsingToolbar, which decides from the list's scrollability whether the
 * app bar may collapse. The follow button is bound again both when hashtag data loads and whenever
 * the current-user stream emits. A heads-up notice confirms a follow the user tapped.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.Trigger;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.extensions.ActivityExtensionKt;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.arch.BaseActivity;
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity;
import org.solvoto.app.rx.domain.hashtag.fragment.RelatedGroupsFragment;
import org.solvoto.app.rx.domain.posts.activities.NeoCreatePostActivity;
import org.solvoto.app.rx.domain.share.fragments.ShareContentFragment;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.tools.SwipeUpDismissListener;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

@RequiresArchActivityViewModel(HashtagPageViewModel.class)
public class HashtagPageActivity extends BaseActivity<HashtagPageViewModel> implements HashtagBottomSheetFragment.Delegate {

    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    /**
     * Three-column grid; the span lookup set in onCreate decides which rows take the full width.
     */
    private GridLayoutManager manager;
    @BindView(R.id.toolbar) MaterialToolbar toolbar;
    @BindView(R.id.textViewBack) TextView tvBack;
    @BindView(R.id.iv_hashtag_banner) ImageView ivBanner;
    @BindView(R.id.spacer_no_banner) View noBannerSpacer;
    @BindView(R.id.spacer_banner) View spacerBanner;
    @BindView(R.id.textViewFeatured) TextView tvFeatured;
    @BindView(R.id.buttonCreate) Button btnCreate;
    @BindView(R.id.txtCreate) TextView tvCta;

    @BindView(R.id.tv_hashtag_title) TextView tvHashtagTitle;
    @BindView(R.id.tv_hashtag_title_toolbar) TextView tvHashtagTitleToolbar;
    @BindView(R.id.fl_follow_hashtag) FrameLayout flFollowButton;
    @BindView(R.id.iv_follow_unfollow_icon) ImageView ivFollowUnfollow;
    @BindString(R.string.hashtag_follow) String followString;
    @BindString(R.string.hashtag_take_part) String takePartString;
    @BindView(R.id.fl_cta_create) FrameLayout flCreateCta;
    @BindView(R.id.heads_up_notif) LinearLayout headsUpNotif;
    @BindView(R.id.tv_notif) TextView tvNotif;


    @BindView(R.id.invisible_screen) FrameLayout loader;

    @BindView(R.id.fab_recommended_groups)
    FloatingActionButton fabRecommendedGroups;

    /**
     * Created after the span lookup is installed; the lookup reads this field only when rows are
     * laid out, which comes after setAdapter.
     */
    private HashtagPageAdapter adapter;

    /**
     * Loaded in onCreate; slideInTop and slideOutTop move the heads-up notice in and out.
     */
    Animation fadeIn;
    Animation fadeOut;
    Animation slideInTop;
    Animation slideOutTop;

    /**
     * Written by setupCollapsingToolbar; true when the list can scroll in either direction.
     */
    boolean rvCanScroll = false;

    private RecyclerViewPaginator paginator;

    /**
     * Kept in a field so setupCollapsingToolbar can remove the same instance that was added; each
     * experiences update adds it again, so the check runs once after the next layout pass.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> setupCollapsingToolbar();

    private static final Source SEGMENT_PROPERTY_SOURCE = Source.HashtagPage.INSTANCE;

    /**
     * Builds the launch intent, with the hashtag name carried under the "Hashtag.Name" extra.
     */
    public static Intent newInstance(
            final Context context,
            final String hashtagName
    ){

        Intent intent = new Intent(context,HashtagPageActivity.class);
        intent.putExtra("Hashtag.Name", hashtagName);

        return intent;

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded before setContentView; setFillAfter keeps the end state once the animation
        // finishes, and slideOutTop is left without it.
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeIn.setFillAfter(true);
        fadeOut.setFillAfter(true);
        slideInTop = AnimationUtils.loadAnimation(this, R.anim.top_sheet_slide_in);
        slideOutTop = AnimationUtils.loadAnimation(this, R.anim.top_sheet_slide_out);
        slideInTop.setFillAfter(true);

        setContentView(R.layout.activity_hashtag_page);

        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);


        manager = new GridLayoutManager(getApplicationContext(), 3);

        // The adapter's view types are layout resource ids, so the switch compares against
        // R.layout values. Full-width rows take all 3 spans and any other row takes 1. For
        // example, a text row at position 0 fills a whole line, then positions 1 to 3 share the
        // next line as three tiles.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                switch (adapter.getItemViewType(i)){
                    case R.layout.viewholder_hashtag_text:
                    case R.layout.viewholder_hashtag_cta:
                    case R.layout.viewholder_recyclerview_horizontale_groups_nopadding:
                    case R.layout.viewholder_single_textline_header3_no_padding: return 3;
                    default: return 1;
                }

            }

        });

        // The adapter gets viewModel.inputs, so taps on rows go straight to the view model.
        adapter = new HashtagPageAdapter(viewModel.inputs);

        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);

        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.Solvoto_Text_Header3);


        // Calls viewModel.inputs.onScrolledToNextPage as the list scrolls toward its end; it is
        // only started in onResume.
        paginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::onScrolledToNextPage, false);


        // Each emitted name sets both the large and the compact title with a leading "#", and logs
        // a screen view for that name.
        viewModel.getHashtagName()
                .observe(this , (hashtagName) -> {

                    tvHashtagTitle.setText("#" +hashtagName);
                    tvHashtagTitleToolbar.setText("#" + hashtagName);

                    Injector.getAppComponent().provideSegmentManager()
                            .trackScreen(this,"hashtag_page", SegmentEventLogger.hashtagPage(hashtagName));
                });

        // Feeds the adapter and the toolbar, then runs the scroll check again 200 ms later so the
        // new rows have been laid out; the follow button is bound with the current user taken from
        // the app component.
        viewModel.getLoadedHashtagData()
                .observe(this , (hashtagData) -> {

                    adapter.takeHashtag(hashtagData);
                    updateToolbar(hashtagData);
                    recyclerView.postDelayed(()->setupCollapsingToolbar(),200);

                    bindFollowButton(Injector.getAppComponent().provideCurrentUser().getPerson(), hashtagData);
                });

        // Binds the follow button again on each user emission, so a change in the user's interests
        // updates the icon. bindToLifecycle ends the subscription along with the activity. If the
        // hashtag has not loaded yet, bindFollowButton receives null and returns at once.
        Injector.getConnectedComponent().provideUserRepository().currentUser()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(user -> {
                bindFollowButton(user, viewModel.getLoadedHashtagData().getValue());
        });



        // Adds layoutListener on every update; the listener removes itself after it runs, so the
        // scroll check happens once per update.
        viewModel.getLoadedHashtagExperiences()
                .observe(this , (experiences) -> {
                    adapter.takeExperience(experiences, getString(R.string.posts));
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        });

        // An empty list leaves the button hidden. Each emission creates one fragment: the button
        // adds it to fragment_container and the fragment's own button removes it.
        // commitAllowingStateLoss lets both commits run even after state has been saved.
        viewModel.getLoadedChannels().observe(this, (relatedChannels) -> {
            if(relatedChannels.isEmpty())
                return;

            fabRecommendedGroups.setVisibility(View.VISIBLE);

            RelatedGroupsFragment relatedGroupsFragment = RelatedGroupsFragment.Companion.newInstance(
                    relatedChannels, viewModel, false
            );

            relatedGroupsFragment.setOnFabClicked(v -> {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .remove(relatedGroupsFragment)
                        .commitAllowingStateLoss();
            });

            fabRecommendedGroups.setOnClickListener(v -> {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .add(R.id.fragment_container, relatedGroupsFragment)
                        .commitAllowingStateLoss();

            });
        });

        viewModel.getSharePage().observe(this, this::shareHashtagPage);

        // Tracked with the description source and opens the sheet in its one-argument form, unlike
        // onCreateClick, which passes true.
        viewModel.getOnSeeMore().observe(this, a-> {
            viewModel.trackHashtagSeeMoreEvent(this, Source.HashtagDescription.INSTANCE);
            HashtagBottomSheetFragment seeMoreSheet = HashtagBottomSheetFragment.newInstance(viewModel.getLoadedHashtagData().getValue());
            seeMoreSheet.show(getSupportFragmentManager(), HashtagBottomSheetFragment.class.getSimpleName());
        });

        viewModel.getOnCreateClick().observe(this, a -> onCreateClick(SEGMENT_PROPERTY_SOURCE));
        // Opens the messenger channel for the clicked slug, tagged "hashtag_page".
        viewModel.getChannelClick().observe(this, (slug)-> GwMessengerActivityStarter.activityMessengerChannelWithSlug(
                getApplicationContext(), slug, null, "hashtag_page"
        ));
        // Opens the challenge screen for the clicked entry's slug within this hashtag.
        viewModel.getExperienceClicked().observe(this, entry -> {
            startActivity(ChallengeActivity.Companion.newInstance(
                    this,
                    viewModel.getHashtagName().getValue(),
                    entry.getSlug(),
                    20));
        });
        viewModel.getOnLinkClicked().observe(this ,this::onLinkClicked);

        // The button and the view model's create event both go through onCreateClick with the page
        // source.
        btnCreate.setOnClickListener(v -> {
            onCreateClick(SEGMENT_PROPERTY_SOURCE);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The paginator is started on every resume, before the view model is told of it.
        paginator.start();
        viewModel.inputs.onResume();
    }

    private void shareHashtagPage(Hashtag hashtagData) {

        ShareContentFragment
                .newInstance(hashtagData)
                .show(
                        getSupportFragmentManager(),
                        ShareContentFragment.class.getSimpleName()
                );
    }

    @OnClick(R.id.textViewBack)
    public void onBackClick(){
        onBackPressed();
    }

    /**
     * When no modal is required, logs a take-part event and opens the post composer directly.
     * Otherwise it logs a see-more event with the given source and shows the bottom sheet in its
     * second form (the true flag); taps in that sheet return through the delegate methods below.
     */
    public void onCreateClick(Source source) {

        if(!viewModel.getShouldShowModal().getValue()){
            viewModel.trackHashtagTakePart(Trigger.BUTTON, source);

            Intent intent = new Intent(this, NeoCreatePostActivity.class);
            intent.putExtra("source", 20);
            // The composer gets the hashtag under "org.solvoto.args.hashtag"; onCtaClicked uses
            // the same extras.
            intent.putExtra("org.solvoto.args.hashtag", viewModel.getHashtagName().getValue());
            startActivity(intent);
        }else{
            viewModel.trackHashtagSeeMoreEvent(this, source);
            HashtagBottomSheetFragment seeMoreSheet = HashtagBottomSheetFragment.newInstance(viewModel.getLoadedHashtagData().getValue(), true);
            seeMoreSheet.show(getSupportFragmentManager(), HashtagBottomSheetFragment.class.getSimpleName());
        }
    }

    @OnClick(R.id.tv_share_hashtag)
    public void onShareClick(){
        viewModel.onShareClick();
    }

    private void updateToolbar(Hashtag hashtag) {

        // INVISIBLE rather than GONE keeps the featured label's space reserved. Banner and banner
        // spacer show only when a banner exists, and the no-banner spacer shows otherwise, so
        // exactly one spacer is visible.
        tvFeatured.setVisibility(hashtag.isFeatured() ? View.VISIBLE : View.INVISIBLE);

        ivBanner.setVisibility(hashtag.hasBanner() ? View.VISIBLE : View.GONE);
        spacerBanner.setVisibility(hashtag.hasBanner() ? View.VISIBLE : View.GONE);

        noBannerSpacer.setVisibility(hashtag.hasBanner() ? View.GONE : View.VISIBLE);

        // Falls back to the take-part string when the hashtag has no call-to-action text of its
        // own.
        tvCta.setText(hashtag.hasCta() ? hashtag.getCta() : takePartString );

        if(hashtag.hasBanner()){

            Glide.with(this).load(hashtag.getBannerUrl()).into(ivBanner);
        }

    }

    //region Parallax/animation
    AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

            // The offset runs from 0 when the bar is expanded down to minus the total scroll range
            // when it is fully collapsed, so the sum is 0 only at full collapse. For example, with
            // a range of 300, an offset of -300 shows the compact title and create button, while
            // -299 hides them.
            if(appBarLayout.getTotalScrollRange() + i == 0){

                tvHashtagTitleToolbar.setVisibility(View.VISIBLE);
                flCreateCta.setVisibility(View.VISIBLE);

            } else {
                tvHashtagTitleToolbar.setVisibility(View.GONE);
                flCreateCta.setVisibility(View.GONE);

            }
        }
    };

    // Only lets the toolbar collapse when the list has enough content to scroll
    private void setupCollapsingToolbar(){

        // -1 checks upward and 1 checks downward; either one counts, so a list already scrolled to
        // its end still counts as scrollable.
        rvCanScroll = recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1);
        Timber.d("Recyclerview can scroll? %s", rvCanScroll);
                if(!rvCanScroll){

                    // Scroll flags of 0 keep the bar from collapsing, so the offset listener is
                    // dropped and the elevation_off animator is applied in its place.
                    appBarLayout.removeOnOffsetChangedListener(listener);

                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    params.setScrollFlags(0);
                    // Setting the params again is what makes the changed flags take effect.
                    collapsingToolbarLayout.setLayoutParams(params);

                    StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(this, R.animator.elevation_off);
                    appBarLayout.setStateListAnimator(stateListAnimator);


                } else {
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    // SCROLL together with EXIT_UNTIL_COLLAPSED lets the bar collapse down to the
                    // toolbar, and the offset listener then switches the compact title on and off.
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                            | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    collapsingToolbarLayout.setLayoutParams(params);

                    appBarLayout.setStateListAnimator(null);
                    appBarLayout.addOnOffsetChangedListener(listener);
                }

                Timber.d("qqqq remove");
                // Removal makes each added listener run only once; the app bar is shown only after
                // its scroll mode has been settled.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                appBarLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Linear search by id: returns the index of the first entry whose id equals expEntry's, or -1
     * for a null list or no match. For example, ids [a, b, c] searched for b give 1.
     */
    public int findPosition(List<GwExperienceEntry> users, GwExperienceEntry expEntry) {
        if(users!=null){
            int i = 0;
            for (GwExperienceEntry user : users) {
                if (user.getId().equals(expEntry.getId())) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    @Override
    public void onLinkClicked(String link) {
        // Opens the deep link tagged with the hashtag page source.
        ActivityExtensionKt.openDeepLink(this, link, Source.HashtagPage.INSTANCE);
    }

    @Override
    public void onCtaClicked() {
        // Opens the same composer intent as onCreateClick, but logged with the modal source and
        // without the modal check.
        viewModel.trackHashtagTakePart(Trigger.BUTTON, Source.HashtagModal.INSTANCE);

        Intent intent = new Intent(this, NeoCreatePostActivity.class);
        intent.putExtra("source", 20);
        intent.putExtra("org.solvoto.args.hashtag", viewModel.getHashtagName().getValue());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Sets GONE before starting the slide-out, then clears the touch listener so a swipe on the
     * hidden view no longer dismisses it. Both the swipe dismissal and the 2-second timer call
     * this.
     */
    public void hideHeadsUpNotif(View view){
        Timber.d("Inside onclick of heads up notif...");
        headsUpNotif.setVisibility(View.GONE);
        headsUpNotif.startAnimation(slideOutTop);
        headsUpNotif.setOnTouchListener(null);
    }

    /**
     * Set on a follow tap and cleared once the notice has been shown. The "started following"
     * notice is shown only while it is true.
     */
    private boolean userClickedFollow = false;
    /**
     * What the next follow tap asks for: true to follow, false once the user's interests contain
     * the lowercased hashtag name.
     */
    boolean doFollow = false;

    /**
     * Does nothing until hashtag data exists. Membership is checked against the lowercased name,
     * so a hashtag "Art" matches the interest "art". Null interests count as not following.
     */
    private void bindFollowButton(Person user, Hashtag hashtagData){

        if(hashtagData == null) return;

        Timber.d("Binding follow button");

        if(user.getInterests()!=null){
            if(user.getInterests().contains(hashtagData.getName().toLowerCase())){
                doFollow = false;
                ivFollowUnfollow.setImageResource(R.drawable.ic_follow);

                if(userClickedFollow){
                    userClickedFollow = false;

                    // The "you" span is applied only if the text contains that word; the hashtag
                    // span is applied without that check, using the start from indexOf. If the
                    // text were "You started following #art", the spans would cover 0 to 3 and 22
                    // to 26.
                    String followedStringText = String.format(getString(R.string.you_started_following), hashtagData.getName());
                    String you = getString(R.string.you);
                    String hashtagTag = "#" + hashtagData.getName();
                    SpannableStringBuilder ssb = new SpannableStringBuilder(followedStringText);
                    Typeface proximaNovaBold = ResourcesCompat.getFont(this, R.font.proxima_nova_bold);
                    if(followedStringText.contains(you))
                        ssb.setSpan(
                                new CustomTypefaceSpan("",
                                        proximaNovaBold),
                                followedStringText.indexOf(you),
                                followedStringText.indexOf(you) + String.valueOf(you).length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ssb.setSpan(
                            new CustomTypefaceSpan("",
                                    proximaNovaBold),
                            followedStringText.indexOf(hashtagTag),
                            followedStringText.indexOf(hashtagTag) + String.valueOf(hashtagTag).length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvNotif.setText(ssb);

                    headsUpNotif.setVisibility(View.VISIBLE);
                    headsUpNotif.startAnimation(slideInTop);

                    SwipeUpDismissListener dismissListener = new SwipeUpDismissListener(headsUpNotif);
                    dismissListener.setSwipeListener(new SwipeUpDismissListener.SwipeListener() {
                        @Override
                        public void onDismissed() {
                            hideHeadsUpNotif(headsUpNotif);
                        }

                        @Override
                        public void onDragStart() {

                        }

                        @Override
                        public void onDragStop() {

                        }
                    });
                    headsUpNotif.setOnTouchListener(dismissListener);
                    // Hides the notice after 2000 ms; the visibility check skips a second
                    // slide-out when a swipe already hid it.
                    headsUpNotif.postDelayed(() -> {
                        if(headsUpNotif.getVisibility()==View.VISIBLE)
                            hideHeadsUpNotif(headsUpNotif);
                    }, 2000);
                }
            } else {
                ivFollowUnfollow.setImageResource(R.drawable.ic_follow_plus);
                doFollow = true;
            }
        }else{
            ivFollowUnfollow.setImageResource(R.drawable.ic_follow_plus);
            doFollow = true;
        }

        // The listener is replaced on every bind. doFollow is read at tap time, so the request
        // matches the icon set by the latest bind; the flag set here is used by the next bind that
        // finds the hashtag among the interests.
        flFollowButton.setOnClickListener(v -> {
            final boolean toFollow = doFollow;

            Timber.d("Inside follow button onclicklistener.." + toFollow);
            userClickedFollow = true;
            viewModel.onFollowClick(toFollow);
        });
    }

    //endregion
}
