package org.solvoto.app.clean.presentation.feature.common.ui

import java.util.Calendar
import java.util.GregorianCalendar
import org.solvoto.app.R
import org.solvoto.app.ui.domain.settings.components.DateDialogFragment

/**
 * Class that implements the dialog superclass to show a date range.  The minimum date is 45 years
 * and 1 day ago, and the maximum date must be at least 16 years and 1 day
 * ago.
 */
class RangeDateDialogFragment: DateDialogFragment() {

    override fun getDefaultNumberOfYear() = 16

    override fun hasMinDate(): Boolean = true

    /**
     * The latest selectable date is now minus 16 years, then minus one more day.
     */
    override fun getMaxDate(): Long {
        val maxDate = GregorianCalendar()
        maxDate.add(Calendar.YEAR, -16)
        maxDate.add(Calendar.DAY_OF_MONTH, -1)
        return maxDate.time.time
    }

    override fun getMinDate(): Long {
        val minDate = GregorianCalendar()
        // The earliest selectable date is now minus 45 years, then minus one more day.
        minDate.add(Calendar.YEAR, -45)
        minDate.add(Calendar.DAY_OF_MONTH, -1)
        return minDate.time.time
    }

    override fun getTitle() = R.string.pref_birthday

}
