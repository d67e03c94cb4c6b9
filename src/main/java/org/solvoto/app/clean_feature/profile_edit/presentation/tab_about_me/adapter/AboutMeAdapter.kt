/*
 * Shows a list of profile fields in a RecyclerView, with each field drawn as one of three row
 * kinds: a picture row, an inline text editor or a tappable value row. getItemViewType maps each
 * ProfileFieldUi subtype to a view type, onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder hands the field at that position to the holder's bind. Taps on the
 * picture or on a clickable row go to listener.onFieldClicked. Text edits that pass validation go
 * to listener.onFieldEdited as a copy of the field that carries the new value. updateFields
 * replaces the whole list at once.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.domain.model.isValidName
import org.solvoto.app.clean_feature.common.presentation.custom_views.CustomTextChangeListener
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi
import org.solvoto.app.databinding.ViewholderSettingClickableFieldBinding
import org.solvoto.app.databinding.ViewholderSettingEditableFieldBinding
import org.solvoto.app.databinding.ViewholderSettingProfilePictureBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class AboutMeAdapter(
    private var fields: List<ProfileFieldUi<*>>,
    private val listener: AboutMeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Any view type other than TYPE_PICTURE and TYPE_EDITABLE_FIELD falls to the clickable
        // layout, and in practice that is TYPE_CLICKABLE_FIELD.
        return when (viewType) {
            TYPE_PICTURE -> PictureViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.viewholder_setting_profile_picture,
                    parent, false
                )
            )
            TYPE_EDITABLE_FIELD -> EditableFieldViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.viewholder_setting_editable_field,
                    parent, false
                )
            )
            else -> ClickableFieldViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.viewholder_setting_clickable_field,
                    parent, false
                )
            )
        }
    }

    /**
     * The expression has no else branch, so the listed subtypes must cover every ProfileFieldUi
     * case, and a new subtype has to be given a row kind here.
     */
    override fun getItemViewType(position: Int): Int =
        when (fields[position]) {
            is ProfileFieldUi.Picture -> TYPE_PICTURE
            is ProfileFieldUi.AboutMe,
            is ProfileFieldUi.FirstName,
            is ProfileFieldUi.LastName -> TYPE_EDITABLE_FIELD
            is ProfileFieldUi.Gender,
            is ProfileFieldUi.Location,
            is ProfileFieldUi.Nationality,
            is ProfileFieldUi.EnglishLevel,
            is ProfileFieldUi.EducationLevel -> TYPE_CLICKABLE_FIELD
        }

    override fun getItemCount() = fields.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail, because a PictureViewHolder is created only for TYPE_PICTURE, and
        // getItemViewType returns that type only for Picture fields.
        if (holder is PictureViewHolder) holder.bind(fields[position] as ProfileFieldUi.Picture)
        else if (holder is EditableFieldViewHolder) holder.bind(fields[position])
        else if (holder is ClickableFieldViewHolder) holder.bind(fields[position])
    }

    fun updateFields(fields: List<ProfileFieldUi<*>>) {
        this.fields = fields
        // Every row is rebound, with no per-item diff, so each editable row gets setText and a new
        // listener again.
        notifyDataSetChanged()
    }

    inner class PictureViewHolder(
        private val binding: ViewholderSettingProfilePictureBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(profileField: ProfileFieldUi.Picture) {
            val url = profileField.getValueString(itemView.context)
            // The edit icon appears only when a picture URL exists. Without one, the add-image
            // drawable takes the slot instead.
            binding.editIcon.visible(!url.isNullOrEmpty())
            binding.ivProfilePic.setOnClickListener { listener.onFieldClicked(profileField) }

            if (!url.isNullOrEmpty()) {
                // The profile placeholder shows while the image loads and stays if the load fails.
                Glide.with(itemView.context)
                    .load(PictureUtils.buildPictureUrl(url, "profile", "wide"))
                    .placeholder(R.drawable.profile_placeholder)
                    .error(R.drawable.profile_placeholder)
                    .into(binding.ivProfilePic)
            } else {
                binding.ivProfilePic.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.add_image_icon)
                )
            }
        }
    }

    inner class EditableFieldViewHolder(
        val binding: ViewholderSettingEditableFieldBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(profileField: ProfileFieldUi<*>) {
            binding.label.text = profileField.getLabel(itemView.context)
            binding.field.setText(profileField.getValueString(itemView.context))
            // The listener is set on each bind, so it closes over the field currently bound to
            // this recycled row.
            binding.field.setOnTextChangeListener(object : CustomTextChangeListener {
                override fun onUserInputChanged(text: CharSequence?) {
                    val value = text.toString()
                    // Only first and last names are validated. An invalid name shows the error and
                    // is not passed to the listener, while About Me text is always passed.
                    if ((profileField is ProfileFieldUi.FirstName || profileField is ProfileFieldUi.LastName)
                            && !value.isValidName()
                    ) {
                        binding.field.error = R.string.enter_a_valid_full_name
                    } else {
                        binding.field.error = null
                        // The listener receives a new field built by copyValue with the typed
                        // text, rather than the bound field changed in place.
                        listener.onFieldEdited(profileField.copyValue(value))
                    }
                }
            })

            // AboutMe, FirstName and LastName share this view type, so line count, gravity and
            // hint are set on every bind. Otherwise a row reused from About Me would keep five
            // lines and its hint.
            val isAboutMe = profileField is ProfileFieldUi.AboutMe
            binding.field.setLines(if (isAboutMe) 5 else 1)
            binding.field.setGravity(if (isAboutMe) Gravity.TOP or Gravity.START else Gravity.NO_GRAVITY)
            binding.field.setHint(if (isAboutMe) itemView.context.getString(R.string.about_me_hint) else null)
            binding.hiddenIcon.visible(profileField is ProfileFieldUi.Gender || profileField is ProfileFieldUi.Location)
        }
    }

    inner class ClickableFieldViewHolder(
        private val binding: ViewholderSettingClickableFieldBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(profileField: ProfileFieldUi<*>) {
            binding.label.text = profileField.getLabel(itemView.context)
            binding.field.text = profileField.getValueString(itemView.context)
            binding.field.setOnClickListener { listener.onFieldClicked(profileField) }
            // The hidden icon appears only for Gender and Location rows.
            binding.hiddenIcon.visible(profileField is ProfileFieldUi.Gender || profileField is ProfileFieldUi.Location)
        }
    }

    companion object {
        /**
         * These three values need only be distinct, because they serve just as view type keys
         * inside this adapter.
         */
        private const val TYPE_PICTURE = 0
        private const val TYPE_EDITABLE_FIELD = 1
        private const val TYPE_CLICKABLE_FIELD = 2
    }
}
