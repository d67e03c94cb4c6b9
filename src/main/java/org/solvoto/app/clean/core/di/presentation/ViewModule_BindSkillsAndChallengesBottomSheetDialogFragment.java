/*
 * Makes SkillsAndChallengesBottomSheetDialogFragment injectable with dagger.android: the nested
 * subcomponent carries out member injection, and its factory is placed under the dialog fragment's
 * class in the injector-factory map that dispatching injection looks up.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.createpost.SkillsAndChallengesBottomSheetDialogFragment;

@dagger.Module(subcomponents = ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment.SkillsAndChallengesBottomSheetDialogFragmentSubcomponent.class)
public abstract class ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment {
  private ViewModule_BindSkillsAndChallengesBottomSheetDialogFragment() {}

  /**
   * Lookup goes by the instance's exact class, so this entry serves only this class and not its
   * subclasses; a duplicate key elsewhere fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SkillsAndChallengesBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkillsAndChallengesBottomSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SkillsAndChallengesBottomSheetDialogFragmentSubcomponent extends AndroidInjector<SkillsAndChallengesBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkillsAndChallengesBottomSheetDialogFragment> {}
  }
}
