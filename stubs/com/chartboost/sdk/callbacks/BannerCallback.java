// Stand-in for the Chartboost SDK's BannerCallback (com.chartboost.sdk.callbacks); Chartboost is not
// served.
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
