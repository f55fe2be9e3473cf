/*
 * Callback receiving the previous and newly chosen language codes plus the chosen row position.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages;

public interface Md_OnLanguageClosed {

    void languageDialogClosed(String oldLangCode, String languageCode, int currentLangPos);
}
