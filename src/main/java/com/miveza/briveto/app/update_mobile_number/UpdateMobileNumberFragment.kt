/*
 * Links this fragment to its generated layout through the inflater object and adds no behaviour
 * beyond BaseBindingFragment.
 */
package com.miveza.briveto.app.update_mobile_number

import app.auth.BaseBindingFragment
import app.databinding.FragmentUpdateMobileNumberBinding

class UpdateMobileNumberFragment : BaseBindingFragment<FragmentUpdateMobileNumberBinding>(
    UpdateMobileNumberBindingInflater
)
