/*
 * Gives each named string resource of the app an int ID, the value that Android resource calls
 * such as Context.getString or TextView.setText take in place of the text itself. The class has no
 * methods, state or call order; it is a flat table of 110 static final int fields. Because these
 * are compile-time constants, their values are copied into every class that reads them, so a
 * changed value reaches a caller only once that caller is compiled again.
 */
package com.welrovan.theme.t211807174;

/**
 * Declared final so no subclass can add or hide names; every field is static, so code reads them
 * as R$string.app_name and never needs an instance.
 */
public final class R$string {
    /**
     * Field order does not follow value order: ad holds 2131099649 while accept, declared next,
     * holds 2131099745, so an ID cannot be worked out from its neighbour's and each must be taken
     * by name.
     */
    public static final int ad = 2131099649;
    public static final int accept = 2131099745;
    public static final int app_name = 2131099746;
    public static final int app_version_name = 2131099747;
    public static final int apply_all_guide = 2131099650;
    public static final int apply_cml_guide = 2131099651;
    public static final int apply_locker_guide = 2131099652;
    public static final int apply_to_launcher = 2131099653;
    public static final int apply_to_locker_screen = 2131099654;
    public static final int auth_google_play_services_client_facebook_display_name = 2131099748;
    public static final int auth_google_play_services_client_google_display_name = 2131099749;
    public static final int cancel = 2131099736;
    /**
     * At 2131099648 this is the lowest value in the class, and theme_title at 2131099757 is the
     * highest; the 110 fields fill that span of 110 numbers exactly, so no two names share an ID.
     */
    public static final int common_google_play_services_unknown_issue = 2131099648;
    public static final int create_calendar_message = 2131099750;
    public static final int create_calendar_title = 2131099751;
    public static final int decline = 2131099752;
    public static final int dialog_text = 2131099655;
    public static final int dialog_text_nagitive = 2131099656;
    public static final int dialog_text_positive = 2131099657;
    public static final int download = 2131099737;
    public static final int downloading = 2131099738;
    public static final int gps_prompt_context = 2131099739;
    public static final int gps_prompt_title = 2131099740;
    public static final int install_locker_guide = 2131099734;
    public static final int interstitial_default_button_text = 2131099741;
    public static final int laucher_guide_content_title = 2131099658;
    public static final int laucher_guide_content_word = 2131099659;
    public static final int laucher_guide_uninstall_word = 2131099660;
    public static final int launcher_failed_retry_notification = 2131099661;
    public static final int launcher_guide_downloading = 2131099662;
    public static final int launcher_guide_install = 2131099663;
    public static final int learn_more_text = 2131099742;
    public static final int load_fail_retry = 2131099664;
    public static final int load_more_fail = 2131099665;
    /**
     * loading_step1 to loading_step3 sit on the unbroken run 2131099666, 2131099667, 2131099668;
     * any code that reaches the later steps by adding 1 and 2 to the first ID depends on that run
     * staying unbroken.
     */
    public static final int loading_step1 = 2131099666;
    public static final int loading_step2 = 2131099667;
    public static final int loading_step3 = 2131099668;
    /**
     * The three notify pairs run first, second, third upward from 2131099669, each subtitle one
     * below its title: notify_first_subtitle is 2131099669 and notify_first_title is 2131099670,
     * through notify_third_title at 2131099674.
     */
    public static final int notify_first_subtitle = 2131099669;
    public static final int notify_first_title = 2131099670;
    public static final int notify_second_subtitle = 2131099671;
    public static final int notify_second_title = 2131099672;
    public static final int notify_third_subtitle = 2131099673;
    public static final int notify_third_title = 2131099674;
    /**
     * The six ptr labels form two sets of the same three states, pull, refreshing and release; the
     * from_bottom set holds 2131099675 to 2131099677 and the plain set holds 2131099678 to
     * 2131099680, so each state has one ID per set.
     */
    public static final int ptr_from_bottom_pull_label = 2131099675;
    public static final int ptr_from_bottom_refreshing_label = 2131099676;
    public static final int ptr_from_bottom_release_label = 2131099677;
    public static final int ptr_pull_label = 2131099678;
    public static final int ptr_refreshing_label = 2131099679;
    public static final int ptr_release_label = 2131099680;
    public static final int quit_retain = 2131099681;
    public static final int search_webview_refresh_text = 2131099682;
    public static final int search_webview_web_error = 2131099683;
    public static final int share_theme_msg = 2131099684;
    public static final int share_title = 2131099685;
    public static final int store_picture_message = 2131099753;
    public static final int store_picture_title = 2131099754;
    public static final int theme_advertis_choices = 2131099686;
    public static final int theme_agree = 2131099687;
    public static final int theme_applying_theme = 2131099688;
    public static final int theme_author = 2131099755;
    public static final int theme_changing_fail = 2131099689;
    public static final int theme_changing_succ = 2131099690;
    public static final int theme_continue = 2131099691;
    public static final int theme_defalut = 2131099692;
    public static final int theme_delete_data = 2131099693;
    public static final int theme_delete_data_subtitle = 2131099694;
    public static final int theme_delete_data_title = 2131099695;
    public static final int theme_delete_data_web_title = 2131099696;
    public static final int theme_detail_author = 2131099697;
    public static final int theme_detail_btn_apply = 2131099698;
    public static final int theme_detail_btn_download = 2131099699;
    public static final int theme_detail_btn_update = 2131099700;
    public static final int theme_detail_download = 2131099701;
    public static final int theme_detail_size = 2131099702;
    public static final int theme_detail_using = 2131099703;
    public static final int theme_detail_version = 2131099704;
    public static final int theme_detial_recommend = 2131099705;
    public static final int theme_disagree = 2131099706;
    public static final int theme_download_last_tips = 2131099707;
    /**
     * The 14 theme_europe_privacy fields take the unbroken run 2131099708 to 2131099721, in the
     * order they are declared.
     */
    public static final int theme_europe_privacy_adjusting_settings = 2131099708;
    public static final int theme_europe_privacy_description = 2131099709;
    public static final int theme_europe_privacy_download_appchoices = 2131099710;
    public static final int theme_europe_privacy_learn_more = 2131099711;
    public static final int theme_europe_privacy_purpose_collection = 2131099712;
    public static final int theme_europe_privacy_retention_content = 2131099713;
    public static final int theme_europe_privacy_retention_negative = 2131099714;
    public static final int theme_europe_privacy_retention_positive = 2131099715;
    public static final int theme_europe_privacy_revoke_positive = 2131099716;
    public static final int theme_europe_privacy_revoke_title = 2131099717;
    public static final int theme_europe_privacy_rights = 2131099718;
    public static final int theme_europe_privacy_third_sharing = 2131099719;
    public static final int theme_europe_privacy_tips = 2131099720;
    public static final int theme_europe_privacy_title = 2131099721;
    /**
     * theme_id, like theme_author and theme_title, takes its value from the upper run 2131099755
     * to 2131099757 rather than the 2131099686 to 2131099735 span most theme_ fields use, so its
     * place in the list says nothing about its value.
     */
    public static final int theme_id = 2131099756;
    public static final int theme_net_error = 2131099722;
    public static final int theme_privacy_policy = 2131099723;
    public static final int theme_result_no_more_themes = 2131099724;
    public static final int theme_result_success_text = 2131099725;
    public static final int theme_revoke_authorization = 2131099726;
    public static final int theme_revoke_authorization_subtitle = 2131099727;
    public static final int theme_revoke_dialog_content = 2131099728;
    public static final int theme_source = 2131099735;
    public static final int theme_terms_of_use = 2131099729;
    public static final int theme_title = 2131099757;
    public static final int theme_using = 2131099730;
    public static final int update_launcher = 2131099731;
    public static final int update_launcher_no = 2131099732;
    public static final int update_launcher_update = 2131099733;
    /**
     * The two vast fields close the class with 2131099743 and 2131099744, values that fall between
     * learn_more_text at 2131099742 and accept at 2131099745.
     */
    public static final int vast_model_title = 2131099743;
    public static final int vast_wifi_text = 2131099744;
}
