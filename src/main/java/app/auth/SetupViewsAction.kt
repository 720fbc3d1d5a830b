/*
 * A no-argument callable that forwards each call to the fragment's onSetupViews, for use where a
 * () -> Unit is expected.
 */
package app.auth

internal class SetupViewsAction(private val fragment: BaseAuthFragment<*>) : Function0<Unit> {

	override fun invoke() {
		fragment.onSetupViews()
	}
}
