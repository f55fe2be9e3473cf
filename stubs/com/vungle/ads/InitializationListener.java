// Stand-in for the Vungle (Liftoff) ads SDK's InitializationListener.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
