package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.miveza.briveto.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-in screen's binding, inflated the way SignInFragment inflates it (the binding's static
 * inflate, no parent) in an activity with the app's theme: the data-binding runtime picks the binding
 * of the layout variant the resources resolve, and its fields hold the layout's views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInBindingTest {

    private fun inflater(): LayoutInflater {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create, so views inflated from this activity resolve the app's
        // theme attributes.
        controller.get().setTheme(R.style.Theme_Briveto)
        return controller.create().get().layoutInflater
    }

    @Test
    @Config(qualifiers = "ar")
    fun arabicLayoutHasNoWhatsappIcon() {
        val binding = FragmentSignInBinding.inflate(inflater(), null, false)

        // Under the "ar" qualifier, the runtime must hand back the LoginBinding variant, not a
        // generic one.
        assertTrue(binding is LoginBinding)
        // That variant's layout has no WhatsApp view, so its field is null rather than a view.
        assertNull(binding.ivWhatsapp)
        // The field is the same instance as the view found by id, not a copy.
        assertSame(binding.root.findViewById<View>(R.id.btn_login), binding.btnLogin)
        assertEquals("دخول", binding.btnLogin.text.toString())
    }
}
