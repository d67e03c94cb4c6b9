/*
 * Shows the settings screen for a messenger thread: a title, a collage of up to four participant
 * pictures and a list of sections that the adapter builds from the view model's data. Taps in the
 * list and in the dialogs go to viewModel.inputs. The streams in viewModel.outputs drive what the
 * screen does in return: dialogs, the profile, report and block screens, snackbars, and finishing
 * with a result code. onCreate must bind the views and create the adapter before bindToViewModel
 * subscribes, because the displayData handler writes into both. A successful result from either
 * report screen is passed back as this activity's own result.
 */
package org.solvoto.app.rx.domain.messenger.thread.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.util.DomainLogicExtensionKt;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.activities.BlockUsersActivity;
import org.solvoto.app.rx.domain.abuse.activities.ReportMemberActivity;
import org.solvoto.app.rx.domain.abuse.activities.ReportUsersActivity;
import org.solvoto.app.rx.domain.messenger.thread.adapters.ThreadSettingAdapter;
import org.solvoto.app.rx.domain.messenger.thread.viewmodels.ThreadSettingViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;

/**
 * viewModel, store, getCurrentUser, displaySnackbar and bindToLifecycle are inherited from
 * RxActivityLifeCycle, and the annotation names ThreadSettingViewModel as the view model type.
 */
@RequiresActivityViewModel(ThreadSettingViewModel.class)
public class ThreadSettingActivity extends RxActivityLifeCycle<ThreadSettingViewModel> {

    @BindView(R.id.thread_settings_tv_title)
    TextView tvTitle;
    @BindView(R.id.thread_settings_rv)
    RecyclerView recyclerView;
    @BindView(R.id.thread_settings_picture_collage)
    ConstraintLayout pictureLayout;
    @BindView(R.id.thread_settings_iv_pic_1)
    ImageView ivPicture1;
    @BindView(R.id.thread_settings_iv_pic_2)
    ImageView ivPicture2;
    @BindView(R.id.thread_settings_iv_pic_3)
    ImageView ivPicture3;
    @BindView(R.id.thread_settings_iv_pic_4)
    ImageView ivPicture4;
    @BindString(R.string.messenger_leave_confirmation)
    String leaveConfirmationString;
    @BindString(R.string.messenger_confirm_block_user)
    String blockConfirmationString;
    /**
     * These four labels are shown in the user action dialog and are also compared against the
     * tapped item's text to choose the input call, so if two of them had the same text, the later
     * branch could never be reached.
     */
    @BindString(R.string.block_user)
    String blockMemberString;
    @BindString(R.string.unblock_user)
    String unblockMemberString;
    @BindString(R.string.report_user)
    String reportMemberString;
    @BindString(R.string.view_profile)
    String viewProfileString;


