/*
 * Shared RxJava Predicate constants for filtering streams. They pass non-empty strings, non-null
 * objects and lists, pairs whose Person is present, strings of two or more characters, and a
 * connected network state. Two more pick out an API error that carries one specific error code.
 */
package org.solvoto.app.rx.store.predicate;

import android.net.NetworkInfo;

import androidx.core.util.Pair;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.functions.Predicate;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.GwApiException;

public class Predicates {
  public static final Predicate<String>STRING_PREDICATE = new Predicate<String>() {
    @Override
    public boolean test(String s) throws Exception {
      // Both null and empty strings fail.
      return s != null && !s.isEmpty();
    }
  };
  public static final Predicate<Object>OBJECT_PREDICATE = new Predicate<Object>() {
    @Override
    public boolean test(Object s) throws Exception {
      return s != null;
    }
  };

  public static final Predicate<List<?>>LIST_PREDICATE = new Predicate<List<?>>() {
    @Override
    public boolean test(List<?> list) throws Exception {
      // Only null fails; an empty list passes.
      return list != null;
    }
  };

  public static final Predicate<Pair<?, Person>>PERSON_PAIR_PREDICATE = new Predicate<Pair<?, Person>>() {
    @Override
    public boolean test(Pair<?, Person> pair) throws Exception {
      // Only the Person half is checked, and the first element may be null; a null pair itself
      // throws a NullPointerException rather than returning false.
      return pair.second != null;
    }
  };

  public static final Predicate<String>STRING_MIN_CHAR_2 = new Predicate<String>() {
    @Override
    public boolean test(String value) throws Exception {
      // At least two characters are needed, so "ab" passes and "a" fails; a null value throws
      // instead of returning false.
      return value.length() > 1;
    }
  };


  public static final Predicate<Connectivity> CONNECTIVITY_PREDICATE = new Predicate<Connectivity>(){
    @Override
    public boolean test(Connectivity connectivity) throws Exception {
      // Only the CONNECTED state passes; connecting, disconnected and any other state fail.
      return connectivity.getState().equals(NetworkInfo.State.CONNECTED);
    }
  };

  public static final Predicate<Throwable>EDUC_NOT_FOUND_ERROR = new Predicate<Throwable>() {
    @Override
    public boolean test(Throwable error) throws Exception {
      // The type check and the null check on getError guard the cast and the call below, so any
      // other Throwable, or a GwApiException with no error, yields false.
      if(error instanceof GwApiException && ((GwApiException)error).getError()!= null){
        if(((GwApiException)error).getError().getErrorCode() == 4041704){
          return true;
        }
      }
      return false;
    }
  };

  public static final Predicate<Throwable>WORKXP_NOT_FOUND_ERROR = new Predicate<Throwable>() {
    @Override
    public boolean test(Throwable error) throws Exception {
      // The check is the same as in EDUC_NOT_FOUND_ERROR; only the compared error code differs.
      if(error instanceof GwApiException && ((GwApiException)error).getError()!= null){
        if(((GwApiException)error).getError().getErrorCode() == 4041703){
          return true;
        }
      }
      return false;
    }
  };

}
