/*
 * Holds a shared set of String constants that other code reads by name. Apart from EMPTY_STRING,
 * every value is produced at runtime by passing an int array and an int to ApkMetaReader.decode.
 * Because those initializers are method calls, they run in declaration order the first time the
 * JVM initializes this interface, and the results then stay fixed for the life of the class. Code
 * may read the fields statically or inherit them by implementing the interface. There are no
 * methods and no mutable state, so the only ordering need is that decode succeeds for every entry
 * during that single initialization pass.
 */
package com.evlanor.base.util;

import com.evlanor.base.ApkMetaReader;

/**
 * Being an interface, every field here is implicitly public, static and final, and there is no
 * constructor. An implementing class sees these names unqualified and exposes them as part of its
 * own type, and a field it declares with the same name hides the one here.
 */
public interface MassStringsNext {
    /**
     * Initializers run top to bottom, so this is the first decode call made during interface
     * initialization. If ApkMetaReader has not been initialized yet, this call also triggers its
     * initialization. The trailing 107 repeats the array's last element, a pairing that many
     * entries below share.
     */
    String https_format_1 = ApkMetaReader.decode(new int[]{3, 31, 31, 27, 24, 81, 68, 68, 78, 24, 107}, 107);

    /**
     * A plain literal makes this the only constant variable in the interface. javac copies its
     * value into every class that reads it, so such reads neither initialize the interface nor
     * call decode. A change to this literal only reaches callers after they are recompiled.
     */
    String EMPTY_STRING = "";

    /**
     * Unlike EMPTY_STRING, a field built from a method call is not a constant variable. Reading it
     * forces full initialization of the interface, which evaluates every decode call in the file,
     * not just this one. For the same reason these values cannot serve as switch case labels or
     * annotation element values.
     */
    String user_payment_debug = ApkMetaReader.decode(new int[]{217, 255, 233, 254, 172, 252, 237, 245, 225, 233, 226, 248, 172, 169, 255, 140}, 140);

    /**
     * LOG_TAG, massMAX_LOG_TAG, massLOG_TAG, LOG_TAG_1, LOG_TAG_2, MASS_LOG_TAG,
     * MASS_BASE_BRIDGE_LOG_TAG and MASS_THIRD_UPLOAD_LOGGER_LOG_TAG are separate fields, each
     * computed from its own array and second argument. Check which one a caller actually
     * references before reusing it for another purpose.
     */
    String LOG_TAG = ApkMetaReader.decode(new int[]{143, 163, 177, 177, 151, 146, 194}, 194);

    /**
     * Each array literal is allocated afresh at the call and handed straight to decode. Nothing in
     * this interface keeps a reference to it afterwards, so after initialization the int data
     * stays reachable only if decode itself stores it.
     */
    String ready_to_init_user_payment_sdk = ApkMetaReader.decode(new int[]{199, 240, 244, 241, 236, 181, 225, 250, 181, 252, 251, 252, 225, 181, 225, 253, 240, 181, 192, 230, 240, 231, 197, 244, 236, 248, 240, 251, 225, 198, 209, 222, 149}, 149);

    /**
     * If decode throws for this or any other entry, interface initialization aborts. The first
     * access then raises ExceptionInInitializerError and every later access raises
     * NoClassDefFoundError. One failing array therefore makes every field in the interface
     * unreadable, including entries that would have decoded without error.
     */
    String init_user_payment_fail_missing_host = ApkMetaReader.decode(new int[]{176, 151, 144, 141, 217, 140, 138, 156, 139, 217, 137, 152, 128, 148, 156, 151, 141, 217, 159, 152, 144, 149, 213, 217, 148, 144, 138, 138, 144, 151, 158, 217, 145, 150, 138, 141, 249}, 249);

    String health_is = ApkMetaReader.decode(new int[]{235, 198, 194, 207, 215, 203, 131, 202, 208, 131, 134, 208, 163}, 163);

    /**
     * The JVM runs interface initialization under a lock and publishes the assigned values when it
     * completes. A thread that reads any non-constant field sees fully assigned values, and a
     * second thread arriving during initialization blocks until the first finishes.
     */
    String init_catch_unknown_exception = ApkMetaReader.decode(new int[]{73, 110, 105, 116, 32, 99, 97, 116, 99, 104, 32, 117, 110, 107, 110, 111, 119, 110, 32, 101, 120, 99, 101, 112, 116, 105, 111, 110, 0}, 0);

    /**
     * Because the value is computed at runtime, changing it means supplying a different array and
     * second argument in the form ApkMetaReader.decode accepts. That form is defined by decode,
     * not by this interface.
     */
    String filename_item = ApkMetaReader.decode(new int[]{187, 183, 165, 165, 169, 191, 162, 179, 187, 246}, 246);

    /**
     * If other code uses this value as a storage key, the key's stability depends on these inputs.
     * Altering the array or the second argument changes what decode returns, and entries saved
     * under the earlier result would no longer match a lookup made through this field.
     */
    String sp_key_item = ApkMetaReader.decode(new int[]{7, 4, 11, 31, 17, 13, 11, 29, 0, 17, 25, 84}, 84);

    /**
     * The whole set of decode calls runs on whichever thread first reads a non-constant field
     * here. That first read therefore pays for every entry in the file, not only the one it asked
     * for.
     */
    String init_item_result_json = ApkMetaReader.decode(new int[]{255, 216, 223, 194, 255, 194, 211, 219, 150, 223, 194, 211, 219, 228, 211, 197, 195, 218, 194, 252, 197, 217, 216, 140, 150, 147, 197, 141, 182}, 182);

    String init_item_decoded_string = ApkMetaReader.decode(new int[]{200, 239, 232, 245, 200, 245, 228, 236, 161, 229, 228, 226, 238, 229, 228, 229, 210, 245, 243, 232, 239, 230, 187, 161, 164, 242, 186, 129}, 129);

    /**
     * If ApkMetaReader's own static initialization reads a field of this interface, that read
     * happens on the same thread while this interface is still being initialized. It then returns
     * null for every field not yet assigned, including the one whose decode call is in progress.
     */
    String auto_login_success_check_login = ApkMetaReader.decode(new int[]{105, 93, 92, 71, 100, 71, 79, 65, 70, 8, 91, 93, 75, 75, 77, 91, 91, 8, 65, 70, 8, 75, 64, 77, 75, 67, 100, 71, 79, 65, 70, 40}, 40);

    /**
     * No initializer here reads another field of this interface. Reordering these declarations
     * therefore changes only the order in which decode is called, not any value.
     */
    String auto_login_check_login_fail = ApkMetaReader.decode(new int[]{165, 145, 144, 139, 168, 139, 131, 141, 138, 196, 135, 140, 129, 135, 143, 196, 136, 139, 131, 141, 138, 196, 130, 133, 141, 136, 196, 147, 141, 144, 140, 196, 193, 151, 228}, 228);

    String auto_login_try_device_login_without_googleplay = ApkMetaReader.decode(new int[]{227, 215, 214, 205, 238, 205, 197, 203, 204, 130, 214, 208, 219, 130, 214, 205, 130, 206, 205, 197, 203, 204, 130, 213, 203, 214, 202, 130, 198, 199, 212, 203, 193, 199, 130, 213, 203, 214, 202, 205, 215, 214, 130, 229, 205, 205, 197, 206, 199, 242, 206, 195, 219, 162}, 162);

    String auto_login_try_googleplay = ApkMetaReader.decode(new int[]{78, 122, 123, 96, 67, 96, 104, 102, 97, 47, 123, 125, 118, 47, 123, 96, 47, 99, 96, 104, 102, 97, 47, 120, 102, 123, 103, 47, 72, 96, 96, 104, 99, 106, 95, 99, 110, 118, 15}, 15);

    String auto_login_googleplay_success_bind_device = ApkMetaReader.decode(new int[]{116, 64, 65, 90, 121, 90, 82, 92, 91, 21, 114, 90, 90, 82, 89, 80, 101, 89, 84, 76, 21, 121, 90, 82, 92, 91, 21, 70, 64, 86, 86, 80, 70, 70, 21, 84, 91, 81, 21, 65, 71, 76, 21, 65, 90, 21, 87, 92, 91, 81, 21, 66, 92, 65, 93, 21, 81, 80, 67, 92, 86, 80, 53}, 53);

    String auto_login_bind_device_success = ApkMetaReader.decode(new int[]{252, 200, 201, 210, 241, 210, 218, 212, 211, 157, 223, 212, 211, 217, 157, 202, 212, 201, 213, 157, 217, 216, 203, 212, 222, 216, 157, 206, 200, 222, 222, 216, 206, 206, 189}, 189);

    String auto_login_bind_device_fail = ApkMetaReader.decode(new int[]{198, 242, 243, 232, 203, 232, 224, 238, 233, 167, 229, 238, 233, 227, 167, 240, 238, 243, 239, 167, 227, 226, 241, 238, 228, 226, 167, 225, 230, 238, 235, 167, 162, 244, 135}, 135);

    String auto_login_googleplay_fail_device_login = ApkMetaReader.decode(new int[]{189, 137, 136, 147, 176, 147, 155, 149, 146, 220, 144, 147, 155, 149, 146, 220, 139, 149, 136, 148, 220, 187, 147, 147, 155, 144, 153, 172, 144, 157, 133, 220, 154, 157, 149, 144, 220, 157, 146, 152, 220, 136, 142, 133, 220, 152, 153, 138, 149, 159, 153, 220, 176, 147, 155, 149, 146, 220, 217, 143, 252}, 252);

    String getting_login_params_success = ApkMetaReader.decode(new int[]{74, 104, 121, 121, 100, 99, 106, 45, 97, 98, 106, 100, 99, 45, 125, 108, 127, 108, 96, 126, 45, 126, 120, 110, 110, 104, 126, 126, 45, 40, 126, 13}, 13);

    String getting_login_params_fail = ApkMetaReader.decode(new int[]{198, 228, 245, 245, 232, 239, 230, 161, 237, 238, 230, 232, 239, 161, 241, 224, 243, 224, 236, 242, 161, 231, 224, 232, 237, 161, 164, 242, 129}, 129);

    String test_login = ApkMetaReader.decode(new int[]{93, 108, 122, 125, 41, 101, 102, 110, 96, 103, 41, 44, 122, 9}, 9);

    String more_than_one_methods = ApkMetaReader.decode(new int[]{143, 173, 176, 167, 226, 182, 170, 163, 172, 226, 173, 172, 167, 226, 175, 167, 182, 170, 173, 166, 177, 194}, 194);

    String start_payment = ApkMetaReader.decode(new int[]{20, 51, 38, 53, 51, 23, 38, 62, 42, 34, 41, 51, 103, 98, 52, 103, 98, 52, 71}, 71);

    /**
     * Compare these values with equals rather than ==. A string returned from a method call is a
     * literal's identical instance only if decode interns it, so reference comparison against a
     * literal or another field cannot be relied on.
     */
    String env_cporder_separator = ApkMetaReader.decode(new int[]{177, 177, 177, 146}, 146);

    String consume_item = ApkMetaReader.decode(new int[]{217, 245, 244, 233, 239, 247, 255, 211, 238, 255, 247, 186, 191, 233, 154}, 154);

