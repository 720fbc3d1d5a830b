/*
 * A base bottom-sheet dialog fragment that inflates its binding through a constructor-supplied
 * function. It holds the binding only from onCreateView to onDestroyView. After the view exists,
 * it attaches an InsetsPaddingListener to the view with id root when the layout has one.
 */
package app.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miveza.briveto.R
import kotlin.jvm.internal.Ref

abstract class BindingBottomSheetFragment<VB : ViewBinding>(private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BottomSheetDialogFragment() {

	/**
	 * Null outside the view's lifetime; onCreateView reads it with !! straight after assigning it.
	 */
	@JvmField var binding: VB? = null

	var rootView: View? = null


	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		rootView = view.findViewById(R.id.root)


		view.findViewById<View>(R.id.view_loading)

		rootView?.let { coordinatorRoot ->
			val topPadding = Ref.IntRef()

			val bottomPadding = Ref.IntRef()
			// Fresh padding holders are made for each created view, with 0 passed as the third
			// argument.
			ViewCompat.setOnApplyWindowInsetsListener(
					coordinatorRoot,
					InsetsPaddingListener(bottomPadding, topPadding, 0)
			)


		}
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {

		binding = bindingInflater.invoke(inflater, container, false)

		val view = binding!!.root

		return view
	}
}
