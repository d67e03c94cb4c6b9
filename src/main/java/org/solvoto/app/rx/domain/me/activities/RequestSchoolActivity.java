/*
 * Edits a single school entry shown through RequestSchoolAdapter, with validation, saving and
 * location lookup driven by RequestSchoolViewModel. The launch extras carry either a typed name or
 * a ready RequestedPartner, plus a search type. onCreate turns either one into the organization
 * the adapter shows and seeds the view model's location. The view model hands back the row's view
 * holder, and the error, loading and place results are drawn into it once it is known. A finished
 * save goes back to the caller as the activity result, and the places autocomplete screen is
 * started from here with its result routed back.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.me.adapters.RequestSchoolAdapter;
import org.solvoto.app.rx.domain.me.viewholders.RequestSchoolViewHolder;
import org.solvoto.app.rx.domain.me.viewmodels.RequestSchoolViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.model.entity.Organization;
import org.solvoto.app.rx.model.entity.RequestedPartner;

@RequiresActivityViewModel(RequestSchoolViewModel.class)
public class RequestSchoolActivity extends RxActivityLifeCycle<RequestSchoolViewModel> {
  private static final String TAG = RequestSchoolActivity.class.getName();

  @BindView(R.id.actionBarBackAction) TextView btnBack;
  @BindView(R.id.actionBarSave) TextView btnSave;
  @BindView(R.id.loader) SpinKitView loader;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  @BindString(R.string.lbl_add_your_university) String addYourUniversity;
  @BindString(R.string.add_school) String addYourSchool;

  private RequestSchoolViewHolder viewHolder;

  /**
   * Starts from free text. The query is stored under "school" and becomes the new entry's name in
   * onCreate.
   */
  public static Intent newInstance(Context context, String query, String searchType) {
    Intent intent = new Intent(context, RequestSchoolActivity.class);
    intent.putExtra("school", query);
    intent.putExtra("org.solvoto.search_type", searchType);
    return intent;
  }

  /**
   * Starts from an existing entry. Because of the cast, the object must implement Parcelable at
   * run time, or this throws ClassCastException.
   */
  public static Intent newInstance(Context context, RequestedPartner requestedOrg, String searchType) {
    Intent intent = new Intent(context, RequestSchoolActivity.class);
    intent.putExtra("org.solvoto.search_result_requested", (Parcelable) requestedOrg);
    intent.putExtra("org.solvoto.search_type", searchType);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_with_back_and_save_layout);
    ButterKnife.bind(this);

    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    final RequestSchoolAdapter adapter = new RequestSchoolAdapter(viewModel);

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    RxView.clicks(btnBack).compose(bindToLifecycle())
      .subscribe(__ -> finish());

    // Save only notifies the view model. Validation errors and the saved entry come back through
    // the outputs subscribed below.
    RxView.clicks(btnSave).compose(bindToLifecycle())
      .subscribe(__ -> viewModel.inputs.saveClicked());

    // The row's view holder is delivered by the view model, not created here. Until it arrives
    // viewHolder is null, and the null checks below quietly drop errors, loading state and place
    // names meant for the row.
    viewModel.outputs.askSchoolViewHolder()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(schoolViewHolder -> {
        viewHolder = schoolViewHolder;
      });

    viewModel.outputs.invalidName()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(error -> {
        if (viewHolder != null) {
          viewHolder.bindNameError(error);
        }
      });

    viewModel.outputs.invalidWebsite()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(error -> {
        if (viewHolder != null) {
          viewHolder.bindWebsiteError(error);
        }
      });

    viewModel.outputs.invalidLocation()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(error -> {
        if (viewHolder != null) {
          viewHolder.bindLocationError(error);
        }
      });

    viewModel.outputs.isLoading()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::loadingUi);

    viewModel.outputs.saveFinished()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::sendActivityResult);

    viewModel.outputs.startLocationSearch()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::showLocationSearch);

    // Without a parcelable entry, a fresh RequestedPartner is named from the "school" extra and
    // the location is reset to the view model's empty value. The name is null if that extra is
    // also absent. With an entry, its own location seeds the view model.
    Intent intent = getIntent();
    if (intent != null) {
      final String schoolName = intent.getStringExtra("school");
      RequestedPartner requestedOrganization = intent.getParcelableExtra("org.solvoto.search_result_requested");

      if (requestedOrganization == null) {
        requestedOrganization = new RequestedPartner();
        requestedOrganization.setName(schoolName);
        viewModel.inputs.location(RequestSchoolViewModel.EMPTY_LOCATION);
      } else {
        viewModel.inputs.location(requestedOrganization.getLocation());
      }

      // The organization is handed to the adapter before the search type. A missing search type
      // extra passes null.
      adapter.takeOrganization(requestedOrganization);
      adapter.setSearchType(intent.getStringExtra("org.solvoto.search_type"));
    }
  }

  /**
   * Example: true hides Save but keeps its space (INVISIBLE), shows the spinner and disables Back.
   * False shows Save, removes the spinner from the layout (GONE) and enables Back again. The
   * parameter is a boxed Boolean, so a null value would throw when unboxed.
   */
  private void loadingUi(Boolean isLoading) {
    if (viewHolder != null) {
      viewHolder.bindLoadingUi(isLoading);
    }
    btnSave.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    loader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    btnBack.setEnabled(!isLoading);
  }

  /**
   * Returns the saved entry under the same extra key the second newInstance uses, then closes. The
   * cast throws if Organization does not implement Parcelable.
   */
  private void sendActivityResult(Organization requestedOrganization) {
    Intent intent = new Intent();
    intent.putExtra("org.solvoto.search_result_requested", (Parcelable) requestedOrganization);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Only the places autocomplete request is handled. Other request codes go to super and nothing
   * else.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 21212 is the request code of the places autocomplete screen
    if (requestCode == GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
      onPlaceResult(resultCode, data);
    }
  }

  /**
   * The Boolean is ignored. Every emission opens the autocomplete overlay, and its result comes
   * back through onActivityResult.
   */
  private void showLocationSearch(Boolean __) {
    PlaceExtensionsKt.startAutocompletePlacesActivity(
      this, AutocompleteActivityMode.OVERLAY, null
    );
  }

  private void onPlaceResult(int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      // On success the place is read from the intent. The raw intent and the current holder, which
      // may be null, go to the view model, and then the holder shows the place name.
      Place place = Autocomplete.getPlaceFromIntent(data);
      viewModel.inputs.placeId(viewHolder, data);
      final String locality = place.getName();
      if (viewHolder != null) {
        viewHolder.bindLocation(locality);
      }
    } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
      // On an autocomplete error, the status message is shown if there is one, otherwise the
      // standard name of its status code. Any other result code, such as a cancel, does nothing.
      final Status status = Autocomplete.getStatusFromIntent(data);
      final String message = status.getStatusMessage() != null
        ? status.getStatusMessage()
        : CommonStatusCodes.getStatusCodeString(status.getStatusCode());
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
  }

}
