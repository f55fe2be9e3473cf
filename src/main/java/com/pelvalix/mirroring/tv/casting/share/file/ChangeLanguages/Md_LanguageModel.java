/*
 * Immutable description of one language entry. The constructor takes the code before the flag
 * resource id, unlike the field order, so arguments must be passed as name, code, flag.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages;

public class Md_LanguageModel {

    private final String langName;
    private final int flagResId;
    private final String langCode;

    public Md_LanguageModel(String langName, String langCode, int flagResId) {
        this.langName = langName;
        this.langCode = langCode;
        this.flagResId = flagResId;
    }

    public int getFlagResId() {
        return flagResId;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getLangName() {
        return langName;
    }
}
