/*
 * Passes each exception delivered through ExceptionListener straight to
 * Md_BaseKotlinModuleKt.reportException, with no handling of its own.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.di;

import listeners.ExceptionListener;

public final class KoinErrorHandler implements ExceptionListener {
    @Override
    public final void onException(Exception exc) {
        Md_BaseKotlinModuleKt.reportException(exc);
    }
}
