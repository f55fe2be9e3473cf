// Stand-in for Google Mobile Ads' RewardedAd: the app only declares a field of this type.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
