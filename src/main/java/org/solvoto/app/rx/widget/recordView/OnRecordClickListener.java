/*
 * A single-method callback that receives the View that was clicked for recording.
 */
package org.solvoto.app.rx.widget.recordView;

import android.view.View;

public interface OnRecordClickListener {

    void onClick(View v);
}
