/*
 * Screen for adding or editing one resume entry of type company, school or university, driven by
 * AddResumeItemActivityViewModel. onCreate binds the views and subscribes to view-model outputs.
 * The combined type-and-editing stream calls prepareUi, which sets the title, picks the matching
 * adapter and then starts the field subscriptions in continueSubscriptions. Other outputs open the
 * organization, job-field, industry and education-field searches or month-and-year date pickers,
 * toggle the loader, and show errors in a snackbar. A further output closes the screen, optionally
 * through an under-review dialog. User actions flow back as view-model inputs.
 */
package org.solvoto.app.rx.domain.me.activities;

import static org.solvoto.app.rx.libs.transformers.Transformers.observeForUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.common.activities.OrganizationSearchActivity;
import org.solvoto.app.rx.domain.me.adapters.AddResumeItemAdapter;
import org.solvoto.app.rx.domain.me.adapters.AddSchoolAdapter;
import org.solvoto.app.rx.domain.me.adapters.AddUniversityAdapter;
import org.solvoto.app.rx.domain.me.adapters.AddWorkAdapter;
import org.solvoto.app.rx.domain.me.viewmodels.AddResumeItemActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.tools.AddResumeItemUtils;

@RequiresActivityViewModel(AddResumeItemActivityViewModel.class)
public class AddResumeItemActivity extends RxActivityLifeCycle<AddResumeItemActivityViewModel> {

    private static final String TAG = "AddResumeItemActivity";
    @BindView(R.id.actionBarBackAction)
    TextView backBtn;
    @BindString(R.string.err_organization_required)
    String errOrganizationRequired;
    @BindString(R.string.err_start_date_required)
    String errStartDateRequired;
    @BindString(R.string.err_end_date_required)
    String errEndDateRequired;
    @BindString(R.string.company)
    String lblCompany;
    @BindString(R.string.lbl_work_resume)
    String lblWork;
    @BindString(R.string.lbl_school_resume)
    String lblSchool;
    @BindString(R.string.lbl_university)
    String lblUniversity;
    @BindString(R.string.lbl_add_resume)
    String lblAdd;
    @BindString(R.string.lbl_edit_resume)
    String lblEdit;
    @BindView(R.id.actionBarTitle)
    TextView tvTitle;
    @BindView(R.id.actionBarSave)
    TextView btnSave;

    @BindString(R.string.lbl_onboarding_job_title_error)
    String errJobTitleTooShort;
    @BindString(R.string.error_field_required)
    String errFieldRequired;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    AddResumeItemAdapter adapter;
    @BindView(R.id.dummy)
    View focusDummy;
    @BindView(R.id.loader)
    SpinKitView loader;

    private DatePickerDialog.OnDateSetListener mStartDateListener;
    private DatePickerDialog.OnDateSetListener mEndDateListener;

    List<String> allJobFields;
    List<String> allIndustries;
    List<String> allSkills;
    List<String> allEducationFields;
    private static final int MAX_SKILLS = 10;

    /**
     * Intent to add a resume item
     *
     * @param startingContext Intent sender context
     * @param itemType        Resume item type, e.g. "company"|"school"|"university"
     * @return Intent
     */
    public static Intent startAddResumeItemActivity(Context startingContext, String itemType, String metricsContext) {
        // The item type goes under the item_type extra. The metrics context extra is added only
        // when non-empty, so the overload below, which passes "", leaves it out.
        Intent intent = new Intent(startingContext, AddResumeItemActivity.class);
        intent.putExtra("org.solvoto.me.resumeFromIntent.item_type", itemType);
        if (!TextUtils.isEmpty(metricsContext)) {
            intent.putExtra("org.solvoto.me.resumeFromIntent.metrics_context", metricsContext);
        }
        return intent;
    }

    public static Intent startAddResumeItemActivity(Context startingContext, String itemType) {
        return startAddResumeItemActivity(startingContext, itemType, "");
    }

    /**
     * Intent to edit a resume item
     *
     * @param startingContext Intent sender context
     * @param itemType        Resume item type, e.g. "company"|"school"|"university"
     * @param gwResumeItem    The resume item being edited
     * @return Intent
     */
    public static Intent startEditResumeItemActivity(Context startingContext, String itemType, GwResumeItem
            gwResumeItem, String metricsContext) {
        // Carries the same extras as the add intent, plus the item being edited under the item
        // extra.
        Intent intent = new Intent(startingContext, AddResumeItemActivity.class);
        intent.putExtra("org.solvoto.me.resumeFromIntent.item_type", itemType);
        intent.putExtra("org.solvoto.me.resumeFromIntent.item", gwResumeItem);
        if (!TextUtils.isEmpty(metricsContext)) {
            intent.putExtra("org.solvoto.me.resumeFromIntent.metrics_context", metricsContext);
        }
        return intent;
    }

