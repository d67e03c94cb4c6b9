/*
 * Shows the subjects of one diploma's grades in a list and closes itself once the view model
 * reports the grade as saved. The activity title comes from the view model, and every title
 * emission also passes the section title string to the adapter. Errors go to the base class's
 * handlers, and all subscriptions end with the activity's lifecycle.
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.grade.adapter.GradeListAdapter;
import org.solvoto.app.rx.domain.grade.viewmodels.GradeListViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(GradeListViewModel.class)
public class GradeListActivity extends RxActivityLifeCycle<GradeListViewModel> {

    private static final String TAG = "GradeListActivity";

    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindString(R.string.lbl_grade_title)
    String gradeSectionTitle;

    private LinearLayoutManager linearLayoutManager;
    private GradeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        Injector.getConnectedComponent().inject(this);
        setContentView(R.layout.activity_with_close_layout);
        ButterKnife.bind(this);

        // The adapter gets the view model's input, so events it raises go to the view model rather
        // than to this activity.
        this.adapter = new GradeListAdapter(this.viewModel.input);
        this.linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);

        this.viewModel.outputs.activityTitle()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityTitle ->{
                    this.tvActivityTitle.setText(activityTitle);
                    // The section title is handed to the adapter again on each title emission, not
                    // only once.
                    this.adapter.takeTitle(this.gradeSectionTitle);
                });


        // Each emission replaces what the adapter shows with the subjects it carries.
        this.viewModel.outputs.diplomaGrades()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subjects -> this.adapter.takeSubject(subjects));

        // The saved value itself is ignored; any emission finishes the activity.
        this.viewModel.outputs.gradeSaved()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> {
                    this.finish();
                });

        this.viewModel.errorMessages()
                .compose(bindToLifecycle())
                .subscribe(this::showError);

        // Generic errors go to the inherited genericErrors handler, separately from message
        // errors.
        this.viewModel.genericErrors()
                .compose(bindToLifecycle())
                .subscribe(this::genericErrors);
    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View view) {
        onBackPressed();
    }

}
