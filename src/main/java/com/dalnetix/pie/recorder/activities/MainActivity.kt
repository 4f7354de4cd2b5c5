/*
 * Runs the launch screen: a progress bar fills over about ten seconds while the activity picks a
 * startup path from two permission checks and the premium flag. With audio recording and overlay
 * permission, premium users go straight to launchNavigation, and other users get an app-open ad
 * load. Without both, premium users are sent to EulaActivity, and other users start three native
 * ad loads into the shared NativeAdHolder plus an app-open ad. navigateToHome opens HomeActivity,
 * and below API 34 it first starts a recorder service chosen by layout direction and menu style.
 * Permission results either chain into a further request or activity, or close the screen.
 */
package com.dalnetix.pie.recorder.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdCallbackListener
import app.ads.NativeAdHolder
import app.ads.NativeAdListener
import app.ui2.AppOpenAdListener
import app.ui2.InjectableFragmentActivity
import app.ui2.MainStartupAction
import app.ui2.PermissionRequester
import app.video.viewmodel.BillingPrefsModel
import com.dalnetix.pie.recorder.R
import com.dalnetix.pie.recorder.activities.eula.EulaActivity
import com.dalnetix.pie.recorder.services.CircularRecorderService
import com.dalnetix.pie.recorder.services.DefaultRecorderService
import com.dalnetix.pie.recorder.services.TabBarRecorderService
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.bumptech.glide.hasRecordAudioPermission
import com.bumptech.glide.isRecorderServiceRunning
import com.bumptech.glide.startRecorderService
import com.facebook.AppPreferences
import com.safedk.android.utils.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import permissions.PermissionEnvironment
import storage.AppPaths
import java.io.File
import javax.inject.Inject

class MainActivity : InjectableFragmentActivity() {

    /**
     * Read in onCreate for the premium flag and in navigateToHome for the menu style.
     */
    @Inject
    lateinit var sharedPreferencesImp: AppPreferences

    /**
     * onCreate fills its thirdLoader, secondLoader and fourthLoader slots, and each native ad
     * loader is built with the holder's context rather than this activity.
     */
    @Inject
    lateinit var adsManager: NativeAdHolder

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        suspend fun navigateToHome(activity: MainActivity) = activity.navigateToHome()

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created in onCreate; the listener attached later is given a flag telling which startup
     * branch loaded it.
     */
    @JvmField
    var appOpenAd: MaxAppOpenAd? = null
    /**
     * Public field that drives the progress loop, so writing to it from outside shortens or ends
     * the fill.
     */
    @JvmField
    var counter: Int = 0
    val maxProgress = 100

    lateinit var adProgressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        adProgressBar = findViewById(R.id.progress_ads)
        // 100 steps of 100 ms fill the bar in about 10 seconds; lifecycleScope cancels the loop if
        // the activity is destroyed first.
        lifecycleScope.launch {
            while (counter < maxProgress) {
                counter++
                adProgressBar.progress = counter
                delay(100)
            }
        }

