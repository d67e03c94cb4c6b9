/*
 * Scopes the tooltip-shown flags to the current user. It passes the user id from Injector to
 * SharedPrefTooltips as a decimal string, so user 42 becomes "42".
 */
package org.solvoto.app.utils;

import android.content.Context;

import org.solvoto.app.rx.widget.tooltip.SharedPrefTooltips;
import org.solvoto.app.tools.dagger.Injector;

public class TooltipSharedPrefsHelper extends SharedPrefTooltips {
    public static boolean isTooltipPreviouslyShown(Context context, String id) {
        // The same id under two different users is stored separately, so each user sees the
        // tooltip once.
        return SharedPrefTooltips.isTooltipPreviouslyShown(context, Long.toString(Injector.getUserId()), id);
    }

    public static void setTooltipShown(Context context, String id, boolean newIsTooltipShown) {
        SharedPrefTooltips.setTooltipShown(context, Long.toString(Injector.getUserId()), id, newIsTooltipShown);
    }
}
