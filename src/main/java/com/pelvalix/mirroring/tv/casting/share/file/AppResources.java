/*
 * Holds named integer identifier values that other code reads, sorted into nested groups: anim,
 * array, attr, color, drawable, font, id, layout, raw, string, style, styleable and xml. Nothing
 * here runs logic. A caller reads a field such as AppResources.color.white and passes the number
 * on, so the only shared state is these static ints. Apart from styleable, each group's values sit
 * in a numeric band of their own, and the bands rise in the order the groups appear. Only the
 * styleable group links groups: its ColorSeekBar array repeats values from attr, and its index
 * fields point into that array.
 */
package com.pelvalix.mirroring.tv.casting.share.file;

/**
 * Final, with a private constructor, so it can be neither subclassed nor instantiated; it only
 * serves as a namespace for the nested groups. The fields below are static but not final, so Java
 * cannot inline them into callers or accept them as switch case labels, and each read fetches the
 * field's current value. Within this class the bands run from anim at 2130772001–2130772026 up to
 * xml at 2132017154–2132017157, and no two bands overlap, so outside styleable a value identifies
 * its group.
 */
public final class AppResources {

    /**
     * The only constructor is private, so no instance of the outer holder can be made; all access
     * is through the static nested groups.
     */
    private AppResources() {
    }

    /**
     * Animation identifiers, all between 2130772001 and 2130772026, the lowest band in this class.
     * Values are not consecutive, so code must not find a neighbour by adding an offset to a known
     * value.
     */
    public static final class anim {
        /**
         * Lowest value in the anim group; the next name, open_ad_anim, is 20 higher (2130772021 −
         * 2130772001), which shows the gaps between adjacent entries.
         */
        public static int left_to_right = 2130772001;
        public static int open_ad_anim = 2130772021;
        /**
         * The name scaldown_slow is spelled as it stands and differs from scale_down below; the
         * two are separate values, 2130772024 and 2130772026.
         */
        public static int scaldown_slow = 2130772024;
        public static int scale_animation = 2130772025;
        /**
         * Highest anim value; scale_animation and scale_down are adjacent numbers (…025 and …026),
         * though entries elsewhere in this group are not.
         */
        public static int scale_down = 2130772026;

        /**
         * Private so the group class cannot be instantiated; the same pattern closes every nested
         * group below.
         */
        private anim() {
        }
    }

    /**
     * Array identifiers in the band 2130903042–2130903049, just above anim. The group holds six
     * entries, but the band spans eight numbers, so two values in it go unused here.
     */
    public static final class array {
        /**
         * The first three entries share a name prefix and take the consecutive values 2130903042,
         * 2130903043 and 2130903044, in the same order as their names sort.
         */
        public static int com_google_android_gms_fonts_certs = 2130903042;
        public static int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static int com_google_android_gms_fonts_certs_prod = 2130903044;
        /**
         * custom_colors and emoji_list continue the run at …045 and …046. Code that picks one of
         * the two by name gets separate values, even though both are arrays.
         */
        public static int custom_colors = 2130903045;
        public static int emoji_list = 2130903046;
        /**
         * preloaded_fonts jumps from …046 to …049, which leaves the gap in this group's band.
         */
        public static int preloaded_fonts = 2130903049;

        private array() {
        }
    }

    /**
     * Attribute identifiers. These five values are also stored inside styleable.ColorSeekBar, so
     * changing one here without changing the matching array entry would leave the two out of step.
     */
    public static final class attr {
        /**
         * Same value as styleable.ColorSeekBar[0]. ColorSeekBar_barHeight is 0, so it resolves to
         * this attribute.
         */
        public static int barHeight = 2130968688;
        /**
         * Same value as styleable.ColorSeekBar[1]; ColorSeekBar_colorSeeds, which is 1, points at
         * it.
         */
        public static int colorSeeds = 2130968876;
        /**
         * Same value as styleable.ColorSeekBar[11]; ColorSeekBar_cornerRadius is 11. This
         * attribute sits 52 above colorSeeds (2130968928 − 2130968876), so attr values are not
         * consecutive.
         */
        public static int cornerRadius = 2130968928;
        /**
         * Same value as styleable.ColorSeekBar[12], the slot that ColorSeekBar_thumbBorder (12)
         * names.
         */
        public static int thumbBorder = 2130969891;
        /**
         * Same value as styleable.ColorSeekBar[13], the last slot, which
         * ColorSeekBar_thumbBorderColor (13) names; it is also the highest attr value.
         */
        public static int thumbBorderColor = 2130969892;

        /**
         * Private constructor, as with the other groups, so attr serves only as a holder for its
         * static fields.
         */
        private attr() {
        }
    }

    /**
     * Colour identifiers in the band 2131099730–2131100597. Names are listed in character-code
     * order, and values rise in that same order, so a maintainer who inserts a name must keep both
     * orders in mind.
     */
    public static final class color {
        /**
         * bgAppLight is listed before bg_black because uppercase 'A' (65) sorts before '_' (95),
         * and its value, …730, is also the lower.
         */
        public static int bgAppLight = 2131099730;
        public static int bg_black = 2131099731;
        public static int bg_grey = 2131099732;
        public static int black = 2131099733;
        public static int blue = 2131099734;
        public static int bottom_sheet_color = 2131099735;
        /**
         * circle_light is …754, while bottom_sheet_color above it is …735, a gap of 19; adjacent
         * names need not hold adjacent values.
         */
        public static int circle_light = 2131099754;
        /**
         * color0 to color10 are consecutive values, but in text order: color0=…755, color1=…756,
         * color10=…757, color2=…758. Code that picks colour N by adding N to color0's value would
         * therefore get color10 for N=2.
         */
        public static int color0 = 2131099755;
        public static int color1 = 2131099756;
        /**
         * color10 sits between color1 and color2 because "color10" sorts before "color2" character
         * by character; its value …757 follows that order.
         */
        public static int color10 = 2131099757;
        public static int color2 = 2131099758;
        public static int color3 = 2131099759;
        public static int color4 = 2131099760;
        public static int color5 = 2131099761;
        public static int color6 = 2131099762;
        public static int color7 = 2131099763;
        public static int color8 = 2131099764;
        public static int color9 = 2131099765;
        /**
         * color_whiteboard_item_selected at …766 follows color9 at …765, since '_' sorts after the
         * digits.
         */
        public static int color_whiteboard_item_selected = 2131099766;
        /**
         * darkblue at …778 starts a new run after color_whiteboard_item_selected at …766; the gap
         * of 12 holds no field in this group.
         */
        public static int darkblue = 2131099778;
        public static int darkgrey = 2131099779;
        public static int darkpink = 2131099780;
        public static int darkred = 2131099781;
        /**
         * emoji_bg at …842 is 61 above darkred at …781, one of the wider gaps in this group.
         */
        public static int emoji_bg = 2131099842;
        /**
         * The field named end is a separate value from start further down (…843 and …522), even
         * though the names pair up.
         */
        public static int end = 2131099843;
        public static int exit_bg_grey = 2131099846;
        public static int fushia = 2131099857;
        /**
         * grad1, grad4 and grad5 are consecutive values (…858, …859, …860) despite the skipped
         * suffix numbers, so the suffix does not predict the value.
         */
        public static int grad1 = 2131099858;
        public static int grad4 = 2131099859;
        public static int grad5 = 2131099860;
        public static int gradientblue = 2131099861;
        public static int green = 2131099862;
        /**
         * grey2 at …863 has no grey field beside it in this group; lightgrey and lightgrey2
         * further down are separate names.
         */
        public static int grey2 = 2131099863;
        public static int hint = 2131099866;
        public static int ic_color = 2131099867;
        public static int lightblue = 2131099868;
        public static int lightgrey = 2131099869;
        public static int lightgrey2 = 2131099870;
        public static int lightpink = 2131099871;
        public static int lightwhite = 2131099872;
        /**
         * m_line jumps from lightwhite at 2131099872 to 2131100208, a gap of 336, the widest
         * inside the color band.
         */
        public static int m_line = 2131100208;
        public static int main_bg_clr = 2131100209;
        /**
         * olive at 2131100492 is another jump, 283 past main_bg_clr at 2131100209.
         */
        public static int olive = 2131100492;
        /**
         * color.one is 2131100493, while id.one is 2131363375; a group prefix is needed to choose
         * between them.
         */
        public static int one = 2131100493;
        public static int p_hint = 2131100494;
        public static int p_icon = 2131100495;
        public static int pink = 2131100496;
        public static int pinkt = 2131100497;
        public static int pr_text = 2131100498;
        /**
         * purple at …507 is 9 above pr_text at …498, so the run breaks here as well.
         */
        public static int purple = 2131100507;
        public static int red = 2131100508;
        public static int salmon = 2131100511;
        public static int seekblack = 2131100516;
        /**
         * selec, selector_empty and strok are names as they stand; selector_empty here is a colour
         * value unrelated to drawable.selector_emptyd or drawable.selector_emptydd.
         */
        public static int selec = 2131100517;
        public static int selector_empty = 2131100518;
        public static int shade1 = 2131100519;
        public static int shade2 = 2131100520;
        public static int silver = 2131100521;
        /**
         * start at …522 is paired by name with end above, but the two are unrelated numbers in the
         * same band.
         */
        public static int start = 2131100522;
        public static int strok = 2131100523;
        /**
         * teal_200 at …530 is 7 above strok at …523.
         */
        public static int teal_200 = 2131100530;
        public static int teal_700 = 2131100531;
        public static int text_home_clor = 2131100532;
        public static int text_yellow_color = 2131100533;
        public static int third = 2131100534;
        /**
         * color.two is 2131100591, while id.two is 2131363746; the group prefix decides which is
         * read.
         */
        public static int two = 2131100591;
        public static int un_p_icon = 2131100592;
        /**
         * white, white50 and whitee are three consecutive values (…593, …594, …595), and each is a
         * separate entry.
         */
        public static int white = 2131100593;
        public static int white50 = 2131100594;
        public static int whitee = 2131100595;
        /**
         * yellow and yellowe (…596, …597) close the band; yellowe is the highest colour value.
         */
        public static int yellow = 2131100596;
        public static int yellowe = 2131100597;

        /**
         * Private constructor keeps color a pure holder of static fields.
         */
        private color() {
        }
    }

