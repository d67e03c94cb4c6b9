/*
 * Declares the streams a settings view model exposes to its view. They carry the section titles
 * and their rows, one Boolean stream per navigation or action event, and a String stream of
 * addresses to open.
 */
package org.solvoto.app.rx.domain.setting.outputs

import androidx.core.util.Pair

import io.reactivex.Observable

import org.solvoto.app.rx.domain.setting.viewmodels.Setting

interface SettingsOutputs {

    /**
     * Pairs the list of section titles with a Boolean whose meaning the implementation defines.
     */
    fun sections(): Observable<Pair<List<String>, Boolean>>

    /**
     * Each emission pairs an Int with the Setting rows that belong with it.
     */
    fun sectionItems(): Observable<Pair<Int, List<Setting>>>

    fun launchEditProfileScreen(): Observable<Boolean>

    fun launchDeleteAccountPrompt(): Observable<Boolean>

    fun launchNotificationsSettings(): Observable<Boolean>

    fun launchChangePassword(): Observable<Boolean>

    fun launchData(): Observable<Boolean>

    fun launchBlockedUserList(): Observable<Boolean>

    fun launchAppRatingFlow(): Observable<Boolean>

    fun launchSendFeedBack(): Observable<Boolean>

    fun launchPersonalInformationScreen(): Observable<Boolean>

    fun launchWinnersInfo(): Observable<Boolean>

    fun launchNeedHelp(): Observable<Boolean>

    fun launchAbout(): Observable<Boolean>

    fun launchEditProfile(): Observable<Boolean>

    fun launchUniversityPreferences(): Observable<Boolean>

    fun logout(): Observable<Boolean>

    /**
     * Unlike the other events, this emits the address itself.
     */
    fun openUrl(): Observable<String>

    fun startShareSolvoto(): Observable<Boolean>
}
