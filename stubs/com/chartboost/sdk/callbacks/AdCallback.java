// Stand-in for the Chartboost SDK's AdCallback (com.chartboost.sdk.callbacks); Chartboost is not
// served.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
