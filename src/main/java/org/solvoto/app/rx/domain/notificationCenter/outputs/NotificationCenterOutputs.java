/*
 * Declares the event streams a notification-center screen observes: a loading flag, the
 * notification list, deletions, footer settings, and a set of navigation requests, each carrying
 * the ids or entities its destination needs. A view subscribes to these streams and reacts to
 * every emission, while the matching inputs interface carries user actions the other way.
 */
package org.solvoto.app.rx.domain.notificationCenter.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Triple;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.notificationCenter.viewholders.NotificationCenterFooterViewHolder;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;

public interface NotificationCenterOutputs
{
    Observable<Boolean> isNotificationCenterLoading();

    Observable<List<GwNotification>> notificationList();

    Observable<GwNotification> onNotificationDeleted();

    /**
     * Each emission tells the footer row whether to show its text and its image, and is bound
     * through NotificationCenterFooterViewHolder.bindData.
     */
    Observable<NotificationCenterFooterViewHolder.Parameters> showFooter();

    Observable<Person> showUserProfile();

    Observable<Long> showChatScreen();

    Observable<Long> showChannelRequests();

    Observable<Pair<Long, Long>> showChannelMessage();

    Observable<Pair<Long, Long>> showThreadMessage();

    Observable<Boolean> showChannelInvitations();

    Observable<GwExperienceEntry> showUserExperience();

    Observable<Pair<Long, Boolean>> showUserExperienceById();

    Observable<Pair<GwExperienceEntry, Long>> showUserExperienceComments();

    Observable<Triple<Long, Boolean, Long>> showUserExperienceCommentsById();

    Observable<Boolean> dismiss();

    /**
     * Emits the opportunity entity itself rather than an id, so the details screen can open
     * without a lookup.
     */
    Observable<GwCareerOpportunity> showOpportunityDetails();

    Observable<Boolean> showNotificationSettings();

    Observable<Boolean> showCurrentUserFollowerList();

    Observable<Boolean> showCurrentUserProfileViews();

    Observable<Boolean> openWallet();

    Observable<Long> openWalletTransaction();

    Observable<String> openCtaLink();
}
