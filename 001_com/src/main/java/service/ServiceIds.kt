package service

/** The names of the services a screen calls through BaseActivity.checkNetworkAndCallService. */
object ServiceIds {
    fun addToGoogleWallet() = "addToGoogleWallet"
}
