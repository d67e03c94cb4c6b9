/*
 * Gives the report-post dialog a short title for the reported experience and passes the entered
 * report text to a Callback, then asks the dialog to close. The title comes from the experience's
 * title for achievement or idea entries and from its body for post or question entries. Any other
 * category gets an empty title. The text is trimmed, its mentions are rebuilt with
 * MentionTagHelper, and it is cut to 30 characters plus "..." when longer.
 */
package org.solvoto.app.rx.domain.abuse.viewmodels;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.abuse.fragments.ReportPostDialogFragment;
import org.solvoto.app.rx.domain.abuse.inputs.ReportPostDialogFragmentInputs;
import org.solvoto.app.rx.domain.abuse.outputs.ReportPostDialogFragmentOutputs;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.utils.ObjectUtils;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class ReportPostDialogFragmentViewModel extends RxFragmentViewModel<ReportPostDialogFragment> implements ReportPostDialogFragmentInputs, ReportPostDialogFragmentOutputs {

    public static final String ARG_EXPERIENCE = "experience";
    /**
     * A 45-character title becomes its first 30 characters followed by "...", 33 in all; a title
     * of exactly 30 is kept whole.
     */
    private static final int MAX_TITLE_LENGTH = 30;

    public ReportPostDialogFragmentInputs inputs = this;
    public ReportPostDialogFragmentOutputs outputs = this;

    private Callback callback;

    /**
     * A BehaviorSubject, so the dialog gets the computed title even if it subscribes later.
     */
    private BehaviorSubject<String> postTitle = BehaviorSubject.create();
    private PublishSubject<Boolean> dismiss = PublishSubject.create();

    /**
     * Here filter runs before take(1), so bundles without an experience are skipped and the first
     * bundle that has one is used.
     */
    public ReportPostDialogFragmentViewModel(@NonNull AppEnvironment env, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(env, connectedEnvironment);

        // get Experience argument
        arguments()
                .filter(args -> ObjectUtils.isNotNull(args.getSerializable(ARG_EXPERIENCE)))
                .map(args -> args.getSerializable(ARG_EXPERIENCE))
                .cast(GwExperienceEntry.class)
                .take(1)
                .subscribe(this::onArgumentReceived);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /* Inputs */

    @Override
    public void onReportContentSubmitted(String reportContent) {
        // With no callback set, the report text is dropped and dismiss is not emitted, so the
        // dialog stays open.
        if (callback != null) {
            callback.onReportSubmitted(reportContent);
            // Dismiss is requested only after the callback has received the text.
            dismiss.onNext(Boolean.TRUE);
        }
    }

    /* Outputs */


    @Override
    public Observable<String> postTitle() {
        return postTitle;
    }

    @Override
    public Observable<Boolean> dismiss() {
        return dismiss;
    }

    /* Utils */

    private void onArgumentReceived(GwExperienceEntry experience) {
        // Stays null for an unknown or null category, and also when the chosen field itself is
        // null.
        String title = null;
        String category = experience.getCategory();

        // Category matching ignores case, so "Post" and "POST" both select the body.
        if ("achievement".equalsIgnoreCase(category) || "idea".equalsIgnoreCase(category)) {
            title = experience.getTitle();
        } else if ("post".equalsIgnoreCase(category) || "question".equalsIgnoreCase(category)) {
            title = experience.getBody();
        }

        if (title != null) {
            // Trimming comes first so surrounding whitespace does not use up the 30-character
            // limit.
            title = title.trim();
            if (experience.getMentionUsers() != null && !experience.getMentionUsers().isEmpty()) {
                // Mentions are rewritten only when the experience lists mentioned users.
                // Truncation runs after this, so the limit applies to the rewritten text.
                title = MentionTagHelper.buildBodyFromBeWithoutAt(title, experience.getMentionUsers());
            }
            title = title.length() > MAX_TITLE_LENGTH ? title.substring(0, MAX_TITLE_LENGTH) + "..." : title;
            this.postTitle.onNext(title);
        } else {
            // An empty title is emitted instead of nothing, so the dialog always gets a value.
            this.postTitle.onNext("");
        }
    }

    /* Callback */

    public interface Callback {

        /**
         * Receives the raw text the user entered in the dialog.
         */
        void onReportSubmitted(String report);

    }

}
