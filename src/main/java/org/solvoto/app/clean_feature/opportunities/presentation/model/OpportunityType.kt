/*
 * Defines a closed set of opportunity categories, each pairing a header string resource with a
 * description string resource. Every subtype is an object, so a when over OpportunityType can be
 * exhaustive without an else branch.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.model

import androidx.annotation.StringRes
import org.solvoto.app.R

/**
 * Both values are string resource ids, not text, so they must be resolved through a Context or
 * Resources before display.
 */
sealed class OpportunityType(@StringRes val title: Int,
                             @StringRes val description: Int) {

    object Job : OpportunityType(R.string.lbl_opty_header_jobs,
            R.string.lbl_opty_content_jobs)

    object ZipJob : OpportunityType(R.string.lbl_opty_header_more_jobs,
            R.string.lbl_opty_content_more_jobs)

    object HSOpportunity : OpportunityType(R.string.lbl_opty_header_opportunities,
            R.string.lbl_opty_content_opportunities)

    object PromotedAward : OpportunityType(R.string.lbl_opty_header_awards,
            R.string.lbl_opty_content_awards)

    object Award : OpportunityType(R.string.lbl_opty_header_more_awards,
            R.string.lbl_opty_content_more_awards)

    object YomaOpportunity : OpportunityType(R.string.lbl_opty_header_yoma_opportunities,
            R.string.lbl_opty_content_yoma_opportunities)
}
