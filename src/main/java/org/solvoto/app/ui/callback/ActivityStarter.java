/*
 * Declares Activity-style calls: starting an activity with or without a result code, sending a
 * broadcast and reading the current theme.
 */
package org.solvoto.app.ui.callback;

import android.content.Intent;
import android.content.res.Resources;

public interface ActivityStarter {

    void startActivity(Intent intent);
    void startActivityForResult(Intent intent, int requestCode);
    void sendBroadcast(Intent intent);
    Resources.Theme getTheme();
}
