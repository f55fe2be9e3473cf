// Stand-in for the Chartboost SDK's RewardedCallback (com.chartboost.sdk.callbacks); Chartboost is not
// served.
package com.chartboost.sdk.callbacks;

public interface RewardedCallback extends AdCallback {
}
