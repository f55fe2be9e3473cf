package com.pelvalix.mirroring.tv.casting.share.file.overlay;

import android.view.View;

/**
 * Routes each click to one OverlayService action chosen by an index fixed at construction, so a
 * single listener class serves every overlay button.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final int action;
    public final OverlayService service;

    public OverlayClickListener(OverlayService overlayService, int action) {
        this.action = action;
        this.service = overlayService;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        OverlayService overlayService = this.service;
        // Indices 0 to 9 map to fixed actions. Any other value, including negatives, falls to the
        // default case and restarts the service.
        switch (i) {
            case 0:
                OverlayService.hideOverlayIcons(overlayService, view);
                return;
            case 1:
                OverlayService.openApp(overlayService, view);
                return;
            case 2:
                OverlayService.switchCameraClicked(overlayService, view);
                return;
            case 3:
                OverlayService.showBrushEraseLayout(overlayService, view);
                return;
            case 4:
                OverlayService.showOverlayIcons(overlayService, view);
                return;
            case 5:
                OverlayService.showSizeControls(overlayService, view);
                return;
            case 6:
                OverlayService.startErase(overlayService, view);
                return;
            case 7:
                OverlayService.undoStroke(overlayService, view);
                return;
            case 8:
                OverlayService.redoStroke(overlayService, view);
                return;
            case 9:
                OverlayService.showBrushLayout(overlayService, view);
                return;
            default:
                OverlayService.restartService(overlayService, view);
                return;
        }
    }
}
