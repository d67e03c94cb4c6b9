/*
 * Injects the view-model factory into an OnboardingFragment for Dagger. It reads from the stored
 * provider once per injectMembers call and passes the assignment on to the static
 * injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> 
{
     /**
      * Held for the injector's lifetime; each injection asks it again, so repeated injections see
      * whatever it returns at that moment.
      */
     private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OnboardingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) 
  {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnboardingFragment instance,
      ViewModelFactory viewModelFactory) 
    {
        instance.viewModelFactory = viewModelFactory;
    }
}
