/*
 * Shows a paged, searchable list of phone numbers for the country passed in the navigation
 * arguments, lets the user pick one, and reserves it through the activity-wide subscription view
 * model. loadNumbers asks LorlaRaViewModel for a page, and the result comes back through
 * lorlaRaResponse to an observer rather than as a return value. Typing in the search box is
 * debounced through the main-thread handler, and each new search starts again from page 0. Once
 * reserveSelectedNumber is called, the outcome arrives later as an EventBus ResponseDetails event.
 * That event leads either to the restore-purchase screen or to the choose-plan screen. The text
 * watcher and the EventBus registration are added in onResume and removed in onPause, so they are
 * only active while the screen is resumed.
 */
package com.miveza.briveto.app.available_numbers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.miveza.briveto.R
import com.miveza.briveto.app.SubscriptionViewModel
import app.auth.ResponseDetails
import app.lorlara.ActionLorlaRaFragmentToChoosePlanFragment
import app.lorlara.ActionLorlaRaFragmentToFragmentRestorePurchase
import app.lorlara.LorlaRaAdapter
import app.lorlara.LorlaRaFragmentArgs
import app.lorlara.LorlaRaBaseFragment
import app.lorlara.LorlaRaClickListener
import app.lorlara.LorlaRaObserver
import app.lorlara.LoadMoreScrollListener
import app.lorlara.ReserveSelectedNumberAction
import app.lorlara.UpdateSelectionCoroutine
import app.network.ApiResult
import app.prefs.PrefsStoreImpl
import com.miveza.briveto.data.models.remote.response.AvailableNumber
import app.databinding.FragmentLorlaRaBinding
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LorlaRaFragment :
    LorlaRaBaseFragment<FragmentLorlaRaBinding>(FragmentLorlaRaBinding::inflate),
    TextWatcher {
    /**
     * Scoped to this fragment; it holds the current selection and the latest page response that
     * the observers react to.
     */
    private val numbersViewModel: LorlaRaViewModel by viewModels()
    /**
     * Shared with the activity; this screen reads reserveNumber and purchaseList from it and
     * starts the reservation.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    private val navArgs: LorlaRaFragmentArgs by navArgs()

    /**
     * The same list instance is handed to the adapter, so changes here appear on screen once the
     * matching notify call runs.
     */
    val phoneNumbers = arrayListOf<AvailableNumber>()
    lateinit var adapter: LorlaRaAdapter
    lateinit var prefsStore: PrefsStoreImpl
    var isSubscribed = false

    /**
     * Passed as the offset to getLorlaRa; it is reset to 0 on view creation, on a new search and
     * on destroyView.
     */
    var page = 0
    private var isLoading = false
    var isRefreshing = false
    var pageSize = 20
    var searchQuery = ""
    var totalCount = 0
    var lastIndex = 0
    var selectedIndex = 0

    // Empty placeholder entry; while it is in the list no loader is shown
    val placeholderNumber = AvailableNumber()

    // Handler to delay search as the user types
    private val handler = Handler(Looper.getMainLooper())

    // Runs the search once typing pauses
    private val searchRunnable = Runnable {
        // A changed query must restart from the first page instead of appending to the old
        // results.
        page = 0
        loadNumbers()
    }

    fun loadNumbers() {
        // While the placeholder entry is in the list no loader is shown; otherwise the loader shows before
        // the request.
        if (!phoneNumbers.contains(placeholderNumber)) {
            showLoadingView()
        }

        // For example, page 0 with pageSize 20 asks for the first 20 numbers of the country that
        // match searchQuery.
        numbersViewModel.getLorlaRa(
            navArgs.argSelectedCountry.id,
            page,
            pageSize,
            searchQuery
        )
    }

    /**
     * Clearing the list, the page and the response means a re-created view starts empty; LiveData
     * would otherwise replay the last response to the new observer.
     */
    override fun onDestroyView() {
        binding.etSearch.removeTextChangedListener(this)
        super.onDestroyView()
        page = 0
        phoneNumbers.clear()
        adapter.notifyDataSetChanged()
        numbersViewModel.lorlaRaResponse.value = null
    }

    override fun onPause() {
        super.onPause()
        binding.etSearch.removeTextChangedListener(this)
        // Drops a search that is still pending so it cannot fire while the screen is paused.
        handler.removeCallbacks(searchRunnable)
        // Paired with register in onResume; EventBus rejects registering the same subscriber
        // twice, so this pairing keeps it to one registration.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        binding.etSearch.addTextChangedListener(this)
        EventBus.getDefault().register(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views and LiveData.value can be
     * used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionResponse(responseDetails: ResponseDetails) {
        // Response type 3 carries the result of reserving a number
        if (responseDetails.responseType == 3) {
            hideLoadingView()

            // The outcome is read from the shared LiveData, not from the event itself.
            val response = subscriptionViewModel.reserveNumber.value

            when (response) {
                is ApiResult.Success -> {
                    navigateAfterReserve()
                }

                is ApiResult.Failure -> {
                    // A failure with no apiException is handed to showError with a reload action instead
                    // of showing a message.
                    if (response.apiException == null) showError(
                        ReserveSelectedNumberAction(
                            this
                        ), response
                    )
                    else
                        when (response.apiException.errorCode) {
                            // Treated like a successful reservation
                            20001 -> {
                                navigateAfterReserve()
                            }

                            else -> {
                                // Resetting to Loading means a later type-3 event that finds no
                                // new result falls into the empty Loading branch. Clearing the
                                // selection lets the user pick again.
                                subscriptionViewModel.reserveNumber.value = ApiResult.Loading
                                numbersViewModel.selectedPhoneNumber.value = null
                                Toast.makeText(
                                    requireContext(),
                                    response.apiException.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                }

                ApiResult.Loading -> {}
                null -> {}
            }
        }
    }

    /**
     * Goes to the restore screen when purchases already exist and to the plan screen otherwise;
     * both routes carry the selected number.
     */
    fun navigateAfterReserve() {
        val selectedNumber = numbersViewModel.selectedPhoneNumber.value
        if (selectedNumber != null) {
            if (!subscriptionViewModel.purchaseList.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    R.string.You_are_already_subscribed_please_restore,
                    Toast.LENGTH_LONG
                ).show()
                findNavController().navigate(
                    ActionLorlaRaFragmentToFragmentRestorePurchase(selectedNumber)
                )
            } else
                findNavController().navigate(
                    ActionLorlaRaFragmentToChoosePlanFragment(selectedNumber)
                )
        }
        // Cleared even when nothing was selected, so each reservation starts from an empty
        // selection and a Loading state.
        numbersViewModel.selectedPhoneNumber.value = null
        subscriptionViewModel.reserveNumber.value = ApiResult.Loading
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.length ?: 0 >= 0) {
            // A null text becomes an empty query.
            searchQuery = s?.toString() ?: ""

            // This is a debounce: each keystroke cancels the pending run and schedules a new one.
            // Typing "abc" quickly therefore gives one search for "abc", 500 ms after the last
            // key.
            handler.removeCallbacks(searchRunnable)
            handler.postDelayed(searchRunnable, 500)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no selection, the Continue button is dimmed to 0.1 alpha.
        if (numbersViewModel.selectedPhoneNumber.value == null) {
            binding.btnContinue.isClickable = false
            binding.btnContinue.alpha = 0.1f
        }

        page = 0
        loadNumbers()

        // Clicking a row toggles that number and clears every other selected row, so at most one
        // stays selected. For example, with row 2 selected, tapping row 5 selects it, sets
        // deselectedIndex to 2 and refreshes both rows. Tapping row 5 again sets the selection to
        // null.
        adapter = LorlaRaAdapter { number, adapterPosition ->
            var deselectedIndex = -1
            for (i in phoneNumbers.indices) {
                // Rows are matched by phoneNumber, not by object identity.
                if (number.phoneNumber == phoneNumbers[i].phoneNumber) {
                    phoneNumbers[i].isSelected = !phoneNumbers[i].isSelected
                    if (phoneNumbers[i].isSelected) {
                        numbersViewModel.selectedPhoneNumber.value = phoneNumbers[i]
                    } else {
                        numbersViewModel.selectedPhoneNumber.value = null
                    }
                } else {
                    if (phoneNumbers[i].isSelected) {
                        phoneNumbers[i].isSelected = false
                        deselectedIndex = i
                    }
                }
            }
            adapter.notifyItemRangeChanged(adapterPosition, 1, null)

            if (deselectedIndex != -1) {
                adapter.notifyItemChanged(deselectedIndex)
            }
            // runBlocking waits for the block to finish before the click callback returns.
            runBlocking(block = UpdateSelectionCoroutine(this@LorlaRaFragment, number))
        }

        binding.rvLorlaRa.adapter = adapter

        binding.tvSelectedCountry.text = String.format(
            "%s (%s)",
            navArgs.argSelectedCountry.name,
            navArgs.argSelectedCountry.countryCode
        )

        adapter.numbers = phoneNumbers
        adapter.notifyDataSetChanged()

        val layoutManager = binding.rvLorlaRa.layoutManager as LinearLayoutManager
        // Removing old listeners first keeps a re-created view from stacking several load-more
        // listeners on the RecyclerView.
        binding.rvLorlaRa.clearOnScrollListeners()

        binding.rvLorlaRa.addOnScrollListener(
            LoadMoreScrollListener(this, layoutManager)
        )
        // The second argument picks the role: 0 handles list responses and 1 handles selection
        // changes. Both observers stop with the view lifecycle.
        numbersViewModel.lorlaRaResponse.observe(viewLifecycleOwner, LorlaRaObserver(this, 0))
        numbersViewModel.selectedPhoneNumber.observe(viewLifecycleOwner, LorlaRaObserver(this, 1))

        binding.btnContinue.setOnClickListener(LorlaRaClickListener(this, 0))
        // Setting the listener made the button clickable again; it waits for a number.
        binding.btnContinue.isClickable = numbersViewModel.selectedPhoneNumber.value != null

        binding.ivBack.setOnClickListener(LorlaRaClickListener(this, 1))
    }

    /**
     * With no selection, an empty string is sent. The result is handled in onSubscriptionResponse,
     * which also hides the loading view.
     */
    fun reserveSelectedNumber() {
        // The loading view is shown before the reserve request starts.
        showLoadingView()

        subscriptionViewModel.reserveNumber(
            numbersViewModel.selectedPhoneNumber.value?.phoneNumber.orEmpty()
        )
    }
}