        appOpenAd = MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID")
        // Both checks must pass; missing either recording or overlay permission sends the flow to
        // the else branch.
        val allow = hasRecordAudioPermission() && Settings.canDrawOverlays(this)
        if (allow) {
            try {
                val billingPrefsModel =
                    ViewModelProvider(this)[BillingPrefsModel::class.java]
                // Move the old app folder to its new location
                val oldDir = File(AppPaths.OLD_FOLDER_PATH)
                val newDir = File(AppPaths.FOLDER_PATH)
                // Renames only when the old folder exists and the new one does not, so an existing
                // new folder is never replaced; the result of renameTo is not checked.
                if (oldDir.isDirectory && !newDir.isDirectory) {
                    oldDir.renameTo(newDir)
                }
            } catch (e: Exception) {
            }
            if (!sharedPreferencesImp.isPremium()) {
                if (!sharedPreferencesImp.isPremium()) {
                    // The app-open listener gets 0 on this path and 1 on the no-permission path.
                    appOpenAd?.setListener(AppOpenAdListener(this, 0))
                    appOpenAd?.loadAd()
                } else {
                    launchNavigation()
                }
            } else {
                launchNavigation()
            }
        } else {
            when {
                // Premium users lacking a permission skip all ad loading; finish keeps this screen
                // off the back stack.
                sharedPreferencesImp.isPremium() -> {
                    val intent2 = Intent(this, EulaActivity::class.java)
                    startActivitySafely(this, intent2)
                    finish()
                }

                else -> {
                    // Each loader is stored in its holder slot before loadAd is called through
                    // that slot: thirdLoader gets action 0, secondLoader action 1, and
                    // fourthLoader a plain NativeAdListener.
                    val nativeAction = MainStartupAction(0)
                    val nativeAdLoader = MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", adsManager.context)
                    adsManager.thirdLoader = nativeAdLoader
                    nativeAdLoader.setNativeAdListener(NativeAdCallbackListener(adsManager, nativeAction, 0))
                    adsManager.thirdLoader?.loadAd()

                    val dashAction = MainStartupAction(1)
                    Logger2.log("onNativeAdLoad start load ads")
                    val adContext = adsManager.context
                    val dashNativeAdLoader = MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", adContext)
                    adsManager.secondLoader = dashNativeAdLoader
                    dashNativeAdLoader.setNativeAdListener(NativeAdCallbackListener(adsManager, dashAction, 1))
                    adsManager.secondLoader?.loadAd()

                    val backupNativeAdLoader = MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", adContext)
                    adsManager.fourthLoader = backupNativeAdLoader
                    backupNativeAdLoader.setNativeAdListener(NativeAdListener(adsManager, 0))
                    adsManager.fourthLoader?.loadAd()

                    appOpenAd?.setListener(AppOpenAdListener(this, 1))
                    appOpenAd?.loadAd()
                }
            }
        }
    }

    private suspend fun navigateToHome() {
        // From API 34 no service is started here; HomeActivity opens at once with
        // EXTRA_IS_FIRST_TIME set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Logger2.log("go home")
            val intent3 = Intent(this, HomeActivity::class.java)
            intent3.putExtra(
                "EXTRA_IS_FIRST_TIME",
                true
            )
            startActivitySafely(this, intent3)
            finish()
        } else {
            // Below API 34, the activity waits 1.5 s before picking and starting a recorder
            // service.
            delay(1500)
            val recorderService: Class<*>
            Logger2.log("run service")
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // Styles 2 and 3 use the tab bar recorder, every other style the circular one
                recorderService = when (sharedPreferencesImp.getMenuStyle()) {
                    2, 3 -> TabBarRecorderService::class.java
                    else -> CircularRecorderService::class.java
                }
                // Starts the service only if none is running; the boolean argument is true only
                // for menu style 3.
                if (!isRecorderServiceRunning()) {
                    startRecorderService(
                        this,
                        recorderService,
                        sharedPreferencesImp.getMenuStyle() == 3
                    )
                }
            } else {
                // Left-to-right mapping differs from the RTL one: style 0 gives
                // DefaultRecorderService here but CircularRecorderService in RTL, while styles 2
                // and 3 map the same in both.
                recorderService = when (sharedPreferencesImp.getMenuStyle()) {
                    1 -> CircularRecorderService::class.java
                    2, 3 -> TabBarRecorderService::class.java
                    else -> DefaultRecorderService::class.java
                }
                if (!isRecorderServiceRunning()) {
                    startRecorderService(
                        this,
                        recorderService,
                        sharedPreferencesImp.getMenuStyle() == 3
                    )
                }
            }
            // Unlike the API 34 branch, this intent carries no EXTRA_IS_FIRST_TIME extra.
            val intent4 = Intent(this, HomeActivity::class.java)
            startActivitySafely(this, intent4)
            finish()
        }
    }

    fun launchNavigation() {
        // Runs in lifecycleScope so the 1500 ms delay and navigation are dropped if the activity
        // is destroyed.
        lifecycleScope.launch {
            navigateToHome()
        }
    }

    fun requestAudioPermission() {
        PermissionEnvironment.requestPermission(this, Manifest.permission.RECORD_AUDIO,
            PermissionRequester(this, 0)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked, and an empty array counts as a denial. For 1001,
        // a grant moves on to the audio request and a denial closes the screen. For 1002, a grant
        // opens AskDrawOverlayPermissionActivity and the screen closes either way. Other codes do
        // nothing.
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestAudioPermission()
                } else {
                    finish()
                }
            }

            1002 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(this, AskDrawOverlayPermissionActivity::class.java)
                    startActivitySafely(this, intent)
                }
                finish()
            }
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }
}
