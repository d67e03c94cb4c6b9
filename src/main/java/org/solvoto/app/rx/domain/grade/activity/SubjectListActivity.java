/*
 * Shows the subjects of a diploma that the user can still grade, and opens the matching
 * grade-entry screen when one is tapped. onCreate inflates the layout, binds the views, attaches a
 * SubjectListAdapter that reports row taps to the view model's inputs, and then subscribes to
 * three view model outputs. The title output sets the header text. The diploma output runs
 * removeUserSubject, which trims the subject list and hands it to the adapter. The selection
 * output runs routeSubject, which starts the next activity.
 */
package org.solvoto.app.rx.domain.grade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.SubGrade;
import org.solvoto.app.model.entity.school.ScholarSubject;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.grade.adapter.SubjectListAdapter;
import org.solvoto.app.rx.domain.grade.viewmodels.SubjectListViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(SubjectListViewModel.class)
public class SubjectListActivity extends RxActivityLifeCycle<SubjectListViewModel> {
    private static final String TAG = "SubjectListActivity";

    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SubjectListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getConnectedComponent().inject(this);
        setContentView(R.layout.activity_with_close_layout);
        // Binding has to follow setContentView because it looks views up in the inflated layout;
        // until then tvActivityTitle and recyclerView are null.
        ButterKnife.bind(this);

        // The view model's inputs act as the adapter's Delegate, so a tap on a subject row is
        // reported straight back to the view model.
        adapter = new SubjectListAdapter(viewModel.inputs);
        linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        // bindToLifecycle ends each subscription with the activity, and observeOn moves emissions
        // to the main thread before they touch views.
        viewModel.outputs.activityTitle().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> tvActivityTitle.setText(s));

        viewModel.outputs.diploma().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::removeUserSubject);

        viewModel.outputs.onSubjectSelected().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::routeSubject);
    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View view) {
        onBackPressed();
    }

    // Literal grades open a list to pick from; otherwise numeric input, decimal when the step is 0.01 or 0.1.
    public void routeSubject(Pair<Diploma, ScholarSubject> pair) {
        Diploma diploma = pair.first;
        // Both conditions are needed for the list screen, so a "literal" diploma with no possible
        // grades falls through to numeric input.
        if (diploma.getPossibleGrades().length() > 0 && diploma.getGradeType().equals("literal")) {
            // Only this branch passes the scholar subject; both numeric branches send just the
            // diploma.
            startActivity(new Intent(this, GradeListActivity.class)
                    .putExtra("org.solvoto.intent_diploma_subject", pair.first)
                    .putExtra("org.solvoto.intent_diploma_scholar_subject", pair.second));
        } else {
            // This is an exact double comparison: a step of 1 or 0.5 goes to the "numeric" extra
            // key. Both branches open GradeNumericActivity and differ only in the extra's key.
            if (diploma.getGradeIncrStep() == 0.01 || diploma.getGradeIncrStep() == 0.1) {
                startActivity(new Intent(this, GradeNumericActivity.class)
                        .putExtra("org.solvoto.intent_diploma_decimal", diploma));
            } else {
                startActivity(new Intent(this, GradeNumericActivity.class)
                        .putExtra("org.solvoto.intent_diploma_numeric", diploma));
            }
        }
    }


    /**
     * Edits the diploma's own available-subjects list in place. A null diploma returns early and
     * leaves the adapter unchanged.
     */
    public void removeUserSubject(Diploma diploma) {
        if (diploma == null)
            return;
        if (diploma.getUserGrade() != null && diploma.getUserGrade().getSubGrades() != null) {
            for (SubGrade subGrade : diploma.getUserGrade().getSubGrades()) {
                // Subjects are matched by _id against each sub-grade's subject. Only the first
                // match is removed per sub-grade, so with sub-grades for subjects A and B, list
                // [A, B, C] becomes [C].
                ScholarSubject scholarSubject = ListUtil.findFirst(diploma.getAvailableSubjects(), subject -> subGrade.getSubject().get_id().equals(subject.get_id()));
                diploma.getAvailableSubjects().remove(scholarSubject);
            }
        }
        // The adapter gets the same list object that was just trimmed.
        adapter.takeSubjectList(diploma.getAvailableSubjects());
    }
}
