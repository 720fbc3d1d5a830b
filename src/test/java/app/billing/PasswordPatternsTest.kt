package app.billing

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordPatternsTest {

    @Test
    fun passwordRuleAcceptsOnlyPasswordsWithEveryKindOfCharacter() {
        assertTrue(PasswordPatterns.passwordRegex.matches("Ab12#$"))
        assertTrue(PasswordPatterns.passwordRegex.matches("xY9!z8@"))
        // Each rejected value breaks exactly one rule, so each rule is checked on its own. The
        // message names the failing value.
        listOf(
            "ab12#$", // no upper case
            "AB12#$", // no lower case
            "Ab1#\$x", // one digit
            "Ab12#x", // one symbol
            "Ab 12#$" // a space
        ).forEach { assertFalse(it, PasswordPatterns.passwordRegex.matches(it)) }
    }
}
