/*
 * Response exception that only marks its case and adds nothing to the stored response.
 */
package org.solvoto.app.rx.base;

import retrofit2.Response;

public class UniversityNotMatchedException extends ResponseException {
    public UniversityNotMatchedException(Response response) {
        super(response);
    }
}