    String sdk_not_init = ApkMetaReader.decode(new int[]{164, 179, 188, 215, 159, 150, 132, 215, 153, 152, 131, 215, 158, 153, 158, 131, 247}, 247);

    /**
     * Every initializer depends on ApkMetaReader.decode being a static method that accepts an int
     * array and an int and returns something assignable to String. A change to that signature or
     * return type breaks compilation of every entry in this file at once.
     */
    String parse = ApkMetaReader.decode(new int[]{4, 53, 38, 39, 49, 116, 121, 116, 113, 39, 84}, 84);

    String massfile_name = ApkMetaReader.decode(new int[]{171, 135, 149, 149, 181, 162, 173, 179, 149, 131, 148, 182, 135, 159, 139, 131, 136, 146, 230}, 230);

    String mass_key = ApkMetaReader.decode(new int[]{135, 139, 138, 144, 129, 156, 144, 176, 139, 143, 129, 138, 228}, 228);

    String save_token_to_disk = ApkMetaReader.decode(new int[]{240, 194, 213, 198, 131, 215, 204, 200, 198, 205, 131, 215, 204, 131, 199, 202, 208, 200, 163}, 163);

    String find_token_in_cache = ApkMetaReader.decode(new int[]{146, 189, 186, 176, 244, 160, 187, 191, 177, 186, 244, 189, 186, 244, 183, 181, 183, 188, 177, 244, 241, 167, 212}, 212);

    String no_cache_find = ApkMetaReader.decode(new int[]{216, 249, 182, 245, 247, 245, 254, 243, 182, 240, 255, 248, 242, 150}, 150);

    String ready_to_init = ApkMetaReader.decode(new int[]{68, 83, 87, 82, 79, 22, 66, 89, 22, 95, 88, 95, 66, 22, 66, 94, 83, 22, 19, 69, 22, 19, 69, 54}, 54);

    String mass_get_status = ApkMetaReader.decode(new int[]{128, 214, 159, 128, 214, 137, 165}, 165);

    String not_init = ApkMetaReader.decode(new int[]{254, 255, 228, 176, 249, 254, 249, 228, 144}, 144);

    String show_with_timeout = ApkMetaReader.decode(new int[]{237, 187, 232, 187, 160, 167, 191, 232, 191, 161, 188, 160, 232, 188, 161, 165, 173, 167, 189, 188, 242, 232, 237, 174, 200}, 200);

    String no_init_and_wait = ApkMetaReader.decode(new int[]{4, 82, 1, 79, 78, 1, 72, 79, 72, 85, 1, 64, 79, 69, 1, 86, 64, 72, 85, 33}, 33);

    String delay_run_show = ApkMetaReader.decode(new int[]{224, 182, 229, 161, 160, 169, 164, 188, 229, 183, 176, 171, 229, 182, 173, 170, 178, 229, 224, 182, 229, 224, 182, 197}, 197);

    String load_and_wait = ApkMetaReader.decode(new int[]{133, 211, 128, 204, 207, 193, 196, 128, 193, 206, 196, 128, 215, 193, 201, 212, 160}, 160);

    String load_and_timeout = ApkMetaReader.decode(new int[]{100, 50, 97, 45, 46, 32, 37, 97, 32, 47, 37, 97, 53, 40, 44, 36, 46, 52, 53, 65}, 65);

    String can_not_find_adunitId = ApkMetaReader.decode(new int[]{66, 20, 71, 4, 6, 9, 71, 9, 8, 19, 71, 1, 14, 9, 3, 71, 6, 3, 18, 9, 14, 19, 46, 3, 93, 71, 66, 20, 92, 103}, 103);

    /**
     * on_ad_loaded, onAdLoaded, ON_AD_LOADED and inter_onAdLoaded are four distinct fields built
     * from different arrays and second arguments. Code must name the exact identifier it means
     * rather than any of its look-alikes.
     */
    String on_ad_loaded = ApkMetaReader.decode(new int[]{11, 93, 14, 65, 64, 111, 74, 98, 65, 79, 74, 75, 74, 14, 11, 93, 46}, 46);

    String on_ad_displayed = ApkMetaReader.decode(new int[]{145, 199, 148, 219, 218, 245, 208, 240, 221, 199, 196, 216, 213, 205, 209, 208, 148, 145, 199, 180}, 180);

    String on_ad_hidden = ApkMetaReader.decode(new int[]{150, 192, 147, 220, 221, 242, 215, 251, 218, 215, 215, 214, 221, 147, 150, 192, 179}, 179);

    /**
     * Java identifiers are case-sensitive, so on_ad_clicked, onAdClicked and ON_AD_CLICK are
     * unrelated fields with their own inputs. Mixing them up compiles without complaint but reads
     * a separately computed value.
     */
    String on_ad_clicked = ApkMetaReader.decode(new int[]{78, 24, 75, 4, 5, 42, 15, 40, 7, 2, 8, 0, 14, 15, 75, 78, 24, 107}, 107);

    String on_ad_load_failed = ApkMetaReader.decode(new int[]{146, 196, 151, 216, 217, 246, 211, 251, 216, 214, 211, 241, 214, 222, 219, 210, 211, 151, 146, 196, 151, 146, 211, 151, 146, 196, 183}, 183);

    String on_ad_display_failed = ApkMetaReader.decode(new int[]{229, 179, 224, 175, 174, 129, 164, 132, 169, 179, 176, 172, 161, 185, 134, 161, 169, 172, 165, 164, 224, 229, 179, 224, 229, 164, 224, 229, 179, 192}, 192);

    String on_state_changed = ApkMetaReader.decode(new int[]{33, 32, 29, 58, 47, 58, 43, 13, 38, 47, 32, 41, 43, 42, 110, 99, 110, 107, 61, 110, 99, 110, 107, 44, 78}, 78);

    String ready_to_init_banner = ApkMetaReader.decode(new int[]{32, 55, 51, 54, 43, 114, 38, 61, 114, 59, 60, 59, 38, 114, 38, 58, 55, 114, 48, 51, 60, 60, 55, 32, 114, 119, 33, 82}, 82);

    String vis = ApkMetaReader.decode(new int[]{129, 158, 132, 205, 210, 147, 247}, 247);

    String onAdLoaded = ApkMetaReader.decode(new int[]{192, 150, 197, 138, 139, 164, 129, 169, 138, 132, 129, 128, 129, 229}, 229);

    String onAdDisplayed = ApkMetaReader.decode(new int[]{61, 107, 56, 119, 118, 89, 124, 92, 113, 107, 104, 116, 121, 97, 125, 124, 24}, 24);

    String onAdHidden = ApkMetaReader.decode(new int[]{239, 185, 234, 165, 164, 139, 174, 130, 163, 174, 174, 175, 164, 202}, 202);

    String onBannerFailed = ApkMetaReader.decode(new int[]{55, 97, 50, 125, 124, 80, 115, 124, 124, 119, 96, 84, 115, 123, 126, 119, 118, 50, 55, 118, 50, 55, 97, 18}, 18);

    String onAdDisplayFailed = ApkMetaReader.decode(new int[]{194, 148, 199, 136, 137, 166, 131, 163, 142, 148, 151, 139, 134, 158, 161, 134, 142, 139, 130, 131, 231}, 231);

    String onBannerClicked = ApkMetaReader.decode(new int[]{108, 58, 105, 38, 39, 11, 40, 39, 39, 44, 59, 10, 37, 32, 42, 34, 44, 45, 73}, 73);

    String onBannerShow = ApkMetaReader.decode(new int[]{246, 160, 243, 188, 189, 145, 178, 189, 189, 182, 161, 128, 187, 188, 164, 211}, 211);

    String onAdCollapsed = ApkMetaReader.decode(new int[]{78, 24, 75, 4, 5, 42, 15, 40, 4, 7, 7, 10, 27, 24, 14, 15, 107}, 107);

    String set_rect_size = ApkMetaReader.decode(new int[]{167, 241, 162, 241, 231, 246, 162, 240, 231, 225, 246, 162, 241, 235, 248, 231, 162, 217, 167, 228, 174, 167, 228, 223, 162, 227, 246, 162, 217, 167, 228, 174, 167, 228, 223, 130}, 130);

    String set_color = ApkMetaReader.decode(new int[]{224, 182, 229, 182, 160, 177, 229, 166, 170, 169, 170, 183, 229, 224, 161, 197}, 197);

    String banner_is_hiding_and_show = ApkMetaReader.decode(new int[]{125, 126, 113, 113, 122, 109, 63, 118, 108, 63, 119, 118, 123, 118, 113, 120, 63, 126, 113, 123, 63, 108, 119, 112, 104, 63, 58, 123, 31}, 31);

    String banner_is_showing_and_skip = ApkMetaReader.decode(new int[]{50, 49, 62, 62, 53, 34, 112, 57, 35, 112, 35, 56, 63, 39, 57, 62, 55, 112, 49, 62, 52, 112, 35, 59, 57, 32, 112, 117, 52, 80}, 80);

    String banner_with_pos_is_hiding_and_show = ApkMetaReader.decode(new int[]{223, 220, 211, 211, 216, 207, 157, 202, 212, 201, 213, 157, 205, 210, 206, 157, 212, 206, 157, 213, 212, 217, 212, 211, 218, 157, 220, 211, 217, 157, 206, 213, 210, 202, 157, 149, 152, 219, 145, 157, 152, 219, 145, 157, 152, 219, 145, 157, 152, 219, 148, 189}, 189);

    String banner_with_pos_is_showing_and_skip = ApkMetaReader.decode(new int[]{93, 94, 81, 81, 90, 77, 31, 72, 86, 75, 87, 31, 79, 80, 76, 31, 86, 76, 31, 76, 87, 80, 72, 86, 81, 88, 31, 94, 81, 91, 31, 76, 84, 86, 79, 31, 23, 26, 89, 19, 31, 26, 89, 19, 31, 26, 89, 19, 31, 26, 89, 22, 63}, 63);

    String banner_is_showing_and_hide = ApkMetaReader.decode(new int[]{92, 95, 80, 80, 91, 76, 30, 87, 77, 30, 77, 86, 81, 73, 87, 80, 89, 30, 95, 80, 90, 30, 86, 87, 90, 91, 62}, 62);

    String banner_is_hiding_and_skip = ApkMetaReader.decode(new int[]{235, 232, 231, 231, 236, 251, 169, 224, 250, 169, 225, 224, 237, 224, 231, 238, 169, 232, 231, 237, 169, 250, 226, 224, 249, 137}, 137);

    String show_collapsible_banner = ApkMetaReader.decode(new int[]{67, 88, 95, 71, 16, 83, 95, 92, 92, 81, 64, 67, 89, 82, 92, 85, 16, 82, 81, 94, 94, 85, 66, 16, 29, 16, 21, 67, 48}, 48);

    String show_collapsible_banner_size = ApkMetaReader.decode(new int[]{160, 187, 188, 164, 243, 176, 188, 191, 191, 178, 163, 160, 186, 177, 191, 182, 243, 177, 178, 189, 189, 182, 161, 243, 254, 243, 164, 233, 246, 183, 255, 243, 187, 233, 243, 246, 183, 211}, 211);

