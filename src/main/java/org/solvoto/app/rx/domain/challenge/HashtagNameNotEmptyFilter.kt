/*
 * Passes fetch params only when a hashtag is present and its name is neither null nor empty.
 */
package org.solvoto.app.rx.domain.challenge

import android.text.TextUtils

internal object HashtagNameNotEmptyFilter : (ChallengeViewModel.ChallengeFetchParams) -> Boolean {
    override fun invoke(params: ChallengeViewModel.ChallengeFetchParams): Boolean = !TextUtils.isEmpty(params.hashtag?.name)
}
