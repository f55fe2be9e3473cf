package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.AppError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.FixableError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_AppService
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_IntentAction
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_ServiceMessage
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_ViewFrameSource
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.errorMessageOf
import com.pelvalix.mirroring.tv.casting.share.file.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Base of the web mirroring screen: passes the service's messages to onServiceMessage while
 * started, asks for the screen capture when the service waits for it, shows the service's errors,
 * and on Android 12+ makes request 123 (POST_NOTIFICATIONS on 13+; answered at once below 13 or
 * when already granted) that the subclass waits for in onRequestPermissionsResult.
 */
abstract class Md_PermissionActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    private var serviceMessagesJob: Job? = null
    private var isCastPermissionPending = false
    private var shownAppError: AppError? = null
    private var errorDialog: AlertDialog? = null
    private var permissionDialog: AlertDialog? = null

    private val castPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == RESULT_OK && data != null) {
                Md_IntentAction.CastIntent(data).sendToAppService(this)
            } else {
                Log.w(TAG, "Screen capture permission denied")
                Md_IntentAction.CastPermissionsDenied.sendToAppService(this)
                showPermissionDialog(
                    R.string.permission_activity_cast_permission_required_title,
                    R.string.permission_activity_cast_permission_required
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCastPermissionPending = savedInstanceState?.getBoolean(KEY_CAST_PERMISSION_PENDING) ?: false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) requestAppPermissions()
    }

    override fun onStart() {
        super.onStart()
        serviceMessagesJob = lifecycleScope.launch {
            Md_AppService.serviceMessages.collect { onServiceMessage(it) }
        }
        Md_IntentAction.GetServiceState.sendToAppService(this)
    }

    override fun onResume() {
        super.onResume()
        Md_ViewFrameSource.currentView = WeakReference(window.decorView)
    }

    override fun onPause() {
        if (Md_ViewFrameSource.currentView?.get() === window.decorView) Md_ViewFrameSource.currentView = null
        super.onPause()
    }

    override fun onStop() {
        serviceMessagesJob?.cancel()
        serviceMessagesJob = null
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_CAST_PERMISSION_PENDING, isCastPermissionPending)
    }

    override fun onDestroy() {
        errorDialog?.dismiss()
        permissionDialog?.dismiss()
        super.onDestroy()
    }

    open fun onServiceMessage(serviceMessage: Md_ServiceMessage) {
        if (serviceMessage !is Md_ServiceMessage.ServiceState) return
        if (serviceMessage.isWaitingForPermission) {
            if (!isCastPermissionPending) {
                isCastPermissionPending = true
                requestCastPermission()
            }
        } else {
            isCastPermissionPending = false
        }
        showErrorDialog(serviceMessage.appError)
    }

    private fun requestAppPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE)
        } else {
            // Nothing to ask: the answer is given at once, after the subclass's onCreate.
            Handler(Looper.getMainLooper()).post {
                if (!isFinishing && !isDestroyed) {
                    onRequestPermissionsResult(
                        PERMISSION_REQUEST_CODE, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        intArrayOf(PackageManager.PERMISSION_GRANTED)
                    )
                }
            }
        }
    }

    private fun requestCastPermission() {
        try {
            val projectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            castPermissionLauncher.launch(projectionManager.createScreenCaptureIntent())
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "requestCastPermission: $e")
            Md_IntentAction.CastPermissionsDenied.sendToAppService(this)
            showPermissionDialog(
                R.string.permission_activity_error_title_activity_not_found,
                R.string.permission_activity_error_activity_not_found
            )
        } catch (e: Exception) {
            Log.w(TAG, "requestCastPermission: $e")
            Md_IntentAction.CastPermissionsDenied.sendToAppService(this)
            showPermissionDialog(R.string.permission_activity_error_title, R.string.permission_activity_error_unknown)
        }
    }

    private fun showPermissionDialog(@StringRes titleId: Int, @StringRes messageId: Int) {
        permissionDialog?.dismiss()
        permissionDialog = AlertDialog.Builder(this)
            .setTitle(titleId)
            .setMessage(messageId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * One dialog per error: a fixable one is cleared with OK, a fatal one ends the service and
     * the screen.
     */
    private fun showErrorDialog(appError: AppError?) {
        if (appError === shownAppError) return
        shownAppError = appError
        errorDialog?.dismiss()
        errorDialog = null
        appError ?: return
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.error_title)
            .setMessage(errorMessageOf(appError))
            .setCancelable(false)
        if (appError is FixableError) {
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                Md_IntentAction.RecoverError.sendToAppService(this)
            }
        } else {
            builder.setPositiveButton(R.string.error_exit) { _, _ ->
                Md_IntentAction.Exit.sendToAppService(this)
                finish()
            }
        }
        errorDialog = builder.show()
    }

    companion object {
        private const val TAG = "Md_PermissionActivity"
        private const val KEY_CAST_PERMISSION_PENDING = "KEY_CAST_PERMISSION_PENDING"

        /** The request Md_WebMirroringactivity waits for. */
        private const val PERMISSION_REQUEST_CODE = 123
    }
}
