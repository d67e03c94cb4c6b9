/*
 * Maps FAQFragment.class to the factory of the nested subcomponent, so dagger.android can build an
 * injector for each FAQFragment that requests injection; the class key and the subcomponent type
 * both name FAQFragment and must stay in step.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.faq.FAQFragment;

@dagger.Module(subcomponents = ViewModule_BindWalletFAQFragment.FAQFragmentSubcomponent.class)
public abstract class ViewModule_BindWalletFAQFragment {
  private ViewModule_BindWalletFAQFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FAQFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FAQFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface FAQFragmentSubcomponent extends AndroidInjector<FAQFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FAQFragment> {}
  }
}
