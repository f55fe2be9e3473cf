/*
 * Holds one saved image url string, fixed at construction and read back only through its getter.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch;

public class SavedItemsModel {
    private final String savedImageUrl;

    public SavedItemsModel(String savedImageUrl) {
        this.savedImageUrl = savedImageUrl;
    }

    public String getSavedImageUrl() {
        return this.savedImageUrl;
    }
}
