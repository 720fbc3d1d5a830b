/*
 * Shows a list of countries in a RecyclerView, each row labelled "name (code)" with its flag and
 * highlighted when the country is selected. onCreateViewHolder inflates the row binding and
 * records the parent's context, which onBindViewHolder later uses to look up flag resources, so
 * binding relies on a holder having been created first. Row clicks go to a CountryClickListener
 * that receives this adapter, the country and its position.
 */
package app.selectcountry

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.miveza.briveto.R
import com.miveza.briveto.data.models.remote.response.Country
import app.databinding.CountryCodeBinding
import listeners.CountryClickListener
import util.getFlagResId

class CountryCodeAdapter(var onCountryClick: (selectedCountry: Country, position: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder; reading it before any holder is created throws.
     */
    lateinit var context: Context

    /**
     * Replacing this list does not notify the adapter, so callers must trigger a refresh
     * themselves.
     */
    var countries: List<Country> = emptyList()

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val country = countries[position]
        // The cast holds because onCreateViewHolder only ever returns CountryViewHolder.
        with((holder as CountryViewHolder).binding) {
            val countryInfo =
                String.format(
                    "%s (%s)", country.name, country.countryCode
                )
            tvCountryCode.text = countryInfo

            ivCountryCode.setImageResource(getFlagResId(context, country.isoCountry))

            // Selected rows get a white card with blue text, others a transparent card with white
            // text; setting colours in both branches clears whatever a recycled view still
            // carries.
            when {
                country.isSelected -> {
                    cardCountryCode.setCardBackgroundColor(
                        getColor(holder.itemView.context, R.color.white)
                    )
                    tvCountryCode.setTextColor(
                        getColor(holder.itemView.context, R.color.blue_16)
                    )
                }
                else -> {
                    cardCountryCode.setCardBackgroundColor(
                        getColor(holder.itemView.context, android.R.color.transparent)
                    )
                    tvCountryCode.setTextColor(
                        getColor(holder.itemView.context, R.color.white)
                    )
                }
            }
            holder.itemView.setOnClickListener(
                CountryClickListener(
                    this@CountryCodeAdapter,
                    country, position
                )
            )
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        return CountryViewHolder(
            CountryCodeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class CountryViewHolder(val binding: CountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
