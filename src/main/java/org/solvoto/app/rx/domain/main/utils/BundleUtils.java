/*
 * Renders a Bundle as text of the form Bundle[key=value, ...]. Array values are printed element by
 * element, and nested bundles are printed recursively in the same form.
 */
package org.solvoto.app.rx.domain.main.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;

public class BundleUtils {

  /**
   * A null bundle gives Bundle[null], and an empty bundle gives Bundle[].
   */
  public static String bundleToString(Bundle b) {
    StringBuilder sb = new StringBuilder("Bundle[");
    if (b == null) {
      sb.append("null");
    } else {
      // first suppresses the separator before the opening entry, so two keys give Bundle[a=1, b=2]
      // with no leading comma.
      boolean first = true;
      for (String key : b.keySet()) {
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(key).append('=');
        // Bundle.get returns the value untyped, and an array's own toString prints a type and hash
        // rather than its contents, so the chain below picks Arrays.toString for each array type.
        Object value = b.get(key);
        if (value instanceof int[]) {
          sb.append(Arrays.toString((int[]) value));
        } else if (value instanceof byte[]) {
          sb.append(Arrays.toString((byte[]) value));
        } else if (value instanceof boolean[]) {
          sb.append(Arrays.toString((boolean[]) value));
        } else if (value instanceof short[]) {
          sb.append(Arrays.toString((short[]) value));
        } else if (value instanceof long[]) {
          sb.append(Arrays.toString((long[]) value));
        } else if (value instanceof float[]) {
          sb.append(Arrays.toString((float[]) value));
        } else if (value instanceof double[]) {
          sb.append(Arrays.toString((double[]) value));
        } else if (value instanceof String[]) {
          sb.append(Arrays.toString((String[]) value));
        } else if (value instanceof CharSequence[]) {
          sb.append(Arrays.toString((CharSequence[]) value));
        } else if (value instanceof Parcelable[]) {
          sb.append(Arrays.toString((Parcelable[]) value));
        } else if (value instanceof Bundle) {
          // Nested bundles recurse, giving for example inner=Bundle[x=1].
          sb.append(bundleToString((Bundle) value));
        } else {
          // All remaining values go through StringBuilder.append(Object), so a null value prints
          // as null.
          sb.append(value);
        }
      }
    }
    sb.append("]");
    return sb.toString();
  }
}
