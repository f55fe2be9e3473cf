// Stand-in for the Vungle (Liftoff) ads SDK's protobuf Sdk: only the SDKError.Reason type.
package com.vungle.ads.internal.protos;

public final class Sdk {
    public static final class SDKError {
        public enum Reason {
        }
    }
}
