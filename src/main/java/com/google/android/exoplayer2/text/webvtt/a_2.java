/*
 * One Comparator class serves two WebVTT orderings, fixed by the selector given to the
 * constructor: 0 compares cue parser elements and any other value compares WebvttCueInfo objects
 * through WebvttSubtitle.
 */
package com.google.android.exoplayer2.text.webvtt;

import java.util.Comparator;

public final class a_2 implements Comparator {

    // Selects which comparison this instance performs.
    public final int n;

    public a_2(int n) {
        this.n = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        // Each branch casts both arguments to its own type, so mixing types throws
        // ClassCastException.
        switch (this.n) {
            case 0:
                return WebvttCueParser.Element.a(
                        (WebvttCueParser.Element) obj,
                        (WebvttCueParser.Element) other);
            default:
                return WebvttSubtitle.a(
                        (WebvttCueInfo) obj,
                        (WebvttCueInfo) other);
        }
    }
}
