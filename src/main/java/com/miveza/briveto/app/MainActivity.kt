/*
 * Hosts the app's single toolbar-and-navigation screen, connecting Play in-app updates, Firebase
 * messaging and dynamic links, subscription LiveData observers and EventBus events to it. onCreate
 * builds the view, starts an update-info lookup, registers an install-state listener that
 * onDestroy unregisters, and attaches handler objects to the subscription view model's streams.
 * onResume registers with the default EventBus and onPause unregisters, so the three @Subscribe
 * methods receive events only while the activity is in the foreground. checkAndStartUpdate and
 * startUpdate read the appUpdateInfo field, and a non-OK result for the update request code reruns
 * the check.
 */
package com.miveza.briveto.app

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.miveza.briveto.R
import com.scottyab.rootbeer.RootBeer
import app.auth.ForwardEventObserver
import app.auth.FcmTokenListener
import app.auth.AppUpdateSuccessListener
import app.auth.HiltBaseActivity
import app.auth.InstallStateListener
import app.auth.StateEventObserver
import app.auth.SubscriptionStateObserver
import app.auth.FeatureFlags
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import events.LogoutEvent
import events.NotificationReceivedEvent
import events.RefreshTokenExpiredEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PrefsStoreImpl
import app.databinding.ToolbarBinding
import app.callbacks.DispatchingClickListener
import app.callbacks.SwitchedHandler
import app.callbacks.CallbackDispatcher

class MainActivity : HiltBaseActivity() {

    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: ToolbarBinding

    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Nothing in this class assigns this; it must be set before checkAndStartUpdate or startUpdate
     * read it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateInfo: AppUpdateInfo
    lateinit var listener: InstallStateListener

    val subscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * startUpdateFlowForResult sends this code and onActivityResult matches on it, so both sides
     * stay tied to this one field.
     */
    var updateRequestCode = 999
    /**
     * Must be assigned before onNotificationReceived runs, for the same lateinit reason as
     * appUpdateInfo.
     */
    lateinit var storeImpl: PrefsStoreImpl

