package org.solvoto.app.rx.libs.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.solvoto.app.R;
import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse;
import org.solvoto.app.tools.http.entity.Token;

import retrofit2.Response;

/**
 * A login the server answers with 200 but no token body ends in the "couldn't log you in" error
 * that the login screen shows, and the login stream goes on to complete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginEmptyAnswerTest {

    @Test
    public void anAnswerWithoutTokenIsShownAsAFailedLogin() {
        Context context = ApplicationProvider.getApplicationContext();
        TestObserver<LoginResponse> login = Observable.just(Response.success((Token) null))
                .lift(Operators.loginResponseOperator(context))
                .test();

        login.assertNoErrors().assertComplete().assertValueCount(1);
        LoginResponse response = login.values().get(0);
        assertTrue(response.getHasErrors());
        assertEquals(context.getString(R.string.error_message_failed_to_login), response.getError().getMessage(context));
    }
}
