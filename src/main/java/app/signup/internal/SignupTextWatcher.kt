/*
 * Re-runs the fragment's five password checks on every change to the watched text.
 */
package app.signup.internal

import android.text.Editable
import android.text.TextWatcher
import com.miveza.briveto.app.signup.SignupFragment

class SignupTextWatcher(
    val fragment: SignupFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each check gets the whole current text, not just the changed range, so deletions update
        // the checks as well.
        val text = s.toString()
        fragment.checkPasswordLength(text)
        fragment.checkPasswordUppercase(text)
        fragment.checkPasswordLowercase(text)
        fragment.checkPasswordDigit(text)
        fragment.checkPasswordSpecialChar(text)
    }

    override fun afterTextChanged(s: android.text.Editable?) {}
}
