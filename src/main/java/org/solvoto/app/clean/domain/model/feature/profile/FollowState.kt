/*
 * Pairs a follow status with an earlier one that may be null.
 */
package org.solvoto.app.clean.domain.model.feature.profile

import org.solvoto.app.model.entity.follow.GwFollowStatus

data class FollowState(val old: GwFollowStatus?, val new: GwFollowStatus)
