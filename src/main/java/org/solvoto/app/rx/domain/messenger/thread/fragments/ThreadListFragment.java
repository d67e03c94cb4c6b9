/*
 * Shows the user's conversation list with pending message requests, driven by ThreadListViewModel.
 * onCreateView inflates the binding and gives the view model inputs to the header buttons, the
 * swipe refresh, ThreadListAdapter and a RecyclerViewPaginator. It then subscribes to each view
 * model output, each bound to the lifecycle and composed with Transformers.observeForUI(). Most
 * outputs feed the adapter: threads, filter, requests, empty view, and single-thread updates and
 * removals. The others start screens, the filter dialog or a Snackbar.
 */
package org.solvoto.app.rx.domain.messenger.thread.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import org.solvoto.app.R;
import org.solvoto.app.databinding.FragmentThreadsTabBinding;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.messenger.chat.activities.MessageRequestsActivity;
import org.solvoto.app.rx.domain.messenger.thread.adapters.ThreadListAdapter;
import org.solvoto.app.rx.domain.messenger.thread.util.ThreadUtils;
import org.solvoto.app.rx.domain.messenger.thread.viewmodels.ThreadListViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;

/**
 * The user's private conversations (threads), with the pending message requests above them. The
 * `viewModel` field comes from RxFragmentLifeCycle, typed by the annotation below.
 */
@RequiresFragmentViewModel(ThreadListViewModel.class)
public class ThreadListFragment extends RxFragmentLifeCycle<ThreadListViewModel> {

  /**
   * Set in onCreateView and cleared in onDestroyView, so it holds a value only while the view
   * exists.
   */
  private FragmentThreadsTabBinding binding;
  private ThreadListAdapter adapter;
  private RecyclerViewPaginator paginator;

  public static ThreadListFragment newInstance() {
    return new ThreadListFragment();
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = FragmentThreadsTabBinding.inflate(inflater, container, false);

    binding.actionBarTitle.setText(R.string.messages);
    binding.actionBarBackAction.setOnClickListener(v -> requireActivity().onBackPressed());
    binding.actionBarCreateAction.setOnClickListener(v -> viewModel.inputs.onCreateThreadClick());

    // The adapter gets the view model inputs, so row actions go straight to the view model.
    adapter = new ThreadListAdapter(viewModel.inputs);
    // The adapter starts on ThreadUtils.FILTER_ALL before any output delivers a filter; this
    // matches dialog item 0.
    adapter.takeFilter(ThreadUtils.FILTER_ALL);
    binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerview.setAdapter(adapter);

    binding.swipeRefresh.setOnRefreshListener(() -> viewModel.inputs.swipeRefresh());
    // Hands viewModel.inputs::nextPage to a RecyclerViewPaginator on this list; the paginator is
    // kept in a field next to the adapter.
    paginator = new RecyclerViewPaginator(binding.recyclerview, viewModel.inputs::nextPage, true);

    // One refreshing flag drives both the swipe spinner and the adapter's refreshing state, so the
    // two stay in step.
    viewModel.outputs.isRefreshing()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> {
          binding.swipeRefresh.setRefreshing(b);
          adapter.takeRefreshing(b);
        });

    // Plain lists arrive here and leave the adapter's current filter unchanged;
    // sortedConversations below brings a filter along with its list.
    viewModel.outputs.conversations()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::takeThreads);

    // A new filter changes both the header title and the rows.
    viewModel.outputs.sortedConversations()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(pair -> {
          // The filter is handed over before the threads, so the adapter already holds the new
          // filter when it takes the new list.
          adapter.takeFilter(pair.second);
          adapter.takeThreads(pair.first);
        });

    viewModel.outputs.messageRequests()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::takeMessageRequests);

    viewModel.outputs.showEmptyView()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::takeShowEmptyView);

    viewModel.outputs.threadUpdated()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::updateThread);

    viewModel.outputs.threadDeleted()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::removeThread);

    viewModel.outputs.openThread()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::openThread);

    viewModel.outputs.launchCreateThread()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> GwMessengerActivityStarter.activityCreateThread(getContext()));

    viewModel.outputs.openMessageRequests()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> startActivity(MessageRequestsActivity.Companion.newInstance(requireContext())));

    viewModel.outputs.showFilterDialog()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> filterDialog().show());

    // Each error message appears as a long Snackbar on the fragment's root view.
    viewModel.errorMessages()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(message -> Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show());

    // The first load is triggered only after every output above has a subscriber.
    viewModel.inputs.refresh();

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding with the view; the next onCreateView inflates a new one.
    binding = null;
  }

  private void openThread(GWThread thread) {
    // Opens the thread together with its participant list; the last argument is null on this path.
    GwMessengerActivityStarter.activityMessengerThread(
        getContext(), thread, thread.getParticipantsList(), null);
  }

  /**
   * The item index is the filter code, in ThreadUtils order: all, read, sent, received, unread,
   * starred.
   */
  private AlertDialog filterDialog() {
    final String[] items = {
        getString(R.string.messages),
        getString(R.string.messenger_filter_read),
        getString(R.string.messenger_filter_sent),
        getString(R.string.messenger_filter_received),
        getString(R.string.messenger_filter_unread),
        getString(R.string.messenger_filter_starred)};
    // Example: tapping the fifth item passes which = 4 to onFilterSelected, which is the unread
    // filter in the order listed above.
    return new AlertDialog.Builder(requireContext())
        .setItems(items, (dialog, which) -> viewModel.inputs.onFilterSelected(which))
        .create();
  }
}
