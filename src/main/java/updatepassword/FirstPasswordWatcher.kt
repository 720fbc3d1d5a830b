/*
 * Validates the new password on every change, in onTextChanged. The other two callbacks do
 * nothing. The field's error stays set until the trimmed text is empty or matches the pattern.
 */
package updatepassword

import android.text.Editable
import android.text.TextWatcher
import app.billing.PasswordPatterns
import com.miveza.briveto.R
import com.miveza.briveto.app.update_password.UpdatePasswordFragment

/**
 * Checks the new password while it is typed: the policy message stays until it matches.
 */
class FirstPasswordWatcher(private val fragment: UpdatePasswordFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val layout = fragment.binding.newPasswordLayout
        val text = s.toString().trim()
        // A blank field clears the error too. The patterns test expects upper and lower case, at
        // least two digits, at least two symbols and no space.
        if (text.isEmpty() || PasswordPatterns.passwordRegex.matches(text)) {
            layout.error = null
            layout.isErrorEnabled = false
        } else {
            // The 6 fills the number placeholder of the policy string.
            layout.error = fragment.getString(R.string.Password_policy_desc, 6)
            layout.isErrorEnabled = true
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
