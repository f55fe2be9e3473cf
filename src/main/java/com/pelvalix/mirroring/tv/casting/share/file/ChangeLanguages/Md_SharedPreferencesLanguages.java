/*
 * Reads and writes language and other settings in one private preferences file named by appName,
 * and applies a language to the activity's resources. Each accessor reopens that file and stores
 * it in sharedPreferences, so the field only reflects the most recent call. Writers reuse the
 * editor field and persist with apply, which writes asynchronously. The selected code and the
 * selected position live under separate keys and are saved by separate calls, so nothing here
 * keeps them in step.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class Md_SharedPreferencesLanguages {
    Activity activity;
    SharedPreferences.Editor editor;
    public SharedPreferences sharedPreferences;
    String appName = "Md_Screen_Mirroring";

    public boolean getBooleanValue(String variableName) {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        // A missing key reads as true here, but as false in getBooleanValueDefaultFalse.
        return this.sharedPreferences.getBoolean(variableName, true);
    }

    public boolean getBooleanValueDefaultFalse(String variableName) {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        return this.sharedPreferences.getBoolean(variableName, false);
    }

    public boolean getFirstTimeValue(String variableName) {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        // Concatenating with the empty string makes a null name become the key "null".
        return this.sharedPreferences.getBoolean("" + variableName, true);
    }

    public int getIntValue(String variableName) {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        // A missing key reads as 3 here, against 0 in getIntValue0.
        return this.sharedPreferences.getInt(variableName, 3);
    }

    public int getIntValue0(String variableName) {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        return this.sharedPreferences.getInt(variableName, 0);
    }

    public int getSelectedLangPos() {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        // The key is spelled setSelectedLangPos and must match the one written by
        // setSelectedLangPos below.
        return this.sharedPreferences.getInt("setSelectedLangPos", 0);
    }

    public String getSelectedLangCode() {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been chosen.
        return this.sharedPreferences.getString("selectedLangCode", "en");
    }




    public void setBooleanValue(String variableName, boolean variableValue) {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        // The removal is applied on its own first. The second apply then writes variableValue,
        // which is what the key holds afterwards.
        this.editor.remove(variableName);
        this.editor.apply();
        this.editor.putBoolean(variableName, variableValue);
        this.editor.apply();
    }

    public void setFirstTimeValue(String variableName, boolean variableValue) {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        this.editor.putBoolean("" + variableName, variableValue);
        this.editor.apply();
    }

    public void setIntValue(String variableName, int variableValue) {

        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        this.editor.remove(variableName);
        this.editor.apply();
        this.editor.putInt(variableName, variableValue);
        this.editor.apply();
    }

    public Md_SharedPreferencesLanguages(Activity activity) {
        this.activity = activity;
    }






    public void setLocale(String langCode) {
        // Only the language code is used, so no country or script is set.
        Locale locale = new Locale(langCode);
        Resources resources = this.activity.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        // Calling onConfigurationChanged directly lets the activity react at once. Nothing here
        // saves the choice; that needs a separate call to setSelectedLangCode.
        this.activity.onConfigurationChanged(configuration);
    }

    public void setSelectedLangCode(String langCode) {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        this.editor.putString("selectedLangCode", langCode);
        this.editor.apply();
    }
    public void setSelectedLangPos(int pos) {
        this.sharedPreferences = this.activity.getSharedPreferences(this.appName, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        this.editor.putInt("setSelectedLangPos", pos);
        this.editor.apply();
    }

}
