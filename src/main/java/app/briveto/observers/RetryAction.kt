package app.briveto.observers

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

class RetryAction(private val fragment: MyBriveToFragment): (() -> Unit){

    override fun invoke() {
        // Despite its name, this resumes the virtual number.
        fragment.resumeBriveTo()
    }
}
