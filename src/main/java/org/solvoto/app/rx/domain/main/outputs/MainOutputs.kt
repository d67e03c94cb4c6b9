/*
 * Declares the main screen's outputs as RxJava Observables. An implementer emits on them, and a
 * subscriber runs the matching UI action, such as switching tabs, opening a link, showing a dialog
 * or starting a service, each time a value arrives. The interface sets no order and no threading
 * for emissions.
 */
package org.solvoto.app.rx.domain.main.outputs

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import io.reactivex.Observable

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

interface MainOutputs {
    /**
     * Tab streams like this one emit a Bundle rather than a flag, so each tab switch can carry
     * arguments.
     */
    fun displayHomeTab(): Observable<Bundle>
    fun displayNetworkTab(): Observable<Bundle>
    fun displayProfileTab(): Observable<Bundle>
    fun displayCreateExperienceScreen(): Observable<Boolean>
    fun displayCreateExperienceScreenWithIntent(): Observable<Intent>
    fun openDeepLink(): Observable<String>
    fun displayChatTab(): Observable<Bundle>
    fun solvoToPushNotifDeepLink(): Observable<Bundle>
    fun setCompleteProfileTooltipVisible(): Observable<Boolean>
    /**
     * Both this stream and showShareDialogForPost emit the GwExperienceEntry that the subscriber
     * shares.
     */
    fun showShareActivityForAchievement(): Observable<GwExperienceEntry>
    fun performApiVersionCheck(): Observable<Boolean>
    fun startFcmTokenService(): Observable<Boolean>
    fun showMixpanelNotificationIfAvailable(): Observable<Boolean>
    fun showRatingDialog(): Observable<Boolean>
    fun displayVerification(): Observable<Long>
    fun handleVerificationLink(): Observable<Uri>
    fun showCreateXpBottomSheet(): Observable<Boolean>
    fun refreshTabLayout(): Observable<String>
    fun continueOnCreate(): Observable<Boolean>
    fun iterableDeepLink(): Observable<String>
    fun setFirstXpTooltipVisible(): Observable<Boolean>
    fun finish(): Observable<Boolean>

    fun loadUserPicture(): Observable<String>

    fun displayGroupsTab(): Observable<Bundle>
    fun displayInboxTab(): Observable<Bundle>

    fun displayOpportunityDetails(): Observable<Long>
    fun displayOpportunitiesTab(): Observable<Bundle>
    fun displayHashtagTab(): Observable<Bundle>
    fun displayDataLoadingErrorDialog(): Observable<Boolean>
    /**
     * Emits a GwFollowStatus rather than a flag, so the subscriber receives the follow state
     * together with the request.
     */
    fun displayAutomatedMessage(): Observable<GwFollowStatus>
    fun displayDiscoverTab(): Observable<Bundle>
    fun showShareDialogForPost(): Observable<GwExperienceEntry>
}
