/*
 * Settings screen whose list is filled from the view model's punoSettings stream. newIntent
 * records the calling screen under an extra; onCreate inflates the shared back-and-save layout,
 * binds views, then runs setUpView before bindViewModel. Back and save clicks come through RxView
 * streams: back finishes directly, save tells the view model inputs that settings were saved, and
 * saveFinished then closes the screen. While loading, a spinner replaces the save button.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.setting.adapters.PunoSettingsAdapter;
import org.solvoto.app.rx.domain.setting.viewmodels.PunoSettingsViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;

@RequiresActivityViewModel(PunoSettingsViewModel.class)
public class PunoSettingsActivity extends RxActivityLifeCycle<PunoSettingsViewModel> {

    private static final String TAG = PunoSettingsActivity.class.getCanonicalName();

    @BindView(R.id.actionBarBackAction) TextView backButton;
    @BindView(R.id.actionBarSave) TextView saveButton;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.loader) SpinKitView avLoader;
    private PunoSettingsAdapter adapter;

    public static Intent newIntent(final Context context, final String screen) {
        final Intent intent = new Intent(context, PunoSettingsActivity.class);
        // The caller's screen name travels under this extra key; nothing in this class reads it
        // back.
        intent.putExtra("PunoSettingsActivityContext", screen);

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_back_and_save_layout);
        ButterKnife.bind(this);

        // setUpView must come first because the punoSettings handler in bindViewModel writes into
        // the adapter it creates.
        setUpView();
        bindViewModel();
    }

    private void setUpView() {
        adapter = new PunoSettingsAdapter(viewModel, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Back finishes the activity directly instead of going through onBackPressed.
        RxView.clicks(backButton).compose(bindToLifecycle()).subscribe(unit -> finish());
        RxView.clicks(saveButton).compose(bindToLifecycle()).subscribe(unit -> viewModel.inputs.onSettingsSaved());
    }

    private void bindViewModel() {
        // These subscriptions pass genericErrors as the error consumer, so a failing output stream
        // is reported rather than left to RxJava's unhandled-error path.
        viewModel.outputs.punoSettings().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // Each emission replaces the whole list and redraws every row.
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }, this::genericErrors);

        viewModel.outputs.isLoading().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(isLoading -> {saveButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
            avLoader.setVisibility(isLoading ? View.VISIBLE : View.GONE);}, this::genericErrors);
        // Closes the screen once the save started from the save button completes.
        viewModel.outputs.saveFinished().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(sc -> finish(), this::genericErrors);
        viewModel.errorMessages().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showError);
        viewModel.genericErrors().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::genericErrors);
    }

}
