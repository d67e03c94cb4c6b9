/*
 * Edits the grade of a numeric diploma on a screen with a close button and a save button. The view
 * model's outputs set the title and feed the numeric diploma to the adapter. The save button goes
 * through gradeInput, and the activity finishes when the view model reports the grade as saved.
 * Errors go to the base class's handlers, and all subscriptions end with the activity's lifecycle.
 */
package org.solvoto.app.rx.domain.grade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.grade.adapter.GradeAdapter;
import org.solvoto.app.rx.domain.grade.inputs.GradeActivityInput;
import org.solvoto.app.rx.domain.grade.viewmodels.GradeNumericActivityViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(GradeNumericActivityViewModel.class)
public class GradeNumericActivity extends RxActivityLifeCycle<GradeNumericActivityViewModel> {

    private static final String TAG = "GradeNumericActivity";

    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;
    private GradeAdapter adapter;
    /**
     * Receives the save tap; it must be set before the save button is pressed, because
     * onSavePressed calls it directly.
     */
    public GradeActivityInput gradeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        Injector.getConnectedComponent().inject(this);
        // This layout must contain actionBarSave, which the binding looks up as a required view.
        setContentView(R.layout.activity_with_close_and_save_layout);
        ButterKnife.bind(this);

        // Unlike the other grade screens, the adapter gets the view model's outputs and the
        // activity, not an input interface.
        this.adapter = new GradeAdapter(this.viewModel.outputs, this);
        this.linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);

        this.viewModel.outputs.activityTitle()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityTitle ->{
                    this.tvActivityTitle.setText(activityTitle);
                });

        // Each emission hands the whole numeric diploma to the adapter.
        this.viewModel.outputs.numericDiploma()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diploma -> this.adapter.takeNumericDiploma(diploma));

        // The saved value is ignored; any emission finishes the activity.
        this.viewModel.outputs.gradeSaved()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> {
                    this.finish();
                });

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

    /**
     * The save tap is only forwarded; whether saving succeeds is reported back through gradeSaved.
     */
    @OnClick(R.id.actionBarSave)
    public void onSavePressed(View save) {
        this.gradeInput.onSaveGrade(true);
    }

}
