package com.miveza.briveto.app.listeners

import android.content.DialogInterface
import com.miveza.briveto.app.settings.SettingsFragment
import events.LogoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * "Yes" of the logout confirmation: MainActivity takes the LogoutEvent to the sign-in screen.
 */
class LogoutConfirmListener(private val fragment: SettingsFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The fragment and the click arguments are not used, and only subscribers on the default
        // bus receive the event.
        EventBus.getDefault().post(LogoutEvent())
    }
}
