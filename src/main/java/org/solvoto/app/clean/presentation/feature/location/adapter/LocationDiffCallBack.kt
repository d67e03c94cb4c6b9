/*
 * Lets a RecyclerView list adapter tell which location-prediction rows moved, were added or
 * removed.
 */
package org.solvoto.app.clean.presentation.feature.location.adapter

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.clean.domain.model.feature.location.LocationPrediction

/**
 * Predictions are the same place when their ids match.
 */
class LocationDiffCallBack : DiffUtil.ItemCallback<LocationPrediction>() {
    override fun areItemsTheSame(oldItem: LocationPrediction, newItem: LocationPrediction): Boolean = oldItem.id == newItem.id

    /**
     * Runs only for pairs already matched by id; any difference under LocationPrediction's equals
     * rebinds the row.
     */
    override fun areContentsTheSame(oldItem: LocationPrediction, newItem: LocationPrediction): Boolean = oldItem == newItem
}