    String collapsible_onAdClicked = ApkMetaReader.decode(new int[]{110, 56, 107, 102, 107, 8, 36, 39, 39, 42, 59, 56, 34, 41, 39, 46, 107, 102, 107, 36, 37, 10, 47, 8, 39, 34, 40, 32, 46, 47, 75}, 75);

    String collapsible_onAdClosed = ApkMetaReader.decode(new int[]{244, 162, 241, 252, 241, 146, 190, 189, 189, 176, 161, 162, 184, 179, 189, 180, 241, 252, 241, 190, 191, 144, 181, 146, 189, 190, 162, 180, 181, 209}, 209);

    String collapsible_onAdFailedToLoad = ApkMetaReader.decode(new int[]{161, 247, 164, 169, 164, 199, 235, 232, 232, 229, 244, 247, 237, 230, 232, 225, 164, 169, 164, 235, 234, 197, 224, 194, 229, 237, 232, 225, 224, 208, 235, 200, 235, 229, 224, 164, 169, 164, 161, 224, 190, 161, 247, 132}, 132);

    String collapsible_onAdImpression = ApkMetaReader.decode(new int[]{13, 91, 8, 5, 8, 107, 71, 68, 68, 73, 88, 91, 65, 74, 68, 77, 8, 5, 8, 71, 70, 105, 76, 97, 69, 88, 90, 77, 91, 91, 65, 71, 70, 40}, 40);

    String collapsible_onAdLoaded = ApkMetaReader.decode(new int[]{25, 79, 28, 17, 28, 127, 83, 80, 80, 93, 76, 79, 85, 94, 80, 89, 28, 17, 28, 83, 82, 125, 88, 112, 83, 93, 88, 89, 88, 60}, 60);

    String collapsible_onAdOpened = ApkMetaReader.decode(new int[]{27, 77, 30, 19, 30, 125, 81, 82, 82, 95, 78, 77, 87, 92, 82, 91, 30, 19, 30, 81, 80, 127, 90, 113, 78, 91, 80, 91, 90, 62}, 62);

    String collapsible_onAdSwipeGestureClicked = ApkMetaReader.decode(new int[]{81, 7, 84, 89, 84, 55, 27, 24, 24, 21, 4, 7, 29, 22, 24, 17, 84, 89, 84, 27, 26, 53, 16, 39, 3, 29, 4, 17, 51, 17, 7, 0, 1, 6, 17, 55, 24, 29, 23, 31, 17, 16, 116}, 116);

    String inter_ready_to_init = ApkMetaReader.decode(new int[]{242, 229, 225, 228, 249, 160, 244, 239, 160, 233, 238, 233, 244, 160, 244, 232, 229, 160, 233, 238, 244, 229, 242, 160, 165, 243, 160, 165, 243, 128}, 128);

    String inter_add_pair = ApkMetaReader.decode(new int[]{145, 150, 140, 157, 138, 216, 153, 156, 156, 216, 136, 153, 145, 138, 216, 221, 139, 216, 221, 139, 248}, 248);

    String inter_init_ad = ApkMetaReader.decode(new int[]{214, 209, 203, 218, 205, 159, 214, 209, 214, 203, 159, 222, 219, 159, 154, 204, 191}, 191);

    String inter_onAdLoaded = ApkMetaReader.decode(new int[]{21, 67, 16, 95, 94, 113, 84, 124, 95, 81, 84, 85, 84, 16, 21, 67, 48}, 48);

    String inter_onInterstitialAdClicked = ApkMetaReader.decode(new int[]{219, 141, 222, 145, 144, 183, 144, 138, 155, 140, 141, 138, 151, 138, 151, 159, 146, 191, 154, 189, 146, 151, 157, 149, 155, 154, 222, 219, 141, 254}, 254);

    String inter_onAdDisplayed = ApkMetaReader.decode(new int[]{83, 5, 86, 25, 24, 55, 18, 50, 31, 5, 6, 26, 23, 15, 19, 18, 86, 83, 5, 118}, 118);

    String inter_onAdHidden = ApkMetaReader.decode(new int[]{175, 249, 170, 229, 228, 203, 238, 194, 227, 238, 238, 239, 228, 170, 175, 249, 138}, 138);

    String inter_onInterstitialAdLoadFail = ApkMetaReader.decode(new int[]{245, 163, 240, 191, 190, 153, 190, 164, 181, 162, 163, 164, 185, 164, 185, 177, 188, 145, 180, 156, 191, 177, 180, 150, 177, 185, 188, 240, 245, 163, 240, 245, 180, 240, 245, 163, 208}, 208);

    String inter_onInterstitialAdVideoError = ApkMetaReader.decode(new int[]{182, 224, 179, 252, 253, 218, 253, 231, 246, 225, 224, 231, 250, 231, 250, 242, 255, 210, 247, 197, 250, 247, 246, 252, 214, 225, 225, 252, 225, 179, 182, 224, 179, 182, 247, 179, 182, 224, 147}, 147);

    String ready_to_init_max = ApkMetaReader.decode(new int[]{206, 217, 221, 216, 197, 156, 200, 211, 156, 213, 210, 213, 200, 156, 200, 212, 217, 156, 209, 221, 196, 156, 153, 207, 188}, 188);

    String cmp_gdpr = ApkMetaReader.decode(new int[]{243, 253, 224, 176, 189, 176, 247, 244, 224, 226, 144}, 144);

    String cmp_no_gdpr = ApkMetaReader.decode(new int[]{219, 213, 200, 152, 149, 152, 214, 215, 152, 223, 220, 200, 202, 184}, 184);

    String appopen_move = ApkMetaReader.decode(new int[]{41, 56, 56, 39, 56, 45, 38, 104, 101, 104, 37, 39, 62, 45, 114, 109, 42, 114, 109, 46, 72}, 72);

    String max_init_finish = ApkMetaReader.decode(new int[]{132, 136, 145, 201, 128, 135, 128, 157, 201, 143, 128, 135, 128, 154, 129, 233}, 233);

    String max_key_not_set = ApkMetaReader.decode(new int[]{235, 231, 254, 166, 237, 227, 255, 166, 239, 245, 166, 232, 233, 242, 166, 245, 227, 242, 134}, 134);

    String hasSupportAdmob = ApkMetaReader.decode(new int[]{130, 139, 153, 185, 159, 154, 154, 133, 152, 158, 171, 142, 135, 133, 136, 234}, 234);

    String setAppOpenShowForMoveToForeground = ApkMetaReader.decode(new int[]{213, 195, 210, 231, 214, 214, 233, 214, 195, 200, 245, 206, 201, 209, 224, 201, 212, 235, 201, 208, 195, 242, 201, 224, 201, 212, 195, 193, 212, 201, 211, 200, 194, 134, 139, 134, 131, 196, 156, 131, 192, 166}, 166);

    String AppLovinSdkInitializationConfiguration = ApkMetaReader.decode(new int[]{90, 86, 84, 23, 88, 73, 73, 85, 86, 79, 80, 87, 23, 74, 93, 82, 23, 120, 73, 73, 117, 86, 79, 80, 87, 106, 93, 82, 112, 87, 80, 77, 80, 88, 85, 80, 67, 88, 77, 80, 86, 87, 122, 86, 87, 95, 80, 94, 76, 75, 88, 77, 80, 86, 87, 57}, 57);

    String Builder = ApkMetaReader.decode(new int[]{46, 25, 5, 0, 8, 9, 30, 108}, 108);

    String Max_New_Api = ApkMetaReader.decode(new int[]{26, 29, 26, 7, 83, 30, 18, 11, 83, 4, 26, 7, 27, 83, 29, 22, 4, 83, 18, 3, 26, 115}, 115);

    String Max_Old_Api = ApkMetaReader.decode(new int[]{17, 22, 17, 12, 88, 21, 25, 0, 88, 15, 17, 12, 16, 88, 23, 20, 28, 88, 25, 8, 17, 120}, 120);

    String AdRequest = ApkMetaReader.decode(new int[]{219, 215, 213, 150, 223, 215, 215, 223, 212, 221, 150, 217, 214, 220, 202, 215, 209, 220, 150, 223, 213, 203, 150, 217, 220, 203, 150, 249, 220, 234, 221, 201, 205, 221, 203, 204, 184}, 184);

    String please_initialize_first = ApkMetaReader.decode(new int[]{70, 90, 83, 87, 69, 83, 22, 95, 88, 95, 66, 95, 87, 90, 95, 76, 83, 22, 95, 66, 22, 80, 95, 68, 69, 66, 54}, 54);

    String adUnitId_cannot_be_empty = ApkMetaReader.decode(new int[]{105, 108, 93, 102, 97, 124, 65, 108, 40, 107, 105, 102, 102, 103, 124, 40, 106, 109, 40, 109, 101, 120, 124, 113, 8}, 8);

    String load_native_ad_failed_null_view = ApkMetaReader.decode(new int[]{180, 183, 185, 188, 248, 182, 185, 172, 177, 174, 189, 248, 185, 188, 248, 190, 185, 177, 180, 189, 188, 244, 248, 182, 173, 180, 180, 248, 174, 177, 189, 175, 216}, 216);

    String binder_parameter_error = ApkMetaReader.decode(new int[]{86, 93, 90, 80, 81, 70, 20, 68, 85, 70, 85, 89, 81, 64, 81, 70, 20, 81, 70, 70, 91, 70, 52}, 52);

    String show_manual_native_ad_failed_binder_parameter_error = ApkMetaReader.decode(new int[]{49, 42, 45, 53, 98, 47, 35, 44, 55, 35, 46, 98, 44, 35, 54, 43, 52, 39, 98, 35, 38, 98, 36, 35, 43, 46, 39, 38, 110, 98, 32, 43, 44, 38, 39, 48, 98, 50, 35, 48, 35, 47, 39, 54, 39, 48, 98, 39, 48, 48, 45, 48, 66}, 66);

    String massMAX_LOG_TAG = ApkMetaReader.decode(new int[]{165, 137, 155, 155, 165, 137, 144, 232}, 232);

    String native_ad_type = ApkMetaReader.decode(new int[]{169, 166, 179, 174, 177, 162, 199}, 199);

    String ready_to_init_the_reward = ApkMetaReader.decode(new int[]{43, 60, 56, 61, 32, 121, 45, 54, 121, 48, 55, 48, 45, 121, 45, 49, 60, 121, 43, 60, 46, 56, 43, 61, 121, 89}, 89);

    String reward_add_pair = ApkMetaReader.decode(new int[]{180, 163, 177, 167, 180, 162, 230, 167, 162, 162, 230, 182, 167, 175, 180, 230, 198}, 198);

    String reward_init_ad = ApkMetaReader.decode(new int[]{205, 218, 200, 222, 205, 219, 159, 214, 209, 214, 203, 159, 222, 219, 159, 191}, 191);

    String onRewardedVideoAdLoaded = ApkMetaReader.decode(new int[]{23, 88, 89, 101, 82, 64, 86, 69, 83, 82, 83, 97, 94, 83, 82, 88, 118, 83, 123, 88, 86, 83, 82, 83, 23, 55}, 55);

