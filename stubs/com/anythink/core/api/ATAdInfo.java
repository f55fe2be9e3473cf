// Stand-in for the TopOn (AnyThink) ad SDK's ATAdInfo: the shown ad's details; the stand-in never shows one.
package com.anythink.core.api;

public class ATAdInfo {
    public String getCurrency() {
        return "USD";
    }

    public Double getPublisherRevenue() {
        return 0.0;
    }
}
