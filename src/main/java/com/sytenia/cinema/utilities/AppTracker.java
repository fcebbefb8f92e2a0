/*
 * Turns app interaction events into Firebase Analytics log calls that share a fixed set of bundle
 * keys. A caller passes an analytics instance, a CategoryEvent, a code-label string from the
 * constants here and an error-code string to logEvent. logEvent uses the code label as the event
 * name and gets its Bundle from getEvent, which switches on the category to one private builder.
 * Most builders then switch on the code label to add action, label and label_vi values from
 * private constants, and add error details by a rule that differs per category. A second logEvent
 * overload skips that mapping, and the only mutable shared state is the lazily cached
 * FirebaseAnalytics instance.
 */
package com.sytenia.cinema.utilities;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Every member is static, so nothing depends on an instance. The LABEL_VI_ and CODE_LABEL_
 * constants are mostly public, so other classes can pass them, while the ACTION_ and LABEL_ values
 * are private and reach a bundle only through the builders. A code label does two jobs: logEvent
 * sends it unchanged as the Firebase event name, and the category builder uses it as the switch
 * key that picks the remaining values. Most code labels read category_action_label, for example
 * booking_seat_3seat, which the booking builder maps to action seat and label 3seat.
 */
public class AppTracker {

    /**
     * Selects which private builder getEvent runs. Every builder except the notification one
     * writes the constructor string under the category key, and the five-argument logEvent writes
     * it for all ten constants. Adding a constant here also needs a matching case in getEvent,
     * otherwise that category gets an empty bundle.
     */
    public enum CategoryEvent {
        /**
         * Its builder puts an error code other than "1" under error_code and stores "1" under a
         * parameter key, so every booking bundle carries exactly one of the two.
         */
        CATEGORY_BOOKING("booking"),
        /**
         * Its builder maps only schedule_maintab_open to label fields; any other label logged with
         * this category still produces an event, but with only category and, when the code is not
         * "1", error_code.
         */
        CATEGORY_SCHEDULE("schedule"),
        /**
         * This is the only category value in camel case; the other nine are single lower-case
         * words, so report filters must match movieDetail exactly.
         */
        CATEGORY_MOVIE_DETAIL("movieDetail"),
        /**
         * As with schedule, its builder has one mapped label, theater_maintab_open; theater_date_,
         * theater_showtime_ and theater_detail_ labels get only the category and error fields.
         */
        CATEGORY_THEATER("theater"),
        /**
         * Login and registration events use this category. profile_edit_failed is declared among
         * the user constants but matched only by the profile builder, so it gets its label fields
         * only when logged with CATEGORY_PROFILE.
         */
        CATEGORY_USER("user"),
        /**
         * Its builder copies the error code under a parameter key for every event, "1" included,
         * and never writes error_code; because putString accepts null, a null code does not throw
         * on this path.
         */
        CATEGORY_PROFILE("profile"),
        /**
         * Its builder covers the news, characters and comments screens; movies_maintab_open is not
         * among its cases.
         */
        CATEGORY_MOVIES("movies"),
        /**
         * Both picker families send the same label_vi text, LABEL_VI_LOCATION_PICKER, so only the
         * action value, location or cinema, separates them in the data.
         */
        CATEGORY_PICKER("picker"),
        /**
         * Its builder adds no category name, action, label or label_vi, only error_code when the
         * code is not "1"; the five-argument logEvent is the only path that writes notification
         * under the category key.
         */
        CATEGORY_NOTIFICATION("notification"),
        /**
         * Its builder maps the onboard popup, promotion, hot-new and banner events; home_coming_,
         * home_showing_ and home_allscreen_ labels reach its default branch.
         */
        CATEGORY_HOME("home");

        /**
         * Read directly by the outer class's builders and by logEvent, which Java allows for a
         * private member of a nested type. It is set once in the constructor and never reassigned
         * in this class.
         */
        private String categoryName;

