/*
 * Empty holder for the remove chip. RecentLocationsAdapter only attaches its click listener.
 */
package org.solvoto.app.clean.presentation.feature.location.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RemoveLocationViewHolder(view: View): RecyclerView.ViewHolder(view)
