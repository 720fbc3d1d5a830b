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
        controller.get().setTheme(R.style.Theme_Briveto)
        return controller.create().get().layoutInflater
    }

    @Test
    fun signInLayoutBindsItsViews() {
        val binding = LoginBindingBase.inflate(inflater(), null, false)

        assertTrue(binding is LoginWithWhatsappBinding)
        val root = binding.root
        assertSame(root.findViewById<View>(R.id.et_phone_number), binding.etPhoneNumber)
        assertSame(root.findViewById<View>(R.id.et_password), binding.etPassword)
        assertSame(root.findViewById<View>(R.id.county_picker), binding.countyPicker)
        assertSame(root.findViewById<View>(R.id.btn_login), binding.btnLogin)
        assertSame(root.findViewById<View>(R.id.btn_create_account), binding.btnCreateAccount)
        assertSame(root.findViewById<View>(R.id.tv_forgot_password), binding.tvForgotPassword)
        assertSame(root.findViewById<View>(R.id.iv_whatsapp), binding.ivWhatsapp)
        assertEquals("Login", binding.btnLogin.text.toString())
    }

    @Test
    @Config(qualifiers = "ar")
    fun arabicLayoutHasNoWhatsappIcon() {
        val binding = LoginBindingBase.inflate(inflater(), null, false)

        assertTrue(binding is LoginBinding)
        assertNull(binding.ivWhatsapp)
        assertSame(binding.root.findViewById<View>(R.id.btn_login), binding.btnLogin)
        assertEquals("دخول", binding.btnLogin.text.toString())
    }
}