        /**
         * Runs once for each constant when the enum is initialised; the argument is the exact text
         * later stored under the category key, for example "movieDetail" for
         * CATEGORY_MOVIE_DETAIL.
         */
        CategoryEvent(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    /**
     * Filled on the first call to getFireBaseAnalyticsInstance and never cleared. The two logEvent
     * overloads do not read it, because their parameter of the same name shadows it, so callers
     * must fetch an instance and pass it in.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Together with the action, label, label_vi, request_api and error_code keys nearby, these
     * names make up the bundle schema. The builders write category, action, label and label_vi,
     * request_api comes only from the five-argument logEvent, and the parameter key used by two
     * builders is a literal rather than one of these constants.
     */
    private static final String CATEGORY = "category";

    private static final String ACTION = "action";

    private static final String LABEL = "label";

    private static final String VALUE = "value";

    /**
     * Written only by the five-argument logEvent, from its requestApi argument, which is not
     * checked; no builder reached through getEvent writes this key.
     */
    private static final String REQUEST_API = "request_api";

    /**
     * Both overloads write this key. The string builders skip it when the code equals "1", the
     * profile builder never writes it, and the int overload always writes it.
     */
    private static final String ERROR_CODE = "error_code";

    /**
     * Carries a human-readable screen text from the LABEL_VI_ constants, mostly Vietnamese, beside
     * the short English label value; many code labels share one text, so this key groups events by
     * screen.
     */
    private static final String LABEL_VI = "label_vi";

    //---------------------------------action-------------------------------------------------------
    /**
     * Maintab
     */
    private static final String ACTION_MAIN_TAB = "maintab";

    /**
     * Used only by the three home banner cases. The home builder pairs each of its four actions
     * (popuponboard, promotion, hotnew, banner) with its own LABEL_VI_HOME_ text and with labels
     * show, detail or back, plus close1 and close2 for the onboard popup.
     */
    private static final String ACTION_BANNER = "banner";

    private static final String ACTION_THEATER = "theater";

    /**
     * Set for the six ticket cases in the booking builder: four push-result labels that share
     * LABEL_VI_BOOKING_TICKET_PUSH, and two detail labels that each have their own text, so the
     * action alone cannot tell push events from detail events.
     */
    private static final String ACTION_TICKET = "ticket";

    /**
     * Every movieDetail_info_ case in the movieDetail builder uses this action, with
     * LABEL_VI_MOVIE_DETAIL as its text; only the label key (open, back, actor, gallery and so on)
     * separates those eleven events.
     */
    private static final String ACTION_INFO = "info";

    /**
     * Used only by movieDetail_schedule_open in the movieDetail builder. The schedule category's
     * own mapped event uses the maintab action instead.
     */
    private static final String ACTION_SCHEDULE = "schedule";

    private static final String ACTION_HOTNEW = "hotnew";

    /**
     * Holds the same text as LABEL_CINEMA. picker_cinema_ events put it under the action key,
     * while picker_location_cinema puts cinema under the label key with action location, so a
     * report must check which key holds the value.
     */
    private static final String ACTION_CINEMA = "cinema";

    private static final String ACTION_FILM = "film";

    /**
     * Every booking_seat_ case uses this action together with LABEL_VI_BOOKING_SEAT; seat counts,
     * next steps, zoom and error labels are told apart only by the label key.
     */
    private static final String ACTION_SEAT = "seat";

    /**
     * popup onboard
     */
    private static final String ACTION_POPUPONBOARD = "popuponboard";

    /**
     * Banner khuyến mãi
     */
    private static final String ACTION_PROMOTION = "promotion";

    private static final String ACTION_COMING = "coming";

    private static final String ACTION_SHOWING = "showing";

    /**
     * Holds the same text as LABEL_DETAIL. The movieDetail builder uses it as the action for
     * detail_open and the four subscribe and unsubscribe cases, so an event can carry detail in
     * both keys without ambiguity.
     */
    private static final String ACTION_DETAIL = "detail";

    /**
     * Shared by two categories: the movies builder uses it for the news sub-tab and article
     * events, and the movieDetail builder uses it for movieDetail_news_open and
     * movieDetail_news_detail. The category key keeps the two groups apart.
     */
    private static final String ACTION_NEWS = "news";

    /**
     * Used by the top-result and other-result cases of the movieDetail builder. The theater
     * showtime constants with the same trailing words are not matched by the theater builder.
     */
    private static final String ACTION_SHOWTIME = "showtime";

    private static final String ACTION_COMMENTS = "comments";

    private static final String ACTION_CHARACTERS = "characters";

    /**
     * Paired with labels today and otherDay in the movieDetail builder. theater_date_today and
     * theater_date_otherDay reach the theater builder's default branch and never receive it.
     */
    private static final String ACTION_DATE = "date";

    /**
     * All five picker_location_ cases use this action; the label then names where the picker led
     * (detailShowing, detailComing, cinema, home, filmfull).
     */
    private static final String ACTION_LOCATION = "location";

    /**
     * Shared by the edit-profile show, success and failed events, including the failed one whose
     * constant, CODE_LABEL_USER_PROFILE_EDIT_FAILED, sits in the user section but is matched by
     * the profile builder.
     */
    private static final String ACTION_EDIT = "edit";

    /**
     * Used by the search-package show, detail, scrollUp and scrollDown cases.
     * profile_search_listPackage is filed under the reward action instead, so it does not appear
     * under this action.
     */
    private static final String ACTION_SEARCH_PACKAGE = "searchPackage";

    /**
     * The four listNotif cases (show, detail, scrollUp, scrollDown) use this action with
     * LABEL_VI_PROFILE_LIST_NOTIF.
     */
    private static final String ACTION_LISTNOTIF = "listNotif";

    /**
     * The sent value is changePass; the change-password show, success and failed cases in the
     * profile builder use it.
     */
    private static final String ACTION_CHANEPASS = "changePass";

    /**
     * Used by the change-email show, resend, success and failed cases; success and failed labels
     * are shared with other profile groups, so this action is what marks them as email events.
     */
    private static final String ACTION_CHANGEEMAIL = "changeEmail";

    /**
     * Every case in the user builder except user_maintab_open writes this action, even though
     * those events carry the category user rather than profile.
     */
    private static final String ACTION_PROFILE = "profile";

    /**
     * The seven setting cases (show, language, location and notification toggles) use this action
     * with LABEL_VI_PROFILE_SETTING.
     */
    private static final String ACTION_SETTING = "setting";

    /**
     * The widest profile action: besides reward events, the profile builder files update-CCCD,
     * package confirm-payment, both package lists and subscription usage under it, all with
     * LABEL_VI_PROFILE_REWARD.
     */
    private static final String ACTION_REWARD = "reward";

    /**
     * Used by the barcode and qr cases, each with LABEL_VI_PROFILE_MEMBER.
     */
    private static final String ACTION_MEMBER = "member";

    /**
     * Every booking_combo_ case writes this action with LABEL_VI_BOOKING_COMBO.
     */
    private static final String ACTION_COMBO = "combo";

    /**
     * Every booking_voucher_ case writes this action with LABEL_VI_BOOKING_VOUCHER.
     */
    private static final String ACTION_VOUCHER = "voucher";

    /**
     * Every booking_payment_ case that has a mapping writes this action, while its label_vi
     * changes with the screen: payment page, success screen, fail screen, waiting dialog or
     * gateway.
     */
    private static final String ACTION_PAYMENT = "payment";

    /**
     * Pairs with labels popupSuccess and popupFailed, which the voucher cases also use, so the
     * action value is what separates a point-stars popup from a voucher popup.
     */
    private static final String ACTION_POINT_STARS = "pointStars";

    private static final String ACTION_HISTORY = "history";

    private static final String ACTION_FORCEU = "forceU";

    //---------------------------------end action-------------------------------------------------------

    //---------------------------------label-------------------------------------------------------

    /**
     * label: tab
     */
    private static final String LABEL_TAB = "tab";

    /**
     * label: detail
     */
    private static final String LABEL_DETAIL = "detail";

    /**
     * The value is tapitemList, and booking_combo_tapitemList maps to it.
     */
    private static final String LABEL_TAPITEM = "tapitemList";

    /**
     * label: mở tab
     */
    private static final String LABEL_OPEN = "open";

    /**
     * With LABEL_SCROLLDOWN it is used by the listNotif, history and search-package cases of the
     * profile builder; the home coming and showing scroll constants are not matched.
     */
    private static final String LABEL_SCROLLUP = "scrollUp";

    private static final String LABEL_SCROLLDOWN = "scrollDown";

    /**
     * With LABEL_PLUS, the label for the combo quantity buttons booking_combo_minus and
     * booking_combo_plus.
     */
    private static final String LABEL_MINUS = "minus";

    /**
     * back4 and back3, along with back2 and back, are the four combo-page back labels; all four
     * share the combo action and text, so the digit in the label is the only difference.
     */
    private static final String LABEL_BACK4 = "back4";

    private static final String LABEL_BACK3 = "back3";

    /**
     * Sent for booking_combo_other only.
     */
    private static final String LABEL_OTHER = "other";

    /**
     * Mapped from booking_combo_removeVoucher, which is a combo-page event rather than a
     * voucher-page one, so it carries the combo action and text.
     */
    private static final String LABEL_REMOVEVOUCHER = "removeVoucher";

    /**
     * Sent as defaultOption for booking_payment_defaultOption, with the payment page text.
     */
    private static final String LABEL_DEFAULTOPT = "defaultOption";

    /**
     * killDialog and homeApp are payment-page labels that use LABEL_VI_BOOKING_PAYMENT, not the
     * waiting-dialog text.
     */
    private static final String LABEL_KILLDIALOG = "killDialog";

    private static final String LABEL_HOMEAPP = "homeApp";

    /**
     * errorCombo, okRemove and closeRemove are combo-page labels only.
     */
    private static final String LABEL_ERRORCOMBO = "errorCombo";

    private static final String LABEL_OKREMOVE = "okRemove";

    private static final String LABEL_CLOSEREMOVE = "closeRemove";

    /**
     * registerLogin is sent with the register-screen text, while loginRegister is sent with the
     * login-screen text; the two names mirror each other.
     */
    private static final String LABEL_REGISTERLOGIN = "registerLogin";

    private static final String LABEL_LOGINREGISTER = "loginRegister";

    /**
     * These login labels and the register labels below are each used by exactly one user case; the
     * event name keeps the full user_profile_ prefix.
     */
    private static final String LABEL_LOGINFAILED = "loginFailed";

    private static final String LABEL_LOGINSUCCESS = "loginSuccess";

    private static final String LABEL_LOGINSHOW = "loginShow";

    private static final String LABEL_LOGINEXIT = "loginExit";

    private static final String LABEL_LOGINBUTTON = "loginButton";

    /**
     * The value is login; it is sent for user_profile_login with the login-screen text.
     */
    private static final String LABEL_LOGIN = "login";

    /**
     * moviedetail and, further on, cinemadetail are seat-page labels sent for
     * booking_seat_moviedetail and booking_seat_cinemadetail.
     */
    private static final String LABEL_MOVIEDETAIL = "moviedetail";

    /**
     * label: rạp
     */
    private static final String LABEL_CINEMA = "cinema";

    /**
     * Used only by picker_location_filmfull.
     */
    private static final String LABEL_FILMFULL = "filmfull";

    /**
     * label: popup Onboard
     */
    private static final String LABEL_CLOSE1 = "close1";

    /**
     * label: popup Onboard
     */
    private static final String LABEL_CLOSE2 = "close2";

    /**
     * label: detailShowing
     */
    private static final String LABEL_DETAILSHOWING = "detailShowing";

    /**
     * label: detailComing
     */
    private static final String LABEL_DETAILCOMING = "detailComing";

    /**
     * label: back
     */
    private static final String LABEL_BACK = "back";

    /**
     * label: home
     */
    private static final String LABEL_HOME = "home";

    /**
     * onLocation, offLocation, onNotif and offNotif are setting-toggle labels; each of them, like
     * langEN and langVI, has exactly one setting case.
     */
    private static final String LABEL_ONLOCATION = "onLocation";

    private static final String LABEL_OFFLOCATION = "offLocation";

    private static final String LABEL_ONNOTIF = "onNotif";

    private static final String LABEL_OFFNOTIF = "offNotif";

    private static final String LABEL_LANGEN = "langEN";

    /**
     * detailG1, detailG0, detailVUI, buttonVUI, redeemButtonG and redeemButton are reward labels,
     * all sent with the reward action and LABEL_VI_PROFILE_REWARD.
     */
    private static final String LABEL_DETAILG1 = "detailG1";

    private static final String LABEL_LANGVI = "langVI";

    private static final String LABEL_REDEEMBUTTONG = "redeemButtonG";

    private static final String LABEL_DETAILVUI = "detailVUI";

    private static final String LABEL_DETAILG0 = "detailG0";

    private static final String LABEL_BUTTONVUI = "buttonVUI";

    private static final String LABEL_REDEEMBUTTON = "redeemButton";

    /**
     * Sent for profile_package_confirmPayment, which the profile builder files under the reward
     * action.
     */
    private static final String LABEL_CONFIRMPAYMENT = "confirmPayment";

    /**
     * Sent as the label for profile_number_ticket_subscription, so the label value does not echo
     * the event name.
     */
    private static final String LABEL_SUBSCRIPTIONUSING = "subscriptionUsing";

    /**
     * label: phyBack
     */
    private static final String LABEL_PHYBACK = "phyBack";

    /**
     * Value backPhysical, sent for movieDetail_info_backPhysical. theater_detail_physicalBack uses
     * a different word order and has no theater case.
     */
    private static final String LABEL_BACKPHYSCICAL = "backPhysical";

    /**
     * Sent for profile_update_cccd, under the reward action.
     */
    private static final String LABEL_UPDATECCCD = "updateCCCD";

    /**
     * closeDialog, closeDialogC, cancelOrderD and dialogCancel are the four labels sent with
     * LABEL_VI_DIALOG_WATING_PROCESSING.
     */
    private static final String LABEL_CLOSEDIALOG = "closeDialog";

    private static final String LABEL_CLOSEDIALOGC = "closeDialogC";

    /**
     * Sent for booking_payment_popupAge; confirmAge and rejectAge are the two related labels.
     */
    private static final String LABEL_POPUPAGE = "popupAge";

    private static final String LABEL_CANCELORDERD = "cancelOrderD";

    private static final String LABEL_DIALOGCANCEL = "dialogCancel";

    /**
     * Sent for profile_reward_history under the reward action. ACTION_HISTORY holds the same text,
     * used as the action for the transaction-history cases.
     */
    private static final String LABEL_HISTORY = "history";

    /**
     * The values are listMyPackage and listSearchPackage, with the words in a different order from
     * the code labels profile_my_listPackage and profile_search_listPackage.
     */
    private static final String LABEL_MY_LISTPACKAGE = "listMyPackage";

    private static final String LABEL_SEARCH_LISTPACKAGE = "listSearchPackage";

    /**
     * Sent for booking_voucher_OffFlash; the code label keeps its capital O while this label is
     * offFlash.
     */
    private static final String LABEL_OFFFLASH = "offFlash";

    /**
     * today and otherDay are used only by the movieDetail date cases.
     */
    private static final String LABEL_TODAY = "today";

    private static final String LABEL_OTHERDAY = "otherDay";

    /**
     * label: quét voucher
     */
    private static final String LABEL_SCANNER = "scanner";

    /**
     * scanner, flashScan, addNew, remove and validate are voucher-page labels, all sent with the
     * voucher action and text.
     */
    private static final String LABEL_FLASHSCAN = "flashScan";

    /**
     * label: thêm voucher mới
     */
    private static final String LABEL_ADDNEW = "addNew";

    /**
     * label: xóa voucher
     */
    private static final String LABEL_REMOVE = "remove";

    /**
     * label: validate voucher
     */
    private static final String LABEL_VALIDATE = "validate";

    /**
     * Sent for profile_reward_listReward.
     */
    private static final String LABEL_LISTREWARD = "listReward";

    /**
     * next4, next3 and next2, along with next, are seat-page step labels. next3 is also sent by
     * booking_combo_next and next by booking_payment_next; the action keeps the three pages apart.
     */
    private static final String LABEL_NEXT4 = "next4";

    private static final String LABEL_NEXT3 = "next3";

    private static final String LABEL_NEXT = "next";

    private static final String LABEL_NEXT2 = "next2";

    /**
     * Sent only by booking_combo_removeCombo.
     */
    private static final String LABEL_REMOVECOMBO = "removeCombo";

    private static final String LABEL_CINEMADETAIL = "cinemadetail";

    private static final String LABEL_PLUS = "plus";

    /**
     * Sent for booking_payment_errorPayment with the payment page text.
     */
    private static final String LABEL_ERRORPAYMENT = "errorPayment";

    /**
     * With agreeRemove, a voucher-removal label; cancelRemove and agreeRemove are voucher events,
     * while okRemove and closeRemove belong to the combo page.
     */
    private static final String LABEL_CANCELREMOVE = "cancelRemove";

    /**
     * showtimes, errorBooking and expiredTime are seat-page labels.
     */
    private static final String LABEL_SHOWTIMES = "showtimes";

    private static final String LABEL_ERRORBOOKING = "errorBooking";

    private static final String LABEL_EXPIREDTIME = "expiredTime";

    /**
     * Sent for booking_voucher_finishAdd.
     */
    private static final String LABEL_FINISHADD = "finishAdd";

    /**
     * selected is the combo-page label; select and unselect are the seat-page labels.
     */
    private static final String LABEL_SELECTED = "selected";

    /**
     * proceed2, proceed3 and processing are payment-page labels that use LABEL_VI_BOOKING_PAYMENT.
     */
    private static final String LABEL_PROCEED2 = "proceed2";

    private static final String LABEL_PROCEED3 = "proceed3";

    private static final String LABEL_PROCESSING = "processing";

    private static final String LABEL_SELECT = "select";

    private static final String LABEL_UNSELECT = "unselect";

    /**
     * Shared by four profile cases (change email, change password, edit profile and reward); only
     * the action separates them. failedG is used by the reward group alone.
     */
    private static final String LABEL_FAILED = "failed";

    private static final String LABEL_FAILEDG = "failedG";

    /**
     * comment, expandInfo, playVideo, director, actor and lessInfo are movieDetail info labels,
     * all under the info action.
     */
    private static final String LABEL_COMMENT = "comment";

    private static final String LABEL_EXPANDINFO = "expandInfo";

    private static final String LABEL_PLAYVIDEO = "playVideo";

    /**
     * Sent for both movies_news_share and movies_comments_share; the action, news or comments,
     * tells them apart.
     */
    private static final String LABEL_SHARE = "share";

    private static final String LABEL_DIRECTOR = "director";

    private static final String LABEL_ACTOR = "actor";

    private static final String LABEL_LESSINFO = "lessInfo";

    /**
     * The four push labels share LABEL_VI_BOOKING_TICKET_PUSH and the ticket action.
     */
    private static final String LABEL_PUSHSUCESS = "pushSuccess";

    private static final String LABEL_PUSHFVOUCHER = "pushFVoucher";

    private static final String LABEL_PUSHFCASH = "pushFCash";

    private static final String LABEL_PUSHFAILED = "pushFailed";

    /**
     * Sent for booking_payment_proceedVoucher, with the payment page text.
     */
    private static final String LABEL_PROCEEDVOUCHER = "proceedVoucher";

    /**
     * Sent with its capital letters; OnePay, Momo and ZaloPay are the payment-option labels, each
     * with one payment case.
     */
    private static final String LABEL_ONEPAY = "OnePay";

    /**
     * confirmAge and rejectAge are sent with the payment page text, like popupAge.
     */
    private static final String LABEL_CONFIRMAGE = "confirmAge";

    private static final String LABEL_REJECTAGE = "rejectAge";

    /**
     * screenSuccess is sent with LABEL_VI_PAYMENT_SUCCESS and screenFail with
     * LABEL_VI_PAYMENT_FAIL.
     */
    private static final String LABEL_SCREENSUCCESS = "screenSuccess";

    /**
     * installVNPay, installMomo and installZaloPay are payment-page labels with the payment page
     * text.
     */
    private static final String LABEL_INSTALLVNPAY= "installVNPay";

    /**
     * slideLeft and slideRight are sent only for the combo-page slide events.
     */
    private static final String LABEL_SLIDELEFT= "slideLeft";

    private static final String LABEL_SLIDERIGHT= "slideRight";

    private static final String LABEL_SCREENFAIL= "screenFail";

    private static final String LABEL_INSTALLMOMO= "installMomo";

    /**
     * The F labels (phyBackF, killAppF, closeScreenF) are sent with LABEL_VI_PAYMENT_FAIL and the
     * S labels with LABEL_VI_PAYMENT_SUCCESS; plain phyBack uses the payment page text.
     */
    private static final String LABEL_PHYBACKF= "phyBackF";

    private static final String LABEL_PHYBACKS= "phyBackS";

    private static final String LABEL_KILLAPPF= "killAppF";

    private static final String LABEL_KILLAPPS= "killAppS";

    private static final String LABEL_INSTALLZALOPAY= "installZaloPay";

    /**
     * Sent for booking_payment_wakeUp.
     */
    private static final String LABEL_WAKEUP= "wakeUp";

    /**
     * hotline, email, FAQ and logout are the four profile main-tab labels, each sent with
     * LABEL_VI_PROFILE_MAINTAB and the maintab action.
     */
    private static final String LABEL_HOTLINE= "hotline";

    private static final String LABEL_EMAIL= "email";

    private static final String LABEL_FAQ= "FAQ";

    private static final String LABEL_LOGOUT= "logout";

    private static final String LABEL_MOMO= "Momo";

    private static final String LABEL_ZALOPAY= "ZaloPay";

    /**
     * 1combo to 4combo are combo-page labels. Their values start with a digit, which is allowed
     * here because they are parameter values, not event names.
     */
    private static final String LABEL_1COMBO = "1combo";

    private static final String LABEL_2COMBO = "2combo";

    private static final String LABEL_3COMBO = "3combo";

    private static final String LABEL_4COMBO = "4combo";

    /**
     * 1seat to 8seat cover the eight seat-count cases in the booking builder; there is no label
     * above 8seat.
     */
    private static final String LABEL_1SEAT = "1seat";

    private static final String LABEL_2SEAT = "2seat";

    private static final String LABEL_3SEAT = "3seat";

    private static final String LABEL_4SEAT = "4seat";

    private static final String LABEL_5SEAT = "5seat";

    private static final String LABEL_6SEAT = "6seat";

    private static final String LABEL_7SEAT = "7seat";

    private static final String LABEL_8SEAT = "8seat";

    /**
     * Sent for booking_voucher_agreeRemove.
     */
    private static final String LABEL_AGREEREMOVE = "agreeRemove";

    /**
     * back2 belongs to the combo page, alongside back, back3 and back4.
     */
    private static final String LABEL_BACK2 = "back2";

    /**
     * barcode and qr are the two member-code labels.
     */
    private static final String LABEL_BARCODE = "barcode";

    /**
     * Sent for movieDetail_info_behindScene under the info action.
     */
    private static final String LABEL_BEHINDSCENE = "behindScene";

    /**
     * Sent for both movies_news_buyTicket and movies_comments_buyTicket.
     */
    private static final String LABEL_BUYTICKET = "buyTicket";

    /**
     * Sent for booking_payment_closeScreenF with the fail-screen text; closeScreenS is its
     * success-screen counterpart.
     */
    private static final String LABEL_CLOSESCREENF = "closeScreenF";

    private static final String LABEL_CLOSESCREENS = "closeScreenS";

    /**
     * Value detailSuccess, sent for booking_ticket_detailSuccess with
     * LABEL_VI_BOOKING_TICKET_PUSH_SUCCESS_CLICK.
     */
    private static final String LABEL_DEAILSUCCESS = "detailSuccess";

    /**
     * deeplink0, deeplink1 and deeplink2 are sent with LABEL_VI_PAYMENT_VIA_GATEWAY, the only
     * cases that use that text.
     */
    private static final String LABEL_DEEPLINK0 = "deeplink0";

    private static final String LABEL_DEEPLINK1 = "deeplink1";

    private static final String LABEL_DEEPLINK2 = "deeplink2";

    /**
     * Sent for booking_ticket_detailFailed with LABEL_VI_BOOKING_TICKET_PUSH_FAIL_CLICK.
     */
    private static final String LABEL_DETAILFAILED = "detailFailed";

    /**
     * Sent for movieDetail_info_gallery.
     */
    private static final String LABEL_GALLERY = "gallery";

    /**
     * otherResult and topResult are the movieDetail showtime labels.
     */
    private static final String LABEL_OTHERRESULT = "otherResult";

    /**
     * popupFailed and popupSuccess are used by both the voucher and the point-stars cases, so
     * counting these labels alone mixes the two pages.
     */
    private static final String LABEL_POPUPFAILED = "popupFailed";

    private static final String LABEL_POPUPSUCCESS = "popupSuccess";

    private static final String LABEL_QR = "qr";

    /**
     * redeemDetail is mapped from profile_reward_redeemDetail. redeemDetailG has no profile case
     * that sends it, so profile_reward_redeemDetailG reaches the default branch.
     */
    private static final String LABEL_REDEEMDETAIL = "redeemDetail";

    private static final String LABEL_REDEEMDETAILG = "redeemDetailG";

    /**
     * register and the register-prefixed labels that follow are each used by one user case, all
     * with LABEL_VI_REGISTER and the profile action.
     */
    private static final String LABEL_REGISTER = "register";

    private static final String LABEL_REGISTERBACK = "registerBack";

    private static final String LABEL_REGISTERBUTTON = "registerButton";

    private static final String LABEL_REGISTERCONTINUE = "registerContinue";

    private static final String LABEL_REGISTEREXIT = "registerExit";

    private static final String LABEL_REGISTERFAILED = "registerFailed";

    private static final String LABEL_REGISTERFINISH = "registerFinish";

    private static final String LABEL_REGISTERSUCCESS = "registerSuccess";

    /**
     * Sent for profile_changeEmail_resend with the change-email text.
     */
    private static final String LABEL_RESEND = "resend";

    /**
     * seeInfo, seeInfoG and seeMore are reward labels; seeMore is sent by two different reward
     * code labels.
     */
    private static final String LABEL_SEEINFO = "seeInfo";

    private static final String LABEL_SEEINFOG = "seeInfoG";

    private static final String LABEL_SEEMORE = "seeMore";

    /**
     * show is shared by many profile screens (change password, change email, edit, listNotif,
     * history, setting, search package) and by the home popup, promotion, hot-new and banner
     * cases.
     */
    private static final String LABEL_SHOW = "show";

    /**
     * subscribe0, subscribe1, unsubscribe0 and unsubscribe1 are sent with
     * LABEL_VI_MOVIE_DETAIL_FILM_UPCOMMING and the detail action.
     */
    private static final String LABEL_SUBSCRIBE0 = "subscribe0";

    private static final String LABEL_SUBSCRIBE1 = "subscribe1";

    /**
     * success is shared by the change-email, change-password, edit and reward cases; successG is
     * reward-only.
     */
    private static final String LABEL_SUCCESS = "success";

    private static final String LABEL_SUCCESSG = "successG";

    private static final String LABEL_TOPRESULT = "topResult";

    private static final String LABEL_UNSUBSCRIBE0 = "unsubscribe0";

    private static final String LABEL_UNSUBSCRIBE1 = "unsubscribe1";

    /**
     * zoomIn and zoomOut are seat-page labels reached through the private seat zoom code labels.
     */
    private static final String LABEL_ZOOMIN = "zoomIn";

    private static final String LABEL_ZOOMOUT = "zoomOut";

    //---------------------------------end label-------------------------------------------------------


    //---------------------------------Start code event category booking-------------------------------------

    /**
     * event trang chọn combo
     */
    public static final String LABEL_VI_BOOKING_COMBO = "Trang chọn thông tin combo";

    public static final String LABEL_VI_BOOKING_TICKET = "Trang chọn thông tin vé";

    /**
     * Text for every voucher case in the booking builder.
     */
    public static final String LABEL_VI_BOOKING_VOUCHER = "Trang Voucher";

    /**
     * event trang chọn ghế
     */
    public static final String LABEL_VI_BOOKING_SEAT = "Trang chọn thông tin chỗ ngồi";

    /**
     * Default payment text: every payment case whose label does not name a result screen, the
     * waiting dialog or a deeplink is sent with this text.
     */
    public static final String LABEL_VI_BOOKING_PAYMENT = "Trang chọn thanh toán";

    /**
     * Text for the two point-stars popup cases.
     */
    public static final String LABEL_VI_BOOKING_POINT_STARS = "Trang Point Stars";

    /**
     * event dialog chờ xử lý giao dịch
     */
    public static final String LABEL_VI_DIALOG_WATING_PROCESSING = "Dialog Chờ xử lý giao dịch";

    /**
     * event màn hình thông báo thành công sau khi thanh toán
     */
    public static final String LABEL_VI_PAYMENT_SUCCESS = "Màn hình thông báo thành công sau khi thanh toán";

    /**
     * event màn hình thông báo thất bại sau khi thanh toán
     */
    public static final String LABEL_VI_PAYMENT_FAIL = "Màn hình thông báo thất bại sau khi thanh toán";

    /**
     * Used only by the three deeplink cases.
     */
    public static final String LABEL_VI_PAYMENT_VIA_GATEWAY = "Thanh toán bằng cổng thanh toán";

    /**
     * event push notification xuất vé
     */
    public static final String LABEL_VI_BOOKING_TICKET_PUSH = "Push/Thông báo xuất vé sau khi thanh toán";

    /**
     * event mở màn hình chi tiết vé sau khi nhấn vào notification thành công
     */
    public static final String LABEL_VI_BOOKING_TICKET_PUSH_SUCCESS_CLICK = "Bấm vào chi tiết 1 thông báo xuất vé thành công";

    /**
     * event mở màn hình chi tiết vé sau khi nhấn vào notification that bai
     */
    public static final String LABEL_VI_BOOKING_TICKET_PUSH_FAIL_CLICK = "Bấm vào chi tiết 1 thông báo xuất vé thất bại";


    //---------------------------------End code event category booking---------------------------------------

    //---------------------------------Start code label event category booking-------------------------------------

    public static final String CODE_LABEL_BOOKING_COMBO_BACK = "booking_combo_back";

    /**
     * Most booking_combo_ code labels end in the word the builder sends as label, so
     * booking_combo_slideLeft goes out as event booking_combo_slideLeft with label slideLeft,
     * action combo and the combo-page text.
     */
    public static final String CODE_LABEL_BOOKING_COMBO_SLIDE_LEFT = "booking_combo_slideLeft";

    public static final String CODE_LABEL_BOOKING_COMBO_SLIDE_RIGHT = "booking_combo_slideRight";

    public static final String CODE_LABEL_BOOKING_COMBO_OPEN = "booking_combo_open";

    public static final String CODE_LABEL_BOOKING_COMBO_PLUS = "booking_combo_plus";

    public static final String CODE_LABEL_BOOKING_COMBO_MINUS = "booking_combo_minus";

    public static final String CODE_LABEL_BOOKING_COMBO_SELECTED= "booking_combo_selected";

    public static final String CODE_LABEL_BOOKING_COMBO_BACK_2 = "booking_combo_back2";

    /**
     * Matched by the booking builder, which sends label next3 for it; seat-page booking_seat_next3
     * sends the same label, and only the action (combo versus seat) separates the two.
     */
    public static final String CODE_LABEL_BOOKING_COMBO_NEXT = "booking_combo_next";

    public static final String CODE_LABEL_BOOKING_COMBO_BACK_3 = "booking_combo_back3";

    public static final String CODE_LABEL_BOOKING_COMBO_BACK_4 = "booking_combo_back4";

    public static final String CODE_LABEL_BOOKING_COMBO_OTHER = "booking_combo_other";

    public static final String CODE_LABEL_BOOKING_COMBO_REMOVE_VOUCHER = "booking_combo_removeVoucher";

    public static final String CODE_LABEL_BOOKING_COMBO_ERROR_COMBO = "booking_combo_errorCombo";

    public static final String CODE_LABEL_BOOKING_COMBO_OK_REMOVE = "booking_combo_okRemove";

    public static final String CODE_LABEL_BOOKING_COMBO_CLOSE_REMOVE = "booking_combo_closeRemove";

    public static final String CODE_LABEL_BOOKING_COMBO_REMOVE_COMBO = "booking_combo_removeCombo";

    /**
     * Maps to label tapitemList with the combo action.
     */
    public static final String CODE_LABEL_BOOKING_COMBO_TAP_ITEM_LIST = "booking_combo_tapitemList";

    /**
     * Each of the four combo-count code labels maps to its own LABEL_nCOMBO value;
     * booking_combo_2combo, for example, goes out with label 2combo.
     */
    public static final String CODE_LABEL_BOOKING_COMBO_1_COMBO = "booking_combo_1combo";

    public static final String CODE_LABEL_BOOKING_COMBO_2_COMBO = "booking_combo_2combo";

    public static final String CODE_LABEL_BOOKING_COMBO_3_COMBO = "booking_combo_3combo";

    public static final String CODE_LABEL_BOOKING_COMBO_4_COMBO = "booking_combo_4combo";

    /**
     * The voucher popup code labels map to popupSuccess and popupFailed with action voucher; the
     * point-stars pair below maps to the same labels with action pointStars.
     */
    public static final String CODE_LABEL_BOOKING_VOUCHER_POPUPSUCESS = "booking_voucher_popupSuccess";

    public static final String CODE_LABEL_BOOKING_VOUCHER_POPUP_FAILED = "booking_voucher_popupFailed";

    public static final String CODE_LABEL_BOOKING_VOUCHER_VALIDATE = "booking_voucher_validate";

    /**
     * The capital O in this code label appears only in the event name, because the switch compares
     * exact strings; the bundle label is offFlash.
     */
    public static final String CODE_LABEL_BOOKING_VOUCHER_OFFFLASH = "booking_voucher_OffFlash";

    /**
     * event stars
     */
    public static final String CODE_LABEL_BOOKING_POINT_STARS_POPUPSUCESS = "booking_point_stars_popupSuccess";

    /**
     * event stars
     */
    public static final String CODE_LABEL_BOOKING_POINT_STARS_POPUP_FAILED = "booking_point_stars_popupFailed";

    /**
     * remove, cancelRemove and agreeRemove form the voucher-removal trio, all with the voucher
     * action and text.
     */
    public static final String CODE_LABEL_BOOKING_VOUCHER_REMOVE = "booking_voucher_remove";

    public static final String CODE_LABEL_BOOKING_VOUCHER_CANCEL_REMOVE = "booking_voucher_cancelRemove";

    public static final String CODE_LABEL_BOOKING_VOUCHER_AGREE_REMOVE = "booking_voucher_agreeRemove";

    public static final String CODE_LABEL_BOOKING_VOUCHER_FLASHSCAN = "booking_voucher_flashScan";

    /**
     * scanner and flashScan, like the other voucher labels, are sent with
     * LABEL_VI_BOOKING_VOUCHER.
     */
    public static final String CODE_LABEL_BOOKING_VOUCHER_SCANNER = "booking_voucher_scanner";

    /**
     * mở list voucher
     */
    public static final String CODE_LABEL_BOOKING_VOUCHER_OPEN = "booking_voucher_open";

    /**
     * mở add new
     */
    public static final String CODE_LABEL_BOOKING_VOUCHER_ADD_NEW = "booking_voucher_addNew";

    /**
     * Maps to label finishAdd on the voucher page.
     */
    public static final String CODE_LABEL_BOOKING_VOUCHER_FINISH_ADD = "booking_voucher_finishAdd";

    /**
     * Maps to label select, while booking_seat_unselect maps to unselect; both use the seat action
     * and LABEL_VI_BOOKING_SEAT.
     */
    public static final String CODE_LABEL_BOOKING_SEAT_SELECT = "booking_seat_select";

    public static final String CODE_LABEL_BOOKING_SEAT_UNSELECT = "booking_seat_unselect";

    /**
     * showtimes, errorBooking and back follow the same seat-page pattern as the other
     * booking_seat_ labels.
     */
    public static final String CODE_LABEL_BOOKING_SEAT_SHOWTIMES = "booking_seat_showtimes";

    public static final String CODE_LABEL_BOOKING_SEAT_ERROR_BOOKING = "booking_seat_errorBooking";

    public static final String CODE_LABEL_BOOKING_SEAT_BACK= "booking_seat_back";

    /**
     * Unlike its neighbours this constant, like the zoom-out one, is private, so other classes
     * cannot name it; passing the literal booking_seat_zoomIn still reaches its case in the
     * booking builder.
     */
    private static final String CODE_LABEL_BOOKING_SEAT_ZOOMIN= "booking_seat_zoomIn";

    private static final String CODE_LABEL_BOOKING_SEAT_ZOOMOUT= "booking_seat_zoomOut";

    /**
     * Maps to label open with the seat action; the combo, voucher and payment open events send the
     * same label with their own actions.
     */
    public static final String CODE_LABEL_BOOKING_SEAT_OPEN= "booking_seat_open";

    /**
     * booking_seat_next, next2, next3 and next4 map to labels next, next2, next3 and next4 in that
     * order.
     */
    public static final String CODE_LABEL_BOOKING_SEAT_NEXT= "booking_seat_next";

    public static final String CODE_LABEL_BOOKING_SEAT_NEXT_2= "booking_seat_next2";

    public static final String CODE_LABEL_BOOKING_SEAT_NEXT_3= "booking_seat_next3";

    public static final String CODE_LABEL_BOOKING_SEAT_NEXT_4= "booking_seat_next4";

    /**
     * Maps to label moviedetail and, for cinemadetail, to cinemadetail, both with the seat-page
     * text.
     */
    public static final String CODE_LABEL_BOOKING_SEAT_MOVIE_DETAIL= "booking_seat_moviedetail";

    public static final String CODE_LABEL_BOOKING_SEAT_CINEMA_DETAIL= "booking_seat_cinemadetail";

    /**
     * Maps to label expiredTime on the seat page.
     */
    public static final String CODE_LABEL_BOOKING_SEAT_EXPIRED_TIME= "booking_seat_expiredTime";

    /**
     * The eight seat-count code labels map one to one onto 1seat to 8seat.
     */
    public static final String CODE_LABEL_BOOKING_SEAT_1_SEAT= "booking_seat_1seat";

    public static final String CODE_LABEL_BOOKING_SEAT_2_SEAT= "booking_seat_2seat";

    public static final String CODE_LABEL_BOOKING_SEAT_3_SEAT= "booking_seat_3seat";

    public static final String CODE_LABEL_BOOKING_SEAT_4_SEAT= "booking_seat_4seat";

    public static final String CODE_LABEL_BOOKING_SEAT_5_SEAT= "booking_seat_5seat";

    public static final String CODE_LABEL_BOOKING_SEAT_6_SEAT= "booking_seat_6seat";

    public static final String CODE_LABEL_BOOKING_SEAT_7_SEAT= "booking_seat_7seat";

    public static final String CODE_LABEL_BOOKING_SEAT_8_SEAT= "booking_seat_8seat";

    /**
     * event phyBack
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_PHY_BACK= "booking_payment_phyBack";

    /**
     * event phyBack
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_PHY_BACK_F = "booking_payment_phyBackF";

    /**
     * event phyBack
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_PHY_BACK_S= "booking_payment_phyBackS";

    /**
     * event open payment
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_OPEN= "booking_payment_open";

    /**
     * event back
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_BACK = "booking_payment_back";

    /**
     * event next
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_NEXT = "booking_payment_next";

    /**
     * event next_2
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_NEXT_2 = "booking_payment_next2";

    /**
     * event next_3
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_NEXT_3 = "booking_payment_next3";

    /**
     * Maps to label wakeUp with the payment page text.
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_WAKEUP = "booking_payment_wakeUp";

    /**
     * event popup age
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_POPUP_AGE = "booking_payment_popupAge";

    /**
     * event confirmAge
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_CONFIRM_AGE = "booking_payment_confirmAge";

    /**
     * event rejectAge
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_REJECT_AGE = "booking_payment_rejectAge";

    /**
     * event proceed2
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_PROCEED_2 = "booking_payment_proceed2";

    /**
     * event proceed3
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_PROCEED_3 = "booking_payment_proceed3";

    /**
     * Maps to label proceedVoucher with the payment page text.
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_PROCEEDVOUCHER = "booking_payment_proceedVoucher";

    /**
     * event screenSuccess
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_SCREEN_SUCCESS = "booking_payment_screenSuccess";

    /**
     * event close screenSuccess
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_CLOSE_SCREEN_S = "booking_payment_closeScreenS";

    /**
     * event install vn pay
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_INSTALLVNPAY = "booking_payment_installVNPay";

    /**
     * event deeplink 0
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_DEEPLINK_0 = "booking_payment_deeplink0";

    /**
     * event deeplink 1
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_DEEPLINK_1 = "booking_payment_deeplink1";

    /**
     * event deeplink 2
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_DEEPLINK_2 = "booking_payment_deeplink2";

    /**
     * Maps to label processing; errorPayment, OnePay, killDialog, homeApp and defaultOption that
     * follow all use the payment page text too.
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_PROCESSING = "booking_payment_processing";

    public static final String CODE_LABEL_BOOKING_PAYMENT_ERROR_PAYMENT = "booking_payment_errorPayment";

    public static final String CODE_LABEL_BOOKING_PAYMENT_ONE_PAY = "booking_payment_OnePay";

    public static final String CODE_LABEL_BOOKING_PAYMENT_KILL_DIALOG = "booking_payment_killDialog";

    public static final String CODE_LABEL_BOOKING_PAYMENT_HOME_APP = "booking_payment_homeApp";

    public static final String CODE_LABEL_BOOKING_PAYMENT_DEFAULT_OPTION = "booking_payment_defaultOption";

    /**
     * event screen fail
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_SCREEN_FAIL = "booking_payment_screenFail";

    /**
     * Maps to closeScreenF with LABEL_VI_PAYMENT_FAIL, like screenFail, phyBackF and killAppF.
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_CLOSE_SCREEN_F = "booking_payment_closeScreenF";

    public static final String CODE_LABEL_BOOKING_PAYMENT_INSTALLMOMO = "booking_payment_installMomo";

    /**
     * closeDialog, closeDialogC, cancelOrderD and dialogCancel all use
     * LABEL_VI_DIALOG_WATING_PROCESSING instead of the payment page text.
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_CLOSE_DIALOG = "booking_payment_closeDialog";

    public static final String CODE_LABEL_BOOKING_PAYMENT_CLOSE_DIALOG_C = "booking_payment_closeDialogC";

    public static final String CODE_LABEL_BOOKING_PAYMENT_CANCEL_ORDER_D = "booking_payment_cancelOrderD";

    public static final String CODE_LABEL_BOOKING_PAYMENT_DIALOG_CANCEL = "booking_payment_dialogCancel";

    /**
     * event kill app
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_KILL_APP_F = "booking_payment_killAppF";

    /**
     * event kill app
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_KILL_APP_S = "booking_payment_killAppS";

    /**
     * installZaloPay, ZaloPay and Momo map to their labels with the payment page text.
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_INSTALLZALOPAY = "booking_payment_installZaloPay";

    public static final String CODE_LABEL_BOOKING_PAYMENT_ZALO_PAY = "booking_payment_ZaloPay";

    public static final String CODE_LABEL_BOOKING_PAYMENT_MOMO = "booking_payment_Momo";

    /**
     * The booking builder has no case for booking_payment_method, editMobile or editEmail, so
     * these events carry only category plus error_code or parameter.
     */
    public static final String CODE_LABEL_BOOKING_PAYMENT_METHOD = "booking_payment_method";

    public static final String CODE_LABEL_BOOKING_PAYMENT_EDIT_MOBILE = "booking_payment_editMobile";

    public static final String CODE_LABEL_BOOKING_PAYMENT_EDIT_EMAIL = "booking_payment_editEmail";

    /**
     * event Push
     */
    public static final String CODE_LABEL_BOOKING_TICKET_PUSH_SUCESS = "booking_ticket_pushSuccess";

    /**
     * event Push
     */
    public static final String CODE_LABEL_BOOKING_TICKET_PUSH_FVOUCHER = "booking_ticket_pushFVoucher";

    /**
     * event Push
     */
    public static final String CODE_LABEL_BOOKING_TICKET_PUSH_FCASH = "booking_ticket_pushFCash";

    /**
     * event Push
     */
    public static final String CODE_LABEL_BOOKING_TICKET_PUSH_FAILED = "booking_ticket_pushFailed";

    /**
     * The detail success and failed code labels each use their own click text
     * (LABEL_VI_BOOKING_TICKET_PUSH_SUCCESS_CLICK and LABEL_VI_BOOKING_TICKET_PUSH_FAIL_CLICK)
     * rather than the shared push text.
     */
    public static final String CODE_LABEL_BOOKING_TICKET_DETAIL_SUCCESS = "booking_ticket_detailSuccess";

    /**
     * Maps to label detailFailed with the ticket action.
     */
    public static final String CODE_LABEL_BOOKING_TICKET_DETAIL_FAILED = "booking_ticket_detailFailed";

    /**
     * event push package
     */
    public static final String CODE_LABEL_BOOKING_PACKAGE_SELECT = "booking_package_select";

    /**
     * event push package
     */
    public static final String CODE_LABEL_BOOKING_PACKAGE_DECLINE = "booking_package_decline";

    //---------------------------------End code label event category booking---------------------------------------

    //---------------------------------Start code label force update-------------------------------------

    public static final String CODE_LABEL_FORCE_KILLRE = "forceU_killRe";

    /**
     * No builder has a case for any forceU_ code label, so whichever category they are logged
     * with, the bundle holds only that builder's category and error fields.
     */
    public static final String CODE_LABEL_FORCEU_KILLFORCE = "forceU_killForce";

    public static final String CODE_LABEL_FORCEU_SHOWFORCE = "forceU_showForce";

    public static final String CODE_LABEL_FORCEU_UPDATEFORCE = "forceU_updateForce";

    public static final String CODE_LABEL_FORCEU_KILLUPDATE = "forceU_killUpdate";

    public static final String CODE_LABEL_FORCEU_SHOWUPDATE = "forceU_showUpdate";

    public static final String CODE_LABEL_FORCEU_UPDATEOPTIONAL= "forceU_updateOptional";

    public static final String CODE_LABEL_FORCEU_CANCEL = "forceU_Cancel";

    public static final String CODE_LABEL_FORCEU_SHOWREDIRECT= "forceU_showRedirect";

    public static final String CODE_LABEL_FORCEU_UPDATERE = "forceU_updateRe";

    //---------------------------------End code label force update---------------------------------------


    //---------------------------------Start code event category movies-------------------------------------
    public static final String LABEL_VI_MAIN_TAB_MOVIE = "Maintab \"Điện ảnh\"";
    /**
     * Of the movie texts in this group, the news, comments and characters sub-tab texts and the
     * location-picker, movie-detail and per-article texts are sent by builders; the others are
     * public values for callers.
     */
    public static final String LABEL_VI_MAIN_TAB_AS_DAY = "Tab con \"Theo ngày\"";
    public static final String LABEL_VI_SUB_TAB_AS_COMING = "Tab phụ \"Sắp chiếu\"";
    public static final String LABEL_VI_SUB_TAB_AS_SHOWING = "Tab phụ \"Đang chiếu\"";
    public static final String LABEL_VI_SUB_TAB_AS_MOVIE = "Tab con \"Theo phim\"";
    public static final String LABEL_VI_SUB_TAB_AS_THEATER = "Tab con \"Theo rạp\"";
    /**
     * Sent only for movies_news_open; the other news events use LABEL_VI_NEW_DETAIL.
     */
    public static final String LABEL_VI_SUB_TAB_AS_NEWS = "Tab con \"Tin tức\"";
    /**
     * Sent only for movies_comments_open; the other comment events use LABEL_VI_COMMENT_DETAIL.
     */
    public static final String LABEL_VI_SUB_TAB_AS_COMMENTS = "Tab con \"Bình luận\"";
    /**
     * Sent only for movies_characters_open; detail and back use LABEL_VI_CHARACTER_DETAIL.
     */
    public static final String LABEL_VI_SUB_TAB_AS_CHARACTERS = "Tab con \"Nhân vật\"";
    public static final String LABEL_VI_CINEMA_PICKER = "Cinema Picker";
    /**
     * Every picker case sends this text, the picker_cinema_ ones included.
     */
    public static final String LABEL_VI_LOCATION_PICKER = "Location Picker";
    /**
     * Every movieDetail case except the four subscribe and unsubscribe events sends this text.
     */
    public static final String LABEL_VI_MOVIE_DETAIL = "Trang chi tiết thông tin 1 phim";
    /**
     * Sent for the news share, detail, back and buyTicket events.
     */
    public static final String LABEL_VI_NEW_DETAIL = "Chi tiết 1 bài tab Tin Tức";
    public static final String LABEL_VI_COMMENT_DETAIL = "Chi tiết 1 bài tab Bình Luận";
    public static final String LABEL_VI_CHARACTER_DETAIL = "Chi tiết 1 bài tab Nhân Vật";
    //---------------------------------End code event category movies---------------------------------------


    //---------------------------------Start code label event category movies-------------------------------------
    public static final String CODE_LABEL_MOVIES_NEWS_SHARE= "movies_news_share";

    /**
     * movies_news_ code labels go to the movies builder. share, detail, back and buyTicket send
     * the article text, while open sends the news sub-tab text.
     */
    public static final String CODE_LABEL_MOVIES_NEWS_DETAIL= "movies_news_detail";

    public static final String CODE_LABEL_MOVIES_NEWS_BACK= "movies_news_back";

    public static final String CODE_LABEL_MOVIES_NEWS_OPEN= "movies_news_open";

    public static final String CODE_LABEL_MOVIES_NEWS_BUYTICKET= "movies_news_buyTicket";

    /**
     * Characters have detail, back and open only; detail and back send LABEL_VI_CHARACTER_DETAIL.
     */
    public static final String CODE_LABEL_MOVIES_CHARACTERS_DETAIL= "movies_characters_detail";

    public static final String CODE_LABEL_MOVIES_CHARACTERS_BACK="movies_characters_back";

    public static final String CODE_LABEL_MOVIES_CHARACTERS_OPEN= "movies_characters_open";

    /**
     * comments_detail, back, share and buyTicket send LABEL_VI_COMMENT_DETAIL, and comments_open
     * sends the comments sub-tab text.
     */
    public static final String CODE_LABEL_MOVIES_COMMENTS_DETAIL = "movies_comments_detail";

    public static final String CODE_LABEL_MOVIES_COMMENTS_BACK= "movies_comments_back";

    public static final String CODE_LABEL_MOVIES_COMMENTS_OPEN= "movies_comments_open";

    public static final String CODE_LABEL_MOVIES_COMMENTS_SHARE = "movies_comments_share";

    public static final String CODE_LABEL_MOVIES_COMMENTS_BUYTICKET = "movies_comments_buyTicket";

    /**
     * The movies builder has no case for this string, so it goes out with only category movies and
     * error_code when the code is not "1".
     */
    public static final String CODE_LABEL_MOVIE_MAINTAB_OPEN = "movies_maintab_open";

    //---------------------------------End code label event category movies---------------------------------------

    //---------------------------------Start code event category movieDetail-------------------------------------
    public static final String LABEL_VI_MOVIE_DETAIL_FILM_UPCOMMING = "Movie Detail - Film Sắp Chiếu";
    //---------------------------------End code event category movieDetail---------------------------------------


    //---------------------------------Start code label event category movieDetail-------------------------------------
    public static final String CODE_LABEL_MOVIE_DETAIL_DETAIL_OPEN = "movieDetail_detail_open";

    /**
     * The value is movieDetail_news_detail, which the movieDetail builder maps to action news and
     * label detail.
     */
    public static final String CODE_LABEL_MOVIE_DETAIL_DETAIL_NEWS_DETAIL = "movieDetail_news_detail";

    /**
     * The date code labels map to action date with labels today or otherDay.
     */
    public static final String CODE_LABEL_MOVIE_DETAIL_DATE_TODAY = "movieDetail_date_today";

    public static final String CODE_LABEL_MOVIE_DETAIL_DATE_OTHER_DAY = "movieDetail_date_otherDay";

    /**
     * The showtime code labels map to action showtime with labels topResult or otherResult.
     */
    public static final String CODE_LABEL_MOVIE_DETAIL_SHOWTIME_TOP_RESULT = "movieDetail_showtime_topResult";

    public static final String CODE_LABEL_MOVIE_DETAIL_SHOWTIME_OTHER_RESULT = "movieDetail_showtime_otherResult";

    /**
     * Maps to action news and label open; schedule_open maps to action schedule with the same
     * label.
     */
    public static final String CODE_LABEL_MOVIE_DETAIL_NEWS_OPEN = "movieDetail_news_open";

    public static final String CODE_LABEL_MOVIE_DETAIL_SCHEDULE_OPEN = "movieDetail_schedule_open";

    /**
     * Every movieDetail_info_ code label maps to action info; its trailing word becomes the label,
     * except backPhysical, which keeps that exact spelling.
     */
    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_OPEN  = "movieDetail_info_open";

    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_BACK  = "movieDetail_info_back";

    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_EXPAND_INFO  = "movieDetail_info_expandInfo";

    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_PLAY_VIDEO  = "movieDetail_info_playVideo";

    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_BEHIND_SCENE  = "movieDetail_info_behindScene";

    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_ACTOR = "movieDetail_info_actor";

    /**
     * Maps to label backPhysical under the info action.
     */
    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_BACK_PHYSICAl = "movieDetail_info_backPhysical";

    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_DIRECTOR = "movieDetail_info_director";

    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_GALLERY = "movieDetail_info_gallery";

    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_COMMENT = "movieDetail_info_comment";

    public static final String CODE_LABEL_MOVIE_DETAIL_INFO_LESS_INFO = "movieDetail_info_lessInfo";

    /**
     * The subscribe and unsubscribe code labels keep detail in their names, map to action detail,
     * and send the upcoming-film text instead of LABEL_VI_MOVIE_DETAIL.
     */
    public static final String CODE_LABEL_MOVIE_DETAIL_SUBSCRIBE0 = "movieDetail_detail_subscribe0";

    public static final String CODE_LABEL_MOVIE_DETAIL_SUBSCRIBE1 = "movieDetail_detail_subscribe1";

    public static final String CODE_LABEL_MOVIE_DETAIL_UNSUBSCRIBE0 = "movieDetail_detail_unsubscribe0";

    public static final String CODE_LABEL_MOVIE_DETAIL_UNSUBSCRIBE1 = "movieDetail_detail_unsubscribe1";

    //---------------------------------End code label event category movieDetail---------------------------------------

    //---------------------------------Start code event category user-------------------------------------

    public static final String LABEL_VI_LOGIN = "Màn hình đăng nhập";

    /**
     * Sent by the eight register-prefixed user cases; the login-prefixed cases send
     * LABEL_VI_LOGIN.
     */
    public static final String LABEL_VI_REGISTER = "Màn hình đăng ký";

    //---------------------------------End code event category user---------------------------------------

    //---------------------------------Start code label event category user-------------------------------------

    public static final String CODE_LABEL_USER_PROFILE_LOGIN = "user_profile_login";

    /**
     * Each user_profile_login code label maps to the label of the same trailing word, for example
     * user_profile_loginFailed to loginFailed, with action profile.
     */
    public static final String CODE_LABEL_USER_PROFILE_LOGIN_FAILED = "user_profile_loginFailed";

    public static final String CODE_LABEL_USER_PROFILE_LOGIN_SUCCESS = "user_profile_loginSuccess";

    public static final String CODE_LABEL_USER_PROFILE_LOGIN_SHOW = "user_profile_loginShow";

    public static final String CODE_LABEL_USER_PROFILE_LOGIN_EXIT = "user_profile_loginExit";

    public static final String CODE_LABEL_USER_PROFILE_LOGIN_BUTTON = "user_profile_loginButton";

    /**
     * The user_profile_register code labels follow the same pattern with LABEL_VI_REGISTER.
     */
    public static final String CODE_LABEL_USER_PROFILE_REGISTER = "user_profile_register";

    public static final String CODE_LABEL_USER_PROFILE_REGISTER_SUCCESS = "user_profile_registerSuccess";

    /**
     * The user builder has no case for this code label or for user_profile_requestPassword, so
     * both go out with only category and error fields.
     */
    public static final String CODE_LABEL_USER_PROFILE_BUTTON_FORGOT = "user_profile_buttonForgot";

    public static final String CODE_LABEL_USER_PROFILE_REGISTER_LOGIN = "user_profile_registerLogin";

    public static final String CODE_LABEL_USER_PROFILE_REGISTER_CONTINUE = "user_profile_registerContinue";

    public static final String CODE_LABEL_USER_PROFILE_REGISTER_FINISH = "user_profile_registerFinish";

    public static final String CODE_LABEL_USER_PROFILE_REGISTER_EXIT = "user_profile_registerExit";

    public static final String CODE_LABEL_USER_PROFILE_REGISTER_BACK = "user_profile_registerBack";

    public static final String CODE_LABEL_USER_PROFILE_REGISTER_BUTTON = "user_profile_registerButton";

    public static final String CODE_LABEL_USER_PROFILE_REGISTER_FAILED = "user_profile_registerFailed";

    public static final String CODE_LABEL_USER_PROFILE_LOGIN_REGISTER = "user_profile_loginRegister";

    public static final String CODE_LABEL_USER_PROFILE_REQUEST_PASSWORD = "user_profile_requestPassword";

    /**
     * The only user code label mapped to action maintab; it sends LABEL_VI_MAIN_TAB_USER with
     * label open.
     */
    public static final String CODE_LABEL_USER_MAINTAB_OPEN = "user_maintab_open";

    /**
     * Matched only in the profile builder, which maps it to edit text, action edit and label
     * failed; logged with CATEGORY_USER it would reach the user builder's default branch.
     */
    public static final String CODE_LABEL_USER_PROFILE_EDIT_FAILED = "profile_edit_failed";


    //---------------------------------End code label event category user---------------------------------------

    //---------------------------------Start code event category User Profile-------------------------------------
    public static final String LABEL_VI_PROFILE_MAINTAB = "User Profile";

    /**
     * Sent by all seven setting cases.
     */
    public static final String LABEL_VI_PROFILE_SETTING = "Cải đặt";

    public static final String LABEL_VI_PROFILE_EDIT_USER_PROFILE = "Edit User Profile";

    public static final String LABEL_VI_PROFILE_SEARCH_PACKAGE= "search package";

    public static final String LABEL_VI_PROFILE_CHANGE_PASSWORD= "Change password";

    public static final String LABEL_VI_PROFILE_CHANGE_EMAIL= "Change email";

    /**
     * Sent by the four listNotif cases.
     */
    public static final String LABEL_VI_PROFILE_LIST_NOTIF= "Tab thông báo";

    /**
     * Sent by every profile case that uses the reward action, including the package and CCCD
     * cases.
     */
    public static final String LABEL_VI_PROFILE_REWARD= "Kho Quà Tặng";

    public static final String LABEL_VI_PROFILE_REWARD_CARD= "Quà Tặng";

    /**
     * Sent for the barcode and qr cases.
     */
    public static final String LABEL_VI_PROFILE_MEMBER= "Mã Thành Viên";

    public static final String LABEL_VI_PROFILE_PACKAGE= "Gói Ưu Đãi";

    /**
     * Sent by the four history cases, which use action history.
     */
    public static final String LABEL_VI_PROFILE_HISTORY = "Lịch sử giao dịch";
    //---------------------------------End code event category User Profile---------------------------------------

    //---------------------------------Start code label event category User Profile-------------------------------------

    public static final String CODE_LABEL_PROFILE_MAINTAB_LOGOUT = "profile_maintab_logout";

    /**
     * Maps to label updateCCCD under the reward action and reward text.
     */
    public static final String CODE_LABEL_PROFILE_UPDATE_CCCD = "profile_update_cccd";

    /**
     * The changePass code labels map to action changePass with labels show, success or failed.
     */
    public static final String CODE_LABEL_PROFILE_CHANGE_PASS_SHOW = "profile_changePass_show";

    public static final String CODE_LABEL_PROFILE_CHANGE_EMAIL_SHOW = "profile_changeEmail_show";

    /**
     * Maps to label resend; the change-email show, success and failed code labels below map to the
     * matching labels under action changeEmail.
     */
    public static final String CODE_LABEL_PROFILE_CHANGE_EMAIL_RESEND = "profile_changeEmail_resend";

    /**
     * The listNotif scroll code labels map to labels scrollDown and scrollUp.
     */
    public static final String CODE_LABEL_PROFILE_LISTNOTIF_SCROLL_DOWN = "profile_listNotif_scrollDown";

    public static final String CODE_LABEL_PROFILE_LISTNOTIF_SCROLL_UP = "profile_listNotif_scrollUp";

    public static final String CODE_LABEL_PROFILE_LISTNOTIF_DETAIL = "profile_listNotif_detail";

    public static final String CODE_LABEL_PROFILE_CHANGE_EMAIL_SUCCESS = "profile_changeEmail_success";

    public static final String CODE_LABEL_PROFILE_CHANGE_PASS_SUCCESS = "profile_changePass_success";

    public static final String CODE_LABEL_PROFILE_EDIT_SUCCESS = "profile_edit_success";

    public static final String CODE_LABEL_PROFILE_CHANGE_EMAIL_FAILED = "profile_changeEmail_failed";

    public static final String CODE_LABEL_PROFILE_CHANGE_PASS_FAILED = "profile_changePass_failed";

    public static final String CODE_LABEL_PROFILE_EDIT_SHOW = "profile_edit_show";

    public static final String CODE_LABEL_PROFILE_LISTNOTIF_SHOW = "profile_listNotif_show";

    /**
     * Each language code label maps to langVI or langEN under action setting.
     */
    public static final String CODE_LABEL_PROFILE_SETTING_LANG_VI = "profile_setting_langVI";

    public static final String CODE_LABEL_PROFILE_SETTING_LANG_EN = "profile_setting_langEN";

    /**
     * The location and notification toggles map to onLocation, offLocation, onNotif and offNotif.
     */
    public static final String CODE_LABEL_PROFILE_SETTING_ONLOCATION = "profile_setting_onLocation";

    public static final String CODE_LABEL_PROFILE_SETTING_OFFLOCATION = "profile_setting_offLocation";

    public static final String CODE_LABEL_PROFILE_SETTING_ONNOTIF = "profile_setting_onNotif";

    public static final String CODE_LABEL_PROFILE_SETTING_OFFNOTIF = "profile_setting_offNotif";

    /**
     * event
     * SETTING SHOW
     */
    public static final String CODE_LABEL_PROFILE_SETTING_SHOW = "profile_setting_show";

    /**
     * event
     * LIST_SEARCH_PACKAGE
     */
    public static final String CODE_LABEL_PROFILE_SEARCH_LISTPACKAGE = "profile_search_listPackage";

    /**
     * The search_package code labels map to action searchPackage with labels show, scrollDown,
     * scrollUp or detail.
     */
    public static final String CODE_LABEL_PROFILE_SEARCH_PACKAGE_SHOW = "profile_search_package_show";

    public static final String CODE_LABEL_PROFILE_SEARCH_PACKAGE_SCROLL_DOWN = "profile_search_package_scrollDown";

    public static final String CODE_LABEL_PROFILE_SEARCH_PACKAGE_SCROLL_UP = "profile_search_package_scrollUp";

    public static final String CODE_LABEL_PROFILE_SEARCH_PACKAGE_DETAIL = "profile_search_package_detail";

    /**
     * event
     * REWARD TAB
     */
    public static final String CODE_LABEL_PROFILE_REWARD_TAB = "profile_reward_tab";

    /**
     * event
     * REWARD CARD SEE MORE
     */
    public static final String CODE_LABEL_PROFILE_REWARD_CARD_SEEMORE = "profile_reward_card_seeMore";

    /**
     * event
     * REWARD_DETAIL
     */
    public static final String CODE_LABEL_PROFILE_REWARD_DETAIL = "profile_reward_detail";

    /**
     * event
     * REWARD_LIST
     */
    public static final String CODE_LABEL_PROFILE_REWARD_LISTREWARD = "profile_reward_listReward";

    /**
     * event
     * REWARD_SUCCESS
     */
    public static final String CODE_LABEL_PROFILE_REWARD_SUCCESS = "profile_reward_success";

    /**
     * event
     * REWARD_SUCCESS G
     */
    public static final String CODE_LABEL_PROFILE_REWARD_SUCCESSG = "profile_reward_successG";

    /**
     * event
     * REWARD_FAILED
     */
    public static final String CODE_LABEL_PROFILE_REWARD_FAILED = "profile_reward_failed";

    /**
     * event
     * REWARD_FAILED G
     */
    public static final String CODE_LABEL_PROFILE_REWARD_FAILEDG = "profile_reward_failedG";

    /**
     * event
     * REWARD_HISTORY
     */
    public static final String CODE_LABEL_PROFILE_REWARD_HISTORY = "profile_reward_history";

    /**
     * event
     * REWARD_REDEEM BUTTON
     */
    public static final String CODE_LABEL_PROFILE_REWARD_REDEEMBUTTON = "profile_reward_redeemButton";

    /**
     * event
     * REWARD_REDEEM BUTTON G
     */
    public static final String CODE_LABEL_PROFILE_REWARD_REDEEMBUTTONG = "profile_reward_redeemButtonG";

    /**
     * Holds the same string as CODE_LABEL_PROFILE_REWARD_REDEEMDETAIL, so logging either constant
     * sends event profile_reward_redeemDetail with label redeemDetail. A Java switch cannot hold
     * two cases with the same string, so both constants share that one case.
     */
    public static final String CODE_LABEL_PROFILE_REWARD_BUTTON = "profile_reward_redeemDetail";

    /**
     * event
     * REWARD_REDEEM DETAIL
     */
    public static final String CODE_LABEL_PROFILE_REWARD_REDEEMDETAIL = "profile_reward_redeemDetail";

    /**
     * event
     * REWARD_REDEEM DETAIL G
     */
    public static final String CODE_LABEL_PROFILE_REWARD_REDEEMDETAILG = "profile_reward_redeemDetailG";

    /**
     * event
     * REWARD_SEE INFO
     */
    public static final String CODE_LABEL_PROFILE_REWARD_SEEINFO = "profile_reward_seeInfo";

    /**
     * event
     * REWARD_SEE INFO G
     */
    public static final String CODE_LABEL_PROFILE_REWARD_SEEINFOG= "profile_reward_seeInfoG";

    /**
     * event
     * REWARD_SEE MORE
     */
    public static final String CODE_LABEL_PROFILE_REWARD_SEEMORE = "profile_reward_seeMore";

    /**
     * event
     * REWARD DETAIL G0
     */
    public static final String CODE_LABEL_PROFILE_REWARD_DETAILG0 = "profile_reward_detailG0";

    /**
     * event
     * REWARD DETAIL G1
     */
    public static final String CODE_LABEL_PROFILE_REWARD_DETAILG1 = "profile_reward_detailG1";

    /**
     * event
     * REWARD DETAIL VUI
     */
    public static final String CODE_LABEL_PROFILE_REWARD_DETAILVUI = "profile_reward_detailVUI";

    /**
     * event
     * REWARD BUTTON VUI
     */
    public static final String CODE_LABEL_PROFILE_REWARD_BUTTONVUI = "profile_reward_buttonVUI";

    /**
     * Maps to label confirmPayment under the reward action, not under a package action.
     */
    public static final String CODE_LABEL_PROFILE_PACKAGE_CONFIRMPAYMENT = "profile_package_confirmPayment";

    /**
     * event
     * PROFILE MEMBER BARCODE
     */
    public static final String CODE_LABEL_PROFILE_MEMBER_BARCODE= "profile_member_barcode";

    /**
     * event
     * PROFILE MEMBER QR
     */
    public static final String CODE_LABEL_PROFILE_MEMBER_QR= "profile_member_qr";

    /**
     * Maps to label subscriptionUsing under the reward action.
     */
    public static final String CODE_LABEL_PROFILE_NUMBER_TICKET_SUBSCRIPTION= "profile_number_ticket_subscription";

    /**
     * The profile builder has no case for this code label, so it is sent with category profile and
     * the error code under parameter only.
     */
    public static final String CODE_LABEL_PROFILE_PACKAGE_SUBSCRIPTION_PAYMENT= "profile_package_subscription_payment";

    /**
     * Maps to label listMyPackage under the reward action.
     */
    public static final String CODE_LABEL_PROFILE_MY_LISTPACKAGE= "profile_my_listPackage";

    /**
     * event
     * PROFILE EMAIL
     */
    public static final String CODE_LABEL_PROFILE_MAINTAB_EMAIL= "profile_maintab_email";

    /**
     * event
     * PROFILE HOTLINE
     */
    public static final String CODE_LABEL_PROFILE_MAINTAB_HOTLINE= "profile_maintab_hotline";

    /**
     * event
     * PROFILE FAQ
     */
    public static final String CODE_LABEL_PROFILE_MAINTAB_FAQ= "profile_maintab_FAQ";

    /**
     * event
     * PROFILE HISTORY DETAIL
     */
    public static final String CODE_LABEL_PROFILE_HISTORY_DETAIL= "profile_history_detail";

    /**
     * event
     * HISTORY SCROLL UP
     */
    public static final String CODE_LABEL_PROFILE_HISTORY_SCROLL_UP= "profile_history_scrollUp";

    /**
     * event
     * HISTORY SCROLL DOWN
     */
    public static final String CODE_LABEL_PROFILE_HISTORY_SCROLL_DOWN= "profile_history_scrollDown";

    /**
     * event
     * HISTORY SHOW
     */
    public static final String CODE_LABEL_PROFILE_HISTORY_SHOW= "profile_history_show";


    //---------------------------------End code event label User Profile---------------------------------------

    //---------------------------------Start code label label picker-------------------------------------
    public static final String CODE_LABEL_PICK_LOCATION_DETAILSHOWING = "picker_location_detailShowing";

    /**
     * The picker_location_ code labels map to action location; the label is the trailing word, for
     * example picker_location_home gives label home.
     */
    public static final String CODE_LABEL_PICK_LOCATION_DETAILCOMING= "picker_location_detailComing";

    public static final String CODE_LABEL_PICK_LOCATION_CINEMA= "picker_location_cinema";

    public static final String CODE_LABEL_PICK_LOCATION_HOME= "picker_location_home";

    public static final String CODE_LABEL_PICK_LOCATION_FILM_FULL= "picker_location_filmfull";

    /**
     * The picker_cinema_ code labels map to action cinema but keep the location-picker text.
     */
    public static final String CODE_LABEL_PICK_CINEMA_DETAILSHOWING = "picker_cinema_detailShowing";

    public static final String CODE_LABEL_PICK_CINEMA_DETAILCOMING= "picker_cinema_detailComing";


    //---------------------------------END code label picker---------------------------------------

    //---------------------------------Start code label label notification-------------------------------------
    public static final String CODE_LABEL_NOTIFICATION_DETAIL_SUBSCRIBE= "notification_detail_subscribe";

    /**
     * The notification builder never reads the label, so both notification code labels give the
     * same bundle and differ only in event name.
     */
    public static final String CODE_LABEL_NOTIFICATION_DETAIL_REMIND= "notification_detail_remind";
    //---------------------------------END code label notification---------------------------------------

    //---------------------------------Start code event category main tab-------------------------------------
    public static final String LABEL_VI_MAIN_TAB_SHOWTIME= "Maintab \"Lịch chiếu\"";

    /**
     * Sent only by theater_maintab_open.
     */
    public static final String LABEL_VI_MAIN_TAB_THEATER= "Maintab \"Rạp phim\"";

    /**
     * Sent only by user_maintab_open.
     */
    public static final String LABEL_VI_MAIN_TAB_USER= "Maintab \"Tài khoản\"";

    public static final String LABEL_VI_FORCE_UPDATE= "Force Update";

    //---------------------------------END code event category main tab-------------------------------------

    //---------------------------------Start code label label schedule-------------------------------------
    public static final String CODE_LABEL_SCHEDULE_MAIN_TAB_OPEN = "schedule_maintab_open";

    /**
     * Only schedule_maintab_open has a case; these film, theater and date schedule code labels
     * reach the schedule builder's default branch.
     */
    public static final String CODE_LABEL_SCHEDULE_FILM_OPEN = "schedule_film_open";

    public static final String CODE_LABEL_SCHEDULE_FILM_ITEM= "schedule_film_item";

    public static final String CODE_LABEL_SCHEDULE_THEATER_OPEN= "schedule_theater_open";

    public static final String CODE_LABEL_SCHEDULE_THEATER_ITEM= "schedule_theater_item";

    public static final String CODE_LABEL_SCHEDULE_DATE_SHOWTIME= "schedule_date_showtime";

    //---------------------------------END code label schedule---------------------------------------

    //---------------------------------Start code event category theater-------------------------------------

    public static final String LABEL_VI_THEATER_DETAIL = "Trang chi tiết thông tin 1 rạp";

    //---------------------------------END code event category theater---------------------------------------

    //---------------------------------Start code label theater-------------------------------------

    public static final String CODE_LABEL_THEATER_MAINTAB_OPEN = "theater_maintab_open";

    /**
     * Only theater_maintab_open has a case in the theater builder, so these showtime, date and
     * detail code labels go out without label fields.
     */
    public static final String CODE_LABEL_THEATER_SHOWTIME_OTHER_RESULT = "theater_showtime_otherResult";

    public static final String CODE_LABEL_THEATER_SHOWTIME_TOP_RESULT = "theater_showtime_topResult";

    public static final String CODE_LABEL_THEATER_DATE_TODAY= "theater_date_today";

    public static final String CODE_LABEL_THEATER_DATE_OTHER_DAY= "theater_date_otherDay";


    public static final String CODE_LABEL_THEATER_DETAIL_OPEN = "theater_detail_open";

    public static final String CODE_LABEL_THEATER_DETAIL_BACK = "theater_detail_back";

    public static final String CODE_LABEL_THEATER_DETAIL_BACK_PHYSICAl = "theater_detail_physicalBack";


    //---------------------------------END code label theater---------------------------------------

    //---------------------------------Start code event category home-------------------------------------

    public static final String LABEL_VI_HOME_POPUPONBOARD = "Popup Onboard";

    /**
     * Each home text pairs with one home action: popuponboard, promotion, hotnew or banner.
     */
    public static final String LABEL_VI_HOME_PROMOTION = "Promotion Banner";

    public static final String LABEL_VI_HOME_HOTNEW = "Hot New";

    public static final String LABEL_VI_HOME_BANNER = "Home Banner";

    //---------------------------------END code event category home---------------------------------------

    //---------------------------------Start code label home-------------------------------------

    public static final String CODE_LABEL_HOME_ALLSCREEN_RESPONSE0 = "home_allscreen_respond0";

    /**
     * The home builder has no case for the respond0 and respond1 code labels.
     */
    public static final String CODE_LABEL_HOME_ALLSCREEN_RESPONSE1 = "home_allscreen_respond1";

    /**
     * The banner code labels map to action banner with labels detail, show or back.
     */
    public static final String CODE_LABEL_HOME_BANNER_DEATAIL= "home_banner_detail";

    public static final String CODE_LABEL_HOME_BANNER_SHOW= "home_banner_show";

    public static final String CODE_LABEL_HOME_BANNER_BACK= "home_banner_back";

    public static final String CODE_LABEL_HOME_POPUPONBOARD_DETAIL= "home_popuponboard_detail";

    /**
     * close1 and close2 are the only onboard-popup labels not shared with the other home groups.
     */
    public static final String CODE_LABEL_HOME_POPUPONBOARD_CLOSE1= "home_popuponboard_close1";

    public static final String CODE_LABEL_HOME_POPUPONBOARD_CLOSE2= "home_popuponboard_close2";

    public static final String CODE_LABEL_HOME_POPUPONBOARD_SHOW= "home_popuponboard_show";

    public static final String CODE_LABEL_HOME_POPUPONBOARD_BACK= "home_popuponboard_back";

    public static final String CODE_LABEL_HOME_HOTNEW_SHOW= "home_hotnew_show";

    public static final String CODE_LABEL_HOME_HOTNEW_BACK = "home_hotnew_back";

    public static final String CODE_LABEL_HOME_HOTNEW_DETAIL = "home_hotnew_detail";

    public static final String CODE_LABEL_HOME_PROMOTION_DETAIL= "home_promotion_detail";

    public static final String CODE_LABEL_HOME_PROMOTION_SHOW= "home_promotion_show";

    public static final String CODE_LABEL_HOME_PROMOTION_BACK= "home_promotion_back";

    /**
     * The home builder has no case for the home_coming_ and home_showing_ code labels, so they
     * carry only category home and error_code when the code is not "1".
     */
    public static final String CODE_LABEL_HOME_COMING_SCROLLUP= "home_coming_scrollup";

    public static final String CODE_LABEL_HOME_COMING_SCROLLDOWN= "home_coming_scrolldown";

    public static final String CODE_LABEL_HOME_COMING_OPEN = "home_coming_open";

    public static final String CODE_LABEL_HOME_COMING_MORE = "home_coming_more";

    public static final String CODE_LABEL_HOME_SHOWING_MORE = "home_showing_more";

    public static final String CODE_LABEL_HOME_SHOWING_OPEN= "home_showing_open";

    public static final String CODE_LABEL_HOME_SHOWING_SCROLLUP= "home_showing_scrollUp";

    public static final String CODE_LABEL_HOME_SHOWING_SCROLLDOWN= "home_showing_scrollDown";

    //---------------------------------END code label home---------------------------------------

    // Logs an event named by the code label, with parameters built for its category.
    public static void logEvent(FirebaseAnalytics firebaseAnalytics, CategoryEvent categoryEvent, String label, String errorCode) {
        // getEvent returns a new Bundle on every call, so no parameters carry over between events.
        // Example: CATEGORY_BOOKING with booking_seat_3seat and "1" gives category booking,
        // parameter "1", label_vi LABEL_VI_BOOKING_SEAT, action seat and label 3seat. A null
        // category throws here, as does a null label outside the notification category, or a null
        // error code outside the profile category.
        Bundle event = getEvent(categoryEvent, label, errorCode);
        // The event name is the full code label, not the short label inside the bundle, so reports
        // list booking_seat_3seat rather than 3seat. Firebase Analytics accepts event names made
        // of letters, digits and underscores that start with a letter, which the constants here
        // follow.
        firebaseAnalytics.logEvent(label, event);
    }

    /**
     * Skips getEvent entirely, so no action, label or label_vi is sent, and the category name is
     * written for every category, notification included. Example: CATEGORY_HOME with code 404
     * gives category home, request_api equal to the requestApi argument, and error_code "404",
     * logged under the given label as event name.
     */
    public static void logEvent(FirebaseAnalytics firebaseAnalytics, CategoryEvent categoryEvent, String label, String requestApi, int errorCode) {
        Bundle event = new Bundle();
        event.putString(CATEGORY, categoryEvent.categoryName);
        event.putString(REQUEST_API, requestApi);
        // String.valueOf turns the int into decimal text, so -1 becomes "-1". Unlike the string
        // builders there is no check against "1", so a code of 1 is still written under
        // error_code.
        event.putString(ERROR_CODE, String.valueOf(errorCode));
        firebaseAnalytics.logEvent(label, event);
    }

    /**
     * Returns one cached FirebaseAnalytics. Only the first call's context reaches getInstance, and
     * later calls return the stored object whatever context they pass.
     */
    public static FirebaseAnalytics getFireBaseAnalyticsInstance(Context context) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        return firebaseAnalytics;
    }

