/*
 * Restores Bundleable track-selection objects from a Bundle, and the constructor's selector
 * chooses the type: 0 gives DefaultTrackSelector parameters, 1 a selection override, 2 a
 * TrackSelectionOverride, and any other value TrackSelectionParameters.
 */
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class d_2 implements Bundleable.Creator {
    // Selects which type is restored from the bundle.
    public final int n;

    public d_2(int n) {
        this.n = n;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.n) {
            case 0:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 1:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 2:
                return TrackSelectionOverride.a(bundle);
            // Unlisted selectors, including negative ones, fall back to this branch.
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }
}
