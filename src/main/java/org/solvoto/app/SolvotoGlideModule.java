package org.solvoto.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor builds GlideApp, GlideRequests and
 * GlideRequest from it; the module keeps Glide's default options.
 */
@GlideModule
public final class SolvotoGlideModule extends AppGlideModule {
}
