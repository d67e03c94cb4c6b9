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
     * The text uses the installed app's version values and ignores data. appVersionString must accept a string
     * followed by an integer.
     */
    override fun bindData(data: Any?) {
        val packageInfo = context().packageManager.getPackageInfo(context().packageName, 0)
        val string = String.format(appVersionString, packageInfo.versionName, packageInfo.versionCode)
        textView.text = string
    }

    companion object {
        val layoutResourceId = R.layout.viewholder_appversion
    }
}
