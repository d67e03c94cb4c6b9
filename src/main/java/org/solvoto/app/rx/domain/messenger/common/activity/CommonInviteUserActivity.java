/*
 * A screen for searching users and building a selection to invite, driven by
 * CommonInviteUserViewModel's inputs and outputs. onCreate binds the views, hands viewModel.inputs
 * to both adapters and pages the search list through a RecyclerViewPaginator. It then subscribes
 * to view-model streams tied to the lifecycle: results and loading states feed the search adapter,
 * the selected list toggles the horizontal strip and the send button, and errors appear as
 * snackbars. Typed text is throttled and sent on as a search term or a clear. Save or send asks
 * the view model to invite when something is selected; only a successful invite turns the initial
 * RESULT_CANCELED into RESULT_OK.
 */
package org.solvoto.app.rx.domain.messenger.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.messenger.common.adapter.CommonSearchUserAdapter;
import org.solvoto.app.rx.domain.messenger.common.adapter.CommonSelectedUserAdapter;
import org.solvoto.app.rx.domain.messenger.common.viewmodel.CommonInviteUserViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresActivityViewModel(CommonInviteUserViewModel.class)
public class CommonInviteUserActivity
  extends RxActivityLifeCycle<CommonInviteUserViewModel> {

    // UI ELEMENTS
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
    @BindView(R.id.textView34)
    TextView tvTitle;
    @BindView(R.id.btn_send_invitation)
    Button btnSendInvitation;
    @BindString(R.string.add_people_hint)
    String searchString;
    @BindString(R.string.channel_no_result)
    String searchNoResultString;
    @BindString(R.string.channles_invite_members)
    String inviteString;
    @BindString(R.string.channles_invite_sent)
    String successString;
    @BindString(R.string.channels_invitation_no_user_selected_error)
    String noUserSelectedString;

    /**
     * Requests further pages through viewModel.inputs.nextPage as the search list scrolls.
     */
    private RecyclerViewPaginator rvPaginator;

    private CommonSearchUserAdapter searchAdapter;
    private CommonSelectedUserAdapter selectedUseradapter;
    /**
     * Tracks whether the strip and separator are shown, so they are made visible only on the
     * change from an empty to a non-empty selection.
     */
    boolean isAlreadyVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set first so that leaving by any route other than a successful invite reports
        // cancellation.
        setResult(Activity.RESULT_CANCELED);
        setContentView(R.layout.activity_channel_invite);
        ButterKnife.bind(this);

        tvTitle.setText(getString(R.string.button_lbl_send_invitation));

        btnClear.setVisibility(View.GONE);
        etSearch.setHint(searchString);

        searchRv.setLayoutManager(new LinearLayoutManager(this));

        searchAdapter = new CommonSearchUserAdapter(
                searchNoResultString,
                viewModel.inputs);
        searchRv.setAdapter(searchAdapter);

        selectedUseradapter = new CommonSelectedUserAdapter(viewModel.inputs);
        invitedRv.setAdapter(selectedUseradapter);
        // Hidden until returnSelectedSearchItems delivers a non-empty list.
        invitedRv.setVisibility(View.GONE);

        rvPaginator = new RecyclerViewPaginator(searchRv, viewModel.inputs::nextPage, true);

        viewModel
          .outputs
          .searchResult()
          .compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .subscribe(searchAdapter::takeData);

        viewModel
          .outputs
          .emptySearchResult()
          .compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .subscribe(searchAdapter::takeEmptyResult);

        // The loading flag reaches the adapter as an int: true becomes 0 and false becomes 1.
        viewModel.outputs
          .searchLoading()
          .map(isLoading -> !isLoading ? 1 : 0)
          .compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .subscribe(searchAdapter::onLoading);

        // On success the keyboard is hidden before finishing with RESULT_OK; errors on this stream
        // go to handleErrors.
        viewModel.outputs
          .inviteSuccess()
          .compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(success -> {
              setResult(RESULT_OK);
              hideKeyboard(this);
              finish();
          }, this::handleErrors);

        // Both this stream and searchResult feed takeData, so the adapter shows whichever list was
        // emitted last.
        viewModel
          .returnUpdatedSearchItems
          .compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .subscribe(searchAdapter::takeData);

        viewModel
          .returnSelectedSearchItems
          .compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .subscribe(this::setSelectedUseradapter);

        // skipInitialValue stops a search for the text already present at binding. throttleLast
        // keeps only the last text in each 500 ms window, so typing "ann" within one window sends
        // a single search. observeOn returns to the main thread before btnClear is touched.
        RxTextView.textChanges(etSearch)
          .skipInitialValue()
          .throttleLast(500, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(this::search);

        // Errors without a message are dropped; displaySnackbar turns each message into a
        // Snackbar, which is then shown.
        viewModel
          .genericErrors()
          .compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .filter(e -> e.getMessage() != null)
          .map(e -> e.getMessage())
          .map(this::displaySnackbar)
          .subscribe(Snackbar::show);

        // Also carries the no-selection message pushed by onSavePressed.
        viewModel
          .errorMessages()
          .compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .map(this::displaySnackbar)
          .subscribe(Snackbar::show);
    }


    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View view) {
        onBackPressed();
    }

    @OnClick({R.id.actionBarSave, R.id.btn_send_invitation})
    public void onSavePressed(){

        // Reads the selection's latest value directly; both the toolbar save and the send button
        // arrive here.
        if(viewModel.returnSelectedSearchItems.getValue().size() > 0)
            viewModel.inputs.proceedInvite();
        else
            viewModel.errorMessages.onNext(noUserSelectedString);
    }

    /**
     * Emptying the text also passes through the textChanges stream, where empty text again
     * triggers searchClear.
     */
    @OnClick(R.id.btnClear)
    public void onSearchClear(View v) {
        btnClear.setVisibility(View.GONE);
        etSearch.setText("");
        viewModel.inputs.searchClear();
    }

    private void search(CharSequence charSequence) {
        // Empty text hides the clear button and resets the search; any other text shows it and
        // searches for the term.
        if (charSequence.length() == 0) {
            btnClear.setVisibility(View.GONE);
            viewModel.inputs.searchClear();
        } else {
            btnClear.setVisibility(View.VISIBLE);
            viewModel.inputs.searchTerm(charSequence.toString());
        }
    }

    private void setSelectedUseradapter(final List<Person> users) {

        // An empty selection hides the strip and disables the send button, while the toolbar save
        // stays enabled and relies on the check in onSavePressed.
        if(users.isEmpty()){
            invitedRv.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            isAlreadyVisible = false;
            btnSendInvitation.setEnabled(false);
        } else {
            if(!isAlreadyVisible) {
                invitedRv.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
                isAlreadyVisible = true;
            }

            // The adapter receives the full current list each time.
            selectedUseradapter.takeUser(users);
            btnSendInvitation.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The view model is told before the base class tears down.
        viewModel.inputs.activityFinished();
        super.onDestroy();
    }

    public static void hideKeyboard(Activity activity) {

        InputMethodManager imm =
          (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        View currFocusView = activity.getCurrentFocus();

        // With no focused view, a new View is used so that getWindowToken can still be called.
        if (currFocusView == null)
            currFocusView = new View(activity);

        imm.hideSoftInputFromWindow(currFocusView.getWindowToken(), 0);
    }

    public static Intent newInstance(Context context, GWChannel channel) {

        Intent intent = new Intent(context, CommonInviteUserActivity.class);
        // GWChannel must be Parcelable or Serializable for putExtra to accept it, and whatever
        // reads the extra must use this same key.
        intent.putExtra("org.solvoto.channel.data", channel);
        return intent;
    }
}
