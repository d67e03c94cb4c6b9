/*
 * Privacy settings screen with back and save controls. onCreate injects, inflates the shared
 * back-and-save layout, binds views, and installs a PrivacySettingAdapter over the view model's
 * output before subscribing to it. isLoading swaps the save button for a spinner, privacySaved
 * closes the screen, and both error streams go to showError and genericErrors. The save button
 * forwards to saveInput.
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
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.setting.adapters.PrivacySettingAdapter;
import org.solvoto.app.rx.domain.setting.inputs.SettingsSaveInput;
import org.solvoto.app.rx.domain.setting.viewmodels.PrivacySettingViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(PrivacySettingViewModel.class)
public class PrivacySettingActivity extends RxActivityLifeCycle<PrivacySettingViewModel> {
    private static final String TAG = PrivacySettingActivity.class.getSimpleName();

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.loader) SpinKitView avLoader;
    @BindView(R.id.actionBarSave) TextView saveBtn;
    private PrivacySettingAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    public SettingsSaveInput saveInput;
    @BindString(R.string.pref_privacy_settings) String actvityTitleString;

    public static Intent newInstance(final Context context) {
        return new Intent(context, PrivacySettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.getConnectedComponent().inject(this);
        setContentView(R.layout.activity_with_back_and_save_layout);
        ButterKnife.bind(this);

        // The list is set up once here, unlike the need-help screen, and reads the same output
        // object that the subscriptions below observe.
        adapter = new PrivacySettingAdapter(this, this.viewModel.output);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        viewModel.output.isLoading().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showLoadingUi);
        // Any privacySaved emission finishes the activity regardless of its value.
        viewModel.output.privacySaved().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> finish());
        viewModel.errorMessages().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showError);
        viewModel.genericErrors().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::genericErrors);
    }

    private void showLoadingUi(final Boolean isLoading) {
        // The save button goes INVISIBLE rather than GONE so it keeps its space in the action bar;
        // when idle, the loader is removed from the layout entirely.
        saveBtn.setVisibility(isLoading ?View.INVISIBLE : View.VISIBLE);
        avLoader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(final View view) {
        // Delegates the debounced back click to the platform back handling.
        onBackPressed();
    }

    @OnClick(R.id.actionBarSave)
    public void onSavePressed(final View view) {
        // Reached through the debounced click on the save view; the view argument is not used.
        saveInput.onSave(true);
    }

}