    /**
     * Created once in onCreate and refilled by bindUi each time displayData emits.
     */
    private ThreadSettingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thread_settings);
        // Fills every @BindView and @BindString field, so it must run after setContentView and
        // before any of those fields is read.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the inputs so that row taps reach the view model, and it is assigned
        // before bindToViewModel because bindUi calls adapter.initializeSections.
        recyclerView.setAdapter(adapter = new ThreadSettingAdapter(viewModel.inputs));
        bindToViewModel();

    }

    /**
     * Intent creator
     *
     * @param context The intent context
     * @param thread  The thread with all the data
     * @return The activity intent
     */
    @NonNull
    public static Intent newInstance(@NonNull Context context, @NonNull GWThread thread, @NonNull String source) {
        @NonNull final Intent intent = new Intent(context, ThreadSettingActivity.class);
        intent.putExtra("org.solvoto.threads.data", thread);
        // TextUtils.isEmpty is true for both null and "", so in either case the source extra is
        // left out of the intent entirely.
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra("org.solvoto.intent.activity.source", source);
        }
        return intent;
    }

    /**
     * Wired to the layout's back button by the generated binding, with a debouncing listener.
     */
    @OnClick(R.id.thread_settings_btn_back)
    public void onBackClick() {
        super.onBackPressed();
    }

    private void bindToViewModel() {
        // Every output is tied to the activity lifecycle through bindToLifecycle and is delivered
        // on the UI thread, through Transformers.observeForUI or observeOn(mainThread), because
        // each handler touches views or starts screens.
        viewModel.outputs.displayData()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindUi);
        viewModel.outputs.showLeaveConfirmationDialog()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(b -> showLeaveConfirmationDialog());
        viewModel.outputs.showUserProfile()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showUserProfile);
        viewModel.outputs.showUserActionPopup()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showActionsForUser);
        viewModel.outputs.showReportUserScreen()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showReportUserScreen);
        viewModel.outputs.showReportUserListScreen()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showReportUserListScreen);

        viewModel.outputs.showConfirmUnblockActionDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showConfirmUnblockActionDialog);
        viewModel.outputs.showBlockConfirmationScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBlockConfirmationScreen);
        viewModel.outputs.showUnblockConfirmation()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUnblockConfirmation);
        viewModel.outputs.showBlockUserListScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBlockUserListScreen);
        viewModel.outputs.finishWithResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::finishWithResult);

        // genericErrors carries exceptions, so their message is shown, while errorMessages already
        // carries the text to display.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> displaySnackbar(e.getMessage()).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> displaySnackbar(s).show());
    }

    //region UI
    private void bindUi(@NonNull Pair<GWThread, Boolean> threadResult) {
        // The whole pair, including the Boolean, is passed on to the adapter; only the thread is
        // used for the title and pictures.
        final GWThread thread = threadResult.first;
        tvTitle.setText(DomainLogicExtensionKt.getThreadName(thread, this, 3));
        bindPicture(thread);
        adapter.initializeSections(threadResult);
    }

    private void bindPicture(@NonNull final GWThread thread) {
        final List<UserAbstract> participants = thread.getParticipantsListWithoutLoggedUser();
        // Visibility is reset on every call because displayData can emit again with fewer
        // participants; for example, going from 3 to 1 participant would otherwise leave slots 2
        // and 3 showing stale pictures.
        ivPicture1.setVisibility(View.VISIBLE);
        ivPicture2.setVisibility(View.GONE);
        ivPicture3.setVisibility(View.GONE);
        ivPicture4.setVisibility(View.GONE);

        final int size = participants.size();
        // With no other participants, the logged-in user's own picture fills the first slot, and
        // the method returns before requestLayout.
        if (size == 0) {
            getCurrentUser().getPerson().setProfilePictureIntoImageView(this, ivPicture1, getCurrentUser().getPerson().getPictureName());
            return;
        }
        UserAbstract user = participants.get(0);
        user.setProfilePictureIntoImageView(this, ivPicture1, user.getPictureName());

        // Each further slot is shown only when enough participants exist: 2 participants show
        // slots 1 and 2, and slots 3 and 4 stay GONE.
        if (size > 1) {
            ivPicture2.setVisibility(View.VISIBLE);
            UserAbstract user2 = participants.get(1);
            user2.setProfilePictureIntoImageView(this, ivPicture2, user2.getPictureName());

        }
        if (size > 2) {
            ivPicture3.setVisibility(View.VISIBLE);
            UserAbstract user3 = participants.get(2);
            user3.setProfilePictureIntoImageView(this, ivPicture3, user3.getPictureName());

        }
        // Participants after the fourth are never drawn.
        if (size > 3) {
            ivPicture4.setVisibility(View.VISIBLE);
            UserAbstract user4 = participants.get(3);
            user4.setProfilePictureIntoImageView(this, ivPicture4, user4.getPictureName());
        }

        // Asks the collage to re-measure after the slot visibilities changed.
        pictureLayout.requestLayout();
    }
    //endregion

    //region Output actions
    private void finishWithResult(int result) {
        // The result is set before finish so that the caller receives this code.
        setResult(result);
        finish();
    }

    private void showLeaveConfirmationDialog() {
        new AlertDialog.Builder(this)
                .setMessage(leaveConfirmationString)
                .setPositiveButton(R.string.ok, (di, i) -> viewModel.inputs.onLeaveConfirmed())
                .setNegativeButton(R.string.cancel, (di, i) -> di.dismiss())
                .create()
                .show();
    }

    private void showUserProfile(UserAbstract user) {
        GwActivityStarter.activityProfile(this, user, "messenger_settings");
    }

    private void showActionsForUser(UserAbstract user) {
        // take(1) reads the blocked id list once, so the dialog reflects the block state at the
        // moment it opens and is not rebuilt if that list changes later.
        store.reportsOutputs().blockedByIds().take(1).subscribe(list -> {
            final boolean isBlocked = list.contains(user.getId());
            final List<CharSequence> actions = new ArrayList<>();
            actions.add(viewProfileString);
            // The second item toggles between unblock and block, depending on whether this user's
            // id is in the blocked list.
            actions.add(isBlocked ? unblockMemberString : blockMemberString);
            actions.add(reportMemberString);

            final CharSequence[] items = actions.toArray(new CharSequence[]{});
            new AlertDialog.Builder(this)
                    .setItems(items, (dialog, which) -> {
                        // which indexes into items, and the chosen action is found by matching its
                        // text against the bound label strings.
                        final String userAction = items[which].toString();
                        if (userAction.equals(viewProfileString)) {
                            viewModel.inputs.onViewUserProfile(user);
                        } else if (userAction.equals(blockMemberString)) {
                            viewModel.inputs.onBlockUser(user);
                        } else if (userAction.equals(unblockMemberString)) {
                            viewModel.inputs.onUnblockUser(user);
                        } else if (userAction.equals(reportMemberString)) {
                            viewModel.inputs.onReportUser(user);
                        }
                    })
                    .create()
                    .show();
        });
    }

    private void showReportUserScreen(UserAbstract user) {
        // The request code 31337 is matched in onActivityResult.
        startActivityForResult(
                ReportMemberActivity.newInstance(this, user),
                31337);
    }

    private void showReportUserListScreen(List<UserAbstract> usersToReport) {
        // The list is copied into an ArrayList to fit the parameter type of newInstance; 31338 is
        // matched in onActivityResult.
        startActivityForResult(ReportUsersActivity.newInstance(this, new ArrayList<>(usersToReport)),
                31338);
    }

    private void showConfirmUnblockActionDialog(UserAbstract userToBlock) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.unblock_confirm_message)
                .setPositiveButton(R.string.ok, (di, i) -> viewModel.inputs.onUnblockUserActionConfirmed(userToBlock))
                .setNegativeButton(R.string.cancel, (di, i) -> di.dismiss())
                .create()
                .show();
    }

    private void showBlockConfirmationScreen(UserAbstract blockedUser) {
        GwActivityStarter.activityBlockConfirmation(this, blockedUser);
    }

    private void showUnblockConfirmation(UserAbstract user) {
        displaySnackbar(getString(R.string.successful_unblock)).show();
    }

    private void showBlockUserListScreen(List<UserAbstract> usersToBlock) {
        // The list is copied into an ArrayList for newInstance, and the screen is started with
        // request code 31339.
        startActivityForResult(
                BlockUsersActivity.newInstance(this, new ArrayList<>(usersToBlock)),
                31339);
    }

    //endregion

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the two report request codes with RESULT_OK set result 9999, and the activity does
        // not finish here; a later setResult, such as the one in finishWithResult, replaces this
        // value.
        if (requestCode == 31337 || requestCode == 31338) {
            if (resultCode == RESULT_OK) {
                setResult(9999);
            }
        }
    }
}
