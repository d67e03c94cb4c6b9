/*
 * Resolves an experience from either a numeric id or a slug, opens the experience screen, and then
 * closes itself, so it only ever serves as a short-lived hop. The two static factories build the
 * launching intents. `onCreate` subscribes to three outputs of the view model that the class
 * annotation declares. A loaded entry routes onward and finishes the activity, and a stream error
 * also finishes it. The two error outputs each raise a dialog that cannot be cancelled, and
 * pressing OK on it finishes the activity.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.posts.viewmodels.ExperienceDeepLinkViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.utils.AlertDialogBuilder;

@RequiresActivityViewModel(ExperienceDeepLinkViewModel.class)
public class ExperienceDeepLinkActivity extends RxActivityLifeCycle<ExperienceDeepLinkViewModel> {

    /**
     * Carries the id and the show-comments flag as extras. The exclude-from-recents flag keeps
     * this pass-through screen out of the recent-tasks list.
     */
    public static Intent newInstanceWithId(Context context, long experienceId, boolean showComments) {
        Intent intent = new Intent(context, ExperienceDeepLinkActivity.class);
        intent.putExtra("org.solvoto.intent_experience_id", experienceId);
        intent.putExtra("org.solvoto.intent_experience_comments", showComments);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }

    /**
     * Slug variant. It adds no show-comments extra, so it carries only the slug.
     */
    public static Intent newInstanceWithSlug(Context context, String slug) {
        Intent intent = new Intent(context, ExperienceDeepLinkActivity.class);
        intent.putExtra("org.solvoto.intent_experience_slug", slug);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        ButterKnife.bind(this);

        // `withLatestFrom` drops source items until the other stream has emitted once.
        // `startWith(false)` gives the flag stream an initial value, so an entry that arrives
        // before any flag is still paired, with `false`.
        viewModel.outputs.experienceEntry()
                .withLatestFrom(viewModel.outputs.showComments().startWith(false), Pair::create)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(experienceWithShowCommentPair -> {
                    GwActivityStarter.routeExperienceActivity(ExperienceDeepLinkActivity.this, experienceWithShowCommentPair.first, 14);
                    // Finishing right after routing keeps this activity out of the back stack. The
                    // error handler below finishes too, so a failed stream never leaves an empty
                    // screen open.
                    finish();
                }, e -> finish());

        // The emitted value is ignored; each emission raises a new dialog.
        viewModel.outputs.showUnableToLoadError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> showUnableToLoadError());

        viewModel.outputs.showNotFoundError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> showNotFoundError());
    }

    /**
     * The dialog is not cancellable, so back or an outside tap cannot dismiss it. Only OK closes
     * it, and OK also finishes the activity.
     */
    private void showUnableToLoadError() {
        new AlertDialogBuilder(this)
                .setMessage(getString(R.string.error_generic))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    finish();
                })
                .setCancelable(false)
                .show();
    }

    private void showNotFoundError() {
        new AlertDialogBuilder(this)
                .setMessage(getString(R.string.gw_err_cannot_find_xp))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    finish();
                })
                .setCancelable(false)
                .show();
    }
}
