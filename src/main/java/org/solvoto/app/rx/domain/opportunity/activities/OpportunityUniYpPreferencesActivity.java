/*
 * Shows and edits a user's opportunity preferences as a list screen whose rows are all built by an
 * OpportunityPreferencesAdapter. onCreate binds the views, attaches the adapter, and then
 * subscribes to each view model output, forwarding values to adapter setters or to navigation and
 * result calls on the UI thread for as long as the lifecycle binding allows. The adapter and the
 * activity share the same view model, so row actions and screen state both go through it. Back and
 * the toolbar back button only ask the view model to save; the screen closes when the view model's
 * finish output emits.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityPreferencesAdapter;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunityUniYpPreferencesViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.PixelUtils;

/**
 * Names the view model class for the base activity; the viewModel field used throughout is
 * inherited, not declared here.
 */
@RequiresActivityViewModel(OpportunityUniYpPreferencesViewModel.class)
public class OpportunityUniYpPreferencesActivity extends RxActivityLifeCycle<OpportunityUniYpPreferencesViewModel> {

    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class, so these fields
     * are null before setContentView and bind have run.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.actionBarBackAction)
    TextView btnBack;
    /**
     * Created in onCreate and then updated only from view model subscriptions, never read directly
     * by the activity.
     */
    private OpportunityPreferencesAdapter adapter;

    /**
     * Builds an explicit intent with no extras, so the screen takes all its data from the view
     * model's refresh.
     */
    public static Intent newInstance(Activity activity) {
        return new Intent(activity, OpportunityUniYpPreferencesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_rv);
        ButterKnife.bind(this);

        // The adapter takes the view model so its rows can send user input straight to it;
        // showUniYpOptions selects which set of preference rows it presents.
        adapter = new OpportunityPreferencesAdapter(this, viewModel);
        adapter.showUniYpOptions();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The 40dp bottom padding with clipToPadding off lets the last row scroll clear of the
        // bottom edge while rows still draw inside the padded strip.
        recyclerView.setPadding(0, 0, 0, PixelUtils.dpToPixel(this, 40));
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);

        // Records a screen view for analytics under a fixed screen name, with no extra properties.
        Injector.getAppComponent().provideSegmentManager().trackScreen(
                getApplicationContext(), "settings_job_preferences", null
        );

        // This update is posted to the RecyclerView's message queue instead of being applied
        // inline, so it runs after whatever the view is handling at that moment.
        viewModel.outputs.isOpenToOpportunities()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(b -> recyclerView.post(() -> adapter.setOpenToOpportunities(b)));

        viewModel.outputs.fieldsOfWork()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setFieldsOfWork, this::handleErrors);

        viewModel.outputs.locations()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setLocations, this::handleErrors);

        viewModel.outputs.isOpenToRemoteWork()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setIsOpenToRemoteWork);

        viewModel.outputs.isRecommendedJobsVisible()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setIsRecommendedJobsVisible);

        viewModel.outputs.isRecommendedAwardsVisible()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setIsRecommendedAwardsVisible);

        viewModel.outputs.isMoreJobsVisible()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setIsMoreJobsVisible);

        viewModel.outputs.isRecommendedOpportunitiesVisible()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setIsRecommendedOpportunitiesVisible);

        viewModel.outputs.isScholarshipsVisible()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setIsScholarshipsVisible);

        viewModel.outputs.showFieldsSelector()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showFieldsSelectorActivity);

        viewModel.outputs.showLocationSelector()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(b -> showLocationSelectorActivity());

        viewModel.outputs.isLoading()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showLoading);

        viewModel.outputs.finish()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(b -> finish());

        // Sets the result that the calling activity receives; it must be set before finish() runs,
        // as the result is only delivered if it is already set when the activity closes.
        viewModel.outputs.prefsUpdated().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(b -> {
                    // A true value reports RESULT_OK and any other value reports RESULT_CANCELED.
                    if(b) {
                        setResult(Activity.RESULT_OK);
                        return;
                    }
                    setResult(Activity.RESULT_CANCELED);
                });


        // Text errors first clear the loading state, then become a Snackbar built by
        // displaySnackbar, which is then shown.
        viewModel.errorMessages
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(s -> showLoading(false))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        // Throwables get the same handling, except that a null or empty message, as
        // TextUtils.isEmpty treats both, falls back to the generic error string; for example, an
        // exception created with no message shows R.string.error_generic.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(e -> showLoading(false))
                .map(e -> TextUtils.isEmpty(e.getMessage()) ? getString(R.string.error_generic) : e.getMessage())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        // The toolbar button goes through onBackPressed, so it saves in exactly the same way as
        // the system back key.
        btnBack.setOnClickListener(view -> onBackPressed());

        // Placed after every subscription above so that the load it starts emits into outputs that
        // already have subscribers.
        viewModel.inputs.refresh();

    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the screen directly; the save has to complete
        // with the view model's finish output for the activity to end.
        viewModel.inputs.save();
    }

    private void showLoading(Boolean isLoaderVisible) {

    }

    /**
     * Opens the places autocomplete screen in overlay mode, passing null as the third argument.
     */
    private void showLocationSelectorActivity() {
        PlaceExtensionsKt.startAutocompletePlacesActivity(this, AutocompleteActivityMode.OVERLAY, null);
    }

    /**
     * The current selection is passed along so the picker opens with those fields already chosen.
     */
    private void showFieldsSelectorActivity(List<String> fieldsSelected) {
        // request code, asset type, current selection, min and max selection, then labels
        GwActivityStarter.activityTextAssetForResultActivity(
                GwRequestCode.RC_JOB_FIELD_SEARCH,
                this,
                "field",
                fieldsSelected,
                1,
                0,
                getString(R.string.lbl_search_job_fields),
                getString(R.string.error_field_job_fields),
                getString(R.string.err_max_skills)
        );
    }


}
