package com.miveza.briveto.app.create_account_animation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import app.auth.BaseBindingFragment
import app.databinding.FragmentCreateAccountAnimationBinding
import app.dispatch.MultiCallback
import app.nav.createaccount.CompletionRunnable
import app.nav.createaccount.CreateAccountAnimationFragmentArgs

class CreateAccountAnimationFragment : BaseBindingFragment<FragmentCreateAccountAnimationBinding>(
    inflate = FragmentCreateAccountAnimationBinding::inflate
) {
    /**
     * Main-looper handler so the animation runnable touches views on the UI thread; made again in
     * onViewCreated and nulled in onDestroyView.
     */
    @JvmField
    var handler:Handler? = Handler(Looper.getMainLooper())
    val args: CreateAccountAnimationFragmentArgs by navArgs()
    private val backPressCallback =  BackPressCallback()
    @JvmField
    var animationRunnable: Runnable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runnable starts at index 0; it is posted in onResume, so the first frame runs only once
        // the fragment is resumed.
        animationRunnable = CompletionRunnable(this, 0)
        handler = Handler(Looper.getMainLooper())
        // Registered against the activity's lifecycle, so it must be removed by hand in
        // onDestroyView or it outlives this view; onDestroyView also disables it, so each new view
        // enables it again.
        backPressCallback.isEnabled = true
        getMainActivity().onBackPressedDispatcher.addCallback(
            getMainActivity(),
            backPressCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending posts are cancelled before the handler is dropped, so no queued frame runs
        // against a destroyed view.
        animationRunnable?.apply {
            handler?.removeCallbacks(this)
        }
        backPressCallback.isEnabled = false
        // Disabling and removing restores normal back handling for the next screen.
        backPressCallback.remove()
        handler = null
        animationRunnable = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the animation while paused; onResume posts the same runnable again, continuing
        // from its own state.
        animationRunnable?.apply {
            handler?.removeCallbacks(this)
        }
    }

    override fun onResume() {
        super.onResume()
        animationRunnable?.apply {
            handler?.post(this)
        }
        // Listener is set again on every resume.
        binding.progressBar.setOnProgressChangedListener(
            MultiCallback(this)
        )
    }

    // Consumes back presses while this screen's view exists, only logging them
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.d("BACKBUTTON", "Back button clicks")
        }
    }

}
