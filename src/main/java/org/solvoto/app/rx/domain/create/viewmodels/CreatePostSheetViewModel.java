/*
 * A view model for the post creation sheet fragment; it adds nothing beyond passing both
 * environments to the RxFragmentViewModel constructor.
 */
package org.solvoto.app.rx.domain.create.viewmodels;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.create.fragments.CreatePostSheetFragment;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class CreatePostSheetViewModel extends RxFragmentViewModel<CreatePostSheetFragment> {


    public CreatePostSheetViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
    }
}
