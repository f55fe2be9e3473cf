/*
 * Routes clicks for a Md_FragmentAllImages to one of two of its static handlers, chosen by the id
 * given at construction, so one listener class serves both buttons.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments;

import android.view.View;

public final /* synthetic */ class AllImagesClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Md_FragmentAllImages f$0;

    public /* synthetic */ AllImagesClickListener(Md_FragmentAllImages md_FragmentAllImages, int classId) {
        this.$r8$classId = classId;
        this.f$0 = md_FragmentAllImages;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        Md_FragmentAllImages fragment = this.f$0;
        // Id 0 goes to the go-home handler; every other id, not just 1, falls to the
        // start-mirroring handler.
        switch (classId) {
            case 0:
                Md_FragmentAllImages.handleGoToHomeClick(fragment, view);
                return;
            default:
                Md_FragmentAllImages.handleStartMirroringClick(fragment, view);
                return;
        }
    }
}
