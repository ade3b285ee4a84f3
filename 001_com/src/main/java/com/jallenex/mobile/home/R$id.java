/*
 * Declares the integer ids for views and other named items of the home module, one public static
 * final int per name, so Java code and layouts can refer to each item by a fixed number. The class
 * holds no state and no behaviour, and its fields can be read in any order; callers use them
 * directly, for instance as the argument to View.findViewById. The fields fall into two runs of
 * declarations. The long first run is sorted by name, and a shorter trailing run holds further
 * names whose values sit in gaps the first run leaves.
 */
package com.jallenex.mobile.home;

/**
 * Every field is a compile-time constant, so javac copies its value into each place that uses it,
 * and switch statements may use the fields as case labels. A changed value therefore reaches a
 * caller only after that caller is recompiled; editing this file alone does not update code that
 * was already built against it.
 */
public final class R$id {

    /**
     * BOTTOM_END and BOTTOM_START hold adjacent values, 2131361793 and 2131361794, only because
     * their names sort next to each other, not because one is derived from the other. The next
     * field jumps to 2131361803, a gap of nine, so code must not walk these ids with a counter or
     * treat the set as contiguous.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CXSwipeMenuDeleteLayout = 2131361803;
    public static final int CXSwipeMenuDeleteLayoutItem = 2131361804;
    /**
     * Upper-case names such as EMPTY, FAIL and LOADING sort before every lower-case name here,
     * which is why they come first. They are ids separate from lookalike fields further down: FAIL
     * is 2131361832, layFail is 2131363319 and viewFail is 2131364827, so a lookup must use the
     * exact field it means.
     */
    public static final int EMPTY = 2131361830;
    public static final int FAIL = 2131361832;
    /**
     * INVISIBLE (2131361836) and invisible (2131363071) are distinct constants that differ by
     * 1235. Java identifiers and layout id references are both case-sensitive, so putting one in
     * place of the other still compiles but targets a different view. The same holds for SUCCESS
     * and success, and for WARNING and warning.
     */
    public static final int INVISIBLE = 2131361836;
    /**
     * The four ISSUE_ constants take 2131361837 through 2131361840, but nothing marks where that
     * group ends: ISSUE_ERROR plus 4 gives 2131361841, which is LOADING. Compare against each
     * named constant instead of computing one from another with an offset.
     */
    public static final int ISSUE_ERROR = 2131361837;
    public static final int ISSUE_NONE = 2131361838;
    public static final int ISSUE_NOTIFY = 2131361839;
    public static final int ISSUE_WARNING = 2131361840;
    public static final int LOADING = 2131361841;
    /**
     * A name that extends another sorts directly after it, so LOADING and LOADING_FAIL get
     * 2131361841 and 2131361842. The same pattern appears with action_bar and
     * action_bar_activity_content at 2131361934 and 2131361935; the shared prefix implies nothing
     * else about the two ids.
     */
    public static final int LOADING_FAIL = 2131361842;
    public static final int NO_INTERNET = 2131361850;
    /**
     * ReminderMsg (2131361859) and ctvReminderMessage (2131362587) are different ids despite their
     * similar names, and a view found with one will not be found with the other.
     */
    public static final int ReminderMsg = 2131361859;
    public static final int STANDARD_BTN = 2131361874;
    /**
     * STATE_COLLAPSE and STATE_EXPAND sit at 2131361875 and 2131361876, and SUCCESS follows at
     * once at 2131361877. Their nearness in value reflects only the sorted names, so tests should
     * name each constant rather than rely on a numeric range.
     */
    public static final int STATE_COLLAPSE = 2131361875;
    public static final int STATE_EXPAND = 2131361876;
    public static final int SUCCESS = 2131361877;
    public static final int TOP_END = 2131361881;
    public static final int TOP_START = 2131361882;
    public static final int WARNING = 2131361886;
    public static final int WHITE_BTN = 2131361887;
    public static final int WHITE_FRAME_BTN = 2131361888;
    /**
     * WebView, at 2131361891, is the last upper-case name in the first run. The first run's next
     * value, action0 at 2131361926, leaves a gap, and the trailing run's accessibility_ fields
     * mostly fill it because those names sort between WebView and action0.
     */
    public static final int WebView = 2131361891;
    public static final int action0 = 2131361926;
    /**
     * actionDone through actionUnspecified take seven consecutive values, 2131361927 to
     * 2131361933. The sort is plain character order: action0 comes first because a digit sorts
     * before an upper-case letter, and action_bar follows at 2131361934 because the underscore
     * sorts after upper-case letters. actions comes later still, at 2131361952, because a
     * lower-case letter sorts after the underscore.
     */
    public static final int actionDone = 2131361927;
    public static final int actionGo = 2131361928;
    public static final int actionNext = 2131361929;
    public static final int actionNone = 2131361930;
    public static final int actionSearch = 2131361931;
    public static final int actionSend = 2131361932;
    public static final int actionUnspecified = 2131361933;
    public static final int action_bar = 2131361934;
    public static final int action_bar_activity_content = 2131361935;
    public static final int action_bar_container = 2131361936;
    public static final int action_bar_root = 2131361937;
    public static final int action_bar_spinner = 2131361938;
    public static final int action_bar_subtitle = 2131361939;
    public static final int action_bar_title = 2131361940;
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
    public static final int alert = 2131361972;
    public static final int alertTitle = 2131361975;
    /**
     * always (2131361978) and async (2131361990) bracket app_bar from the trailing run, which
     * holds 2131361985, matching its place by name. The order of declarations in this file has no
     * effect on any value, so a field can be moved between the two runs without changing
     * behaviour.
     */
    public static final int always = 2131361978;
    public static final int async = 2131361990;
    public static final int auto = 2131361991;
    public static final int automatic = 2131361993;
    public static final int average = 2131361994;
    public static final int barrier = 2131361996;
    public static final int beginning = 2131361997;
    public static final int bgWhite = 2131362001;
    public static final int blocking = 2131362003;
    /**
     * bottom (2131362012) is next in value to bottomGradient (2131362013), and
     * bookingCardBottomGradient (2131362008) lies just below it; both are declared near the end of
     * the file. Scanning only the neighbouring lines here does not reveal which fields own the
     * values around bottom.
     */
    public static final int bottom = 2131362012;
    public static final int bottomSheetHeader = 2131362015;
    public static final int box_count = 2131362017;
    public static final int browser_actions_header_text = 2131362018;
    public static final int browser_actions_menu_item_icon = 2131362019;
    public static final int browser_actions_menu_item_text = 2131362020;
    public static final int browser_actions_menu_items = 2131362021;
    public static final int browser_actions_menu_view = 2131362022;
    public static final int btNegative = 2131362025;
    public static final int btPositive = 2131362026;
    public static final int btn_background = 2131362037;
    public static final int btn_cancel = 2131362038;
    public static final int btn_facebook = 2131362039;
    public static final int btn_linkedin = 2131362040;
    public static final int btn_text = 2131362042;
    public static final int btn_twitter = 2131362043;
    public static final int btn_wechat = 2131362044;
    public static final int button = 2131362045;
    public static final int buttonPanel = 2131362056;
    public static final int buttonText = 2131362057;
    public static final int cancel_action = 2131362084;
    public static final int cancel_button = 2131362085;
    /**
     * center, centerCrop and centerInside hold 2131362106, 2131362107 and 2131362108. Each is only
     * an id, not an ImageView.ScaleType value, so none can stand in for one; the same applies to
     * fitCenter, fitXY and the other fit names further down.
     */
    public static final int center = 2131362106;
    public static final int centerCrop = 2131362107;
    public static final int centerInside = 2131362108;
    public static final int cetCxTextInputFieldEditText = 2131362115;
    public static final int cetInputNumber = 2131362125;
    public static final int checkbox = 2131362145;
    public static final int checked = 2131362146;
    public static final int chip = 2131362147;
    public static final int chip_group = 2131362148;
    public static final int chronometer = 2131362149;
    public static final int clLoadingLayout = 2131362158;
    public static final int clear_text = 2131362171;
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
    public static final int contentPanel = 2131362197;
    public static final int coordinator = 2131362198;
    /**
     * The gap between ctLeftRightView (2131362243) and ctvCode (2131362362) is wide, and no field
     * in either run holds a value in between. A number received from that range cannot be mapped
     * back to a name in this class.
     */
    public static final int ctLeftRightView = 2131362243;
    public static final int ctvCode = 2131362362;
    public static final int ctvCodeTitle = 2131362363;
    public static final int ctvCount = 2131362372;
    public static final int ctvCurrency = 2131362375;
    public static final int ctvCxSelectionFieldContent = 2131362377;
    public static final int ctvCxSelectionFieldNotifyMessage = 2131362378;
    public static final int ctvCxSelectionFieldRemark = 2131362379;
    public static final int ctvCxSelectionFieldTitle = 2131362380;
    public static final int ctvCxTextInputFieldNotifyMessage = 2131362381;
    public static final int ctvCxTextInputFieldRemark = 2131362382;
    public static final int ctvCxTextInputFieldTitle = 2131362383;
    public static final int ctvDescription = 2131362388;
    public static final int ctvHeader = 2131362475;
    public static final int ctvInputNumberTitle = 2131362488;
    public static final int ctvLeftBtn = 2131362529;
    public static final int ctvLoadingContent = 2131362531;
    public static final int ctvLoadingTitle = 2131362532;
    public static final int ctvPrice = 2131362575;
    public static final int ctvRemarkContent = 2131362582;
    public static final int ctvRemarkMessage = 2131362583;
    public static final int ctvRemarkPanelContent = 2131362584;
    public static final int ctvRemarkPanelTitle = 2131362585;
    public static final int ctvRemarkTitle = 2131362586;
    public static final int ctvReminderMessage = 2131362587;
    public static final int ctvRightBtn = 2131362589;
    public static final int ctvTitleText = 2131362656;
    public static final int custom = 2131362700;
    public static final int customPanel = 2131362701;
    public static final int customView = 2131362710;
    public static final int cut = 2131362711;
    public static final int cxtifCountry = 2131362734;
    public static final int cxtifExpiryDate = 2131362735;
    public static final int cxtifFamilyName = 2131362736;
    public static final int cxtifGivenName = 2131362737;
    public static final int cxtifNationality = 2131362738;
    public static final int cxtifTravelDocNum = 2131362739;
    public static final int cxtifTravelDocType = 2131362740;
    public static final int dataBinding = 2131362743;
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
    public static final int dropdown_menu = 2131362817;
    public static final int edit_query = 2131362841;
    /**
     * email, numeric, password and phone hold 2131362842, 2131363818, 2131363854 and 2131363867.
     * These are ids, not InputType flags, so passing one to setInputType would not select the
     * matching keyboard.
     */
    public static final int email = 2131362842;
    public static final int end = 2131362844;
    public static final int end_padder = 2131362845;
    public static final int error = 2131362848;
    public static final int expand_activities_button = 2131362867;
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
    public static final int flightStatusText = 2131362924;
    public static final int focusCrop = 2131362928;
    public static final int forever = 2131362931;
    public static final int ghost_view = 2131362937;
    public static final int ghost_view_holder = 2131362938;
    public static final int glide_custom_view_target_tag = 2131362940;
    /**
     * gone (2131362941), invisible (2131363071) and visible (2131364837) are unrelated by value to
     * the View.GONE, View.INVISIBLE and View.VISIBLE flags, so they must not be passed to
     * setVisibility.
     */
    public static final int gone = 2131362941;
    public static final int gray_line = 2131362949;
    public static final int group_divider = 2131362951;
    public static final int hardware = 2131362956;
    public static final int headerComponent = 2131362959;
    /**
     * home, at 2131362976, starts a run of thirty consecutive values that ends with
     * home_offer_title_tv at 2131363005. The first run supplies only some of them; the
     * home_news_item and home_offer guideline fields, home_offer_card_city_selector_ctv and
     * home_offer_list_horizontal_rv in the trailing run fill the rest. A search through one run
     * alone for a value in this span will miss part of it.
     */
    public static final int home = 2131362976;
    public static final int homeAsUp = 2131362977;
    /**
     * home_news_item_description_tv (2131362978) and home_news_item_img_iv (2131362981) skip
     * 2131362979 and 2131362980, which belong to home_news_item_guide_left and
     * home_news_item_guide_right in the trailing run. home_news_item_line holds 2131362982,
     * between img_iv and home_news_item_title_tv.
     */
    public static final int home_news_item_description_tv = 2131362978;
    public static final int home_news_item_img_iv = 2131362981;
    public static final int home_news_item_title_tv = 2131362983;
    /**
     * Of the twenty-two home_offer_ values from 2131362984 to 2131363005, fourteen are declared
     * here and eight in the trailing run. For example, home_offer_arrow_down_iv is 2131362984, the
     * trailing home_offer_card_city_selector_ctv is 2131362985, and home_offer_from_tv resumes
     * here at 2131362986.
     */
    public static final int home_offer_arrow_down_iv = 2131362984;
    public static final int home_offer_from_tv = 2131362986;
    public static final int home_offer_item_cabin_tv = 2131362989;
    public static final int home_offer_item_cardview = 2131362990;
    public static final int home_offer_item_dest_tv = 2131362991;
    public static final int home_offer_item_fare_currency_tv = 2131362992;
    public static final int home_offer_item_fare_tv = 2131362993;
    public static final int home_offer_item_from_tv = 2131362994;
    public static final int home_offer_item_img_iv = 2131362995;
    public static final int home_offer_item_root_cl = 2131362998;
    public static final int home_offer_list_fare_info_tv = 2131362999;
    public static final int home_offer_origin_city_tv = 2131363003;
    public static final int home_offer_origin_constraint_layout = 2131363004;
    public static final int home_offer_title_tv = 2131363005;
    public static final int icon = 2131363031;
    public static final int iconImageView = 2131363034;
    public static final int icon_group = 2131363036;
    public static final int ifRoom = 2131363038;
    public static final int image = 2131363045;
    public static final int info = 2131363067;
    public static final int inline = 2131363068;
    public static final int invisible = 2131363071;
    public static final int italic = 2131363073;
    public static final int item_touch_helper_previous_elevation = 2131363080;
    public static final int ivAdd = 2131363085;
    public static final int ivAddNew = 2131363086;
    public static final int ivAlert = 2131363089;
    public static final int ivBack = 2131363092;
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
    public static final int ivDetailsNotUpdateWarning = 2131363135;
    public static final int ivError = 2131363142;
    public static final int ivErrorIcon = 2131363143;
    public static final int ivIcon = 2131363171;
    public static final int ivImageTravelDocInBookingIcon = 2131363175;
    public static final int ivInformationIcon = 2131363185;
    public static final int ivMenu = 2131363205;
    public static final int ivMinus = 2131363221;
    public static final int ivNotifyIcon = 2131363227;
    public static final int ivRemarkIcon = 2131363253;
    public static final int ivRemarkPanelIcon = 2131363254;
    public static final int ivReminderIcon = 2131363255;
    public static final int ivRing = 2131363258;
    public static final int ivShowLess = 2131363270;
    public static final int ivShowMore = 2131363271;
    public static final int ivTitle = 2131363292;
    public static final int ivTitleIcon = 2131363293;
    public static final int ivTransportType = 2131363296;
    public static final int labeled = 2131363311;
    public static final int large = 2131363312;
    public static final int largeLabel = 2131363313;
    public static final int lavCb = 2131363314;
    public static final int lavRadioButton = 2131363316;
    public static final int layBookingList = 2131363317;
    public static final int layDetail = 2131363318;
    public static final int layFail = 2131363319;
    public static final int layHeaderComponent = 2131363320;
    public static final int layLoading = 2131363321;
    public static final int layMMB = 2131363322;
    public static final int layMemberInfo = 2131363323;
    public static final int layNews = 2131363325;
    public static final int layNewsEmpty = 2131363326;
    public static final int layNewsList = 2131363327;
    public static final int layNotBooking = 2131363328;
    public static final int layOfferList = 2131363329;
    public static final int layOffers = 2131363330;
    public static final int layOffersEmpty = 2131363331;
    public static final int layoutCtaTitle = 2131363337;
    public static final int left = 2131363409;
    public static final int leftArea = 2131363410;
    public static final int leftItemsGroup = 2131363411;
    public static final int left_icon = 2131363413;
    public static final int liCbErrorContainer = 2131363419;
    public static final int line1 = 2131363422;
    public static final int line3 = 2131363423;
    public static final int linkedIn = 2131363431;
    public static final int listMode = 2131363433;
    public static final int list_item = 2131363435;
    public static final int llBtnGroup = 2131363451;
    public static final int llCXBottomSheet = 2131363452;
    public static final int llContainer = 2131363468;
    public static final int llCxImageFiled = 2131363472;
    public static final int llCxSelectionFieldInputArea = 2131363477;
    public static final int llCxTextInputFieldInputArea = 2131363478;
    public static final int llCxWebViewControllerBar = 2131363479;
    public static final int llErrorContainer = 2131363494;
    public static final int llIcon = 2131363522;
    public static final int llOverlayDialogContainer = 2131363582;
    public static final int llRemarkBar = 2131363608;
    public static final int llRemarkBarView = 2131363609;
    public static final int llTextContentHolder = 2131363646;
    public static final int loading_btn = 2131363682;
    public static final int loading_description_tv = 2131363684;
    public static final int loading_guide_left = 2131363685;
    public static final int loading_guide_right = 2131363686;
    public static final int loading_icon_iv = 2131363687;
    public static final int loading_title_tv = 2131363688;
    public static final int locked = 2131363689;
    public static final int lottieCtaAnimation = 2131363691;
    public static final int lottieLoading = 2131363692;
    public static final int lottieRemarkLoading = 2131363693;
    public static final int lottie_layer_name = 2131363694;
    public static final int manageBookingBtn = 2131363718;
    public static final int mask = 2131363719;
    public static final int masked = 2131363720;
    public static final int media_actions = 2131363723;
    public static final int message = 2131363730;
    public static final int middle = 2131363736;
    public static final int mini = 2131363738;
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
    public static final int numeric = 2131363818;
    public static final int off = 2131363820;
    public static final int on = 2131363824;
    /**
     * onAttachStateChangeListener, onDateChanged and textWatcher are ids like the rest, holding
     * 2131363825, 2131363826 and 2131364347. Nothing in this class connects them to listener
     * objects.
     */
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
    public static final int primaryCTA = 2131363872;
    public static final int primaryCtaButtonText = 2131363873;
    public static final int progress_bar = 2131363879;
    public static final int progress_circular = 2131363880;
    public static final int progress_horizontal = 2131363881;
    public static final int radio = 2131363883;
    public static final int reminder = 2131363936;
    public static final int restart = 2131363937;
    public static final int retrieveBooking_btn = 2131363938;
    public static final int reverse = 2131363942;
    public static final int right = 2131363950;
    public static final int rightArea = 2131363951;
    public static final int rightArrow = 2131363952;
    public static final int rightItemsGroup = 2131363954;
    public static final int right_icon = 2131363956;
    public static final int right_side = 2131363957;
    public static final int rlCode = 2131363972;
    public static final int rlCtaMore = 2131363976;
    public static final int rlCxSelectionField = 2131363977;
    public static final int rlCxTextInputField = 2131363978;
    public static final int rlDetailLocaleIcon = 2131363981;
    public static final int rlFooterContainer = 2131363998;
    public static final int rlHeaderComponent = 2131364002;
    public static final int rlIconContainer = 2131364003;
    public static final int rlInputNumber = 2131364004;
    public static final int rlNotification = 2131364031;
    public static final int rlOverlayDialog = 2131364037;
    public static final int rlRemarkPanel = 2131364045;
    public static final int rlReminderContainer = 2131364046;
    public static final int rlSummaryLocaleIcon = 2131364052;
    public static final int rlSummaryTitleContainer = 2131364053;
    public static final int rlSwitchEnv = 2131364054;
    public static final int rounded = 2131364066;
    public static final int rv = 2131364072;
    /**
     * rvHomeNewsLoading (2131364108) and rvHomeOffersLoading (2131364109) come directly after
     * rvHomeBookingList (2131364106) and rvHomeNewsList (2131364107) from the trailing run. The
     * four rvHome fields therefore form one consecutive block split across both runs.
     */
    public static final int rvHomeNewsLoading = 2131364108;
    public static final int rvHomeOffersLoading = 2131364109;
    public static final int rvPanelList = 2131364131;
    public static final int rvPublications = 2131364141;
    public static final int save_non_transition_alpha = 2131364155;
    public static final int save_overlay_view = 2131364156;
    public static final int scale = 2131364158;
    public static final int screen = 2131364160;
    public static final int scrollIndicatorDown = 2131364163;
    public static final int scrollIndicatorUp = 2131364164;
    public static final int scrollView = 2131364165;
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
    public static final int secondaryCTA = 2131364195;
    public static final int select_dialog_listview = 2131364201;
    public static final int selected = 2131364202;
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
    public static final int submenuarrow = 2131364277;
    public static final int submit_area = 2131364279;
    public static final int success = 2131364280;
    public static final int svRemarkContent = 2131364288;
    public static final int svRemarkPanelContent = 2131364289;
    public static final int tabMode = 2131364301;
    /**
     * The tag_ fields run consecutively from 2131364302 to 2131364309. View.setTag(int, Object)
     * accepts only resource ids as keys and throws IllegalArgumentException for other values, so
     * taking a key from this class, rather than a small literal such as 1, keeps such a call
     * valid.
     */
    public static final int tag_accessibility_actions = 2131364302;
    public static final int tag_accessibility_clickable_spans = 2131364303;
    public static final int tag_accessibility_heading = 2131364304;
    public static final int tag_accessibility_pane_title = 2131364305;
    public static final int tag_screen_reader_focusable = 2131364306;
    public static final int tag_transition_group = 2131364307;
    public static final int tag_unhandled_key_event_manager = 2131364308;
    public static final int tag_unhandled_key_listeners = 2131364309;
    public static final int terminalNumber = 2131364314;
    public static final int test_checkbox_android_button_tint = 2131364319;
    public static final int test_checkbox_app_button_tint = 2131364320;
    public static final int text = 2131364321;
    public static final int text2 = 2131364322;
    public static final int textInputFieldBottomSpace = 2131364324;
    public static final int textSpacerNoButtons = 2131364325;
    public static final int textSpacerNoTitle = 2131364326;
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
    public static final int top = 2131364383;
    public static final int topArea = 2131364384;
    public static final int topPanel = 2131364386;
    public static final int touch_outside = 2131364389;
    public static final int transition_current_scene = 2131364393;
    public static final int transition_layout_save = 2131364394;
    public static final int transition_position = 2131364395;
    public static final int transition_scene_layoutid_cache = 2131364396;
    public static final int transition_transform = 2131364397;
    public static final int transparent = 2131364398;
    public static final int travelBubble = 2131364399;
    public static final int tvArrivalTime = 2131364415;
    public static final int tvCarouselPubHeader = 2131364452;
    public static final int tvCbError = 2131364455;
    public static final int tvCheckbox = 2131364465;
    public static final int tvContent = 2131364478;
    public static final int tvDepartureDate = 2131364496;
    public static final int tvDepartureTime = 2131364501;
    public static final int tvDestinationCity = 2131364505;
    public static final int tvDestinationCode = 2131364506;
    public static final int tvErrorText = 2131364521;
    public static final int tvFlightNumber = 2131364540;
    public static final int tvGreetingMsg = 2131364549;
    public static final int tvHomeNewsTitle = 2131364552;
    public static final int tvLastUpdateTime = 2131364567;
    public static final int tvLocale = 2131364573;
    public static final int tvOriginCity = 2131364633;
    public static final int tvOriginCode = 2131364634;
    public static final int tvRadioButtonText = 2131364662;
    public static final int tvRemarkButton = 2131364669;
    public static final int tvSelectTravelDoc = 2131364684;
    public static final int tvSignIn = 2131364692;
    public static final int tvTimeDiff = 2131364723;
    public static final int tvTitle = 2131364728;
    public static final int twitter = 2131364773;
    public static final int unchecked = 2131364775;
    public static final int uniform = 2131364776;
    public static final int unknown = 2131364777;
    public static final int unlabeled = 2131364778;
    public static final int up = 2131364779;
    public static final int useLogo = 2131364783;
    public static final int vDivision = 2131364789;
    public static final int vHeaderDivider = 2131364796;
    public static final int vOverlayDialogOutsideMaskShadow = 2131364800;
    public static final int vOverlayDialogTopShadow = 2131364801;
    public static final int vRemarkPanelBottomShadow = 2131364805;
    public static final int vRemarkPanelTopShadow = 2131364806;
    /**
     * v_margin_1 to v_margin_3 are consecutive, 2131364809 to 2131364811. With only single-digit
     * suffixes, text order and numeric order agree, so v_margin_1 plus 1 happens to equal
     * v_margin_2; the accessibility_custom_action_ fields below show this does not hold once
     * suffixes reach two digits.
     */
    public static final int v_margin_1 = 2131364809;
    public static final int v_margin_2 = 2131364810;
    public static final int v_margin_3 = 2131364811;
    public static final int viewFail = 2131364827;
    public static final int view_offset_helper = 2131364836;
    public static final int visible = 2131364837;
    public static final int vwHandle = 2131364852;
    public static final int warning = 2131364853;
    public static final int weChat = 2131364854;
    public static final int widerSelection = 2131364858;
    public static final int withText = 2131364859;
    public static final int wrap = 2131364860;
    public static final int wrap_content = 2131364861;
    /**
     * wvCxWebViewActivity holds 2131364862, the largest value in the class. The first run thus
     * spans 2131361793 to 2131364862, and every value in the trailing run lies inside that span
     * rather than after it.
     */
    public static final int wvCxWebViewActivity = 2131364862;
    /**
     * The trailing run begins here and is not sorted against the first:
     * accessibility_action_clickable_span is 2131361893, far below the value declared just above
     * it. A binary search, or any lookup that assumes declared order follows the values, must not
     * be run over the fields as declared.
     */
    public static final int accessibility_action_clickable_span = 2131361893;
    /**
     * accessibility_custom_action_ suffixes are ordered as text, not as numbers: _0 is 2131361894
     * and _1 is 2131361895, but _10 is 2131361896 and _2 is 2131361906. Mapping an index n to
     * accessibility_custom_action_0 plus n gives the wrong field for every n from 2 to 31; n equal
     * to 2 yields _10. A table of the 32 named fields listed in numeric order is needed instead.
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
     * accessibility_custom_action_2 follows _19 both in declaration and in value, at 2131361906.
     * accessibility_custom_action_9 closes the group at 2131361925, one below action0. The
     * thirty-three accessibility_ fields cover 2131361893 to 2131361925; 2131361892, just above
     * WebView, belongs to no field in this class.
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
    public static final int accessibility_custom_action_9 = 2131361925;
    public static final int app_bar = 2131361985;
    /**
     * bookingCardBottomGradient (2131362008) and bottomGradient (2131362013) fill gaps in the
     * first run near blocking (2131362003) and bottom (2131362012). Like the rest of the trailing
     * run, they must be found by name, because the lines around them in the file are unrelated
     * fields.
     */
    public static final int bookingCardBottomGradient = 2131362008;
    public static final int bottomGradient = 2131362013;
    /**
     * glHalfScreen is 2131362939. It sits between ghost_view_holder (2131362938) and the first
     * run's next value, 2131362940, leaving no gap in that stretch.
     */
    public static final int glHalfScreen = 2131362939;
    public static final int home_news_item_guide_left = 2131362979;
    public static final int home_news_item_guide_right = 2131362980;
    public static final int home_news_item_line = 2131362982;
    public static final int home_offer_card_city_selector_ctv = 2131362985;
    public static final int home_offer_guideline_left = 2131362987;
    public static final int home_offer_guideline_right = 2131362988;
    public static final int home_offer_item_left_guideline = 2131362996;
    public static final int home_offer_item_right_guideline = 2131362997;
    public static final int home_offer_list_guideline_left = 2131363000;
    public static final int home_offer_list_guideline_right = 2131363001;
    public static final int home_offer_list_horizontal_rv = 2131363002;
    /**
     * iconDown (2131363032) sits between icon (2131363031) and iconImageView (2131363034);
     * 2131363033 belongs to no field in this class.
     */
    public static final int iconDown = 2131363032;
    public static final int indicatorBookingList = 2131363065;
    public static final int layout_icon = 2131363391;
    /**
     * refreshLayout (2131363929) is seven below reminder (2131363936), and no field in either run
     * holds any of the values in between.
     */
    public static final int refreshLayout = 2131363929;
    public static final int rvHomeBookingList = 2131364106;
    public static final int rvHomeNewsList = 2131364107;
    /**
     * topGradient closes the trailing run at 2131364385, directly between topArea (2131364384) and
     * topPanel (2131364386). No field depends on its position in the file, so new fields may be
     * placed after it or anywhere else.
     */
    public static final int topGradient = 2131364385;

    /**
     * The private constructor with an empty body is the only constructor, so no code outside the
     * class can create an instance, and none of the code here creates one. Together with the final
     * modifier, this leaves the static fields as the only way to use the class.
     */
    private R$id() {
    }
}