    /**
     * Drawable identifiers in the band 2131230804–2131232222, the largest group after id and
     * string. Values rise with name order but leave gaps, so a value is found only by its field,
     * never by arithmetic on another.
     */
    public static final class drawable {
        /**
         * aa_next_image is the lowest drawable at 2131230804, and ad_icon follows at 2131230884,
         * 80 higher.
         */
        public static int aa_next_image = 2131230804;
        public static int ad_icon = 2131230884;
        public static int add_whiteboard = 2131230885;
        public static int appopenagainicon = 2131231101;
        public static int appunslected = 2131231102;
        /**
         * back_bt and back_bt_disabled are consecutive (…105, …106), yet each is its own value, so
         * a state change means reading the other field.
         */
        public static int back_bt = 2131231105;
        public static int back_bt_disabled = 2131231106;
        public static int best_shape = 2131231108;
        public static int bg_browsers = 2131231109;
        public static int bg_btn_blue_gradient = 2131231110;
        public static int bg_btn_yellow_gradient = 2131231111;
        public static int bg_connect = 2131231112;
        public static int bg_keep_wb = 2131231113;
        public static int bg_loading_ad = 2131231114;
        public static int bg_noconnectiondialog = 2131231115;
        public static int bg_share_wb = 2131231116;
        public static int bg_whiteboarddelete = 2131231117;
        public static int bg_whiteboarditem = 2131231118;
        public static int bg_whiteboarditem2 = 2131231119;
        /**
         * bh_splassh is spelled as it stands; bluegradient below jumps from …120 to …236.
         */
        public static int bh_splassh = 2131231120;
        public static int bluegradient = 2131231236;
        public static int bluegradient2 = 2131231237;
        public static int bluetick = 2131231238;
        public static int borderratebg = 2131231239;
        public static int brusheraselayout = 2131231240;
        public static int brushicon = 2131231241;
        public static int btn_bg = 2131231242;
        /**
         * btn_crossss at …247 is 5 above btn_bg at …242.
         */
        public static int btn_crossss = 2131231247;
        public static int btn_go_to_home_bg = 2131231248;
        public static int cameraroutate = 2131231254;
        public static int cancelwhite = 2131231255;
        public static int change_radio = 2131231257;
        public static int cilr = 2131231258;
        /**
         * drawable.circle (2131231259) and id.circle (2131362413) share a name but not a value.
         */
        public static int circle = 2131231259;
        public static int circle_shape = 2131231260;
        public static int circle_stoke = 2131231261;
        public static int circlewhite = 2131231262;
        public static int cirl_off = 2131231263;
        public static int cirl_on = 2131231264;
        public static int click_blue_greyroundcornors = 2131231265;
        public static int click_greyroundcornors = 2131231266;
        /**
         * cloase_btnn is spelled as it stands and is distinct from btn_crossss and cross_white.
         */
        public static int cloase_btnn = 2131231267;
        public static int collapseicon = 2131231268;
        public static int continue_btn = 2131231288;
        public static int copy = 2131231289;
        public static int cross_white = 2131231290;
        public static int crosscamera = 2131231291;
        public static int crown = 2131231292;
        /**
         * demiiii at …304 follows crown at …292 after a gap of 12.
         */
        public static int demiiii = 2131231304;
        public static int drawer_cross = 2131231313;
        public static int drawer_custom_image = 2131231314;
        public static int drawer_items_bg = 2131231315;
        public static int ellipse_365 = 2131231316;
        public static int empty_selector = 2131231317;
        public static int eraseicon = 2131231318;
        public static int exit_btn_two_sided_cancel = 2131231320;
        public static int exit_btn_two_sided_round = 2131231321;
        public static int exitloading_bg = 2131231322;
        /**
         * feedback_icon, feedback_shape and feedbackicon are three separate, consecutive values
         * (…402 to …404); the underscore form sorts first because '_' (95) is below 'i' (105).
         */
        public static int feedback_icon = 2131231402;
        public static int feedback_shape = 2131231403;
        public static int feedbackicon = 2131231404;
        public static int fire_icon = 2131231405;
        public static int firs_icon = 2131231406;
        public static int first_tv_icon = 2131231407;
        public static int floatingoff = 2131231408;
        public static int floatingon = 2131231409;
        /**
         * fre_trail, fre_trail_gray and fre_trail_yellow are consecutive (…411 to …413); the plain
         * name is lowest.
         */
        public static int fre_trail = 2131231411;
        public static int fre_trail_gray = 2131231412;
        public static int fre_trail_yellow = 2131231413;
        public static int full_access = 2131231414;
        public static int gallery_icon = 2131231415;
        public static int gameunslected = 2131231416;
        public static int gradient = 2131231419;
        public static int gradientround = 2131231420;
        public static int gradientsquare = 2131231421;
        public static int greyroundcornors = 2131231422;
        /**
         * group_2440 to group_2735 are consecutive values (…423 to …426), though their numeric
         * suffixes are not.
         */
        public static int group_2440 = 2131231423;
        public static int group_2730 = 2131231424;
        public static int group_2733 = 2131231425;
        public static int group_2735 = 2131231426;
        public static int gry_stroke = 2131231427;
        public static int horizentalline2colors = 2131231428;
        public static int horizentalline3colors = 2131231429;
        public static int how_to_use_bg = 2131231430;
        public static int how_to_use_items_bg = 2131231431;
        public static int howtouseicon = 2131231432;
        /**
         * ht1 to ht4 form an unbroken run, …433 to …436, so here value order matches the suffix
         * order.
         */
        public static int ht1 = 2131231433;
        public static int ht2 = 2131231434;
        public static int ht3 = 2131231435;
        public static int ht4 = 2131231436;
        public static int ic_active = 2131231437;
        /**
         * The ic_baseline_ entries run from …439 to …447 in name order and skip …438.
         */
        public static int ic_baseline_crop_rotate_24 = 2131231439;
        public static int ic_baseline_fast_forward_24 = 2131231440;
        public static int ic_baseline_fast_rewind_24 = 2131231441;
        public static int ic_baseline_fullscreen_exit_24 = 2131231442;
        public static int ic_baseline_lock_24 = 2131231443;
        public static int ic_baseline_lock_open_24 = 2131231444;
        public static int ic_baseline_pause_24 = 2131231445;
        public static int ic_baseline_play_arrow_24 = 2131231446;
        public static int ic_baseline_rotate_90_degrees_ccw_24 = 2131231447;
        public static int ic_browsers = 2131231448;
        public static int ic_brush = 2131231449;
        public static int ic_buzzvideo = 2131231450;
        public static int ic_clearall = 2131231458;
        public static int ic_crown = 2131231460;
        public static int ic_delete_wb = 2131231461;
        public static int ic_drawer_icon = 2131231462;
        public static int ic_drive = 2131231463;
        public static int ic_emoji = 2131231464;
        public static int ic_eraser = 2131231465;
        public static int ic_exit_new = 2131231466;
        public static int ic_facebook = 2131231467;
        public static int ic_feedback = 2131231468;
        public static int ic_google = 2131231469;
        public static int ic_howto = 2131231470;
        /**
         * ic_icon and ic_iconround are adjacent (…471, …472), yet they are separate values.
         */
        public static int ic_icon = 2131231471;
        public static int ic_iconround = 2131231472;
        public static int ic_insta = 2131231473;
        public static int ic_lang = 2131231475;
        /**
         * ic_launcher_foreground at …476 is followed by ic_more at …480, a gap of 4.
         */
        public static int ic_launcher_foreground = 2131231476;
        public static int ic_more = 2131231480;
        public static int ic_more_apps_new = 2131231481;
        public static int ic_netflix = 2131231487;
        public static int ic_next = 2131231488;
        public static int ic_previous = 2131231490;
        public static int ic_primevideo = 2131231491;
        public static int ic_privace = 2131231492;
        public static int ic_radio = 2131231493;
        public static int ic_rate = 2131231494;
        public static int ic_search = 2131231496;
        public static int ic_share = 2131231498;
        public static int ic_share_new = 2131231499;
        public static int ic_share_wb = 2131231500;
        public static int ic_sported_deviec = 2131231501;
        public static int ic_supporteddevices = 2131231502;
        public static int ic_tiktok = 2131231503;
        public static int ic_tv = 2131231504;
        public static int ic_twiter = 2131231505;
        public static int ic_undo = 2131231506;
        public static int ic_white_board = 2131231507;
        public static int ic_youtube = 2131231508;
        /**
         * icon_bg at …511 is 3 above ic_youtube at …508.
         */
        public static int icon_bg = 2131231511;
        public static int icon_heart = 2131231516;
        public static int icon_sm_and_wm1 = 2131231517;
        public static int icon_sm_and_wm2 = 2131231518;
        public static int image_sm_and_wm = 2131231530;
        /**
         * img1 to img5 are an unbroken run, 2131231531 to 2131231535. The id group's img1 to img3
         * use other values (2131362805 and up), so the two sets cannot be swapped.
         */
        public static int img1 = 2131231531;
        public static int img2 = 2131231532;
        public static int img3 = 2131231533;
        public static int img4 = 2131231534;
        public static int img5 = 2131231535;
        public static int img_close = 2131231536;
        public static int img_del = 2131231537;
        public static int img_nodevice_connected = 2131231538;
        public static int img_nointernet = 2131231539;
        /**
         * imge1, imge2, imge3 and imgee3 are four consecutive values (…540 to …543) with names as
         * they stand.
         */
        public static int imge1 = 2131231540;
        public static int imge2 = 2131231541;
        public static int imge3 = 2131231542;
        public static int imgee3 = 2131231543;
        public static int imglineeeee = 2131231544;
        public static int infoicon = 2131231545;
        public static int languageicon = 2131231546;
        public static int layoutcross = 2131231547;
        /**
         * main_bgg at …559 jumps 12 past layoutcross at …547.
         */
        public static int main_bgg = 2131231559;
        public static int make_fullscreen = 2131231560;
        /**
         * md_audio_icin at 2131231725 is 165 past make_fullscreen at …560, the widest gap in this
         * part of the band.
         */
        public static int md_audio_icin = 2131231725;
        public static int md_audioplayer_icon = 2131231726;
        public static int md_backpress = 2131231727;
        public static int md_bg_lang_item = 2131231728;
        public static int md_bg_native_ad = 2131231729;
        /**
         * md_connectscreen at …735 leaves a gap of 5 after md_bg_native_ad at …729.
         */
        public static int md_connectscreen = 2131231735;
        public static int md_drawer_icon = 2131231736;
        public static int md_empty_screen = 2131231737;
        public static int md_help_icon = 2131231738;
        public static int md_ic_checked = 2131231739;
        public static int md_ic_four = 2131231740;
        public static int md_ic_main_wifi = 2131231741;
        public static int md_ic_music = 2131231742;
        public static int md_ic_one = 2131231743;
        public static int md_ic_three = 2131231744;
        public static int md_ic_two = 2131231745;
        /**
         * md_img1 to md_img8 run unbroken from …746 to …753. In this run alone, the value of
         * md_imgN equals md_img1's value plus N − 1.
         */
        public static int md_img1 = 2131231746;
        public static int md_img2 = 2131231747;
        public static int md_img3 = 2131231748;
        public static int md_img4 = 2131231749;
        public static int md_img5 = 2131231750;
        public static int md_img6 = 2131231751;
        public static int md_img7 = 2131231752;
        public static int md_img8 = 2131231753;
        /**
         * md_language_icon at …759 is 6 past md_img8.
         */
        public static int md_language_icon = 2131231759;
        public static int md_language_selected = 2131231760;
        public static int md_language_unselected = 2131231761;
        public static int md_loading_ad_bg = 2131231762;
        public static int md_main_audio_image = 2131231763;
        public static int md_main_bg = 2131231764;
        public static int md_main_browser_image = 2131231765;
        public static int md_main_games_image = 2131231766;
        public static int md_main_images_image = 2131231767;
        public static int md_main_video_image = 2131231768;
        public static int md_mainbtn_bg3 = 2131231769;
        /**
         * md_notification_image at …771 skips …770, the one gap in the md_main_ run.
         */
        public static int md_notification_image = 2131231771;
        public static int md_play_video = 2131231772;
        public static int md_start_button_bg = 2131231773;
        public static int md_tab_selector = 2131231774;
        public static int md_tabselected = 2131231775;
        public static int md_tabunselected = 2131231776;
        public static int md_web_mirroring = 2131231778;
        public static int miror_icon = 2131231779;
        /**
         * moreappicon at 2131231874 is 95 past miror_icon at …779.
         */
        public static int moreappicon = 2131231874;
        /**
         * new_home_screen_m_icon at …914 is 40 past moreappicon.
         */
        public static int new_home_screen_m_icon = 2131231914;
        public static int next_bt = 2131231915;
        public static int next_bt_done = 2131231916;
        public static int no_permission_given = 2131231917;
        public static int no_whiteboard_found = 2131231918;
        public static int notification_iconn = 2131231927;
        /**
         * one1 at …935 is 8 above notification_iconn at …927.
         */
        public static int one1 = 2131231935;
        public static int overlayiconsbg = 2131231937;
        public static int p_check = 2131231938;
        public static int p_chenc = 2131231939;
        public static int p_header = 2131231940;
        public static int p_line = 2131231941;
        public static int p_stroke = 2131231942;
        public static int pay_once_shape = 2131231943;
        public static int penicon = 2131231944;
        public static int permissionscreendialog = 2131231945;
        public static int pinkgradient = 2131231946;
        public static int pinktobluegradient = 2131231947;
        public static int popuppic = 2131231948;
        /**
         * premium and premun_close are consecutive (…949, …950), and the prmium_ names below
         * continue the run to …959.
         */
        public static int premium = 2131231949;
        public static int premun_close = 2131231950;
        public static int pri_tex_icon = 2131231951;
        public static int privacy_icon_new = 2131231952;
        public static int privacyicon = 2131231953;
        public static int privacyrightround = 2131231954;
        public static int prmium_btn_light_shape = 2131231955;
        public static int prmium_btn_shape = 2131231956;
        public static int prmium_icon = 2131231957;
        public static int prmium_imaged = 2131231958;
        public static int prmiummm = 2131231959;
        public static int purplegradient2 = 2131231960;
        public static int rate_us_bg = 2131231961;
        public static int rate_us_star_new = 2131231962;
        public static int rateusicon = 2131231963;
        public static int rateustopimg = 2131231964;
        public static int rateustopimground = 2131231965;
        public static int red_stroke = 2131231966;
        public static int redoicon = 2131231967;
        public static int rightarrowonboarding = 2131231968;
        public static int ripple_animation = 2131231969;
        public static int ripple_animation_drawer = 2131231970;
        public static int round_bt_selector = 2131231971;
        public static int round_selectr = 2131231972;
        public static int roundblackbg = 2131231973;
        public static int seekbarlayout = 2131231975;
        public static int select_circl = 2131231976;
        public static int selector_emptyd = 2131231977;
        public static int selector_emptydd = 2131231978;
        public static int settingoverlayicon = 2131231979;
        public static int shareicon = 2131231980;
        public static int sheet_close = 2131231981;
        public static int splash_image1 = 2131231982;
        /**
         * star1 to star5 are an unbroken run, …985 to …989, so star N maps to star1's value plus N
         * − 1 only within this run.
         */
        public static int star1 = 2131231985;
        public static int star2 = 2131231986;
        public static int star3 = 2131231987;
        public static int star4 = 2131231988;
        public static int star5 = 2131231989;
        public static int storke_new = 2131231990;
        public static int submint_shape = 2131231991;
        public static int sun_gradient_shape = 2131231992;
        public static int tabselectedgame = 2131231993;
        public static int tabselectedgames = 2131231994;
        public static int tabselector = 2131231995;
        public static int tabseletedapp = 2131231996;
        public static int termsleftround = 2131231997;
        /**
         * tick at …999 skips …998, and tickbottomicon reaches 2131232000.
         */
        public static int tick = 2131231999;
        public static int tickbottomicon = 2131232000;
        public static int topcornorsround = 2131232003;
        public static int topimg = 2131232004;
        /**
         * tv_icon jumps from topimg at 2131232004 to 2131232202, a gap of 198.
         */
        public static int tv_icon = 2131232202;
        public static int two2 = 2131232203;
        public static int two_sided_round = 2131232204;
        public static int un_p_header = 2131232205;
        public static int un_p_stroke = 2131232206;
        public static int underline = 2131232207;
        public static int undoicon = 2131232208;
        public static int unselect_p = 2131232209;
        public static int upload_screenshot = 2131232210;
        public static int vector_check = 2131232211;
        public static int videoicon = 2131232212;
        public static int virtical_line = 2131232213;
        /**
         * web2 at …216 is 3 past virtical_line at …213.
         */
        public static int web2 = 2131232216;
        public static int web_icon = 2131232217;
        public static int white_b_icon = 2131232218;
        public static int whiteroundborders = 2131232219;
        /**
         * Highest drawable value, 2131232222.
         */
        public static int yellow_prmium_btn_shape = 2131232222;

