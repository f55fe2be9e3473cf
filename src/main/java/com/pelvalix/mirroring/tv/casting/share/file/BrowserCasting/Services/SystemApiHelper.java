/*
 * Wraps single platform calls for accessibility, preferences, pointer icons, quick-settings tiles,
 * content-triggered jobs, locales and HTML text, so callers reach them through one static helper.
 * The three JobInfo methods work together: a TriggerContentUri is built and added to the builder,
 * and the two delays then govern when a content change fires the job.
 */
package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services;

import android.app.job.JobInfo;
import android.content.Context;
import android.net.Uri;
import android.os.LocaleList;
import android.service.quicksettings.Tile;
import android.text.Html;
import android.text.Spanned;
import android.view.PointerIcon;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Locale;

public abstract class SystemApiHelper {

    public static void setImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setImportantForAccessibility(true);
    }
    public static void deleteVungleSharedPreferences(Context context) {
        context.deleteSharedPreferences("com.vungle.sdk");
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delay) {
        // Each further change inside this delay restarts the wait, so a burst of updates runs the
        // job once.
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static PointerIcon getHandPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }
    public static void setTileActive(Tile tile) {
        tile.setState(Tile.STATE_ACTIVE);
    }



    public static void setTileInactive(Tile tile) {
        tile.setState(Tile.STATE_INACTIVE);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }


    public static void setContentMaxDelay(JobInfo.Builder builder, long delay) {
        // Caps the total wait, so a steady stream of changes cannot postpone the job forever.
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void doNothing() {
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }


    public static Locale getFirstLocale(LocaleList localeList) {
        // Index 0 is the most preferred locale in the list.
        return localeList.get(0);
    }

    public static Spanned fromHtmlText(String html) {
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
