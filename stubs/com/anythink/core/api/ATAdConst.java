// Stand-in for the TopOn (AnyThink) ad SDK's ATAdConst: the local-extra keys the app sets.
package com.anythink.core.api;

public final class ATAdConst {
    private ATAdConst() {}

    public static final class KEY {
        private KEY() {}

        public static final String AD_WIDTH = "key_width";
        public static final String AD_HEIGHT = "key_height";
    }
}