    String onRewardedVideoAdFailed = ApkMetaReader.decode(new int[]{234, 165, 164, 152, 175, 189, 171, 184, 174, 175, 174, 156, 163, 174, 175, 165, 139, 174, 140, 171, 163, 166, 175, 174, 234, 202}, 202);

    String onRewardedVideoStarted = ApkMetaReader.decode(new int[]{141, 194, 195, 255, 200, 218, 204, 223, 201, 200, 201, 251, 196, 201, 200, 194, 254, 217, 204, 223, 217, 200, 201, 141, 173}, 173);

    String onRewardedVideoCompleted = ApkMetaReader.decode(new int[]{55, 120, 121, 69, 114, 96, 118, 101, 115, 114, 115, 65, 126, 115, 114, 120, 84, 120, 122, 103, 123, 114, 99, 114, 115, 55, 23}, 23);

    String onAdClicked = ApkMetaReader.decode(new int[]{112, 63, 62, 17, 52, 19, 60, 57, 51, 59, 53, 52, 112, 80}, 80);

    String get_attribution_info = ApkMetaReader.decode(new int[]{4, 6, 23, 67, 2, 23, 23, 17, 10, 1, 22, 23, 10, 12, 13, 67, 42, 13, 5, 12, 89, 99}, 99);

    String ready_to_start_with = ApkMetaReader.decode(new int[]{73, 94, 90, 95, 66, 27, 79, 84, 27, 72, 79, 90, 73, 79, 27, 76, 82, 79, 83, 27, 59}, 59);

    String get_adjust_callback = ApkMetaReader.decode(new int[]{9, 11, 26, 78, 15, 10, 4, 27, 29, 26, 78, 13, 15, 2, 2, 12, 15, 13, 5, 84, 110}, 110);

    String save_attr_data = ApkMetaReader.decode(new int[]{201, 219, 204, 223, 154, 219, 206, 206, 200, 154, 222, 219, 206, 219, 186}, 186);

    String read_data_from_local_shared = ApkMetaReader.decode(new int[]{92, 75, 79, 74, 14, 74, 79, 90, 79, 14, 72, 92, 65, 67, 14, 66, 65, 77, 79, 66, 14, 125, 70, 79, 92, 75, 74, 14, 46}, 46);

    String init_adjust_exception_missing = ApkMetaReader.decode(new int[]{218, 221, 218, 199, 147, 210, 215, 217, 198, 192, 199, 147, 214, 203, 208, 214, 195, 199, 218, 220, 221, 159, 147, 222, 218, 192, 192, 218, 221, 212, 147, 179}, 179);

    String log_tag_massadjust = ApkMetaReader.decode(new int[]{189, 145, 131, 131, 177, 148, 154, 133, 131, 132, 240}, 240);

    String adjust = ApkMetaReader.decode(new int[]{206, 203, 197, 218, 220, 219, 175}, 175);

    String google_dma = ApkMetaReader.decode(new int[]{57, 49, 49, 57, 50, 59, 1, 58, 51, 63, 94}, 94);

    String eea = ApkMetaReader.decode(new int[]{124, 124, 120, 25}, 25);

    String npa = ApkMetaReader.decode(new int[]{21, 11, 26, 123}, 123);

    String filename_evlanor_adjust = ApkMetaReader.decode(new int[]{30, 18, 0, 0, 0, 23, 24, 44, 18, 23, 25, 6, 0, 7, 115}, 115);

    String key_adjust = ApkMetaReader.decode(new int[]{129, 132, 138, 149, 147, 148, 192}, 192);

    String log_tag_third_upload_logger = ApkMetaReader.decode(new int[]{160, 140, 158, 158, 185, 133, 132, 159, 137, 184, 157, 129, 130, 140, 137, 161, 130, 138, 138, 136, 159, 237}, 237);

    String init_adjust_third_upload_logger_with = ApkMetaReader.decode(new int[]{204, 133, 130, 133, 152, 204, 173, 136, 134, 153, 159, 152, 184, 132, 133, 158, 136, 185, 156, 128, 131, 141, 136, 160, 131, 139, 139, 137, 158, 204, 155, 133, 152, 132, 204, 236}, 236);

    String massLOG_TAG = ApkMetaReader.decode(new int[]{249, 213, 199, 199, 242, 221, 198, 209, 214, 213, 199, 209, 180}, 180);

    String top5price = ApkMetaReader.decode(new int[]{138, 145, 142, 203, 142, 140, 151, 157, 155, 254}, 254);

    String adLTV_OneDay_Top10Percent = ApkMetaReader.decode(new int[]{153, 188, 148, 140, 142, 135, 151, 182, 189, 156, 185, 161, 135, 140, 183, 168, 233, 232, 136, 189, 170, 187, 189, 182, 172, 216}, 216);

    String adLTV_OneDay_Top20Percent = ApkMetaReader.decode(new int[]{48, 21, 61, 37, 39, 46, 62, 31, 20, 53, 16, 8, 46, 37, 30, 1, 67, 65, 33, 20, 3, 18, 20, 31, 5, 113}, 113);

    String adLTV_OneDay_Top30Percent = ApkMetaReader.decode(new int[]{36, 1, 41, 49, 51, 58, 42, 11, 0, 33, 4, 28, 58, 49, 10, 21, 86, 85, 53, 0, 23, 6, 0, 11, 17, 101}, 101);

    String adLTV_OneDay_Top40Percent = ApkMetaReader.decode(new int[]{254, 219, 243, 235, 233, 224, 240, 209, 218, 251, 222, 198, 224, 235, 208, 207, 139, 143, 239, 218, 205, 220, 218, 209, 203, 191}, 191);

    String adLTV_OneDay_Top50Percent = ApkMetaReader.decode(new int[]{191, 154, 178, 170, 168, 161, 177, 144, 155, 186, 159, 135, 161, 170, 145, 142, 203, 206, 174, 155, 140, 157, 155, 144, 138, 254}, 254);

    String total_ads_revenue_001 = ApkMetaReader.decode(new int[]{184, 131, 152, 141, 128, 179, 173, 136, 159, 179, 190, 137, 154, 137, 130, 153, 137, 179, 220, 220, 221, 236}, 236);

    String last_date = ApkMetaReader.decode(new int[]{136, 132, 150, 150, 150, 129, 142, 186, 137, 132, 150, 145, 129, 132, 145, 128, 229}, 229);

    String date_total_revenue = ApkMetaReader.decode(new int[]{71, 75, 89, 89, 89, 78, 65, 117, 78, 75, 94, 79, 117, 94, 69, 94, 75, 70, 42}, 42);

    String loop_total_revenue = ApkMetaReader.decode(new int[]{140, 128, 146, 146, 146, 133, 138, 190, 141, 142, 142, 145, 190, 149, 142, 149, 128, 141, 225}, 225);

    String filename_firebase = ApkMetaReader.decode(new int[]{225, 237, 255, 255, 255, 232, 231, 211, 234, 229, 254, 233, 238, 237, 255, 233, 140}, 140);

    String initFirebaseThirdUploadLogger = ApkMetaReader.decode(new int[]{102, 47, 40, 47, 50, 102, 0, 47, 52, 35, 36, 39, 53, 35, 18, 46, 47, 52, 34, 19, 54, 42, 41, 39, 34, 10, 41, 33, 33, 35, 52, 70}, 70);

    String readyToInit = ApkMetaReader.decode(new int[]{79, 88, 92, 89, 68, 29, 73, 82, 29, 84, 83, 84, 73, 29, 73, 85, 88, 29, 61}, 61);

    String initValueFail = ApkMetaReader.decode(new int[]{195, 196, 195, 222, 138, 222, 194, 207, 138, 220, 203, 198, 223, 207, 138, 204, 203, 195, 198, 138, 138, 170}, 170);

    String incRevenue = ApkMetaReader.decode(new int[]{28, 27, 22, 85, 7, 16, 3, 16, 27, 0, 16, 85, 117}, 117);

    String incRevenueSave = ApkMetaReader.decode(new int[]{74, 77, 64, 3, 81, 70, 85, 70, 77, 86, 70, 3, 80, 66, 85, 70, 35}, 35);

    String top5PriceSize = ApkMetaReader.decode(new int[]{219, 192, 223, 154, 255, 221, 198, 204, 202, 129, 220, 198, 213, 202, 149, 143, 175}, 175);

    String sendEvent = ApkMetaReader.decode(new int[]{119, 97, 106, 96, 36, 4}, 4);

    String subscription = ApkMetaReader.decode(new int[]{127, 121, 110, 127, 111, 126, 101, 124, 120, 101, 99, 98, 12}, 12);

    /**
     * If this value is given to a date formatter, its pattern is known only once decode has run. A
     * pattern the formatter rejects would surface as an exception at the formatting call, not at
     * compile time.
     */
    String dateFormat = ApkMetaReader.decode(new int[]{38, 38, 38, 38, 114, 18, 18, 114, 59, 59, 95}, 95);

    String usd = ApkMetaReader.decode(new int[]{74, 76, 91, 31}, 31);

    String LOG_TAG_1 = ApkMetaReader.decode(new int[]{243, 223, 205, 205, 248, 215, 204, 219, 220, 223, 205, 219, 241, 208, 210, 215, 208, 219, 238, 223, 204, 223, 211, 205, 190}, 190);

    String TRY_FETCH = ApkMetaReader.decode(new int[]{234, 236, 231, 216, 251, 234, 253, 246, 158}, 158);

    String CONFIG_PARAMS_UPDATED = ApkMetaReader.decode(new int[]{168, 132, 133, 141, 130, 140, 203, 155, 138, 153, 138, 134, 152, 203, 158, 155, 143, 138, 159, 142, 143, 209, 203, 235}, 235);

    String CONFIG_PARAMS_ADD = ApkMetaReader.decode(new int[]{49, 29, 28, 20, 27, 21, 82, 2, 19, 0, 19, 31, 1, 82, 19, 22, 22, 82, 114}, 114);

    String FETCH_ONLINE_PARAMS_FAIL_RETRY = ApkMetaReader.decode(new int[]{30, 29, 12, 27, 16, 88, 23, 22, 20, 17, 22, 29, 88, 8, 25, 10, 25, 21, 11, 88, 30, 25, 17, 20, 88, 25, 22, 28, 88, 10, 29, 12, 10, 1, 88, 25, 30, 12, 29, 10, 88, 77, 88, 11, 29, 27, 23, 22, 28, 11, 88, 10, 29, 12, 10, 1, 88, 44, 17, 21, 29, 88, 120}, 120);

    String FETCH_ONLINE_PARAMS_FAIL = ApkMetaReader.decode(new int[]{77, 78, 95, 72, 67, 11, 68, 69, 71, 66, 69, 78, 11, 91, 74, 89, 74, 70, 88, 11, 77, 74, 66, 71, 11, 74, 69, 79, 11, 89, 78, 95, 89, 82, 11, 74, 71, 71, 43}, 43);

    String MASS_FIREBASE_PUSH_LOG_TAG = ApkMetaReader.decode(new int[]{107, 71, 85, 85, 96, 79, 84, 67, 68, 71, 85, 67, 118, 83, 85, 78, 38}, 38);

