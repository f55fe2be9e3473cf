// Stand-in for the Chartboost SDK's Banner ad (com.chartboost.sdk.ads); Chartboost is not served.
package com.chartboost.sdk.ads;

public abstract class Banner implements Ad {
}
