/*
 * Immutable description of one browser entry: display name, the URL passed on as "browserUrl", and
 * an int that WebBrowserAdapter sets as the icon resource. All three are fixed at construction and
 * only read afterwards.
 */
package com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers;

public class WebBrowserModel {

    private final String browserName;
    private final String browserUrl;
    private final int browserResId;

    public WebBrowserModel(String browserName, String browserUrl, int browserResId) {
        this.browserName = browserName;
        this.browserUrl = browserUrl;
        this.browserResId = browserResId;
    }

    public String getBrowserName() {
        return browserName;
    }


    public int getBrowserResId() {
        return browserResId;
    }

    public String getBrowserUrl() {
        return browserUrl;
    }
}
