/*
 * Carries a screen, its rating bar and a context into one click listener. onClick hands all three,
 * plus the clicked view, to a rate handler: the main screen's for id 0, or the mirroring screen's
 * for any other id.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

/** Forwards a rating dialog click to the main or the mirroring screen, chosen by the action id. */
public final class RatingBarClickListener implements View.OnClickListener {
    public final int actionId;
    public final Context context;
    public final AppCompatActivity activity;
    public final RatingBar ratingBar;

    public RatingBarClickListener(AppCompatActivity appCompatActivity, RatingBar ratingBar, Context context, int actionId) {
        this.actionId = actionId;
        this.activity = appCompatActivity;
        this.ratingBar = ratingBar;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        RatingBar ratingBar = this.ratingBar;
        AppCompatActivity appCompatActivity = this.activity;
        // The stored screen must fit the id: a main screen for 0, and a mirroring screen for any
        // other id such as 1. Otherwise the cast throws ClassCastException on click.
        switch (this.actionId) {
            case 0:
                Md_MainActivity.onRateClick((Md_MainActivity) appCompatActivity, ratingBar, context, view);
                return;
            default:
                Md_ScreenMirroringActivity.onRateClick((Md_ScreenMirroringActivity) appCompatActivity, ratingBar, context, view);
                return;
        }
    }
}
