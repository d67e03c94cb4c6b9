/*
 * Plain unit tests of the top-level Kotlin helpers in AuthUtilsKt, run without an Android runner.
 * Each method pairs an accepted input with rejected ones that each break one rule, so a failing
 * assertion points at the rule that changed.
 */
package org.solvoto.app.clean_feature.authentication.domain.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/**
 * The sign-up and login screens' input rules (clean_feature AuthUtils): which emails, passwords, full
 * names and birthdays the forms accept before anything is sent.
 */
public class AuthUtilsTest {

    @Test
    public void emailNeedsADomainWithATopLevelPartOfTwoCharacters() {
        assertTrue(AuthUtilsKt.isValidEmail("ada.l+test@mail.example.org"));
        assertFalse(AuthUtilsKt.isValidEmail("ada@example"));
        assertFalse(AuthUtilsKt.isValidEmail("ada@example.c"));
        assertFalse(AuthUtilsKt.isValidEmail("ada lovelace@example.org"));
    }

    @Test
    public void strongPasswordNeedsEightOfLowerUpperDigitAndASymbolFromTheSet() {
        assertTrue(AuthUtilsKt.isValidStrongPassword("Secret12!"));
        // Seven characters, though it has every required class, so length alone rejects it.
        assertFalse(AuthUtilsKt.isValidStrongPassword("Secre1!"));
        assertFalse(AuthUtilsKt.isValidStrongPassword("secret12!"));
        assertFalse(AuthUtilsKt.isValidStrongPassword("Secret123"));
        // '#' is a symbol, yet the test expects it refused, so only the symbols of a fixed set
        // count.
        assertFalse(AuthUtilsKt.isValidStrongPassword("Secret12#"));
        // The login form only asks for six characters.
        assertTrue(AuthUtilsKt.isValidPassword("secret"));
        assertFalse(AuthUtilsKt.isValidPassword("secre"));
    }

    @Test
    public void fullNameIsTwoOrMoreWordsOfTwoOrMoreLetters() {
        assertTrue(AuthUtilsKt.isValidFullName("  Ada   Lovelace "));
        assertFalse(AuthUtilsKt.isValidFullName("Ada"));
        assertFalse(AuthUtilsKt.isValidFullName("A Lovelace"));
        assertFalse(AuthUtilsKt.isValidFullName("Ada L0velace"));
        assertFalse(AuthUtilsKt.isValidFullName("   "));
    }

    @Test
    public void birthdayLiesBetweenFortyFiveYearsAgoAndTheMinimumAge() {
        Calendar lastDay = AuthUtilsKt.yearsAgo(13);
        // Moving the time to late on the boundary day must still pass, so the lower limit holds
        // for that whole day.
        lastDay.set(Calendar.HOUR_OF_DAY, 23);
        assertTrue(AuthUtilsKt.isValidBirthday(lastDay, 13));
        Calendar tooYoung = AuthUtilsKt.yearsAgo(13);
        tooYoung.add(Calendar.DAY_OF_YEAR, 1);
        assertFalse(AuthUtilsKt.isValidBirthday(tooYoung, 13));
        assertTrue(AuthUtilsKt.isValidBirthday(AuthUtilsKt.yearsAgo(45), 13));
        Calendar tooOld = AuthUtilsKt.yearsAgo(45);
        // One millisecond past 45 years fails while yearsAgo(45) itself passes, so the upper limit
        // is exact to the instant, unlike the day-wide lower one.
        tooOld.add(Calendar.MILLISECOND, -1);
        assertFalse(AuthUtilsKt.isValidBirthday(tooOld, 13));
    }
}
