/*
 * One Comparator class covers twelve track-selection orderings, and the int passed to the
 * constructor fixes which one compare() runs for the whole life of the instance. Selectors 0 to 2
 * rank lists for video, audio and text selections. Selectors 3 to 8 compare two VideoTrackInfo
 * objects, 9 compares Format values, 10 compares Integer values, and every other value uses a
 * second Integer comparison.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;
import java.util.List;

public final class a_2 implements Comparator {

    // Selects which comparison this instance performs.
    public final int n;

    public a_2(int n) {
        this.n = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        // Arguments are cast to the type the chosen branch expects, so passing another type throws
        // ClassCastException.
        switch (this.n) {
            case 0:
                return DefaultTrackSelector.VideoTrackInfo.compareSelections(
                        (List) obj,
                        (List) other);
            case 1:
                return DefaultTrackSelector.AudioTrackInfo.compareSelections(
                        (List) obj,
                        (List) other);
            case 2:
                return DefaultTrackSelector.TextTrackInfo.compareSelections(
                        (List) obj,
                        (List) other);
            // Selectors 3, 4 and 5 all call the same VideoTrackInfo.b method, so these three give
            // the same order.
            case 3:
                return DefaultTrackSelector.VideoTrackInfo.b(
                        (DefaultTrackSelector.VideoTrackInfo) obj,
                        (DefaultTrackSelector.VideoTrackInfo) other);
            case 4:
                return DefaultTrackSelector.VideoTrackInfo.b(
                        (DefaultTrackSelector.VideoTrackInfo) obj,
                        (DefaultTrackSelector.VideoTrackInfo) other);
            case 5:
                return DefaultTrackSelector.VideoTrackInfo.b(
                        (DefaultTrackSelector.VideoTrackInfo) obj,
                        (DefaultTrackSelector.VideoTrackInfo) other);
            // Selectors 6, 7 and 8 likewise share VideoTrackInfo.a and order identically.
            case 6:
                return DefaultTrackSelector.VideoTrackInfo.a(
                        (DefaultTrackSelector.VideoTrackInfo) obj,
                        (DefaultTrackSelector.VideoTrackInfo) other);
            case 7:
                return DefaultTrackSelector.VideoTrackInfo.a(
                        (DefaultTrackSelector.VideoTrackInfo) obj,
                        (DefaultTrackSelector.VideoTrackInfo) other);
            case 8:
                return DefaultTrackSelector.VideoTrackInfo.a(
                        (DefaultTrackSelector.VideoTrackInfo) obj,
                        (DefaultTrackSelector.VideoTrackInfo) other);
            case 9:
                return BaseTrackSelection.a((Format) obj, (Format) other);
            // Selector 10 uses DefaultTrackSelector.d, while the default branch below uses
            // DefaultTrackSelector.c on the same Integer arguments.
            case 10:
                return DefaultTrackSelector.d(
                        (Integer) obj,
                        (Integer) other);
            // Any selector not listed above, including negative values, reaches this branch.
            default:
                return DefaultTrackSelector.c(
                        (Integer) obj,
                        (Integer) other);
        }
    }
}
