// Stand-in for the Chartboost SDK's Ad (com.chartboost.sdk.ads), the ad type its callbacks name;
// Chartboost is not served.
package com.chartboost.sdk.ads;

public interface Ad {
}
