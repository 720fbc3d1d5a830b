package com.miveza.briveto.app.home

class HomeRetryAction(private val fragment: HomeFragment) : () -> Unit {

    /**
     * Asks for the user info again after a failed request.
     */
    override fun invoke() {
        // The loading view goes up before the request and covers the screen until a result comes.
        fragment.showLoadingView()
        fragment.homeViewModel.getUserInfo()
    }
}
