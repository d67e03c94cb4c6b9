package org.solvoto.app.htmltextview;

import android.view.View;

/**
 * Returning false from onClick reports the click as unhandled.
 */
@SuppressWarnings("unused")
public interface OnClickATagListener {

    /**
     * Called when a <a/> element is clicked
     * @param widget The view that was clicked
     * @param spannedText The text being clicked
     * @param href The href of the <a/> element
     * @return true if the click was handled
     */
    boolean onClick(View widget, String spannedText, String href);
    
}
