package org.solvoto.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.solvoto.app.rx.data.key.IntentKeys;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/**
 * Receives the "show share post ui" broadcast that CreateUpdatePostService sends once a new post is
 * published. An achievement opens the share screen, any other post the share dialog. A broadcast
 * without the post is ignored.
 */
public class SharePostBroadcastReceiver extends BroadcastReceiver {

    public interface Delegate {
        void onShowShareActivityForAchievement(GwExperienceEntry achievement);

        void onShowShareDialogForPost(GwExperienceEntry xp);
    }

    private final Delegate delegate;

    public SharePostBroadcastReceiver(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!(intent.getSerializableExtra(IntentKeys.EXPERIENCE) instanceof GwExperienceEntry)) {
            return;
        }
        GwExperienceEntry entry = (GwExperienceEntry) intent.getSerializableExtra(IntentKeys.EXPERIENCE);
        if (GwExperienceEntry.CATEGORY_ACHIEVEMENT.equals(entry.getCategory())) {
            delegate.onShowShareActivityForAchievement(entry);
        } else {
            delegate.onShowShareDialogForPost(entry);
        }
    }
}
