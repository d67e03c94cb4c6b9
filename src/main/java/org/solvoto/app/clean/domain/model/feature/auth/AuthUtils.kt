/*
 * Validates sign-up input and measures elapsed time from Calendar values. Phone checks go through
 * libphonenumber and treat a parse failure as invalid. Email, password and full name use local
 * string rules. The birthday check builds both of its bounds with yearsAgo, taking one age from
 * Firebase Remote Config. The Calendar helpers compare against the clock at the time of the call.
 */
package org.solvoto.app.clean.domain.model.feature.auth

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

@Deprecated(message = "Use isValidPhoneNumber() instead")
fun isPhoneNumberValid(
    phoneNumberUtil: PhoneNumberUtil,
    phoneNumber: String?,
    region: String?
): Boolean {
    // Dev and QA flavors accept any number; this build's flavor is "prod"
    return if ("prod".equals("dev", ignoreCase = true) ||
        "prod".equals(
            "qa",
            ignoreCase = true
        )
    ) true
    else {
        try {
            val parseNumber = phoneNumberUtil.parseAndKeepRawInput(phoneNumber, region)
            phoneNumberUtil.isValidNumber(parseNumber)
        } catch (e: NumberParseException) {
            false
        }
    }
}

fun isValidPhoneNumber(numberStr: String, defaultCountry: String = Locale.getDefault().country): Boolean {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    // Any letter fails the check before parsing, so letter-style input never reaches the parser.
    if (numberStr.any { it.isLetter() }) return false
    return try {
        val parsedNumber = phoneNumberUtil.parse(numberStr, defaultCountry)
        val numberType = phoneNumberUtil.getNumberType(parsedNumber)
        // Only MOBILE or FIXED_LINE_OR_MOBILE numbers pass, so a valid fixed-line number still
        // returns false.
        phoneNumberUtil.isValidNumber(parsedNumber) &&
                (numberType == PhoneNumberUtil.PhoneNumberType.MOBILE || numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
    } catch (e: NumberParseException) {
        false
    }
}

fun formatPhoneNumber(
    numberStr: String,
    country: String = Locale.getDefault().country,
    format: PhoneNumberUtil.PhoneNumberFormat = PhoneNumberUtil.PhoneNumberFormat.E164
): String? {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    // Returns null when parsing fails or the number is invalid; otherwise returns the number in
    // the requested format, which is E.164 by default.
    return try {
        val parsedNumber = phoneNumberUtil.parse(numberStr, country)
        if (phoneNumberUtil.isValidNumber(parsedNumber)) {
            phoneNumberUtil.format(parsedNumber, format)
        } else {
            null
        }
    } catch (e: NumberParseException) {
        null
    }
}

fun isValidEmail(input: String): Boolean {
    val regex = ("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" +
            ")+").toRegex()
    return regex.matches(input)
}

fun isValidPassword(input: String): Boolean = input.length > 5

fun String.isValidFullName(): Boolean {
    // Empty input passes this check, but trimming and splitting it gives a single part, so the
    // function still returns false. "Al Bo" passes and "A Bo" fails.
    if (!all { it.isLetter() || it.isWhitespace() }) return false
    val parts = this.trim().split("\\s+".toRegex())
    return parts.size > 1 && parts.all { it.length > 1 }
}

fun isValidBirthday(input: Calendar): Boolean {
    val todayYearsAgo = yearsAgo(FirebaseRemoteConfig.getInstance().getLong("max_age").toInt())
    todayYearsAgo.set(Calendar.HOUR_OF_DAY, 23)
    todayYearsAgo.set(Calendar.MINUTE, 59)
    todayYearsAgo.set(Calendar.SECOND, 59)
    todayYearsAgo.set(Calendar.MILLISECOND, 999)
    // With max_age 18, accepted birthdays run from midnight 45 years back to the last millisecond
    // of the same day 18 years back.
    return !(input.before(yearsAgo(45)) || input.after(todayYearsAgo))
}

fun yearsAgo(years: Int): Calendar = Calendar.getInstance().apply {
    add(Calendar.YEAR, -years)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.calculateDaysSince(): Int {
    // This changes the receiver itself to midnight. Both sides are truncated to midnight, so a
    // time of 23:00 yesterday counts as 1 day.
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    val startDate: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val diffInMillis: Long = startDate.timeInMillis - this.timeInMillis
    return TimeUnit.MILLISECONDS.toDays(diffInMillis).toInt()
}

/**
 * Truncates toward zero and is negative for future times.
 */
fun Calendar.calculateMinutesSince(): Int =
    TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().timeInMillis - this.timeInMillis).toInt()
