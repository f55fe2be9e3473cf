/*
 * Predicate whose apply() uses the constructor's selector to pick one of three filters: 0 tests a
 * header name and 1 tests a header map entry through NullFilteringHeadersMap, while any other
 * value tests a string through j_2.
 */
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public final class i_2 implements A3.h_2 {
    
    // Selects which filter this predicate applies.
    public final int n;

    public i_2(int n) {
        this.n = n;
    }

    @Override
    public final boolean apply(Object obj) {
        // The argument is cast to String or Map.Entry to match the branch, so a wrong type throws
        // ClassCastException.
        switch (this.n) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.a((String) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((Map.Entry) obj);
            default:
                return j_2.a((String) obj);
        }
    }
}
