/*
 * Supplies the sixteen congratulation phrases for the keyboard in two forms. One is a fixed array
 * whose strings each start with a character written as a surrogate-pair escape. The other is a
 * method that builds the list from string resources.
 */
package org.solvoto.app.ui.widget.keyboard;

import android.content.Context;

import org.solvoto.app.R;

public class KeyBoardConstant {

    public static final String[] KEYBOARD_CONGRATS_ARRAY = {
            "\uD83D\uDE1D Wow!", "\uD83D\uDE01 Amazing!", "\uD83C\uDF89 Congratulations", "\uD83D\uDE2F Jaw-dropping!",
            "\uD83D\uDC4F Bravo!", "\uD83D\uDE1C Congrats!", "\uD83D\uDE0A Inspiring!","\uD83D\uDE0D Beautiful!",
            "\uD83D\uDE07 #FIHR!","\uD83D\uDC4D Keep it up!", "\uD83D\uDE0B Impressive","\uD83D\uDE4C Incredible!",
            "\uD83D\uDE0E Fascinating!","\uD83D\uDC4C Nice job!", "\uD83D\uDC23 Genius","\uD83D\uDE1A Fantastic!"};

    /**
     * Builds a new array on every call by reading all sixteen resources through the given context.
     * The text therefore follows that context's resources and locale rather than the fixed
     * literals above.
     */
    public static final String[] KEYBOARD_CONGRATS_ARRAY(Context context) {
        return new String[] {
                context.getString(R.string.kb_wow), context.getString(R.string.kb_mazing), context.getString(R.string.kb_congratulation), context.getString(R.string.kb_jaw),
                context.getString(R.string.kb_bravo), context.getString(R.string.kb_congrats), context.getString(R.string.kb_inspiring),context.getString(R.string.kb_beautifull),
                context.getString(R.string.kb_fihr),context.getString(R.string.kb_keep), context.getString(R.string.kb_impressive),context.getString(R.string.kb_incredible),
                context.getString(R.string.kb_fascinating),context.getString(R.string.kb_nice_job), context.getString(R.string.kb_genius),context.getString(R.string.kb_fatastic)};
    }
}
