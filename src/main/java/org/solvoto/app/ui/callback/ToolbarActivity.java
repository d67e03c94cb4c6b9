/*
 * Declares one callback through which a screen's title text can be set.
 */
package org.solvoto.app.ui.callback;

public interface ToolbarActivity {
    void setTitle(String title);
}
