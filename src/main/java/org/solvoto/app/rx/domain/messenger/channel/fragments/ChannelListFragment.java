/*
 * Shows the user's channels in a paged, pull-to-refresh list and turns view-model outputs into
 * screen actions: opening a channel, invitation, browse or create screens, a filter sheet, error
 * snackbars and a thread unread badge. onCreateView inflates and binds the views, wires the
 * adapter, swipe refresher and paginator to view-model inputs, subscribes to the output streams
 * tied to the lifecycle, and only then calls refresh. An empty channel list with no overlay yet
 * open asks the view model for recommended channels, whose LiveData result adds a
 * RelatedGroupsFragment over the main container. onResume clears the opened-screen flags, and
 * onActivityResult forwards a picked filter to the view model.
 */
package org.solvoto.app.rx.domain.messenger.channel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.hashtag.fragment.RelatedGroupsFragment;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelListAdapter;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelListViewModel;
import org.solvoto.app.rx.domain.messenger.utils.ChannelDialogActionUtils;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.module.bottomSheet.BaseBottomSheetDialogFragment;
import org.solvoto.app.rx.module.bottomSheet.ChannelFilterBottomSheet;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * Fragment whose view model type is given by the annotation; viewModel and store are inherited
 * from RxFragmentLifeCycle.
 */
@RequiresFragmentViewModel(ChannelListViewModel.class)
public class ChannelListFragment extends RxFragmentLifeCycle<ChannelListViewModel> {

  private static final String TAG = ChannelListViewModel.class.getName();
  private ChannelListAdapter adapter;
  private LinearLayoutManager layoutManager;
  private RecyclerViewPaginator paginator;

  @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
  @BindView(R.id.recyclerview) RecyclerView recyclerView;
  @BindView(R.id.topbar) AppBarLayout topBar;
  @BindView(R.id.channel_btn_discover) Button bntDiscover;
  @BindView(R.id.actionBarThreadsAction) ImageView btnThreads;
  @BindView(R.id.actionBarThreadsCount) TextView threadCountTextView;

  @BindString(R.string.no_result_found) String channelNoResultFoundString;
  @BindString(R.string.menu_messenger_favorite) String addToFavoriteString;
  @BindString(R.string.menu_messenger_remove_favorite) String removeFromFavoriteString;
  @BindString(R.string.channels_settings_item_mute_channel) String muteChannelString;
  @BindString(R.string.channels_settings_item_unmute_channel) String unMuteChannelString;
  @BindString(R.string.channels_settings_item_leave_channel) String leaveChannelString;
  @BindString(R.string.channels_maximum_count) String maxChannelsString;

  private SwipeRefresher swipeRefresher;

  private int selectedItem = R.id.ll_all;

  /**
   * Each flag is set to true when the matching screen is launched, and all four are reset to false
   * in onResume.
   */
  private boolean channelOpened = false, createGroupOpened = false, browseChannelsOpened = false,
      channelInvitationOpened = false;

  private PublishSubject<Boolean> resetNotificationVisibility = PublishSubject.create();
  /**
   * Emits true on every onResume.
   */
  private PublishSubject<Boolean> visibilitySubject = PublishSubject.create();

