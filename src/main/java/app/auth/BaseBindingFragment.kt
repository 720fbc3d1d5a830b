/*
 * A base fragment that builds its view from a binding-inflate function passed to the constructor
 * and looks up optional root, loading and back views by id once the view exists. It also applies
 * the stored language to the default locale and resource configuration in both onCreate and
 * onResume, so resources are set before inflation and again on each return. onResume also
 * registers a back-press callback tied to the view's lifecycle. That callback checks the loading
 * view and current destination. showError turns an ApiResult.Failure into a dialog title and
 * message.
 */
package app.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.miveza.briveto.App
import com.miveza.briveto.R
import com.miveza.briveto.app.MainActivity
import com.miveza.briveto.app.dialogs.SomethingWentWrongDialog
import app.analytics.DispatchCallback
import app.network.ApiResult
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Subclasses pass a generated binding's inflate function; onCreateView calls it with
 * attachToParent false.
 */
open class BaseBindingFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : Fragment() {

	/**
	 * Assigned in onCreateView, so reading it earlier throws; it is not cleared in onDestroyView.
	 */
	lateinit var binding: VB

	/**
	 * These three stay null when the layout lacks the matching id, which turns the show, hide,
	 * inset and back checks that use them into no-ops.
	 */
	var rootView: View? = null

	var loadingView: View? = null

	var backButton: View? = null

	/**
	 * The cast throws if the fragment is detached or hosted by another activity type.
	 */
	fun getMainActivity(): MainActivity = activity as MainActivity

	fun hideLoadingView() {
		loadingView?.visibility = View.GONE
	}

	override fun onPause() {
		// Hidden while paused; onResume shows it again.
		super.onPause()
		(requireActivity() as AppCompatActivity).supportActionBar?.hide()
	}

	override fun onResume() {
		super.onResume()
		(requireActivity() as AppCompatActivity).supportActionBar?.show()

		val lang: String = App.instance.getValue("language", "EN")

		// Example: a stored "AR" lowercases to "ar" and matches the second branch, giving
		// Locale("ar"); any unrecognised value falls back to English.
		val local = when {
			lang.lowercase(Locale.ROOT) == "en".lowercase(Locale.getDefault()) -> Locale("en")
			lang.lowercase(Locale.ROOT) == "AR".lowercase(Locale.getDefault()) -> Locale("ar")
			else -> Locale("en")
		}

		// Locale.setDefault changes the process-wide default, not only this fragment.
		Locale.setDefault(local)
		val res = requireContext().resources

		// The live configuration object is changed in place and then pushed back with
		// updateConfiguration.
		val config = res.configuration
		config.locale = local
		config.setLayoutDirection(local)
		res.updateConfiguration(config, res.displayMetrics)

		// handle back press globally
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
				OnBackPressedCallback(true) {
			// Each resume adds another callback to the activity dispatcher, removed with this view,
			// and the most recently added enabled callback handles back.
			override fun handleOnBackPressed() {
				// While loading, back is ignored except on PaymentSuccessfulFragment
				if (!(loadingView != null && loadingView?.visibility == View.VISIBLE) &&
						findNavController().currentDestination?.id != R.id.PaymentSuccessfulFragment) {
					// default behavior for all other screens
					findNavController().popBackStack()
				} else if (findNavController().currentDestination?.id == R.id.PaymentSuccessfulFragment) {
					// PaymentSuccessfulFragment goes back to the home screen
					findNavController().navigate(ActionOnlyNavDirections(R.id.action_PaymentSuccessfulFragment_to_HomeFragment))
				}
			}
		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)


		val context: Context = requireContext()
		val lang: String = App.instance.getValue("language", "EN")

		// Same language mapping as onResume, but it produces a code string that is turned into a
		// Locale below.
		val languageCode: String =
				when {
					lang.lowercase(Locale.ROOT) == "en".lowercase(Locale.getDefault()) -> "en"
					lang.lowercase(Locale.ROOT) == "AR".lowercase(Locale.getDefault()) -> "ar"
					else -> "en"
				}

		val locale = Locale(languageCode)
		Locale.setDefault(locale)

		val resources = context.resources
		val configuration = resources.configuration

		configuration.locale = locale
		configuration.setLayoutDirection(locale)
		resources.updateConfiguration(configuration, resources.displayMetrics)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {

		// attachToParent is false because the fragment manager adds the returned view to the
		// container itself.
		binding = inflate.invoke(inflater, container, false)

		val view = binding.root

		return view
	}

	/**
	 * The lookups come before applyWindowInsets because it reads rootView and backButton.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		rootView = view.findViewById(R.id.root)

		loadingView = view.findViewById(R.id.view_loading)

		backButton = view.findViewById(R.id.iv_back)

		// Converts 40dp and 26dp to pixels for the top and bottom inset offsets.
		applyWindowInsets(DisplayUtils().dpToPx(requireContext(), 40), DisplayUtils().dpToPx(requireContext(), 26))



	}

	/**
	 * Only the looked-up views are released here; binding keeps its last value.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		rootView = null
		loadingView = null
		backButton = null
	}

	/**
	 * Open for subclasses to change offsets or listeners. It does nothing without a root view, and
	 * the back button gets its own padding holder and the fragment as a second argument.
	 */
	open fun applyWindowInsets(topOffset: Int, bottomOffset: Int) {
		rootView?.let { coordinatorRoot ->
			val topPadding = Ref.IntRef()

			val bottomPadding = Ref.IntRef()

			ViewCompat.setOnApplyWindowInsetsListener(
					coordinatorRoot,
					InsetsOffsetListener(bottomPadding, topPadding, topOffset, bottomOffset)
			)

			val backTopPadding = Ref.IntRef()



			backButton?.let {
				ViewCompat.setOnApplyWindowInsetsListener(
						it,
						DispatchCallback(backTopPadding, this@BaseBindingFragment)
				)
			}


		}
	}

	fun hideKeyboard() {
		val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// requireView throws if called while the fragment has no view.
		imm.hideSoftInputFromWindow(requireView().windowToken, 0)
	}

	fun showLoadingView() {
		loadingView?.visibility = View.VISIBLE
	}

	/**
	 * The title and message come from apiException when it is present. With only an errorBody, the
	 * title is null and the message empty; with neither, the title is the no-internet string. The
	 * dialog is shown on childFragmentManager.
	 */
	fun showError(retryClickListener: () -> Unit, failure: ApiResult.Failure) {
		val title: String?

		val message: String?

		if (failure.apiException != null) {
			title = failure.apiException.title
			message = failure.apiException.message
		} else {
			if (failure.errorBody != null) {
				title = null
				message = ""
			} else {
				title = getString(R.string.No_Internet_Connection)
				message = ""
			}
		}

		SomethingWentWrongDialog(
				retryClickListener = retryClickListener,
				title = title,
				message = message
		).show(childFragmentManager, "ERROR_DIALOG")
	}
}
