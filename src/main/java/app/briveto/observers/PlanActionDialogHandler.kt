/*
 * Turns an integer action code into a response on the given fragment. Codes 2 and 1 open
 * confirmation dialogs whose positive buttons hand the fragment and a code to an
 * ActionClickListener, while codes 0 and 3 navigate to other destinations. As an (Int) -> Unit, it
 * can be passed wherever such a callback is accepted.
 */
package app.briveto.observers

import android.app.AlertDialog
import android.util.Log
import androidx.navigation.fragment.NavHostFragment
import com.miveza.briveto.R
import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

class PlanActionDialogHandler(
    private val fragment: MyBriveToFragment
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        with(fragment) {
            // Any other code has no branch here but is still logged below.
            when (it) {
                2 -> {
                    // Code 2 confirms with ActionClickListener code 0, not 2.
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.Are_you_sure_you_want_to_suspend_the_service))
                        .setMessage(getString(R.string.Suspending_the_Numberry_will_pause_the_service))
                        .setPositiveButton(getString(R.string.Suspend), ActionClickListener(
                            fragment, 0))
                        .setNegativeButton(getString(R.string.Cancel), DialogClickListener.DISMISS)
                        .create()
                        .show()
                }
                1 -> {
                    // Code 1 confirms with ActionClickListener code 1.
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.Are_you_sure_you_want_to_resume_the_service))
                        .setMessage(getString(R.string.Resuming_the_Numberry_will_let_use_the_service_again))
                        .setPositiveButton(getString(R.string.Resume), ActionClickListener(
                            fragment, 1))
                        .setNegativeButton(getString(R.string.Cancel), DialogClickListener.DISMISS)
                        .create()
                        .show()
                }
                0 -> {
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_FragmentMyBriveTo_to_FragmentMySubscription, null, null)
                }
                3 -> {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_FragmentMyBriveTo_to_FragmentServices)
                }
            }
        }
        // Logs every code, including ones that matched no branch.
        Log.d("Output", "$it")
    }
}
