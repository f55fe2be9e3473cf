// Stand-in for the Vungle (Liftoff) ads SDK's VungleError; the stand-in never raises one.
package com.vungle.ads;

public class VungleError extends Exception {
    private VungleError() {}
}
