/*
 * An RxJava Function that takes a pair of interest strings and a Person. It removes duplicate
 * strings, stores the result on the Person with setInterests, and returns that same Person.
 */
package org.solvoto.app.rx.store.function;

import androidx.core.util.Pair;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.solvoto.app.model.entity.user.Person;

public class UpdateUserInterests implements Function<Pair<List<String>, Person>, Person> {
  @Override
  public Person apply(Pair<List<String>, Person> listPersonPair) throws Exception {
    // A null list is treated as empty, so the Person ends up with an empty interest list rather
    // than null.
    List<String> interests = listPersonPair.first != null ? listPersonPair.first : new ArrayList<>();
    // Passing through a HashSet drops duplicates but loses input order; for example, [a, b, a]
    // becomes two entries in unspecified order.
    HashSet<String> uniques = new HashSet<>(interests);
    ArrayList<String> list = new ArrayList<String>(uniques);

    // The Person from the pair is modified in place and returned as the same object, not copied.
    listPersonPair.second.setInterests(list);

    return listPersonPair.second;
  }
}
