/*
 * Shows a list of users the caller passed in and lets the person report them one at a time. A
 * tapped row goes to the view model through the adapter. The view model can then ask this activity
 * to open ReportMemberActivity for that user, and it later asks the activity to finish with a
 * count of reported users. Back input is routed to the view model instead of closing the screen
 * directly.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.adapters.UserListActivityAdapter;
import org.solvoto.app.rx.domain.abuse.viewmodels.ReportUsersActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresActivityViewModel(ReportUsersActivityViewModel.class)
public class ReportUsersActivity extends RxActivityLifeCycle<ReportUsersActivityViewModel> {

    /**
     * Result extra holding the number of users reported in this session.
     */
    public static final String RESULT_REPORTED_USER_COUNT = "reported_user_count";

    @BindView(R.id.report_users_rv)
    RecyclerView recyclerView;

    private UserListActivityAdapter adapter;

    public static Intent newInstance(final Activity parent, final ArrayList<UserAbstract> userList) {
        final Intent intent = new Intent(parent, ReportUsersActivity.class);
        // The list is stored as a Serializable ArrayList under this key.
        intent.putExtra("user_list_to_report", userList);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_users);
        // setUpView must run before bindToViewModel, because adapter::setUsers evaluates adapter
        // immediately and would throw NullPointerException if it were still null.
        ButterKnife.bind(this);

        setUpView();

        // Set up view model
        bindToViewModel();
    }

    @OnClick(R.id.actionBarBackAction)
    void onToolbarBackButtonClicked(){
        viewModel.inputs.onBackButtonClicked();
    }

    /**
     * super is not called; the view model decides when to finish, through
     * finishWithReportedUserCountAsResult.
     */
    @Override
    public void onBackPressed() {
        viewModel.inputs.onBackButtonClicked();
    }

    private void setUpView() {
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        // The adapter is given the view model's inputs so that row interactions reach the view
        // model directly.
        adapter = new UserListActivityAdapter(viewModel.inputs);

        recyclerView.setAdapter(adapter);
    }

    private void bindToViewModel() {
        viewModel.outputs
                .usersToBeReported()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::setUsers);

        viewModel.outputs
                .showReportUserScreen()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showReportUserScreen);

        viewModel.outputs
                .finishWithReportedUserCountAsResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::finishWithReportedUserCountAsResult);

        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> displaySnackbar(e.getMessage()).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> displaySnackbar(s).show());
    }

    /**
     * Uses the view model's request code so that the returned result can be matched to this
     * request.
     */
    private void showReportUserScreen(UserAbstract userAbstract) {
        startActivityForResult(ReportMemberActivity.newInstance(this, userAbstract), ReportUsersActivityViewModel.REQUEST_CODE_REPORT_USER);
    }

    /**
     * Example: a count of 2 gives RESULT_OK, and 0 gives RESULT_CANCELED; the count is attached
     * either way.
     */
    private void finishWithReportedUserCountAsResult(int reportedUserCount) {
        final Intent intent = new Intent();
        intent.putExtra(RESULT_REPORTED_USER_COUNT, reportedUserCount);
        setResult(reportedUserCount > 0 ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }
}
