/*
 * Holds 779 named int identifiers as public static final fields on a final class whose only
 * constructor is private, so the class is never instantiated and only its constants are used. No
 * method here reads or changes them; callers write R$id.NAME instead of the bare number. Every
 * initializer is an int literal, so each field is a compile-time constant that Java copies into
 * the bytecode of any class using it. A changed value therefore reaches only classes compiled
 * again against this one. Names run in character-code order, uppercase before lowercase, and each
 * value is larger than the one above it, so no two constants share a value.
 */
package com.jallenex.mobile.payment;

/**
 * Java allows '$' in identifiers, so R$id is an ordinary top-level class name and code must spell
 * it exactly this way. Being final, it cannot be subclassed to add or shadow constants.
 */
public final class R$id {
    /**
     * The uppercase names come first because uppercase letters have lower character codes than
     * lowercase ones. BOTTOM_END and BOTTOM_START differ by 1: 2131361793 and 2131361794.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The jump from BOTTOM_START (2131361794) to this value (2131361803) is 9. Nothing in this
     * class reads the distance between two constants, so gaps like this carry no meaning here.
     */
    public static final int CXSwipeMenuDeleteLayout = 2131361803;
    public static final int CXSwipeMenuDeleteLayoutItem = 2131361804;
    public static final int EMPTY = 2131361830;
    public static final int FAIL = 2131361832;
    /**
     * Java names are case-sensitive, so INVISIBLE and invisible further down are separate
     * constants with different values: 2131361836 here and 2131363071 there. Choosing the wrong
     * one still compiles and gives a different id.
     */
    public static final int INVISIBLE = 2131361836;
    /**
     * The four ISSUE_ names hold the consecutive values 2131361837 to 2131361840. Because they are
     * compile-time constants, each can serve as a case label in a switch on an int id.
     */
    public static final int ISSUE_ERROR = 2131361837;
    public static final int ISSUE_NONE = 2131361838;
    public static final int ISSUE_NOTIFY = 2131361839;
    public static final int ISSUE_WARNING = 2131361840;
    /**
     * LOADING (2131361841) and LOADING_FAIL (2131361842) are distinct from FAIL above
     * (2131361832). Code that checks for one of them does not match the others.
     */
    public static final int LOADING = 2131361841;
    public static final int LOADING_FAIL = 2131361842;
    public static final int NO_INTERNET = 2131361850;
    public static final int STANDARD_BTN = 2131361874;
    public static final int STATE_COLLAPSE = 2131361875;
    public static final int STATE_EXPAND = 2131361876;
    /**
     * SUCCESS (2131361877) and the lowercase success near the end (2131364280) are two unrelated
     * values that differ only in letter case.
     */
    public static final int SUCCESS = 2131361877;
    public static final int TOP_END = 2131361881;
    public static final int TOP_START = 2131361882;
    /**
     * WARNING (2131361886) likewise has a lowercase twin, warning (2131364853), with a different
     * value.
     */
    public static final int WARNING = 2131361886;
    public static final int WHITE_BTN = 2131361887;
    public static final int WHITE_FRAME_BTN = 2131361888;
    /**
     * WebView sorts after WHITE_FRAME_BTN because 'H' (code 72) comes before 'e' (code 101). It is
     * just an int field whose name matches a platform class. It does not refer to that class.
     */
    public static final int WebView = 2131361891;
    public static final int accessibility_action_clickable_span = 2131361893;
    /**
     * The numbered names sort as text, not as numbers: _0, _1, _10 to _19, _2, _20 to _29, _3,
     * _30, _31, then _4 to _9. The values follow that text order. _0 is 2131361894, _1 is
     * 2131361895, _10 is 2131361896 and _2 is 2131361906. So _0 + 2 gives _10, not _2. Getting the
     * id for action n means naming each constant, for example in a table indexed by n, rather than
     * adding n to _0.
     */
    public static final int accessibility_custom_action_0 = 2131361894;
    public static final int accessibility_custom_action_1 = 2131361895;
    public static final int accessibility_custom_action_10 = 2131361896;
    public static final int accessibility_custom_action_11 = 2131361897;
    public static final int accessibility_custom_action_12 = 2131361898;
    public static final int accessibility_custom_action_13 = 2131361899;
    public static final int accessibility_custom_action_14 = 2131361900;
    public static final int accessibility_custom_action_15 = 2131361901;
    public static final int accessibility_custom_action_16 = 2131361902;
    public static final int accessibility_custom_action_17 = 2131361903;
    public static final int accessibility_custom_action_18 = 2131361904;
    public static final int accessibility_custom_action_19 = 2131361905;
    /**
     * _2 comes right after _19 in this run, 11 above _1 (2131361906 − 2131361895).
     */
    public static final int accessibility_custom_action_2 = 2131361906;
    public static final int accessibility_custom_action_20 = 2131361907;
    public static final int accessibility_custom_action_21 = 2131361908;
    public static final int accessibility_custom_action_22 = 2131361909;
    public static final int accessibility_custom_action_23 = 2131361910;
    public static final int accessibility_custom_action_24 = 2131361911;
    public static final int accessibility_custom_action_25 = 2131361912;
    public static final int accessibility_custom_action_26 = 2131361913;
    public static final int accessibility_custom_action_27 = 2131361914;
    public static final int accessibility_custom_action_28 = 2131361915;
    public static final int accessibility_custom_action_29 = 2131361916;
    public static final int accessibility_custom_action_3 = 2131361917;
    public static final int accessibility_custom_action_30 = 2131361918;
    public static final int accessibility_custom_action_31 = 2131361919;
    public static final int accessibility_custom_action_4 = 2131361920;
    public static final int accessibility_custom_action_5 = 2131361921;
    public static final int accessibility_custom_action_6 = 2131361922;
    public static final int accessibility_custom_action_7 = 2131361923;
    public static final int accessibility_custom_action_8 = 2131361924;
    /**
     * _9 closes the run at 2131361925, 31 above _0. The 32 constants _0 to _31 therefore fill one
     * unbroken stretch of values, but in text order, not numeric order.
     */
    public static final int accessibility_custom_action_9 = 2131361925;
    /**
     * action0 (2131361926) comes right after the accessibility run, since 'n' sorts after 'i' in
     * the shared prefix "acti".
     */
    public static final int action0 = 2131361926;
    /**
     * The seven action names actionDone through actionUnspecified take the consecutive values
     * 2131361927 to 2131361933, and their order is alphabetical by suffix.
     */
    public static final int actionDone = 2131361927;
    public static final int actionGo = 2131361928;
    public static final int actionNext = 2131361929;
    public static final int actionNone = 2131361930;
    public static final int actionSearch = 2131361931;
    public static final int actionSend = 2131361932;
    public static final int actionUnspecified = 2131361933;
    /**
     * The action_bar names sort after the camel-case action names because '_' (code 95) sorts
     * after uppercase letters. That is why action_bar (2131361934) comes after actionUnspecified.
     */
    public static final int action_bar = 2131361934;
    public static final int action_bar_activity_content = 2131361935;
    public static final int action_bar_container = 2131361936;
    public static final int action_bar_root = 2131361937;
    public static final int action_bar_spinner = 2131361938;
    public static final int action_bar_subtitle = 2131361939;
    public static final int action_bar_title = 2131361940;
    public static final int action_card_reader_tutorial = 2131361941;
    public static final int action_container = 2131361942;
    public static final int action_context_bar = 2131361943;
    public static final int action_divider = 2131361944;
    public static final int action_image = 2131361945;
    public static final int action_menu_divider = 2131361946;
    public static final int action_menu_presenter = 2131361947;
    public static final int action_mode_bar = 2131361948;
    public static final int action_mode_bar_stub = 2131361949;
    public static final int action_mode_close_button = 2131361950;
    public static final int action_text = 2131361951;
    public static final int actions = 2131361952;
    public static final int activity_chooser_view_content = 2131361958;
    public static final int add = 2131361964;
    public static final int adjust_height = 2131361966;
    public static final int adjust_width = 2131361967;
    public static final int alert = 2131361972;
    public static final int alertTitle = 2131361975;
    /**
     * always (2131361978) and display_always (2131362793) are separate constants. Code has to use
     * exactly the one that matches the id it compares against.
     */
    public static final int always = 2131361978;
    public static final int android_pay = 2131361980;
    public static final int android_pay_dark = 2131361981;
    public static final int android_pay_light = 2131361982;
    public static final int android_pay_light_with_border = 2131361983;
    public static final int async = 2131361990;
    public static final int auto = 2131361991;
    public static final int autoCompleteTextView_searchString = 2131361992;
    public static final int automatic = 2131361993;
    public static final int average = 2131361994;
    public static final int barrier = 2131361996;
    public static final int beginning = 2131361997;
    public static final int blocking = 2131362003;
    public static final int book_now = 2131362007;
    public static final int bottom = 2131362012;
    public static final int bottomSheetHeader = 2131362015;
    public static final int box_count = 2131362017;
    public static final int browser_actions_header_text = 2131362018;
    public static final int browser_actions_menu_item_icon = 2131362019;
    public static final int browser_actions_menu_item_text = 2131362020;
    public static final int browser_actions_menu_items = 2131362021;
    public static final int browser_actions_menu_view = 2131362022;
    /**
     * btNegative and btPositive are separate from ctvNegativeBtn and ctvPositiveBtn further down
     * (2131362548 and 2131362571), despite the similar meaning of the names.
     */
    public static final int btNegative = 2131362025;
    public static final int btPositive = 2131362026;
    public static final int btn_background = 2131362037;
    /**
     * btn_cancel (2131362038), button_cancel (2131362060), cancel_action (2131362084) and
     * cancel_button (2131362085) are four different ints. A check against one never matches an id
     * set to another.
     */
    public static final int btn_cancel = 2131362038;
    public static final int btn_facebook = 2131362039;
    public static final int btn_linkedin = 2131362040;
    public static final int btn_text = 2131362042;
    public static final int btn_twitter = 2131362043;
    public static final int btn_wechat = 2131362044;
    public static final int button = 2131362045;
    /**
     * With single-digit suffixes, text order and numeric order agree, so button0 to button9 hold
     * the consecutive values 2131362046 to 2131362055. For these values, button0 + 7 = 2131362053
     * = button7. Nothing in the class enforces that spacing, unlike the irregular accessibility
     * run above.
     */
    public static final int button0 = 2131362046;
    public static final int button1 = 2131362047;
    public static final int button2 = 2131362048;
    public static final int button3 = 2131362049;
    public static final int button4 = 2131362050;
    public static final int button5 = 2131362051;
    public static final int button6 = 2131362052;
    public static final int button7 = 2131362053;
    public static final int button8 = 2131362054;
    public static final int button9 = 2131362055;
    /**
     * buttonPanel follows button9 because '9' (code 57) sorts before 'P' (code 80).
     */
    public static final int buttonPanel = 2131362056;
    public static final int buttonText = 2131362057;
    public static final int button_app = 2131362058;
    public static final int button_backspace = 2131362059;
    public static final int button_cancel = 2131362060;
    /**
     * button_confirm (2131362061) and confirm_button (2131362188) are distinct values, even though
     * they use the same two words.
     */
    public static final int button_confirm = 2131362061;
    public static final int button_continue = 2131362062;
    public static final int button_dismiss = 2131362063;
    public static final int button_enableNfc = 2131362064;
    public static final int button_more_information = 2131362065;
    public static final int button_next = 2131362066;
    public static final int button_pay = 2131362067;
    public static final int button_resend = 2131362068;
    public static final int button_selectOtherPaymentMethod = 2131362069;
    public static final int buyButton = 2131362070;
    public static final int buy_now = 2131362071;
    public static final int buy_with = 2131362072;
    public static final int buy_with_google = 2131362073;
    public static final int cancel_action = 2131362084;
    public static final int cancel_button = 2131362085;
    public static final int cbAcceptTC = 2131362087;
    public static final int cbStoreCard = 2131362099;
    /**
     * center, centerCrop and centerInside are consecutive (2131362106 to 2131362108). They are
     * identifiers only and carry no scaling behaviour themselves.
     */
    public static final int center = 2131362106;
    public static final int centerCrop = 2131362107;
    public static final int centerInside = 2131362108;
    public static final int cetCxTextInputFieldEditText = 2131362115;
    public static final int cetInputNumber = 2131362125;
    public static final int checkBox_selected = 2131362144;
    public static final int checkbox = 2131362145;
    public static final int checked = 2131362146;
    public static final int chip = 2131362147;
    public static final int chip_group = 2131362148;
    public static final int chronometer = 2131362149;
    /**
     * The cl-prefixed names are not contiguous: 2131362156, 2131362158 and 2131362166.
     */
    public static final int clCardItemSummary = 2131362156;
    public static final int clLoadingLayout = 2131362158;
    public static final int clStoreCardCheckbox = 2131362166;
    public static final int classic = 2131362170;
    public static final int clear_text = 2131362171;
    public static final int codeView_securityCode = 2131362176;
    public static final int collapseActionView = 2131362177;
    public static final int com_facebook_body_frame = 2131362178;
    public static final int com_facebook_button_xout = 2131362179;
    public static final int com_facebook_device_auth_instructions = 2131362180;
    public static final int com_facebook_fragment_container = 2131362181;
    public static final int com_facebook_login_fragment_progress_bar = 2131362182;
    public static final int com_facebook_smart_instructions_0 = 2131362183;
    public static final int com_facebook_smart_instructions_or = 2131362184;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362185;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362186;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362187;
    public static final int confirm_button = 2131362188;
    public static final int confirmation_code = 2131362189;
    public static final int container = 2131362193;
    public static final int content = 2131362194;
    public static final int contentLoadingProgressBar = 2131362196;
    public static final int contentPanel = 2131362197;
    public static final int coordinator = 2131362198;
    public static final int coordinatorLayout_content = 2131362199;
    public static final int crpReachTheLimitMsg = 2131362204;
    public static final int crpReminderPanel = 2131362205;
    public static final int ctLeftRightView = 2131362243;
    public static final int ctaButton = 2131362284;
    /**
     * The four ctf names hold 2131362307, 2131362308, 2131362311 and 2131362312, so they are not
     * one unbroken run either.
     */
    public static final int ctfCardHolderName = 2131362307;
    public static final int ctfCardNumber = 2131362308;
    public static final int ctfExpiryDate = 2131362311;
    public static final int ctfSecurityCode = 2131362312;
    public static final int ctvAcceptTCReminder = 2131362318;
    public static final int ctvAcceptTCTitle = 2131362319;
    public static final int ctvCardHolderName = 2131362348;
    public static final int ctvCardNum = 2131362350;
    public static final int ctvCardStatus = 2131362359;
    public static final int ctvCode = 2131362362;
    public static final int ctvCodeTitle = 2131362363;
    public static final int ctvCount = 2131362372;
    public static final int ctvCurrency = 2131362375;
    /**
     * The ctvCxSelectionField and ctvCxTextInputField names hold 2131362377 to 2131362383 with no
     * gap. The four selection-field names come before the three text-input ones because 'S' sorts
     * before 'T'.
     */
    public static final int ctvCxSelectionFieldContent = 2131362377;
    public static final int ctvCxSelectionFieldNotifyMessage = 2131362378;
    public static final int ctvCxSelectionFieldRemark = 2131362379;
    public static final int ctvCxSelectionFieldTitle = 2131362380;
    public static final int ctvCxTextInputFieldNotifyMessage = 2131362381;
    public static final int ctvCxTextInputFieldRemark = 2131362382;
    public static final int ctvCxTextInputFieldTitle = 2131362383;
    public static final int ctvDescription = 2131362388;
    public static final int ctvDialogContent = 2131362391;
    public static final int ctvDialogTitle = 2131362392;
    public static final int ctvHeader = 2131362475;
    public static final int ctvInputNumberTitle = 2131362488;
    public static final int ctvLabelAmount = 2131362517;
    public static final int ctvLabelRemarkMsg = 2131362523;
    public static final int ctvLabelTotalFare = 2131362524;
    public static final int ctvLeftBtn = 2131362529;
    public static final int ctvLoadingContent = 2131362531;
    public static final int ctvLoadingTitle = 2131362532;
    /**
     * ctvNegativeBtn and ctvPositiveBtn are the counterparts of btNegative and btPositive by name
     * only, with unrelated values.
     */
    public static final int ctvNegativeBtn = 2131362548;
    public static final int ctvPositiveBtn = 2131362571;
    public static final int ctvPrice = 2131362575;
    public static final int ctvRemarkContent = 2131362582;
    public static final int ctvRemarkMessage = 2131362583;
    public static final int ctvRemarkPanelContent = 2131362584;
    public static final int ctvRemarkPanelTitle = 2131362585;
    public static final int ctvRemarkTitle = 2131362586;
    public static final int ctvReminderMessage = 2131362587;
    public static final int ctvRightBtn = 2131362589;
    public static final int ctvSecurityCodeCardBackTitle = 2131362608;
    public static final int ctvSecurityCodeCardFontTitle = 2131362609;
    public static final int ctvSecurityCodeContentFirst = 2131362610;
    public static final int ctvSecurityCodeContentSecond = 2131362611;
    public static final int ctvSecurityCodeContentThird = 2131362612;
    public static final int ctvSecurityCodeTitle = 2131362614;
    public static final int ctvStoreCardContent = 2131362628;
    public static final int ctvStoreCardTitle = 2131362630;
    public static final int ctvTermsContent = 2131362637;
    public static final int ctvTermsHeader = 2131362638;
    public static final int ctvTermsTitle = 2131362639;
    public static final int ctvTitleText = 2131362656;
    public static final int custom = 2131362700;
    public static final int customPanel = 2131362701;
    public static final int customTextInputLayout_holderName = 2131362702;
    public static final int customTextInputLayout_phoneNumber = 2131362703;
    public static final int customTextInputLayout_searchString = 2131362704;
    public static final int customTextInputLayout_securityCode = 2131362705;
    public static final int customView = 2131362710;
    public static final int cut = 2131362711;
    /**
     * The seven cxtif names hold the consecutive values 2131362734 to 2131362740, and dark
     * directly after takes 2131362741.
     */
    public static final int cxtifCountry = 2131362734;
    public static final int cxtifExpiryDate = 2131362735;
    public static final int cxtifFamilyName = 2131362736;
    public static final int cxtifGivenName = 2131362737;
    public static final int cxtifNationality = 2131362738;
    public static final int cxtifTravelDocNum = 2131362739;
    public static final int cxtifTravelDocType = 2131362740;
    public static final int dark = 2131362741;
    public static final int dataBinding = 2131362743;
    public static final int datePicker_dateOfBirth = 2131362744;
    public static final int date_picker_actions = 2131362745;
    public static final int decor_content_parent = 2131362748;
    public static final int default_activity_button = 2131362749;
    public static final int design_bottom_sheet = 2131362772;
    public static final int design_menu_item_action_area = 2131362773;
    public static final int design_menu_item_action_area_stub = 2131362774;
    public static final int design_menu_item_text = 2131362775;
    public static final int design_navigation_view = 2131362776;
    public static final int detailContent = 2131362779;
    public static final int detailTitle = 2131362780;
    public static final int disable = 2131362790;
    public static final int disableHome = 2131362791;
    public static final int display_always = 2131362793;
    public static final int dividerView_info = 2131362797;
    public static final int dividerView_logos = 2131362798;
    public static final int dividerView_select = 2131362799;
    public static final int donate_with = 2131362810;
    public static final int donate_with_google = 2131362811;
    public static final int dropdown_menu = 2131362817;
    /**
     * The 19 editText_ names form one unbroken run, 2131362822 to 2131362840, so editText_text is
     * 18 above editText_accountHolderName.
     */
    public static final int editText_accountHolderName = 2131362822;
    public static final int editText_cardNumber = 2131362823;
    public static final int editText_city = 2131362824;
    public static final int editText_expiryDate = 2131362825;
    public static final int editText_firstName = 2131362826;
    public static final int editText_holderName = 2131362827;
    public static final int editText_houseNumber = 2131362828;
    public static final int editText_iban = 2131362829;
    public static final int editText_lastName = 2131362830;
    public static final int editText_phoneNumber = 2131362831;
    public static final int editText_postalCode = 2131362832;
    public static final int editText_securityCode = 2131362833;
    public static final int editText_shopperEmail = 2131362834;
    public static final int editText_smsCode = 2131362835;
    public static final int editText_socialSecurityNumber = 2131362836;
    public static final int editText_ssnLookup = 2131362837;
    public static final int editText_street = 2131362838;
    public static final int editText_telephoneNumber = 2131362839;
    public static final int editText_text = 2131362840;
    public static final int edit_query = 2131362841;
    public static final int email = 2131362842;
    /**
     * end (2131362844) and start (2131364268) are separate from left and right. The four
     * directions are unrelated ints.
     */
    public static final int end = 2131362844;
    public static final int end_padder = 2131362845;
    public static final int error = 2131362848;
    public static final int expand_activities_button = 2131362867;
    public static final int expandableInfoText_explained = 2131362868;
    public static final int expandableInfoText_why = 2131362869;
    public static final int expanded_menu = 2131362870;
    public static final int facebook = 2131362873;
    public static final int fade = 2131362874;
    public static final int fill = 2131362883;
    public static final int filled = 2131362887;
    public static final int filter_chip = 2131362893;
    public static final int fitBottomStart = 2131362895;
    public static final int fitCenter = 2131362896;
    public static final int fitEnd = 2131362897;
    public static final int fitStart = 2131362898;
    public static final int fitXY = 2131362900;
    public static final int fixed = 2131362901;
    public static final int flContainer = 2131362903;
    public static final int flDividerContainer = 2131362906;
    public static final int focusCrop = 2131362928;
    public static final int forever = 2131362931;
    public static final int frameLayout_bottomSheet = 2131362933;
    public static final int frameLayout_fragmentContainer = 2131362934;
    public static final int frameLayout_searchContainer = 2131362935;
    public static final int ghost_view = 2131362937;
    public static final int ghost_view_holder = 2131362938;
    public static final int glide_custom_view_target_tag = 2131362940;
    /**
     * gone, invisible (2131363071) and visible (2131364837) are ids from this class. They are not
     * the platform's View visibility values 0, 4 and 8, and the two sets are not interchangeable.
     */
    public static final int gone = 2131362941;
    public static final int googleMaterial2 = 2131362942;
    public static final int googlePayCtaButton = 2131362943;
    public static final int google_wallet_classic = 2131362944;
    public static final int google_wallet_grayscale = 2131362945;
    public static final int google_wallet_monochrome = 2131362946;
    public static final int grayscale = 2131362950;
    public static final int group_divider = 2131362951;
    public static final int gvCardBrandIcon = 2131362955;
    public static final int hardware = 2131362956;
    public static final int headerComponent = 2131362959;
    public static final int holo_dark = 2131362974;
    public static final int holo_light = 2131362975;
    public static final int home = 2131362976;
    public static final int homeAsUp = 2131362977;
    /**
     * horizontal (2131363006) and vertical (2131364824) are plain identifiers and do not equal any
     * orientation constant defined elsewhere.
     */
    public static final int horizontal = 2131363006;
    public static final int hybrid = 2131363021;
    public static final int icon = 2131363031;
    public static final int iconImageView = 2131363034;
    public static final int icon_group = 2131363036;
    public static final int icon_only = 2131363037;
    public static final int ifRoom = 2131363038;
    public static final int image = 2131363045;
    public static final int imageView_action = 2131363052;
    public static final int imageView_error_icon = 2131363054;
    public static final int imageView_infoTextIndicator = 2131363056;
    public static final int imageView_issuer = 2131363057;
    public static final int imageView_logo = 2131363058;
    public static final int imageView_scheme = 2131363059;
    public static final int imageView_stateIndicator = 2131363060;
    public static final int imageView_tutorialAnim = 2131363061;
    public static final int info = 2131363067;
    public static final int inline = 2131363068;
    /**
     * This lowercase invisible is distinct from INVISIBLE near the top (2131361836).
     */
    public static final int invisible = 2131363071;
    public static final int italic = 2131363073;
    public static final int item_touch_helper_previous_elevation = 2131363080;
    public static final int item_two_line = 2131363081;
    public static final int ivAdd = 2131363085;
    public static final int ivAddNew = 2131363086;
    public static final int ivAlert = 2131363089;
    public static final int ivBack = 2131363092;
    public static final int ivCardDelete = 2131363108;
    public static final int ivCardIcon = 2131363109;
    public static final int ivCardType = 2131363110;
    public static final int ivCbError = 2131363111;
    public static final int ivClose = 2131363114;
    public static final int ivContentIcon = 2131363116;
    public static final int ivCxSelectionFieldCrossMarkIcon = 2131363117;
    public static final int ivCxSelectionFieldInfoIcon = 2131363118;
    public static final int ivCxSelectionFieldNotifyIcon = 2131363119;
    public static final int ivCxSelectionFieldShowMoreIcon = 2131363120;
    public static final int ivCxTextInputFieldInfoIcon = 2131363121;
    public static final int ivCxTextInputFieldNotifyIcon = 2131363122;
    public static final int ivCxWebViewBackward = 2131363123;
    public static final int ivCxWebViewForward = 2131363124;
    public static final int ivCxWebViewRefresh = 2131363125;
    public static final int ivCxWebViewShare = 2131363126;
    /**
     * ivError (2131363142) and ivErrorIcon (2131363143) are adjacent but separate. Each view id
     * must match the exact name used in code.
     */
    public static final int ivError = 2131363142;
    public static final int ivErrorIcon = 2131363143;
    public static final int ivIcon = 2131363171;
    public static final int ivImageTravelDocInBookingIcon = 2131363175;
    public static final int ivInformationIcon = 2131363185;
    public static final int ivMenu = 2131363205;
    public static final int ivMinus = 2131363221;
    public static final int ivNewCardTitleIcon = 2131363226;
    public static final int ivNotifyIcon = 2131363227;
    public static final int ivPaymentOption = 2131363246;
    public static final int ivRemarkIcon = 2131363253;
    public static final int ivRemarkPanelIcon = 2131363254;
    public static final int ivReminderIcon = 2131363255;
    public static final int ivRing = 2131363258;
    public static final int ivSecurityProvider = 2131363264;
    public static final int ivShowLess = 2131363270;
    public static final int ivShowMore = 2131363271;
    public static final int ivStoreCardInfo = 2131363283;
    public static final int ivTermsArrow = 2131363289;
    public static final int ivTitle = 2131363292;
    public static final int ivTitleIcon = 2131363293;
    public static final int labeled = 2131363311;
    public static final int large = 2131363312;
    public static final int largeLabel = 2131363313;
    public static final int lavCb = 2131363314;
    public static final int lavRadioButton = 2131363316;
    public static final int layoutCtaTitle = 2131363337;
    public static final int layout_billing_address_input = 2131363366;
    public static final int layout_city = 2131363368;
    public static final int layout_country = 2131363370;
    public static final int layout_dateOfBirth = 2131363371;
    public static final int layout_delivery_address_input = 2131363372;
    public static final int layout_details_input = 2131363373;
    public static final int layout_firstName = 2131363383;
    public static final int layout_gender = 2131363385;
    public static final int layout_houseNumber = 2131363390;
    public static final int layout_lastName = 2131363392;
    public static final int layout_personal_details_input = 2131363394;
    public static final int layout_postalCode = 2131363395;
    public static final int layout_separate_delivery_address = 2131363397;
    public static final int layout_shopperEmail = 2131363398;
    public static final int layout_socialSecurityNumber = 2131363399;
    public static final int layout_ssnLookup = 2131363400;
    public static final int layout_street = 2131363401;
    public static final int layout_telephoneNumber = 2131363402;
    public static final int layout_terms_and_conditions = 2131363403;
    /**
     * left (2131363409) and right (2131363950) do not equal start and end, and a check for one
     * direction never matches another.
     */
    public static final int left = 2131363409;
    public static final int leftArea = 2131363410;
    public static final int leftItemsGroup = 2131363411;
    public static final int left_icon = 2131363413;
    public static final int liCbErrorContainer = 2131363419;
    public static final int light = 2131363420;
    /**
     * line1 (2131363422) and line3 (2131363423) are consecutive values, so the adjacent values say
     * nothing about the numbers in the names.
     */
    public static final int line1 = 2131363422;
    public static final int line3 = 2131363423;
    public static final int linearLayout_challengeContainer = 2131363429;
    public static final int linearLayout_installmentsContainer = 2131363430;
    public static final int linkedIn = 2131363431;
    public static final int listMode = 2131363433;
    public static final int listView_selectInfoItems = 2131363434;
    public static final int list_item = 2131363435;
    public static final int llAcceptTC = 2131363436;
    public static final int llBtnGroup = 2131363451;
    public static final int llCXBottomSheet = 2131363452;
    public static final int llCardBack = 2131363454;
    public static final int llCardDetails = 2131363455;
    public static final int llCardFront = 2131363456;
    public static final int llContainer = 2131363468;
    public static final int llCxImageFiled = 2131363472;
    public static final int llCxSelectionFieldInputArea = 2131363477;
    public static final int llCxTextInputFieldInputArea = 2131363478;
    public static final int llCxWebViewControllerBar = 2131363479;
    public static final int llDialogBtnGroup = 2131363485;
    public static final int llErrorContainer = 2131363494;
    public static final int llFare = 2131363501;
    public static final int llIcon = 2131363522;
    public static final int llMonthYearPicker = 2131363561;
    public static final int llNewCardContainer = 2131363571;
    public static final int llNewCardTitle = 2131363572;
    public static final int llOverlayDialogContainer = 2131363582;
    public static final int llRemarkBar = 2131363608;
    public static final int llRemarkBarView = 2131363609;
    public static final int llSecurityCodeOverlay = 2131363620;
    public static final int llSecurityProvider = 2131363621;
    public static final int llStoreCardContainer = 2131363633;
    public static final int llStoreCardInfo = 2131363634;
    public static final int llStoreCardIntroOverlay = 2131363635;
    public static final int llTermsTitle = 2131363645;
    public static final int llTextContentHolder = 2131363646;
    public static final int loading_btn = 2131363682;
    public static final int loading_description_tv = 2131363684;
    public static final int loading_guide_left = 2131363685;
    public static final int loading_guide_right = 2131363686;
    public static final int loading_icon_iv = 2131363687;
    public static final int loading_title_tv = 2131363688;
    public static final int locked = 2131363689;
    public static final int logo_only = 2131363690;
    public static final int lottieCtaAnimation = 2131363691;
    public static final int lottieLoading = 2131363692;
    public static final int lottieRemarkLoading = 2131363693;
    public static final int lottie_layer_name = 2131363694;
    public static final int mask = 2131363719;
    public static final int masked = 2131363720;
    /**
     * match_parent (2131363721) and wrap_content (2131364861) are large positive ids. They are not
     * the platform layout size values −1 and −2 that share these names, and passing them as sizes
     * would mean something else entirely.
     */
    public static final int match_parent = 2131363721;
    public static final int material = 2131363722;
    public static final int media_actions = 2131363723;
    public static final int message = 2131363730;
    public static final int middle = 2131363736;
    public static final int mini = 2131363738;
    public static final int monochrome = 2131363742;
    public static final int month_grid = 2131363743;
    public static final int month_navigation_bar = 2131363744;
    public static final int month_navigation_fragment_toggle = 2131363745;
    public static final int month_navigation_next = 2131363746;
    public static final int month_navigation_previous = 2131363747;
    public static final int month_title = 2131363748;
    public static final int more_info = 2131363750;
    public static final int mtrl_calendar_day_selector_frame = 2131363751;
    public static final int mtrl_calendar_days_of_week = 2131363752;
    public static final int mtrl_calendar_frame = 2131363753;
    public static final int mtrl_calendar_main_pane = 2131363754;
    public static final int mtrl_calendar_months = 2131363755;
    public static final int mtrl_calendar_selection_frame = 2131363756;
    public static final int mtrl_calendar_text_input_frame = 2131363757;
    public static final int mtrl_calendar_year_selector_frame = 2131363758;
    public static final int mtrl_card_checked_layer_id = 2131363759;
    public static final int mtrl_child_content_container = 2131363760;
    public static final int mtrl_internal_children_alpha_tag = 2131363761;
    public static final int mtrl_picker_fullscreen = 2131363762;
    public static final int mtrl_picker_header = 2131363763;
    public static final int mtrl_picker_header_selection_text = 2131363764;
    public static final int mtrl_picker_header_title_and_selection = 2131363765;
    public static final int mtrl_picker_header_toggle = 2131363766;
    public static final int mtrl_picker_text_input_date = 2131363767;
    public static final int mtrl_picker_text_input_range_end = 2131363768;
    public static final int mtrl_picker_text_input_range_start = 2131363769;
    public static final int mtrl_picker_title_text = 2131363770;
    public static final int multiply = 2131363772;
    public static final int navigation_header_container = 2131363784;
    public static final int never = 2131363796;
    public static final int never_display = 2131363797;
    /**
     * none (2131363803) is an ordinary non-zero id. It cannot serve as an "unset" marker the way 0
     * often does, since no constant here is 0.
     */
    public static final int none = 2131363803;
    public static final int normal = 2131363804;
    public static final int normal_white = 2131363806;
    public static final int notificationBar = 2131363808;
    public static final int notificationContent = 2131363809;
    public static final int notificationIcon = 2131363810;
    public static final int notificationTextArea = 2131363811;
    public static final int notificationTitle = 2131363812;
    public static final int notification_background = 2131363813;
    public static final int notification_main_column = 2131363814;
    public static final int notification_main_column_container = 2131363815;
    public static final int npMonth = 2131363816;
    public static final int npYear = 2131363817;
    public static final int numeric = 2131363818;
    public static final int numpadView = 2131363819;
    /**
     * off (2131363820) and on (2131363824) are not booleans and not 0 and 1. A caller has to
     * compare them against an id, not use them as flags.
     */
    public static final int off = 2131363820;
    public static final int on = 2131363824;
    public static final int onAttachStateChangeListener = 2131363825;
    public static final int onDateChanged = 2131363826;
    public static final int open_graph = 2131363828;
    public static final int outline = 2131363832;
    public static final int packed = 2131363834;
    public static final int page = 2131363836;
    public static final int parallax = 2131363840;
    public static final int parent = 2131363841;
    public static final int parentPanel = 2131363842;
    public static final int parentView = 2131363844;
    public static final int parent_matrix = 2131363845;
    public static final int password = 2131363854;
    public static final int password_toggle = 2131363855;
    public static final int percent = 2131363866;
    public static final int phone = 2131363867;
    public static final int pin = 2131363868;
    public static final int primaryCtaButtonText = 2131363873;
    /**
     * production, sandbox (2131364153), strict_sandbox (2131364275) and test (2131364318) are
     * ints, not strings. Code that expects the words themselves cannot use these fields for them.
     */
    public static final int production = 2131363876;
    public static final int progressBar = 2131363877;
    public static final int progressBar_ssnLookup = 2131363878;
    public static final int progress_bar = 2131363879;
    public static final int progress_circular = 2131363880;
    public static final int progress_horizontal = 2131363881;
    public static final int radio = 2131363883;
    /**
     * The four recyclerView_ names take the consecutive values 2131363924 to 2131363927.
     */
    public static final int recyclerView_cardTypes = 2131363924;
    public static final int recyclerView_checkoutMethods = 2131363925;
    public static final int recyclerView_ibanSuggestions = 2131363926;
    public static final int recyclerView_issuers = 2131363927;
    public static final int reminder = 2131363936;
    public static final int restart = 2131363937;
    public static final int reverse = 2131363942;
    public static final int right = 2131363950;
    public static final int rightArea = 2131363951;
    public static final int rightItemsGroup = 2131363954;
    public static final int right_icon = 2131363956;
    public static final int right_side = 2131363957;
    public static final int rlBottom = 2131363967;
    public static final int rlCode = 2131363972;
    public static final int rlCtaMore = 2131363976;
    public static final int rlCxSelectionField = 2131363977;
    public static final int rlCxTextInputField = 2131363978;
    public static final int rlDetailLocaleIcon = 2131363981;
    public static final int rlFooterContainer = 2131363998;
    public static final int rlIconContainer = 2131364003;
    public static final int rlInputNumber = 2131364004;
    public static final int rlNotification = 2131364031;
    public static final int rlOverlayDialog = 2131364037;
    public static final int rlPaymentOptionContainer = 2131364039;
    public static final int rlRemarkPanel = 2131364045;
    public static final int rlReminderContainer = 2131364046;
    public static final int rlSummaryLocaleIcon = 2131364052;
    public static final int rlSummaryTitleContainer = 2131364053;
    public static final int rlSwitchEnv = 2131364054;
    public static final int rounded = 2131364066;
    /**
     * rv (2131364072) is unrelated to rvPanelList (2131364131) and rvPublications (2131364141),
     * whatever their shared prefix.
     */
    public static final int rv = 2131364072;
    public static final int rvPanelList = 2131364131;
    public static final int rvPublications = 2131364141;
    public static final int sandbox = 2131364153;
    public static final int satellite = 2131364154;
    public static final int save_non_transition_alpha = 2131364155;
    public static final int save_overlay_view = 2131364156;
    public static final int scale = 2131364158;
    public static final int screen = 2131364160;
    public static final int scrollIndicatorDown = 2131364163;
    public static final int scrollIndicatorUp = 2131364164;
    public static final int scrollView = 2131364165;
    public static final int scrollView_container = 2131364166;
    public static final int scrollView_content = 2131364167;
    public static final int scrollable = 2131364168;
    public static final int search_badge = 2131364176;
    public static final int search_bar = 2131364177;
    public static final int search_button = 2131364178;
    public static final int search_close_btn = 2131364179;
    public static final int search_edit_frame = 2131364180;
    public static final int search_go_btn = 2131364182;
    public static final int search_mag_icon = 2131364183;
    public static final int search_plate = 2131364184;
    public static final int search_src_text = 2131364185;
    public static final int search_voice_btn = 2131364186;
    public static final int secondary = 2131364194;
    public static final int selectChallengeView = 2131364199;
    public static final int select_dialog_listview = 2131364201;
    public static final int selected = 2131364202;
    public static final int selectionDetails = 2131364203;
    public static final int selectionFieldBottomSpace = 2131364204;
    public static final int shadowView = 2131364210;
    public static final int shortcut = 2131364212;
    public static final int showAlert = 2131364213;
    public static final int showCustom = 2131364214;
    public static final int showError = 2131364215;
    public static final int showHome = 2131364216;
    public static final int showNone = 2131364217;
    public static final int showTitle = 2131364218;
    public static final int simpleDraweeView = 2131364219;
    public static final int slide = 2131364225;
    public static final int small = 2131364226;
    public static final int smallLabel = 2131364227;
    public static final int snackbar_action = 2131364229;
    public static final int snackbar_text = 2131364230;
    public static final int socialButtonCardView = 2131364233;
    public static final int software = 2131364234;
    public static final int spacer = 2131364245;
    public static final int spinner_country = 2131364248;
    public static final int spinner_gender = 2131364249;
    public static final int spinner_installments = 2131364250;
    public static final int spinner_phoneNumberPrefix = 2131364251;
    public static final int split_action_bar = 2131364253;
    public static final int spread = 2131364254;
    public static final int spread_inside = 2131364255;
    public static final int src_atop = 2131364257;
    public static final int src_in = 2131364258;
    public static final int src_over = 2131364259;
    public static final int srlCxWebViewActivity = 2131364262;
    public static final int standard = 2131364267;
    public static final int start = 2131364268;
    public static final int status_bar_latest_event_content = 2131364273;
    public static final int stretch = 2131364274;
    public static final int strict_sandbox = 2131364275;
    public static final int submenuarrow = 2131364277;
    public static final int submit_area = 2131364279;
    /**
     * This lowercase success is distinct from SUCCESS (2131361877).
     */
    public static final int success = 2131364280;
    public static final int svRemarkContent = 2131364288;
    public static final int svRemarkPanelContent = 2131364289;
    public static final int switchCompat_consent = 2131364293;
    public static final int switchCompat_storeDetails = 2131364294;
    public static final int switch_separate_delivery_address = 2131364296;
    public static final int switch_terms_and_conditions = 2131364297;
    public static final int tabMode = 2131364301;
    /**
     * The eight tag_ names run without gaps from 2131364302 to 2131364309.
     */
    public static final int tag_accessibility_actions = 2131364302;
    public static final int tag_accessibility_clickable_spans = 2131364303;
    public static final int tag_accessibility_heading = 2131364304;
    public static final int tag_accessibility_pane_title = 2131364305;
    public static final int tag_screen_reader_focusable = 2131364306;
    public static final int tag_transition_group = 2131364307;
    public static final int tag_unhandled_key_event_manager = 2131364308;
    public static final int tag_unhandled_key_listeners = 2131364309;
    public static final int terrain = 2131364317;
    public static final int test = 2131364318;
    public static final int test_checkbox_android_button_tint = 2131364319;
    public static final int test_checkbox_app_button_tint = 2131364320;
    public static final int text = 2131364321;
    public static final int text2 = 2131364322;
    public static final int textInputFieldBottomSpace = 2131364324;
    public static final int textSpacerNoButtons = 2131364325;
    public static final int textSpacerNoTitle = 2131364326;
    /**
     * The 18 textView_ names run from 2131364329 to 2131364346 with no gap, and textWatcher
     * continues the run at 2131364347.
     */
    public static final int textView_error = 2131364329;
    public static final int textView_error_message = 2131364330;
    public static final int textView_ibanSuggestion = 2131364331;
    public static final int textView_info = 2131364332;
    public static final int textView_infoHeader = 2131364333;
    public static final int textView_infoLabel = 2131364334;
    public static final int textView_infoText = 2131364335;
    public static final int textView_message = 2131364336;
    public static final int textView_primary = 2131364337;
    public static final int textView_readOnlyDetails = 2131364338;
    public static final int textView_secondary = 2131364339;
    public static final int textView_securityCodePrompt = 2131364340;
    public static final int textView_smsCodePrompt = 2131364341;
    public static final int textView_ssnLookupTitle = 2131364342;
    public static final int textView_surcharge = 2131364343;
    public static final int textView_terms_and_conditions = 2131364344;
    public static final int textView_title = 2131364345;
    public static final int textView_value = 2131364346;
    public static final int textWatcher = 2131364347;
    public static final int text_input_end_icon = 2131364349;
    public static final int text_input_start_icon = 2131364350;
    public static final int text_view_id = 2131364353;
    public static final int textinput_counter = 2131364354;
    public static final int textinput_error = 2131364355;
    public static final int textinput_helper_text = 2131364356;
    public static final int time = 2131364362;
    public static final int tips = 2131364363;
    public static final int title = 2131364364;
    public static final int titleDividerNoCustom = 2131364365;
    public static final int title_icon = 2131364366;
    public static final int title_template = 2131364367;
    public static final int title_text = 2131364368;
    public static final int toolbarView = 2131364381;
    /**
     * top (2131364383) and bottom (2131362012) are separate from TOP_START, TOP_END, BOTTOM_START
     * and BOTTOM_END.
     */
    public static final int top = 2131364383;
    public static final int topPanel = 2131364386;
    public static final int touch_outside = 2131364389;
    public static final int transition_current_scene = 2131364393;
    public static final int transition_layout_save = 2131364394;
    public static final int transition_position = 2131364395;
    public static final int transition_scene_layoutid_cache = 2131364396;
    public static final int transition_transform = 2131364397;
    public static final int transparent = 2131364398;
    public static final int tvCarouselPubHeader = 2131364452;
    public static final int tvCbError = 2131364455;
    public static final int tvCheckbox = 2131364465;
    public static final int tvContent = 2131364478;
    public static final int tvErrorText = 2131364521;
    public static final int tvLocale = 2131364573;
    public static final int tvNewCardTitleText = 2131364619;
    public static final int tvRadioButtonText = 2131364662;
    public static final int tvRemarkButton = 2131364669;
    public static final int tvSelectTravelDoc = 2131364684;
    public static final int tvSignIn = 2131364692;
    public static final int tvTitle = 2131364728;
    public static final int twitter = 2131364773;
    /**
     * unchecked (2131364775) and checked (2131362146) are ids, not states. Testing a view's
     * checked status needs the view's own state, not these numbers.
     */
    public static final int unchecked = 2131364775;
    public static final int uniform = 2131364776;
    public static final int unknown = 2131364777;
    public static final int unlabeled = 2131364778;
    public static final int up = 2131364779;
    public static final int useLogo = 2131364783;
    public static final int vBottomGap = 2131364784;
    public static final int vDivider = 2131364787;
    public static final int vDivision = 2131364789;
    public static final int vHeaderDivider = 2131364796;
    public static final int vOverlayDialogOutsideMaskShadow = 2131364800;
    public static final int vOverlayDialogTopShadow = 2131364801;
    public static final int vRemarkPanelBottomShadow = 2131364805;
    public static final int vRemarkPanelTopShadow = 2131364806;
    /**
     * v_margin_1 to v_margin_3 are consecutive, 2131364809 to 2131364811.
     */
    public static final int v_margin_1 = 2131364809;
    public static final int v_margin_2 = 2131364810;
    public static final int v_margin_3 = 2131364811;
    public static final int vertical = 2131364824;
    public static final int viewGroup_header = 2131364828;
    public static final int viewGroup_nativeChallengeContainer = 2131364829;
    public static final int view_offset_helper = 2131364836;
    public static final int visible = 2131364837;
    public static final int vwHandle = 2131364852;
    /**
     * This lowercase warning is distinct from WARNING (2131361886).
     */
    public static final int warning = 2131364853;
    public static final int weChat = 2131364854;
    public static final int webView_htmlChallengeContainer = 2131364855;
    public static final int wide = 2131364857;
    public static final int widerSelection = 2131364858;
    public static final int withText = 2131364859;
    public static final int wrap = 2131364860;
    public static final int wrap_content = 2131364861;
    /**
     * This is the largest value here, 2131364862. It is 3069 above BOTTOM_END (2131361793) and
     * 16118785 below Integer.MAX_VALUE (2147483647), so every constant is positive and fits an int
     * without overflow.
     */
    public static final int wvCxWebViewActivity = 2131364862;

    /**
     * The private constructor takes no arguments and does nothing. Only code inside this class
     * could call it, and none does, so apart from reflection no R$id object is ever made.
     */
    private R$id() {
    }
}
