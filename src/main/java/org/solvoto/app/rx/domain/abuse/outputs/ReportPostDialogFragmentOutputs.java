package org.solvoto.app.rx.domain.abuse.outputs;

import io.reactivex.Observable;

/**
 * Outputs for a dialog that reports a post: its title and when to dismiss.
 */
public interface ReportPostDialogFragmentOutputs {

    /**
     * Returns title of the post to report.
     *
     */
    Observable<String> postTitle();

    /**
     * Returns whether dialog should be dismissed.
     *
     */
    Observable<Boolean> dismiss();
}
