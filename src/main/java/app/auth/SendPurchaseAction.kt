/*
 * A no-argument callable that forwards each call to the fragment's sendPurchase, for use where a
 * () -> Unit is expected.
 */
package app.auth

internal class SendPurchaseAction(private val fragment: BaseAuthFragment<*>) : Function0<Unit> {

	override fun invoke() {
		fragment.sendPurchase()
	}
}
