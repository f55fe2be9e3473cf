/*
 * Serves clicks for two screen types through one listener. It stores the screen as the shared
 * AppCompatActivity type and casts it by id: ids 0 and 1 go to the main screen's handlers, and any
 * other id goes to the transparent screen's handler.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Forwards a click to the main or the transparent screen, chosen by the action id. */
public final class MainOrTransparentClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppCompatActivity activity;

    public MainOrTransparentClickListener(AppCompatActivity appCompatActivity, int actionId) {
        this.actionId = actionId;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity = this.activity;
        // The stored screen must match the id: a main screen for ids 0 and 1, a transparent screen
        // for the rest. Otherwise the cast throws ClassCastException when the click happens.
        switch (this.actionId) {
            case 0:
                Md_MainActivity.onFirstClick((Md_MainActivity) appCompatActivity, view);
                return;
            case 1:
                Md_MainActivity.onSecondClick((Md_MainActivity) appCompatActivity, view);
                return;
            default:
                TransparentActivity.onFirstClick((TransparentActivity) appCompatActivity, view);
                return;
        }
    }
}
