/*
 * Callbacks for the stages of a recording: start, cancel, finish with a long record time, and a
 * separate too-short outcome.
 */
package org.solvoto.app.rx.widget.recordView;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime);

    void onLessThanSecond();
}
