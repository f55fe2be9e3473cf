/*
 * Supplier whose get() returns the result of DataSourceBitmapLoader.b() on each call.
 */
package com.google.android.exoplayer2.upstream;

public final class g_2 implements A3.m_2 {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.b();
    }
}
