/*
 * Lists users so that each can be blocked or unblocked, and on exit reports how many ended up
 * blocked. The adapter receives the view model's inputs directly, so row actions go straight to
 * the view model. The activity only renders the view model's outputs: the user list, an unblock
 * confirmation dialog, the block confirmation screen, a snackbar after an unblock, and errors.
 * Both the toolbar back button and the system back button go through the view model. The view
 * model decides when to emit the blocked count that closes the activity with a result.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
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
import org.solvoto.app.rx.domain.abuse.viewmodels.BlockUsersActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresActivityViewModel(BlockUsersActivityViewModel.class)
public class BlockUsersActivity extends RxActivityLifeCycle<BlockUsersActivityViewModel> {
  /**
   * Public so that the calling activity can read the count from the result intent.
   */
  public static final String RESULT_BLOCKED_USER_COUNT = "blocked_user_count";
  /**
   * Passing an ArrayList resolves to putExtra(String, Serializable), so every UserAbstract in the
   * list must also serialize when the intent is marshalled.
   */
  private static final String INTENT_USER_LIST_TO_BLOCK = "user_list_to_block";

  @BindView(R.id.block_users_rv) RecyclerView recyclerView;

  private UserListActivityAdapter adapter;

  public static Intent newInstance(final Activity parent, final ArrayList<UserAbstract>
      userListToBlock) {
    final Intent intent = new Intent(parent, BlockUsersActivity.class);
    intent.putExtra(INTENT_USER_LIST_TO_BLOCK, userListToBlock);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_block_users);
    ButterKnife.bind(this);

    // setUpView must run first. The method reference adapter::setUsers in bindToViewModel reads
    // adapter right away and would throw a NullPointerException while it is still null.
    setUpView();
    bindToViewModel();
  }

  @OnClick(R.id.actionBarBackAction)
  void onToolbarBackButtonClicked() {
    viewModel.inputs.onBackButtonClicked();
  }

  /**
   * super is not called, so the system back button never closes the screen directly. Within this
   * class, the activity only finishes in finishWithBlockedUserCountAsResult.
   */
  @Override
  public void onBackPressed() {
    viewModel.inputs.onBackButtonClicked();
  }

  private void setUpView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new UserListActivityAdapter(viewModel.inputs);
    recyclerView.setAdapter(adapter);
  }

  private void bindToViewModel() {
    this.viewModel
        .outputs
        .usersToBeBlocked()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(adapter::setUsers);

    this.viewModel
        .outputs
        .showConfirmUnblockActionDialog()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::showConfirmUnblockActionDialog);

    this.viewModel
        .outputs
        .showBlockConfirmationScreen()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::showBlockConfirmationScreen);

    this.viewModel
        .outputs
        .showUnblockConfirmation()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::showUnblockConfirmation);

    this.viewModel
        .outputs
        .finishWithBlockedUserCountAsResult()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::finishWithBlockedUserCountAsResult);

    // The error streams only switch to the main thread before showing a snackbar, rather than
    // composing observeForUI like the outputs above.
    this.viewModel
        .genericErrors()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(errorEnvelope -> displaySnackbar(errorEnvelope.getMessage()).show());

    this.viewModel
        .errorMessages()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(errorMessage -> displaySnackbar(errorMessage).show());
  }

  /**
   * OK forwards this user to the view model as a confirmed unblock. Cancel only dismisses the
   * dialog, and the view model is told nothing.
   */
  private void showConfirmUnblockActionDialog(final UserAbstract userToBlock) {
    new AlertDialog.Builder(this)
        .setMessage(R.string.unblock_confirm_message)
        .setPositiveButton(R.string.ok, ((dialog, which) -> {
          this.viewModel.inputs.onUnblockUserActionConfirmed(userToBlock);
        }))
        .setNegativeButton(R.string.cancel, ((dialog, which) -> {
          dialog.dismiss();
        }))
        .create()
        .show();
  }

  private void showBlockConfirmationScreen(final UserAbstract blockedUser) {
    // The confirmation screen opens on top of this one, and this list stays open underneath.
    GwActivityStarter.activityBlockConfirmation(this, blockedUser);
  }

  /**
   * The snackbar text is the same fixed string for whichever user was unblocked.
   */
  private void showUnblockConfirmation(final UserAbstract unblockedUser) {
    displaySnackbar(getString(R.string.successful_unblock)).show();
  }

  /**
   * A count of 0 gives RESULT_CANCELED and a count of 2 gives RESULT_OK. The extra carries the
   * count in both cases, so callers can read 0 as well.
   */
  private void finishWithBlockedUserCountAsResult(final int blockedUserCount) {
    final Intent intent = new Intent();
    intent.putExtra(RESULT_BLOCKED_USER_COUNT, blockedUserCount);
    setResult(blockedUserCount > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
    finish();
  }

}
