/*
 * Lets the user search for a school, university or company and returns the choice to the caller as
 * an activity result. Callers build the launch Intent with one of the static factories. onCreate
 * binds the views, feeds the view model's outputs into the list adapter, and sends search text,
 * clear clicks and close clicks to its inputs. The view model decides the outcome: a selected
 * Partner or a RequestedPartner finishes with RESULT_OK, a request to add a missing organization
 * opens a follow-up screen, and cancelSearch finishes with RESULT_CANCELED. isFromOnboarding
 * decides whether each exit plays the slide-out-top animation.
 */
package org.solvoto.app.rx.domain.common.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Triple;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.common.adapters.OrganizationSearchAdapter;
import org.solvoto.app.rx.domain.common.viewmodels.OrganizationSearchViewModel;
import org.solvoto.app.rx.domain.me.activities.RequestSchoolActivity;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.partner.Partner;

/**
 * The type named here matches the generic parameter, so viewModel in this class is an
 * OrganizationSearchViewModel.
 */
@RequiresActivityViewModel(value = OrganizationSearchViewModel.class)
public class OrganizationSearchActivity extends RxActivityLifeCycle<OrganizationSearchViewModel> {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.btnClear)
  TextView btnClear;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.actionBarBackAction)
  TextView btnClose;

  /**
   * Held in a field so the paginator built in onCreate stays referenced; it is given
   * viewModel.inputs::nextPage as its callback for loading further pages.
   */
  RecyclerViewPaginator paginator;

  /**
   * Search-box hints, one per search type, chosen in bindUi.
   */
  @BindString(R.string.title_school_search)
  String hintSchoolSearch;
  @BindString(R.string.edit_text_search_universities)
  String hintUniSearch;
  @BindString(R.string.lbl_search_companies)
  String hintCompanySearch;

  /**
   * Not-found messages for the empty view, chosen per type in prepareEmptyViewParams.
   */
  @BindString(R.string.lbl_find_your_school)
  String emptyMsgSchoolSearch;
  @BindString(R.string.lbl_cant_find_university)
  String emptyMsgUniSearch;
  @BindString(R.string.lbl_cant_find_company)
  String emptyMsgCompanySearch;

  /**
   * Labels for the add-organization action in the empty view, paired with the messages above.
   */
  @BindString(R.string.edit_add_school)
  String addSchoolCta;
  @BindString(R.string.lbl_org_search_add_college)
  String addUniversityCta;
  @BindString(R.string.lbl_add_your_company)
  String addCompanyCta;

  /**
   * Starts false and becomes true only when showInitialViewForOnboarding emits. The back, cancel
   * and both result exits read it to choose the slide-out-top animation.
   */
  private Boolean isFromOnboarding = false;

  /**
   * The type goes under "org.solvoto.search_type". The hint and empty-view switches below match
   * only "school", "university" and "company".
   */
  public static Intent newInstance(Context startingContext, String searchType) {
    Intent intent = new Intent(startingContext, OrganizationSearchActivity.class);
    intent.putExtra("org.solvoto.search_type", searchType);
    return intent;
  }

  /**
   * The requested organization travels as a Parcelable under the same key that
   * handleOrganizationRequested uses for its result.
   */
  public static Intent newInstanceWithRequestedOrganization(Context startingContext,
                                                            String schoolOrUniversity,
                                                            RequestedPartner requestedPartner) {
    Intent intent = new Intent(startingContext, OrganizationSearchActivity.class);
    intent.putExtra("org.solvoto.search_type", schoolOrUniversity);
    intent.putExtra("org.solvoto.search_result_requested", (Parcelable) requestedPartner);
    return intent;
  }

  /**
   * Adds the requested organization as a Serializable extra, a true onboarding flag and the user's
   * occupation.
   */
  public static Intent newInstanceForOnboarding(Context context, String schoolOrUniversity,
                                                RequestedPartner requestedPartner,
                                                String occupation) {
    Intent intent = new Intent(context, OrganizationSearchActivity.class);
    intent.putExtra("org.solvoto.search_type", schoolOrUniversity);
    intent.putExtra("org.solvoto.search_result_requested", (Serializable) requestedPartner);
    intent.putExtra("org.solvoto.search_from_onboarding", true);
    intent.putExtra("org.solvoto.search_from_onboarding.occupation", occupation);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before ButterKnife.bind, or the view and string fields stay unbound.
    setContentView(R.layout.activity_organization_search);
    ButterKnife.bind(this);

    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    final OrganizationSearchAdapter organizationSearchAdapter =
        new OrganizationSearchAdapter(this, viewModel);

    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(organizationSearchAdapter);
    paginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

    // Each output is bound to the lifecycle and observed on the main thread before it touches the
    // adapter or views.
    viewModel.outputs
        .searchResults()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(organizationSearchAdapter::takeResults);

    // The adapter gets IN_PROGRESS while a refresh is running and COMPLETED otherwise.
    viewModel.outputs
        .isRefreshing()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .map(isRefreshing -> isRefreshing ? LoadMoreCommonViewHolder.IN_PROGRESS : LoadMoreCommonViewHolder.COMPLETED)
        .subscribe(organizationSearchAdapter::showLoadingMore);

    // withLatestFrom drops any no-results signal that arrives before searchType has emitted once.
    // The resulting pair becomes the flag, add label and not-found message for the adapter.
    viewModel.outputs
        .noSearchResults()
        .compose(bindToLifecycle())
        // the empty-results flag is always true here
        .withLatestFrom(viewModel.outputs.searchType(), (noResults, searchType) -> new Pair<>(true, searchType))
        .observeOn(AndroidSchedulers.mainThread())
        .map(this::prepareEmptyViewParams)
        .subscribe(organizationSearchAdapter::takeEmptyResults);

    // Emits only after searchType and currentUserOccupation both hold a value. For example, a
    // signal with type "school" becomes Triple(true, "school", occupation). doOnNext marks the
    // onboarding mode before the adapter shows the initial view.
    viewModel.outputs
        .showInitialViewForOnboarding()
        .compose(bindToLifecycle())
        .withLatestFrom(viewModel.outputs.searchType(), Pair::new)
        .withLatestFrom(viewModel.outputs.currentUserOccupation(),
            (booleanStringPair, userOccupation) -> Triple.of(booleanStringPair.first,
                booleanStringPair.second, userOccupation))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext( param -> isFromOnboarding = true)
        .subscribe(organizationSearchAdapter::takeInitialView);

    viewModel.outputs
        .resultSelected()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleSearchResultSelected);

    viewModel.outputs
        .resultRequested()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleOrganizationRequested);

    // Both request streams carry the cached RequestedPartner or null, a type string and the typed
    // text.
    viewModel.outputs
        .startRequestSchoolOrUni()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showAskSchoolActivity);

    viewModel.outputs
        .startRequestCompany()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showAskCompanyActivity);

    viewModel.outputs
        .searchType()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindUi);

    viewModel.outputs
        .cancelSearch()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::cancelSearch);

    // Sends the empty query at once instead of waiting for the debounce. The setText that follows
    // also fires a text change, so the view model gets the empty query again 500 ms later.
    RxView.clicks(btnClear)
        .compose(bindToLifecycle())
        .subscribe(v -> {
          viewModel.inputs.userSearched("");
          etSearch.setText("");
        });
    // Only the text left after 500 ms without edits is searched. Typing "uni" quickly sends one
    // query, not three. debounce without a scheduler runs on RxJava's computation scheduler, so
    // userSearched is called off the main thread.
    RxTextView.afterTextChangeEvents(etSearch)
        .compose(bindToLifecycle())
        .debounce(500L, TimeUnit.MILLISECONDS)
        .subscribe(changeEvent ->
            viewModel.inputs.userSearched(changeEvent.getView().getText().toString()));

    RxView.clicks(btnClose)
        .compose(bindToLifecycle())
        .subscribe( v -> cancelSearch(true));


    // Issued after the output subscriptions above, so the results it triggers already have
    // subscribers.
    viewModel.inputs.refresh();

    viewModel.errorMessages()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showError);

    viewModel.genericErrors()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::genericErrors);

  }

  /**
   * super finishes the activity first, and overridePendingTransition then replaces the exit
   * animation. No result is set here, so the caller gets Android's default RESULT_CANCELED.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (isFromOnboarding) {
      overridePendingTransition(R.anim.stay_in, R.anim.slide_out_top);
    }
  }

  /**
   * setResult runs before finish so the caller receives the cancelled result.
   */
  private void cancelSearch(Boolean answer) {
    setResult(RESULT_CANCELED);
    finish();
    if (isFromOnboarding) {
      overridePendingTransition(R.anim.stay_in, R.anim.slide_out_top);
    }
  }

  /**
   * A cached RequestedPartner takes precedence over the typed text. The request screen starts from
   * the cached entry if there is one, otherwise from the raw input, in both cases under
   * RC_ASK_ORGANIZATION.
   */
  private void showAskSchoolActivity(ImmutableTriple<RequestedPartner, String, String> params) {
    final RequestedPartner cachedOrganization = params.getLeft();
    final String schoolOrUniversity = params.getMiddle();
    final String userInput = params.getRight();
    if(cachedOrganization != null){
      startActivityForResult(RequestSchoolActivity.newInstance(this, cachedOrganization, schoolOrUniversity), OrganizationSearchViewModel.RC_ASK_ORGANIZATION);
    }else{
      startActivityForResult(RequestSchoolActivity.newInstance(this, userInput, schoolOrUniversity), OrganizationSearchViewModel.RC_ASK_ORGANIZATION);
    }
  }

  /**
   * With no cached entry, a new RequestedPartner named after the typed text is built, so the
   * add-company screen always receives an organization object.
   */
  private void showAskCompanyActivity(ImmutableTriple<RequestedPartner, String, String> params) {
    RequestedPartner cachedOrganization = params.getLeft();
    String userInput = params.getRight();
    if(cachedOrganization == null) {
      cachedOrganization = new RequestedPartner();
      cachedOrganization.setName(userInput);
    }
    GwActivityStarter.activityAddCompanyForResult(this, OrganizationSearchViewModel.RC_ASK_ORGANIZATION,
        cachedOrganization, "");
  }

  /**
   * Maps (flag, type) to (flag, add label, not-found message). For "company" it yields
   * addCompanyCta and emptyMsgCompanySearch; any other type leaves both strings empty, and a null
   * type makes the switch throw NullPointerException.
   */
  private ImmutableTriple<Boolean, String, String> prepareEmptyViewParams(
      Pair<Boolean, String> parameters) {
    final Boolean emptyResults  = parameters.first;
    final String searchType = parameters.second;

    String addCta = "";
    String notFoundMsg = "";

    switch(searchType){
      case "school":
        addCta = addSchoolCta;
        notFoundMsg = emptyMsgSchoolSearch;
        break;
      case "university":
        addCta = addUniversityCta;
        notFoundMsg = emptyMsgUniSearch;
        break;
      case "company":
        addCta = addCompanyCta;
        notFoundMsg = emptyMsgCompanySearch;
        break;
    }

    return new ImmutableTriple<>(emptyResults, addCta, notFoundMsg);
  }

  /**
   * An unmatched type leaves the current hint unchanged, and a null type throws in the switch.
   */
  private void bindUi(String searchType) {
    switch (searchType) {
      case "school":
        etSearch.setHint(hintSchoolSearch);
        break;
      case "university":
        etSearch.setHint(hintUniSearch);
        break;
      case "company":
        etSearch.setHint(hintCompanySearch);
        break;
    }
  }

  /**
   * The selected Partner goes back as a Parcelable under "org.solvoto.search_result_selected".
   */
  private void handleSearchResultSelected(Partner partner) {
    final Intent intent = new Intent();
    intent.putExtra("org.solvoto.search_result_selected", (Parcelable) partner);
    // RESULT_OK is set before finish so the caller receives the Partner. The exit animation is
    // replaced only in onboarding mode.
    setResult(RESULT_OK, intent);
    finish();
    if (isFromOnboarding) {
      overridePendingTransition(R.anim.stay_in, R.anim.slide_out_top);
    }
  }

  /**
   * Uses the same exit path as a selection, but returns the RequestedPartner under the requested
   * key.
   */
  private void handleOrganizationRequested(RequestedPartner requestedPartner) {
    final Intent intent = new Intent();
    intent.putExtra("org.solvoto.search_result_requested", (Parcelable) requestedPartner);
    setResult(RESULT_OK, intent);
    finish();
    if (isFromOnboarding) {
      overridePendingTransition(R.anim.stay_in, R.anim.slide_out_top);
    }
  }

}
