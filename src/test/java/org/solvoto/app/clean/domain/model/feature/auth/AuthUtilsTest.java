/*
 * Checks isValidPhoneNumber for the GB region: a mobile number passes, while a non-mobile number,
 * one containing a letter and one far too short all fail.
 */
package org.solvoto.app.clean.domain.model.feature.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AuthUtilsTest {

    @Test
    public void phoneNumberMustBeAValidMobileNumber() {
        assertTrue(AuthUtilsKt.isValidPhoneNumber("+447911123456", "GB"));
        assertFalse(AuthUtilsKt.isValidPhoneNumber("+442079460000", "GB"));
        assertFalse(AuthUtilsKt.isValidPhoneNumber("+44791112345a", "GB"));
        assertFalse(AuthUtilsKt.isValidPhoneNumber("+4479", "GB"));
    }
}
