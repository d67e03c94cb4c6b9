/*
 * Shows a list of Exchange entries as currency rows. It marks the row whose code equals the
 * current currency and reports a tapped row as an ICU Currency. The DiffUtil callback matches rows
 * by code and compares whole items for content changes. Each row is inflated through data binding,
 * and ItemViewHolder fills in its code, localized name, selected marker and optional SVG flag.
 */
package org.solvoto.app.clean_feature.wallet.presentation.currency_selector.adapter

import android.graphics.drawable.PictureDrawable
import android.icu.util.Currency
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.capitalizeFirst
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.domain.model.Exchange
import org.solvoto.app.databinding.CurrencyItemBinding

class CurrenciesAdapter constructor(
    private val current: Currency,
    private val listener: (Currency) -> Unit
) : ListAdapter<Exchange, CurrenciesAdapter.ItemViewHolder>(object :
    DiffUtil.ItemCallback<Exchange>() {
    /**
     * Rows with the same code count as one row, so a changed Exchange for "EUR" is rebound in
     * place rather than removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: Exchange,
        newItem: Exchange,
    ) = oldItem.code == newItem.code

    /**
     * Exchange equality decides whether a matched row needs rebinding.
     */
    override fun areContentsTheSame(
        oldItem: Exchange,
        newItem: Exchange,
    ) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.currency_item, parent, false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, current.currencyCode)
        holder.itemView.setOnClickListener {
            // The click lambda captures this bind's item, so a recycled holder always reports its
            // current row; getInstance throws if ICU rejects the code.
            listener.invoke(Currency.getInstance(item.code))
        }
    }

    class ItemViewHolder(private val binding: CurrencyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currency: Exchange, currentCode: String) {
            // Plain string match: with current "USD", only the row whose code is "USD" shows the
            // selected marker.
            binding.selected.visible(currency.code == currentCode)
            binding.currencyCode.text = currency.code
            // The name comes from ICU in the default locale, so it follows the device language,
            // not the code.
            binding.currencyName.text =
                Currency.getInstance(currency.code).displayName.capitalizeFirst()
            // The flag comes as SVG markup and is rendered into a drawable
            currency.flag?.let {
                // Raw SVG markup is parsed here; AndroidSVG throws SVGParseException on markup it
                // cannot read.
                val svg = SVG.getFromString(it)
                val svgDrawable = PictureDrawable(svg.renderToPicture())
                Glide.with(itemView.context).load(svgDrawable).circleCrop().into(binding.flag)
            } ?: run {
                // Holders are reused, so without clearing, a row with no flag could keep a
                // previous currency's flag or receive a late Glide load.
                Glide.with(itemView.context).clear(binding.flag)
                binding.flag.setImageDrawable(null)
            }
        }
    }

}
