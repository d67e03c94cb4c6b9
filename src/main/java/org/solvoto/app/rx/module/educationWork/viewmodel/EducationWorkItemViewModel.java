/*
 * View model for a single resume entry, which is either a work experience or an education held as
 * an untyped Object. Edit, delete and click actions each branch on the entry's runtime type. Edit
 * opens AddResumeItemActivity. Delete shows a confirmation dialog through ScreenFlowHandler, and
 * its action removes the entry through UserRepository while isLoading reports progress. Click
 * opens the organization's profile.
 */
package org.solvoto.app.rx.module.educationWork.viewmodel;

import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState;
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.module.educationWork.input.EducationWorkItemInputs;
import org.solvoto.app.rx.module.educationWork.output.EducationWorkItemOutputs;
import org.solvoto.app.rx.module.educationWork.viewholder.EducationWorkItemViewHolder;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.CurrentUser;

public class EducationWorkItemViewModel
        extends RxFragmentViewModel<EducationWorkItemViewHolder>
        implements EducationWorkItemInputs, EducationWorkItemOutputs {

    /**
     * A BehaviorSubject replays the latest flag to new subscribers, but it starts with no value,
     * so subscribers see nothing until a deletion first starts.
     */
    private BehaviorSubject<Boolean> isLoading = BehaviorSubject.create();
    private UserRepository userRepository;
    private Context context;

    /**
     * Expected to be a GwWorkExperience or a GwEducation; for null or any other type, instanceof
     * fails and every action below does nothing.
     */
    private Object data;
    private ScreenFlowHandler screenFlowHandler;



    public EducationWorkItemViewModel(AppEnvironment appEnvironment,
                                      ConnectedEnvironment connectedEnvironment,
                                      Context context, CurrentUser currentUser, Object object) {
        super(appEnvironment, connectedEnvironment);
        this.context = context;
        data = object;
        // The repository is taken once from the connected environment and reused for both delete
        // paths.
        userRepository = connectedEnvironment.userRepository();

        screenFlowHandler = new ScreenFlowHandler();
    }

    public EducationWorkItemInputs inputs = this;
    public EducationWorkItemOutputs outputs = this;


    @Override
    public Observable<Boolean> isLoading() {
        return isLoading;
    }

    @Override
    public void onEditMenuItemSelected() {
        // Work entries are always edited with the fixed "company" type, while the type for
        // education entries is derived from the entry itself by EducationUtils.
        if (data instanceof GwWorkExperience) {
            Intent startIntent = AddResumeItemActivity.startEditResumeItemActivity(context,
                                                                                   "company",
                                                                                   (GwWorkExperience) data);
            context.startActivity(startIntent);
        } else if (data instanceof GwEducation) {
            GwEducation education = (GwEducation) data;
            Intent startIntent = AddResumeItemActivity.startEditResumeItemActivity(context,
                                                                                   EducationUtils
                                                                                           .determineOrganizationType(
                                                                                                   education),
                                                                                   education);
                context.startActivity(startIntent);
        }
    }

    @Override
    public void onDeleteMenuItemSelected() {
        if (data instanceof GwWorkExperience) {
            GwWorkExperience item = (GwWorkExperience) data;
            ScreenFlowState.CommonFlow.ShowDualOptionDialog.RemoveWorkDialog removeWorkDialog =
                    new ScreenFlowState.CommonFlow.ShowDualOptionDialog.RemoveWorkDialog( () -> userRepository
                            .deleteWorkExperience(item)
                            .toObservable()
                            .compose(this.bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(disposable -> isLoading.onNext(true))
                            .doOnTerminate(() -> isLoading.onNext(false))
                            .subscribe(empty -> {
                            }, throwable -> { handleErrors(throwable);})
                    );
            screenFlowHandler.handle(context, removeWorkDialog);
        } else if (data instanceof GwEducation) {
            GwEducation item = (GwEducation) data;
            // Same chain as the work branch, calling deleteEducation instead.
            ScreenFlowState.CommonFlow.ShowDualOptionDialog.RemoveEducationDialog removeEducationDialog =
                    new ScreenFlowState.CommonFlow.ShowDualOptionDialog.RemoveEducationDialog(
                    () -> userRepository
                            .deleteEducation(item)
                            .toObservable()
                            .compose(this.bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(disposable -> isLoading.onNext(true))
                            .doOnTerminate(() -> isLoading.onNext(false))
                            .subscribe(empty -> {
                            }, throwable -> { handleErrors(throwable);})
            );
            // The dialog is shown with the same context that later starts the edit screen and
            // routes to profiles.
            screenFlowHandler.handle(context,removeEducationDialog);
        }
    }

    @Override
    public void onEducationWorkItemClicked() {
        // Both branches open the organization's profile. An entry without an organization makes
        // the click a no-op.
        if (data instanceof GwWorkExperience) {
            GwWorkExperience item = (GwWorkExperience) data;
                    if (item.getOrganization() != null) {
                GWRouter.routeProfile(context, item.getOrganization(), "");
            }
        } else if (data instanceof GwEducation) {
            GwEducation item = (GwEducation) data;
                    if (item.getOrganization() != null) {
                GWRouter.routeProfile(context, item.getOrganization(), "");
            }
        }
    }
}