    /**
     * Dispatches on the category; all ten CategoryEvent constants have a case, so the empty Bundle
     * created first is returned only for a constant added to the enum without a case here.
     * Switching on a null category throws NullPointerException.
     */
    public static Bundle getEvent(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle event = new Bundle();
        switch (categoryEvent) {
            case CATEGORY_BOOKING:
                // Booking is the only builder that writes the error code under one of two keys
                // depending on its value.
                event = getEventBookingCategory(categoryEvent, label, errorCode);
                break;
            case CATEGORY_SCHEDULE:
                event = getEventScheduleCategory(categoryEvent, label, errorCode);
                break;
            case CATEGORY_MOVIE_DETAIL:
                event = getEventMovieDetailCategory(categoryEvent, label, errorCode);
                break;
            case CATEGORY_THEATER:
                event = getEventTheaterCategory(categoryEvent, label, errorCode);
                break;
            case CATEGORY_HOME:
                event = getEventHomeCategory(categoryEvent, label, errorCode);
                break;
            case CATEGORY_MOVIES:
                event = getEventMovieCategory(categoryEvent, label, errorCode);
                break;
            case CATEGORY_PROFILE:
                // Profile is the only builder that never writes error_code; its bundles always
                // carry parameter instead.
                event = getEventProfileCategory(categoryEvent, label, errorCode);
                break;
            case CATEGORY_USER:
                event = getEventUserCategory(categoryEvent, label, errorCode);
                break;
            case CATEGORY_PICKER:
                event = getEventPickerCategory(categoryEvent, label, errorCode);
                break;
            case CATEGORY_NOTIFICATION:
                // Notification is the only builder that ignores both the category name and the
                // label.
                event = getEventNotificationCategory(categoryEvent, label, errorCode);
                break;
        }
        return event;
    }

