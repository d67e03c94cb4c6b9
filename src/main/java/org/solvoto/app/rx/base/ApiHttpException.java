/*
 * Retrofit HTTP exception that can carry an ErrorExtra attached after construction; getExtra
 * returns null until setExtra is called.
 */
package org.solvoto.app.rx.base;

import org.solvoto.app.model.error.ErrorExtra;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiHttpException extends HttpException {
    private ErrorExtra extra;

    public ApiHttpException(Response<?> response) {
        super(response);
    }

    public ErrorExtra getExtra() {
        return extra;
    }

    public void setExtra(ErrorExtra extra) {
        this.extra = extra;
    }
}
