package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services

import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.AppError
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_HttpClient
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_NetInterface
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_TrafficPoint

/**
 * What Md_AppService tells the screens (Md_PermissionActivity.onServiceMessage, Md_StreamFragment).
 */
sealed class Md_ServiceMessage {

    /**
     * A data class, so the activity can drop a state equal to the last one.
     */
    data class ServiceState(
        val isStreaming: Boolean,
        val isBusy: Boolean,
        val isWaitingForPermission: Boolean,
        val netInterfaces: List<Md_NetInterface>,
        val appError: AppError?
    ) : Md_ServiceMessage()

    class Clients(val clients: List<Md_HttpClient>) : Md_ServiceMessage()

    class TrafficHistory(val trafficHistory: List<Md_TrafficPoint>) : Md_ServiceMessage()
}