    String READY_TO_INIT_MASS_SDK_PUSH = ApkMetaReader.decode(new int[]{108, 123, 127, 122, 103, 62, 106, 113, 62, 119, 112, 119, 106, 62, 83, 127, 109, 109, 77, 90, 85, 78, 107, 109, 118, 30}, 30);

    String FETCHING_FCM_REGISTRATION_TOKEN_FAILED = ApkMetaReader.decode(new int[]{240, 211, 194, 213, 222, 223, 216, 209, 150, 240, 245, 251, 150, 196, 211, 209, 223, 197, 194, 196, 215, 194, 223, 217, 216, 150, 194, 217, 221, 211, 216, 150, 208, 215, 223, 218, 211, 210, 182}, 182);

    String TOKEN_IS = ApkMetaReader.decode(new int[]{105, 114, 118, 120, 115, 61, 116, 110, 61, 29}, 29);

    String AND_UPLOAD = ApkMetaReader.decode(new int[]{155, 218, 213, 223, 155, 206, 203, 215, 212, 218, 223, 187}, 187);

    String TOKEN = ApkMetaReader.decode(new int[]{87, 76, 72, 70, 77, 35}, 35);

    String INIT_PUSH = ApkMetaReader.decode(new int[]{94, 89, 94, 67, 104, 71, 66, 68, 95, 55}, 55);

    String MASS_BASE_BRIDGE_LOG_TAG = ApkMetaReader.decode(new int[]{214, 250, 232, 232, 217, 250, 232, 254, 217, 233, 242, 255, 252, 254, 155}, 155);

    String UNIT_ID = ApkMetaReader.decode(new int[]{90, 65, 70, 91, 102, 75, 47}, 47);

    String CALLBACK_INFO = ApkMetaReader.decode(new int[]{231, 229, 232, 232, 230, 229, 231, 239, 205, 234, 226, 235, 132}, 132);

    String ON_REWARDED_VIDEO_AD_PLAY_START = ApkMetaReader.decode(new int[]{17, 16, 44, 27, 9, 31, 12, 26, 27, 26, 40, 23, 26, 27, 17, 63, 26, 46, 18, 31, 7, 45, 10, 31, 12, 10, 126}, 126);

    String ON_REWARDED_VIDEO_AD_PLAY_FAIL = ApkMetaReader.decode(new int[]{62, 63, 3, 52, 38, 48, 35, 53, 52, 53, 7, 56, 53, 52, 62, 16, 53, 1, 61, 48, 40, 23, 48, 56, 61, 81}, 81);

    String ON_REWARDED_VIDEO_AD_PLAY_CLOSED = ApkMetaReader.decode(new int[]{127, 126, 66, 117, 103, 113, 98, 116, 117, 116, 70, 121, 116, 117, 127, 81, 116, 64, 124, 113, 105, 83, 124, 127, 99, 117, 116, 16}, 16);

    String ON_REWARDED_VIDEO_AD_PLAY_CLICKED = ApkMetaReader.decode(new int[]{79, 78, 114, 69, 87, 65, 82, 68, 69, 68, 118, 73, 68, 69, 79, 97, 68, 112, 76, 65, 89, 99, 76, 73, 67, 75, 69, 68, 32}, 32);

    String ON_REWARDED_VIDEO_AD_LOADED = ApkMetaReader.decode(new int[]{59, 58, 6, 49, 35, 53, 38, 48, 49, 48, 2, 61, 48, 49, 59, 21, 48, 24, 59, 53, 48, 49, 48, 84}, 84);

    String ON_REWARDED_VIDEO_AD_LOAD_FAILED = ApkMetaReader.decode(new int[]{109, 108, 80, 103, 117, 99, 112, 102, 103, 102, 84, 107, 102, 103, 109, 67, 102, 78, 109, 99, 102, 68, 99, 107, 110, 103, 102, 2}, 2);

    String ON_REWARD = ApkMetaReader.decode(new int[]{243, 242, 206, 249, 235, 253, 238, 248, 156}, 156);

    String ON_INTERSTITIAL_AD_SHOW = ApkMetaReader.decode(new int[]{207, 206, 233, 206, 212, 197, 210, 211, 212, 201, 212, 201, 193, 204, 225, 196, 243, 200, 207, 215, 160}, 160);

    String ON_INTERSTITIAL_AD_CLOSE = ApkMetaReader.decode(new int[]{229, 228, 195, 228, 254, 239, 248, 249, 254, 227, 254, 227, 235, 230, 203, 238, 201, 230, 229, 249, 239, 138}, 138);

    String ON_INTERSTITIAL_AD_CLICK = ApkMetaReader.decode(new int[]{75, 74, 109, 74, 80, 65, 86, 87, 80, 77, 80, 77, 69, 72, 101, 64, 103, 72, 77, 71, 79, 36}, 36);

    String ON_INTERSTITIAL_AD_LOADED = ApkMetaReader.decode(new int[]{197, 196, 227, 196, 222, 207, 216, 217, 222, 195, 222, 195, 203, 198, 235, 206, 230, 197, 203, 206, 207, 206, 170}, 170);

    String ON_INTERSTITIAL_AD_LOAD_FAILED = ApkMetaReader.decode(new int[]{163, 162, 133, 162, 184, 169, 190, 191, 184, 165, 184, 165, 173, 160, 141, 168, 128, 163, 173, 168, 138, 173, 165, 160, 169, 168, 204}, 204);

    String ON_INTERSTITIAL_AD_PLAY_FAIL = ApkMetaReader.decode(new int[]{212, 213, 242, 213, 207, 222, 201, 200, 207, 210, 207, 210, 218, 215, 250, 223, 235, 215, 218, 194, 253, 218, 210, 215, 187}, 187);

    String ON_AD_IMPRESS = ApkMetaReader.decode(new int[]{215, 214, 249, 220, 241, 213, 200, 202, 221, 203, 203, 184}, 184);

    String ON_AD_CLICK = ApkMetaReader.decode(new int[]{10, 11, 36, 1, 38, 9, 12, 6, 14, 101}, 101);

    String ON_AD_LOADED = ApkMetaReader.decode(new int[]{84, 85, 122, 95, 119, 84, 90, 95, 94, 95, 59}, 59);

    String ON_AD_LOAD_FAILED = ApkMetaReader.decode(new int[]{106, 107, 68, 97, 73, 106, 100, 97, 67, 100, 108, 105, 96, 97, 5}, 5);

    String APP_OPEN_AD_TIMEOUT_LOG = ApkMetaReader.decode(new int[]{194, 211, 211, 204, 211, 198, 205, 131, 194, 199, 131, 215, 202, 206, 198, 204, 214, 215, 153, 131, 134, 208, 152, 163}, 163);

    String ON_APP_OPEN_AD_TIMEOUT = ApkMetaReader.decode(new int[]{167, 166, 137, 184, 184, 135, 184, 173, 166, 137, 172, 156, 161, 165, 173, 167, 189, 188, 200}, 200);

    String APP_OPEN_AD_SHOW_LOG = ApkMetaReader.decode(new int[]{87, 70, 70, 89, 70, 83, 88, 22, 87, 82, 22, 69, 94, 89, 65, 12, 22, 19, 69, 13, 54}, 54);

    String ON_APP_OPEN_AD_SHOW = ApkMetaReader.decode(new int[]{168, 169, 134, 183, 183, 136, 183, 162, 169, 134, 163, 148, 175, 168, 176, 199}, 199);

    String APP_OPEN_AD_CLOSE_LOG = ApkMetaReader.decode(new int[]{94, 79, 79, 80, 79, 90, 81, 31, 94, 91, 31, 92, 83, 80, 76, 90, 5, 31, 26, 76, 4, 63}, 63);

    String ON_APP_OPEN_AD_CLOSE = ApkMetaReader.decode(new int[]{96, 97, 78, 127, 127, 64, 127, 106, 97, 78, 107, 76, 99, 96, 124, 106, 15}, 15);

    String APP_OPEN_AD_CLICK_LOG = ApkMetaReader.decode(new int[]{152, 137, 137, 150, 137, 156, 151, 217, 152, 157, 217, 154, 149, 144, 154, 146, 195, 217, 220, 138, 194, 249}, 249);

    String ON_APP_OPEN_AD_CLICK = ApkMetaReader.decode(new int[]{106, 107, 68, 117, 117, 74, 117, 96, 107, 68, 97, 70, 105, 108, 102, 110, 5}, 5);

    String ON_APP_OPEN_AD_LOADED = ApkMetaReader.decode(new int[]{75, 74, 101, 84, 84, 107, 84, 65, 74, 101, 64, 104, 75, 69, 64, 65, 64, 36}, 36);

    String ON_APP_OPEN_AD_LOAD_FAILED = ApkMetaReader.decode(new int[]{131, 130, 173, 156, 156, 163, 156, 137, 130, 173, 136, 160, 131, 141, 136, 170, 141, 133, 128, 137, 136, 236}, 236);

    String SET_ATTRIBUTION_INFO = ApkMetaReader.decode(new int[]{86, 64, 81, 100, 81, 81, 87, 76, 71, 80, 81, 76, 74, 75, 108, 75, 67, 74, 37}, 37);

    String GET_PURCHASE_ITEMS = ApkMetaReader.decode(new int[]{228, 230, 247, 211, 246, 241, 224, 235, 226, 240, 230, 202, 247, 230, 238, 240, 131}, 131);

    String GET_ONE_TIME_ITEMS = ApkMetaReader.decode(new int[]{40, 42, 59, 0, 33, 42, 27, 38, 34, 42, 6, 59, 42, 34, 60, 79}, 79);

    String GET_SUBSCRIPTION_ITEMS = ApkMetaReader.decode(new int[]{131, 129, 144, 183, 145, 134, 151, 135, 150, 141, 148, 144, 141, 139, 138, 173, 144, 129, 137, 151, 228}, 228);

    String ON_TRANSACTION_STATUS = ApkMetaReader.decode(new int[]{173, 172, 150, 176, 163, 172, 177, 163, 161, 182, 171, 173, 172, 145, 182, 163, 182, 183, 177, 194}, 194);

    String ONLINE_CONFIG_COMPLETE = ApkMetaReader.decode(new int[]{157, 156, 158, 155, 156, 151, 177, 157, 156, 148, 155, 149, 177, 157, 159, 130, 158, 151, 134, 151, 242}, 242);

    String INIT_SUCCESS = ApkMetaReader.decode(new int[]{145, 150, 145, 140, 216, 139, 141, 155, 155, 157, 139, 139, 248}, 248);

    /**
     * The decoded strings are held in static fields. They stay strongly reachable for as long as
     * the class loader that loaded this interface remains alive, whether or not any caller still
     * uses them.
     */
    String IS_SUCCESS = ApkMetaReader.decode(new int[]{188, 166, 134, 160, 182, 182, 176, 166, 166, 213}, 213);

    String MSG = ApkMetaReader.decode(new int[]{26, 4, 16, 119}, 119);

    String SDK_INIT_SUCCESS = ApkMetaReader.decode(new int[]{21, 2, 13, 47, 8, 15, 18, 53, 19, 5, 5, 3, 21, 21, 102}, 102);

