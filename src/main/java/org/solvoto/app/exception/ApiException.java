/*
 * Checked exception holding an Error; its message joins code and message ("401 Denied"), or reads
 * " null error" when none.
 */
package org.solvoto.app.exception;

import org.solvoto.app.model.error.Error;

public class ApiException extends Exception {
    Error error;

    public ApiException(Error error) {
        super(error != null ? error.getCode() + " " + error.getMessage() : " null error");
        this.error = error;
    }


    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

}
