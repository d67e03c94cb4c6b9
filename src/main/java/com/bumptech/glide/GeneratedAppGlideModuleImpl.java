/*
 * Hands Glide the app's module: the option, component and manifest-parsing calls are forwarded to
 * the single SolvotoGlideModule built in the constructor, no module classes are excluded, and
 * request managers come from GeneratedRequestManagerFactory so that they are GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import org.solvoto.app.SolvotoGlideModule;

/**
 * Generated from the app's {@link SolvotoGlideModule}; Glide finds it by this name when it starts
 * and takes from it the factory that makes GlideApp's request managers.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final SolvotoGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new SolvotoGlideModule();
    // The discovery line is written only when the Glide tag is loggable at DEBUG, so it stays
    // silent at the default log level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: org.solvoto.app.SolvotoGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no manifest-declared module is left out.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
