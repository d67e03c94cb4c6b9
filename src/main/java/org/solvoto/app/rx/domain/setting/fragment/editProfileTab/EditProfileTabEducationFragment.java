/*
 * Shows the background editor (schools, universities, work experience and skills) in a
 * RecyclerView fed from three sources. These are a one-time snapshot of the current user, the
 * repository's change streams, and the view model's LiveData lists. The LiveData observers are
 * attached in onStart and removed in onStop, and onStart asks the view model to fetch experience
 * data again, so the lists refresh each time the tab restarts. Row events go to the view model
 * inputs. Its outputs open education screens, the bravo screen or error snackbars.
 */
package org.solvoto.app.rx.domain.setting.fragment.editProfileTab;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.domain.setting.adapters.editProfile.EditEducationAdapter;
import org.solvoto.app.rx.domain.setting.viewmodels.editProfile.EditProfileTabEducationViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwEducationRouter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.AlertDialogBuilder;

@RequiresFragmentViewModel(EditProfileTabEducationViewModel.class)
public class EditProfileTabEducationFragment extends RxFragmentLifeCycle<EditProfileTabEducationViewModel> {

    private static final String TAG = "EditProfileTabEducationFragment";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private EditEducationAdapter adapter;
    /**
     * Holds the repository subscriptions made by subscribeToStore, so they can be disposed
     * together before resubscribing and in onDestroy.
     */
    private List<Disposable> allSubscriptions = new ArrayList<>();

    public static EditProfileTabEducationFragment newInstance() {
        return new EditProfileTabEducationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = setTheme(inflater, R.style.AppTheme).inflate(R.layout.fragment_rv_no_refresher_padding, container, false);
        ButterKnife.bind(this, rootView);

        adapter = new EditEducationAdapter(viewModel.inputs);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first person is taken. The post defers takeData to a later main-thread pass on
        // the RecyclerView instead of running it inside the subscriber.
        Injector.getConnectedComponent().provideUserRepository().currentUser()
              .take(1)
              .compose(this.<Person>bindToLifecycle())
              .compose(Transformers.<Person>observeForUI())
              .subscribe(person -> recyclerView.post(() -> {
                  adapter.takeData(person);
              }));

        subscribeToStore();

        // The emitted integer is passed to GwEducationRouter, which picks the education screen to
        // open.
        viewModel.outputs.routeUserAction()
                .compose(this.<Integer>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> GwEducationRouter.routeEducationActivity(getActivity(), integer));

        viewModel.outputs.showBravoScreen()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> showBravoScreen());

        viewModel.baseOutputs.showBlankNameError()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(b -> getString(R.string.err_name_required))
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

        // Errors whose message is null are filtered out and show no snackbar.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .filter(e -> e.getMessage() != null)
                .map(e -> e.getMessage())
                .map(this::displaySnackbar)
                .subscribe(Snackbar::show);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Injector.getAppComponent().provideSegmentManager().trackScreen(getContext(), "settings_background", null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing before observing keeps repeated onStart calls from stacking duplicate observers
        // on the same view lifecycle owner.
        viewModel.selectedSkillList.removeObservers(this.getViewLifecycleOwner());
        viewModel.selectedSkillList.observe(
                this.getViewLifecycleOwner(),
                gwExperiences -> adapter.takeSkills(gwExperiences)
        );
        viewModel.selectedWorkList.removeObservers(this.getViewLifecycleOwner());
        viewModel.selectedWorkList.observe(
          this.getViewLifecycleOwner(),
          gwEducations -> adapter.takeWork(gwEducations)
        );

        viewModel.selectedEducationList.removeObservers(this.getViewLifecycleOwner());
        // A single education list is split into schools and universities, and each part replaces
        // its own adapter section.
        viewModel.selectedEducationList.observe(this.getViewLifecycleOwner(), gwEducationList -> {
            List<GwEducation> schools = EducationUtils.getSchoolsFromEducation(gwEducationList);
            List<GwEducation>unis = EducationUtils.getUnisFromEducation(gwEducationList);
            adapter.takeSchool(schools);
            adapter.takeUni(unis);
        });

        // The fetch is started after the observers are attached, so the fetched lists reach the
        // adapter.
        viewModel.fetchExperienceData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching here pairs with attaching in onStart, so the adapter gets no LiveData updates
        // while the fragment is stopped.
        viewModel.selectedSkillList.removeObservers(this.getViewLifecycleOwner());
        viewModel.selectedEducationList.removeObservers(this.getViewLifecycleOwner());
        viewModel.selectedWorkList.removeObservers(this.getViewLifecycleOwner());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for SCHOOL_RQ is handled; every other request code or a cancel is
        // ignored here.
        if (requestCode == GwRequestCode.SCHOOL_RQ && resultCode == Activity.RESULT_OK) {
            onSchoolResult(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the store subscriptions explicitly, in addition to the lifecycle binding each
        // one already has.
        clearSubscription();
    }

    private void subscribeToStore(){
        // Clearing first means calling this again never leaves two subscriptions feeding the same
        // section.
        clearSubscription();

        UserRepository userRepository = Injector.getConnectedComponent().provideUserRepository();

        // These streams write the same adapter sections as the LiveData observers in onStart, so
        // whichever source emits last decides what is shown.
        allSubscriptions.add(userRepository.schoolEducationChanged()
              .compose(this.<List<GwEducation>>bindToLifecycle())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(schools -> {
                  adapter.takeSchool(schools);
              }).subscribe());

        allSubscriptions.add(userRepository.uniEducationChanged()
              .compose(this.<List<GwEducation>>bindToLifecycle())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(universities -> {
                  adapter.takeUni(universities);
              }).subscribe());

        allSubscriptions.add(userRepository.workExperienceChanged()
              .compose(bindToLifecycle())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(workExperiences -> {
                  adapter.takeWork(workExperiences);
              }).subscribe());
    }

    private void onSchoolResult(Intent data){
        // The selected school comes back under this extra key, and only its id is sent to the view
        // model, as a string under "school".
        UserAbstract selectedSchool = (UserAbstract) data.getSerializableExtra("org.solvoto.search_result_selected");
        if (selectedSchool != null) {
            viewModel.inputs.onProfileFieldUpdated("school", Long.toString(selectedSchool.getId()));
        }
    }

    private void clearSubscription(){
        // Null entries and disposables that are already disposed are skipped; the list is emptied
        // afterwards either way.
        for (Disposable disposable : allSubscriptions){
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        }
        allSubscriptions.clear();
    }

    private void showUniversityVerification(){
        if (getActivity() != null){
            AlertDialog alertDialog = new AlertDialogBuilder(getActivity()).create();
            alertDialog.setTitle(R.string.profile_update_title);
            alertDialog.setMessage(getString(R.string.profile_update_status));

            // Cancel only closes the dialog, while Yes reports the university as verified to the
            // view model. Nothing is shown once the fragment is detached from its activity.
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (DialogInterface.OnClickListener)(dialog, which) -> {
            });
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), (DialogInterface.OnClickListener)(dialog, which) -> {
                viewModel.inputs.onUniversityVerified();
            });

            alertDialog.show();
        }
    }

    private void showBravoScreen(){
        GwActivityStarter.activityBravo(getActivity());
    }
}