        /**
         * Private constructor leaves drawable as a static holder only.
         */
        private drawable() {
        }
    }

    /**
     * Font identifiers, 2131296256–2131296276, a compact band with one gap.
     */
    public static final class font {
        /**
         * bebas_regular is the first value of this band, 2131296256.
         */
        public static int bebas_regular = 2131296256;
        public static int inter = 2131296257;
        public static int inter_medium = 2131296258;
        public static int inter_semibold = 2131296259;
        public static int inter_thin = 2131296260;
        /**
         * karla_bold to karla_regular are consecutive (…261 to …264) and follow inter_thin at …260
         * with no gap.
         */
        public static int karla_bold = 2131296261;
        public static int karla_extrabold = 2131296262;
        public static int karla_medium = 2131296263;
        public static int karla_regular = 2131296264;
        /**
         * poppins_bold jumps from karla_regular at …264 to …274, leaving a gap of 9 unused
         * numbers.
         */
        public static int poppins_bold = 2131296274;
        public static int poppins_medium = 2131296275;
        public static int poppins_regular = 2131296276;

        /**
         * Private constructor keeps font non-instantiable.
         */
        private font() {
        }
    }

    /**
     * View identifiers in the band 2131361797–2131363837, the largest group. Names with an
     * uppercase first letter (BrowserBtnn to YearlyBtn) come before lowercase ones (adText
     * onward), because uppercase sorts lower by character code, and values rise in that order too.
     */
    public static final class id {
        /**
         * BrowserBtnn, BrowserImg and BrowserText are consecutive values (…797 to …799).
         */
        public static int BrowserBtnn = 2131361797;
        public static int BrowserImg = 2131361798;
        public static int BrowserText = 2131361799;
        /**
         * The FreeTrailBtn entries take four consecutive values, …802 to …805; each suffix names a
         * separate view identifier.
         */
        public static int FreeTrailBtn = 2131361802;
        public static int FreeTrailBtn_layout = 2131361803;
        public static int FreeTrailBtn_per_week = 2131361804;
        public static int FreeTrailBtn_per_weekdumy = 2131361805;
        /**
         * LifTimeBtn (2131361808) and lifeTimeBtn (2131362992) differ in spelling and value, so
         * callers must use the exact spelling.
         */
        public static int LifTimeBtn = 2131361808;
        /**
         * MonthlyBtn (2131361811) and monthlyBtn (2131363288) differ only by the case of the first
         * letter, but they hold different values.
         */
        public static int MonthlyBtn = 2131361811;
        /**
         * YearlyBtn is the last uppercase-initial entry; adText below starts the lowercase names
         * at 2131361881.
         */
        public static int YearlyBtn = 2131361823;
        public static int adText = 2131361881;
        /**
         * The ad_ entries run from …882 to …899 with gaps at …889, …890 and …894.
         */
        public static int ad_advertiser = 2131361882;
        public static int ad_app_icon = 2131361883;
        public static int ad_attribution = 2131361884;
        public static int ad_body = 2131361885;
        public static int ad_call_to_action = 2131361886;
        public static int ad_container = 2131361887;
        public static int ad_headline = 2131361888;
        public static int ad_layout_it = 2131361891;
        public static int ad_layout_it2 = 2131361892;
        public static int ad_media = 2131361893;
        public static int ad_price = 2131361895;
        public static int ad_stars = 2131361896;
        public static int ad_store = 2131361897;
        public static int ad_view = 2131361898;
        public static int ad_view2 = 2131361899;
        /**
         * animSmartTv and animWebMirroring are consecutive (…917, …918).
         */
        public static int animSmartTv = 2131361917;
        public static int animWebMirroring = 2131361918;
        public static int animationView = 2131361921;
        public static int animflootingtools = 2131361922;
        /**
         * appCompatImageView at 2131362283 is 361 past animflootingtools at …922, the first wide
         * jump in this band.
         */
        public static int appCompatImageView = 2131362283;
        public static int appCompatImageView2 = 2131362284;
        public static int appIconCard = 2131362285;
        public static int appListProgressBar = 2131362286;
        public static int appopenagainicon = 2131362287;
        /**
         * id.apps (2131362288) and string.apps (2131820818) share a name but not a value.
         */
        public static int apps = 2131362288;
        public static int ask_permission_again = 2131362292;
        public static int audioRv = 2131362294;
        public static int audiofolderRecycler = 2131362295;
        /**
         * backBtn and back_btn are consecutive (…301, …302) but separate; the camel-case form
         * sorts first because 'B' (66) is below '_' (95).
         */
        public static int backBtn = 2131362301;
        public static int back_btn = 2131362302;
        public static int banner_container = 2131362305;
        public static int basicText = 2131362309;
        public static int bestText = 2131362313;
        public static int bgImage = 2131362314;
        public static int bottomSheet = 2131362333;
        public static int bottom_guide = 2131362334;
        public static int bracketclose = 2131362340;
        public static int bracketopen = 2131362341;
        public static int browserImage = 2131362342;
        public static int browserName = 2131362343;
        public static int brushBtn = 2131362349;
        public static int brushLayout = 2131362350;
        public static int brusheraselayout = 2131362351;
        public static int brushicon = 2131362352;
        /**
         * The btn entries are an unbroken run from …353 to …364.
         */
        public static int btnBackward = 2131362353;
        public static int btnConnect = 2131362354;
        public static int btnConnectToWifi = 2131362355;
        public static int btnDelete = 2131362356;
        public static int btnForward = 2131362357;
        public static int btnGoToHome = 2131362358;
        public static int btnKeep = 2131362359;
        public static int btnLayout = 2131362360;
        public static int btnPause = 2131362361;
        public static int btnPlay = 2131362362;
        public static int btnStartMirroring = 2131362363;
        public static int btnTutorial = 2131362364;
        public static int burchSeekBar = 2131362377;
        public static int button = 2131362378;
        public static int buttonNext = 2131362383;
        public static int buttonStartMirroring = 2131362385;
        public static int buy_pro_button = 2131362386;
        public static int camera = 2131362390;
        public static int cameraView = 2131362391;
        public static int cameracross = 2131362392;
        public static int cameraroutate = 2131362393;
        /**
         * id.cancel (2131362394) and string.cancel (2131820873) differ; each group keeps its own.
         */
        public static int cancel = 2131362394;
        public static int cardTab = 2131362397;
        public static int cardView = 2131362398;
        public static int casting_imag = 2131362400;
        /**
         * id.circle is 2131362413, which differs from drawable.circle at 2131231259.
         */
        public static int circle = 2131362413;
        public static int circleconstraint = 2131362415;
        public static int clearAllBtn = 2131362416;
        public static int clearall = 2131362418;
        public static int closeBtn = 2131362435;
        public static int closePrimum = 2131362436;
        public static int clr = 2131362438;
        public static int collapseicon = 2131362440;
        public static int colorRv = 2131362445;
        public static int colorSeekBar = 2131362446;
        public static int colortext = 2131362448;
        public static int con1 = 2131362452;
        public static int constraintLayout = 2131362455;
        public static int constraintLayout2 = 2131362456;
        public static int constraintLayout3 = 2131362457;
        public static int constraintLayout4 = 2131362458;
        public static int constrant1 = 2131362459;
        public static int constrant2 = 2131362460;
        public static int constrant3 = 2131362461;
        /**
         * container, contaner and conteinueBtn are three consecutive values (…462 to …464) with
         * names as they stand.
         */
        public static int container = 2131362462;
        public static int contaner = 2131362463;
        public static int conteinueBtn = 2131362464;
        /**
         * continueBtn at …469 and continueBtnToStart at …470 are distinct from conteinueBtn above.
         */
        public static int continueBtn = 2131362469;
        public static int continueBtnToStart = 2131362470;
        public static int controllerLl = 2131362472;
        public static int controllerRl = 2131362473;
        public static int controllerbgg = 2131362474;
        public static int cross = 2131362479;
        public static int day_un = 2131362486;
        public static int days = 2131362487;
        public static int dev = 2131362500;
        public static int dis = 2131362504;
        public static int dis1 = 2131362505;
        public static int dis2 = 2131362506;
        public static int done = 2131362532;
        public static int doneerase = 2131362533;
        public static int dotsIndicator = 2131362536;
        public static int downloadButton = 2131362537;
        public static int drawerView = 2131362551;
        public static int drawer_layout_id = 2131362552;
        public static int editLayout = 2131362558;
        public static int editWhiteboard = 2131362559;
        public static int emoji = 2131362567;
        public static int emojiBtn = 2131362568;
        public static int emojiLayout = 2131362569;
        public static int emoji_rv = 2131362570;
        public static int eraseconstraint = 2131362580;
        public static int eraseicon = 2131362581;
        public static int eraserBtn = 2131362582;
        public static int eraserLayout = 2131362583;
        public static int eraserSeekBar = 2131362584;
        public static int eraseseekbar = 2131362585;
        public static int erasetext = 2131362586;
        public static int etSearch = 2131362587;
        public static int exit_layout_id = 2131362591;
        /**
         * The exo_ entries run from …604 to …630 with gaps; exo_nexttttt is a name as it stands.
         */
        public static int exo_duration = 2131362604;
        public static int exo_ffwd = 2131362608;
        public static int exo_nexttttt = 2131362616;
        public static int exo_pause = 2131362620;
        public static int exo_play = 2131362621;
        public static int exo_position = 2131362624;
        public static int exo_previous = 2131362626;
        public static int exo_progress = 2131362627;
        public static int exo_rew = 2131362630;
        public static int fedd_view = 2131362648;
        public static int feedBackBtnn = 2131362649;
        public static int feedImg = 2131362650;
        public static int feedText = 2131362651;
        public static int feedbackBtn = 2131362654;
        public static int fileName = 2131362658;
        public static int firstTimeBtn = 2131362666;
        /**
         * The fl_adplaceholder_ entries are consecutive (…676 to …679), followed by
         * fl_fragment_stream_ad_view_container at …680.
         */
        public static int fl_adplaceholder_exit = 2131362676;
        public static int fl_adplaceholder_languages = 2131362677;
        public static int fl_adplaceholder_main = 2131362678;
        public static int fl_adplaceholder_main2 = 2131362679;
        public static int fl_fragment_stream_ad_view_container = 2131362680;
        public static int floortingtools = 2131362684;
        public static int folderCard = 2131362685;
        /**
         * folderName and foldername differ only in case and take consecutive values (…686, …688),
         * with folderPic between them.
         */
        public static int folderName = 2131362686;
        public static int folderPic = 2131362687;
        public static int foldername = 2131362688;
        public static int four = 2131362694;
        public static int fragment_container_view_tag = 2131362695;
        public static int freTrialBtn = 2131362696;
        public static int freeText = 2131362697;
        public static int fullScreen = 2131362700;
        public static int fullacess = 2131362701;
        public static int galler_recyclerview = 2131362703;
        public static int galleryBtn = 2131362704;
        public static int gameIcon = 2131362705;
        public static int gameName = 2131362706;
        public static int gameSize = 2131362707;
        public static int games = 2131362708;
        public static int gamesRecyclerView = 2131362709;
        public static int glide = 2131362716;
        public static int guide = 2131362727;
        public static int guideline2 = 2131362728;
        public static int guideline3 = 2131362729;
        public static int gvContents_user = 2131362730;
        public static int howToUseBtn = 2131362743;
        public static int how_view = 2131362744;
        public static int iconDelete = 2131362746;
        public static int iconShare = 2131362747;
        public static int icon_animation = 2131362755;
        public static int icon_heart_id = 2131362757;
        public static int idIVImage = 2131362765;
        /**
         * image and image1 to image8 run from …769 to …778; image22 sits between image2 and image3
         * by character order.
         */
        public static int image = 2131362769;
        public static int image1 = 2131362770;
        public static int image2 = 2131362771;
        public static int image22 = 2131362772;
        public static int image3 = 2131362773;
        public static int image4 = 2131362774;
        public static int image5 = 2131362775;
        public static int image6 = 2131362776;
        public static int image7 = 2131362777;
        public static int image8 = 2131362778;
        public static int imageAudios = 2131362779;
        public static int imageButton3 = 2131362780;
        public static int imageGamesMirroring = 2131362781;
        public static int imageGoToMain = 2131362782;
        public static int imageImages = 2131362783;
        public static int imageMirroring = 2131362784;
        public static int imageSearch = 2131362785;
        public static int imageVideos = 2131362786;
        public static int imageView = 2131362787;
        public static int imageView2 = 2131362788;
        public static int imageView3 = 2131362789;
        public static int imageView4 = 2131362790;
        public static int imageView5 = 2131362791;
        public static int imageView6 = 2131362792;
        public static int imageViewAdvanceFullScreen = 2131362793;
        public static int imageViewFullScreen = 2131362794;
        public static int imageViewHowTo = 2131362795;
        public static int imageViewLock = 2131362796;
        public static int imageWebMirroring = 2131362797;
        public static int imagefolderRecycler = 2131362802;
        public static int imagesun = 2131362803;
        public static int imagesun2 = 2131362804;
        /**
         * id.img1 to id.img3 (…805 to …807) are distinct from drawable.img1 to drawable.img5.
         */
        public static int img1 = 2131362805;
        public static int img2 = 2131362806;
        public static int img3 = 2131362807;
        public static int imgBack = 2131362808;
        public static int imgDrawer = 2131362809;
        public static int imgHelp = 2131362810;
        public static int imgLanguages = 2131362811;
        public static int imgLine = 2131362812;
        public static int imgPreviewSticker = 2131362815;
        public static int imgSelection = 2131362816;
        public static int imgSmartTv = 2131362817;
        public static int imgWebMirroring = 2131362818;
        public static int img_intro = 2131362819;
        public static int imgflootingtools = 2131362820;
        public static int inclue = 2131362823;
        public static int infoicon = 2131362826;
        /**
         * interstitialAD at 2131362913 is 87 past infoicon at …826.
         */
        public static int interstitialAD = 2131362913;
        public static int item_card_view_user = 2131362922;
        public static int item_image_user = 2131362924;
        public static int iv_close_brush_popup = 2131362938;
        public static int iv_item_device_address_copy = 2131362942;
        public static int iv_item_device_address_share = 2131362943;
        public static int la1 = 2131362947;
        public static int lan_view = 2131362949;
        public static int lang_recycler_id = 2131362950;
        public static int languageBtn = 2131362951;
        public static int languageIcon = 2131362952;
        /**
         * layout1 to layout8 are an unbroken run, …954 to …961.
         */
        public static int layout1 = 2131362954;
        public static int layout2 = 2131362955;
        public static int layout3 = 2131362956;
        public static int layout4 = 2131362957;
        public static int layout5 = 2131362958;
        public static int layout6 = 2131362959;
        public static int layout7 = 2131362960;
        public static int layout8 = 2131362961;
        public static int layoutAudios = 2131362962;
        public static int layoutDelete = 2131362963;
        public static int layoutFreeTrial = 2131362964;
        public static int layoutGamesMirroring = 2131362965;
        public static int layoutImages = 2131362966;
        public static int layoutNoDataFound = 2131362967;
        public static int layoutParent = 2131362968;
        public static int layoutScreenMirroring = 2131362969;
        public static int layoutShare = 2131362970;
        public static int layoutSmartTv = 2131362971;
        public static int layoutVideos = 2131362972;
        public static int layoutWebMirroring = 2131362973;
        public static int layoutcross = 2131362982;
        public static int layoutone = 2131362983;
        public static int layouttwo = 2131362984;
        public static int lets_start_btn_id = 2131362990;
        public static int lifTimeParchase = 2131362991;
        public static int lifeTimeBtn = 2131362992;
        public static int lifeTimePrice = 2131362993;
        public static int lifetimePercenatage = 2131362994;
        public static int liftimePrice = 2131362995;
        /**
         * lin1 to lin9 run from …997 to 2131363004 with no lin8 entry, so lin9 directly follows
         * lin7.
         */
        public static int lin1 = 2131362997;
        public static int lin2 = 2131362998;
        public static int lin3 = 2131362999;
        public static int lin4 = 2131363000;
        public static int lin5 = 2131363001;
        public static int lin6 = 2131363002;
        public static int lin7 = 2131363003;
        public static int lin9 = 2131363004;
        public static int line = 2131363005;
        public static int linearLayout = 2131363009;
        public static int linearLayout2 = 2131363010;
        public static int linearLayout3 = 2131363011;
        public static int linearLayout4 = 2131363012;
        public static int linearLayout5 = 2131363013;
        public static int linearLayout7 = 2131363014;
        public static int linearLayoutControlBottom = 2131363015;
        public static int linearLayoutControlUp = 2131363016;
        public static int liner2 = 2131363017;
        public static int liner22 = 2131363018;
        public static int listview_background_shape = 2131363021;
        public static int ll_fragment_stream_addresses = 2131363024;
        public static int lll = 2131363028;
        public static int loader = 2131363030;
        public static int lottieAnimationView2 = 2131363033;
        public static int main = 2131363036;
        public static int main_lang_item_layout = 2131363037;
        public static int main_layout = 2131363038;
        public static int main_scrollview = 2131363039;
        /**
         * mediaName at 2131363269 is 231 past main_scrollview at …039.
         */
        public static int mediaName = 2131363269;
        public static int mirrorscreenlikeapro = 2131363277;
        public static int mnthlyPrice = 2131363278;
        public static int mnthlyPrice_per_week = 2131363279;
        public static int mon = 2131363280;
        public static int mon2 = 2131363281;
        public static int monthlyBtn = 2131363288;
        public static int monthlyOff = 2131363289;
        public static int monthlyParchase = 2131363290;
        public static int monthlyPercenatage = 2131363291;
        public static int monthlyPrice = 2131363292;
        public static int monthlyPrice_per_week = 2131363293;
        public static int moreBtn = 2131363294;
        public static int more_view = 2131363295;
        public static int music_icon = 2131363321;
        /**
         * The native_ entries span …322 to …339 in name order.
         */
        public static int nativeAd = 2131363322;
        public static int nativeAdLayoutLanguages = 2131363323;
        public static int native_ad_close = 2131363324;
        public static int native_ad_desc = 2131363325;
        public static int native_ad_domain = 2131363326;
        public static int native_ad_from = 2131363327;
        public static int native_ad_install_btn = 2131363328;
        public static int native_ad_logo = 2131363329;
        public static int native_ad_logo_container = 2131363330;
        public static int native_ad_title = 2131363331;
        public static int native_ad_view = 2131363332;
        public static int native_ad_view2 = 2131363333;
        public static int native_ad_warning = 2131363334;
        public static int native_advertiser_icon = 2131363335;
        public static int native_icon = 2131363336;
        public static int native_image = 2131363337;
        public static int native_self_adlogo = 2131363338;
        public static int native_selfrender_view = 2131363339;
        public static int nestedScrollView = 2131363349;
        public static int next_bt = 2131363353;
        public static int next_bt1 = 2131363354;
        public static int noFileFoundIcon = 2131363355;
        public static int noImageFoundLayout = 2131363356;
        public static int no_permission_container = 2131363360;
        public static int nogameFoundLayout = 2131363361;
        public static int ok = 2131363372;
        /**
         * id.one is 2131363375; color.one is 2131100493.
         */
        public static int one = 2131363375;
        public static int opacitiestext = 2131363376;
        public static int opacityseekbar = 2131363377;
        public static int openAd = 2131363378;
        public static int overlayicons = 2131363388;
        public static int parentBottomEditTextDialogues = 2131363393;
        public static int parentLayout = 2131363394;
        public static int parentRelative = 2131363396;
        public static int payOnce = 2131363401;
        public static int paymonthonly = 2131363402;
        public static int payyearly = 2131363403;
        public static int penicon = 2131363405;
        public static int permissionallow = 2131363408;
        public static int permissionimg = 2131363409;
        public static int phone_icon = 2131363410;
        public static int player = 2131363413;
        public static int premiumImage = 2131363417;
        public static int premium_text = 2131363418;
        public static int premumBtn = 2131363419;
        public static int prev_bt = 2131363421;
        public static int previce_btn = 2131363422;
        public static int price = 2131363424;
        public static int price_un = 2131363425;
        public static int primumBtn = 2131363426;
        public static int primumBtn_menu = 2131363427;
        public static int primumText = 2131363428;
        public static int privace_view = 2131363429;
        public static int privacyBtn = 2131363430;
        public static int privacyCheckBox = 2131363431;
        public static int privacy_policy_layout = 2131363436;
        public static int privacypolicy = 2131363437;
        public static int progressBar = 2131363438;
        public static int prompt_text = 2131363441;
        public static int purchaselifetime = 2131363442;
        public static int purchaseyear = 2131363443;
        public static int radioBtn = 2131363447;
        public static int rateus_view = 2131363448;
        public static int rating_bar = 2131363450;
        public static int rationFree = 2131363454;
        public static int rationMonthly = 2131363455;
        public static int rationliftime = 2131363456;
        public static int ratusBtn = 2131363457;
        public static int recycler = 2131363459;
        public static int redoicon = 2131363464;
        public static int rel = 2131363465;
        public static int relativeLayout2 = 2131363466;
        public static int relativeLayoutParent = 2131363467;
        public static int rewaredBtn = 2131363473;
        public static int root = 2131363480;
        public static int rvImages = 2131363484;
        public static int sBar = 2131363485;
        public static int scrollView2 = 2131363495;
        public static int scrollview = 2131363497;
        public static int select2 = 2131363522;
        public static int selectP3 = 2131363523;
        public static int settingoverlay = 2131363527;
        public static int shareBtn = 2131363528;
        public static int share_view = 2131363529;
        public static int sharephone = 2131363532;
        public static int shimmerLayoutLanguages = 2131363533;
        public static int shimmerLayout_main = 2131363534;
        public static int shimmerLayout_main2 = 2131363535;
        public static int shimmer_animation_exit = 2131363536;
        public static int shimmer_view_container = 2131363537;
        public static int shimmer_view_container2 = 2131363538;
        public static int showOtherPlayBtn = 2131363542;
        public static int sizeconstraint = 2131363545;
        public static int sizeseekbar = 2131363546;
        public static int sizetext = 2131363547;
        public static int splash_icon = 2131363570;
        public static int splash_lottie_id = 2131363571;
        public static int spurtedDeviceBtn = 2131363586;
        public static int startVideo = 2131363598;
        public static int submit = 2131363605;
        public static int submitBtn = 2131363606;
        public static int tabLayout = 2131363611;
        public static int tab_video = 2131363615;
        /**
         * text1 to text5 run unbroken from …630 to …634.
         */
        public static int text1 = 2131363630;
        public static int text2 = 2131363631;
        public static int text3 = 2131363632;
        public static int text4 = 2131363633;
        public static int text5 = 2131363634;
        public static int textFeedBack = 2131363636;
        public static int textFreeTrial = 2131363637;
        /**
         * textView and textView1 to textView11 run from …642 to …653 in character order, so
         * textView10 and textView11 come before textView2.
         */
        public static int textView = 2131363642;
        public static int textView1 = 2131363643;
        public static int textView10 = 2131363644;
        public static int textView11 = 2131363645;
        public static int textView2 = 2131363646;
        public static int textView3 = 2131363647;
        public static int textView4 = 2131363648;
        public static int textView5 = 2131363649;
        public static int textView6 = 2131363650;
        public static int textView7 = 2131363651;
        public static int textView8 = 2131363652;
        public static int textView9 = 2131363653;
        public static int textViewAudios = 2131363654;
        public static int textViewGamesMirroring = 2131363655;
        public static int textViewImages = 2131363656;
        public static int textViewVideos = 2131363657;
        public static int textViewWebMirroring = 2131363658;
        public static int textdev = 2131363663;
        public static int textpremissiontitle = 2131363670;
        public static int textview = 2131363672;
        public static int thenFreeTrial = 2131363673;
        public static int three = 2131363674;
        public static int thumbnailIcon = 2131363675;
        public static int title = 2131363679;
        public static int title_s = 2131363681;
        public static int title_un = 2131363683;
        public static int toolbar = 2131363685;
        public static int top = 2131363689;
        public static int topBar = 2131363690;
        public static int top_layout = 2131363692;
        public static int topgradient = 2131363694;
        public static int topimg = 2131363695;
        public static int trialLayout = 2131363706;
        public static int tvConnectDescription = 2131363710;
        public static int tvConnectDescription2 = 2131363711;
        public static int tvConnectTitle = 2131363712;
        public static int tvDelete = 2131363713;
        public static int tvDescription = 2131363714;
        public static int tvLanguageName = 2131363715;
        public static int tvListRV = 2131363716;
        public static int tvName = 2131363717;
        public static int tvShare = 2131363719;
        public static int tvSkip = 2131363720;
        public static int tvSmartTv1 = 2131363721;
        public static int tvSmartTv2 = 2131363722;
        public static int tvTitle = 2131363723;
        public static int tvWebMirroring1 = 2131363724;
        public static int tvWebMirroring2 = 2131363725;
        public static int tvWifi = 2131363726;
        public static int tv_NoDataFound = 2131363727;
        public static int tv_NoDataFound2 = 2131363728;
        public static int tv_brush_size = 2131363730;
        public static int tv_description = 2131363735;
        public static int tv_item_device_address = 2131363739;
        public static int tv_title = 2131363742;
        public static int tv_title_3 = 2131363743;
        public static int tvflootingtools = 2131363744;
        public static int tvflootingtools2 = 2131363745;
        /**
         * id.two is 2131363746, while color.two is 2131100591.
         */
        public static int two = 2131363746;
        public static int txtSname = 2131363747;
        public static int txtSongTime = 2131363748;
        public static int txtStartTime = 2131363749;
        public static int unSelect1 = 2131363750;
        public static int unSelectP3 = 2131363751;
        public static int undoBtn = 2131363753;
        public static int undoicon = 2131363754;
        public static int uploadScreenShotClick = 2131363758;
        /**
         * video_view at …773 is 15 past uploadScreenShotClick at …758.
         */
        public static int video_view = 2131363773;
        public static int videofolderRecycler = 2131363774;
        public static int videoicon = 2131363775;
        public static int videosRv = 2131363776;
        public static int view = 2131363777;
        public static int viewPager2 = 2131363778;
        public static int view_pager = 2131363781;
        public static int viewpager_video = 2131363788;
        public static int watch_ad_button = 2131363792;
        public static int web = 2131363793;
        /**
         * weeklyPercenatage at …812 is 19 past web at …793.
         */
        public static int weeklyPercenatage = 2131363812;
        public static int whiteBoardSketch = 2131363815;
        public static int whiteBordBtn = 2131363816;
        public static int whiteT = 2131363817;
        public static int whiteText = 2131363818;
        public static int year = 2131363829;
        public static int year2 = 2131363830;
        public static int yearPrice = 2131363831;
        public static int yearlOff = 2131363832;
        public static int yearly = 2131363833;
        public static int yearlyPercenatage = 2131363834;
        public static int yearlyPrice = 2131363835;
        public static int yearlyPrice_per_week = 2131363836;
        /**
         * yearly_per_week is the highest id value, 2131363837.
         */
        public static int yearly_per_week = 2131363837;

