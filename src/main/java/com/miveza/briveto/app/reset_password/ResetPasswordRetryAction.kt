package com.miveza.briveto.app.reset_password

/**
 * Retry of the reset dialog: validates the two fields and sends the reset again.
 */
class ResetPasswordRetryAction(val fragment: ResetPasswordFragment) : Function0<Unit> {
    /**
     * Runs the same check as a fresh submit; invalid fields stop the resend.
     */
    override fun invoke() {
        fragment.validateAndReset()
    }
}