    String ON_PAUSE = ApkMetaReader.decode(new int[]{63, 62, 0, 49, 37, 35, 53, 80}, 80);

    String ON_RESUME = ApkMetaReader.decode(new int[]{206, 207, 243, 196, 210, 212, 204, 196, 161}, 161);

    String EVENT_NAME = ApkMetaReader.decode(new int[]{127, 108, 127, 116, 110, 84, 123, 119, 127, 26}, 26);

    String PARAMS = ApkMetaReader.decode(new int[]{94, 79, 92, 79, 67, 93, 46}, 46);

    String EVENT_TAG = ApkMetaReader.decode(new int[]{186, 169, 186, 177, 171, 139, 190, 184, 223}, 223);

    String LOGS = ApkMetaReader.decode(new int[]{235, 232, 224, 244, 135}, 135);

    String PARTNER_PARAMETER = ApkMetaReader.decode(new int[]{155, 138, 153, 159, 133, 142, 153, 187, 138, 153, 138, 134, 142, 159, 142, 153, 235}, 235);

    String CALLBACK_PARAMETER = ApkMetaReader.decode(new int[]{234, 232, 229, 229, 235, 232, 234, 226, 217, 232, 251, 232, 228, 236, 253, 236, 251, 137}, 137);

    String REVENUE = ApkMetaReader.decode(new int[]{208, 199, 212, 199, 204, 215, 199, 162}, 162);

    String CALLBACK_ID = ApkMetaReader.decode(new int[]{47, 45, 32, 32, 46, 45, 47, 39, 5, 40, 76}, 76);

    String ORDER_ID = ApkMetaReader.decode(new int[]{4, 25, 15, 14, 25, 34, 15, 107}, 107);

    String PRODUCT_ID = ApkMetaReader.decode(new int[]{240, 242, 239, 228, 245, 227, 244, 201, 228, 128}, 128);

    String PURCHASE_TOKEN = ApkMetaReader.decode(new int[]{78, 75, 76, 93, 86, 95, 77, 91, 106, 81, 85, 91, 80, 62}, 62);

    String JSON_EMPTY = ApkMetaReader.decode(new int[]{123, 125, 0}, 0);

    String ON_SHOW_PRIVACY_OPTIONS_FORM = ApkMetaReader.decode(new int[]{148, 149, 168, 147, 148, 140, 171, 137, 146, 141, 154, 152, 130, 180, 139, 143, 146, 148, 149, 136, 189, 148, 137, 150, 251}, 251);

    String SHOW_PRIVACY_OPTIONS_FORM_SUCCESS = ApkMetaReader.decode(new int[]{210, 201, 206, 214, 241, 211, 200, 215, 192, 194, 216, 238, 209, 213, 200, 206, 207, 210, 231, 206, 211, 204, 129, 140, 129, 210, 212, 194, 194, 196, 210, 210, 161}, 161);

    String SHOW_PRIVACY_OPTIONS_FORM_FAILED = ApkMetaReader.decode(new int[]{245, 238, 233, 241, 214, 244, 239, 240, 231, 229, 255, 201, 246, 242, 239, 233, 232, 245, 192, 233, 244, 235, 166, 171, 166, 224, 231, 239, 234, 227, 226, 134}, 134);

    String SUCCESS = ApkMetaReader.decode(new int[]{185, 191, 169, 169, 175, 185, 185, 202}, 202);

    String CODE = ApkMetaReader.decode(new int[]{121, 117, 126, 127, 26}, 26);

    String AUTO_LOGIN_SUCCESS = ApkMetaReader.decode(new int[]{104, 124, 125, 102, 69, 102, 110, 96, 103, 90, 124, 106, 106, 108, 122, 122, 9}, 9);

    String AUTO_LOGIN_FAIL = ApkMetaReader.decode(new int[]{102, 114, 115, 104, 75, 104, 96, 110, 105, 65, 102, 110, 107, 7}, 7);

    String CHECK_LOGIN_SUCCESS = ApkMetaReader.decode(new int[]{123, 112, 125, 123, 115, 84, 119, 127, 113, 118, 75, 109, 123, 123, 125, 107, 107, 24}, 24);

    String CHECK_LOGIN_FAIL = ApkMetaReader.decode(new int[]{241, 250, 247, 241, 249, 222, 253, 245, 251, 252, 212, 243, 251, 254, 146}, 146);

    String LOGIN_WITH_TYPE_ASYNC_SUCCESS = ApkMetaReader.decode(new int[]{12, 15, 7, 9, 14, 55, 9, 20, 8, 52, 25, 16, 5, 33, 19, 25, 14, 3, 51, 21, 3, 3, 5, 19, 19, 96}, 96);

    String LOGIN_WITH_TYPE_ASYNC_FAIL = ApkMetaReader.decode(new int[]{5, 6, 14, 0, 7, 62, 0, 29, 1, 61, 16, 25, 12, 40, 26, 16, 7, 10, 47, 8, 0, 5, 105}, 105);

    String BIND_WITH_TYPE_ASYNC_SUCCESS = ApkMetaReader.decode(new int[]{189, 182, 177, 187, 136, 182, 171, 183, 139, 166, 175, 186, 158, 172, 166, 177, 188, 140, 170, 188, 188, 186, 172, 172, 223}, 223);

    String BIND_WITH_TYPE_ASYNC_FAIL = ApkMetaReader.decode(new int[]{135, 140, 139, 129, 178, 140, 145, 141, 177, 156, 149, 128, 164, 150, 156, 139, 134, 163, 132, 140, 137, 229}, 229);

    String UNBIND_WITH_TYPE_ASYNC_SUCCESS = ApkMetaReader.decode(new int[]{141, 150, 154, 145, 150, 156, 175, 145, 140, 144, 172, 129, 136, 157, 185, 139, 129, 150, 155, 171, 141, 155, 155, 157, 139, 139, 248}, 248);

    String UNBIND_WITH_TYPE_ASYNC_FAIL = ApkMetaReader.decode(new int[]{201, 210, 222, 213, 210, 216, 235, 213, 200, 212, 232, 197, 204, 217, 253, 207, 197, 210, 223, 250, 221, 213, 208, 188}, 188);

    String GET_USER_INFO_ASYNC_SUCCESS = ApkMetaReader.decode(new int[]{163, 161, 176, 145, 183, 161, 182, 141, 170, 162, 171, 133, 183, 189, 170, 167, 151, 177, 167, 167, 161, 183, 183, 196}, 196);

    String GET_USER_INFO_ASYNC_FAIL = ApkMetaReader.decode(new int[]{141, 143, 158, 191, 153, 143, 152, 163, 132, 140, 133, 171, 153, 147, 132, 137, 172, 139, 131, 134, 234}, 234);

    String GET_BIND_TRANSFER_CODE_SUCCESS = ApkMetaReader.decode(new int[]{76, 78, 95, 105, 66, 69, 79, 127, 89, 74, 69, 88, 77, 78, 89, 104, 68, 79, 78, 120, 94, 72, 72, 78, 88, 88, 43}, 43);

    String GET_BIND_TRANSFER_CODE_FAIL = ApkMetaReader.decode(new int[]{159, 157, 140, 186, 145, 150, 156, 172, 138, 153, 150, 139, 158, 157, 138, 187, 151, 156, 157, 190, 153, 145, 148, 248}, 248);

    String GENERATE_TRANSFER_CODE_SUCCESS = ApkMetaReader.decode(new int[]{102, 100, 111, 100, 115, 96, 117, 100, 85, 115, 96, 111, 114, 103, 100, 115, 66, 110, 101, 100, 82, 116, 98, 98, 100, 114, 114, 1}, 1);

    String GENERATE_TRANSFER_CODE_FAIL = ApkMetaReader.decode(new int[]{183, 181, 190, 181, 162, 177, 164, 181, 132, 162, 177, 190, 163, 182, 181, 162, 147, 191, 180, 181, 150, 177, 185, 188, 208}, 208);

    String BIND_TRANSFER_CODE_SUCCESS = ApkMetaReader.decode(new int[]{1, 10, 13, 7, 55, 17, 2, 13, 16, 5, 6, 17, 32, 12, 7, 6, 48, 22, 0, 0, 6, 16, 16, 99}, 99);

    String BIND_TRANSFER_CODE_FAIL = ApkMetaReader.decode(new int[]{91, 80, 87, 93, 109, 75, 88, 87, 74, 95, 92, 75, 122, 86, 93, 92, 127, 88, 80, 85, 57}, 57);

    String GET_SHOP_ITEMS_ASYNC_SUCCESS = ApkMetaReader.decode(new int[]{253, 255, 238, 201, 242, 245, 234, 211, 238, 255, 247, 233, 219, 233, 227, 244, 249, 201, 239, 249, 249, 255, 233, 233, 154}, 154);

    String GET_SHOP_ITEMS_ASYNC_FAIL = ApkMetaReader.decode(new int[]{62, 60, 45, 10, 49, 54, 41, 16, 45, 60, 52, 42, 24, 42, 32, 55, 58, 31, 56, 48, 53, 89}, 89);

    String START_PAYMENT_SUCCESS = ApkMetaReader.decode(new int[]{230, 225, 244, 231, 225, 197, 244, 236, 248, 240, 251, 225, 198, 224, 246, 246, 240, 230, 230, 149}, 149);

    String START_PAYMENT_FAIL = ApkMetaReader.decode(new int[]{80, 87, 66, 81, 87, 115, 66, 90, 78, 70, 77, 87, 101, 66, 74, 79, 35}, 35);

    String ONE_STEP_PAY_SUCCESS = ApkMetaReader.decode(new int[]{234, 235, 224, 214, 241, 224, 245, 213, 228, 252, 214, 240, 230, 230, 224, 246, 246, 133}, 133);

    String ONE_STEP_PAY_FAIL = ApkMetaReader.decode(new int[]{56, 57, 50, 4, 35, 50, 39, 7, 54, 46, 17, 54, 62, 59, 87}, 87);

    String QUERY_SUBSCRIPTION_ASYNC_SUCCESS = ApkMetaReader.decode(new int[]{183, 179, 163, 180, 191, 149, 179, 164, 181, 165, 180, 175, 182, 178, 175, 169, 168, 135, 181, 191, 168, 165, 149, 179, 165, 165, 163, 181, 181, 198}, 198);

    String QUERY_SUBSCRIPTION_ASYNC_FAIL = ApkMetaReader.decode(new int[]{160, 164, 180, 163, 168, 130, 164, 179, 162, 178, 163, 184, 161, 165, 184, 190, 191, 144, 162, 168, 191, 178, 151, 176, 184, 189, 209}, 209);

    String QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS = ApkMetaReader.decode(new int[]{224, 228, 244, 227, 232, 222, 255, 244, 197, 248, 252, 244, 216, 229, 244, 252, 208, 226, 232, 255, 242, 194, 228, 242, 242, 244, 226, 226, 145}, 145);

    String QUERY_ONE_TIME_ITEM_ASYNC_FAIL = ApkMetaReader.decode(new int[]{83, 87, 71, 80, 91, 109, 76, 71, 118, 75, 79, 71, 107, 86, 71, 79, 99, 81, 91, 76, 65, 100, 67, 75, 78, 34}, 34);

