/*
 * Shows the FAQ list. On each view creation it builds a new adapter, passes the search text to the
 * adapter's filter, observes FaqsViewModel's result through FragmentObserver and starts one fetch
 * with the loading view up.
 */
package com.miveza.briveto.app.faq

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.callbacks.DispatchingClickListener
import app.databinding.AbstractFaqBinding
import app.faq.ExpandClickHandler
import app.faq.FaqAdapter
import app.faq.FaqBaseFragment
import app.fragment.handlers.FragmentObserver
import com.miveza.briveto.data.models.local.FAQObject

/**
 * Questions and answers from the server; the search field filters them, a tap opens or closes one.
 */
class FAQFragment : FaqBaseFragment<AbstractFaqBinding>(AbstractFaqBinding::inflate) {

    @JvmField
    val faqObjects = ArrayList<FAQObject>()
    lateinit var adapter: FaqAdapter
    val viewModel: FaqsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again when the view is recreated, so a new adapter is made for each
        // view.
        adapter = FaqAdapter(ExpandClickHandler(this))
        binding.rvFaq.adapter = adapter
        binding.etFaq.doAfterTextChanged { adapter.filter.filter(it.toString()) }
        binding.ivToolbarBack.setOnClickListener(DispatchingClickListener(this))
        // Observing on viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.faqsResponse.observe(viewLifecycleOwner, FragmentObserver(this))
        // The loading view is already up when the fetch starts, so it is showing before any result
        // can arrive.
        showLoadingView()
        viewModel.fetchFaqs()
    }
}
