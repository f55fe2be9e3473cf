/*
 * Routes a click to one of two static handlers on the activity, chosen by the index given at
 * construction. Index 0 goes to handleFirstClick, and every other value, negative ones included,
 * goes to handleSecondClick.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI;

import android.view.View;

public final class WebMirroringClickListener implements View.OnClickListener {
    public final int index;
    public final Md_WebMirroringactivity activity;

    public WebMirroringClickListener(Md_WebMirroringactivity md_WebMirroringactivity, int index) {
        this.index = index;
        this.activity = md_WebMirroringactivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Md_WebMirroringactivity.handleFirstClick(this.activity, view);
                return;
            default:
                Md_WebMirroringactivity.handleSecondClick(this.activity, view);
                return;
        }
    }
}
