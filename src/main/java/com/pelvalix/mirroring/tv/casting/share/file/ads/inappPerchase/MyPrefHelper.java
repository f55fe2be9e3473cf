/*
 * Stores app settings, counters and cached prices in one SharedPreferences file named from the
 * app_name string resource and opened in private mode. getPrefIns creates the single instance on
 * its first call, and every accessor reads or writes one key. Each write uses apply, so the
 * in-memory value changes at once and the disk write happens in the background. Getters fall back
 * to fixed defaults when a key is missing, for example 2 for the post-click ad counter and "en"
 * for the language.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public class MyPrefHelper {
    public static MyPrefHelper myPrefHelper;
    /**
     * Static, so all access goes through the one file, and getPrefIns must run before any
     * accessor, since the accessors dereference this field.
     */
    private static SharedPreferences preferences;

    private MyPrefHelper(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
    }

    /**
     * Only the first call uses its context. Later calls return the same instance and ignore the
     * argument.
     */
    public static MyPrefHelper getPrefIns(Context context) {
        if (myPrefHelper == null) {
            myPrefHelper = new MyPrefHelper(context);
            // Opens the same file the constructor already opened, so the field ends up pointing at
            // that one file either way.
            preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
        return myPrefHelper;
    }


    /**
     * Stored keys do not always match the method names; this counter lives under
     * "setUserActionCounter", and code reading the file directly must use these exact keys.
     */
    public void setAdClickCounter(int count) {
        preferences.edit().putInt("setUserActionCounter", count).apply();
    }
    public int getAdClickCounter() {
        return preferences.getInt("setUserActionCounter", 0);
    }

    public void setLanguageCode(String languageCode) {
        preferences.edit().putString("getLanguageCode", languageCode).apply();

    }

    public String getLanguageCode() {
        return preferences.getString("getLanguageCode",
                "en");
    }


    public void setIsShowAd(boolean showAd) {
        preferences.edit().putBoolean("getIsShowAd", showAd).apply();

    }

    public boolean getIsShowAd() {
        return preferences.getBoolean("getIsShowAd", false);
    }

    public void setShowInterstitialAd(boolean show) {
        preferences.edit().putBoolean("setShowInterstitialAd", show).apply();
    }

    /**
     * Defaults to true, so interstitials count as enabled until something stores false.
     */
    public boolean getShowInterstitialAd() {
        return preferences.getBoolean("setShowInterstitialAd", true);
    }

    public void setAppPurchased(boolean set) {
        preferences.edit().putBoolean("getAppPurchased", set).apply();
    }

    /**
     * Kept under its own key and not tied in this class to the separate getMyAppParchase flag.
     */
    public boolean getAppPurchased() {
        return preferences.getBoolean("getAppPurchased", false);
    }

    public boolean getFirstTimeInstaller() {
        return preferences.getBoolean("getFirstTimeInstaller", true);
    }

    public void setFirstTimeInstaller(boolean firstTime) {
        preferences.edit().putBoolean("getFirstTimeInstaller", firstTime).apply();

    }

    public void setFireBaseShowAdAfterClick(int clicks) {
        preferences.edit().putInt("setUserActionFirebaseCounter", clicks).apply();
    }

    public int getFireBaseShowAdAfterClick() {
        return preferences.getInt("setUserActionFirebaseCounter", 2);
    }

    public void setMyAppParchase(boolean set) {
        preferences.edit().putBoolean("getMyAppParchase", set).apply();

    }

    public boolean getMyAppParchase() {
        return preferences.getBoolean("getMyAppParchase", false);
    }

    public void setYearlyPrice(String price) {

        preferences.edit().putString("setYearlyPrice", price).apply();
    }

    public String getYearlyPrice() {
        // Each price getter returns a fixed display string until a real price has been stored.
        return preferences.getString("setYearlyPrice", "Rs 1,050.00");

    }

    public void setLifTimePrice(String price) {
        preferences.edit().putString("getLifTimePrice", price).apply();
    }

    public String getLifTimePrice() {
        return preferences.getString("getLifTimePrice", "Rs 4,250.00");

    }

    public void setCountryPriceCode(String code) {
        preferences.edit().putString("CountryPriceCode", code).apply();
    }

    public String getCountryPriceCode() {
        // Returns an empty string when no currency code has been saved.
        return preferences.getString("CountryPriceCode", "");
    }

    public void setMonthlyPrice(String price) {
        preferences.edit().putString("setMonthlyPrice", price).apply();
    }

    public String getMonthlyPrice() {
        return preferences.getString("setMonthlyPrice", "Rs 750.00");

    }

    public void setWeeklyPrice(String price) {
        preferences.edit().putString("setWeeklyPrice", price).apply();
    }

    public String getWeeklyPrice() {
        return preferences.getString("setWeeklyPrice", "Rs 0");

    }


    public void setFirebaseNumberOfInterstitialAdsCounter(int count) {
        preferences.edit().putInt("setFirebaseNumberOfInterstitialAdsCounter", count).apply();
    }
    public int getFirebaseNumberOfInterstitialAdsCounter() {
        return preferences.getInt("setFirebaseNumberOfInterstitialAdsCounter", 1);
    }

    public void setLanguagePosition(int position) {
        preferences.edit().putInt("LanguagePosition", position).apply();

    }
    public int getLanguagePosition() {
        // Defaults to 0, the first position, when no language has been chosen.
        return preferences.getInt("LanguagePosition", 0);
    }
}
