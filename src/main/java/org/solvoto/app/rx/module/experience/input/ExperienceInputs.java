/*
 * Declares the events that an experience view and its holder send to the view model. They include
 * rendering and viewing milestones, actions on an entry (follow, like, user action, removal from a
 * post), keyword taps, menu actions that receive the view holder, and lifecycle start and stop. It
 * also extends the picture pager delegate and the YouTube thumbnail click listener, so a single
 * implementation handles every input for an experience.
 */
package org.solvoto.app.rx.module.experience.input;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder;
import org.solvoto.app.rx.module.experience.viewmodel.YouTubeThumbnailOnClickListener;
import org.solvoto.app.rx.module.picture.PictureViewPagerAdapter;

public interface ExperienceInputs extends PictureViewPagerAdapter.Delegate, YouTubeThumbnailOnClickListener{
    void mediaRendered();
    void experienceViewed();
    void videoViewed();
    void experienceDetached();
    void onFollowClick(GwExperienceEntry experienceEntry);
    void onUserActionClicked(GwExperienceEntry experienceEntry);

    /**
     * Unlike the follow and like actions, these menu actions receive the whole view holder rather
     * than just the entry.
     */
    void onReportExperienceClicked(ExperienceViewHolder viewHolder);

    void onRemoveMeFromPostClicked(GwExperienceEntry experienceEntry);

    void onDeleteExperienceClicked(ExperienceViewHolder viewHolder);

    void onUnsetBiggestExperienceClicked(ExperienceViewHolder viewHolder);

    void onSetBestExperienceClicked(ExperienceViewHolder viewHolder);

    void onBestExperienceBannerClicked(ExperienceViewHolder viewHolder);

    void onShareExperienceClicked(ExperienceViewHolder viewHolder);

    void onKeywordClicked(String keyword);

    void onLikeButtonClicked(GwExperienceEntry experienceEntry);

    /**
     * Start and stop are forwarded by the host so that the implementation can follow the screen's
     * lifecycle.
     */
    void onLifecycleStart();

    void onLifecycleStopped();


}
