/*
 * Shows a line naming who reposted a post, or where it is being reposted to, next to an author
 * picture. The repost type is read once from the RepostType styleable during construction, and
 * setUpChip uses it to fix the picture visibility and the line limit; assigning type later does
 * not rerun that setup. setUpAuthor then chooses between the author's name and a user count,
 * formats the line with a bold prefix and hands the picture to paintAuthorImage.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.RepostChipBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan

class RepostChip @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private lateinit var binding: RepostChipBinding

  var type: RepostType = RepostType.Direct
  enum class RepostType { Direct, Quote }

  init {
    binding = RepostChipBinding.inflate(LayoutInflater.from(context), this, true)
    val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RepostType, 0, 0)
    // Index 0 of the styleable defaults to 0, which is Direct; the int is used as an enum ordinal,
    // so 0 maps to Direct, 1 to Quote, and a value outside 0..1 would throw.
    type = RepostType.values()[styledAttrs.getInt(0, 0)]
    setUpChip()
  }

  private fun setUpChip() {
    binding.authorImage.visibility = if (type == RepostType.Quote) View.GONE else View.VISIBLE
    binding.postOwner.maxLines = if (type == RepostType.Quote) 1 else 2
  }

  fun setUpAuthor(author: GwAuthor?, directRepostCount: Int) {
    visible(author != null || directRepostCount > 1)
    paintAuthorImage(author?.pictureName, directRepostCount)
    val name = author?.displayName ?: ""
    val multipleNameText = context.getString(R.string.n_users, directRepostCount)
    // A user count replaces the name only for Direct chips; a Quote chip with count 3 still shows
    // the author name, or an empty name when author is null.
    val isMultipleName = type == RepostType.Direct && directRepostCount > 1
    val nameText = if (isMultipleName) multipleNameText else name
    val nameFormat = if (type == RepostType.Direct) R.string.reposted_by_x else R.string.reposting_to_x
    val regularName = context.getString(nameFormat, nameText)
    val font = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
    val customTypefaceSpan = CustomTypefaceSpan("", font)
    // Bold covers the text that precedes the name
    val index = regularName.length - nameText.length
    val repostedText = SpannableStringBuilder(regularName).apply {
      setSpan(customTypefaceSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    binding.postOwner.apply {
      visible(repostedText.isNotEmpty())
      text = repostedText
    }
  }

  private fun paintAuthorImage(authorImage: String?, directRepostCount: Int) {
    // For more than one repost a fixed icon is shown and nothing is loaded.
    if (directRepostCount > 1) {
      binding.authorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_multiple_repost))
    } else {
      // A URL is built only for exactly one repost with a non-empty image name; otherwise Glide
      // gets null and shows the profile placeholder, since placeholder and error use the same
      // drawable.
      val author = if (!TextUtils.isEmpty(authorImage) && directRepostCount == 1) {
        PictureUtils.buildPictureUrl(authorImage,"profile","medium")
      } else {
        null
      }
      Glide.with(context)
        .load(author)
        .placeholder(R.drawable.profile_placeholder)
        .error(R.drawable.profile_placeholder)
        .into(binding.authorImage)
    }
  }

}