        /**
         * Private constructor leaves id as a static holder only.
         */
        private id() {
        }
    }

    /**
     * Layout identifiers in the band 2131558428–2131558969. The activity_ names come first and are
     * almost all consecutive; the md_ names follow after a wide gap.
     */
    public static final class layout {
        public static int activity_app = 2131558428;
        public static int activity_browsers = 2131558429;
        public static int activity_browsers_view = 2131558430;
        /**
         * activity_feed_back at …432 skips …431, the one gap in the activity_ run.
         */
        public static int activity_feed_back = 2131558432;
        public static int activity_first_screen_to_start = 2131558433;
        public static int activity_in_app_new_screen = 2131558434;
        public static int activity_in_app_parchase = 2131558435;
        public static int activity_in_app_purchase_four = 2131558436;
        public static int activity_in_app_purchase_three = 2131558437;
        public static int activity_in_app_two_play_screen = 2131558438;
        public static int activity_preview_white_board = 2131558439;
        public static int activity_saved_whiteboard_projects = 2131558440;
        public static int activity_screen_and_web_mirroring = 2131558441;
        public static int activity_supported_devices = 2131558442;
        public static int activity_top_on_adsss = 2131558443;
        public static int activity_transparent = 2131558444;
        public static int activity_video_player = 2131558445;
        public static int activity_white_borad_sketch = 2131558446;
        /**
         * bottomsheetdialog at 2131558699 is 253 past activity_white_borad_sketch at …446.
         */
        public static int bottomsheetdialog = 2131558699;
        public static int browser_items_md = 2131558702;
        public static int color_item = 2131558703;
        public static int emoji_item = 2131558732;
        public static int emoji_list_layout = 2131558733;
        public static int exitad = 2131558734;
        public static int fragment_stream = 2131558746;
        public static int gallery_item = 2131558747;
        public static int item_device_address = 2131558750;
        public static int layout_native_selflayot = 2131558751;
        public static int loading_open_ad_layout = 2131558753;
        /**
         * md_activity_audio_display at 2131558820 starts the md_ block, 66 past
         * loading_open_ad_layout at …753.
         */
        public static int md_activity_audio_display = 2131558820;
        public static int md_activity_audio_player = 2131558821;
        public static int md_activity_how_to = 2131558822;
        public static int md_activity_image_display = 2131558823;
        public static int md_activity_main = 2131558824;
        public static int md_activity_media_files = 2131558825;
        public static int md_activity_media_view = 2131558826;
        public static int md_activity_splash = 2131558827;
        public static int md_activity_splash_new = 2131558828;
        public static int md_activity_video_display = 2131558829;
        public static int md_activityscreenmirroringactivity = 2131558830;
        public static int md_audio_item_view = 2131558831;
        /**
         * md_custom_controller at …838 is 7 past md_audio_item_view at …831.
         */
        public static int md_custom_controller = 2131558838;
        public static int md_exit_layout = 2131558846;
        public static int md_fragment_all_audios = 2131558847;
        public static int md_fragment_all_images = 2131558848;
        public static int md_fragment_all_videos = 2131558849;
        public static int md_fragment_audio_folders = 2131558850;
        public static int md_fragment_howtofrags = 2131558851;
        public static int md_fragment_image_folder = 2131558852;
        public static int md_fragmentvideo_folders = 2131558853;
        public static int md_games_manager_adapter = 2131558854;
        public static int md_gamesmanager_activity = 2131558855;
        public static int md_how_to_use_item = 2131558856;
        public static int md_image_folder_item = 2131558857;
        public static int md_imagefile_itemview = 2131558858;
        public static int md_language_activity = 2131558859;
        public static int md_language_item = 2131558860;
        /**
         * md_loading_ad_layout at …864 is 4 past md_language_item at …860.
         */
        public static int md_loading_ad_layout = 2131558864;
        public static int md_main_content = 2131558865;
        public static int md_native_ad_main = 2131558866;
        public static int md_native_ad_smart = 2131558867;
        public static int md_nav_header = 2131558868;
        public static int md_noconnecteddevice_layout = 2131558869;
        public static int md_nointernet_layout = 2131558870;
        public static int md_rate_us_dialog = 2131558871;
        public static int md_shimer_animation_native_smart = 2131558872;
        public static int md_tvlist_item = 2131558873;
        public static int md_video_itemview = 2131558874;
        /**
         * open_ad at 2131558944 is 70 past md_video_itemview at …874.
         */
        public static int open_ad = 2131558944;
        public static int overlay_layout = 2131558945;
        /**
         * p_screen_1 to p_screen_3 are consecutive (…946 to …948).
         */
        public static int p_screen_1 = 2131558946;
        public static int p_screen_2 = 2131558947;
        public static int p_screen_3 = 2131558948;
        public static int page_layout = 2131558949;
        public static int permissionlayoutdialoug = 2131558950;
        public static int primum_item = 2131558951;
        public static int primum_one_layout = 2131558952;
        public static int primum_two_layout = 2131558953;
        public static int pro_wait_layout = 2131558954;
        public static int rateus2 = 2131558955;
        public static int rewared_layout = 2131558956;
        public static int thankyouexit = 2131558964;
        public static int topon_native_self = 2131558965;
        public static int user_item_grid_image = 2131558966;
        /**
         * watchadusefreelayout is the highest layout value, 2131558969.
         */
        public static int watchadusefreelayout = 2131558969;

