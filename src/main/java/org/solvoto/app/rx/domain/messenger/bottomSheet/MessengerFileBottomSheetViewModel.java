/*
 * Gives the file and picture sheets a view model type that adds no state or behavior beyond what
 * RxFragmentViewModel builds from the two environments.
 */
package org.solvoto.app.rx.domain.messenger.bottomSheet;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class MessengerFileBottomSheetViewModel extends RxFragmentViewModel<MessengerFileBottomSheetFragment> {

  public MessengerFileBottomSheetViewModel(AppEnvironment environment, ConnectedEnvironment connectedUserEnvironment) {
    super(environment, connectedUserEnvironment);
  }
}
