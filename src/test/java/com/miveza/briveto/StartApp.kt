package com.miveza.briveto

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.miveza.briveto.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as a user would (MainActivity in Robolectric, against the backend that -Dbriveto.api.url names)
 * and prints what the screen shows. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the splash and its navigation finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        println(screen(activity))
    }

    companion object {
        /** The current destination, then the visible texts and controls, one a line. */
        fun screen(activity: Activity): String {
            val lines = mutableListOf<String>()
            // findNavController throws when no NavController is set, and the activity's class name
            // is used instead.
            val destination = runCatching {
                activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination
                    ?.let { it.label ?: it.displayName.substringAfter('/') }
            }.getOrNull()
            lines += "== ${destination ?: activity.javaClass.simpleName} =="
            collect(activity.window.decorView, lines)
            return lines.joinToString("\n")
        }

        private fun collect(view: View, lines: MutableList<String>) {
            // A view that is not visible is skipped together with all its children.
            if (view.visibility != View.VISIBLE) return
            // EditText and CompoundButton are both TextViews, so they must be matched before the
            // TextView case.
            when (view) {
                is EditText -> lines += "[field ${view.hint ?: ""}] ${view.text}"
                is CompoundButton -> lines += "(${if (view.isChecked) "x" else " "}) ${view.text}"
                is TextView -> if (view.text.isNotBlank()) lines += if (view.isClickable) "[${view.text}]" else view.text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), lines)
        }
    }
}
