/*
 * Fills SolvoToApplication's dispatchingAndroidInjector field. injectMembers takes a fresh value
 * from the provider on each call and writes it through the static
 * injectDispatchingAndroidInjector. Callers that already hold a value can also use that static
 * method directly.
 */
package org.solvoto.app.clean.core;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SolvoToApplication_MembersInjector implements MembersInjector<SolvoToApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public SolvoToApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SolvoToApplication> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new SolvoToApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SolvoToApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(SolvoToApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // This is a direct field write, so the field cannot be private and must be visible from this
    // package; each injection replaces the earlier value.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