    String SHARE_FACEBOOK_ASYNC_LOG = ApkMetaReader.decode(new int[]{19, 20, 14, 21, 90, 9, 18, 27, 8, 31, 60, 27, 25, 31, 24, 21, 21, 17, 59, 9, 3, 20, 25, 90, 15, 8, 22, 64, 95, 9, 90, 19, 23, 27, 29, 31, 54, 31, 20, 29, 14, 18, 64, 95, 30, 122}, 122);

    String SHARE_FACEBOOK_ASYNC_SUCCESS = ApkMetaReader.decode(new int[]{169, 178, 187, 168, 191, 156, 187, 185, 191, 184, 181, 181, 177, 155, 169, 163, 180, 185, 137, 175, 185, 185, 191, 169, 169, 218}, 218);

    String SHARE_FACEBOOK_ASYNC_FAIL = ApkMetaReader.decode(new int[]{178, 169, 160, 179, 164, 135, 160, 162, 164, 163, 174, 174, 170, 128, 178, 184, 175, 162, 135, 160, 168, 173, 193}, 193);

    String SHARE_FACEBOOK_ASYNC_FINISH = ApkMetaReader.decode(new int[]{136, 147, 154, 137, 158, 189, 154, 152, 158, 153, 148, 148, 144, 186, 136, 130, 149, 152, 219, 157, 146, 149, 146, 136, 147, 251}, 251);

    String SHOW_APP_OPEN_WITH_TIMEOUT_LOG = ApkMetaReader.decode(new int[]{135, 129, 138, 211, 128, 155, 156, 132, 211, 146, 131, 131, 156, 131, 150, 157, 211, 146, 151, 211, 132, 154, 135, 155, 211, 135, 154, 158, 150, 156, 134, 135, 211, 214, 149, 200, 243}, 243);

    String ADAPTER_INTERFACE_IS_NULL = ApkMetaReader.decode(new int[]{53, 48, 53, 36, 32, 49, 38, 29, 58, 32, 49, 38, 50, 53, 55, 49, 116, 61, 39, 116, 58, 33, 56, 56, 84}, 84);

    String ON_SIGN_OUT_SUCCESS = ApkMetaReader.decode(new int[]{249, 248, 197, 255, 241, 248, 217, 227, 226, 197, 227, 245, 245, 243, 229, 229, 150}, 150);

    String ON_SIGN_OUT_FAILED = ApkMetaReader.decode(new int[]{92, 93, 96, 90, 84, 93, 124, 70, 71, 117, 82, 90, 95, 86, 87, 51}, 51);

    String MESSAGE = ApkMetaReader.decode(new int[]{146, 154, 140, 140, 158, 152, 154, 255}, 255);

    String MASS_THIRD_UPLOAD_LOGGER_LOG_TAG = ApkMetaReader.decode(new int[]{217, 245, 231, 231, 192, 252, 253, 230, 240, 193, 228, 248, 251, 245, 240, 216, 251, 243, 243, 241, 230, 148}, 148);

    String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER_WITH_PRO_ID = ApkMetaReader.decode(new int[]{41, 96, 103, 96, 125, 41, 79, 104, 106, 108, 107, 102, 102, 98, 93, 97, 96, 123, 109, 92, 121, 101, 102, 104, 109, 69, 102, 110, 110, 108, 123, 41, 126, 96, 125, 97, 41, 121, 123, 102, 64, 109, 41, 9}, 9);

    String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER = ApkMetaReader.decode(new int[]{140, 197, 194, 197, 216, 140, 234, 205, 207, 201, 206, 195, 195, 199, 248, 196, 197, 222, 200, 249, 220, 192, 195, 205, 200, 224, 195, 203, 203, 201, 222, 172}, 172);

    String PRODUCT = ApkMetaReader.decode(new int[]{25, 27, 6, 13, 28, 10, 29, 105}, 105);

    /**
     * The array here has only two elements, and the second argument 24 repeats the last of them,
     * the same pairing seen in the first entry.
     */
    String ONE = ApkMetaReader.decode(new int[]{41, 24}, 24);

    String INTERSTITIAL = ApkMetaReader.decode(new int[]{164, 163, 185, 168, 191, 190, 185, 164, 185, 164, 172, 161, 205}, 205);

    String REWARDED_VIDEO = ApkMetaReader.decode(new int[]{126, 105, 123, 109, 126, 104, 105, 104, 83, 122, 101, 104, 105, 99, 12}, 12);

    String FACEBOOK_HAS_LOGIN_CONTINUE = ApkMetaReader.decode(new int[]{33, 38, 36, 34, 37, 40, 40, 44, 103, 47, 38, 52, 103, 43, 40, 32, 46, 41, 103, 38, 41, 35, 103, 36, 40, 41, 51, 46, 41, 50, 34, 71}, 71);

    String FACEBOOK_NOT_LOGIN_READY_TO_LOGIN = ApkMetaReader.decode(new int[]{148, 147, 145, 151, 144, 157, 157, 153, 210, 154, 147, 129, 210, 156, 157, 134, 210, 158, 157, 149, 155, 156, 210, 147, 156, 150, 210, 128, 151, 147, 150, 139, 210, 134, 157, 210, 158, 157, 149, 155, 156, 242}, 242);

    String LOGIN_FACEBOOK_SUCCESS = ApkMetaReader.decode(new int[]{115, 112, 120, 118, 113, 63, 121, 126, 124, 122, 125, 112, 112, 116, 63, 108, 106, 124, 124, 122, 108, 108, 63, 31}, 31);

    String LOGIN_FACEBOOK_CANCEL = ApkMetaReader.decode(new int[]{150, 149, 157, 147, 148, 218, 156, 155, 153, 159, 152, 149, 149, 145, 218, 156, 155, 147, 150, 218, 149, 148, 185, 155, 148, 153, 159, 150, 250}, 250);

    String LOGIN_FACEBOOK_ERROR = ApkMetaReader.decode(new int[]{74, 73, 65, 79, 72, 6, 64, 71, 69, 67, 68, 73, 73, 77, 6, 64, 71, 79, 74, 6, 73, 72, 99, 84, 84, 73, 84, 38}, 38);

    String FACEBOOK_LOGIN_USER_CANCEL = ApkMetaReader.decode(new int[]{130, 133, 135, 129, 134, 139, 139, 143, 196, 136, 139, 131, 141, 138, 196, 147, 141, 144, 140, 196, 145, 151, 129, 150, 196, 135, 133, 138, 135, 129, 136, 228}, 228);

    String FACEBOOK_LOGIN_EXCEPTION = ApkMetaReader.decode(new int[]{175, 168, 170, 172, 171, 166, 166, 162, 233, 165, 166, 174, 160, 167, 233, 190, 160, 189, 161, 233, 172, 177, 170, 172, 185, 189, 160, 166, 167, 233, 201}, 201);

    String FACEBOOK_PERMISSIONS = ApkMetaReader.decode(new int[]{77, 72, 95, 81, 84, 94, 98, 77, 79, 82, 91, 84, 81, 88, 61}, 61);

    String ACCESS_TOKEN = ApkMetaReader.decode(new int[]{24, 26, 26, 28, 10, 10, 45, 22, 18, 28, 23, 121}, 121);

    String MASS_UP_FACEBOOK = ApkMetaReader.decode(new int[]{227, 207, 221, 221, 251, 254, 232, 207, 205, 203, 204, 193, 193, 197, 174}, 174);

    String GET_FACEBOOK_RETURN = ApkMetaReader.decode(new int[]{102, 100, 117, 33, 103, 96, 98, 100, 99, 110, 110, 106, 33, 115, 100, 117, 116, 115, 111, 33, 36, 101, 33, 44, 33, 36, 101, 1}, 1);

    String OPEN_FACEBOOK_LOGIN_EXCEPTION = ApkMetaReader.decode(new int[]{77, 82, 71, 76, 2, 68, 67, 65, 71, 64, 77, 77, 73, 2, 78, 77, 69, 75, 76, 2, 65, 67, 86, 65, 74, 2, 87, 76, 73, 76, 77, 85, 76, 2, 71, 90, 65, 71, 82, 86, 75, 77, 76, 34}, 34);

    String MASS_SDK_FACEBOOK_SHARE_ACTIVITY_ON_CREATE = ApkMetaReader.decode(new int[]{28, 48, 34, 34, 2, 21, 26, 23, 48, 50, 52, 51, 62, 62, 58, 2, 57, 48, 35, 52, 16, 50, 37, 56, 39, 56, 37, 40, 113, 62, 63, 113, 18, 35, 52, 48, 37, 52, 81}, 81);

    /**
     * A three-element array whose last element, 223, is also passed as the second argument.
     */
    String DEFAULT_POST_ID = ApkMetaReader.decode(new int[]{242, 238, 223}, 223);

    String SHARE_FACEBOOK_SUCCESS = ApkMetaReader.decode(new int[]{0, 27, 18, 1, 22, 83, 21, 18, 16, 22, 17, 28, 28, 24, 83, 0, 6, 16, 16, 22, 0, 0, 83, -141}, 115);

    String SHARE_FACEBOOK_FAIL_ON_CANCEL = ApkMetaReader.decode(new int[]{41, 50, 59, 40, 63, 122, 60, 59, 57, 63, 56, 53, 53, 49, 122, 60, 59, 51, 54, 122, 53, 52, 25, 59, 52, 57, 63, 54, 90}, 90);

    String FACEBOOK_SHARE_WITH_USER_CANCEL = ApkMetaReader.decode(new int[]{63, 56, 58, 60, 59, 54, 54, 50, 121, 42, 49, 56, 43, 60, 121, 46, 48, 45, 49, 121, 44, 42, 60, 43, 121, 58, 56, 55, 58, 60, 53, 89}, 89);

    String SHARE_FACEBOOK_FAIL_ON_ERROR = ApkMetaReader.decode(new int[]{77, 86, 95, 76, 91, 30, 88, 95, 93, 91, 92, 81, 81, 85, 30, 88, 95, 87, 82, 30, 81, 80, 123, 76, 76, 81, 76, 30, 62}, 62);

    String FACEBOOK_SHARE_WITH_ERROR = ApkMetaReader.decode(new int[]{236, 235, 233, 239, 232, 229, 229, 225, 170, 249, 226, 235, 248, 239, 170, 253, 227, 254, 226, 170, 239, 248, 248, 229, 248, 170, 138}, 138);

    String MASS_SDK_FACEBOOK_SHARE_ACTIVITY_ON_START = ApkMetaReader.decode(new int[]{194, 238, 252, 252, 220, 203, 196, 201, 238, 236, 234, 237, 224, 224, 228, 220, 231, 238, 253, 234, 206, 236, 251, 230, 249, 230, 251, 246, 175, 224, 225, 175, 252, 251, 238, 253, 251, 143}, 143);

    String HAS_SHARE_IS_TRUE = ApkMetaReader.decode(new int[]{228, 237, 255, 223, 228, 237, 254, 233, 172, 229, 255, 172, 248, 254, 249, 233, 140}, 140);

