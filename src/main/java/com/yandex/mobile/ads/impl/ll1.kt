package com.yandex.mobile.ads.impl

import android.view.View

class ll1 @JvmOverloads constructor(
    timerViewProvider: iy1,
    private val textDelayViewController: nx1 = nx1()
) {
    private val timerViewProvider: hy1 = timerViewProvider

    fun a(timerView: View, delay: Long, duration: Long) {
        // The timer view shows even when no text view is found in it.
        timerView.setVisibility(View.VISIBLE)
        val timerTextView = timerViewProvider.a(timerView)
        if (timerTextView != null) {
            textDelayViewController.javaClass
            nx1.a(timerTextView, delay, duration)
        }
    }
}