    public static Intent startEditResumeItemActivity(Context startingContext, String itemType, GwResumeItem
            gwResumeItem) {
        return startEditResumeItemActivity(startingContext, itemType, gwResumeItem, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because bind looks up every @BindView id
        // in it.
        setContentView(R.layout.activity_with_close_and_save_layout);
        ButterKnife.bind(this);
        // Both header buttons first move focus to the dummy view, taking it off any field being
        // edited, before they act.
        backBtn.setOnClickListener(v -> {
            focusDummy.requestFocus();
            onBackPressed();
        });
        btnSave.setOnClickListener(v -> {
            focusDummy.requestFocus();
            viewModel.inputs.onSaveClicked();
        });

        // combineLatest waits until both type and isEditing have emitted. It then calls prepareUi
        // with the latest pair on every later change of either. Each call rebuilds the adapter and
        // runs continueSubscriptions again.
        Observable.combineLatest(viewModel.outputs.type(),
                viewModel.outputs.isEditing(),
                (type, editing) -> (new Pair<>(type, editing)))
                .compose(bindToLifecycle()).compose(observeForUI()).subscribe(this::prepareUi);
        viewModel.outputs.showOrganizationSearch().compose(bindToLifecycle()).compose(observeForUI())
                .subscribe(this::showOrganizationSearch);
        viewModel.outputs.showStartDatePicker().compose(bindToLifecycle()).compose(observeForUI())
                .subscribe(this::showStartDatePickerDialog);
        viewModel.outputs.showEndDatePicker().compose(bindToLifecycle()).compose(observeForUI())
                .subscribe(this::showEndDatePickerDialog);
        viewModel.outputs.showJobFieldSearch().compose(bindToLifecycle())
                .compose(observeForUI()).subscribe(this::showJobFieldSearch);
        viewModel.outputs.showIndustrySearch().compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::showIndustrySearch);

        // The error consumer reports to the view model through onEducationFieldError. After an
        // error, this subscription ends and opens no further searches.
        viewModel.outputs.showEducationFieldSearch()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::showEducationFieldSearch, e -> viewModel.inputs.onEducationFieldError());

        // withLatestFrom pairs each close signal with the most recent type. A signal that arrives
        // before type has emitted is dropped.
        viewModel.outputs.showDialogAndCloseActivity().withLatestFrom(viewModel.outputs.type(),
                (showDialog, type) -> (new Pair<>(showDialog, type)))
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(this::showDialogAndCloseActivity);

        viewModel.outputs.showLoader().compose(bindToLifecycle()).compose(observeForUI())
                .subscribe(this::bindLoader);

        // Generic errors are shown in a snackbar as their message text only.
        viewModel.genericErrors().compose(bindToLifecycle()).compose(observeForUI())
                .map(error -> error.getMessage())
                .subscribe(err -> displaySnackbar(err).show());

