/*
 * Sets up the account screen. After the base setup, runBlocking runs MyAccountLoadCoroutine and
 * blocks the calling thread until it finishes. Then each row gets a MyAccountClickListener, told
 * apart only by an index from 0 to 4.
 */
package com.miveza.briveto.app.my_account

import android.os.Bundle
import android.view.View
import my_account.BaseMyAccountFragment
import my_account.MyAccountClickListener
import my_account.MyAccountLoadCoroutine
import app.prefs.PrefsStoreImpl
import kotlinx.coroutines.runBlocking

class MyAccountFragment : BaseMyAccountFragment(MyAccountFragmentInflater) {

    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: PrefsStoreImpl
    companion object {
        const val defaultValue = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runBlocking(block = MyAccountLoadCoroutine(this))
        binding.clChangePassword.setOnClickListener ( MyAccountClickListener(this, 0))
        binding.clDeleteAccount.setOnClickListener (MyAccountClickListener(this, 1))
        binding.ivBack.setOnClickListener( MyAccountClickListener(this, 2))
        binding.clFullName.setOnClickListener(MyAccountClickListener(this, 3))
        binding.clMobileNumber.setOnClickListener(MyAccountClickListener(this, 4))
    }
}
