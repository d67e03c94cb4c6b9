/*
 * Shows the user's saved opportunities with paging. onCreate binds the views, builds the adapter
 * and paginator, subscribes to the view model and then requests a refresh. Errors are shown as
 * snackbars. A chosen opportunity opens its detail screen by numeric id, and external URLs go
 * through handleExternalLink tagged with the opportunity source.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunitySavedListAdapter;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunitySavedListViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.content.GwContent;

@RequiresActivityViewModel(OpportunitySavedListViewModel.class)
public class OpportunitySavedListActivity extends RxActivityLifeCycle<OpportunitySavedListViewModel> {
  @BindView(R.id.saved_opty_list_toolbar)
  Toolbar toolbar;
  @BindView(R.id.saved_opty_list_rv)
  RecyclerView recyclerView;

  private OpportunitySavedListAdapter adapter;
  private RecyclerViewPaginator paginator;

  public static Intent newInstance(final Context ctx) {
    return new Intent(ctx, OpportunitySavedListActivity.class);
  }


  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_saved_opportunity_list);
    ButterKnife.bind(this);
    // setUpView must run before bindToViewModel: method references such as
    // adapter::setLoadingVisible are evaluated at subscribe time and would throw a
    // NullPointerException while adapter is still null.
    setUpView();
    bindToViewModel();
    viewModel.inputs.refresh();
  }

  @OnClick(R.id.saved_opty_list_btn_back)
  void onBackButtonClicked() {
    finish();
  }

  private void setUpView() {
    // The adapter receives the whole view model, not only its inputs.
    adapter = new OpportunitySavedListAdapter(viewModel);
    recyclerView.setAdapter(adapter);
    // Page requests go straight to the view model's nextPage input.
    paginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

  }

  private void bindToViewModel() {
    // The throwable's message becomes the snackbar text; displaySnackbar builds the snackbar and
    // show displays it.
    viewModel.genericErrors().compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(throwable -> displaySnackbar(throwable.getMessage()).show());
    viewModel.errorMessages().compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(message -> displaySnackbar(message).show());
    // Each refresh state shows or hides the adapter's loading row.
    viewModel.outputs.isRefreshing().compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::setLoadingVisible);
    viewModel.outputs.savedOpportunities().compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::setSavedOpportunities);
    viewModel.outputs.showOpportunityDetails().compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::showOpportunityDetails);
    // Every external URL is passed on tagged with Source.Opportunity.INSTANCE.
    viewModel.outputs.openExternalUrl().compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(url -> handleExternalLink(url, Source.Opportunity.INSTANCE));
  }

  private void showOpportunityDetails(GwContent opportunity) {
    try {
      // The content id string is parsed to a long, so an id of "42" opens the details for 42, with
      // 7 passed as is. A non-numeric id throws NumberFormatException, which is caught, so no
      // screen opens.
      GwActivityStarter.activityRecommendedOpportunityDetailsWithId(this, Long.parseLong(opportunity.getId()), 7);
    } catch (NumberFormatException e) {
    }
  }
}
