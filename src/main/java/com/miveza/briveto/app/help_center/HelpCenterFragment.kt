/*
 * Hosts the help-center screen. Once the view exists, it attaches listeners to the action button
 * and the back icon. It then observes the view model's help-center response and hands each result
 * to a FragmentObserver built on this fragment.
 */
package com.miveza.briveto.app.help_center

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.DispatchingClickListener
import app.chooseplan.MultiActionClickListener
import com.miveza.briveto.data.models.remote.request.HelpCenterRequest
import app.databinding.FragmentHelpCenterBinding
import app.fragment.handlers.FragmentObserver
import app.help_center.injection.HelpCenterBaseFragment

class HelpCenterFragment : HelpCenterBaseFragment<FragmentHelpCenterBinding>(FragmentHelpCenterBinding::inflate) {

  /**
   * Scoped to this fragment by viewModels(), so the response LiveData survives configuration
   * changes.
   */
  val viewModel: HelpCenterViewModel by viewModels()

  lateinit var helpCenterRequest: HelpCenterRequest

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.actionButton.setOnClickListener(MultiActionClickListener(binding, this))
    binding.backIcon.setOnClickListener(DispatchingClickListener(this))
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so results
    // never reach a stale binding.
    viewModel.helpCenterProblemResponse.observe(viewLifecycleOwner, FragmentObserver(this))
  }

}
