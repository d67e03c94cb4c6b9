/*
 * Shows an editable list of opportunity preferences and keeps it in step with a view model.
 * onCreate binds the views and builds an adapter that also holds the view model, so list rows can
 * send input back to it. It then subscribes to each view model output. Cities, subjects, switches
 * and visibility flags are pushed into the adapter, and selector requests open a subject search or
 * a place autocomplete screen. Leaving through the toolbar arrow or the system back button asks
 * the view model to save first, and the first prefsUpdated emission sets the result to OK for the
 * caller.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.solvoto.app.R;
import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityPreferencesAdapter;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunityHsPreferencesViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.PixelUtils;

@RequiresActivityViewModel(OpportunityHsPreferencesViewModel.class)
public class OpportunityHsPreferencesActivity extends RxActivityLifeCycle<OpportunityHsPreferencesViewModel> {
    @BindView(R.id.recyclerview) RecyclerView recyclerView;

    @BindString(R.string.lbl_onboarding_search_subjects) String subjectHintString;
    @BindString(R.string.lbl_onboarding_search_subjects_error) String subjectErrorString;
    @BindString(R.string.error_generic) String subjectLimitString;
    @BindString(R.string.done) String doneString;

    /**
     * Created in onCreate before any subscription, because the method references below, such as
     * adapter::setCities, are evaluated when subscribe is called.
     */
    private OpportunityPreferencesAdapter adapter;
    private boolean changed;

    public static Intent newInstance(final Context context) {
        return new Intent(context, OpportunityHsPreferencesActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_rv);
        ButterKnife.bind(this);

        adapter = new OpportunityPreferencesAdapter(this, viewModel);
        // Called before the adapter is attached and before any data reaches it.
        adapter.showHsOptions();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        // The 40dp bottom padding, together with clipToPadding set to false, lets the last row
        // scroll clear of the bottom edge while rows still draw inside the padding.
        recyclerView.setPadding(0, 0, 0, PixelUtils.dpToPixel(this, 40));
        recyclerView.setClipToPadding(false);
        this.recyclerView.setAdapter(adapter);

        // Each emitted collection is copied into an ArrayList and passed to the starter, which
        // opens subject search for a result under RC_SUBJECTS_SEARCH with the hint, error and
        // limit strings; the limit string holds the generic error text.
        viewModel.outputs.showSubjectSelector()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        map -> GwActivityStarter.activityTextAssetForResultActivity(
                                GwRequestCode.RC_SUBJECTS_SEARCH, this,
                                "subject", new ArrayList<>(map), 0, 0,
                                subjectHintString, subjectErrorString, subjectLimitString
                        ),
                        this::handleErrors
                );
        // The emitted value is ignored; each emission opens a new overlay place search.
        viewModel.outputs.showLocationSelector().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> startLocationSearch(), this::handleErrors);
        // map(ArrayList::new) gives the adapter a fresh list object for every emission.
        viewModel.outputs.cityList().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(ArrayList::new)
                .subscribe(adapter::setCities, this::handleErrors);
        viewModel.outputs.subjects()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(ArrayList::new)
                .subscribe(adapter::setSubjects, this::handleErrors);
        viewModel.outputs.isOpenToOpportunities()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setOpenToOpportunities, this::handleErrors);
        // Each of these three flags shows or hides one section of the adapter.
        viewModel.outputs.isRecommendedAwardsVisible()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setIsRecommendedAwardsVisible);
        viewModel.outputs.isRecommendedOpportunitiesVisible()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setIsRecommendedOpportunitiesVisible);
        viewModel.outputs.isScholarshipsVisible()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setIsScholarshipsVisible);

        // take(1) means only the first update sets RESULT_OK; once it is set, later updates do not
        // change the result.
        viewModel.outputs.prefsUpdated().take(1)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> setResult(RESULT_OK));

        // Error message strings and throwables go to two separate handlers of the base activity.
        viewModel.errorMessages().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);
        viewModel.genericErrors().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::genericErrors);

        // The refresh is requested only after every output above has a subscriber, so anything the
        // refresh emits already has somewhere to go.
        viewModel.inputs.refresh();
    }

    /**
     * The toolbar arrow goes through onBackPressed, so it saves the same way the system back
     * button does.
     */
    @OnClick(R.id.actionBarBackAction) public void onBackButtonPressed() {
        onBackPressed();
    }

    @Override public void onBackPressed() {
        // The save is requested before the super call finishes the activity.
        viewModel.inputs.save();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the subject and place screens, under a
        // fixed screen name.
        Injector.getAppComponent().provideSegmentManager().trackScreen(getApplicationContext(), "settings_university_preferences", null);
    }

    private void startLocationSearch() {
        // OVERLAY mode shows the autocomplete screen over this one; no further options are passed.
        PlaceExtensionsKt.startAutocompletePlacesActivity(this, AutocompleteActivityMode.OVERLAY, null);
    }

}
