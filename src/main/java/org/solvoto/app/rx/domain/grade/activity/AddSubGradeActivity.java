/*
 * Shows the sub-grades of one diploma's user grade in a list and lets the user delete them. The
 * view model's outputs feed the two takeSubgrade overloads, which push sub-grades into the adapter
 * and hide its add link once the diploma's maximum is reached. The last diploma received is kept
 * in a field, and both deleteSubGradeDialog and deleteCurrentGrade work on it. A delete changes
 * that diploma at once and is then sent to the server; on success it is dispatched to the store,
 * and on failure it is rolled back locally. Subscriptions end with the activity's lifecycle, and
 * the view model is cleaned up on destroy.
 */
package org.solvoto.app.rx.domain.grade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.Diploma;
import org.solvoto.app.model.entity.Grade;
import org.solvoto.app.model.entity.GradeList;
import org.solvoto.app.model.entity.SubGrade;
import org.solvoto.app.model.entity.preferences.PreferencesStatus;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.grade.adapter.AddGradeAdapter;
import org.solvoto.app.rx.domain.grade.viewmodels.AddSubGradeViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.utils.GradeUtils;
import org.solvoto.app.rx.store.action.grade.DeleteGradeAction;
import org.solvoto.app.rx.store.action.grade.DeleteSubGradeAction;
import org.solvoto.app.rx.store.action.grade.GradeListUpdatedAction;
import org.solvoto.app.tools.dagger.Injector;

/**
 * viewModel is inherited from RxActivityLifeCycle and typed by its generic argument; this class
 * reads its inputs, outputs and rxClient.
 */
@RequiresActivityViewModel(AddSubGradeViewModel.class)
public class AddSubGradeActivity extends RxActivityLifeCycle<AddSubGradeViewModel> {

    private static final String TAG = "AddSubGradeActivity";

    @BindView(R.id.actionBarTitle)
    TextView tvActivityTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindString(R.string.lbl_add_grade_subject_title)
    String linkLabel;

