// Stand-in for the Chartboost SDK's Rewarded ad (com.chartboost.sdk.ads); Chartboost is not served.
package com.chartboost.sdk.ads;

public abstract class Rewarded implements Ad {
}
