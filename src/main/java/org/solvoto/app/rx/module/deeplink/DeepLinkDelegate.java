package org.solvoto.app.rx.module.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

/**
 * @see BaseDeepLinkDelegate
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

  /**
   * Constructs a deep link delegate that searches for deep link targets in the given module loader.
   *
   * @param solvotoDeepLinkModuleLoader Loader to check for deep link availability.
   */
  public DeepLinkDelegate(SolvotoDeepLinkModuleLoader solvotoDeepLinkModuleLoader) {
    // The base class takes a list of loaders; here there is only this one.
    super(Arrays.asList(solvotoDeepLinkModuleLoader));
  }
}