    private LinearLayoutManager linearLayoutManager;
    private AddGradeAdapter adapter;
    /**
     * Last diploma received from either diploma output, or null until the first emission; while it
     * is null, confirming a delete does nothing.
     */
    private Diploma diploma;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        Injector.getConnectedComponent().inject(this);
        setContentView(R.layout.activity_with_close_layout);
        // Binding must follow setContentView so the annotated views exist; it also fills
        // linkLabel, which the adapter needs below.
        ButterKnife.bind(this);
        // The adapter gets the view model's inputs, so events it raises go to the view model
        // rather than to this activity.
        this.adapter = new AddGradeAdapter(this.viewModel.inputs);
        this.linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);

        this.viewModel.outputs.activityTitle()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityTitle ->{
                    tvActivityTitle.setText(activityTitle);
                    // Each title emission also re-shows the add link, even before any sub-grades
                    // have arrived.
                    adapter.takeLinkLabel(this.linkLabel);
                });

        this.viewModel.outputs.diploma()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::takeSubgrade);

        // The first diploma and later updates both go through takeSubgrade(Diploma), so the stored
        // field and the link state are refreshed the same way.
        this.viewModel.outputs.updatedDiploma()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::takeSubgrade);

        this.viewModel.outputs.subSubjectSelected()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openSubjectListActivity);


        this.viewModel.outputs.subGradeAction()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subGrade -> {
                    deleteSubGradeDialog(subGrade).show();
                });

        // There is no observeOn here, so takeSubgrade(Grade) runs on whatever thread gradeAction
        // emits on.
        this.viewModel.outputs.gradeAction()
                .compose(bindToLifecycle())
                .subscribe(this::takeSubgrade);


        // cleanup runs only on the DESTROY event, not on pause or stop.
        this.lifecycle()
                .filter(event -> event == ActivityEvent.DESTROY)
                .subscribe(event -> viewModel.cleanup());

    }

    @OnClick(R.id.actionBarBackAction)
    public void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * The diploma travels as an intent extra, so Diploma must be Parcelable or Serializable for
     * this putExtra overload.
     */
    public void openSubjectListActivity(Diploma diploma) {
        Intent intent = new Intent(this, SubjectListActivity.class)
                .putExtra("org.solvoto.intent_diploma_subject_list", diploma);
        this.startActivity(intent);
    }

    /**
     * A null diploma is ignored and leaves the stored one unchanged. If the user grade exists but
     * its sub-grade list is null, the adapter is left as it is. If there is no user grade, the
     * list is cleared.
     */
    public void takeSubgrade(Diploma diploma) {
        if(diploma == null)
            return;

        this.diploma = diploma;
        if (diploma.getUserGrade() != null){
            if (diploma.getUserGrade().getSubGrades() != null){
                this.adapter.takeSubGrade(diploma.getUserGrade().getSubGrades());
                // The add link stays only below the maximum. Example: with a maximum of 3, three
                // sub-grades remove the link and two show it again.
                if (diploma.getUserGrade().getSubGrades().size() >= this.diploma.getMaxNbOfSubGrades())
                    this.adapter.removeLink();
                else
                    this.adapter.takeLinkLabel(this.linkLabel);
            }
        }
        else
            this.adapter.clearSubGrade();
    }

    /**
     * Handles gradeAction and stores nothing. The maximum is read from the stored diploma, and at
     * that maximum the link is removed; below it the link is left as it was. The link is re-shown
     * only when no diploma has been received yet.
     */
    public void takeSubgrade(Grade grade) {
        if(grade == null || grade.getSubGrades() == null)
            return;

        this.adapter.takeSubGrade(grade.getSubGrades());
        if (this.diploma != null){
            if (grade.getSubGrades().size() >= this.diploma.getMaxNbOfSubGrades())
                this.adapter.removeLink();
        }else
            this.adapter.takeLinkLabel(this.linkLabel);
    }

    /**
     * Returns the confirmation dialog without showing it. OK removes the sub-grade locally and
     * refreshes the list before the server answers, so the list changes even if the request later
     * fails and is undone.
     */
    public AlertDialog deleteSubGradeDialog(SubGrade currentSubGrade) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.lbl_delete_subgrade);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            // This branch requires the stored diploma's user grade and its sub-grade list to be
            // non-null.
            if (this.diploma != null){

                // Remove the sub-grade from the user grade
                int subGradeIndex = this.diploma.getUserGrade().getSubGrades().indexOf(currentSubGrade);
                // The index is taken before removal so that a failed request can put the sub-grade
                // back in the same place. indexOf gives -1 when the sub-grade is absent, and
                // remove relies on SubGrade equality.
                this.diploma.getUserGrade().getSubGrades().remove(currentSubGrade);
                Grade userGrade = this.diploma.getUserGrade();

                // re-calculate grade score
                userGrade.setScore(GradeUtils.concatenSubGradeScore(userGrade.getSubGrades()));

                // Delete grade from global gradeList
                if(this.diploma.getUserGrade().getSubGrades().size() == 0) {
                    // The old status is kept so that a failed server delete can undo the DELETED
                    // mark.
                    PreferencesStatus.Status previousStatus = userGrade.getStatus();
                    userGrade.setStatus(PreferencesStatus.Status.DELETED);
                    // Once all sub-grades are removed, the grade itself is deleted on the server
                    this.viewModel.rxClient.deleteGrade(getCurrentUser().getUserId(), userGrade)
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    () ->{
                                        // The status is DELETED here, so handleGradePDU dispatches
                                        // DeleteGradeAction and no sub-grade is passed.
                                        this.handleGradePDU(userGrade, null);
                                    },
                                    e -> {
                                        // Failure undoes both local changes: first the status,
                                        // then the sub-grade and the score.
                                        userGrade.setStatus(previousStatus);
                                        this.restoreSubGrade(userGrade, currentSubGrade, subGradeIndex);
                                    }
                            );

                }else {
                    // With sub-grades left, the grade is updated rather than deleted, and the
                    // grade returned by the server, not the local one, goes to the store.
                    this.viewModel.rxClient.puGrade(getCurrentUser().getUserId(), userGrade)
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    currentGrade -> {
                                        this.handleGradePDU(currentGrade, currentSubGrade);
                                    },
                                    e -> this.restoreSubGrade(userGrade, currentSubGrade, subGradeIndex)
                            );
                }

                // Update recycler view items
                this.takeSubgrade(this.diploma);
            }
        });
        // Cancel changes nothing; the dialog closes on its own.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {  });

        return builder.create();
    }

    /**
     * With index -1 nothing is re-inserted, but the score is still recomputed and the list
     * refreshed from the stored diploma.
     */
    private void restoreSubGrade(Grade userGrade, SubGrade subGrade, int index) {
        if (index >= 0)
            userGrade.getSubGrades().add(index, subGrade);
        userGrade.setScore(GradeUtils.concatenSubGradeScore(userGrade.getSubGrades()));
        this.takeSubgrade(this.diploma);
    }


    /**
     * Picks the store action from the grade's status: DELETED dispatches DeleteGradeAction, and
     * any other status dispatches DeleteSubGradeAction with the removed sub-grade.
     */
    public void handleGradePDU(Grade currentGrade, SubGrade currentSubGrade){
        // If user deleted all his subjects
        if(currentGrade.getStatus() == PreferencesStatus.Status.DELETED)
            store.dispatch(new DeleteGradeAction(currentGrade));
        else
            store.dispatch(new DeleteSubGradeAction(currentGrade, currentSubGrade));
    }

    public void deleteCurrentGrade(){

        // blockingFirst takes the store's current grade list synchronously, on the calling thread.
        GradeList gradeList = store.outputs().gradeState().gradeList().blockingFirst();
        for (Grade grade : gradeList.data) {
            // Requires a stored diploma. Only the first grade whose diploma id matches is cleared.
            if(grade.getDiploma().get_id().equals(this.diploma.get_id())){
                grade.getSubGrades().clear();
                break;
            }
        }
        // The whole list is dispatched again, including the grade that was changed in place.
        store.dispatch(new GradeListUpdatedAction(gradeList));
    }

}
