/*
 * Resolves deep-link URIs for DeepLinkDelegate against a fixed table of URI templates. Every entry
 * sends its match to MainActivity as a class target. The templates cover http and https with a
 * host placeholder, plus the solvoto scheme without one, each with one to four path segments and
 * with and without a trailing slash. parseUri checks the table in list order and returns the first
 * entry that matches, or null when none does.
 */
package org.solvoto.app.rx.module.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/**
 * @see DeepLinkDelegate
 */
public final class SolvotoDeepLinkModuleLoader implements Parser {
  /**
   * The list is unmodifiable, so its order is fixed. That order decides which entry parseUri
   * returns when several templates match the same URI, and when entries are identical the first
   * one always wins.
   */
  public static final List<DeepLinkEntry> REGISTRY =
      Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry("http://{host}/{action}/{parameter}/{subaction}/{subparam}/", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("https://{host}/{action}/{parameter}/{subaction}/{subparam}/", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("http://{host}/{action}/{parameter}/{subaction}/", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("https://{host}/{action}/{parameter}/{subaction}/", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("http://{host}/{action}/{parameter}/{subaction}/{subparam}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("https://{host}/{action}/{parameter}/{subaction}/{subparam}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("http://{host}/{action}/{parameter}/", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("https://{host}/{action}/{parameter}/", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("solvoto://{action}/{parameter}/{subaction}/{subparam}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("http://{host}/{action}/{parameter}/{subaction}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("https://{host}/{action}/{parameter}/{subaction}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("http://{host}/{action}/", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("https://{host}/{action}/", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("http://{host}/{action}/{parameter}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("http://{host}/{action}/{parameter}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("https://{host}/{action}/{parameter}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("https://{host}/{action}/{parameter}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("solvoto://{action}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("solvoto://{action}/{parameter}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("http://{host}/{action}", DeepLinkEntry.Type.CLASS, MainActivity.class, null), new DeepLinkEntry("https://{host}/{action}", DeepLinkEntry.Type.CLASS, MainActivity.class, null)));

  @Override
  public DeepLinkEntry parseUri(String uri) {
    // A linear scan, so the cost grows with the size of the table.
    for (final DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    // Null means no template matched; the calling delegate decides how to handle an unmatched
    // link.
    return null;
  }
}
