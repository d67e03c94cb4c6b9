/*
 * Lets the user fill in a company request (name, location, industry, website) and returns the
 * saved RequestedPartner to the caller. onCreate runs three steps in order: bindData prefills the
 * fields and the view model from the launch intent, bindToInputs forwards clicks and debounced
 * text to RequestCompanyViewModel, and bindToOutputs renders the view model's loading state,
 * validation errors and navigation requests. Location and industry are never typed. Clicks on them
 * ask the view model to open a picker, and onActivityResult feeds the picked value back into both
 * the view model and the field. A finished save becomes this activity's result.
 */
package org.solvoto.app.rx.domain.me.activities;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.solvoto.app.rx.libs.transformers.Transformers.observeForUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.me.viewmodels.RequestCompanyViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;

@RequiresActivityViewModel(RequestCompanyViewModel.class)
public class RequestCompanyActivity extends RxActivityLifeCycle<RequestCompanyViewModel> {

  @BindView(R.id.iv_add_photo) CircleImageView addPhotoView;
  @BindView(R.id.et_company_name) EditText etName;
  @BindView(R.id.et_company_location) EditText etLocation;
  @BindView(R.id.et_company_industry) EditText etIndustry;
  @BindView(R.id.et_company_website) EditText etWebsite;
  @BindView(R.id.til_company_industry) TextInputLayout tilIndustry;
  @BindView(R.id.til_company_location) TextInputLayout tilLocation;
  @BindView(R.id.til_company_name) TextInputLayout tilName;
  @BindView(R.id.til_company_website) TextInputLayout tilWebsite;
  @BindView(R.id.actionBarBackAction) TextView btnBack;
  @BindView(R.id.actionBarSave) TextView btnSave;
  @BindView(R.id.loader_container) LinearLayout loaderContainer;
  @BindView(R.id.loader) SpinKitView loadingView;

  /**
   * Identifies results from the industry picker in onActivityResult. It must differ from
   * GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE, which is checked first.
   */
  private static final int INDUSTRY_SEARCH_REQUEST_CODE = 31337;
  private static final String TAG = "org.solvoto.app.rx.domain.me.activities.RequestCompanyActivity";

  /**
   * Both extras are optional: bindData skips a null organization and a null or empty industry.
   */
  public static Intent newInstance(final Context context, final RequestedPartner organization, final String industry) {
    final Intent intent = new Intent(context, RequestCompanyActivity.class);
    intent.putExtra("org.solvoto.search_result_requested", (Parcelable) organization);
    intent.putExtra("org.solvoto.me.resumeFromIntent.work_industry", industry);
    return intent;
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_request_company);
    ButterKnife.bind(this);

