/*
 * Selects a pager page by hashtag name; ChallengeViewPagerHelper implements this.
 */
package org.solvoto.app.rx.domain.challenge.helper

interface TabSelected {
    fun onTabSelected(hashtag: String)
}