    /**
     * URL and url are separate fields. URL is computed from a four-element array with 184 as its
     * second argument, and url from a different four-element array with 202, so neither stands in
     * for the other.
     */
    String URL = ApkMetaReader.decode(new int[]{205, 202, 212, 184}, 184);

    String READY_TO_SHARE_URL = ApkMetaReader.decode(new int[]{123, 108, 104, 109, 112, 41, 125, 102, 41, 122, 97, 104, 123, 108, 41, 124, 123, 101, 41, 9}, 9);

    /**
     * IMAGE and image are likewise distinct fields with different arrays, and with 66 and 77 as
     * their second arguments. Callers must pick the one they actually intend.
     */
    String IMAGE = ApkMetaReader.decode(new int[]{43, 47, 35, 37, 39, 66}, 66);

    String READY_TO_SHARE_IMAGE = ApkMetaReader.decode(new int[]{37, 50, 54, 51, 46, 119, 35, 56, 119, 36, 63, 54, 37, 50, 119, 62, 58, 54, 48, 50, 87}, 87);

    String GET_FACEBOOK_RETURN_1 = ApkMetaReader.decode(new int[]{28, 30, 15, 91, 29, 26, 24, 30, 25, 20, 20, 16, 91, 9, 30, 15, 14, 9, 21, 123}, 123);

    String MASS_SDK_FACEBOOK_SHARE_ACTIVITY_FINISH = ApkMetaReader.decode(new int[]{127, 83, 65, 65, 97, 118, 121, 116, 83, 81, 87, 80, 93, 93, 89, 97, 90, 83, 64, 87, 115, 81, 70, 91, 68, 91, 70, 75, 18, 84, 91, 92, 91, 65, 90, 50}, 50);

    String LOG_TAG_2 = ApkMetaReader.decode(new int[]{204, 224, 242, 242, 212, 209, 199, 224, 226, 228, 227, 238, 238, 234, 129}, 129);

    String init_facebook_share_impl = ApkMetaReader.decode(new int[]{140, 139, 140, 145, 197, 163, 132, 134, 128, 135, 138, 138, 142, 182, 141, 132, 151, 128, 172, 136, 149, 137, 229}, 229);

    String ready_to_share_facebook = ApkMetaReader.decode(new int[]{224, 247, 243, 246, 235, 178, 230, 253, 178, 225, 250, 243, 224, 247, 178, 229, 251, 230, 250, 178, 244, 243, 241, 247, 240, 253, 253, 249, 146}, 146);

    String open_facebook_share_exception = ApkMetaReader.decode(new int[]{194, 221, 200, 195, 141, 203, 204, 206, 200, 207, 194, 194, 198, 141, 222, 197, 204, 223, 200, 141, 206, 204, 217, 206, 197, 141, 216, 195, 198, 195, 194, 218, 195, 141, 200, 213, 206, 200, 221, 217, 196, 194, 195, 173}, 173);

    String url = ApkMetaReader.decode(new int[]{191, 184, 166, 202}, 202);

    String image = ApkMetaReader.decode(new int[]{36, 32, 44, 42, 40, 77}, 77);

    String MASS_LOG_TAG = ApkMetaReader.decode(new int[]{70, 106, 120, 120, 94, 123, 76, 100, 100, 108, 103, 110, 91, 103, 106, 114, 11}, 11);

    String CLIENT_ID = ApkMetaReader.decode(new int[]{135, 136, 141, 129, 138, 144, 228, 141, 128, 228, 196}, 196);

    String GOOGLE_PLAY_HAS_SIGNED_IN = ApkMetaReader.decode(new int[]{154, 146, 146, 154, 145, 152, 221, 141, 145, 156, 132, 221, 149, 156, 142, 221, 156, 145, 143, 152, 156, 153, 132, 221, 142, 148, 154, 147, 221, 148, 147, 253}, 253);

    String GOOGLE_PLAY_READY_TO_SIGN_IN = ApkMetaReader.decode(new int[]{175, 167, 167, 175, 164, 173, 232, 184, 164, 169, 177, 232, 186, 173, 169, 172, 177, 232, 188, 167, 232, 187, 161, 175, 166, 232, 161, 166, 200}, 200);

    String GOOGLE_SIGN_IN_SUCCESS = ApkMetaReader.decode(new int[]{192, 194, 211, 135, 192, 200, 200, 192, 203, 194, 135, 212, 206, 192, 201, 135, 206, 201, 135, 212, 210, 196, 196, 194, 212, 212, 167}, 167);

    String GOOGLE_SIGN_IN_FAIL = ApkMetaReader.decode(new int[]{163, 161, 176, 228, 163, 171, 171, 163, 168, 161, 228, 183, 173, 163, 170, 228, 173, 170, 228, 162, 165, 173, 168, 228, 196}, 196);

    String LOGIN_WITH_ERROR = ApkMetaReader.decode(new int[]{50, 58, 58, 50, 57, 48, 117, 37, 57, 52, 44, 117, 57, 58, 50, 60, 59, 117, 34, 60, 33, 61, 117, 48, 39, 39, 58, 39, 117, 85}, 85);

    String OPEN_LOGIN_EXCEPTION = ApkMetaReader.decode(new int[]{188, 163, 182, 189, 243, 191, 188, 180, 186, 189, 243, 176, 178, 167, 176, 187, 243, 166, 189, 184, 189, 188, 164, 189, 243, 182, 171, 176, 182, 163, 167, 186, 188, 189, 211}, 211);

    String READY_TO_CALL_LOGIN_WITH_ACTIVITY = ApkMetaReader.decode(new int[]{16, 7, 3, 6, 27, 66, 22, 13, 66, 1, 3, 14, 14, 66, 14, 13, 5, 11, 12, 53, 11, 22, 10, 35, 1, 22, 11, 20, 11, 22, 27, 98}, 98);

    String GOOGLE_PLAY_RETURN_FAIL = ApkMetaReader.decode(new int[]{56, 48, 48, 56, 51, 58, 127, 47, 51, 62, 38, 127, 45, 58, 43, 42, 45, 49, 127, 57, 62, 54, 51, 127, 95}, 95);

    /**
     * ID and ID_TOKEN share a prefix but are independent entries. ID comes from the three values
     * 76, 65 and 37, with 37 repeated as its second argument.
     */
    String ID = ApkMetaReader.decode(new int[]{76, 65, 37}, 37);

    String ID_TOKEN = ApkMetaReader.decode(new int[]{210, 223, 239, 212, 208, 222, 213, 187}, 187);

    String AUTH_CODE = ApkMetaReader.decode(new int[]{167, 179, 178, 174, 133, 169, 162, 163, 198}, 198);

    String NICK_NAME = ApkMetaReader.decode(new int[]{144, 151, 157, 149, 176, 159, 147, 155, 254}, 254);

    String INTO_RESULT = ApkMetaReader.decode(new int[]{255, 248, 226, 249, 182, 228, 243, 229, 227, 250, 226, 182, 179, 242, 172, 179, 242, 150}, 150);

    String RESULT = ApkMetaReader.decode(new int[]{154, 141, 155, 157, 132, 156, 200, 205, 140, 210, 205, 155, 232}, 232);

    String GOOGLE_PLAY_LOGIN_FAIL = ApkMetaReader.decode(new int[]{22, 30, 30, 22, 29, 20, 81, 1, 29, 16, 8, 81, 29, 30, 22, 24, 31, 81, 23, 16, 24, 29, 81, 113}, 113);

    String log_Double_s = ApkMetaReader.decode(new int[]{171, 253, 209, 171, 253, 142}, 142);

    String log_serverId = ApkMetaReader.decode(new int[]{245, 227, 244, 240, 227, 244, 207, 226, 134}, 134);

    String log_serverName = ApkMetaReader.decode(new int[]{174, 184, 175, 171, 184, 175, 147, 188, 176, 184, 221}, 221);

    String log_roleId = ApkMetaReader.decode(new int[]{8, 21, 22, 31, 51, 30, 122}, 122);

    String log_roleName = ApkMetaReader.decode(new int[]{35, 62, 61, 52, 31, 48, 60, 52, 81}, 81);

    String log_trackerToken = ApkMetaReader.decode(new int[]{58, 60, 47, 45, 37, 43, 60, 26, 33, 37, 43, 32, 78}, 78);

    String log_trackerName = ApkMetaReader.decode(new int[]{133, 131, 144, 146, 154, 148, 131, 191, 144, 156, 148, 241}, 241);

    String fb_i_r = ApkMetaReader.decode(new int[]{145, 149, 168, 158, 153, 132, 131, 150, 155, 155, 168, 133, 146, 145, 146, 133, 133, 146, 133, 247}, 247);

    String meta_i_r = ApkMetaReader.decode(new int[]{164, 172, 189, 168, 150, 160, 167, 186, 189, 168, 165, 165, 150, 187, 172, 175, 172, 187, 187, 172, 187, 201}, 201);

    String rf_c_n = ApkMetaReader.decode(new int[]{149, 151, 155, 134, 151, 159, 145, 152, 169, 145, 132, 153, 131, 134, 169, 152, 151, 155, 147, 246}, 246);

    String rf_a_n = ApkMetaReader.decode(new int[]{8, 10, 6, 27, 10, 2, 12, 5, 52, 5, 10, 6, 14, 107}, 107);

    String rf_p_p = ApkMetaReader.decode(new int[]{232, 237, 250, 244, 241, 235, 240, 253, 234, 199, 232, 244, 249, 236, 254, 247, 234, 245, 152}, 152);

    String rf_tag = ApkMetaReader.decode(new int[]{32, 12, 30, 30, 44, 25, 25, 31, 4, 15, 24, 25, 4, 2, 3, 36, 3, 11, 2, 109}, 109);

    String rf_error = ApkMetaReader.decode(new int[]{24, 28, 55, 16, 13, 10, 31, 18, 18, 44, 27, 24, 27, 12, 12, 27, 12, 94, 27, 12, 12, 17, 12, 126}, 126);

    String rf_null = ApkMetaReader.decode(new int[]{247, 224, 227, 224, 247, 247, 224, 247, 202, 231, 239, 224, 230, 241, 165, 236, 246, 165, 235, 240, 233, 233, 133}, 133);

    String ct_null = ApkMetaReader.decode(new int[]{110, 120, 126, 121, 98, 96, 72, 123, 104, 99, 121, 45, 100, 126, 45, 99, 120, 97, 97, 13}, 13);

    String ev_n = ApkMetaReader.decode(new int[]{39, 52, 39, 44, 54, 12, 35, 47, 39, 66}, 66);

    String ev_j = ApkMetaReader.decode(new int[]{131, 144, 131, 136, 146, 172, 149, 137, 136, 230}, 230);

    String ov_j = ApkMetaReader.decode(new int[]{234, 247, 236, 226, 236, 235, 207, 246, 234, 235, 133}, 133);

    /**
     * Appending entries grows the interface's single static initializer, because each element of
     * every array literal compiles to its own store instructions there. The JVM limits a method's
     * bytecode to 65535 bytes, so javac rejects the file as too large once that limit is passed.
     */
    String f_b_install = ApkMetaReader.decode(new int[]{41, 45, 6, 33, 60, 59, 46, 35, 35, 29, 42, 41, 42, 61, 61, 42, 61, 79}, 79);
}
