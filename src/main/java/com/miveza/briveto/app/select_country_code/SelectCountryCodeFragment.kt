/*
 * Lets the user pick one country from a list fetched through SelectCountryCodeViewModel. Two
 * CountryCodeObserver instances watch the list response and the current selection. The adapter's
 * click callback keeps at most one entry of countryList marked selected and mirrors it into
 * selectedCountryLiveData. The continue button starts dimmed and unclickable whenever no country
 * is selected.
 */
package com.miveza.briveto.app.select_country_code

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.DispatchingClickListener
import com.miveza.briveto.data.models.remote.response.Country
import app.databinding.FragmentSelectCountryCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.selectcountry.CountryCodeAdapter
import selectcountrycode.CountryCodeObserver
import selectcountrycode.SelectCountryCodeBaseFragment

@AndroidEntryPoint
class SelectCountryCodeFragment :
    SelectCountryCodeBaseFragment<FragmentSelectCountryCodeBinding>(CountryCodeBindingInflater) {
    /**
     * Scoped to this fragment, so the selection and the response survive view recreation but are
     * not shared with other screens.
     */
    val viewModel: SelectCountryCodeViewModel by viewModels()
    @JvmField var initialized = false
    /**
     * The adapter is given this same list object, so changes to it show up once the adapter is
     * notified.
     */
    var countryList = ArrayList<Country>()
    lateinit var adapter: CountryCodeAdapter


    override fun onDestroyView() {
        super.onDestroyView()
        // Setting null makes a recreated view's observer receive null instead of the previous
        // result.
        viewModel.availableCountryCodesResponse.value = null
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.selectedCountryLiveData.value == null) {
            binding.continueButton.isClickable = false
            binding.continueButton.alpha = 0.1f
        }

        showLoadingView()
        viewModel.getAvailableCountryCodes()

        // Example: with A selected and B clicked at position 3, B becomes selected and the live
        // data holds B. A is cleared and its index is recorded, and both rows are redrawn.
        // Clicking B again only deselects it and sets the live data to null.
        adapter = CountryCodeAdapter { country, position ->
            var itemChangedPosition = -1
            for (i in 0 until countryList.size) {
                val current = countryList[i]
                if (current.id == country.id) {
                    current.isSelected =
                        !current.isSelected // Toggle selection for the clicked country

                    if (current.isSelected) {
                        viewModel.selectedCountryLiveData.value = current
                    } else {
                        // If the country is deselected, remove it from the live data
                        viewModel.selectedCountryLiveData.value = null
                    }

                } else if (current.isSelected) {
                    current.isSelected = false // Deselect any previously selected country
                    itemChangedPosition = i // Record the position of the deselected country
                }
            }
            adapter.notifyItemRangeChanged(
                position,
                1,
                null
            ) // Notify the adapter about the changed item at the given position
            if (itemChangedPosition != -1) {
                adapter.notifyItemChanged(itemChangedPosition)
            }
        }
        // The list starts empty each time the view is created; rows appear only after it is filled
        // and the adapter is notified.
        countryList.clear()
        adapter.countries = countryList
        adapter.notifyDataSetChanged()
        binding.countryCodeList.adapter = adapter

        binding.continueButton.setOnClickListener(DispatchingClickListener(this))

        // The integer tells the shared observer class which source it watches: 0 for the country
        // response, 1 for the selection.
        viewModel.availableCountryCodesResponse.observe(viewLifecycleOwner,
            CountryCodeObserver(this, 0))
        viewModel.selectedCountryLiveData.observe(viewLifecycleOwner,
            CountryCodeObserver(this, 1))
    }
}
