package listeners

import android.view.View
import app.selectcountry.CountryCodeAdapter
import com.miveza.briveto.data.models.remote.response.Country

/**
 * Row tap of the country list: reports the row's country and position to the adapter's handler.
 */
class CountryClickListener(
    private val adapter: CountryCodeAdapter,
    private val country: Country,
    private val position: Int
) : View.OnClickListener {

    /**
     * The position is the one given when the listener was made.
     */
    override fun onClick(v: View?) {
        adapter.onCountryClick(country, position)
    }
}
