/*
 * Shows one experience on a full page. In onCreate the activity subscribes to its view model's
 * outputs, then shows a loading title and a shimmer placeholder until an experience arrives. When
 * it arrives, the placeholder is hidden, the entry is bound into the shared experience view
 * through an ExperienceViewHolder, and the title becomes the author's display name. Once loaded,
 * tapping the title asks the view model for the author's profile, which comes back as an owner id
 * and opens the profile screen; the back button finishes the activity. Every subscription is tied
 * to the lifecycle and delivered on the main thread.
 */
package org.solvoto.app.rx.domain.community.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.community.viewmodels.ExperienceViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder;
import org.solvoto.app.tools.dagger.Injector;

@Deprecated
@RequiresActivityViewModel(ExperienceViewModel.class)
public class ExperienceActivity extends RxActivityLifeCycle<ExperienceViewModel> {
    @BindView(R.id.actionBarTitle) TextView actionBarTitle;
    @BindView(R.id.experience_view) View experienceView;
    @BindView(R.id.notif_shimmer_container) FrameLayout shimmerMainContainer;
    @BindView(R.id.shimmer_view_container) ShimmerFrameLayout shimmerView;

    /**
     * Builds the launch intent, carrying the experience id as a long extra under the key
     * org.solvoto.intent_experience_id.
     */
    public static Intent newInstance(Context context, long experienceId) {
        Intent intent = new Intent(context, ExperienceActivity.class);
        intent.putExtra("org.solvoto.intent_experience_id", experienceId);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_experience);
        ButterKnife.bind(this);

        // Each emitted experience is first reported as a screen view named experience_full_page,
        // with properties from SegmentScreenLogger, and only then rendered. observeOn puts both
        // steps on the main thread, and since that scheduler posts each delivery, even a value
        // that is ready at once reaches onExperienceLoaded after onCreate has set the loading
        // title and started the shimmer.
        viewModel.outputs.experienceLoaded()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> Injector.getAppComponent()
                        .provideSegmentManager()
                        .trackScreen(getApplicationContext(),
                                "experience_full_page",
                                SegmentScreenLogger.screenExperience(data)))
                .subscribe(this::onExperienceLoaded, this::handleErrors);

        viewModel.outputs.showUserProfile()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUserProfile, this::handleErrors);

        viewModel.errorMessages()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);

        viewModel.genericErrors()
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleErrors);

        // This loading text is also what onActionBarTitleClicked compares against to decide
        // whether the title is still a placeholder.
        actionBarTitle.setText(R.string.lbl_exp_loading);
        shimmerView.startShimmer();
    }

    private void onExperienceLoaded(GwExperienceEntry experience) {
        shimmerView.stopShimmer();
        shimmerMainContainer.setVisibility(View.GONE);

        // The entry is wrapped in a pair with true, the form that bindData takes.
        Pair<GwExperienceEntry, Boolean> data = new Pair<>(experience, true);
        ExperienceViewHolder holder = new ExperienceViewHolder(experienceView, this, 11, 0L, false);

        try {
            holder.bindData(data);
        } catch (Exception ignored) {
        }

        actionBarTitle.setText(experience.getAuthor().getDisplayName());
    }

    /**
     * Builds a Person holding only the id and opens that profile, tagging the navigation with the
     * same experience_full_page name used for screen tracking.
     */
    private void showUserProfile(Long ownerId) {
        Person owner = new Person();
        owner.setId(ownerId);
        GwActivityStarter.activityProfile(this, owner, "experience_full_page");
    }

    @OnClick(R.id.actionBarBackAction) void onBackActionButtonClicked() {
        finish();
    }

    @OnClick(R.id.actionBarTitle) void onActionBarTitleClicked() {
        // The title only leads to the author once it no longer shows the loading text
        if (!actionBarTitle.getText().toString().equals(getString(R.string.lbl_exp_loading))) {
            viewModel.inputs.onAuthorNameClicked();
        }
    }
}
