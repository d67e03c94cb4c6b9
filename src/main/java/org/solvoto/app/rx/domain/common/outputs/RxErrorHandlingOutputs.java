/*
 * Declares four error streams split by kind: message strings, Throwables, ErrorFields, and Error
 * objects delivered on silentErrors.
 */
package org.solvoto.app.rx.domain.common.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.error.ErrorFields;

public interface RxErrorHandlingOutputs {
  Observable<String>      errorMessages();
  Observable<Throwable>   genericErrors();
  Observable<ErrorFields> fieldErrors();
  /**
   * The full name keeps this type apart from java.lang.Error, which is in scope without an import.
   */
  Observable<org.solvoto.app.model.error.Error> silentErrors();
}
