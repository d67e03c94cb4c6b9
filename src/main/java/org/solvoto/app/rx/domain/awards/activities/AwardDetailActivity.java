/*
 * Shows the details of a scholarship award from the view model's streams. Each award is stored in
 * a field and bound to the title, picture, amount, deadline, descriptions and apply button.
 * bindData keeps the award's scholarship extras in awardExtra, and the apply-click chain reads
 * that field and waits for it before it logs an analytics event and opens the apply link. As the
 * app bar collapses, its offset fades a secondary toolbar in or out, and mIsTheTitleVisible
 * remembers which way it last faded. Two static factories build the launch intent, one of them
 * also with shared-element transition options for the icon.
 */
package org.solvoto.app.rx.domain.awards.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.awards.viewmodel.AwardDetailViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.tools.DateUtils;
import org.solvoto.app.tools.dagger.Injector;

/**
 * AwardDetailActivity is an RxActivityLifeCycle that shows Award Details
 */
@RequiresActivityViewModel(AwardDetailViewModel.class)

public class AwardDetailActivity extends RxActivityLifeCycle<AwardDetailViewModel>
        implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Fade length, in milliseconds, for showing or hiding the secondary toolbar.
     */
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    /**
     * True once the secondary toolbar has faded in, so handleAppBarVisibility starts an animation
     * only when this state flips, not on every offset event.
     */
    private boolean mIsTheTitleVisible = false;

    /**
     * Fraction of the app bar's total scroll range at or beyond which the secondary toolbar is
     * shown; 0.99 means almost fully collapsed.
     */
    private static final float PERCENTAGE_TO_SHOW_SECONDARY_TOOLBAR = 0.99f;

    @BindView(R.id.imageViewAward)
    ImageView imageView;
    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    @BindView(R.id.textViewDeadline)
    TextView tvDeadline;
    @BindView(R.id.textViewDesc1)
    TextView tvTextDesc1;
    @BindView(R.id.textViewDesc2)
    TextView tvTextDesc2;
    @BindView(R.id.textViewDesc3)
    TextView tvTextDesc3;
    @BindView(R.id.textViewTitle2)
    TextView textViewTitle2;
    @BindView(R.id.textViewTitle3)
    TextView textViewTitle3;
    @BindView(R.id.textViewAwardPrice)
    TextView textViewPrice;
    @BindView(R.id.textViewAwardPriceSecondary)
    TextView textViewPriceSecondary;

    @BindView(R.id.btnApply)
    Button btnApply;
    @BindView(R.id.btn_close)
    View btnCloseprimary;
    @BindView(R.id.btn_close_secondary)
    View btnCloseSecondary;

    @BindView(R.id.mainToolbar)
    AppBarLayout toolbarMain;
    @BindView(R.id.secondary_toolbar)
    Toolbar secondaryToolbar;

    /**
     * Format string whose single argument is the relative deadline text built in bindData.
     */
    @BindString(R.string.lbl_scholarship_deadline)
    String deadlineString;
    /**
     * Format string that takes the currency symbol first and the amount second.
     */
    @BindString(R.string.lbl_scholarship_amount_awarded)
    String amountString;
    /**
     * Scholarship extras of the bound award; null until bindData sees GwScholarshipOpportunity
     * extras, and the apply-click chain drops clicks while it is null.
     */
    private GwScholarshipOpportunity awardExtra;
    /**
     * Latest award from the view model, set in the stream's map step before bindData runs and
     * passed to the analytics event on apply.
     */
    private GwCareerOpportunity award;

    /**
     * Use this factory method to create a new instance of
     * this activity using the provided parameters.
     *
     * @return The intent and the shared element transition options for AwardDetailActivity.
     */
    public static Pair<Intent, ActivityOptionsCompat> newInstance(Activity activity, ImageView icon,
                                          TextView textViewPrice, GwContent itemContent) {
        // Uses the same details extra key as the source-carrying factory below but puts no source
        // extra on the intent.
        Intent intent = new Intent(activity, AwardDetailActivity.class);
        //tie the Parcelable at the intent instance and send it to the detail activity:
        intent.putExtra("org.solvoto.awards.details", itemContent);

        // Shared element transition of the icon
        ActivityOptionsCompat opts = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                Pair.create(icon, "profile"));

        return new Pair<Intent, ActivityOptionsCompat>(intent, opts);
    }

    /**
     * Builds the intent that opens the award detail with its source
     */
    public static Intent newInstance(Activity activity, GwContent awardContent, Integer source) {
        Intent intent = new Intent(activity, AwardDetailActivity.class);
        intent.putExtra("org.solvoto.awards.details", awardContent);
        intent.putExtra("org.solvoto.awards.details.source", source);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, because binding looks the views up
        // by id in the inflated layout.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_award);
        ButterKnife.bind(this);


        // Registers this activity so onOffsetChanged is called on every app bar scroll.
        toolbarMain.addOnOffsetChangedListener(this);

        this.viewModel.errorMessages()
                .compose(this.bindToLifecycle())
                .subscribe(this::showError);

        this.viewModel.genericErrors()
                .compose(this.bindToLifecycle())
                .subscribe(this::genericErrors);

        // The intent content is used only to work out a picture URL in bindIntentData.
        this.viewModel.intent
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindIntentData);

        // The map step stores each award before bindData. The apply chain below keeps the first
        // click in each one-second window and pairs it with the latest source() value, so clicks
        // before any source emission are dropped. It also skips clicks until awardExtra is set,
        // logs "Opportunity Clicked" with the source mapped to a context, and then opens the
        // scholarship's apply URL.
        this.viewModel.award
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(award -> {
                    this.award = award;
                    return award;
                })
                .subscribe(this::bindData);

        //Track the click and open the apply link
        RxView.clicks(btnApply)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .withLatestFrom(viewModel.outputs.source(), (click, sourceValue) -> Pair.create(click, sourceValue))
                .filter(click -> click != null && this.awardExtra != null)
                .doOnNext(clickSource -> Injector.getAppComponent().provideSegmentManager()
                        .trackEvent(this, "Opportunity Clicked",
                        SegmentEventLogger.opportunityClickedEvent(SegmentLoggerUtils.activitySourceToContext(clickSource.second), "clicked", this.award)))
                .subscribe(clickSource -> handleExternalLink(this.awardExtra.getApplyUrl(), Source.Award.INSTANCE));

        // throttleFirst passes only the first click in each one-second window, so a double tap
        // does not go back twice.
        RxView.clicks(btnCloseprimary)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unused -> this.onBackPressed());

        // Same handling for the close button that lives in the secondary toolbar.
        RxView.clicks(btnCloseSecondary)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unused -> this.onBackPressed());
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when the bar is fully expanded and grows more negative as it collapses.
        // For example, a range of 400 with an offset of -396 gives 0.99, which shows the toolbar.
        // A range of 0 makes 0/0 NaN, which fails the threshold test and leaves the toolbar
        // hidden.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(i) / (float) maxScroll;
        handleAppBarVisibility(percentage);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, supportFinishAfterTransition runs the shared-element
        // return transition if the activity was opened with one.
        super.onBackPressed();
        supportFinishAfterTransition();
    }

    private void handleAppBarVisibility(Float percentage) {
        //Scroll beyond 99% shows the secondary toolbar, below it hides it again
        if (percentage >= PERCENTAGE_TO_SHOW_SECONDARY_TOOLBAR) {
            // Fades in only on the first offset past the threshold; further offsets above it do
            // nothing until the bar drops below again.
            if (!mIsTheTitleVisible) {
                startAlphaAnimation(secondaryToolbar, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleVisible = true;
            }
        } else {
            // Fades out only if the toolbar is currently shown, which mirrors the check above.
            if (mIsTheTitleVisible) {
                startAlphaAnimation(secondaryToolbar, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleVisible = false;
            }
        }
    }


    public static void startAlphaAnimation(View v, long duration, int visibility) {
        // VISIBLE fades from alpha 0 to 1; any other value, INVISIBLE or GONE, fades from 1 to 0.
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        // setFillAfter keeps the final alpha once the animation ends. The view's visibility
        // property is never changed, so a faded-out toolbar stays laid out at alpha 0.
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    /**
     * Bind data to view from Intent
     */
    private void bindIntentData(GwContent gwEntityObjectIntent) {
        //Prepare the picture url
        getPictureUrl(gwEntityObjectIntent);
    }

    /**
     * Bind data to view from Observable<GwCareerOpportunity>
     */
    private void bindData(GwCareerOpportunity awardData) {

        // The title is set before the extras check, so an award without scholarship extras still
        // shows its title while everything below is skipped.
        tvTitle.setText(awardData.getTitle());

        // Extras of any other type leave awardExtra unchanged, which is null on the first bind.
        if (awardData.getExtras() instanceof GwScholarshipOpportunity) {
            awardExtra = (GwScholarshipOpportunity) awardData.getExtras();
        }

        // Without scholarship extras, the picture, amount, deadline, descriptions and apply button
        // keep the state the layout gives them.
        if (awardExtra == null) {
            return;
        }

        //Show picture from the organization or the scholarship
        routePicture(awardExtra, awardData);

        // A zero amount hides both price labels. Otherwise a null currency falls back to "$"; for
        // example, no currency and an amount of 500 format amountString with "$" and 500 in both
        // labels.
        if (awardExtra.getAmountAwarded() == 0) {
            textViewPrice.setVisibility(View.GONE);
            textViewPriceSecondary.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE explicitly undoes a GONE from an earlier bind that had a zero
            // amount.
            textViewPrice.setVisibility(View.VISIBLE);
            textViewPriceSecondary.setVisibility(View.VISIBLE);
            textViewPrice.setText(String.format(amountString,
                    awardExtra.getCurrency() != null ? awardExtra.getCurrency() : "$",
                    awardExtra.getAmountAwarded()));

            textViewPriceSecondary.setText(String.format(amountString,
                    awardExtra.getCurrency() != null ? awardExtra.getCurrency() : "$",
                    awardExtra.getAmountAwarded()));

        }

        Date deadline = awardExtra.getDeadline();
        boolean deadlineVisibility = deadline != null;

        if (deadlineVisibility) {
            // DateUtils.getTimeDiff turns the deadline's epoch milliseconds into relative text for
            // the deadline format.
            String textDeadline = DateUtils.getTimeDiff(this, deadline.getTime());
            tvDeadline.setText(String.format(deadlineString, textDeadline));
        }

        // The label's visibility follows whether a deadline exists; its text is set only in that
        // case.
        setViewVisibility(tvDeadline, deadlineVisibility);

        //check desc 1, 2, 3
        if (awardExtra.getDesc1() != null && !awardExtra.getDesc1().isEmpty()) {
            // Description 1 has no heading view of its own, so only its text is hidden;
            // descriptions 2 and 3 also hide their headings.
            tvTextDesc1.setText(awardExtra.getDesc1());
        } else
            tvTextDesc1.setVisibility(View.GONE);

        if (awardExtra.getDesc2() != null && !awardExtra.getDesc2().isEmpty()) {
            tvTextDesc2.setText(awardExtra.getDesc2());
        } else {
            tvTextDesc2.setVisibility(View.GONE);
            textViewTitle2.setVisibility(View.GONE);
        }

        if (awardExtra.getDesc3() != null && !awardExtra.getDesc3().isEmpty()) {
            tvTextDesc3.setText(awardExtra.getDesc3());
        } else {
            tvTextDesc3.setVisibility(View.GONE);
            textViewTitle3.setVisibility(View.GONE);
        }

        // An empty apply URL hides the button, so no apply clicks can reach the click chain.
        if (awardExtra.getApplyUrl().isEmpty()) {
            btnApply.setVisibility(View.GONE);
        }

    }

    /**
     * Show a picture from all different cases
     */
    private void routePicture(GwScholarshipOpportunity scholarshipOpportunity, GwCareerOpportunity awardData) {

        // Starting with an empty string means no load is started when neither picture name is
        // present.
        String pictureUrl = "";

        // The company picture is worked out first, so the scholarship's own picture, checked next,
        // replaces it whenever it has a name.
        if (awardData.getCompany().getPictureName() != null && !awardData.getCompany().getPictureName().isEmpty()) {
            pictureUrl = PictureUtils.buildPictureUrl(awardData.getCompany().getPictureName(),
                    "profile", "large");
        }

        //profile picture from award
        if (scholarshipOpportunity.getPictureName() != null && !scholarshipOpportunity.getPictureName().isEmpty()) {
            pictureUrl = PictureUtils.buildPictureUrl(scholarshipOpportunity.getPictureName(),
                    "profile", "large");
        }

        //load picture if url isnt empty
        if (!pictureUrl.isEmpty()) {
            // dontAnimate turns off Glide's crossfade while the image is set.
            Glide.with(getBaseContext())
                    .load(pictureUrl)
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            // Resumes a postponed enter transition even when loading fails, so it
                            // does not stay on hold; returning false lets Glide go on with its
                            // usual failure handling.
                            supportStartPostponedEnterTransition();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            //Called from Glide to start transition after set the view
                            supportStartPostponedEnterTransition();
                            // Returning false lets Glide put the drawable into imageView itself.
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Builds the profile picture url of the content, or an empty string
     */
    private String getPictureUrl(GwContent content) {
        // The post's own picture wins over the owner's; for example, an empty post picture with an
        // owner picture name gives the owner's large profile URL, and with neither it returns "".
        String pictureUrl = "";

        //profile picture from content post
        if (content.getPicture() != null && !content.getPicture().isEmpty()) {
            pictureUrl = PictureUtils.buildPictureUrl(content.getPicture(),
                    "profile", "large");

            //profile picture from content owner
        } else if (content.getOwner().getPictureName() != null && !content.getOwner().getPictureName().isEmpty()) {
            pictureUrl = PictureUtils.buildPictureUrl(content.getOwner().getPictureName(),
                    "profile", "large");
        }

        return pictureUrl;
    }
}