    this.bindData();
    this.bindToInputs();
    this.bindToOutputs();
  }

  /**
   * Runs before bindToInputs, so the text set here is in place before any text listener exists.
   * The name still reaches the view model because its text observable emits the current value on
   * subscribe, while the website observable skips that value.
   */
  private void bindData() {
    final Intent intent = getIntent();
    if (intent != null) {
      RequestedPartner organization = intent.getParcelableExtra("org.solvoto.search_result_requested");
      if (organization != null) {
        this.viewModel.setOrganization(organization);
        this.etName.setText(organization.getName());
        // Location is optional on the organization; without it the field stays empty.
        if (organization.getLocation() != null) {
          etLocation.setText(organization.getLocation().getShortText());
        }
        etWebsite.setText(organization.getWebsite());
      }
      String industry = intent.getStringExtra("org.solvoto.me.resumeFromIntent.work_industry");
      if (industry != null && !industry.isEmpty()) {
        // The industry field has no text listener, so the value is pushed into the view model
        // directly as well as shown.
        this.viewModel.inputs.onIndustryChanged(industry);
        if (this.etIndustry != null) {
          this.etIndustry.setText(industry);
        }
      }
    }
  }

  private void bindToInputs() {
    RxView
        .clicks(btnBack)
        .compose(bindToLifecycle())
        .subscribe(__ -> finish());

    RxView
        .clicks(btnSave)
        .compose(bindToLifecycle())
        .subscribe(__ -> this.viewModel.inputs.onSave());

    // Debounced at 350 ms: typing A, c, m, e quickly and then pausing sends a single
    // onNameChanged("Acme"). There is no skipInitialValue here, so the name prefilled by bindData
    // is also sent once on subscribe.
    RxTextView
        .afterTextChangeEvents(etName)
        .compose(bindToLifecycle())
        .debounce(350, MILLISECONDS)
        .subscribe(name -> this.viewModel.inputs.onNameChanged(name.getView().getText().toString()));

    // skipInitialValue means a website prefilled by bindData is not sent; only later edits reach
    // onWebsiteChanged.
    RxTextView
        .afterTextChangeEvents(etWebsite)
        .skipInitialValue()
        .compose(bindToLifecycle())
        .debounce(350, MILLISECONDS)
        .subscribe(website -> this.viewModel.inputs.onWebsiteChanged(website.getView().getText().toString()));

    // Clicks only notify the view model, which decides whether to open the picker by emitting on
    // startLocationSearch or startIndustrySearch.
    RxView.clicks(etLocation)
        .compose(bindToLifecycle())
        .subscribe(__ -> this.viewModel.inputs.onLocationFieldClicked());

    RxView.clicks(etIndustry)
        .compose(bindToLifecycle())
        .subscribe(__ -> this.viewModel.inputs.onIndustryFieldClicked());
  }

  private void bindToOutputs() {
    this.viewModel.outputs.isLoading()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(this::onLoading);

    // onLoading also sets btnSave's enabled state, so whichever of saveEnabled or isLoading emits
    // last decides it.
    this.viewModel.outputs.saveEnabled()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(btnSave::setEnabled);

    this.viewModel.outputs.saveFinished()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(this::onSaveFinished);

    this.viewModel.outputs.startLocationSearch()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(this::startLocationSearch);

    this.viewModel.outputs.startIndustrySearch()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(this::startIndustrySearch);

    this.viewModel.outputs
        .invalidName()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(this::onInvalidName);

    this.viewModel.outputs
        .invalidWebsite()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(this::onInvalidWebsite);

    this.viewModel.outputs
        .invalidLocation()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(this::onInvalidLocation);

    this.viewModel.errorMessages()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(this::showError);

    this.viewModel.genericErrors()
        .compose(bindToLifecycle())
        .compose(observeForUI())
        .subscribe(this::genericErrors);
  }


  /**
   * Dispatches picker results by request code; any other code is ignored after the superclass
   * call.
   */
  @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 21212: place autocomplete request
    if (requestCode == GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
      handleLocationSearchResult(resultCode, data);
    } else if (requestCode == INDUSTRY_SEARCH_REQUEST_CODE) {
      handleIndustrySearchResult(resultCode, data);
    }
  }

  /**
   * While loading, every input, the back button and the photo view are disabled, and save is
   * hidden behind the loader. When loading ends they are all re-enabled, save included, and save
   * stays that way until saveEnabled emits again.
   */
  private void onLoading(final boolean load) {
    loaderContainer.setVisibility(load ? View.VISIBLE : View.GONE);
    if (load) {
      loadingView.setVisibility(View.VISIBLE);
    } else {
      loadingView.setVisibility(View.GONE);
    }
    btnSave.setEnabled(!load);
    btnSave.setVisibility(load ? View.GONE : View.VISIBLE);
    btnBack.setEnabled(!load);
    addPhotoView.setEnabled(!load);
    etName.setEnabled(!load);
    etIndustry.setEnabled(!load);
    etLocation.setEnabled(!load);
    etWebsite.setEnabled(!load);
  }

  /**
   * A null result means nothing was saved, and the caller gets RESULT_CANCELED with an empty
   * intent. Otherwise the caller gets RESULT_OK with the partner under
   * org.solvoto.search_result_requested. The activity finishes either way.
   */
  private void onSaveFinished(final RequestedPartner updated) {
    final boolean success = updated != null;
    final Intent intent = new Intent();
    if (success) {
      intent.putExtra("org.solvoto.search_result_requested", (Parcelable) updated);
    }
    setResult(success ? RESULT_OK : RESULT_CANCELED, intent);
    finish();
  }

  /**
   * Only a true emission opens the autocomplete overlay; false is ignored. The overlay's result
   * comes back with GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE.
   */
  private void startLocationSearch(final boolean value) {
    if (value) {
      PlaceExtensionsKt.startAutocompletePlacesActivity(this, AutocompleteActivityMode.OVERLAY, null);
    }
  }

  /**
   * Started with INDUSTRY_SEARCH_REQUEST_CODE, so the choice comes back through
   * handleIndustrySearchResult.
   */
  private void startIndustrySearch(final List<String> parameters) {
    // The picker opens with no preselected items and returns its choices under
    // "org.solvoto.search_result_selected".
    GwActivityStarter.activityTextAssetForResultActivity(INDUSTRY_SEARCH_REQUEST_CODE, this, "industry", new ArrayList<>(), 1, 10, getString(R.string.add_company_ind_search_hint), getString(R.string.add_company_ind_search_empty), getString(R.string.add_company_ind_search_max));
  }

  private void onInvalidName(final String error) {
    setEditTextError(error, tilName);
  }

  private void onInvalidLocation(final String error) {
    setEditTextError(error, tilLocation);
  }

  private void onInvalidWebsite(final String error) {
    setEditTextError(error, tilWebsite);
  }

  /**
   * An empty string clears the layout's error, and any other text shows it and moves focus there.
   * For example, a non-empty name error marks tilName and focuses it, and a later empty emission
   * removes the mark.
   */
  private void setEditTextError(final String error, final TextInputLayout editText) {
    if (!error.isEmpty()) {
      GwEditTextErrorUtils.setError(editText, error);
      editText.requestFocus();
    } else {
      GwEditTextErrorUtils.setError(editText, null);
    }
  }


  /**
   * RESULT_OK hands the whole intent to the view model and shows the place name. RESULT_ERROR
   * shows the status message, or the status code's name when there is no message. Any other code,
   * such as a cancel, changes nothing.
   */
  private void handleLocationSearchResult(final int resultCode, final Intent data) {
    if (resultCode == RESULT_OK) {
      // Get the user's selected place from the Intent.
      final Place place = Autocomplete.getPlaceFromIntent(data);
      this.viewModel.inputs.onLocationChanged(data);
      String locationStr = place.getName().toString();
      if (etLocation != null) {
        etLocation.setText(locationStr);
      }
    } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
      final Status status = Autocomplete.getStatusFromIntent(data);
      final String message = status.getStatusMessage() != null
        ? status.getStatusMessage()
        : CommonStatusCodes.getStatusCodeString(status.getStatusCode());
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Only the first selected item is used, and a missing or empty list leaves the industry
   * unchanged. As in bindData, the view model and the field are updated together.
   */
  private void handleIndustrySearchResult(final int resultCode, final Intent data) {
    if (resultCode == RESULT_OK) {
      final ArrayList<String> list = data.getStringArrayListExtra("org.solvoto.search_result_selected");
      if (list != null && list.size() > 0) {
        this.viewModel.inputs.onIndustryChanged(list.get(0));
        etIndustry.setText(list.get(0));
      }
    }
  }
}
