/*
 * Validation and date helpers used by the authentication use cases. Phone checks and formatting go
 * through libphonenumber's shared PhoneNumberUtil, while email and password checks use regexes
 * that are compiled again on every call. Birthday and elapsed-time checks are based on local-time
 * Calendar values that yearsAgo sets to midnight. None of these functions keep state between
 * calls, but calculateDaysSince changes the Calendar it is called on.
 */
package org.solvoto.app.clean_feature.authentication.domain.model

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

internal fun isValidPhoneNumber(
    numberStr: String, defaultCountry: String = Locale
        .getDefault().country
): Boolean {
    val instance = PhoneNumberUtil.getInstance()
    // Any letter fails the check before parsing, so an email-like input is never read as a phone
    // number.
    if (!numberStr.any {
            it.isLetter()
        }) {
        try {
            val phoneNumber = instance.parse(numberStr, defaultCountry)
            // Only mobile types pass, so a valid fixed-line number still returns false.
            return with(instance.getNumberType(phoneNumber)) {
                instance.isValidNumber(phoneNumber) &&
                        (this == PhoneNumberUtil.PhoneNumberType.MOBILE ||
                                this == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
            }
        } catch (e: NumberParseException) {
            return false
        }
    }
    return false
}


/**
 * Returns null when parsing fails or the number is invalid, and checks no number type, unlike
 * isValidPhoneNumber.
 */
internal fun formatPhoneNumber(
    numberStr: String, country: String = Locale.getDefault()
        .country, format: PhoneNumberUtil.PhoneNumberFormat = PhoneNumberUtil
        .PhoneNumberFormat
        .E164
): String? {
    val instance = PhoneNumberUtil.getInstance()
    return try {
        instance.parse(numberStr, country).takeIf {
            instance.isValidNumber(it)
        }?.let {
            instance.format(it, format)
        }
    } catch (e: NumberParseException) {
        null
    }
}

 internal fun isValidEmail(input: String): Boolean {
    val regex = (("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" +
            ")+"))
    return Pattern.compile(regex).toRegex().matches(input)
}

 internal fun isValidPassword(input: String): Boolean {
    // Six characters or more, with any content.
    return input.length > 5
}

fun isValidStrongPassword(input: String): Boolean {
    // Needs at least 8 characters, with a lowercase letter, an uppercase letter, a digit and one
    // of @$!%?&; any other character fails, so "Abcdef1!" passes and "Abc def1!" does not.
    val regex = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@\$!%?&])[A-Za-z\\d@\$!%?&]{8,}\$"
    return Pattern.compile(regex).matcher(input).matches()
}

fun String.isValidFullName(): Boolean {
    // Check that the string do not contains anything apart from white spaces or letters
    this.forEach {
        if (
            it.isLetter().not() &&
            it.isWhitespace().not()
        )
            return false
    }
    // The string must hold at least two words of two or more letters each: "Jo Li" passes, while
    // "J Smith" and "Jo" fail.
    val fullName = this.trim().split(Regex("\\s+"))
    if (fullName.size > 1) {
        fullName.forEach { name ->
            if (name.length <= 1) return false
        }
    } else
        return false



    return true
}
fun String.isValidName(): Boolean {
    // Check that the string do not contains anything apart from white spaces or letters
    this.forEach {
        if (
            it.isLetter().not() &&
            it.isWhitespace().not()
        )
            return false
    }

    // An empty or blank string splits to one empty word and fails, while a single word such as
    // "Ana" passes.
    this.trim().split(Regex("\\s+")).forEach { name ->
        if (name.length <= 1) return false
    }

    return true
}

/**
 * Returns the current local date moved back by the given number of years, at midnight.
 */
fun yearsAgo(years: Int): Calendar {
    return Calendar.getInstance().apply {
        add(Calendar.YEAR, -years)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)

    }
}


 internal fun isValidBirthday(
    input: Calendar,
    minAge: Int
): Boolean {
    // The end of that day is the latest allowed date, so with minAge 18 any time on the day
    // exactly 18 years ago passes, and both bounds are inclusive.
    val maxDate = yearsAgo(minAge).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }

    // Birthdays more than 45 years ago are rejected
    val minDate = yearsAgo(45)

    return !input.before(minDate) && !input.after(maxDate)
}

/**
 * Sets the receiver itself to midnight, then counts whole days to today's midnight; the result is
 * negative for future dates.
 */
internal fun Calendar.calculateDaysSince(): Int {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)

    return TimeUnit.MILLISECONDS.toDays(
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis - timeInMillis
    ).toInt()
}

internal fun Calendar.calculateMinutesSince(): Int {
    // Uses the current time without rounding to midnight, and toMinutes drops any partial minute.
    return TimeUnit.MILLISECONDS.toMinutes(
        Calendar.getInstance().timeInMillis - timeInMillis
    ).toInt()
}
