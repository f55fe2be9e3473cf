/*
 * Holds one how-to-use entry: a title, a description and an int image value, each readable and
 * replaceable through its own getter and setter.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Models;

public class Md_HowToUse_ModelClass {
    String Title,Description;
    /**
     * Kept as a plain int; this class only stores and returns it.
     */
    int ScreenImg;

    public Md_HowToUse_ModelClass(String title, String description, int screenImg) {
        Title = title;
        Description = description;
        ScreenImg = screenImg;
    }

    public String getDescription() {
        return Description;
    }

    public int getScreenImg() {
        return ScreenImg;
    }

    public String getTitle() {
        return Title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setScreenImg(int screenImg) {
        ScreenImg = screenImg;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
