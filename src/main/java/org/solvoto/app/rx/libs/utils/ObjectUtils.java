package org.solvoto.app.rx.libs.utils;

/**
 * Null checks usable as predicates (e.g. {@code filter(ObjectUtils::isNotNull)}).
 */
public final class ObjectUtils {

  private ObjectUtils() {
  }

  public static boolean isNull(final Object object) {
    return object == null;
  }

  public static boolean isNotNull(final Object object) {
    return object != null;
  }
}
