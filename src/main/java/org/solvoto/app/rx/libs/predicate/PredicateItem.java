/*
 * Two Rx predicates: one passes non-empty strings, the other passes only booleans that are true.
 */
package org.solvoto.app.rx.libs.predicate;

import io.reactivex.functions.Predicate;

public class PredicateItem {

  static final Predicate<String> STRING_EXISTENCE_PREDICATE = value -> !value.isEmpty();

  static final Predicate<Boolean> BOOLEAN_EXISTENCE_PREDICATE = value -> value;
}