        /**
         * Private constructor keeps layout non-instantiable.
         */
        private layout() {
        }
    }

    /**
     * Raw identifiers in the band 2131755008–2131755036.
     */
    public static final class raw {
        public static int adsanim = 2131755008;
        public static int audio_player = 2131755009;
        public static int button_animation = 2131755010;
        /**
         * data at …014 leaves a gap of 3 after button_animation at …010.
         */
        public static int data = 2131755014;
        public static int floatingicon = 2131755016;
        public static int gradient_blue = 2131755017;
        public static int handanimation = 2131755018;
        public static int load_ad = 2131755019;
        public static int loading_first_screen_animation = 2131755020;
        /**
         * onoffbuttonpermission at …025 is 5 past loading_first_screen_animation at …020.
         */
        public static int onoffbuttonpermission = 2131755025;
        public static int rateus = 2131755026;
        public static int rateusstar = 2131755027;
        public static int red_continue_btn = 2131755028;
        public static int sm_wm_anim = 2131755029;
        public static int splash_screen_animation = 2131755030;
        public static int test = 2131755031;
        public static int thankyou = 2131755032;
        /**
         * trailbut2 at …033 sorts before trailbuts1 at …034 because '2' (50) is below 's' (115).
         */
        public static int trailbut2 = 2131755033;
        public static int trailbuts1 = 2131755034;
        public static int wait_reused = 2131755035;
        public static int white_arrow = 2131755036;

