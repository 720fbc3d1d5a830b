/*
 * Builds the home screen. It wires two navigation buttons, applies window insets to the bottom nav
 * bar and follows destination changes of the nested NavHostFragment. On view creation it first
 * reports device details, then requests and observes user info. sendUserDeviceInfo collects app
 * version, carrier codes, build properties and an FCM token into a UserDeviceRequest.
 */
package com.miveza.briveto.app.home

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.billing.DeviceIdProvider
import app.billing.FcmTokenReader
import com.miveza.briveto.R
import com.miveza.briveto.app.SubscriptionViewModel
import com.miveza.briveto.data.models.remote.request.UserDeviceRequest
import app.databinding.FragmentHomeScreenBinding
import app.dispatch.MultiCallback
import app.fragment.handlers.FragmentObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import app.prefs.PrefsStoreImpl
import app.home.ui.NavClickListener
import app.home.ui.NavDestinationListener
import app.home.ui.HomeBaseFragment

class HomeFragment : HomeBaseFragment<FragmentHomeScreenBinding>(FragmentHomeScreenBinding::inflate) {

  lateinit var prefsStore: PrefsStoreImpl
  val homeViewModel: HomeViewModel by viewModels()
  /**
   * Obtained with activityViewModels, so every fragment of the hosting activity shares this
   * instance.
   */
  val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
  lateinit var deviceIdProvider: DeviceIdProvider
  /**
   * Null until onViewCreated finds the nested NavHostFragment.
   */
  @JvmField var navController: NavController? = null

  override fun applyWindowInsets(offsetPadding: Int, offsetMargin: Int) {
    // A fresh mutable Int box, given to MultiCallback as the state it keeps for the bottom nav's
    // insets listener.
    val insetsState = Ref.IntRef()
    ViewCompat.setOnApplyWindowInsetsListener(binding.llBottomNav, MultiCallback(insetsState))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // One listener class serves both buttons, told apart by the index passed in.
    binding.btnMyBriveTo.setOnClickListener(NavClickListener(this, 0))
    binding.btnSettings.setOnClickListener(NavClickListener(this, 1))

    sendUserDeviceInfo()
    homeViewModel.getUserInfo()
    // The cast throws if the nested container is missing or holds another fragment type.
    val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nested) as NavHostFragment
    navController = navHostFragment.navController

    // Non-null here because it was assigned on the previous line.
    navController!!.addOnDestinationChangedListener(NavDestinationListener(this))
    homeViewModel.userInfo.observe(viewLifecycleOwner, FragmentObserver(this))

  }

  /**
   * Must run after deviceIdProvider is set, otherwise the lateinit access below throws.
   */
  fun sendUserDeviceInfo() {
    val pInfo: PackageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
    // A device without telephony yields null here, which leaves the carrier fields empty.
    val tManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    val networkOperator = tManager?.networkOperator
    var MCC= ""
    var MNC= ""
    var versionName = pInfo.versionName
    var manufacturer = Build.MANUFACTURER
    var deviceUniqueIdinfo = ""
    // runBlocking holds the calling thread, here the main thread, until the token read finishes.
    val fcmToken = runBlocking { FcmTokenReader(deviceIdProvider).invoke() }

    // networkOperator is the MCC followed by the MNC. For "310260", MCC = "310" and MNC = "260"; a
    // 3-character value gives only the MCC, and a shorter one leaves both empty.
    if(!networkOperator.isNullOrEmpty()){
       if (networkOperator.length >= 3)
         MCC = networkOperator.substring(0, 3)

       if (networkOperator.length > 3)
         MNC = networkOperator.substring(3)
    }


    val model = Build.MODEL
    val simProvider = tManager?.networkOperatorName ?: ""
    val android_os = "Android"
    // Holds the SDK level number, such as "33". The release string goes into deviceUniqueIdinfo
    // under "Version Code".
    val release = Build.VERSION.SDK_INT.toString()
    val device = Build.DEVICE
    val serial = ""
    val hardWare = ""
    val baseBandVersion =""

    // Joins build properties as "label: value" pairs separated by '-', for example "ID: X-type:
    // user-…".
    deviceUniqueIdinfo += "ID: " + Build.ID + '-' +
        "type: " + Build.TYPE + '-' +
        "user: " + Build.USER + '-' +
        "BASE: " + Build.VERSION_CODES.BASE.toString() + '-' +
        "INCREMENTAL: " + Build.VERSION.INCREMENTAL + '-' +
        "BOARD: " + Build.BOARD + '-' +
        "HOST: " + Build.HOST + '-' +
        "FINGERPRINT: " + Build.FINGERPRINT + '-' +
        "Version Code: " + Build.VERSION.RELEASE + '-' +
        "DISPLAY: " + Build.DISPLAY


    // The arguments are positional, so their order must match UserDeviceRequest's constructor.
    homeViewModel.sendUserDeviceInfo(
        UserDeviceRequest(
            versionName,
            manufacturer,
            deviceUniqueIdinfo.toString(),
            fcmToken,
            MCC,
            MNC,
            model,
            simProvider,
            android_os,
            release,
            device,
            serial,
            hardWare,
            baseBandVersion,
        )
    )
  }
}
