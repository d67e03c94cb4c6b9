/*
 * Shows a searchable list of channels and lets the user open one or start creating one. onCreate
 * binds the views, builds the list adapter and paginator, then subscribes to the view model's
 * outputs. Search text flows from the edit field through a debounce into search, which passes
 * either searchTerm or searchClear to the view model. The channel count and joined channels come
 * from the shared store and are read when the user creates or opens a channel. Every subscription
 * is tied to the activity lifecycle, and onDestroy tells the view model the screen is done.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter.routeActivityFromStatus;
import static org.solvoto.app.rx.libs.transformers.Transformers.observeForUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelSearchAdapterActivity;
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelSearchViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.GwConfig;

@Deprecated
@RequiresActivityViewModel(ChannelSearchViewModel.class)
public class ChannelSearchActivity extends RxActivityLifeCycle<ChannelSearchViewModel> {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.btnClear) TextView btnClear;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.actionBarBackAction) TextView btnClose;

    /**
     * Used as the hint of the search field in onCreate.
     */
    @BindString(R.string.discover_groups) String searchString;
    /**
     * Message of the dialog shown once the channel limit is reached.
     */
    @BindString(R.string.channels_maximum_count) String maxChannelsString;

    private LinearLayoutManager linearLayoutManager;
    private RecyclerViewPaginator rvPaginator;
    private ChannelSearchAdapterActivity adapter;

    /**
     * Builds a plain explicit Intent with no extras, since the screen takes no arguments.
     */
    public static Intent newInstance(final Context context) {
        return new Intent(context, ChannelSearchActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_close_search);
        // Binding has to follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);

        etSearch.setHint(searchString);
        // The clear button stays hidden until search receives a non-empty term.
        btnClear.setVisibility(View.GONE);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the view model inputs, so its rows can call them directly.
        adapter = new ChannelSearchAdapterActivity(viewModel.inputs);
        recyclerView.setAdapter(adapter);
        // The paginator is handed nextPage as its callback for loading more results as the list
        // scrolls.
        rvPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::nextPage, true);

        viewModel.outputs.channelsSearchResult()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(adapter::takeData);

        viewModel.outputs.emptySearchResult()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(adapter::takeEmptyResult);

        // The loading flag is inverted into an int before it reaches the adapter: true (loading)
        // becomes 0 and false becomes 1.
        viewModel.outputs.searchLoading()
                .map(b -> !b ? 1 : 0)
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .subscribe(adapter::onLoading);

        // withLatestFrom pairs each create request with the most recent total channel count and
        // passes on only the count. A request made before the store has emitted any count is
        // dropped.
        viewModel.openCreateChannel
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .withLatestFrom(store.outputs().channelsState().totalChannelsCount(), (b, integer) -> integer)
                .subscribe(this::openCreateChannelActivity);

        // blockingFirst waits on the calling thread for the store's first joined-channels value
        // before routing to the chosen channel.
        viewModel.openChannel
                .compose(bindToLifecycle())
                .subscribe(
                        channel -> routeActivityFromStatus(this, channel,
                                store.outputs().channelsState().joinedChannels().blockingFirst().get(), null));

        // The initial value is skipped, so nothing is sent until the text changes. Only
        // the last text after 500 ms without typing is searched, so typing "abc" quickly gives one
        // search for "abc". debounce emits off the main thread, so observeOn must come before
        // search touches views.
        RxTextView.textChanges(etSearch)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::search);

        // Errors whose message is null are filtered out, so displaySnackbar only ever receives
        // text.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .filter(e -> e.getMessage() != null)
                .map(e -> e.getMessage())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .compose(observeForUI())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());
    }

    /**
     * Click handler for the action bar back button, which hands off to the activity's normal back
     * handling.
     */
    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(final View v) {
        onBackPressed();
    }

    /**
     * Setting the text to "" emits a change that only arrives after the debounce, so the view
     * model is reset explicitly here.
     */
    @OnClick(R.id.btnClear)
    public void onSearchClear(final View v) {
        btnClear.setVisibility(View.GONE);
        etSearch.setText("");
        viewModel.inputs.searchClear();
    }

    /**
     * Receives the debounced text. Empty text hides the clear button and resets the view model;
     * any other text shows the button and searches for the text as a String.
     */
    private void search(final CharSequence term) {
        if (term.length() == 0) {
            btnClear.setVisibility(View.GONE);
            viewModel.inputs.searchClear();
        } else {
            btnClear.setVisibility(View.VISIBLE);
            viewModel.inputs.searchTerm(term.toString());
        }
    }

    /**
     * The limit dialog shows when the count is at or above GwConfig.getMaxChannel(); below it the
     * create-channel sheet opens. With a limit of 10, a count of 10 shows the dialog and 9 opens
     * the sheet.
     */
    private void openCreateChannelActivity(final int totalChannels) {
        if (totalChannels >= GwConfig.getMaxChannel())
            maxChannelsReachedDialog().show();
        else
            new CreateChannelBottomSheetFragment().show(getSupportFragmentManager(), "");
    }

    /**
     * The dialog only informs the user: the OK button's empty listener just lets it close.
     */
    private AlertDialog maxChannelsReachedDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(maxChannelsString);
        builder.setPositiveButton(R.string.ok, (di, i) -> {});
        return builder.create();
    }

    @Override
    protected void onDestroy() {
        // The view model is told before the superclass tears the activity down.
        viewModel.inputs.activityFinished();
        super.onDestroy();
    }
}