    /**
     * Returns a bundle with at most one entry. For code "1" the bundle is empty and the event
     * carries only its name; for any other code it holds error_code alone, with no category key.
     */
    private static Bundle getEventNotificationCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        // equalsIgnoreCase is called on the error code, so a null code throws
        // NullPointerException. The comparison is exact apart from case, so " 1" or "01" do not
        // count as "1" and are sent as error codes.
        if (!errorCode.equalsIgnoreCase("1")) {
            params.putString(ERROR_CODE, errorCode);
        }
        return params;
    }

    /**
     * Maps the login and registration code labels. Each mapped bundle holds category user, an
     * optional error_code, one of two screen texts, action profile or maintab, and a label.
     * Example: user_profile_loginFailed with "401" gives category user, error_code "401",
     * LABEL_VI_LOGIN, label loginFailed and action profile.
     */
    private static Bundle getEventUserCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        params.putString(CATEGORY, categoryEvent.categoryName);
        // Like the other string builders, only a code equal to "1" is left out; an empty string is
        // not equal to "1" and is stored as error_code.
        if (!errorCode.equalsIgnoreCase("1")) {
            params.putString(ERROR_CODE, errorCode);
        }
        // A switch on a String compares with equals, so matching is exact and case-sensitive, and
        // a null label throws NullPointerException before any case is tried. A code label from
        // another category reaches default without an error.
        switch (label) {
            // Sends the register-screen text with label registerLogin; the loginRegister case
            // below is its mirror with the login-screen text. In every user case the word after
            // user_profile_ decides which of the two texts is sent.
            case CODE_LABEL_USER_PROFILE_REGISTER_LOGIN: {
                params.putString(LABEL_VI, LABEL_VI_REGISTER);
                params.putString(LABEL, LABEL_REGISTERLOGIN);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_LOGIN_REGISTER: {
                params.putString(LABEL_VI, LABEL_VI_LOGIN);
                params.putString(LABEL, LABEL_LOGINREGISTER);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_REGISTER_CONTINUE: {
                params.putString(LABEL_VI, LABEL_VI_REGISTER);
                params.putString(LABEL, LABEL_REGISTERCONTINUE);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            // The only user case whose action is not profile. It shares label open and action
            // maintab with the theater and schedule main-tab cases, so the category and label_vi
            // keys tell the tabs apart.
            case CODE_LABEL_USER_MAINTAB_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_MAIN_TAB_USER);
                params.putString(LABEL, LABEL_OPEN);
                params.putString(ACTION, ACTION_MAIN_TAB);
                break;
            }

            case CODE_LABEL_USER_PROFILE_REGISTER: {
                params.putString(LABEL_VI, LABEL_VI_REGISTER);
                params.putString(LABEL, LABEL_REGISTER);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_LOGIN_SUCCESS: {
                params.putString(LABEL_VI, LABEL_VI_LOGIN);
                params.putString(LABEL, LABEL_LOGINSUCCESS);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_LOGIN_BUTTON: {
                params.putString(LABEL_VI, LABEL_VI_LOGIN);
                params.putString(LABEL, LABEL_LOGINBUTTON);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_LOGIN_EXIT: {
                params.putString(LABEL_VI, LABEL_VI_LOGIN);
                params.putString(LABEL, LABEL_LOGINEXIT);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_REGISTER_SUCCESS: {
                params.putString(LABEL_VI, LABEL_VI_REGISTER);
                params.putString(LABEL, LABEL_REGISTERSUCCESS);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            // Uses the bare label login; the other login cases add a suffix such as Success, Exit
            // or Show to it.
            case CODE_LABEL_USER_PROFILE_LOGIN: {
                params.putString(LABEL_VI, LABEL_VI_LOGIN);
                params.putString(LABEL, LABEL_LOGIN);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_REGISTER_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_REGISTER);
                params.putString(LABEL, LABEL_REGISTERFAILED);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_REGISTER_BUTTON: {
                params.putString(LABEL_VI, LABEL_VI_REGISTER);
                params.putString(LABEL, LABEL_REGISTERBUTTON);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_LOGIN_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_LOGIN);
                params.putString(LABEL, LABEL_LOGINFAILED);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_REGISTER_BACK: {
                params.putString(LABEL_VI, LABEL_VI_REGISTER);
                params.putString(LABEL, LABEL_REGISTERBACK);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_REGISTER_EXIT: {
                params.putString(LABEL_VI, LABEL_VI_REGISTER);
                params.putString(LABEL, LABEL_REGISTEREXIT);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            case CODE_LABEL_USER_PROFILE_LOGIN_SHOW: {
                params.putString(LABEL_VI, LABEL_VI_LOGIN);
                params.putString(LABEL, LABEL_LOGINSHOW);
                params.putString(ACTION, ACTION_PROFILE);
                break;
            }

            // user_profile_buttonForgot, user_profile_requestPassword and any label that is not
            // listed end here, with only category and the optional error_code in the bundle.
            default:
                break;
        }
        return params;
    }

    /**
     * Maps the seven picker code labels, all with LABEL_VI_LOCATION_PICKER. Example:
     * picker_location_filmfull with "1" gives category picker, LABEL_VI_LOCATION_PICKER, label
     * filmfull and action location, with no error_code.
     */
    private static Bundle getEventPickerCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        params.putString(CATEGORY, categoryEvent.categoryName);
        if (!errorCode.equalsIgnoreCase("1")) {
            params.putString(ERROR_CODE, errorCode);
        }
        switch (label) {
            case CODE_LABEL_PICK_LOCATION_DETAILSHOWING: {
                params.putString(LABEL_VI, LABEL_VI_LOCATION_PICKER);
                params.putString(LABEL, LABEL_DETAILSHOWING);
                params.putString(ACTION, ACTION_LOCATION);
                break;
            }

            // Sends the location-picker text together with action cinema, so
            // picker_cinema_detailShowing and picker_location_detailShowing differ only in the
            // action key and the event name.
            case CODE_LABEL_PICK_CINEMA_DETAILSHOWING: {
                params.putString(LABEL_VI, LABEL_VI_LOCATION_PICKER);
                params.putString(LABEL, LABEL_DETAILSHOWING);
                params.putString(ACTION, ACTION_CINEMA);
                break;
            }

            case CODE_LABEL_PICK_CINEMA_DETAILCOMING: {
                params.putString(LABEL_VI, LABEL_VI_LOCATION_PICKER);
                params.putString(LABEL, LABEL_DETAILCOMING);
                params.putString(ACTION, ACTION_CINEMA);
                break;
            }

            case CODE_LABEL_PICK_LOCATION_FILM_FULL: {
                params.putString(LABEL_VI, LABEL_VI_LOCATION_PICKER);
                params.putString(LABEL, LABEL_FILMFULL);
                params.putString(ACTION, ACTION_LOCATION);
                break;
            }

            // Here cinema is the label and location the action, the reverse of the picker_cinema_
            // cases, where cinema is the action.
            case CODE_LABEL_PICK_LOCATION_CINEMA: {
                params.putString(LABEL_VI, LABEL_VI_LOCATION_PICKER);
                params.putString(LABEL, LABEL_CINEMA);
                params.putString(ACTION, ACTION_LOCATION);
                break;
            }

            case CODE_LABEL_PICK_LOCATION_HOME: {
                params.putString(LABEL_VI, LABEL_VI_LOCATION_PICKER);
                params.putString(LABEL, LABEL_HOME);
                params.putString(ACTION, ACTION_LOCATION);
                break;
            }

            case CODE_LABEL_PICK_LOCATION_DETAILCOMING: {
                params.putString(LABEL_VI, LABEL_VI_LOCATION_PICKER);
                params.putString(LABEL, LABEL_DETAILCOMING);
                params.putString(ACTION, ACTION_LOCATION);
                break;
            }

            // Unknown labels keep only category and the optional error_code.
            default:
                break;
        }
        return params;
    }

    /**
     * Maps the profile code labels, some of them logged under CATEGORY_PROFILE from user-section
     * constants. Example: profile_member_qr with "1" gives category profile, parameter "1",
     * LABEL_VI_PROFILE_MEMBER, label qr and action member. The error code is stored whatever its
     * value, so a reward failure and a success are told apart only by label.
     */
    private static Bundle getEventProfileCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        params.putString(CATEGORY, categoryEvent.categoryName);
        // The parameter key is a literal here and in the booking builder, so renaming it means
        // changing both places. Because putString stores null, a null error code does not throw in
        // this category.
        params.putString("parameter", errorCode);
        // The cases are in no particular order; new cases can go anywhere, but each string may
        // appear in only one case.
        switch (label) {
            case CODE_LABEL_PROFILE_CHANGE_EMAIL_RESEND: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_CHANGE_EMAIL);
                params.putString(LABEL, LABEL_RESEND);
                params.putString(ACTION, ACTION_CHANGEEMAIL);
                break;
            }

            // Logout, hotline, email and FAQ are the profile main-tab cases; all send
            // LABEL_VI_PROFILE_MAINTAB with action maintab.
            case CODE_LABEL_PROFILE_MAINTAB_LOGOUT: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_MAINTAB);
                params.putString(LABEL, LABEL_LOGOUT);
                params.putString(ACTION, ACTION_MAIN_TAB);
                break;
            }

            // Shares label failed with the change-password, edit and reward failures; the action
            // changeEmail is what marks this as the email flow.
            case CODE_LABEL_PROFILE_CHANGE_EMAIL_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_CHANGE_EMAIL);
                params.putString(LABEL, LABEL_FAILED);
                params.putString(ACTION, ACTION_CHANGEEMAIL);
                break;
            }

            case CODE_LABEL_PROFILE_LISTNOTIF_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_LIST_NOTIF);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_LISTNOTIF);
                break;
            }

            case CODE_LABEL_PROFILE_SETTING_OFFLOCATION: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SETTING);
                params.putString(LABEL, LABEL_OFFLOCATION);
                params.putString(ACTION, ACTION_SETTING);
                break;
            }

            // The first of many reward cases; all of them send LABEL_VI_PROFILE_REWARD with action
            // reward, so only the label identifies the event.
            case CODE_LABEL_PROFILE_REWARD_LISTREWARD: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_LISTREWARD);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            // successG and success are separate reward labels, as are failedG and failed; the G
            // forms have their own code labels.
            case CODE_LABEL_PROFILE_REWARD_SUCCESSG: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_SUCCESSG);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_CHANGE_PASS_SHOW: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_CHANGE_PASSWORD);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_CHANEPASS);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_REDEEMBUTTON: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_REDEEMBUTTON);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_SEEINFOG: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_SEEINFOG);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            // profile_reward_redeemDetail lands here whether it was passed through
            // CODE_LABEL_PROFILE_REWARD_REDEEMDETAIL or CODE_LABEL_PROFILE_REWARD_BUTTON, since
            // both hold that string.
            case CODE_LABEL_PROFILE_REWARD_REDEEMDETAIL: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_REDEEMDETAIL);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            // Gives the same bundle as the profile_reward_seeMore case further down, label seeMore
            // with action reward, so the two are told apart only by event name.
            case CODE_LABEL_PROFILE_REWARD_CARD_SEEMORE: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_SEEMORE);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_LISTNOTIF_SCROLL_DOWN: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_LIST_NOTIF);
                params.putString(LABEL, LABEL_SCROLLDOWN);
                params.putString(ACTION, ACTION_LISTNOTIF);
                break;
            }

            case CODE_LABEL_PROFILE_CHANGE_EMAIL_SUCCESS: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_CHANGE_EMAIL);
                params.putString(LABEL, LABEL_SUCCESS);
                params.putString(ACTION, ACTION_CHANGEEMAIL);
                break;
            }

            case CODE_LABEL_PROFILE_SETTING_LANG_VI: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SETTING);
                params.putString(LABEL, LABEL_LANGVI);
                params.putString(ACTION, ACTION_SETTING);
                break;
            }

            // Package confirm-payment is filed under the reward text and action, not a
            // package-specific pair.
            case CODE_LABEL_PROFILE_PACKAGE_CONFIRMPAYMENT: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_CONFIRMPAYMENT);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_CHANGE_PASS_SUCCESS: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_CHANGE_PASSWORD);
                params.putString(LABEL, LABEL_SUCCESS);
                params.putString(ACTION, ACTION_CHANEPASS);
                break;
            }

            case CODE_LABEL_PROFILE_EDIT_SUCCESS: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_EDIT_USER_PROFILE);
                params.putString(LABEL, LABEL_SUCCESS);
                params.putString(ACTION, ACTION_EDIT);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_DETAILVUI: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_DETAILVUI);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_HISTORY_SCROLL_UP: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_HISTORY);
                params.putString(LABEL, LABEL_SCROLLUP);
                params.putString(ACTION, ACTION_HISTORY);
                break;
            }

            case CODE_LABEL_PROFILE_CHANGE_PASS_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_CHANGE_PASSWORD);
                params.putString(LABEL, LABEL_FAILED);
                params.putString(ACTION, ACTION_CHANEPASS);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_FAILEDG: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_FAILEDG);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_SEARCH_PACKAGE_SHOW: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SEARCH_PACKAGE);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_SEARCH_PACKAGE);
                break;
            }

            case CODE_LABEL_PROFILE_MEMBER_QR: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_MEMBER);
                params.putString(LABEL, LABEL_QR);
                params.putString(ACTION, ACTION_MEMBER);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_SUCCESS: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_SUCCESS);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_HISTORY_SHOW: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_HISTORY);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_HISTORY);
                break;
            }

            case CODE_LABEL_PROFILE_SETTING_ONNOTIF: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SETTING);
                params.putString(LABEL, LABEL_ONNOTIF);
                params.putString(ACTION, ACTION_SETTING);
                break;
            }

            case CODE_LABEL_PROFILE_CHANGE_EMAIL_SHOW: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_CHANGE_EMAIL);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_CHANGEEMAIL);
                break;
            }

            // Also filed under the reward text and action, with label updateCCCD.
            case CODE_LABEL_PROFILE_UPDATE_CCCD: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_UPDATECCCD);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_SEARCH_PACKAGE_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SEARCH_PACKAGE);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_SEARCH_PACKAGE);
                break;
            }

            // The event name is profile_my_listPackage but the label is listMyPackage, with the
            // same words in a different order.
            case CODE_LABEL_PROFILE_MY_LISTPACKAGE: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_MY_LISTPACKAGE);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_SEARCH_PACKAGE_SCROLL_DOWN: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SEARCH_PACKAGE);
                params.putString(LABEL, LABEL_SCROLLDOWN);
                params.putString(ACTION, ACTION_SEARCH_PACKAGE);
                break;
            }

            // Unlike the other search-package cases this one uses the reward action and text, so
            // it does not appear under action searchPackage.
            case CODE_LABEL_PROFILE_SEARCH_LISTPACKAGE: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_SEARCH_LISTPACKAGE);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_HISTORY_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_HISTORY);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_HISTORY);
                break;
            }

            // The label subscriptionUsing does not echo the code label
            // profile_number_ticket_subscription, so the two must be mapped by hand when reading
            // reports.
            case CODE_LABEL_PROFILE_NUMBER_TICKET_SUBSCRIPTION: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_SUBSCRIPTIONUSING);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_SEEINFO: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_SEEINFO);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_SETTING_LANG_EN: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SETTING);
                params.putString(LABEL, LABEL_LANGEN);
                params.putString(ACTION, ACTION_SETTING);
                break;
            }

            case CODE_LABEL_PROFILE_SETTING_ONLOCATION: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SETTING);
                params.putString(LABEL, LABEL_ONLOCATION);
                params.putString(ACTION, ACTION_SETTING);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_SEEMORE: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_SEEMORE);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_TAB: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_TAB);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_MEMBER_BARCODE: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_MEMBER);
                params.putString(LABEL, LABEL_BARCODE);
                params.putString(ACTION, ACTION_MEMBER);
                break;
            }

            case CODE_LABEL_PROFILE_HISTORY_SCROLL_DOWN: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_HISTORY);
                params.putString(LABEL, LABEL_SCROLLDOWN);
                params.putString(ACTION, ACTION_HISTORY);
                break;
            }

            case CODE_LABEL_PROFILE_MAINTAB_HOTLINE: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_MAINTAB);
                params.putString(LABEL, LABEL_HOTLINE);
                params.putString(ACTION, ACTION_MAIN_TAB);
                break;
            }

            case CODE_LABEL_PROFILE_MAINTAB_EMAIL: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_MAINTAB);
                params.putString(LABEL, LABEL_EMAIL);
                params.putString(ACTION, ACTION_MAIN_TAB);
                break;
            }

            // This constant lives in the user section, but the profile builder matches it, sending
            // the edit text with action edit and label failed.
            case CODE_LABEL_USER_PROFILE_EDIT_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_EDIT_USER_PROFILE);
                params.putString(LABEL, LABEL_FAILED);
                params.putString(ACTION, ACTION_EDIT);
                break;
            }

            case CODE_LABEL_PROFILE_SETTING_SHOW: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SETTING);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_SETTING);
                break;
            }

            // detailG0 and detailG1 are two separate reward labels with their own code labels.
            case CODE_LABEL_PROFILE_REWARD_DETAILG0: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_DETAILG0);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_DETAILG1: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_DETAILG1);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_SETTING_OFFNOTIF: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SETTING);
                params.putString(LABEL, LABEL_OFFNOTIF);
                params.putString(ACTION, ACTION_SETTING);
                break;
            }

            case CODE_LABEL_PROFILE_SEARCH_PACKAGE_SCROLL_UP: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_SEARCH_PACKAGE);
                params.putString(LABEL, LABEL_SCROLLUP);
                params.putString(ACTION, ACTION_SEARCH_PACKAGE);
                break;
            }

            case CODE_LABEL_PROFILE_MAINTAB_FAQ: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_MAINTAB);
                params.putString(LABEL, LABEL_FAQ);
                params.putString(ACTION, ACTION_MAIN_TAB);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_BUTTONVUI: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_BUTTONVUI);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_REDEEMBUTTONG: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_REDEEMBUTTONG);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_FAILED);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_REWARD_HISTORY: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_REWARD);
                params.putString(LABEL, LABEL_HISTORY);
                params.putString(ACTION, ACTION_REWARD);
                break;
            }

            case CODE_LABEL_PROFILE_EDIT_SHOW: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_EDIT_USER_PROFILE);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_EDIT);
                break;
            }

            case CODE_LABEL_PROFILE_LISTNOTIF_SCROLL_UP: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_LIST_NOTIF);
                params.putString(LABEL, LABEL_SCROLLUP);
                params.putString(ACTION, ACTION_LISTNOTIF);
                break;
            }

            case CODE_LABEL_PROFILE_LISTNOTIF_SHOW: {
                params.putString(LABEL_VI, LABEL_VI_PROFILE_LIST_NOTIF);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_LISTNOTIF);
                break;
            }

            // profile_package_subscription_payment and profile_reward_redeemDetailG have no case
            // and end here, keeping only category and parameter.
            default:
                break;
        }
        return params;
    }

    /**
     * Maps the news, characters and comments events. open cases send the sub-tab text, and
     * article-level cases (detail, back, share, buyTicket) send the per-article text. Example:
     * movies_news_open with "1" gives category movies, LABEL_VI_SUB_TAB_AS_NEWS, label open and
     * action news.
     */
    private static Bundle getEventMovieCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        params.putString(CATEGORY, categoryEvent.categoryName);
        if (!errorCode.equalsIgnoreCase("1")) {
            params.putString(ERROR_CODE, errorCode);
        }
        switch (label) {
            case CODE_LABEL_MOVIES_NEWS_SHARE: {
                params.putString(LABEL_VI, LABEL_VI_NEW_DETAIL);
                params.putString(LABEL, LABEL_SHARE);
                params.putString(ACTION, ACTION_NEWS);
                break;
            }

            case CODE_LABEL_MOVIES_NEWS_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_NEW_DETAIL);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_NEWS);
                break;
            }

            case CODE_LABEL_MOVIES_NEWS_BACK: {
                params.putString(LABEL_VI, LABEL_VI_NEW_DETAIL);
                params.putString(LABEL, LABEL_BACK);
                params.putString(ACTION, ACTION_NEWS);
                break;
            }

            // The only news case that uses LABEL_VI_SUB_TAB_AS_NEWS instead of
            // LABEL_VI_NEW_DETAIL.
            case CODE_LABEL_MOVIES_NEWS_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_SUB_TAB_AS_NEWS);
                params.putString(LABEL, LABEL_OPEN);
                params.putString(ACTION, ACTION_NEWS);
                break;
            }

            case CODE_LABEL_MOVIES_NEWS_BUYTICKET: {
                params.putString(LABEL_VI, LABEL_VI_NEW_DETAIL);
                params.putString(LABEL, LABEL_BUYTICKET);
                params.putString(ACTION, ACTION_NEWS);
                break;
            }

            case CODE_LABEL_MOVIES_CHARACTERS_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_CHARACTER_DETAIL);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_CHARACTERS);
                break;
            }

            case CODE_LABEL_MOVIES_CHARACTERS_BACK: {
                params.putString(LABEL_VI, LABEL_VI_CHARACTER_DETAIL);
                params.putString(LABEL, LABEL_BACK);
                params.putString(ACTION, ACTION_CHARACTERS);
                break;
            }

            // Characters, like news and comments, send the sub-tab text only for open.
            case CODE_LABEL_MOVIES_CHARACTERS_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_SUB_TAB_AS_CHARACTERS);
                params.putString(LABEL, LABEL_OPEN);
                params.putString(ACTION, ACTION_CHARACTERS);
                break;
            }

            case CODE_LABEL_MOVIES_COMMENTS_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_COMMENT_DETAIL);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_COMMENTS);
                break;
            }

            case CODE_LABEL_MOVIES_COMMENTS_BACK: {
                params.putString(LABEL_VI, LABEL_VI_COMMENT_DETAIL);
                params.putString(LABEL, LABEL_BACK);
                params.putString(ACTION, ACTION_COMMENTS);
                break;
            }

            case CODE_LABEL_MOVIES_COMMENTS_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_SUB_TAB_AS_COMMENTS);
                params.putString(LABEL, LABEL_OPEN);
                params.putString(ACTION, ACTION_COMMENTS);
                break;
            }

            case CODE_LABEL_MOVIES_COMMENTS_SHARE: {
                params.putString(LABEL_VI, LABEL_VI_COMMENT_DETAIL);
                params.putString(LABEL, LABEL_SHARE);
                params.putString(ACTION, ACTION_COMMENTS);
                break;
            }

            case CODE_LABEL_MOVIES_COMMENTS_BUYTICKET: {
                params.putString(LABEL_VI, LABEL_VI_COMMENT_DETAIL);
                params.putString(LABEL, LABEL_BUYTICKET);
                params.putString(ACTION, ACTION_COMMENTS);
                break;
            }

            // movies_maintab_open falls through here, so it carries only category movies and the
            // optional error_code.
            default:
                break;
        }
        return params;
    }

    /**
     * Maps the combo, voucher, point-stars, seat, payment and ticket events. Every case writes
     * label_vi, action and label; the action is fixed for each page, and label_vi changes within
     * payment by result screen. Example: booking_payment_deeplink1 with "500" gives category
     * booking, error_code "500", LABEL_VI_PAYMENT_VIA_GATEWAY, action payment and label deeplink1.
     */
    private static Bundle getEventBookingCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        params.putString(CATEGORY, categoryEvent.categoryName);
        // Any code other than "1" goes under error_code, while "1" goes under parameter, so a
        // booking bundle always holds exactly one of the two keys and never both.
        if (!errorCode.equalsIgnoreCase("1")) {
            params.putString(ERROR_CODE, errorCode);
        } else {
            params.putString("parameter", errorCode);
        }
        switch (label) {
            // Success-screen text is shared by screenSuccess, killAppS, phyBackS and closeScreenS.
            case CODE_LABEL_BOOKING_PAYMENT_SCREEN_SUCCESS: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_SUCCESS);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_SCREENSUCCESS);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_CONFIRM_AGE: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_CONFIRMAGE);
                break;
            }

            // Fail-screen text is shared by killAppF, screenFail, phyBackF and closeScreenF.
            case CODE_LABEL_BOOKING_PAYMENT_KILL_APP_F: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_FAIL);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_KILLAPPF);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_BACK: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_BACK);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_INSTALLVNPAY: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_INSTALLVNPAY);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            // Action pointStars separates this popupFailed event from the voucher popupFailed
            // case.
            case CODE_LABEL_BOOKING_POINT_STARS_POPUP_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_POINT_STARS);
                params.putString(ACTION, ACTION_POINT_STARS);
                params.putString(LABEL, LABEL_POPUPFAILED);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_INSTALLZALOPAY: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_INSTALLZALOPAY);
                break;
            }

            // The four push cases share LABEL_VI_BOOKING_TICKET_PUSH and differ only in label and
            // event name.
            case CODE_LABEL_BOOKING_TICKET_PUSH_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_TICKET_PUSH);
                params.putString(ACTION, ACTION_TICKET);
                params.putString(LABEL, LABEL_PUSHFAILED);
                break;
            }

            // Uses its own click text, unlike the push cases that share one text.
            case CODE_LABEL_BOOKING_TICKET_DETAIL_SUCCESS: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_TICKET_PUSH_SUCCESS_CLICK);
                params.putString(ACTION, ACTION_TICKET);
                params.putString(LABEL, LABEL_DEAILSUCCESS);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_HOME_APP: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_HOMEAPP);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_ADD_NEW: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_ADDNEW);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_1_COMBO: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_1COMBO);
                break;
            }

            // The waiting-dialog text is sent by closeDialog, closeDialogC, dialogCancel and
            // cancelOrderD only.
            case CODE_LABEL_BOOKING_PAYMENT_CLOSE_DIALOG: {
                params.putString(LABEL_VI, LABEL_VI_DIALOG_WATING_PROCESSING);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_CLOSEDIALOG);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_CANCEL_REMOVE: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_CANCELREMOVE);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_DEFAULT_OPTION: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_DEFAULTOPT);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_KILL_APP_S: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_SUCCESS);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_KILLAPPS);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_FINISH_ADD: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_FINISHADD);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_REMOVE_COMBO: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_REMOVECOMBO);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_SCREEN_FAIL: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_FAIL);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_SCREENFAIL);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_DIALOG_CANCEL: {
                params.putString(LABEL_VI, LABEL_VI_DIALOG_WATING_PROCESSING);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_DIALOGCANCEL);
                break;
            }

            // The three deeplink cases are the only ones that send LABEL_VI_PAYMENT_VIA_GATEWAY.
            case CODE_LABEL_BOOKING_PAYMENT_DEEPLINK_0: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_VIA_GATEWAY);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_DEEPLINK0);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_DEEPLINK_1: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_VIA_GATEWAY);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_DEEPLINK1);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_SLIDE_RIGHT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_SLIDERIGHT);
                break;
            }

            case CODE_LABEL_BOOKING_TICKET_PUSH_FCASH: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_TICKET_PUSH);
                params.putString(ACTION, ACTION_TICKET);
                params.putString(LABEL, LABEL_PUSHFCASH);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_DEEPLINK_2: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_VIA_GATEWAY);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_DEEPLINK2);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_PHY_BACK_S: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_SUCCESS);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_PHYBACKS);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_REJECT_AGE: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_REJECTAGE);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_SLIDE_LEFT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_SLIDELEFT);
                break;
            }

            case CODE_LABEL_BOOKING_TICKET_PUSH_FVOUCHER: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_TICKET_PUSH);
                params.putString(ACTION, ACTION_TICKET);
                params.putString(LABEL, LABEL_PUSHFVOUCHER);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_PHY_BACK_F: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_FAIL);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_PHYBACKF);
                break;
            }

            // Seat back uses label back; the combo page has back through back4, each its own
            // label.
            case CODE_LABEL_BOOKING_SEAT_BACK: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_BACK);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_CLOSE_DIALOG_C: {
                params.putString(LABEL_VI, LABEL_VI_DIALOG_WATING_PROCESSING);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_CLOSEDIALOGC);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_SCANNER: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_SCANNER);
                break;
            }

            // phyBack without a suffix is sent with the payment page text, while phyBackF and
            // phyBackS use the fail and success screen texts.
            case CODE_LABEL_BOOKING_PAYMENT_PHY_BACK: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_PHYBACK);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_CLOSE_SCREEN_S: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_SUCCESS);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_CLOSESCREENS);
                break;
            }

            case CODE_LABEL_BOOKING_TICKET_PUSH_SUCESS: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_TICKET_PUSH);
                params.putString(ACTION, ACTION_TICKET);
                params.putString(LABEL, LABEL_PUSHSUCESS);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_POPUP_AGE: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_POPUPAGE);
                break;
            }

            case CODE_LABEL_BOOKING_TICKET_DETAIL_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_TICKET_PUSH_FAIL_CLICK);
                params.putString(ACTION, ACTION_TICKET);
                params.putString(LABEL, LABEL_DETAILFAILED);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_CLOSE_SCREEN_F: {
                params.putString(LABEL_VI, LABEL_VI_PAYMENT_FAIL);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_CLOSESCREENF);
                break;
            }

            // popupFailed and popupSuccess are shared with the point-stars cases; action voucher
            // marks these as voucher popups.
            case CODE_LABEL_BOOKING_VOUCHER_POPUP_FAILED: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_POPUPFAILED);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_AGREE_REMOVE: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_AGREEREMOVE);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_FLASHSCAN: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_FLASHSCAN);
                break;
            }
            case CODE_LABEL_BOOKING_POINT_STARS_POPUPSUCESS: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_POINT_STARS);
                params.putString(ACTION, ACTION_POINT_STARS);
                params.putString(LABEL, LABEL_POPUPSUCCESS);
                break;
            }

            // The code label booking_voucher_OffFlash maps to label offFlash, so the event name
            // and the label differ in case.
            case CODE_LABEL_BOOKING_VOUCHER_OFFFLASH: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_OFFFLASH);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_WAKEUP: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_WAKEUP);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_INSTALLMOMO: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_INSTALLMOMO);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_CANCEL_ORDER_D: {
                params.putString(LABEL_VI, LABEL_VI_DIALOG_WATING_PROCESSING);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_CANCELORDERD);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_ZALO_PAY: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_ZALOPAY);
                break;
            }

            // The four combo back cases send labels back4, back2, back and back3 with the same
            // action and text.
            case CODE_LABEL_BOOKING_COMBO_BACK_4: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_BACK4);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_BACK_2: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_BACK2);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_BACK: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_BACK);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_BACK_3: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_BACK3);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_POPUPSUCESS: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_POPUPSUCCESS);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_TAP_ITEM_LIST: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_TAPITEM);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_SHOWTIMES: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_SHOWTIMES);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            // This case and the zoom-in case match strings held in private constants, so callers
            // outside the class must pass the literal text to reach them.
            case CODE_LABEL_BOOKING_SEAT_ZOOMOUT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_ZOOMOUT);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_KILL_DIALOG: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_KILLDIALOG);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_4_COMBO: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_4COMBO);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_2_COMBO: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_2COMBO);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_3_COMBO: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_3COMBO);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_PROCEED_2: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_PROCEED2);
                break;
            }

            // Sends label next3, not next, so combo next and seat next3 share a label and differ
            // only in action.
            case CODE_LABEL_BOOKING_COMBO_NEXT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_NEXT3);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_PLUS: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_PLUS);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_EXPIRED_TIME: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_EXPIREDTIME);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_ONE_PAY: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_ONEPAY);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_CINEMA_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_CINEMADETAIL);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_MOMO: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_MOMO);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_PROCESSING: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_PROCESSING);
                break;
            }

            // The eight seat-count cases are spread through the switch, not in order, but each
            // maps nSEAT to its own LABEL_nSEAT.
            case CODE_LABEL_BOOKING_SEAT_1_SEAT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_1SEAT);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_ERROR_COMBO: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_ERRORCOMBO);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_NEXT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_NEXT);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_MOVIE_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_MOVIEDETAIL);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_OK_REMOVE: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_OKREMOVE);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_REMOVE_VOUCHER: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_REMOVEVOUCHER);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_OTHER: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_OTHER);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_ERROR_BOOKING: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_ERRORBOOKING);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_MINUS: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_MINUS);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_ZOOMIN: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_ZOOMIN);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_PROCEED_3: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_PROCEED3);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_ERROR_PAYMENT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_ERRORPAYMENT);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_SELECTED: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_SELECTED);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_4_SEAT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_4SEAT);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_7_SEAT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_7SEAT);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_UNSELECT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_UNSELECT);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_3_SEAT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_3SEAT);
                break;
            }

            case CODE_LABEL_BOOKING_COMBO_CLOSE_REMOVE: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_COMBO);
                params.putString(ACTION, ACTION_COMBO);
                params.putString(LABEL, LABEL_CLOSEREMOVE);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_NEXT_4: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_NEXT4);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_NEXT_3: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_NEXT3);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_REMOVE: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_REMOVE);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_8_SEAT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_8SEAT);
                break;
            }

            case CODE_LABEL_BOOKING_VOUCHER_VALIDATE: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_VOUCHER);
                params.putString(ACTION, ACTION_VOUCHER);
                params.putString(LABEL, LABEL_VALIDATE);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_NEXT_2: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_NEXT2);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_SELECT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_SELECT);
                break;
            }

            case CODE_LABEL_BOOKING_PAYMENT_PROCEEDVOUCHER: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_PAYMENT);
                params.putString(ACTION, ACTION_PAYMENT);
                params.putString(LABEL, LABEL_PROCEEDVOUCHER);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_2_SEAT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_2SEAT);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_5_SEAT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_5SEAT);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_6_SEAT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_6SEAT);
                break;
            }

            case CODE_LABEL_BOOKING_SEAT_NEXT: {
                params.putString(LABEL_VI, LABEL_VI_BOOKING_SEAT);
                params.putString(ACTION, ACTION_SEAT);
                params.putString(LABEL, LABEL_NEXT);
                break;
            }

            // Unmatched booking labels, for example booking_payment_method, editMobile, editEmail,
            // next2, next3 and the booking_package_ labels, end here with only category and either
            // error_code or parameter.
            default:
                break;
        }
        return params;
    }

    /**
     * Maps the onboard popup, promotion, hot-new and banner events. Example: home_banner_detail
     * with "1" gives category home, LABEL_VI_HOME_BANNER, label detail and action banner, with no
     * error_code.
     */
    private static Bundle getEventHomeCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        params.putString(CATEGORY, categoryEvent.categoryName);
        if (!errorCode.equalsIgnoreCase("1")) {
            params.putString(ERROR_CODE, errorCode);
        }
        switch (label) {
            // The onboard popup is the only home group with extra labels, close1 and close2, on
            // top of show, detail and back.
            case CODE_LABEL_HOME_POPUPONBOARD_SHOW:{
                params.putString(LABEL_VI, LABEL_VI_HOME_POPUPONBOARD);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_POPUPONBOARD);
                break;
            }

            case CODE_LABEL_HOME_POPUPONBOARD_CLOSE2:{
                params.putString(LABEL_VI, LABEL_VI_HOME_POPUPONBOARD);
                params.putString(LABEL, LABEL_CLOSE2);
                params.putString(ACTION, ACTION_POPUPONBOARD);
                break;
            }

            case CODE_LABEL_HOME_POPUPONBOARD_CLOSE1:{
                params.putString(LABEL_VI, LABEL_VI_HOME_POPUPONBOARD);
                params.putString(LABEL, LABEL_CLOSE1);
                params.putString(ACTION, ACTION_POPUPONBOARD);
                break;
            }

            case CODE_LABEL_HOME_POPUPONBOARD_DETAIL:{
                params.putString(LABEL_VI, LABEL_VI_HOME_POPUPONBOARD);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_POPUPONBOARD);
                break;
            }

            case CODE_LABEL_HOME_POPUPONBOARD_BACK:{
                params.putString(LABEL_VI, LABEL_VI_HOME_POPUPONBOARD);
                params.putString(LABEL, LABEL_BACK);
                params.putString(ACTION, ACTION_POPUPONBOARD);
                break;
            }

            // Promotion, hot-new and banner each have show, detail and back cases built the same
            // way, with their own text and action.
            case CODE_LABEL_HOME_PROMOTION_SHOW:{
                params.putString(LABEL_VI, LABEL_VI_HOME_PROMOTION);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_PROMOTION);
                break;
            }

            case CODE_LABEL_HOME_PROMOTION_DETAIL:{
                params.putString(LABEL_VI, LABEL_VI_HOME_PROMOTION);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_PROMOTION);
                break;
            }

            case CODE_LABEL_HOME_PROMOTION_BACK:{
                params.putString(LABEL_VI, LABEL_VI_HOME_PROMOTION);
                params.putString(LABEL, LABEL_BACK);
                params.putString(ACTION, ACTION_PROMOTION);
                break;
            }

            case CODE_LABEL_HOME_HOTNEW_DETAIL:{
                params.putString(LABEL_VI, LABEL_VI_HOME_HOTNEW);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_HOTNEW);
                break;
            }

            case CODE_LABEL_HOME_HOTNEW_SHOW:{
                params.putString(LABEL_VI, LABEL_VI_HOME_HOTNEW);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_HOTNEW);
                break;
            }

            case CODE_LABEL_HOME_HOTNEW_BACK:{
                params.putString(LABEL_VI, LABEL_VI_HOME_HOTNEW);
                params.putString(LABEL, LABEL_BACK);
                params.putString(ACTION, ACTION_HOTNEW);
                break;
            }

            case CODE_LABEL_HOME_BANNER_DEATAIL:{
                params.putString(LABEL_VI, LABEL_VI_HOME_BANNER);
                params.putString(LABEL, LABEL_DETAIL);
                params.putString(ACTION, ACTION_BANNER);
                break;
            }

            case CODE_LABEL_HOME_BANNER_SHOW:{
                params.putString(LABEL_VI, LABEL_VI_HOME_BANNER);
                params.putString(LABEL, LABEL_SHOW);
                params.putString(ACTION, ACTION_BANNER);
                break;
            }

            case CODE_LABEL_HOME_BANNER_BACK:{
                params.putString(LABEL_VI, LABEL_VI_HOME_BANNER);
                params.putString(LABEL, LABEL_BACK);
                params.putString(ACTION, ACTION_BANNER);
                break;
            }

            // home_allscreen_respond0 and respond1, and the home_coming_ and home_showing_ labels,
            // end here.
            default:
                break;
        }
        return params;
    }

    /**
     * Maps all the movieDetail_ code labels. Subscribe and unsubscribe send the upcoming-film
     * text, and every other case sends LABEL_VI_MOVIE_DETAIL. Example: movieDetail_date_today with
     * "1" gives category movieDetail, LABEL_VI_MOVIE_DETAIL, action date and label today.
     */
    private static Bundle getEventMovieDetailCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        params.putString(CATEGORY, categoryEvent.categoryName);
        if (!errorCode.equalsIgnoreCase("1")) {
            params.putString(ERROR_CODE, errorCode);
        }
        switch (label) {

            // Action detail and label open; the info and news open cases send the same label with
            // actions info and news.
            case CODE_LABEL_MOVIE_DETAIL_DETAIL_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_DETAIL);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            // The event name is movieDetail_news_detail, and the bundle has action news and label
            // detail.
            case CODE_LABEL_MOVIE_DETAIL_DETAIL_NEWS_DETAIL: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_NEWS);
                params.putString(LABEL, LABEL_DETAIL);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_DATE_TODAY: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_DATE);
                params.putString(LABEL, LABEL_TODAY);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_DATE_OTHER_DAY: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_DATE);
                params.putString(LABEL, LABEL_OTHERDAY);
                break;
            }

            // topResult and otherResult share the showtime action.
            case CODE_LABEL_MOVIE_DETAIL_SHOWTIME_TOP_RESULT: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_SHOWTIME);
                params.putString(LABEL, LABEL_TOPRESULT);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_SHOWTIME_OTHER_RESULT: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_SHOWTIME);
                params.putString(LABEL, LABEL_OTHERRESULT);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_NEWS_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_NEWS);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_SCHEDULE_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_SCHEDULE);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            // All eleven info cases send action info and LABEL_VI_MOVIE_DETAIL, so only the label
            // separates playVideo, behindScene, actor and the rest.
            case CODE_LABEL_MOVIE_DETAIL_INFO_PLAY_VIDEO: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_PLAYVIDEO);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_INFO_BEHIND_SCENE: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_BEHINDSCENE);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_INFO_ACTOR: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_ACTOR);
                break;
            }

            // The label is backPhysical, matching the code label's last word exactly.
            case CODE_LABEL_MOVIE_DETAIL_INFO_BACK_PHYSICAl: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_BACKPHYSCICAL);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_INFO_DIRECTOR: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_DIRECTOR);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_INFO_GALLERY: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_GALLERY);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_INFO_COMMENT: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_COMMENT);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_INFO_LESS_INFO: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_LESSINFO);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_INFO_EXPAND_INFO: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_EXPANDINFO);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_INFO_BACK: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_BACK);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_INFO_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL);
                params.putString(ACTION, ACTION_INFO);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            // The four subscription cases send the upcoming-film text and action detail; the
            // digits 0 and 1 are carried over into the label unchanged.
            case CODE_LABEL_MOVIE_DETAIL_SUBSCRIBE0: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL_FILM_UPCOMMING);
                params.putString(ACTION, ACTION_DETAIL);
                params.putString(LABEL, LABEL_SUBSCRIBE0);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_SUBSCRIBE1: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL_FILM_UPCOMMING);
                params.putString(ACTION, ACTION_DETAIL);
                params.putString(LABEL, LABEL_SUBSCRIBE1);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_UNSUBSCRIBE0: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL_FILM_UPCOMMING);
                params.putString(ACTION, ACTION_DETAIL);
                params.putString(LABEL, LABEL_UNSUBSCRIBE0);
                break;
            }

            case CODE_LABEL_MOVIE_DETAIL_UNSUBSCRIBE1: {
                params.putString(LABEL_VI, LABEL_VI_MOVIE_DETAIL_FILM_UPCOMMING);
                params.putString(ACTION, ACTION_DETAIL);
                params.putString(LABEL, LABEL_UNSUBSCRIBE1);
                break;
            }

            // Labels from other categories end here, keeping only category movieDetail and the
            // optional error_code.
            default:
                break;
        }
        return params;
    }

    /**
     * Has one mapped case; every other label, the theater date, showtime and detail constants
     * included, produces only category theater and the optional error_code.
     */
    private static Bundle getEventTheaterCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        params.putString(CATEGORY, categoryEvent.categoryName);
        if (!errorCode.equalsIgnoreCase("1")) {
            params.putString(ERROR_CODE, errorCode);
        }
        switch (label) {
            // Sends LABEL_VI_MAIN_TAB_THEATER, action maintab and label open.
            case CODE_LABEL_THEATER_MAINTAB_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_MAIN_TAB_THEATER);
                params.putString(ACTION, ACTION_MAIN_TAB);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            default:
                break;
        }
        return params;
    }

    /**
     * Has one mapped case; the schedule film, theater and date constants produce only category
     * schedule and the optional error_code.
     */
    private static Bundle getEventScheduleCategory(CategoryEvent categoryEvent, String label, String errorCode) {
        Bundle params = new Bundle();
        params.putString(CATEGORY, categoryEvent.categoryName);
        if (!errorCode.equalsIgnoreCase("1")) {
            params.putString(ERROR_CODE, errorCode);
        }
        switch (label) {
            // Sends LABEL_VI_MAIN_TAB_SHOWTIME with action maintab and label open, the same action
            // and label as the theater and user main-tab events.
            case CODE_LABEL_SCHEDULE_MAIN_TAB_OPEN: {
                params.putString(LABEL_VI, LABEL_VI_MAIN_TAB_SHOWTIME);
                params.putString(ACTION, ACTION_MAIN_TAB);
                params.putString(LABEL, LABEL_OPEN);
                break;
            }

            default:
                break;
        }
        return params;
    }
}
