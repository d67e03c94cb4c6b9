/*
 * A screen for choosing people and starting a messenger thread with them. Typed text is throttled
 * and passed to the view model either as a search term or as a clear. The view model's output
 * streams then fill the search-result adapter, the strip of selected people, the loading and empty
 * rows, and the snackbars. Both adapters get viewModel.inputs as their delegate. Save and invite
 * ask the view model to proceed only when the current selection is non-empty. When the view model
 * emits its result list, the thread screen opens and this activity finishes.
 */
package org.solvoto.app.rx.domain.messenger.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.messenger.common.adapter.CommonSearchUserAdapter;
import org.solvoto.app.rx.domain.messenger.common.adapter.CommonSelectedUserAdapter;
import org.solvoto.app.rx.domain.messenger.common.viewmodel.ThreadCreateViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresActivityViewModel(ThreadCreateViewModel.class)
public class ThreadCreateActivity extends RxActivityLifeCycle<ThreadCreateViewModel> {

    //Views inside the activity
    @BindView(R.id.recycler_view)
    RecyclerView searchRv;
    @BindView(R.id.rvHorizontal)
    RecyclerView invitedRv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.actionBarSave)
    TextView btnSave;
    @BindView(R.id.btnClear)
    TextView btnClear;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.btn_send_invitation)
    Button btnSendInvitation;

    //String resources
    @BindString(R.string.title_messenger_search)
    String searchString;
    @BindString(R.string.create)
    String inviteString;
    @BindString(R.string.channel_no_result)
    String searchNoResultString;
    @BindString(R.string.channels_invitation_no_user_selected_error)
    String noUserSelectedString;
    @BindString(R.string.channles_invite_sent)
    String successString;

    //Adapters and pagination
    private RecyclerViewPaginator rvPaginator;
    private CommonSearchUserAdapter searchAdapter;
    private CommonSelectedUserAdapter selectedUseradapter;

    /**
     * Records whether the selected-people strip and the separator are already shown.
     * setSelectedUseradapter then changes their visibility only when the selection goes from empty
     * to non-empty, and resets this flag when it empties.
     */
    boolean isAlreadyVisible = false;

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent newInstance(final Context context) {
        return new Intent(context, ThreadCreateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_invite);
        // Must run after setContentView, because the binding looks up views under the window's
        // decor view. Every view and string field used below stays unset until this call.
        ButterKnife.bind(this);
        // The clear button stays hidden until search() receives non-empty text.
        btnClear.setVisibility(View.GONE);
        etSearch.setHint(searchString);
        btnSave.setText(inviteString);
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned inside the call so the field and the RecyclerView hold the same
        // instance. The view model inputs act as the adapter's delegate.
        searchRv.setAdapter(searchAdapter = new CommonSearchUserAdapter(searchNoResultString, viewModel.inputs));
        invitedRv.setAdapter(selectedUseradapter = new CommonSelectedUserAdapter(viewModel.inputs));
        // Hidden until the first non-empty selection reaches setSelectedUseradapter.
        invitedRv.setVisibility(View.GONE);
        // The paginator is given the search list and nextPage as its callback.
        rvPaginator = new RecyclerViewPaginator(searchRv, viewModel.inputs::nextPage, true);

        viewModel.outputs.searchResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(searchAdapter::takeData);

        viewModel.outputs.emptySearchResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(searchAdapter::takeEmptyResult);

        // Turns the loading flag into an int for the adapter: true becomes 0 and false becomes 1.
        // onLoading stores that int as the single item of the loading section.
        viewModel.outputs.searchLoading()
                .map(isLoading -> !isLoading ? 1 : 0)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(searchAdapter::onLoading);

        // On success a snackbar is shown and the screen closes. Errors on this stream go to
        // handleErrors instead.
        viewModel.outputs.inviteSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(b -> {
                    displaySnackbar(successString).show();
                    finish();
                }, this::handleErrors);

        // A second source of result lists, so changes made by the view model also replace the
        // whole results section.
        viewModel.returnUpdatedSearchItems
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(searchAdapter::takeData);

        // Each selection list decides the strip's visibility and contents and the send button's
        // enabled state.
        viewModel.returnSelectedSearchItems
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setSelectedUseradapter);

        // Opens the thread screen with the emitted list as the third argument and null for the
        // others, then closes this screen.
        viewModel.activityResultItem
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(list -> {
                    GwMessengerActivityStarter.activityMessengerThread(this, null, list, null);
                    finish();
                });

        // The initial text is skipped; emptied text reaches search(), which clears the search.
        // throttleLast sends only the newest text in each 500 ms window, so "a", "ab", "abc" typed
        // within one window send just "abc". The result is moved to the main thread because
        // search() changes view visibility.
        RxTextView.textChanges(etSearch)
                .skipInitialValue()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::search);

        // Errors without a message are dropped, because only the message string is passed to
        // displaySnackbar.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(e -> e.getMessage() != null)
                .map(Throwable::getMessage)
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());

        // The no-selection message pushed by onSavePressed also arrives here and appears as a
        // snackbar.
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());
    }

    /**
     * Routes the action-bar back arrow into the normal back handling.
     */
    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View view) {
        onBackPressed();
    }

    @OnClick({R.id.actionBarSave, R.id.btn_send_invitation})
    public void onSavePressed(View view) {
        // Reads the current selection synchronously. With one or more people the invite proceeds;
        // with none, the error string goes through errorMessages and appears via the subscription
        // set up in onCreate.
        if (viewModel.returnSelectedSearchItems.getValue().size() > 0) {
            viewModel.inputs.proceedInvite();
        } else {
            viewModel.errorMessages.onNext(noUserSelectedString);
        }
    }

    @OnClick(R.id.btnClear)
    public void onSearchClear(View view) {
        btnClear.setVisibility(View.GONE);
        // Clearing the text also fires textChanges, so after the throttle search() runs with empty
        // text and calls searchClear a second time.
        etSearch.setText("");
        viewModel.inputs.searchClear();
    }

    /**
     * Empty text hides the clear button and clears the search. Any other text shows the button and
     * sends the term; for example "abc" leads to searchTerm("abc").
     */
    private void search(CharSequence charSequence) {
        if (charSequence.length() == 0) {
            btnClear.setVisibility(View.GONE);
            viewModel.inputs.searchClear();
        } else {
            btnClear.setVisibility(View.VISIBLE);
            viewModel.inputs.searchTerm(charSequence.toString());
        }
    }

    /**
     * An empty list hides the strip and separator, resets the visibility flag and disables
     * sending, but leaves the adapter's old rows in place. A non-empty list shows the strip once,
     * hands the list to the adapter and enables sending.
     */
    private void setSelectedUseradapter(List<Person> list) {
        if (list.isEmpty()) {
            invitedRv.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            isAlreadyVisible = false;
            btnSendInvitation.setEnabled(false);
        } else {
            if (!isAlreadyVisible) {
                invitedRv.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
                isAlreadyVisible = true;
            }
            // The adapter receives every non-empty list, even when visibility does not change.
            selectedUseradapter.takeUser(list);
            btnSendInvitation.setEnabled(true);
        }
    }
}
