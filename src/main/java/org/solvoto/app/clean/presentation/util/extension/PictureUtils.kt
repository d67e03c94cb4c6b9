/*
 * Loads either a remote picture or a type-based placeholder drawable into an ImageView through
 * Glide, and builds picture URLs that carry a width query parameter. The type-only-plus-name
 * overload picks a placeholder drawable and hands off to the four-argument overload. That overload
 * gets a "medium" URL from the model-layer PictureUtils and lets Glide show the placeholder while
 * it loads; with no name it loads only the placeholder. buildPictureUrl joins the protocol and
 * host from GwConfig, the name and a size suffix. The object holds no state.
 */
package org.solvoto.app.clean.presentation.util.extension

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import org.solvoto.app.R
import org.solvoto.app.tools.GwConfig

object PictureUtils {

    fun setPictureIntoImageView(view: ImageView, type: String?, pictureName: String?) {
        // A null or unrecognised type, including "profile", falls through to profile_photo_empty.
        val placeholder = when (type) {
            "company" -> R.drawable.company_empty
            "school" -> R.drawable.school_photo_empty
            "university" -> R.drawable.university_photo_empty
            else -> R.drawable.profile_photo_empty
        }

        // The use is always "profile", whatever the type, so company or school pictures are also
        // requested under that use.
        setPictureIntoImageView(view, placeholder, pictureName, "profile")
    }

    /**
     * Set picture into ImageView using Glide
     * @param view ImageView
     * @param drawableResourceId Placeholder ID, -1 for the default placeholder
     * @param pictureName Picture path
     * @param pictureUse Picture use, e.g. profile
     */
    fun setPictureIntoImageView(
        view: ImageView,
        @DrawableRes drawableResourceId: Int,
        pictureName: String?,
        pictureUse: String?
    ) {
        // -1 resolves through getPlaceholderResource(null) to profile_placeholder, which differs
        // from the profile_photo_empty the type-based overloads choose.
        val placeholder = if (drawableResourceId == -1) getPlaceholderResource(null) else drawableResourceId
        // Null and "" both go to the else branch, so no network request is made and only the
        // placeholder is shown.
        if (!pictureName.isNullOrEmpty()) {
            // Uses the model-layer helper of the same name, not this object's buildPictureUrl.
            val picturePath = org.solvoto.app.model.entity.picture.PictureUtils.buildPictureUrl(
                pictureName,
                pictureUse,
                "medium"
            )

            // No error drawable is set, so a failed load is left to Glide's default handling.
            Glide.with(view.context)
                .load(picturePath)
                .placeholder(placeholder)
                .into(view)

        } else {
            // dontAnimate makes the placeholder appear at once with no cross-fade.
            Glide.with(view.context)
                .load(placeholder)
                .dontAnimate()
                .into(view)
        }
    }

    /**
     * When given null, as from the four-argument overload, this returns profile_placeholder.
     */
    private fun getPlaceholderResource(type: String?): Int {
        val placeholder = when (type) {
            "company" -> R.drawable.company_empty
            "school" -> R.drawable.school_photo_empty
            "university" -> R.drawable.university_photo_empty
            else -> R.drawable.profile_placeholder
        }

        return placeholder
    }

    /**
     * Loads only the placeholder for the given type, without any picture.
     */
    fun setPictureIntoImageView(view: ImageView, type: String?) {
        val placeholder = when (type) {
            "company" -> R.drawable.company_empty
            "school" -> R.drawable.school_photo_empty
            "university" -> R.drawable.university_photo_empty
            else -> R.drawable.profile_photo_empty
        }

        Glide.with(view.context)
            .load(placeholder)
            .dontAnimate()
            .into(view)
    }

    fun buildPictureUrl(name: String?, use: String?, resolution: String): String {
        // "#" is returned when name or use is null or empty. The use only acts as a gate and never
        // appears in the URL.
        var url = "#"
        if (name !== null && name.isNotEmpty() && use != null && use.isNotEmpty()) {
            // For example, "a/b.jpg" at "medium" becomes "a/b.jpg?width=680". No separator is
            // inserted between the base URL and the name.
            url = name + getSizeQueryParameter(resolution)

            url = GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + url
        }

        return url
    }

    private fun getSizeQueryParameter(resolution: String): String {
        var sizeParam = ""
        var maxSize = 0
        // "large" and "wide" both map to 1080. Any other string leaves maxSize at 0, so no width
        // parameter is added.
        when (resolution) {
            "thumbnail" -> maxSize = 50
            "small" -> maxSize = 240
            "medium" -> maxSize = 680
            "large" -> maxSize = 1080
            "wide" -> maxSize = 1080
        }
        if (maxSize > 0) {
            sizeParam = String.format("?width=%d", maxSize)
        }
        return sizeParam
    }

    /**
     * A null pictureName does nothing and leaves the view's current image; an empty name is still
     * passed to the URL helper. The same profile_placeholder serves as placeholder and error
     * image, and SIZE_ORIGINAL makes Glide decode at source size instead of view size.
     */
    fun setProfileImage(
        context: Context,
        pictureName: String?,
        imageView: ImageFilterView,
        theme: Resources.Theme
    ) {
        pictureName?.let {
            val picturePath = org.solvoto.app.model.entity.picture.PictureUtils.buildPictureUrl(
                pictureName,
                "profile",
                "wide"
            )
            Glide.with(context)
                .load(picturePath)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.profile_placeholder,
                        theme
                    )
                )
                .error(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.profile_placeholder,
                        theme
                    )
                )
                .override(Target.SIZE_ORIGINAL)
                .into(imageView)
        }
    }
}
