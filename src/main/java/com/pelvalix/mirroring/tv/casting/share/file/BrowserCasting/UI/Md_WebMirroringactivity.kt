/*
 * Shows the browser mirroring screen, where the title view works as a start/stop toggle. Its text
 * and click handler are rebuilt from each ServiceState that the base permission activity delivers
 * through onServiceMessage. Start requests come from the launching or a new intent through
 * routeIntentAction, or from taps on the title, and go to the app service as StartStream,
 * StopStream or Exit sends. Setup runs in onCreate below Android S, and otherwise only once
 * request code 123 is granted. The connection state is also kept in the shared static fields
 * isWebMirroringConnected and checkWebMirroringEnabled.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_IntentAction
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_IntentAction.Exit
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_IntentAction.StartStream
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_IntentAction.StopStream
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_ServiceMessage
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_ServiceMessage.ServiceState
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant.checkWebMirroringEnabled
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_HowToActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_SplashActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseFour
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseThree
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityAppBinding

class Md_WebMirroringactivity :
    Md_PermissionActivity(R.layout.activity_app) {

    /**
     * Holds the "startActive" boolean extra of the intent used at setup, or false when the extra
     * is absent.
     */
    var startActive = false
    /**
     * Stays null until setup runs; while it is null, the title click handler skips the purchase
     * check and toggles streaming directly.
     */
    var myPrefHelper: MyPrefHelper? = null
    /**
     * Only this code is handled in onRequestPermissionsResult; results for any other code go to
     * the superclass.
     */
    private val PERMISSION_REQUEST_CODE = 123
    /**
     * The last ServiceState acted on; an equal repeat returns early, so the title and its listener
     * are not rebuilt for a duplicate state.
     */
    private var lastServiceMessage: ServiceState? = null
    /**
     * Built at construction with this activity as its context; it supplies the saved language code
     * and the boolean flags that gate the purchase screens.
     */
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)

    private val binding by viewBinding { activity: Md_WebMirroringactivity ->
        ActivityAppBinding.bind(activity.findViewById(R.id.container))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below Android S, locale, purchase helper and intent routing are set up here; on S and
        // later the same steps run only from onRequestPermissionsResult when code 123 is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
            myPrefHelper = MyPrefHelper.getPrefIns(this@Md_WebMirroringactivity)
            startActive = intent.getBooleanExtra("startActive", false)
            routeIntentAction(intent)
        }
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.infoicon.setOnClickListener {
            val intent = Intent(this, Md_HowToActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun routeIntentAction(intent: Intent) {
        // A null action from fromIntent ends the call, and actions other than StartStream are
        // ignored here.
        val action = Md_IntentAction.fromIntent(intent) ?: return
        if (action is StartStream) {
            StartStream.sendToAppService(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Routing the new intent lets a start request reach an already running instance of this
        // activity.
        routeIntentAction(intent)
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onServiceMessage(serviceMessage: Md_ServiceMessage) {
        super.onServiceMessage(serviceMessage)
        // Messages that are not ServiceState reach only the superclass handler.
        if (serviceMessage is ServiceState) {
            if (lastServiceMessage == serviceMessage) {
                return
            }
            if (serviceMessage.isStreaming) {
                Log.d("lklkjkk", "onServiceMessage: => start")
                binding.title.text = getString(R.string.stop_mirroring)
                isWebMirroringConnected = true
            } else {
                Log.d("lklkjkk", "onServiceMessage: => stope")
                isWebMirroringConnected = false
                binding.title.text = getString(R.string.StartMirrorings)
            }
            // The listener is replaced on each new state and closes over this serviceMessage, so a
            // tap acts on the last delivered state even though the title text changes at once
            // below.
            binding.title.setOnClickListener {
                Md_FirebaseEvents.postEvents(this, "button_WebMirroring_WebMirroringActivity")
                // With the premium flag set and no purchase recorded, a tap opens a purchase
                // screen instead of toggling the stream.
                if (sharedPreferencesUtills.getBooleanValue("web_screen_mirror_premium_screen")) {
                    if (myPrefHelper != null) {
                        if (!myPrefHelper!!.appPurchased) {
                            // The "primum_screen" flag picks InAppPurchaseThree or
                            // InAppPurchaseFour; both get the extras activity = 4444 and fileType
                            // = "mirror".
                            if (sharedPreferencesUtills.getBooleanValue("primum_screen")) {
                                val intent = Intent(this, InAppPurchaseThree::class.java)
                                intent.putExtra("activity", 4444)
                                intent.putExtra("fileType", "mirror")
                                startActivity(intent)
                                return@setOnClickListener
                            } else {
                                val intent = Intent(this, InAppPurchaseFour::class.java)
                                    .putExtra("activity", 4444)
                                    .putExtra("fileType", "mirror")
                                startActivity(intent)
                                return@setOnClickListener
                            }
                        }
                    }
                    if (serviceMessage.isStreaming) {
                        // On API 30 and up, the stream is stopped and Exit is also sent, because
                        // the inner check for above Q always holds here. Below 30, the inner
                        // isStreaming test is already true, so only StopStream is sent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            checkWebMirroringEnabled = false
                            StopStream.sendToAppService(this)
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                Exit.sendToAppService(this)
                            }
                            binding.title.text = getString(R.string.StartMirrorings)
                        } else {
                            Log.d("lklkjkk", "onServiceMessage: => 1")
                            if (serviceMessage.isStreaming) {
                                checkWebMirroringEnabled = false
                                StopStream.sendToAppService(this)
                                binding.title.text = getString(R.string.StartMirrorings)
                            } else {
                                checkWebMirroringEnabled = true
                                StartStream.sendToAppService(this)
                                binding.title.text = getString(R.string.stop_mirroring)
                            }
                        }
                    } else {
                        // The delivered state is not streaming, so the tap starts the stream and
                        // shows the stop label before the service confirms.
                        Log.d("lklkjkk", "onServiceMessage: => 2")
                        checkWebMirroringEnabled = true
                        StartStream.sendToAppService(this)
                        binding.title.text = getString(R.string.stop_mirroring)
                    }
                } else {
                    if (serviceMessage.isStreaming) {
                        // This path tests for above R rather than R or higher. For example, on API
                        // 30 the premium path sends StopStream and Exit, while this path falls to
                        // the else branch and sends StopStream only.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                            checkWebMirroringEnabled = false
                            StopStream.sendToAppService(this)
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                Exit.sendToAppService(this)
                            }
                            binding.title.text = getString(R.string.StartMirrorings)
                        } else {
                            if (serviceMessage.isStreaming) {
                                checkWebMirroringEnabled = false
                                StopStream.sendToAppService(this)
                                binding.title.text = getString(R.string.StartMirrorings)
                            } else {
                                checkWebMirroringEnabled = true
                                StartStream.sendToAppService(this)
                                binding.title.text = getString(R.string.stop_mirroring)
                            }
                            Log.d("lklkjkk", "onServiceMessage: => 3")
                        }
                    } else {
                        // Same start sequence as the premium path: set the flag, send StartStream,
                        // then show the stop label.
                        Log.d("lklkjkk", "onServiceMessage: => 4")
                        checkWebMirroringEnabled = true
                        StartStream.sendToAppService(this)
                        binding.title.text =
                            getString(R.string.stop_mirroring)
                    }
                }

            }
            // Stored only after the listener is installed, so the next equal ServiceState is
            // skipped.
            lastServiceMessage = serviceMessage
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the request is cancelled, does nothing, and only the
            // first permission's result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
                myPrefHelper = MyPrefHelper.getPrefIns(this@Md_WebMirroringactivity)
                startActive = intent.getBooleanExtra("startActive", false)
                routeIntentAction(intent)
            }
        } else {
            // Results for other request codes go to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {

        /**
         * Written here only from onServiceMessage; as a companion field it is shared by all
         * instances and outlives the activity within the process.
         */
        var isWebMirroringConnected = false

        fun getAppActivityIntent(context: Context): Intent {
            // Built from the application context so any caller's Context can be passed; the intent
            // targets the splash screen, not this activity.
            return Intent(context.applicationContext, Md_SplashActivity::class.java)
        }
    }

}
