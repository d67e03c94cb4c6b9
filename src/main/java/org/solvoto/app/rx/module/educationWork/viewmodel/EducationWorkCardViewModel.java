/*
 * Declares the view model contract for the education and work card fragment. It has empty Inputs
 * and Outputs interfaces and a ViewModel that implements both and passes the two environments on
 * to RxFragmentViewModel.
 */
package org.solvoto.app.rx.module.educationWork.viewmodel;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.module.educationWork.viewholder.EducationWorkCardFragmentViewHolder;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public interface EducationWorkCardViewModel {

    interface Inputs {
    }

    interface Outputs {
    }

    final class ViewModel extends RxFragmentViewModel<EducationWorkCardFragmentViewHolder> implements
                                                                                           EducationWorkCardViewModel.Inputs,
                                                                                           EducationWorkCardViewModel.Outputs {

        /**
         * Both fields refer to this same instance and expose it through the narrower interface
         * that callers need.
         */
        public Inputs inputs = this;
        public Outputs outputs = this;


        public ViewModel(AppEnvironment appEnvironment,
                         ConnectedEnvironment connectedEnvironment) {
            super(appEnvironment, connectedEnvironment);
        }

    }
}
