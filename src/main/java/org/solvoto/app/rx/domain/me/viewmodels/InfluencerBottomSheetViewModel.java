/*
 * View model for the influencer bottom sheet fragment that adds no behaviour of its own and only
 * passes both environments on to its fragment view model base.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.me.fragments.InfluencerBottomSheetFragment;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class InfluencerBottomSheetViewModel extends RxFragmentViewModel<InfluencerBottomSheetFragment> {
    public InfluencerBottomSheetViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
    }
}
