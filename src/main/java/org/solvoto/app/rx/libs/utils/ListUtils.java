package org.solvoto.app.rx.libs.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * List joins that return new lists and leave their inputs unchanged.
 */
public final class ListUtils {

  private ListUtils() {
  }

  /**
   * All items of xs followed by all items of ys.
   */
  public static <T> List<T> concat(final List<T> xs, final List<T> ys) {
    final List<T> zs = new ArrayList<>(xs);
    zs.addAll(ys);
    return zs;
  }

  /**
   * Like concat, keeping only the first occurrence of each item. A null list counts as empty.
   */
  public static <T> List<T> concatDistinct(final List<T> xs, final List<T> ys) {
    final LinkedHashSet<T> items = new LinkedHashSet<>();
    if (xs != null) {
      items.addAll(xs);
    }
    if (ys != null) {
      items.addAll(ys);
    }
    return new ArrayList<>(items);
  }
}
