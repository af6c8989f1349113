/*
 * Describes the custom view attribute sets: each int[] lists the attribute IDs of one set, and the
 * int fields named after it give each attribute's position in that array. A view passes the array
 * to obtainStyledAttributes and reads the returned TypedArray at those positions, so an index
 * field only means something against its own array. The index fields are compile-time constants
 * copied into each class that reads them, while the arrays are shared objects read at run time.
 */
package com.welrovan.theme.t211807174;

public final class R$styleable {
    /**
     * AdsAttrs_adSize 0, adSizes 1 and adUnitId 2 pick out 2130771968, 2130771969 and 2130771970
     * in turn. Each array here lists its IDs in ascending order, and reordering an array shifts
     * every index field that points into it.
     */
    public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] CustomTextView = {2130771971, 2130771972};
    public static final int CustomTextView_highlight = 0;
    public static final int CustomTextView_roundCorner = 1;
    public static final int[] CustomTheme = {2130771973};
    public static final int CustomTheme_gifMoviewViewStyle = 0;
    public static final int[] DynamicImageView = {2130771974, 2130771975};
    /**
     * Index fields need not follow declaration order: height_aspect is 1 and selects 2130771975,
     * while width_aspect, declared after it, is 0 and selects 2130771974.
     */
    public static final int DynamicImageView_height_aspect = 1;
    public static final int DynamicImageView_width_aspect = 0;
    public static final int[] GifMoviewView = {2130771976, 2130771977};
    public static final int GifMoviewView_gif = 0;
    public static final int GifMoviewView_paused = 1;
    public static final int[] Icons = {2130771978, 2130771979, 2130771980};
    public static final int Icons_icon = 1;
    public static final int Icons_icon_name = 0;
    public static final int Icons_icon_type = 2;
    public static final int[] ImageRatioLayout = {2130771981, 2130771982, 2130771983};
    public static final int ImageRatioLayout_border_color = 2;
    public static final int ImageRatioLayout_border_width = 0;
    public static final int ImageRatioLayout_ratio = 1;
    /**
     * KPref holds 16 IDs, 2130771984 to 2130771999, and the 16 KPref index fields below use each
     * position 0 to 15 exactly once; for example, item_barvalue at 11 reads 2130771995.
     */
    public static final int[] KPref = {2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989,
            2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998,
            2130771999};
    public static final int KPref_item_barvalue = 11;
    public static final int KPref_item_button1 = 14;
    public static final int KPref_item_button2 = 15;
    public static final int KPref_item_checked = 8;
    public static final int KPref_item_choice_mode = 10;
    public static final int KPref_item_content = 6;
    public static final int KPref_item_content_size = 7;
    public static final int KPref_item_icon = 0;
    public static final int KPref_item_paddingLeft = 12;
    public static final int KPref_item_paddingRight = 13;
    public static final int KPref_item_prompt = 9;
    public static final int KPref_item_summary = 4;
    public static final int KPref_item_summary_size = 5;
    public static final int KPref_item_title = 1;
    public static final int KPref_item_title_btn = 3;
    public static final int KPref_item_title_size = 2;
    public static final int[] LoadingImageView = {2130772000, 2130772001, 2130772002};
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] PageIndicator = {2130772003};
    public static final int PageIndicator_windowSize = 0;
    /**
     * The first ID here, 16842948, lies outside the 2130771968 to 2130772030 run that the other
     * IDs draw from, as does RoundedImageView's first ID. Being the smallest value, it comes first
     * in ascending order, which is why android_orientation is index 0 and the four other fields
     * take 1 to 4.
     */
    public static final int[] RecyclerView = {16842948, 2130772004, 2130772005, 2130772006, 2130772007};
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    /**
     * RoundedImageView has 13 IDs. Index 0, android_scaleType, reads the one ID outside the shared
     * run, 16843037, and indexes 1 to 12 cover the riv fields.
     */
    public static final int[] RoundedImageView = {16843037, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012,
            2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019};
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_riv_border_color = 7;
    public static final int RoundedImageView_riv_border_width = 6;
    /**
     * riv_corner_radius at 1 and the four per-corner fields at 2 to 5 read 2130772008 to
     * 2130772012.
     */
    public static final int RoundedImageView_riv_corner_radius = 1;
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
    public static final int RoundedImageView_riv_corner_radius_top_left = 2;
    public static final int RoundedImageView_riv_corner_radius_top_right = 3;
    public static final int RoundedImageView_riv_mutate_background = 8;
    public static final int RoundedImageView_riv_oval = 9;
    public static final int RoundedImageView_riv_tile_mode = 10;
    public static final int RoundedImageView_riv_tile_mode_x = 11;
    public static final int RoundedImageView_riv_tile_mode_y = 12;
    public static final int[] ThemeConfigs = {2130772020, 2130772021, 2130772022};
    public static final int ThemeConfigs_config_drawable = 1;
    public static final int ThemeConfigs_config_name = 0;
    public static final int ThemeConfigs_config_value = 2;
    /**
     * ThemeInfo holds 8 IDs, and its index fields use 0 to 7 once each; for example, ThemeInfo_src
     * at 6 reads 2130772029.
     */
    public static final int[] ThemeInfo = {2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028,
            2130772029, 2130772030};
    public static final int ThemeInfo_author = 1;
    public static final int ThemeInfo_id = 0;
    public static final int ThemeInfo_name = 2;
    public static final int ThemeInfo_src = 6;
    public static final int ThemeInfo_themeVersion = 7;
    public static final int ThemeInfo_uptime = 3;
    public static final int ThemeInfo_version = 5;
    public static final int ThemeInfo_versionName = 4;
}
