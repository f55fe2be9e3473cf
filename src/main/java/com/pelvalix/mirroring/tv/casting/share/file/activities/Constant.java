/*
 * Holds process-wide mutable state as public static fields: boolean flags, int counters, one
 * string and one list. Any class can read or write them with no accessors or locking, so each
 * value lasts until the process ends or some code resets it.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

import java.util.ArrayList;
import java.util.List;

public class Constant {



    static public boolean open_ad_request_sent_ont_start=false;
    public static boolean interstitialIsShow = false;

    public static int checkIntertialAlternative = 3;
    public static int checkIntertialAlternativeMedia = 1;
    public static int permissionCounter=0;

    public static boolean isStartScreenMirrorButtonClicked=false;
  public static boolean checkScreenMirrorinConnected=false;


    public static boolean appStarted=false;
    public static boolean is_image_screen=false;
    public static boolean is_audio_screen=false;
    public static boolean is_video_screen=false;
    public static boolean is_act_is_alive=true;
    public static boolean isIntertialAdShowed_checkForOpenAd=true;
    public static boolean showOpenAd=true;
    public static boolean showNoDeviceConnectedDialog=false;
    public static boolean isDeviceConnected=false;
    public static boolean checkWebMirroringEnabled=false;
    public static String bg_cta_color="";
    /**
     * A single list instance shared by every reader. It starts empty, and since the field is not
     * final, the list itself can also be swapped out.
     */
    public static List<String> videoUrls = new ArrayList<>();

}
