/*
 * Password-strength regexes: one combined rule and separate single checks.
 */
package app.billing

object PasswordPatterns {

    const val minLength = 6
    /**
     * Needs an uppercase, a lowercase, two digits, two non-word characters, no whitespace and six
     * characters; Ab12!! passes.
     */
    @JvmField
    val passwordRegex = Regex("^(?=.*?[A-Z])(?=(.*[a-z]){1,})(?=(.*[\\d]){2,})(?=(.*[\\W]){2,})(?!.*\\s).{$minLength,}$")

    val upperCaseRegex = Regex(".*[A-Z].*")

    val lowerCaseRegex = Regex(".*[a-z].*")

    private val numberRegex = Regex(".*[0-9].*")

    private val symbolRegex = Regex(".*[#?!@$%^&*-].*")

    val digitRegex = Regex("(.*\\d.*){2}")

    val specialCharRegex = Regex("(.*\\W.*){2}")
}
