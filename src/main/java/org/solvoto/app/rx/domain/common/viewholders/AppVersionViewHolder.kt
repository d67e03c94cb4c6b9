package org.solvoto.app.rx.domain.common.viewholders

import android.view.View
import android.widget.TextView
import org.solvoto.app.R
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.libs.utils.bindString
import org.solvoto.app.rx.libs.utils.bindView

class AppVersionViewHolder(itemView: View) : GWViewHolder(itemView) {

    private val textView: TextView by bindView(R.id.textViewAppVersion)
    private val appVersionString: String by bindString(context(), R.string.app_version)

    /**
     * The text uses fixed version values and ignores data. appVersionString must accept a string
     * followed by an integer.
     */
    override fun bindData(data: Any?) {
        val string = String.format(appVersionString, "1.7.2.4", 733)
        textView.text = string
    }

    companion object {
        val layoutResourceId = R.layout.viewholder_appversion
    }
}