  public static ChannelListFragment newInstance() {
    return new ChannelListFragment();
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Inflates with an inflater themed with AppTheme rather than the host's inflater.
    LayoutInflater themeInflater = setTheme(inflater, R.style.AppTheme);
    final View view = themeInflater.inflate(R.layout.fragment_channel_tab, container, false);
    ButterKnife.bind(this, view);

    // The adapter gets the view-model inputs, so row interactions go straight to the view model.
    adapter = new ChannelListAdapter(this.viewModel.inputs);
    final LinearLayoutManager manager = this.layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
    recyclerView.setNestedScrollingEnabled(false);

    // A pull gesture calls swipeRefresh(), and the spinner follows the view model's isRefreshing
    // stream.
    this.swipeRefresher =
        new SwipeRefresher(
            this,
            this.swipeRefresh,
            this::swipeRefresh,
            () -> this.viewModel.outputs.isRefreshing());

    // When scrolling nears the end of the list, the paginator asks the view model for the next
    // page.
    this.paginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

    topBar.setLiftable(true);
    recyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollVertically(-1) is false only when the list is at its top, so the bar lies
            // flat there and is lifted once any row is scrolled under it.
            if (!recyclerView.canScrollVertically(-1)) {
              topBar.setLifted(false);
            } else {
              topBar.setLifted(true);
            }
          }
        });

    // Each subscription below is composed with bindToLifecycle, so it ends with the fragment.
    viewModel.openChannel
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::openChannel);

    viewModel.showChannelFilter
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> (new ChannelFilterBottomSheet()).showDialog(this, new Bundle()));

    viewModel.openInvitation
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> openChannelInvitation(), viewModel::handleErrors);

    viewModel
        .openChannelBrowse
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> openChannelBrowse(), viewModel::handleErrors);

    // withLatestFrom pairs each create request with the latest total channel count; requests made
    // before that count has emitted are dropped. With a limit of 10, a count of 9 opens the create
    // sheet and a count of 10 shows the maximum-reached dialog.
    viewModel
        .createChannel
        .compose(Transformers.observeForUI())
        .withLatestFrom(
            store.outputs().channelsState().totalChannelsCount(),
            (b, integer) -> {
              if (integer < GwConfig.getMaxChannel()) {
                return true;
              } else {
                return false;
              }
            })
        .compose(bindToLifecycle())
        .subscribe(
            b -> {
              if (b) {
                new CreateChannelBottomSheetFragment()
                    .show(getParentFragmentManager(), "");
                createGroupOpened = true;
              } else {
                maxChannelsReachedDialog().show();
              }
            });

    // Uses the error's message, or falls back to toString() when the message is null.
    viewModel
        .genericErrors()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .map(e -> e.getMessage() != null ? e.getMessage() : e.toString())
        .map(this::displaySnackbar)
        .subscribe(Snackbar::show);

    viewModel
        .errorMessages()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .map(this::displaySnackbar)
        .subscribe(Snackbar::show);

    // Maps refreshing true to 0 and false to 1 for the adapter, then posts the update so it runs
    // on a later pass of the view's message queue.
    viewModel
        .outputs
        .isRefreshing()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribeOn(Schedulers.io())
        .map(b -> !b ? 1 : 0)
        .subscribe(
            integer -> {
              recyclerView.post(
                  () -> {
                    this.adapter.takeRefreshing(integer);
                  });
            });

    viewModel
        .outputs
        .userChannels()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(
            list -> {
              Timber.d("Emitted channels:" + String.valueOf(list));
              // Recommendations are requested only for an empty list and only while no
              // recommendation overlay exists.
              if (list.size() == 0 && fragment == null) {
                viewModel.getRecommendedChannels();
              }
              recyclerView.post(
                  () -> {
                    this.adapter.takeUserChannel(list);
                  });
            });
    viewModel
        .outputs
        .pendingChannelItems()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(
            pair ->
                recyclerView.post(
                    () -> {
                      this.adapter.takePendingItemCount(pair);
                    }));

    // distinctUntilChanged passes a refreshing state to the adapter only when it differs from the
    // previous one.
    viewModel
        .outputs
        .isRefreshing()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .distinctUntilChanged()
        .map(b -> !b ? 1 : 0)
        .subscribe(this.adapter::takeRefreshing);

    viewModel
        .outputs
        .threadUnreadCount()
        .compose(bindToLifecycle())
        .subscribe(
            integer -> {
              // The badge shows only for a positive count; zero or a negative value hides it, and
              // errors are ignored.
              if (integer > 0) {
                threadCountTextView.setVisibility(View.VISIBLE);
                threadCountTextView.setText(String.valueOf(integer));
              } else {
                threadCountTextView.setVisibility(View.GONE);
              }
            },
            e -> {});

    // Observed with the view lifecycle owner, so the callback stops when the view is destroyed.
    viewModel.openActivityInvite.observe(
        getViewLifecycleOwner(), b -> GwActivityStarter.activityInvite(requireActivity(), "chat"));

    // Starts the first load only after the output subscriptions above are attached.
    this.viewModel.inputs.refresh();
    viewModel.recommendChannelsLiveData.observe(getViewLifecycleOwner(), this::showRecommendedGroups);

    return view;
  }


  /**
   * Recommendation overlay; once set, both showRecommendedGroups and the empty-list check skip
   * further work.
   */
  RelatedGroupsFragment fragment;
  private void showRecommendedGroups(List<GwContent<GwChannelExtra>> list) {
    if (fragment != null) { //if its already open do nothing
      return;
    }
    // The overlay's floating button removes the overlay from the parent fragment manager with a
    // fade.
    fragment = RelatedGroupsFragment.Companion.newInstance(list, viewModel, true);
    fragment.setOnFabClicked((v)->{
      //force close
      getParentFragmentManager().beginTransaction()
          .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
          .remove(fragment).commitAllowingStateLoss();
    });
    // commitAllowingStateLoss lets the add run even after the host's state has been saved.
    getParentFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        .add(R.id.main_container, fragment).commitAllowingStateLoss();
  }


  private void swipeRefresh() {
    this.viewModel.inputs.swipeRefresh();
  }

  @Override
  public void onResume() {
    super.onResume();
    segmentManager().trackScreen(getContext(), "messenger_channels", null);
    channelOpened = false;
    browseChannelsOpened = false;
    createGroupOpened = false;
    channelInvitationOpened = false;
    // Signals that the screen is visible again.
    visibilitySubject.onNext(true);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a positive option is forwarded; zero or a negative result means no filter was picked.
    int selectedFilter = BaseBottomSheetDialogFragment.getSelectedOption(
        requestCode, resultCode, data);
    if (selectedFilter > 0) {
      this.viewModel.inputs.onFilterSelected(selectedFilter);
    }
  }

  @OnClick(R.id.actionBarThreadsAction)
  public void onThreadsActionClicked() {
    GwActivityStarter.activityThreadList(getActivity());
  }

  @OnClick(R.id.actionBarCreateAction)
  public void onDiscoverGroupsClicked() {
    // Logs a "Search Focused" event before opening the channel browse screen.
    segmentManager().trackEvent(getContext(),
        "Search Focused",
        SegmentEventLogger.searchTypeEvent("channel", "channel"));
    GwMessengerActivityStarter.activityChannelBrowse(getActivity(), null);
    browseChannelsOpened = true;
  }

  @OnClick(R.id.channel_btn_discover)
  public void onAddChannelClick() {
    viewModel.createChannel.onNext(true);
  }

  private void openChannel(GWChannel channel) {
    // blockingFirst waits on the calling thread until joinedChannels emits, and get() unwraps that
    // value for the router.
    GwMessengerActivityStarter.routeActivityFromStatus(
        getActivity(),
        channel,
        this.store.outputs()
            .channelsState()
            .joinedChannels()
            .blockingFirst().get(),
        null);
    channelOpened = true;
  }

  private void openChannelInvitation() {
    GwMessengerActivityStarter.activityChannelInvitation(getContext());
    channelInvitationOpened = true;
  }

  private void openChannelBrowse() {
    GwMessengerActivityStarter.activityChannelBrowse(getActivity(), null);
    browseChannelsOpened = true;
  }

  /**
   * The list index picks the action: 0 toggles mute, 1 toggles favorite, 2 asks to confirm
   * leaving. This relies on the item order returned by ChannelDialogActionUtils.
   */
  private AlertDialog channelActionDialog(GWChannel channel) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setItems(
        ChannelDialogActionUtils.getChannelItemAction(getContext(), channel),
        (dialog, which) -> {
          switch (which) {
            case 0:
              viewModel.inputs.channelMuteUnMute(channel);
              break;
            case 1:
              viewModel.inputs.channelFavUnFav(channel);
              break;
            case 2:
              leaveChannelConfirmationDialog(channel).show();
              break;
          }
        });
    return builder.create();
  }

  private AlertDialog leaveChannelConfirmationDialog(GWChannel channel) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage(leaveChannelString);
    // Only the positive button leaves the channel; cancel just dismisses.
    builder.setPositiveButton(R.string.ok, (dialog, which) -> viewModel.inputs.channelLeave(channel));
    builder.setNegativeButton(R.string.cancel, (dialog, which) -> {});
    return builder.create();
  }

  private AlertDialog maxChannelsReachedDialog() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage(maxChannelsString);
    builder.setPositiveButton(R.string.ok, (dialog, which) -> {});
    return builder.create();
  }

  /**
   * Looks the SegmentManager up from the app component on every call.
   */
  private SegmentManager segmentManager() {
    return Injector.getAppComponent().provideSegmentManager();
  }
}
