package org.solvoto.app.clean.utils

/**
 * Date format enum, in order to format date to strings
 * with desired formats using this convention throughout
 * the application.
 */
enum class DateFormat(val pattern: String) {
    YEAR_MONTH_DAY("yyyy-MM-dd"),
    DAY_MONTH_YEAR("dd-MM-yyyy"),
    DAY_MONTH_YEAR_2("dd/MM/yyyy"),
    /**
     * Unpadded day and full month name, e.g. "5 March"; Locale.US keeps it English.
     */
    DAY_MONTH("d MMMM"),
    DAY_MONTH_YEAR_HH_MM("dd-MM-yyyy HH:mm"),
    DAY_MONTH_YEAR_HH_MM_SS("dd-MM-yyyy HH:mm:ss"),
    MONTH_YEAR("MMMM yyyy")
}
