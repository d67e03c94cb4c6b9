/*
 * Builds AlertDialogs from custom layouts: a list of choices, a text input prompt, a configurable
 * title/description/yes/no prompt, a no-connection notice and a self-closing success notice. Each
 * builder with a body inflates its layout with the Activity's inflater, sets it as the dialog
 * view, creates the dialog and sets a transparent window background before wiring the views.
 * Results come back to callers through the ListDelegate and InputDelegate interfaces or through
 * lambdas that receive the dialog. Whether a tap closes the dialog depends on the builder. No
 * builder calls show, so callers must show the returned dialog themselves.
 */
package org.solvoto.app.rx.tools

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNull

class AlertUtils {

    /**
     * Looks up the row's icon and title views once per inflated row and keeps the row's context
     * for resolving color resources.
     */
    class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val context: Context = view.context
        val icon: ImageView = view.findViewById(R.id.item_icon)
        val title: TextView = view.findViewById(R.id.tv_item_title)
    }

    /**
     * Each Triple is read as (icon drawable resource, title text, tint color resource), one row
     * per entry. All rows share the single dialog passed in, so any row click closes that dialog.
     */
    class ADListChoiceAdapter(val delegate: ListDelegate, val map: List<Triple<Int, String, Int>>, val dialog: AlertDialog) :
        RecyclerView.Adapter<ListViewHolder>() {

        override fun getItemCount() = map.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            var v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_alertdialog_listitem, parent, false)
            return ListViewHolder(v)
        }

        /**
         * Example: Triple(iconRes, "Delete", colorRes) tints both the icon and the title with
         * colorRes, while a third value of 0 skips tinting and keeps the layout's own colors.
         */
        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            holder.icon.setImageResource(map[position].first)
            holder.title.text = map[position].second
            val iconTint = map[position].third
            if (iconTint > 0) {
                holder.icon.setColorFilter(ContextCompat.getColor(holder.context, iconTint))
                holder.title.setTextColor(ContextCompat.getColor(holder.context, iconTint))
            }

            // The delegate runs before dismiss, so it still sees the dialog open. The index
            // reported is the bind-time position captured by this lambda.
            holder.itemView.setOnClickListener {
                    delegate.onListItemSelected(position)
                    dialog.dismiss()
            }
        }
    }

    /**
     * Receives the zero-based index of the tapped row within the list given to createListDialog.
     */
    interface ListDelegate {
        fun onListItemSelected(position: Int)
    }

    /**
     * Both callbacks get the live Editable and the dialog. Neither button dismisses on its own, so
     * the implementer decides when to close.
     */
    interface InputDelegate {
        fun onYesSelected(input: Editable, dialog: Dialog)
        fun onNoSelected(input: Editable, dialog: Dialog)
    }

    companion object {

        /**
         * Rows are separated by vertical dividers. Cancelable is left at the builder's default
         * here, unlike createAlertDialog.
         */
        fun createListDialog(context: Activity, map: List<Triple<Int, String, Int>>, delegate: ListDelegate): AlertDialog {
            val alertDialogBuilder = AlertDialog.Builder(context)
            val inflater: LayoutInflater = context.layoutInflater
            val views = inflater.inflate(R.layout.alertdialog_list, null)
            alertDialogBuilder.setView(views)
            val alertDialog = alertDialogBuilder.create()
            // The transparent window background lets the inflated layout draw its own background
            // instead of the default dialog frame.
            alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            val recyclerView = views.findViewById<RecyclerView>(R.id.rv_choices)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = ADListChoiceAdapter(delegate, map, alertDialog)
            var dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            recyclerView.addItemDecoration(dividerItemDecoration)
            return alertDialog

        }

        fun createInputDialog(context: Activity, title: String, hint: String = "", delegate: InputDelegate): AlertDialog {
            val alertDialogBuilder = AlertDialog.Builder(context)
            val inflater: LayoutInflater = context.layoutInflater
            val views = inflater.inflate(R.layout.alertdialog_input, null)
            alertDialogBuilder.setView(views)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            val tvTitle = views.findViewById(R.id.title) as TextView
            tvTitle.text = title
            val et = views.findViewById(R.id.description) as EditText
            et.hint = hint
            // The Editable itself is passed, not a copied string, so the delegate reads whatever
            // is typed at click time.
            views.findViewById<Button>(R.id.btn_yes).setOnClickListener {
                delegate.onYesSelected(et.text, alertDialog)
            }
            views.findViewById<Button>(R.id.btn_no).setOnClickListener {
                delegate.onNoSelected(et.text, alertDialog)
            }
            return alertDialog
        }

        /**
         * Each part appears only when supplied. The title and description hide according to isNull
         * on their values, and each button hides unless its click lambda is given. Labels fall
         * back to R.string.yes and R.string.no. Taps only invoke the lambda with the dialog, so
         * the lambda must dismiss it when that is wanted. The dialog is not cancelable unless
         * asked.
         */
        fun createAlertDialog(
            activity: Activity,
            title: CharSequence? = null,
            description: CharSequence? = null,
            onPositiveLabel: CharSequence? = null,
            onNegativeLabel: CharSequence? = null,
            onPositiveClick: ((Dialog) -> Unit)? = null,
            onNegativeClick: ((Dialog) -> Unit)? = null,
            cancelable: Boolean = false
        ): AlertDialog {

            val alertDialogBuilder = AlertDialog.Builder(activity)
            val inflater: LayoutInflater = activity.layoutInflater
            val views = inflater.inflate(R.layout.alertdialog_common, null)
            alertDialogBuilder.setView(views)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            val tvTitle = views.findViewById(R.id.title) as TextView
            tvTitle.visibility = if (title.isNull()) View.GONE else View.VISIBLE
            tvTitle.text = title
            val tvDescription = views.findViewById(R.id.description) as TextView
            tvDescription.visibility = if (description.isNull()) View.GONE else View.VISIBLE
            tvDescription.text = description
            val btnYes = views.findViewById(R.id.btn_yes) as TextView
            // Example: onPositiveLabel "OK" with onPositiveClick null leaves btn_yes gone, so a
            // label alone never shows a button.
            btnYes.visibility = if (onPositiveClick.isNull()) View.GONE else View.VISIBLE
            btnYes.text = onPositiveLabel ?: activity.getString(R.string.yes)
            btnYes.setOnClickListener { onPositiveClick?.invoke(alertDialog) }
            val btnNo = views.findViewById(R.id.btn_no) as TextView
            btnNo.visibility = if (onNegativeClick.isNull()) View.GONE else View.VISIBLE
            btnNo.text = onNegativeLabel ?: activity.getString(R.string.no)
            btnNo.setOnClickListener { onNegativeClick?.invoke(alertDialog) }
            alertDialog.setCancelable(cancelable)
            return alertDialog

        }

        /**
         * These overloads cover each run of leading parameters and all pass cancelable false,
         * giving callers without named or default arguments a way to reach the full builder.
         */
        fun createAlertDialog(activity: Activity) = createAlertDialog(activity, null, null, null, null, null, null, false)

        fun createAlertDialog(activity: Activity, title: CharSequence?) = createAlertDialog(activity, title, null, null, null, null, null, false)

        fun createAlertDialog(activity: Activity, title: CharSequence?, description: CharSequence?) = createAlertDialog(activity, title, description, null, null, null, null, false)

        fun createAlertDialog(activity: Activity, title: CharSequence?, description: CharSequence?, onPositiveLabel: CharSequence?) = createAlertDialog(activity, title, description, onPositiveLabel, null, null, null, false)

        fun createAlertDialog(activity: Activity, title: CharSequence?, description: CharSequence?, onPositiveLabel: CharSequence?, onNegativeLabel: CharSequence?) = createAlertDialog(activity, title, description, onPositiveLabel, onNegativeLabel, null, null, false)

        fun createAlertDialog(activity: Activity, title: CharSequence?, description: CharSequence?, onPositiveLabel: CharSequence?, onNegativeLabel: CharSequence?, onPositiveClick: ((Dialog) -> Unit)?) =
            createAlertDialog(activity, title, description, onPositiveLabel, onNegativeLabel, onPositiveClick, null, false)

        fun createAlertDialog(activity: Activity, title: CharSequence?, description: CharSequence?, onPositiveLabel: CharSequence?, onNegativeLabel: CharSequence?, onPositiveClick: ((Dialog) -> Unit)?, onNegativeClick: ((Dialog) -> Unit)?) =
            createAlertDialog(activity, title, description, onPositiveLabel, onNegativeLabel, onPositiveClick, onNegativeClick, false)

        /**
         * The neutral button opens the system Wi-Fi settings screen and then dismisses. btn_yes
         * only invokes onPositiveClick, so with null it does nothing and the dialog stays open.
         * Since the dialog is not cancelable, back presses and outside taps do not close it
         * either.
         */
        fun createNoConnectionDialog(activity: Activity, onPositiveClick: ((Dialog) -> Unit)? = null): AlertDialog {
            val alertDialogBuilder = AlertDialog.Builder(activity)
            val inflater: LayoutInflater = activity.layoutInflater
            val views = inflater.inflate(R.layout.no_connection_dialog, null)
            alertDialogBuilder.setView(views)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            val wifiSettings = views.findViewById(R.id.btn_neutral) as TextView
            wifiSettings.text = activity.getString(R.string.wifi_settings)
            wifiSettings.setOnClickListener {
                activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                alertDialog.dismiss()
            }
            views.findViewById<TextView>(R.id.btn_yes).setOnClickListener { onPositiveClick?.invoke(alertDialog) }
            alertDialog.setCancelable(false)

            return alertDialog
        }

        /**
         * Builds a buttonless notice that shows only the description and closes itself.
         */
        fun createActionSuccessDialog(activity: Activity, description: String): AlertDialog {
            val alertDialogBuilder = AlertDialog.Builder(activity)
            val inflater: LayoutInflater = activity.layoutInflater
            val views = inflater.inflate(R.layout.action_success_dialog, null)
            alertDialogBuilder.setView(views)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            val tvDescription = views.findViewById(R.id.description) as TextView
            tvDescription.visibility = if (description.isNull()) View.GONE else View.VISIBLE
            tvDescription.text = description


            // The handler posts to the main looper, so dismiss runs on the UI thread whichever
            // thread built the dialog. The 3000 ms countdown starts here at creation, not at show,
            // so a dialog shown later stays up for less than three seconds.
            android.os.Handler(Looper.getMainLooper()).postDelayed({ alertDialog.dismiss() }, 3000)

            return alertDialog
        }

        /**
         * Passing null leaves the Yes button without an action, so only the Wi-Fi settings button
         * closes this dialog.
         */
        fun createNoConnectionDialog(activity: Activity): AlertDialog = createNoConnectionDialog(activity,null)
    }
}
