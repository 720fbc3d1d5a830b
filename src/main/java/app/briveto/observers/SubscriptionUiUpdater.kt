/*
 * Copies one Subscription into MyBriveToFragment's state and views. It first reloads the stored
 * user info, then sets the phone number on the view model and the fragment and picks the suspend
 * or resume menu. It also shows the number with a leading plus, sets the country flag and labels
 * the plan as yearly or monthly. update must run in a coroutine because reading the prefs flow
 * suspends.
 */
package app.briveto.observers

import app.util.DisplayFormat
import util.getFlagResId
import com.google.gson.Gson
import com.miveza.briveto.R
import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment
import com.miveza.briveto.data.models.remote.response.Subscription
import com.miveza.briveto.data.models.remote.response.UserInfoResponse
import kotlinx.coroutines.flow.first

class SubscriptionUiUpdater(
    private val fragment: MyBriveToFragment,
    private val subscription: Subscription
) {

    suspend fun update() {
        loadUserInfo()
        fragment.apply {
            subscriptionViewModel
                .briveTo = subscription.phoneNumbers?.phoneNumber.orEmpty()
            if (subscription.isSuspend){
                showResumeMenu()
            }
            else {
                showSuspendMenu()
            }

            briveTo = subscription.phoneNumbers?.phoneNumber.orEmpty()
            // The local briveTo shadows the fragment field, so the field keeps the raw number; for
            // example, 123 is stored as 123 but shown as +123.
            val briveTo = if (!briveTo.startsWith("+")) {
                "+" + briveTo
            } else briveTo
            binding.linkText.text = DisplayFormat.formatPhoneNumber(briveTo, requireContext())

            subscription.phoneNumbers?.country?.isoCountry?.let {
                binding.avatarImage
                    .setImageResource(getFlagResId(requireContext(), it))
            }

            if (subscription.plan != null) {
                // The double-bang throws if a plan exists but its planType is null.
                planType3 = subscription.plan?.planType?.planTypeId!!
                // Plan type 3 or a linked purchase token shows the yearly plan
                if (planType3 == 3 || !subscription.androidSubscriptionEntity?.linkedPurchaseToken.isNullOrEmpty()) {
                    initialLoad = false
                    binding.footerText.text = getString(R.string.yearly_plan)
                    subscriptionViewModel.isYearly = true
                }
                if (planType3 == 1 || planType3 == 2 || planType3 == 4) {
                    initialLoad = true
                    binding.footerText.text = getString(R.string.monthly_plan)
                }
                // An iOS subscription always ends with initialLoad false, overriding the monthly
                // branch.
                if (subscription.isIos)
                    initialLoad = false
            }
        }
    }

    private suspend fun loadUserInfo() {
        fragment.apply {
            userInfoResponse = Gson().fromJson(
                prefsStore.getUserInfo().first(),
                UserInfoResponse::class.java
            )
        }
    }
}
