/*
 * Compares the retyped password with the new password field on each change of the retyped field
 * only. Editing the new password afterwards does not rerun this check until the retyped text
 * changes again.
 */
package updatepassword

import android.text.Editable
import android.text.TextWatcher
import com.miveza.briveto.R
import com.miveza.briveto.app.update_password.UpdatePasswordFragment

/**
 * Checks the retyped password while it is typed: the mismatch message stays until both are equal.
 */
class SecondPasswordWatcher(private val fragment: UpdatePasswordFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val layout = fragment.binding.retypePasswordLayout
        val text = s.toString().trim()
        // Both sides are trimmed, so " abc" and "abc" count as equal. An empty retyped field shows
        // no message.
        if (text.isEmpty() || text == fragment.binding.newPasswordEditText.text.toString().trim()) {
            layout.error = null
            layout.isErrorEnabled = false
        } else {
            layout.error = fragment.getString(R.string.Passwords_do_not_match)
            layout.isErrorEnabled = true
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
