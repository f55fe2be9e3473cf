// Stand-in for the Chartboost SDK's InterstitialCallback (com.chartboost.sdk.callbacks); Chartboost is not
// served.
package com.chartboost.sdk.callbacks;

public interface InterstitialCallback extends AdCallback {
}
