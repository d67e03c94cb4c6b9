/*
 * Shows a horizontal-agnostic list of GwExperienceEntry items, each bound through data binding
 * into an IotdItemViewHolder that receives both callbacks. updateIotd hands lists to an
 * AsyncListDiffer, which diffs them with IotdDifferCallback and dispatches the changes to this
 * adapter. Item count and binding both read the differ's currentList, so they change only once the
 * diff is applied.
 */
package org.solvoto.app.clean.presentation.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.home.adapter.holder.IotdItemViewHolder
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent
import org.solvoto.app.databinding.IotdItemLayoutBinding
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class IotdAdapter(
  private val onIotdListener: (homeEvent: OnHomeEvent.OnIotdEvent) -> Unit,
  private val onLikeAction: () -> Unit
) : RecyclerView.Adapter<IotdItemViewHolder>() {

  private val iotdDiffer = AsyncListDiffer(this, IotdDifferCallback())

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IotdItemViewHolder {
    val binding = DataBindingUtil.inflate<IotdItemLayoutBinding>(
      LayoutInflater.from(parent.context),
      R.layout.iotd_item_layout,
      parent,
      false
    )
    return IotdItemViewHolder(binding, onIotdListener, onLikeAction)
  }

  override fun onBindViewHolder(holder: IotdItemViewHolder, position: Int) {
    val item = iotdDiffer.currentList[position]
    holder.bind(item)
  }

  override fun getItemCount(): Int = iotdDiffer.currentList.size


  /**
   * Submitting the same list instance again is ignored by AsyncListDiffer, so callers must pass a
   * new list to trigger an update.
   */
  fun updateIotd(updatedList: List<GwExperienceEntry>) {
    iotdDiffer.submitList(updatedList)
  }
}
