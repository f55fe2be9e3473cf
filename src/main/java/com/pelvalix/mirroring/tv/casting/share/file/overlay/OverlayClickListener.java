/*
 * Routes a click to one of the OverlayService static handlers, chosen by an integer action code
 * fixed at construction, so one listener class serves every overlay button. Each handler receives
 * the service and the clicked view.
 */
package com.pelvalix.mirroring.tv.casting.share.file.overlay;

import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {
    /**
     * Read only in onClick; 0 to 9 select a named handler and any other value reaches
     * restartService.
     */
    public final int action;
    public final OverlayService service;

    public OverlayClickListener(OverlayService overlayService, int action) {
        this.action = action;
        this.service = overlayService;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, action 6 calls startErase, while 10 or -1 both fall to the default branch
        // and restart the service.
        switch (this.action) {
            case 0:
                OverlayService.hideOverlayIcons(this.service, view);
                return;
            case 1:
                OverlayService.openApp(this.service, view);
                return;
            case 2:
                OverlayService.switchCameraClicked(this.service, view);
                return;
            case 3:
                OverlayService.showBrushEraseLayout(this.service, view);
                return;
            case 4:
                OverlayService.showOverlayIcons(this.service, view);
                return;
            case 5:
                OverlayService.showSizeControls(this.service, view);
                return;
            case 6:
                OverlayService.startErase(this.service, view);
                return;
            case 7:
                OverlayService.undoStroke(this.service, view);
                return;
            case 8:
                OverlayService.redoStroke(this.service, view);
                return;
            case 9:
                OverlayService.showBrushLayout(this.service, view);
                return;
            default:
                OverlayService.restartService(this.service, view);
                return;
        }
    }
}
