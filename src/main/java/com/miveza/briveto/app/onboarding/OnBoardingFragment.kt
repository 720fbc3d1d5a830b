/*
 * Builds a fixed list of three onboarding slides, gives it to the pager's adapter, and keeps one
 * shared title/subtitle pair and a dot indicator in step with whichever page is showing. The page
 * callback reads the same `items` list by position, so the list order decides both the page
 * artwork and the texts shown for it. Each of the two buttons gets an OnBoardingButtonListener
 * carrying a page index: sign-in gets DEFAULT_PAGE (0) and start gets 1.
 */
package com.miveza.briveto.app.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import com.miveza.briveto.R
import app.auth.BaseBindingFragment
import com.miveza.briveto.data.models.local.OnBoardingItem
import app.databinding.FragmentOnboardingBinding
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher

class OnBoardingFragment :
    BaseBindingFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of these adds is the page order, so position 0 is the first slide, and the
        // callback below indexes this list with pager positions 0 to 2.
        val items = arrayListOf<OnBoardingItem>()
        items.add(
            OnBoardingItem(
                R.drawable.ic_bg_onboarding1,
                R.string.Stay_connected_Keep_Your_Privacy,
                R.string.Protect_Your_Privacy_with_a_Virtual_Number,
                15
            )
        )

        items.add(
            OnBoardingItem(
                R.drawable.ic_bg_onboarding2,
                R.string.Get_Rid_Of_Physical_Limits,
                R.string.Share_your_Virtual_number_and_Keep_your_personal_number_private,
                11
            )
        )

        items.add(
            OnBoardingItem(
                R.drawable.ic_bg_onboarding3,
                R.string.Zero_Reliance_On_Physical_Location,
                R.string.Stay_Connected_Across_Boundaries,
                17
            )
        )

        // The adapter is attached before its items are filled, so notifyDataSetChanged is what
        // makes the pager draw the three slides; without it the pager could stay empty.
        val adapter = OnBoardingAdapter().also {
            binding.onboardingPager.adapter = it
            it.items = items
            it.notifyDataSetChanged()
        }

        binding.pagerIndicator.attachToPager(binding.onboardingPager, ViewPager2Attacher())
        // onPageScrolled fires on every scroll step, not once per page, and `position` is the page
        // at the leading edge. During a drag from page 0 to page 1, the texts and fade-in restart
        // for item 0 on each step until page 1 is fully reached.
        binding.onboardingPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Only the text views change per page, while the pager items themselves are
                // supplied once through the adapter.
                binding.titleView.text = getText(items[position].titleRes)
                binding.subtitleView.text = getText(items[position].subtitleRes)

                binding.titleView.animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.fade_in
                )
                binding.subtitleView.animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.fade_in
                )

                // Keeps the dots on the same page as the texts.
                binding.pagerIndicator.setCurrentPosition(position)
            }
        })

        binding.signInButton.setOnClickListener(
            OnBoardingButtonListener(
                this,
                DEFAULT_PAGE
            )
        )
        binding.startButton.setOnClickListener(OnBoardingButtonListener(this, 1))
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