        /**
         * Private constructor keeps raw a pure holder.
         */
        private raw() {
        }
    }

    /**
     * String identifiers in the band 2131820544–2131821571. Names beginning with an uppercase
     * letter come first, then those beginning with '_', then lowercase, which follows
     * character-code order (65–90, 95, 97–122), and values rise in the same order.
     */
    public static final class string {
        /**
         * AdisLoading is the lowest string value, 2131820544; the uppercase-initial names run
         * consecutively to …624.
         */
        public static int AdisLoading = 2131820544;
        public static int Albums = 2131820545;
        public static int AllAudios = 2131820546;
        public static int AllImages = 2131820547;
        public static int AllVideos = 2131820548;
        public static int AllowPermission = 2131820549;
        public static int AreyousureyouwanttodeleteyourWhiteboard = 2131820550;
        public static int AudioPlayer = 2131820551;
        public static int Audios = 2131820552;
        public static int AutoConnect = 2131820553;
        public static int Browser = 2131820554;
        public static int Browsers = 2131820555;
        public static int ChangeLanguage = 2131820556;
        public static int Connect = 2131820557;
        public static int ConnectWiFi = 2131820558;
        public static int Connectedto = 2131820559;
        public static int Connecting = 2131820560;
        public static int ConnectyourDevice = 2131820561;
        public static int Delete = 2131820562;
        public static int Devicenotconnected = 2131820563;
        public static int DisConnect = 2131820564;
        public static int Done = 2131820565;
        public static int Doyouwanttoexit = 2131820566;
        /**
         * EXIT (2131820567) and Exit (2131820568) are separate values; the all-caps form sorts
         * first because 'X' (88) is below 'x' (120).
         */
        public static int EXIT = 2131820567;
        public static int Exit = 2131820568;
        /**
         * GamesMirroring and Games_Mirrioring are consecutive (…569, …570) and separate.
         */
        public static int GamesMirroring = 2131820569;
        public static int Games_Mirrioring = 2131820570;
        public static int GoToHome = 2131820571;
        public static int Howtouse = 2131820572;
        public static int HowwasyourExperiencewithus = 2131820573;
        public static int Images = 2131820574;
        public static int Keep = 2131820575;
        public static int LoadingPleaseWait = 2131820576;
        public static int MakesureyourTVdeviceandmobilehavethesameinternetconnection = 2131820577;
        public static int MobilescreensharingtoTV = 2131820578;
        public static int MoreApps = 2131820579;
        public static int Next = 2131820580;
        public static int NoAudioFolderFound = 2131820581;
        public static int NoAudioFolderFoundDescription = 2131820582;
        public static int NoAudioFound = 2131820583;
        public static int NoAudioFoundDescription = 2131820584;
        public static int NoGameFoundDescription = 2131820585;
        public static int NoImageFolderFound = 2131820586;
        public static int NoImageFolderFoundDescription = 2131820587;
        public static int NoImageFound = 2131820588;
        public static int NoImageFoundDescription = 2131820589;
        public static int NoInternetConnection = 2131820590;
        public static int NoVideoFolderFound = 2131820591;
        public static int NoVideoFolderFoundDescription = 2131820592;
        public static int NoVideoFound = 2131820593;
        public static int NoVideoFoundDescription = 2131820594;
        public static int Nodatatosave = 2131820595;
        public static int Nowhiteboardcreated = 2131820596;
        public static int Play = 2131820597;
        public static int PleaseTryAgaintoGetUninterruptedexperience = 2131820598;
        public static int PleaseallowpermissioninordertoviewMediafiles = 2131820599;
        public static int PrivacyPolicy = 2131820600;
        public static int RateUs = 2131820601;
        public static int Save = 2131820602;
        public static int SavedSuccessfully = 2131820603;
        public static int Savedwhiteboarddeleted = 2131820604;
        public static int ScreenMirroring = 2131820605;
        public static int SearchHere = 2131820606;
        public static int Share = 2131820607;
        public static int ShareyourphonescreentoyourTV = 2131820608;
        public static int SmartTV = 2131820609;
        public static int Somethingwentwrong = 2131820610;
        public static int Start = 2131820611;
        public static int StartMirroring = 2131820612;
        public static int StartMirrorings = 2131820613;
        public static int StreamphonetotheTVscreeninhighquality = 2131820614;
        public static int Submit = 2131820615;
        public static int SupportedDevices = 2131820616;
        public static int Taponbuttontocreateanewwhiteboard = 2131820617;
        public static int Tutorial = 2131820618;
        public static int TypingURLinyourPCwebbrowser = 2131820619;
        public static int Videos = 2131820620;
        public static int WebMirroring = 2131820621;
        public static int WifiConnected = 2131820622;
        public static int WifiDisConnected = 2131820623;
        public static int YourdeviceisnotconnectedtoanyTVdevicePleaseconnectittostartmirroring = 2131820624;
        /**
         * _100_ad_free at …625 directly follows the last uppercase-initial name at …624, as '_'
         * sorts between the two letter cases.
         */
        public static int _100_ad_free = 2131820625;
        public static int _100_per_no_ad = 2131820626;
        /**
         * about_fragment_email_chooser_header at …655 is 28 past
         * _3_days_free_trial_then_rs_800_0_month at …627.
         */
        public static int _3_days_free_trial_then_rs_800_0_month = 2131820627;
        public static int about_fragment_email_chooser_header = 2131820655;
        public static int account_email = 2131820656;
        public static int account_name = 2131820657;
        public static int ad_app_id = 2131820659;
        public static int adjustable_stream_quality = 2131820661;
        public static int advanced_settings = 2131820663;
        public static int allow = 2131820666;
        /**
         * app_name at 2131820810 is 144 past allow at …666, a wide gap.
         */
        public static int app_name = 2131820810;
        public static int app_update_activity_dialog_message = 2131820812;
        public static int app_update_activity_dialog_restart = 2131820813;
        public static int app_update_activity_dialog_title = 2131820814;
        public static int apps = 2131820818;
        public static int areyousurewanttoexit = 2131820819;
        public static int banner_id = 2131820820;
        public static int basic = 2131820821;
        public static int browsephonemedia = 2131820860;
        public static int brush_size = 2131820861;
        public static int buypro = 2131820862;
        /**
         * string.cancel is 2131820873; id.cancel is 2131362394.
         */
        public static int cancel = 2131820873;
        public static int cancelanytime = 2131820874;
        public static int castgame = 2131820875;
        public static int castgameandapps = 2131820876;
        public static int castgamesandapps = 2131820877;
        public static int castgamesandapps1 = 2131820878;
        public static int castyoutubevideos = 2131820879;
        /**
         * clearall and clearall1 are consecutive (…884, …885) and separate.
         */
        public static int clearall = 2131820884;
        public static int clearall1 = 2131820885;
        public static int color = 2131820886;
        public static int color1 = 2131820887;
        public static int com_crashlytics_android_build_id = 2131820888;
        public static int connecttotv = 2131820908;
        public static int continue_with_linited_version = 2131820909;
        /**
         * continuess and continuesss are separate consecutive values (…910, …911) whose names
         * differ by one letter.
         */
        public static int continuess = 2131820910;
        public static int continuesss = 2131820911;
        public static int days3_free_trail = 2131820913;
        public static int days_for_free = 2131820914;
        public static int default_web_client_id = 2131820917;
        public static int devices = 2131820919;
        public static int email = 2131820941;
        public static int enablemiracast = 2131820943;
        public static int enablemiracastdisplay = 2131820944;
        /**
         * enablemiracastdisplay, enablemiracastdisplay1 and enablemiracastdisplay11 are three
         * separate values (…944 to …946).
         */
        public static int enablemiracastdisplay1 = 2131820945;
        public static int enablemiracastdisplay11 = 2131820946;
        public static int enjoyingtheapp = 2131820947;
        public static int enjoyumlimitedfeatures = 2131820948;
        public static int eraser_size = 2131820949;
        public static int error_exit = 2131820951;
        public static int error_invalid_media_projection = 2131820953;
        public static int error_ip_address_not_found = 2131820954;
        public static int error_port_in_use = 2131820955;
        public static int error_title = 2131820956;
        public static int error_wrong_image_format = 2131820957;
        /**
         * feedback at 2131821019 is 62 past error_wrong_image_format at …957.
         */
        public static int feedback = 2131821019;
        public static int floatingtool = 2131821020;
        public static int full_access = 2131821028;
        public static int games = 2131821029;
        public static int gcm_defaultSenderId = 2131821030;
        public static int gdpr = 2131821031;
        public static int get_3_days_free_trail = 2131821032;
        public static int get_premium = 2131821033;
        public static int get_premium_to_unlock_all_feature_ad_free = 2131821034;
        public static int get_pro = 2131821035;
        public static int getfullaccess = 2131821036;
        public static int google_api_key = 2131821037;
        public static int google_app_id = 2131821038;
        public static int google_crash_reporting_api_key = 2131821039;
        public static int google_storage_bucket = 2131821040;
        public static int hateads = 2131821043;
        public static int hi_definition_video_quality = 2131821044;
        /**
         * The html_ entries run from …046 to …050.
         */
        public static int html_address_blocked = 2131821046;
        public static int html_enter_pin = 2131821047;
        public static int html_stream_require_pin = 2131821048;
        public static int html_submit_text = 2131821049;
        public static int html_wrong_pin = 2131821050;
        public static int image_generator_address_blocked = 2131821052;
        public static int image_generator_go_to_new_address = 2131821053;
        public static int image_generator_press_start = 2131821054;
        public static int image_generator_reload_this_page = 2131821055;
        public static int interstitail_id = 2131821058;
        public static int interstitail_splash = 2131821059;
        public static int item_device_address = 2131821062;
        public static int item_device_address_description_copy_address = 2131821063;
        public static int item_device_address_description_share_address = 2131821064;
        public static int landscapemirror = 2131821066;
        public static int lifetime = 2131821067;
        public static int loading_please_waitt = 2131821068;
        public static int makesurephoneandtv = 2131821092;
        public static int makesurephoneandtv1 = 2131821093;
        /**
         * mirrioring at 2131821142 is 49 past makesurephoneandtv1 at …093.
         */
        public static int mirrioring = 2131821142;
        public static int mirror_screen_to_any_tv = 2131821143;
        public static int mirrorscreenlikeapro = 2131821144;
        public static int mirrorscreentoalltv = 2131821145;
        public static int mirrorscreentoalltv1 = 2131821146;
        public static int mirrorscreentoweb = 2131821147;
        public static int mirrortolaptoppc = 2131821148;
        public static int mirroryourphone = 2131821149;
        public static int mirroryourphone1 = 2131821150;
        public static int monthly = 2131821180;
        public static int more = 2131821181;
        public static int most_populer = 2131821182;
        /**
         * no at 2131821248 is 66 past most_populer at …182.
         */
        public static int no = 2131821248;
        public static int no_game_found = 2131821249;
        public static int notification_exit = 2131821252;
        /**
         * The notification_ entries run from …252 to …260, with gaps at …253 and …254.
         */
        public static int notification_press_start = 2131821255;
        public static int notification_press_stop = 2131821256;
        public static int notification_ready_to_stream = 2131821257;
        public static int notification_start = 2131821258;
        public static int notification_stop = 2131821259;
        public static int notification_stream = 2131821260;
        public static int one_time_payment_all_features_forever = 2131821273;
        public static int only_five_image_allowed = 2131821274;
        public static int opacity = 2131821275;
        public static int opacity1 = 2131821276;
        public static int open = 2131821277;
        public static int openAdId = 2131821278;
        public static int open_topon_splash = 2131821279;
        public static int or = 2131821280;
        public static int or_try_limited_version = 2131821281;
        public static int orientation_mode = 2131821282;
        public static int payforlifetime = 2131821288;
        public static int payonceaweek = 2131821289;
        /**
         * The permission_activity_ entries are consecutive (…290 to …295); permissionrequired at
         * …299 follows after a gap of 3.
         */
        public static int permission_activity_cast_permission_required = 2131821290;
        public static int permission_activity_cast_permission_required_title = 2131821291;
        public static int permission_activity_error_activity_not_found = 2131821292;
        public static int permission_activity_error_title = 2131821293;
        public static int permission_activity_error_title_activity_not_found = 2131821294;
        public static int permission_activity_error_unknown = 2131821295;
        public static int permissionrequired = 2131821299;
        public static int phonevideosshowing = 2131821300;
        public static int phonevideosshowing1 = 2131821301;
        public static int play = 2131821302;
        public static int please_disconnect_firs = 2131821303;
        public static int please_try_again = 2131821304;
        public static int premium = 2131821305;
        public static int premiumnewparagraph = 2131821306;
        public static int primuim_phargraph = 2131821307;
        public static int privacy = 2131821308;
        public static int privacy_policy = 2131821309;
        public static int privacy_policy_link = 2131821310;
        public static int privacy_policy_msg = 2131821311;
        public static int privacypolicytext = 2131821312;
        public static int project_id = 2131821313;
        public static int rewarded_add = 2131821315;
        public static int samewifi = 2131821323;
        public static int screen = 2131821324;
        /**
         * The screenMirroringText and screenMirroringtitle entries run unbroken from …325 to …336
         * in character order, so Text11 comes before Text2.
         */
        public static int screenMirroringText1 = 2131821325;
        public static int screenMirroringText11 = 2131821326;
        public static int screenMirroringText2 = 2131821327;
        public static int screenMirroringText21 = 2131821328;
        public static int screenMirroringText22 = 2131821329;
        public static int screenMirroringText3 = 2131821330;
        public static int screenMirroringText31 = 2131821331;
        public static int screenMirroringText32 = 2131821332;
        public static int screenMirroringText4 = 2131821333;
        public static int screenMirroringtitle11 = 2131821334;
        public static int screenMirroringtitle12 = 2131821335;
        public static int screenMirroringtitle13 = 2131821336;
        public static int screen_m = 2131821337;
        public static int screen_mirroring = 2131821338;
        public static int select_color = 2131821346;
        public static int settings = 2131821347;
        public static int size = 2131821350;
        public static int size1 = 2131821351;
        public static int skip = 2131821352;
        public static int sonething_went_wrong = 2131821353;
        /**
         * start_free_trail and start_free_trial differ by one letter and are consecutive (…354,
         * …355), so each name yields its own value.
         */
        public static int start_free_trail = 2131821354;
        public static int start_free_trial = 2131821355;
        public static int stepsconnect = 2131821357;
        public static int stepsconnect2 = 2131821358;
        public static int stop_mirroring = 2131821359;
        public static int stream_fragment_copied = 2131821360;
        public static int stream_fragment_no_address = 2131821361;
        public static int stream_fragment_share_address = 2131821362;
        public static int submit = 2131821363;
        public static int subscribe_monthly = 2131821364;
        public static int subscription_will_auto_cancel_any_time = 2131821365;
        public static int supportallTvs = 2131821366;
        public static int supported = 2131821367;
        public static int terms = 2131821370;
        public static int text_splash = 2131821371;
        public static int thankyouexit = 2131821372;
        public static int thankyouexitt = 2131821373;
        public static int then = 2131821374;
        public static int three_days_for_free_trail = 2131821375;
        public static int topon_app_id = 2131821376;
        public static int topon_banner = 2131821377;
        public static int topon_interstitial = 2131821378;
        public static int topon_key = 2131821379;
        public static int topon_native = 2131821380;
        public static int topon_rewared = 2131821381;
        public static int tousefloating = 2131821382;
        public static int tousefloating1 = 2131821383;
        public static int try_3_days_for_free = 2131821384;
        public static int try_for_free = 2131821385;
        /**
         * tv_please_add_feedback at 2131821538 is 154 past try_for_free at …385, the widest gap in
         * this band.
         */
        public static int tv_please_add_feedback = 2131821538;
        public static int unlock_all_premium_features = 2131821539;
        public static int upload_screenshot = 2131821540;
        public static int watch_ad = 2131821542;
        public static int watch_ad_to_use_free_for_one_time = 2131821543;
        public static int watchadsfree = 2131821544;
        public static int watchadsfree1 = 2131821545;
        /**
         * webMirroringText1 to webMirroringText4 are an unbroken run (…547 to …550).
         */
        public static int webMirroringText1 = 2131821547;
        public static int webMirroringText2 = 2131821548;
        public static int webMirroringText3 = 2131821549;
        public static int webMirroringText4 = 2131821550;
        public static int web_disconnect_firs = 2131821551;
        public static int web_mirroring = 2131821552;
        public static int web_mirroringg = 2131821553;
        public static int webbrowsing = 2131821554;
        public static int week = 2131821555;
        public static int weekly = 2131821556;
        public static int whiteboard = 2131821557;
        public static int whiteboardd = 2131821558;
        public static int write_feedback = 2131821559;
        public static int write_your_feedback = 2131821560;
        public static int year_after_trail_end = 2131821565;
        public static int yearly = 2131821566;
        public static int yearlytt = 2131821567;
        public static int yes = 2131821568;
        public static int you_can_select = 2131821569;
        public static int youcanuse = 2131821570;
        /**
         * youopnionmatter is the highest string value, 2131821571.
         */
        public static int youopnionmatter = 2131821571;

