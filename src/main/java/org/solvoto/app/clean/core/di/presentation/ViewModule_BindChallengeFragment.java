/*
 * Makes ChallengeFragment injectable through dagger.android. ChallengeFragmentSubcomponent is
 * declared on the module, and its Factory is bound into the map of injector factories keyed by
 * ChallengeFragment.class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.hashtag.ui.ChallengeFragment;

@dagger.Module(subcomponents = ViewModule_BindChallengeFragment.ChallengeFragmentSubcomponent.class)
public abstract class ViewModule_BindChallengeFragment {
  /**
   * The private constructor blocks instantiation; Dagger reads the annotations and never needs an
   * instance of this abstract module.
   */
  private ViewModule_BindChallengeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChallengeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeFragmentSubcomponent extends AndroidInjector<ChallengeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeFragment> {}
  }
}
