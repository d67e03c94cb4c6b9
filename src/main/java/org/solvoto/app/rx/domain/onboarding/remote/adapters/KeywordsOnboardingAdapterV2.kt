/*
 * Reuses the keywords onboarding adapter but binds each row to the v2 keyword collection layout
 * and its view holder.
 */
package org.solvoto.app.rx.domain.onboarding.remote.adapters

import android.view.View
import org.solvoto.app.R
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.onboardingV2.adapter.KeywordsOnboardingAdapter
import org.solvoto.app.rx.domain.onboardingV2.viewholder.KeywordCollectionViewHolder

class KeywordsOnboardingAdapterV2(val delegate: KeywordsOnboardingAdapter.Delegate)
  : KeywordsOnboardingAdapter(delegate) {

  /**
   * The delegate must also implement KeywordCollectionViewHolder.Delegate, otherwise this cast
   * throws.
   */
  override fun viewHolder(layout: Int, view: View): GWFragmentViewHolder = KeywordCollectionViewHolder(view,
      delegate as KeywordCollectionViewHolder.Delegate, 2)

  override fun layout(sectionRow: GwFragmentAdapter.SectionRow) = R.layout.viewholder_keyword_collection_v2
}
