// Stand-in for the Chartboost SDK's Interstitial ad (com.chartboost.sdk.ads); Chartboost is not served.
package com.chartboost.sdk.ads;

public abstract class Interstitial implements Ad {
}
