// Stand-in for the Chartboost SDK's CacheError event (com.chartboost.sdk.events); Chartboost is not
// served.
package com.chartboost.sdk.events;

public final class CacheError {
}
