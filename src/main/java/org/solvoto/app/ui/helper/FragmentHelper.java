/*
 * Gives an EditText focus and asks the input method service to show the soft keyboard for it.
 */
package org.solvoto.app.ui.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class FragmentHelper {
    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void requestFocus(EditText editText, Context context) {
        // Focus is taken first because showSoftInput targets this view. SHOW_IMPLICIT marks the
        // request as not directly made by the user, so the system may decline it.
        editText.requestFocus();
        getInputMethodManager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