        viewModel.errorMessages().compose(bindToLifecycle()).compose(observeForUI())
                .subscribe(err -> displaySnackbar(err).show());
    }

    /**
     * The triple carries the requested partner (left), the resume type (middle) and the request
     * code (right). The search result comes back to this activity under that request code.
     */
    private void showOrganizationSearch(ImmutableTriple<RequestedPartner, String, Integer> intentParams) {
        focusDummy.requestFocus();
        RequestedPartner requestedPartner = intentParams.getLeft();
        String resumeType = intentParams.getMiddle();
        int requestCode = intentParams.getRight();
        Intent intent = OrganizationSearchActivity.newInstanceWithRequestedOrganization(this, resumeType,
                requestedPartner);
        startActivityForResult(intent, requestCode);
    }

    /**
     * first is the current start date and second is the current end date, which becomes the
     * picker's upper limit. The lower limit is fixed at 1 January 1900, because Calendar months
     * count from 0.
     */
    private void showStartDatePickerDialog(Pair<Date, Date> startAndMax) {
        focusDummy.requestFocus();
        Date currentStartDate = startAndMax.first;
        Calendar currentStartCalendar = Calendar.getInstance();
        currentStartCalendar.setTime(currentStartDate);

        Date currentEndDate = startAndMax.second;
        Calendar currentEndCalendar = Calendar.getInstance();
        currentEndCalendar.setTime(currentEndDate);

        // The listener is built once and reused for every later dialog. It only forwards the
        // picked year, month and day to the view model.
        if (mStartDateListener == null) {
            mStartDateListener =
                    (view, year, monthOfYear, dayOfMonth) -> viewModel.inputs
                            .onStartDateSelected(year, monthOfYear, dayOfMonth);
        }

        setUpDatePickerDialogBuilder(currentStartCalendar, new SpinnerDatePickerDialogBuilder())
                .maxDate(currentEndCalendar.get(Calendar.YEAR), currentEndCalendar.get(Calendar.MONTH),
                        currentEndCalendar.get(Calendar.DAY_OF_MONTH))
                .minDate(1900, 0, 1)
                .callback(mStartDateListener)
                .build()
                .show();
    }

    /**
     * Mirrors the start picker: the current start date becomes the lower limit, and the upper
     * limit is fixed at 31 December 2099 (month 11).
     */
    private void showEndDatePickerDialog(Pair<Date, Date> currentEndAndMin) {
        focusDummy.requestFocus();
        Date currentEndDate = currentEndAndMin.first;
        Date currentStartDate = currentEndAndMin.second;

        Calendar currentEndCalendar = Calendar.getInstance();
        currentEndCalendar.setTime(currentEndDate);

        Calendar currentStartCalendar = Calendar.getInstance();
        currentStartCalendar.setTime(currentStartDate);

        if (mEndDateListener == null) {
            mEndDateListener =
                    (view, year, monthOfYear, dayOfMonth) -> viewModel.inputs.onEndDateSelected(
                            year, monthOfYear, dayOfMonth);
        }

        setUpDatePickerDialogBuilder(currentEndCalendar, new SpinnerDatePickerDialogBuilder())
                .minDate(currentStartCalendar.get(Calendar.YEAR), currentStartCalendar.get(Calendar.MONTH),
                        currentStartCalendar.get(Calendar.DAY_OF_MONTH))
                .maxDate(2099, 11, 31)
                .callback(mEndDateListener)
                .build()
                .show();
    }

    /**
     * The title is the add or edit format string filled with the section label; for example,
     * editing a school formats lblEdit with lblSchool. An unrecognised type leaves the title and
     * adapter unchanged. On the first call, that means the adapter stays null, the list is not set
     * up, and every filter in continueSubscriptions drops its values.
     */
    private void prepareUi(Pair<String, Boolean> typeAndEditing) {
        String type = typeAndEditing.first;
        String tvString = typeAndEditing.second ? lblEdit : lblAdd;
        switch (type) {
            case "company":
                tvTitle.setText(String.format(tvString, lblWork));
                adapter = new AddWorkAdapter(viewModel);
                break;
            case "school":
                tvTitle.setText(String.format(tvString, lblSchool));
                adapter = new AddSchoolAdapter(viewModel);
                break;
            case "university":
                tvTitle.setText(String.format(tvString, lblUniversity));
                adapter = new AddUniversityAdapter(viewModel);
                break;
        }
        // The adapter and layout manager are attached only when a known type has produced an
        // adapter.
        if (adapter != null) {
            linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(linearLayoutManager);
        }

        continueSubscriptions();
    }

    private void continueSubscriptions() {
        // Each stream is filtered on adapter being set. Each value reaches the adapter through
        // recyclerView.post, so the update runs as a separate main-thread message after the
        // current one finishes.
        viewModel.outputs.info().compose(bindToLifecycle()).compose(observeForUI())
                .filter(info -> adapter != null)
                .subscribe(info -> recyclerView.post(() -> adapter.takeInfo(info)));
        viewModel.outputs.infoUpdated().compose(bindToLifecycle()).compose(observeForUI())
                .filter(isUpdated -> adapter != null)
                .subscribe(isUpdated -> recyclerView.post(() -> adapter.takeInfo(isUpdated)));
        viewModel.outputs.description().compose(bindToLifecycle()).compose(observeForUI())
                .filter(description -> adapter != null)
                .subscribe(description -> recyclerView.post(() -> adapter.takeDescription(description)));
        // Pairs the present flag with the duration so the adapter receives both together.
        // combineLatest emits only after each source has produced a value.
        Observable.combineLatest(viewModel.outputs.presentEnabled(), viewModel.outputs.duration(),
                (presentEnabled, duration) -> (new Pair<>(presentEnabled, duration)))
                .compose(bindToLifecycle()).compose(observeForUI())
                .filter(typeAndEditing -> adapter != null)
                .subscribe(typeAndEditing -> recyclerView.post(() -> adapter.takeDuration(typeAndEditing)));

        // Field errors from either source reach the adapter, except the first showErrors value,
        // which skip(1) drops. Focus moves to the dummy view before each update.
        Observable.merge(viewModel.fieldErrors(),
                viewModel.outputs.showErrors()
                        .skip(1))
                .compose(bindToLifecycle()).compose(observeForUI())
                .filter(fields -> adapter != null)
                .doOnNext(fields -> focusDummy.requestFocus())
                .subscribe(fields -> recyclerView.post(() -> adapter.takeErrors(fields)));
    }

    /**
     * Configures a month-and-year picker: the day spinner is hidden, and the default date is day 1
     * of the given calendar's month. For example, a date of 15 March 2020 opens at (2020, 2, 1).
     */
    private SpinnerDatePickerDialogBuilder setUpDatePickerDialogBuilder(
            Calendar currentDateCalendar,
            SpinnerDatePickerDialogBuilder dialogBuilder) {
        return dialogBuilder
                .spinnerTheme(R.style.Solvoto_NumberPicker)
                .defaultDate(currentDateCalendar.get(Calendar.YEAR),
                        currentDateCalendar.get(Calendar.MONTH), 1)
                .showDaySpinner(false)
                .context(this)
                .showTitle(false);
    }

    /**
     * Opens the text-asset search for the "education" list with an empty starting selection. The
     * result returns under RC_EDUCATION_FIELD_SEARCH.
     */
    private void showEducationFieldSearch(Boolean showTitle) {
        String titleTxt = getString(R.string.lbl_search_field_of_study);

        ArrayList<String> fieldsSplit = new ArrayList<>();
        GwActivityStarter.activityTextAssetForResultActivity(
                GwRequestCode.RC_EDUCATION_FIELD_SEARCH, this,
                "education",
                fieldsSplit, 1, 1, titleTxt,
                getString(R.string.error_field_of_study),
                getString(R.string.err_max_skills));

    }

    private void errorOnEductaionField() {
        viewModel.inputs.onEducationFieldError();
    }

    /**
     * Opens the same search for the "field" list with an empty last message argument. The result
     * returns under RC_JOB_FIELD_SEARCH.
     */
    private void showJobFieldSearch(Boolean showTitle) {
        String titleTxt = getString(R.string.lbl_search_job_fields);

        ArrayList<String> fieldsSplit = new ArrayList<>();
        GwActivityStarter.activityTextAssetForResultActivity(
                GwRequestCode.RC_JOB_FIELD_SEARCH, this,
                "field",
                fieldsSplit, 1, 1, titleTxt,
                getString(R.string.error_field_job_fields),
                "");
    }

    /**
     * Opens the same search for the "industry" list. The result returns under RC_INDUSTRY_SEARCH.
     */
    private void showIndustrySearch(Boolean showTitle) {
        String titleTxt = getString(R.string.lbl_search_industries);

        ArrayList<String> fieldsSplit = new ArrayList<>();
        GwActivityStarter.activityTextAssetForResultActivity(
                GwRequestCode.RC_INDUSTRY_SEARCH, this,
                "industry",
                fieldsSplit, 1, 1, titleTxt,
                getString(R.string.error_field_industries),
                "");
    }

    /**
     * When first is true, the under-review dialog is shown with the type string, and its callback
     * finishes the activity with RESULT_OK. Otherwise the activity finishes without setting a
     * result here.
     */
    private void showDialogAndCloseActivity(Pair<Boolean, String> showDialogAndPosName) {
        if (showDialogAndPosName.first) {
            AddResumeItemUtils.getOrganizationUnderReviewDialog(this, showDialogAndPosName.second,
                    this::finishActivity).show();
        } else {
            runOnUiThread(this::finish);
        }
    }

    private void finishActivity() {
        // return with save flag
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Both the system back press and the action-bar back button run this.
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    /**
     * While the loader shows, the list and the save button are hidden, so save cannot be tapped
     * during loading.
     */
    private void bindLoader(Boolean showLoader) {
        recyclerView.setVisibility(showLoader ? View.GONE : View.VISIBLE);
        loader.setVisibility(showLoader ? View.VISIBLE : View.GONE);
        btnSave.setVisibility(showLoader ? View.GONE : View.VISIBLE);
    }
}
