/*
 * Row holder for the loading skeleton; binds no data.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InvitesSkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)