        /**
         * Private constructor keeps string non-instantiable.
         */
        private string() {
        }
    }

    /**
     * Style identifiers in the band 2131886091–2131887289, with wide gaps between entries.
     */
    public static final class style {
        /**
         * AppTheme1 is the lowest style value; ClickableView follows 278 higher at 2131886369.
         */
        public static int AppTheme1 = 2131886091;
        public static int ClickableView = 2131886369;
        public static int MyTabLayoutTextAppearance = 2131886472;
        /**
         * RatingBar and RatingBar2 are consecutive (…487, …488) but separate.
         */
        public static int RatingBar = 2131886487;
        public static int RatingBar2 = 2131886488;
        public static int SearchbarTextAppearance = 2131886506;
        public static int Theme_AppCompat_Translucent = 2131886707;
        public static int Theme_ScreenMirroringApp = 2131886789;
        public static int WideDialog = 2131886902;
        /**
         * bottomSheetDialog sorts last because its name starts with a lowercase letter; at
         * 2131887289 it is the highest style value.
         */
        public static int bottomSheetDialog = 2131887289;

        /**
         * Private constructor leaves style as a static holder only.
         */
        private style() {
        }
    }

    /**
     * Index positions and an array of attr values for ColorSeekBar. Each ColorSeekBar_x field is a
     * position in the ColorSeekBar array, not an identifier, so its values are small (0 to 13) and
     * lie outside every band above. The index fields and the array order must stay aligned: moving
     * an array entry without renumbering the fields makes an index read the wrong attribute.
     */
    public static final class styleable {
        /**
         * Index 0; ColorSeekBar[0] is 2130968688, which equals attr.barHeight.
         */
        public static int ColorSeekBar_barHeight = 0;
        /**
         * Index 1; ColorSeekBar[1] is 2130968876, which equals attr.colorSeeds.
         */
        public static int ColorSeekBar_colorSeeds = 1;
        /**
         * Index 2, ColorSeekBar[2] = 2130968877. This is a different slot from
         * ColorSeekBar_barHeight (index 0, 2130968688), even though both names mention bar height.
         */
        public static int ColorSeekBar_colorSeekBarBarHeight = 2;
        public static int ColorSeekBar_colorSeekBarBorderColor = 3;
        public static int ColorSeekBar_colorSeekBarBorderSize = 4;
        /**
         * Index 5, ColorSeekBar[5] = 2130968880. This slot is separate from
         * ColorSeekBar_colorSeeds at index 1.
         */
        public static int ColorSeekBar_colorSeekBarColorSeeds = 5;
        public static int ColorSeekBar_colorSeekBarMaxProgress = 6;
        public static int ColorSeekBar_colorSeekBarProgress = 7;
        public static int ColorSeekBar_colorSeekBarRadius = 8;
        public static int ColorSeekBar_colorSeekBarShowThumb = 9;
        public static int ColorSeekBar_colorSeekBarVertical = 10;
        /**
         * Index 11; ColorSeekBar[11] is 2130968928, which equals attr.cornerRadius. This slot is
         * separate from ColorSeekBar_colorSeekBarRadius at index 8 (2130968883).
         */
        public static int ColorSeekBar_cornerRadius = 11;
        /**
         * Index 12; ColorSeekBar[12] is 2130969891, which equals attr.thumbBorder.
         */
        public static int ColorSeekBar_thumbBorder = 12;
        /**
         * Index 13, the last valid index of the 14-entry array; ColorSeekBar[13] is 2130969892,
         * which equals attr.thumbBorderColor.
         */
        public static int ColorSeekBar_thumbBorderColor = 13;
        /**
         * Holds 14 attr values in ascending order; position n is named by the ColorSeekBar_ field
         * whose value is n. The array is a mutable static field, so any writer to an element
         * changes what every reader sees.
         */
        public static int[] ColorSeekBar = {
                2130968688, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881,
                2130968882, 2130968883, 2130968884, 2130968885, 2130968928, 2130969891, 2130969892
        };

        /**
         * Private constructor keeps styleable non-instantiable.
         */
        private styleable() {
        }
    }

    /**
     * Xml identifiers in the band 2132017154–2132017157, the highest in this class.
     */
    public static final class xml {
        /**
         * file_paths is 2132017154, three below network_security_config at 2132017157; the numbers
         * between them belong to no field here.
         */
        public static int file_paths = 2132017154;
        public static int network_security_config = 2132017157;

        /**
         * Private constructor keeps xml a holder of static fields only, like every other group.
         */
        private xml() {
        }
    }
}
