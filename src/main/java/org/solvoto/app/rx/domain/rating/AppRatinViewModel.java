/*
 * Declares a view model that adds nothing to BaseViewModel: its constructor only forwards both
 * environments to the base class.
 */
package org.solvoto.app.rx.domain.rating;

import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class AppRatinViewModel extends BaseViewModel
{
    public AppRatinViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment)
    {
        super(appEnvironment, connectedEnvironment);
    }
}
