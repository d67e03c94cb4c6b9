/*
 * Lists diplomas for the user to pick from, under a fixed title taken from a string resource. The
 * view model's merged diploma output fills the adapter, and its error streams go to the base
 * class's error handlers. All subscriptions end with the activity's lifecycle.
 */
package org.solvoto.app.rx.domain.grade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.grade.adapter.DiplomaListAdapter;
import org.solvoto.app.rx.domain.grade.viewmodels.DiplomaListActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(DiplomaListActivityViewModel.class)
public class DiplomaListActivity extends RxActivityLifeCycle<DiplomaListActivityViewModel> {

    private static final String TAG = "DiplomaListActivity";

    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindString(R.string.activity_examination_title)
    String activityTitle;

    private LinearLayoutManager linearLayoutManager;
    private DiplomaListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        Injector.getConnectedComponent().inject(this);
        setContentView(R.layout.activity_with_close_layout);
        ButterKnife.bind(this);

        // The title is fixed here from the bound string resource, not taken from the view model as
        // in the other grade screens.
        this.tvActivityTitle.setText(this.activityTitle);
        // Unlike the other grade adapters, this one also gets the activity along with the view
        // model's input.
        this.adapter = new DiplomaListAdapter(this.viewModel.input, this);
        this.linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);

        // subscribeOn(io) makes the upstream subscription happen on an I/O thread, whatever its
        // position in the chain.
        this.viewModel.output.mergedDiploma()
                .compose(Transformers.observeForUI())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(diplomaList -> {
                    // Only the list's data field is passed on to the adapter.
                    this.adapter.takeDiploma(diplomaList.data);
                });

        // Message errors and generic errors are handled separately, by the inherited showError and
        // genericErrors.
        this.viewModel.errorMessages()
                .compose(bindToLifecycle())
                .subscribe(this::showError);

        this.viewModel.genericErrors()
                .compose(bindToLifecycle())
                .subscribe(this::genericErrors);
    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View view) {
        onBackPressed();
    }
}
