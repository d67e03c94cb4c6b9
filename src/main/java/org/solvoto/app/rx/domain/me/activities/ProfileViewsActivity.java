/*
 * Shows a scrolling list of people who viewed the user's profile, driven by
 * ProfileViewsActivityViewModel. onCreate feeds the view model's outputs into
 * UserAbstractCommonAdapter: the data, the loading-more footer and the empty message. It also
 * routes taps on a viewer to that person's profile and shows any error in a snackbar. A
 * RecyclerViewPaginator asks the view model for the next page through inputs.nextPage, and every
 * error also calls the paginator's start method. The launch intent reaches the view model before
 * the first refresh, and all subscriptions are made before that refresh is requested.
 */
package org.solvoto.app.rx.domain.me.activities;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;

import java.io.Serializable;

import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.common.adapters.UserAbstractCommonAdapter;
import org.solvoto.app.rx.domain.me.viewmodels.ProfileViewsActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.GWRouter;

@RequiresActivityViewModel(ProfileViewsActivityViewModel.class)
public class ProfileViewsActivity extends RxActivityLifeCycle<ProfileViewsActivityViewModel> {

  @BindView(R.id.actionBarBackAction) TextView btnBack;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.actionBarTitle) TextView tvTitle;
  private RecyclerViewPaginator rvPaginator;

  /**
   * The person travels as a Serializable extra under org.solvoto.intent_person and is handed on in
   * onCreate through viewModel.intent. The cast fails if the given Person is not Serializable.
   */
  public static Intent newInstance(Context context, final Person person) {
    final Intent intent = new Intent(context, ProfileViewsActivity.class);
    intent.putExtra("org.solvoto.intent_person", (Serializable) person);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_with_back_layout);
    ButterKnife.bind(this);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    tvTitle.setText(R.string.profile_view);

    // Needs the recyclerView filled in by ButterKnife.bind above, so it must stay after that call.
    rvPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);
    final UserAbstractCommonAdapter adapter = new UserAbstractCommonAdapter(this.viewModel, "No one has viewed your profile yet.");

    recyclerView.setAdapter(adapter);

    // Each subscription is composed with bindToLifecycle so it ends with the activity, and
    // observeOn(mainThread()) keeps adapter and snackbar calls on the UI thread.
    RxView.clicks(btnBack)
        .compose(bindToLifecycle())
        .subscribe(__ -> finish());

    viewModel.outputs.viewers()
        .compose(bindToLifecycle())
        .observeOn(mainThread())
        .subscribe(
            adapter::takeData, this::genericError);

    // The adapter's loading-more state is on exactly when isRefreshing
    // emits true.
    viewModel.outputs.isRefreshing()
        .compose(bindToLifecycle())
        .observeOn(mainThread())
        .map(b -> b ? LoadMoreCommonViewHolder.IN_PROGRESS : LoadMoreCommonViewHolder.COMPLETED)
        .subscribe(
            adapter::showLoadingMore, this::genericError);

    viewModel.outputs.noResults()
        .compose(bindToLifecycle())
        .observeOn(mainThread())
        .subscribe(
            adapter::showEmptyMessage, this::genericError);

    viewModel.outputs.displayViewerProfile()
        .compose(bindToLifecycle())
        .observeOn(mainThread())
        .subscribe(
            this::displayViewerProfile, this::genericError);

    // Each error calls the paginator's start before the snackbar appears; errorMessages below does
    // the same.
    viewModel.genericErrors()
        .compose(bindToLifecycle())
        .observeOn(mainThread())
        .doOnNext(__ -> rvPaginator.start())
        .subscribe(
            this::genericError);

    viewModel.errorMessages()
        .compose(bindToLifecycle())
        .observeOn(mainThread())
        .doOnNext(__ -> rvPaginator.start())
        .subscribe(
            this::errorMessages);


    // The view model gets the extras, such as the person, before any data is requested.
    if (getIntent() != null) {
      this.viewModel.intent(getIntent());
    }

    // Refresh is requested last, after every output is subscribed, so the first page and its
    // loading state go through the handlers above.
    viewModel.inputs.refresh();


  }


  private void errorMessages(final String errorMessage) {
    displaySnackbar(errorMessage).show();
  }

  /**
   * Opens the tapped viewer's profile, tagging the navigation with the source "profile_views".
   */
  private void displayViewerProfile(final Person person) {
    GWRouter.routeProfile(this, person, "profile_views");
  }

  /**
   * The throwable's content is not shown; every failure produces the same generic error string.
   */
  private void genericError(final Throwable t) {
    displaySnackbar(getString(R.string.error_generic)).show();
  }
}
