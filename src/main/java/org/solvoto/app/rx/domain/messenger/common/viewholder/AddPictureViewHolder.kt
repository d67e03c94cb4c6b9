/*
 * Shows a cell with nothing to bind, which tells its delegate when the container is tapped.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder

import android.view.View
import butterknife.OnClick
import org.solvoto.app.R
import org.solvoto.app.rx.base.viewholders.GWViewHolder

class AddPictureViewHolder(itemView: View?, private val delegate: Delegate) : GWViewHolder(itemView) {

    override fun bindData(data: Any?) {
        // do nothing
    }

    /**
     * ButterKnife binds this to the view with id `container`.
     */
    @OnClick(R.id.container)
    fun onClick() {
        delegate.onAddPictureClick()
    }

    interface Delegate {
        fun onAddPictureClick()
    }
}