    init {
        // Registering in init satisfies the rule that registerForActivityResult runs before the
        // activity reaches STARTED; the returned launcher is not kept.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SwitchedHandler.ACTIVITY_RESULT_CALLBACK as ActivityResultCallback<ActivityResult>)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: android.content.Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update flow's result is handled; any other code, such as RESULT_CANCELED when
        // the user backs out, reruns the check, which can relaunch the flow.
        if (requestCode == updateRequestCode) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e("MY_APP", "Update flow failed! Result code: $resultCode")
                checkAndStartUpdate()
            }
        }
    }

    override fun onBackPressed() {
        // Once onSignOut sets the flag, back closes this activity and every activity below it in
        // the task instead of popping the navigation back stack.
        if (!FeatureFlags.enabled) {
            super.onBackPressed()
        } else {
            finishAffinity()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarBinding.inflate(layoutInflater)

        // This token request only logs the result; the second request further down hands the same
        // token to FcmTokenListener.
        FirebaseMessaging
            .getInstance()
            .token
            .addOnCompleteListener(
                TokenLogListener()
            )

        // setContentView must run before findNavController, which searches the content view for
        // the nav host.
        setContentView(binding.root)
        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Returns a task that you use to check for an update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The success callback runs on the main thread with mode 0; onResume repeats the lookup
        // with mode 1.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, AppUpdateSuccessListener(this, 0))
        listener = InstallStateListener(this)
        appUpdateManager.registerListener(listener)

        val navController =
            findNavController(R.id.nav_host_fragment_content_main)

        // SplashFragment is the only top-level destination, so only there is the Up arrow hidden.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.SplashFragment))

        setupActionBarWithNavController(
            navController,
            appBarConfiguration
        )
        subscriptionViewModel.initIABHelper()
        FirebaseMessaging
            .getInstance()
            .token
            .addOnCompleteListener(FcmTokenListener(this))

        // Removing both sources before adding them keeps this repeatable, because
        // MediatorLiveData.addSource throws IllegalArgumentException when a source already added
        // is added again with a different observer, as happens when a retained view model meets a
        // recreated activity.
        subscriptionViewModel.hasSkuDetailsAndPurchaseToken.run {
            removeSource(subscriptionViewModel.hasRetrievedSkuDetails)
            removeSource(subscriptionViewModel.hasRetrievedPurchaseToken)
            addSource(subscriptionViewModel.hasRetrievedSkuDetails, SubscriptionStateObserver(this@MainActivity, 0))
            addSource(subscriptionViewModel.hasRetrievedPurchaseToken, SubscriptionStateObserver(this@MainActivity, 1))
        }
        subscriptionViewModel.plans.observe(this, StateEventObserver.PLANS)
        subscriptionViewModel.billingOutput.observe(this, SubscriptionStateObserver(this, 2))
        subscriptionViewModel.reserveNumber.observe(this, ForwardEventObserver.RESERVE_NUMBER)

        subscriptionViewModel.purchaseLiveData.observe(this, StateEventObserver.PURCHASE_INFO)

        subscriptionViewModel.hasSkuDetailsAndPurchaseToken.observe(this, ForwardEventObserver.SKU_DETAILS_AND_TOKEN)
        subscriptionViewModel.pauseSubscription.observe(this, StateEventObserver.PAUSE_SUBSCRIPTION)
        subscriptionViewModel.resumeSubscription.observe(this, ForwardEventObserver.RESUME_SUBSCRIPTION)
        // Subscribes the device to the "ALL" topic on every onCreate.
        FirebaseMessaging.getInstance()
            .subscribeToTopic("ALL")
            .addOnSuccessListener(CallbackDispatcher.handleAppInfo)
            .addOnFailureListener(SwitchedHandler.TOPIC_SUBSCRIBE_FAILURE)
        // The root check runs after all setup; finish() only schedules closing, so the normal
        // lifecycle still runs down to onDestroy.
        val sRootCheck = RootBeer(this)
        if (sRootCheck.isRooted) {
            Toast.makeText(this, R.string.Root_Detected, Toast.LENGTH_LONG).show()
            this@MainActivity.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances registerListener in onCreate so the update manager holds no reference to a
        // destroyed activity.
        appUpdateManager.unregisterListener(listener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationReceived(notificationReceivedEvent: NotificationReceivedEvent) {
        // runBlocking holds the main thread until the read and write finish; first() takes the
        // currently stored count, so a stored 4 becomes 5.
        runBlocking {
            val counter = storeImpl.notificationCount().first()
            storeImpl.saveNotificationCount(counter + 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with register in onResume; EventBus rejects registering an already registered
        // subscriber, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTokenExpired(refreshTokenExpired: RefreshTokenExpiredEvent) {
        Toast.makeText(
            this,
            R.string.Your_session_has_expired_Please_login_again,
            Toast.LENGTH_LONG
        ).show()
        // The nav controller is looked up again on each event rather than stored in a field.
        findNavController(R.id.nav_host_fragment_content_main)
            .navigate(R.id.action_go_to_sign_in, null, null)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, AppUpdateSuccessListener(this, 1))
        val pendingDynamicLinkData =
            FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(intent)
        pendingDynamicLinkData
            .addOnSuccessListener(this, CallbackDispatcher.handleTopicSubscribed)
            .addOnFailureListener(this, SwitchedHandler.DYNAMIC_LINK_FAILURE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignOut(logoutEvent: LogoutEvent) {
        // Switches onBackPressed to closing the whole task from now on.
        FeatureFlags.enabled = true
        findNavController(R.id.nav_host_fragment_content_main)
            .navigate(R.id.action_go_to_sign_in, null, null)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            findNavController(R.id.nav_host_fragment_content_main)
        // navigateUp returns false at a top-level destination, and then the default handling
        // decides.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Immediate updates take priority: with an update available and both types allowed, IMMEDIATE
     * starts; with only FLEXIBLE allowed, the second block starts it; with no update available,
     * nothing happens.
     */
    fun checkAndStartUpdate() {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                startUpdate(AppUpdateType.IMMEDIATE)
                return
            }
        }

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startUpdate(AppUpdateType.FLEXIBLE)
                return
            }
        }
    }

    fun openWhatsApp() {
        // When no installed app handles the link, startActivity throws ActivityNotFoundException
        // and a short toast is shown instead.
        try {
            startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://api.whatsapp.com/send?phone=+15550100123"))
            )
        } catch (e: Exception) {
            Toast.makeText(
                this,
                resources.getString(R.string.text_whatsapp_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun showUpdateSnackbar() {
        // The !! throws NullPointerException if the current layout has no view with this id.
        val view = findViewById<View>(R.id.activity_main_layout)!!
        // LENGTH_INDEFINITE keeps the bar on screen until the action is tapped or it is dismissed.
        val snackbar = Snackbar.make(
            view,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        val onClick = DispatchingClickListener(this)
        snackbar.setAction("RESTART", onClick)
        snackbar.show()
    }

    fun startUpdate(updateType: Int) {
        // The outcome comes back through onActivityResult under updateRequestCode.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            updateType,
            this,
            updateRequestCode
        )
    }
}

/**
 * Receives the first token request from onCreate.
 */
class TokenLogListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // task.result would throw on a failed task, so failures return early and are not logged.
        if (!task.isSuccessful) {
            return
        }
        Log.d("JaneToken", task.result.toString())
    }
}
