/*
 * One screen serving both help and feedback, with the mode chosen by the title the view model
 * emits. The two factory methods each log their own analytics screen when the intent is built and
 * put a localized title under the title extra. In onCreate the save button is relabelled, and each
 * title emission rebuilds the list with a NeedHelpAdapter told whether it is in feedback mode. A
 * submitted signal closes the screen, isProcessing swaps the save button for a spinner, and both
 * error streams surface as snackbars.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackScreen;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.setting.adapters.NeedHelpAdapter;
import org.solvoto.app.rx.domain.setting.inputs.SettingsSaveInput;
import org.solvoto.app.rx.domain.setting.viewmodels.NeedHelpViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(NeedHelpViewModel.class)
public class NeedHelpActivity extends RxActivityLifeCycle<NeedHelpViewModel> {
    private static final String TAG = NeedHelpViewModel.class.getSimpleName();
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.loader) SpinKitView avLoader;
    @BindView(R.id.actionBarSave) TextView saveBtn;
    private NeedHelpAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    public SettingsSaveInput saveInput;
    @BindString(R.string.lbl_need_help) String helpTitle;
    @BindString(R.string.feedback_title) String feedbackTitle;
    @BindString(R.string.submit) String activitySaveString;

    public static Intent newInstanceHelp(final Context context) {
        // Tracking happens when the intent is built, not when the screen appears, so each call
        // logs a visit even if the intent is never started.
        Injector.getAppComponent().provideSegmentManager().trackItem(TrackScreen.SettingsHelp.INSTANCE);
        return new Intent(context, NeedHelpActivity.class)
                .putExtra("org.solvoto.intent_activity.title", context.getResources().getString(R.string.help_title));
    }

    public static Intent newInstanceFeedback(final Context context) {
        Injector.getAppComponent().provideSegmentManager().trackItem(TrackScreen.SettingsFeedback.INSTANCE);
        return new Intent(context, NeedHelpActivity.class)
                .putExtra("org.solvoto.intent_activity.title", context.getResources().getString(R.string.feedback_title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.getConnectedComponent().inject(this);
        setContentView(R.layout.activity_with_back_and_save_layout);
        ButterKnife.bind(this);

        // The shared layout's save button is relabelled with the submit string.
        saveBtn.setText(activitySaveString);

        viewModel.output.title().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(title -> {
                    setAdapter(title);
                });

        // Any submitted value closes the screen; the emitted value itself is not inspected.
        viewModel.output.submitted().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(submitted -> finish());
        viewModel.output.isProcessing().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showLoadingUi);
        // Generic errors show only their exception message in a snackbar, while errorMessages are
        // passed to the snackbar as they are.
        viewModel.genericErrors().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(e  -> displaySnackbar(e.getMessage()).show());
        viewModel.errorMessages().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(message -> displaySnackbar(message).show());
    }

    private void setAdapter(String title) {
        // Feedback mode is chosen by exact string match against the feedback_title resource: a
        // title equal to it gives isFeedback true, while any other title, such as the help title,
        // gives false.
        boolean isFeedback = title.equals(feedbackTitle);
        // Each call creates a fresh adapter and layout manager, so a second title emission
        // replaces the list rather than updating it.
        adapter = new NeedHelpAdapter(this, this.viewModel.output, isFeedback, title);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void showLoadingUi(final Boolean isLoading) {
        // INVISIBLE keeps the save button's space in the action bar, so the bar's layout does not
        // shift while the spinner is shown.
        saveBtn.setVisibility(isLoading ?View.INVISIBLE : View.VISIBLE);
        avLoader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(final View view) {
        onBackPressed();
    }

    @OnClick(R.id.actionBarSave)
    public void onSavePressed(final View view) {
        saveInput.onSave(true);
    }
}
