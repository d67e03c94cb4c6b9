/*
 * Formats a Double as money in the default locale; a localized symbol containing a dollar or pound
 * sign becomes that bare sign under a fixed grouped pattern.
 */
package org.solvoto.app.clean.domain.util

import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols
import android.icu.text.NumberFormat
import android.icu.util.Currency

fun Double.toCurrency(currency: Currency = Currency.getInstance("USD")): String {
    val format = NumberFormat.getCurrencyInstance()
    format.currency = currency
    format.maximumFractionDigits = currency.defaultFractionDigits
    when {
        // Also matches symbols like "US$"; the cast requires the default currency format to be a
        // DecimalFormat.
        currency.symbol.contains("$", true)-> {
            val symbols = (format as DecimalFormat).decimalFormatSymbols
            symbols.currencySymbol = "$"
            format.decimalFormatSymbols = symbols
            format.applyPattern("¤#,##0.##")
        }
        currency.symbol.contains("£", true) -> {
            val symbols = (format as DecimalFormat).decimalFormatSymbols
            symbols.currencySymbol = "£"
            format.decimalFormatSymbols = symbols
            format.applyPattern("¤#,##0.##")
        }
    }
    return format.format(this)
}
