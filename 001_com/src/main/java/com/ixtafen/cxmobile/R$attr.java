/*
 * Gives every attribute resource in the app's resource table a fixed integer ID, held as public
 * static final int constants of one final nested class with no methods, fields of other types or
 * state. Each value packs three parts: a high byte 0x7f, a type byte 0x04 shared by every field
 * here, and a 16-bit entry index. The indexes run from 0 up with no gaps, and the field order
 * follows the ASCII order of the names. Code reads these constants to look up attributes in
 * themes, styles and styled-attribute arrays. Because each initializer is a constant expression,
 * the Java compiler copies the number into every class that reads it.
 */
package com.ixtafen.cxmobile;

/**
 * Holds only static constants, so no instance or state is ever needed to read a value; final
 * blocks subclassing. The dollar sign in the name is the binary form of a nested class called
 * attr, so source code refers to it as R.attr. Every field is a compile-time constant that callers
 * inline, so a changed number reaches a caller only when that caller is recompiled.
 */
public final class R$attr {
   public static final int LabeledInputLayout_caption = 0x7f040000;
   /**
    * SpinKitViewStyle (entry 1) comes before SpinKit_Color (entry 2) because the names first
    * differ at 'V' (0x56) and '_' (0x5F), and 0x56 is smaller. Underscore sorts after every
    * uppercase letter and before every lowercase one, which accounts for many placements below
    * that look out of order.
    */
   public static final int SpinKitViewStyle = 0x7f040001;
   public static final int SpinKit_Color = 0x7f040002;
   public static final int SpinKit_Style = 0x7f040003;
   /**
    * The lowercase names begin here at entry 0x04 = 4, right after the four capitalised entries,
    * so the whole list is a single ASCII-sorted run rather than two separate runs. No value in the
    * class is 0, and none has its sign bit set, because the top byte 0x7f is below 0x80.
    */
   public static final int actionBarDivider = 0x7f040004;
   public static final int actionBarItemBackground = 0x7f040005;
   public static final int actionBarPopupTheme = 0x7f040006;
   public static final int actionBarSize = 0x7f040007;
   public static final int actionBarSplitStyle = 0x7f040008;
   public static final int actionBarStyle = 0x7f040009;
   public static final int actionBarTabBarStyle = 0x7f04000a;
   public static final int actionBarTabStyle = 0x7f04000b;
   public static final int actionBarTabTextStyle = 0x7f04000c;
   public static final int actionBarTheme = 0x7f04000d;
   public static final int actionBarWidgetTheme = 0x7f04000e;
   public static final int actionButtonStyle = 0x7f04000f;
   public static final int actionDropDownStyle = 0x7f040010;
   public static final int actionLayout = 0x7f040011;
   public static final int actionMenuTextAppearance = 0x7f040012;
   public static final int actionMenuTextColor = 0x7f040013;
   public static final int actionModeBackground = 0x7f040014;
   public static final int actionModeCloseButtonStyle = 0x7f040015;
   public static final int actionModeCloseDrawable = 0x7f040016;
   public static final int actionModeCopyDrawable = 0x7f040017;
   public static final int actionModeCutDrawable = 0x7f040018;
   public static final int actionModeFindDrawable = 0x7f040019;
   public static final int actionModePasteDrawable = 0x7f04001a;
   public static final int actionModePopupWindowStyle = 0x7f04001b;
   public static final int actionModeSelectAllDrawable = 0x7f04001c;
   public static final int actionModeShareDrawable = 0x7f04001d;
   public static final int actionModeSplitBackground = 0x7f04001e;
   public static final int actionModeStyle = 0x7f04001f;
   public static final int actionModeWebSearchDrawable = 0x7f040020;
   public static final int actionOverflowButtonStyle = 0x7f040021;
   public static final int actionOverflowMenuStyle = 0x7f040022;
   public static final int actionProviderClass = 0x7f040023;
   public static final int actionTextColorAlpha = 0x7f040024;
   public static final int actionViewClass = 0x7f040025;
   public static final int activityChooserViewStyle = 0x7f040026;
   /**
    * Worked check of the position rule: actualImageResource is the field on this line, and its
    * entry 0x27 is 39, the fortieth field counted from zero. A new name inserted in sorted order
    * above it could keep the list dense only if every later value rose by one. Classes holding the
    * old inlined numbers would then point at the wrong attribute.
    */
   public static final int actualImageResource = 0x7f040027;
   public static final int actualImageScaleType = 0x7f040028;
   public static final int actualImageUri = 0x7f040029;
   public static final int adjustable = 0x7f04002a;
   public static final int alertDialogButtonGroupStyle = 0x7f04002b;
   public static final int alertDialogCenterButtons = 0x7f04002c;
   public static final int alertDialogStyle = 0x7f04002d;
   public static final int alertDialogTheme = 0x7f04002e;
   public static final int allowDividerAbove = 0x7f04002f;
   public static final int allowDividerAfterLastItem = 0x7f040030;
   public static final int allowDividerBelow = 0x7f040031;
   public static final int allowStacking = 0x7f040032;
   /**
    * alpha (0x33 = 51) comes before alphabeticModifiers (0x34) because a name that is a prefix of
    * another always sorts first. The same rule puts background before backgroundColor, color
    * before colorAccent, and layout before layoutDescription later in the list.
    */
   public static final int alpha = 0x7f040033;
   public static final int alphabeticModifiers = 0x7f040034;
   public static final int altSrc = 0x7f040035;
   public static final int ambientEnabled = 0x7f040036;
   public static final int animate_relativeTo = 0x7f040037;
   public static final int animated = 0x7f040038;
   public static final int animationDuration = 0x7f040039;
   /**
    * animationIn, animationMode and animationOut sit in ASCII order I < M < O. Their positions
    * reflect spelling only. Nothing here groups related names by meaning, so code must never rely
    * on one attribute's value being next to, or a fixed distance from, another's.
    */
   public static final int animationIn = 0x7f04003a;
   public static final int animationMode = 0x7f04003b;
   public static final int animationOut = 0x7f04003c;
   public static final int appBarLayoutStyle = 0x7f04003d;
   public static final int appTheme = 0x7f04003e;
   public static final int applyMotionScene = 0x7f04003f;
   public static final int arcMode = 0x7f040040;
   public static final int arrowHeadLength = 0x7f040041;
   public static final int arrowShaftLength = 0x7f040042;
   public static final int attributeName = 0x7f040043;
   public static final int autoCompleteTextViewStyle = 0x7f040044;
   public static final int autoDismiss = 0x7f040045;
   public static final int autoDismissSec = 0x7f040046;
   public static final int autoSizeMaxTextSize = 0x7f040047;
   public static final int autoSizeMinTextSize = 0x7f040048;
   public static final int autoSizePresetSizes = 0x7f040049;
   public static final int autoSizeStepGranularity = 0x7f04004a;
   public static final int autoSizeTextType = 0x7f04004b;
   /**
    * auto_enable_first_child (0x4c = 76) comes after autoSizeTextType because at the fifth
    * character 'S' (0x53) is smaller than '_' (0x5F). auto_hide_soft_input_when_complete follows,
    * since "auto_e" sorts before "auto_h".
    */
   public static final int auto_enable_first_child = 0x7f04004c;
   public static final int auto_hide_soft_input_when_complete = 0x7f04004d;
   /**
    * background has entry 0x4e = 78. The IDs of backgroundColor and its Fail, Loading, NoInternet,
    * Success and Warning variants follow in alphabetical suffix order. That is not the order in
    * which any state would occur, so looping from one ID to another can't stand in for a list of
    * states.
    */
   public static final int background = 0x7f04004e;
   public static final int backgroundColor = 0x7f04004f;
   public static final int backgroundColorFail = 0x7f040050;
   public static final int backgroundColorLoading = 0x7f040051;
   public static final int backgroundColorNoInternet = 0x7f040052;
   public static final int backgroundColorSuccess = 0x7f040053;
   public static final int backgroundColorWarning = 0x7f040054;
   public static final int backgroundImage = 0x7f040055;
   public static final int backgroundInsetBottom = 0x7f040056;
   public static final int backgroundInsetEnd = 0x7f040057;
   public static final int backgroundInsetStart = 0x7f040058;
   public static final int backgroundInsetTop = 0x7f040059;
   public static final int backgroundOverlayColorAlpha = 0x7f04005a;
   public static final int backgroundSplit = 0x7f04005b;
   public static final int backgroundStacked = 0x7f04005c;
   public static final int backgroundTint = 0x7f04005d;
   public static final int backgroundTintMode = 0x7f04005e;
   /**
    * The badge* names run 0x5f to 0x61, and then barLength takes 0x62. Consecutive values across
    * unrelated prefixes show that the only structure in the numbers is sort order plus the fixed
    * high bytes.
    */
   public static final int badgeGravity = 0x7f04005f;
   public static final int badgeStyle = 0x7f040060;
   public static final int badgeTextColor = 0x7f040061;
   public static final int barLength = 0x7f040062;
   public static final int barrierAllowsGoneWidgets = 0x7f040063;
   public static final int barrierDirection = 0x7f040064;
   public static final int baseDirection = 0x7f040065;
   /**
    * behavior_autoHide (0x66 = 102) starts a block of ten names that share the behavior_ prefix
    * and sit together because they share it. They follow baseDirection because "beh" sorts after
    * "bas" ('e' > 'a').
    */
   public static final int behavior_autoHide = 0x7f040066;
   public static final int behavior_autoShrink = 0x7f040067;
   public static final int behavior_expandedOffset = 0x7f040068;
   public static final int behavior_fitToContents = 0x7f040069;
   public static final int behavior_halfExpandedRatio = 0x7f04006a;
   public static final int behavior_hideable = 0x7f04006b;
   public static final int behavior_overlapTop = 0x7f04006c;
   public static final int behavior_peekHeight = 0x7f04006d;
   public static final int behavior_saveFlags = 0x7f04006e;
   public static final int behavior_skipCollapsed = 0x7f04006f;
   /**
    * borderWidth (0x70) and borderlessButtonStyle (0x71) differ at 'W' and 'l'. Uppercase 'W'
    * (0x57) sorts before lowercase 'l' (0x6C), which is why the camel-case name comes first.
    */
   public static final int borderWidth = 0x7f040070;
   public static final int borderlessButtonStyle = 0x7f040071;
   public static final int bottomAppBarStyle = 0x7f040072;
   public static final int bottomNavigationStyle = 0x7f040073;
   public static final int bottomSheetDialogTheme = 0x7f040074;
   public static final int bottomSheetStyle = 0x7f040075;
   public static final int boxBackgroundColor = 0x7f040076;
   public static final int boxBackgroundMode = 0x7f040077;
   public static final int boxCollapsedPaddingTop = 0x7f040078;
   public static final int boxCornerRadiusBottomEnd = 0x7f040079;
   public static final int boxCornerRadiusBottomStart = 0x7f04007a;
   public static final int boxCornerRadiusTopEnd = 0x7f04007b;
   public static final int boxCornerRadiusTopStart = 0x7f04007c;
   public static final int boxStrokeColor = 0x7f04007d;
   public static final int boxStrokeWidth = 0x7f04007e;
   public static final int boxStrokeWidthFocused = 0x7f04007f;
   /**
    * box_bg (0x80 = 128) comes after boxStrokeWidthFocused (0x7f) because at the fourth character
    * 'S' (0x53) is smaller than '_' (0x5F). box_count follows at 0x81, and then brightness at
    * 0x82.
    */
   public static final int box_bg = 0x7f040080;
   public static final int box_count = 0x7f040081;
   public static final int brightness = 0x7f040082;
   /**
    * The btn_* names (0x83 to 0x87) come before buttonBackground (0x88) because "bt" sorts before
    * "bu". These IDs share no values with the button* names, so each spelling must be looked up on
    * its own.
    */
   public static final int btn_color = 0x7f040083;
   public static final int btn_text = 0x7f040084;
   public static final int btn_text_color = 0x7f040085;
   public static final int btn_text_size = 0x7f040086;
   public static final int btn_theme = 0x7f040087;
   public static final int buttonBackground = 0x7f040088;
   public static final int buttonBarButtonStyle = 0x7f040089;
   public static final int buttonBarNegativeButtonStyle = 0x7f04008a;
   public static final int buttonBarNeutralButtonStyle = 0x7f04008b;
   public static final int buttonBarPositiveButtonStyle = 0x7f04008c;
   public static final int buttonBarStyle = 0x7f04008d;
   public static final int buttonCompat = 0x7f04008e;
   public static final int buttonGravity = 0x7f04008f;
   public static final int buttonIconDimen = 0x7f040090;
   public static final int buttonPanelSideLayout = 0x7f040091;
   public static final int buttonSize = 0x7f040092;
   public static final int buttonStyle = 0x7f040093;
   public static final int buttonStyleSmall = 0x7f040094;
   /**
    * buttonTextColorFail to buttonTextColorWarning (0x95 to 0x99) and buttonTextFail to
    * buttonTextWarning (0x9a to 0x9e) form two runs of five. The ColorF... run sorts first because
    * 'C' (0x43) is smaller than 'F' (0x46).
    */
   public static final int buttonTextColorFail = 0x7f040095;
   public static final int buttonTextColorLoading = 0x7f040096;
   public static final int buttonTextColorNoInternet = 0x7f040097;
   public static final int buttonTextColorSuccess = 0x7f040098;
   public static final int buttonTextColorWarning = 0x7f040099;
   public static final int buttonTextFail = 0x7f04009a;
   public static final int buttonTextLoading = 0x7f04009b;
   public static final int buttonTextNoInternet = 0x7f04009c;
   public static final int buttonTextSuccess = 0x7f04009d;
   public static final int buttonTextWarning = 0x7f04009e;
   public static final int buttonTint = 0x7f04009f;
   public static final int buttonTintMode = 0x7f0400a0;
   public static final int buttonType = 0x7f0400a1;
   public static final int buyButtonAppearance = 0x7f0400a2;
   public static final int buyButtonHeight = 0x7f0400a3;
   public static final int buyButtonText = 0x7f0400a4;
   public static final int buyButtonWidth = 0x7f0400a5;
   /**
    * Worked check of the position rule: cameraBearing holds 0x7f0400a6, so its entry is 0xa6 =
    * 166, and 166 fields come before it. The seven camera* names then take consecutive entries up
    * to 0xac.
    */
   public static final int cameraBearing = 0x7f0400a6;
   public static final int cameraMaxZoomPreference = 0x7f0400a7;
   public static final int cameraMinZoomPreference = 0x7f0400a8;
   public static final int cameraTargetLat = 0x7f0400a9;
   public static final int cameraTargetLng = 0x7f0400aa;
   public static final int cameraTilt = 0x7f0400ab;
   public static final int cameraZoom = 0x7f0400ac;
   public static final int cardBackgroundColor = 0x7f0400ad;
   public static final int cardCornerRadius = 0x7f0400ae;
   public static final int cardElevation = 0x7f0400af;
   public static final int cardForegroundColor = 0x7f0400b0;
   public static final int cardMaxElevation = 0x7f0400b1;
   public static final int cardPreventCornerOverlap = 0x7f0400b2;
   public static final int cardUseCompatPadding = 0x7f0400b3;
   public static final int cardViewStyle = 0x7f0400b4;
   public static final int chainUseRtl = 0x7f0400b5;
   public static final int checkBoxPreferenceStyle = 0x7f0400b6;
   /**
    * checkboxState, checkboxStyle and checkboxText (0xb7 to 0xb9) come after
    * checkBoxPreferenceStyle (0xb6) because uppercase 'B' sorts before lowercase 'b'. The two
    * spellings are distinct attributes with distinct IDs, so their case can't be mixed up.
    */
   public static final int checkboxState = 0x7f0400b7;
   public static final int checkboxStyle = 0x7f0400b8;
   public static final int checkboxText = 0x7f0400b9;
   public static final int checked = 0x7f0400ba;
   public static final int checkedButton = 0x7f0400bb;
   public static final int checkedChip = 0x7f0400bc;
   public static final int checkedIcon = 0x7f0400bd;
   public static final int checkedIconEnabled = 0x7f0400be;
   public static final int checkedIconTint = 0x7f0400bf;
   public static final int checkedIconVisible = 0x7f0400c0;
   public static final int checkedTextViewStyle = 0x7f0400c1;
   public static final int checkpoints = 0x7f0400c2;
   /**
    * child_h_padding, child_height, child_v_padding and child_width interleave as "child_h_",
    * "child_he", "child_v", "child_w". The letter after "child_" decides the order, not whether a
    * second underscore follows.
    */
   public static final int child_h_padding = 0x7f0400c3;
   public static final int child_height = 0x7f0400c4;
   public static final int child_v_padding = 0x7f0400c5;
   public static final int child_width = 0x7f0400c6;
   public static final int chipBackgroundColor = 0x7f0400c7;
   public static final int chipCornerRadius = 0x7f0400c8;
   public static final int chipEndPadding = 0x7f0400c9;
   public static final int chipGroupStyle = 0x7f0400ca;
   public static final int chipIcon = 0x7f0400cb;
   public static final int chipIconEnabled = 0x7f0400cc;
   public static final int chipIconSize = 0x7f0400cd;
   public static final int chipIconTint = 0x7f0400ce;
   public static final int chipIconVisible = 0x7f0400cf;
   public static final int chipMinHeight = 0x7f0400d0;
   public static final int chipMinTouchTargetSize = 0x7f0400d1;
   public static final int chipSpacing = 0x7f0400d2;
   public static final int chipSpacingHorizontal = 0x7f0400d3;
   public static final int chipSpacingVertical = 0x7f0400d4;
   public static final int chipStandaloneStyle = 0x7f0400d5;
   public static final int chipStartPadding = 0x7f0400d6;
   public static final int chipStrokeColor = 0x7f0400d7;
   public static final int chipStrokeWidth = 0x7f0400d8;
   public static final int chipStyle = 0x7f0400d9;
   public static final int chipSurfaceColor = 0x7f0400da;
   /**
    * circleCrop (0xdb) and circleRadius (0xdc) are followed by clickAction (0xdd) and then the
    * closeIcon* block. Each constant is a plain int, so nothing stops code from passing one in
    * place of another; only the name at the call site keeps the right one in use.
    */
   public static final int circleCrop = 0x7f0400db;
   public static final int circleRadius = 0x7f0400dc;
   public static final int clickAction = 0x7f0400dd;
   public static final int closeIcon = 0x7f0400de;
   public static final int closeIconEnabled = 0x7f0400df;
   public static final int closeIconEndPadding = 0x7f0400e0;
   public static final int closeIconSize = 0x7f0400e1;
   public static final int closeIconStartPadding = 0x7f0400e2;
   public static final int closeIconTint = 0x7f0400e3;
   public static final int closeIconVisible = 0x7f0400e4;
   public static final int closeItemLayout = 0x7f0400e5;
   public static final int codeView_length = 0x7f0400e6;
   public static final int collapseContentDescription = 0x7f0400e7;
   public static final int collapseIcon = 0x7f0400e8;
   public static final int collapsedTitleGravity = 0x7f0400e9;
   public static final int collapsedTitleTextAppearance = 0x7f0400ea;
   /**
    * color has entry 0xeb = 235. Because the name is a prefix of every colorX name, it comes
    * before all of them, and the twenty-odd color* entries follow in an unbroken run.
    */
   public static final int color = 0x7f0400eb;
   public static final int colorAccent = 0x7f0400ec;
   public static final int colorBackgroundFloating = 0x7f0400ed;
   public static final int colorButtonNormal = 0x7f0400ee;
   public static final int colorControlActivated = 0x7f0400ef;
   public static final int colorControlHighlight = 0x7f0400f0;
   public static final int colorControlNormal = 0x7f0400f1;
   public static final int colorError = 0x7f0400f2;
   public static final int colorIconActive = 0x7f0400f3;
   public static final int colorIconActiveFocused = 0x7f0400f4;
   public static final int colorIconInactive = 0x7f0400f5;
   public static final int colorOnBackground = 0x7f0400f6;
   public static final int colorOnError = 0x7f0400f7;
   public static final int colorOnPrimary = 0x7f0400f8;
   public static final int colorOnPrimarySurface = 0x7f0400f9;
   public static final int colorOnSecondary = 0x7f0400fa;
   public static final int colorOnSurface = 0x7f0400fb;
   /**
    * colorPrimary is 0x7f0400fc: package byte 0x7f, type byte 0x04, entry 0x00fc = 252. Any class
    * compiled against it holds the literal 0x7f0400fc, not a reference to this field.
    */
   public static final int colorPrimary = 0x7f0400fc;
   public static final int colorPrimaryDark = 0x7f0400fd;
   public static final int colorPrimarySurface = 0x7f0400fe;
   /**
    * colorPrimaryVariant is at 0xff = 255, and the next field, colorScheme, is at 0x100. The entry
    * index carries into the upper byte of its 16-bit part, while the type byte stays 0x04, so the
    * index is not limited to one byte.
    */
   public static final int colorPrimaryVariant = 0x7f0400ff;
   public static final int colorScheme = 0x7f040100;
   public static final int colorSecondary = 0x7f040101;
   public static final int colorSecondaryVariant = 0x7f040102;
   public static final int colorSurface = 0x7f040103;
   public static final int colorSwitchThumbNormal = 0x7f040104;
   /**
    * com_facebook_auxiliary_view_position (0x105 = 261) comes after colorSwitchThumbNormal because
    * "com" sorts after "col" ('m' > 'l'). The twelve com_facebook_* names take 0x105 to 0x110 and
    * then commitIcon follows, since "com_" sorts before "comm" ('_' < 'm').
    */
   public static final int com_facebook_auxiliary_view_position = 0x7f040105;
   public static final int com_facebook_confirm_logout = 0x7f040106;
   public static final int com_facebook_foreground_color = 0x7f040107;
   public static final int com_facebook_horizontal_alignment = 0x7f040108;
   public static final int com_facebook_is_cropped = 0x7f040109;
   public static final int com_facebook_login_text = 0x7f04010a;
   public static final int com_facebook_logout_text = 0x7f04010b;
   public static final int com_facebook_object_id = 0x7f04010c;
   public static final int com_facebook_object_type = 0x7f04010d;
   public static final int com_facebook_preset_size = 0x7f04010e;
   public static final int com_facebook_style = 0x7f04010f;
   public static final int com_facebook_tooltip_mode = 0x7f040110;
   public static final int commitIcon = 0x7f040111;
   /**
    * constraintSet, constraintSetEnd and constraintSetStart (0x112 to 0x114) come before
    * constraint_referenced_ids (0x115) because 'S' < '_'. constraints (0x116) comes after it
    * because '_' < 's'.
    */
   public static final int constraintSet = 0x7f040112;
   public static final int constraintSetEnd = 0x7f040113;
   public static final int constraintSetStart = 0x7f040114;
   public static final int constraint_referenced_ids = 0x7f040115;
   public static final int constraints = 0x7f040116;
   public static final int content = 0x7f040117;
   public static final int contentDescription = 0x7f040118;
   public static final int contentInsetEnd = 0x7f040119;
   public static final int contentInsetEndWithActions = 0x7f04011a;
   public static final int contentInsetLeft = 0x7f04011b;
   public static final int contentInsetRight = 0x7f04011c;
   public static final int contentInsetStart = 0x7f04011d;
   public static final int contentInsetStartWithNavigation = 0x7f04011e;
   /**
    * contentPadding (0x11f) comes before contentPaddingBottom, Left, Right and Top (0x120 to
    * 0x123). These suffixes happen to be alphabetical and also match no layout order, so a
    * maintainer adding Start or End should expect the values to follow spelling.
    */
   public static final int contentPadding = 0x7f04011f;
   public static final int contentPaddingBottom = 0x7f040120;
   public static final int contentPaddingLeft = 0x7f040121;
   public static final int contentPaddingRight = 0x7f040122;
   public static final int contentPaddingTop = 0x7f040123;
   public static final int contentScrim = 0x7f040124;
   public static final int contrast = 0x7f040125;
   public static final int controlBackground = 0x7f040126;
   public static final int coordinatorLayoutStyle = 0x7f040127;
   public static final int cornerFamily = 0x7f040128;
   public static final int cornerFamilyBottomLeft = 0x7f040129;
   public static final int cornerFamilyBottomRight = 0x7f04012a;
   public static final int cornerFamilyTopLeft = 0x7f04012b;
   public static final int cornerFamilyTopRight = 0x7f04012c;
   public static final int cornerRadius = 0x7f04012d;
   public static final int cornerSize = 0x7f04012e;
   public static final int cornerSizeBottomLeft = 0x7f04012f;
   public static final int cornerSizeBottomRight = 0x7f040130;
   public static final int cornerSizeTopLeft = 0x7f040131;
   public static final int cornerSizeTopRight = 0x7f040132;
   public static final int counterEnabled = 0x7f040133;
   public static final int counterMaxLength = 0x7f040134;
   public static final int counterOverflowTextAppearance = 0x7f040135;
   public static final int counterOverflowTextColor = 0x7f040136;
   public static final int counterTextAppearance = 0x7f040137;
   public static final int counterTextColor = 0x7f040138;
   /**
    * cpv_autoTextColor opens a block of fifty names from 0x139 to 0x16a. Names are used as they
    * stand here. cpv_barColor (0x13b) comes before cpv_barColor1 (0x13c = 316) because a prefix
    * sorts first, and cpv_barColor2 and cpv_barColor3 follow in digit order.
    */
   public static final int cpv_autoTextColor = 0x7f040139;
   public static final int cpv_autoTextSize = 0x7f04013a;
   public static final int cpv_barColor = 0x7f04013b;
   public static final int cpv_barColor1 = 0x7f04013c;
   public static final int cpv_barColor2 = 0x7f04013d;
   public static final int cpv_barColor3 = 0x7f04013e;
   public static final int cpv_barStartEndLine = 0x7f04013f;
   public static final int cpv_barStartEndLineColor = 0x7f040140;
   public static final int cpv_barStartEndLineSweep = 0x7f040141;
   public static final int cpv_barStartEndLineWidth = 0x7f040142;
   public static final int cpv_barStrokeCap = 0x7f040143;
   public static final int cpv_barWidth = 0x7f040144;
   /**
    * cpv_blockCount (0x145) and cpv_blockScale (0x146) differ at 'C' and 'S'. cpv_decimalFormat
    * (0x147) follows right after, because no other name starts between "cpv_bl" and "cpv_d".
    */
   public static final int cpv_blockCount = 0x7f040145;
   public static final int cpv_blockScale = 0x7f040146;
   public static final int cpv_decimalFormat = 0x7f040147;
   public static final int cpv_direction = 0x7f040148;
   public static final int cpv_fillColor = 0x7f040149;
   public static final int cpv_innerContourColor = 0x7f04014a;
   public static final int cpv_innerContourSize = 0x7f04014b;
   public static final int cpv_maxValue = 0x7f04014c;
   public static final int cpv_maxValueAllowed = 0x7f04014d;
   public static final int cpv_minValueAllowed = 0x7f04014e;
   public static final int cpv_outerContourColor = 0x7f04014f;
   public static final int cpv_outerContourSize = 0x7f040150;
   public static final int cpv_rimColor = 0x7f040151;
   public static final int cpv_rimWidth = 0x7f040152;
   public static final int cpv_roundToBlock = 0x7f040153;
   public static final int cpv_roundToWholeNumber = 0x7f040154;
   public static final int cpv_seekMode = 0x7f040155;
   public static final int cpv_showTextInSpinningMode = 0x7f040156;
   public static final int cpv_showUnit = 0x7f040157;
   public static final int cpv_spin = 0x7f040158;
   public static final int cpv_spinBarLength = 0x7f040159;
   public static final int cpv_spinColor = 0x7f04015a;
   public static final int cpv_spinSpeed = 0x7f04015b;
   public static final int cpv_startAngle = 0x7f04015c;
   public static final int cpv_text = 0x7f04015d;
   public static final int cpv_textColor = 0x7f04015e;
   public static final int cpv_textMode = 0x7f04015f;
   public static final int cpv_textScale = 0x7f040160;
   public static final int cpv_textSize = 0x7f040161;
   public static final int cpv_textTypeface = 0x7f040162;
   public static final int cpv_unit = 0x7f040163;
   public static final int cpv_unitColor = 0x7f040164;
   public static final int cpv_unitPosition = 0x7f040165;
   public static final int cpv_unitScale = 0x7f040166;
   public static final int cpv_unitSize = 0x7f040167;
   public static final int cpv_unitToTextScale = 0x7f040168;
   public static final int cpv_unitTypeface = 0x7f040169;
   public static final int cpv_value = 0x7f04016a;
   /**
    * crossfade (0x16b) comes before cta_animation_asset (0x16c) because "cr" sorts before "ct".
    * cta_show_animation (0x16d) follows, since "cta_a" < "cta_s".
    */
   public static final int crossfade = 0x7f04016b;
   public static final int cta_animation_asset = 0x7f04016c;
   public static final int cta_show_animation = 0x7f04016d;
   public static final int currency = 0x7f04016e;
   public static final int currentPoint = 0x7f04016f;
   public static final int currentScore = 0x7f040170;
   public static final int currentState = 0x7f040171;
   public static final int curveFit = 0x7f040172;
   /**
    * customBoolean to customStringValue (0x173 to 0x17b) sit between curveFit and
    * customTextInputLayout_caption. The last of these, at 0x17c = 380, comes after
    * customStringValue because "customT" sorts after "customS".
    */
   public static final int customBoolean = 0x7f040173;
   public static final int customColorDrawableValue = 0x7f040174;
   public static final int customColorValue = 0x7f040175;
   public static final int customDimension = 0x7f040176;
   public static final int customFloatValue = 0x7f040177;
   public static final int customFont = 0x7f040178;
   public static final int customIntegerValue = 0x7f040179;
   public static final int customNavigationLayout = 0x7f04017a;
   public static final int customStringValue = 0x7f04017b;
   /**
    * customTextInputLayout_caption (0x7f04017c) and LabeledInputLayout_caption (0x7f040000) share
    * the _caption suffix but are separate names with separate IDs. Each must be looked up by its
    * own constant.
    */
   public static final int customTextInputLayout_caption = 0x7f04017c;
   public static final int customTextInputLayout_hint = 0x7f04017d;
   public static final int customThemeStyle = 0x7f04017e;
   public static final int dayBackground = 0x7f04017f;
   public static final int dayInvalidStyle = 0x7f040180;
   public static final int daySelectedStyle = 0x7f040181;
   public static final int dayStyle = 0x7f040182;
   public static final int dayTextColor = 0x7f040183;
   public static final int dayTodayStyle = 0x7f040184;
   /**
    * defCount (0x185), defaultQueryHint, defaultState and defaultValue (0x186 to 0x188) order by
    * the fourth character: 'C' (0x43) sorts before 'a' (0x61).
    */
   public static final int defCount = 0x7f040185;
   public static final int defaultQueryHint = 0x7f040186;
   public static final int defaultState = 0x7f040187;
   public static final int defaultValue = 0x7f040188;
   public static final int deltaPolarAngle = 0x7f040189;
   public static final int deltaPolarRadius = 0x7f04018a;
   public static final int dependency = 0x7f04018b;
   public static final int description = 0x7f04018c;
   public static final int dialogCornerRadius = 0x7f04018d;
   public static final int dialogIcon = 0x7f04018e;
   public static final int dialogLayout = 0x7f04018f;
   public static final int dialogMessage = 0x7f040190;
   public static final int dialogPreferenceStyle = 0x7f040191;
   public static final int dialogPreferredPadding = 0x7f040192;
   public static final int dialogTheme = 0x7f040193;
   public static final int dialogTitle = 0x7f040194;
   public static final int disableDefaultDeleteMenu = 0x7f040195;
   public static final int disableDependentsState = 0x7f040196;
   public static final int displayHeader = 0x7f040197;
   public static final int displayOptions = 0x7f040198;
   /**
    * divider (0x199) comes before dividerColor, dividerHorizontal, dividerOrientation,
    * dividerPadding, dividerThickness and dividerVertical (0x19a to 0x19f). The suffixes sort C <
    * H < O < P < T < V.
    */
   public static final int divider = 0x7f040199;
   public static final int dividerColor = 0x7f04019a;
   public static final int dividerHorizontal = 0x7f04019b;
   public static final int dividerOrientation = 0x7f04019c;
   public static final int dividerPadding = 0x7f04019d;
   public static final int dividerThickness = 0x7f04019e;
   public static final int dividerVertical = 0x7f04019f;
   public static final int dragDirection = 0x7f0401a0;
   public static final int dragScale = 0x7f0401a1;
   public static final int drawPath = 0x7f0401a2;
   /**
    * drawableBottomCompat to drawableTopCompat (0x1a3 to 0x1ae) mix direction names with
    * drawableInformationIcon, drawableNotifyIcon, drawableShowMoreIcon, drawableSize, drawableTint
    * and drawableTintMode. Spelling alone sets the order, so four-sided groups are not contiguous.
    */
   public static final int drawableBottomCompat = 0x7f0401a3;
   public static final int drawableEndCompat = 0x7f0401a4;
   public static final int drawableInformationIcon = 0x7f0401a5;
   public static final int drawableLeftCompat = 0x7f0401a6;
   public static final int drawableNotifyIcon = 0x7f0401a7;
   public static final int drawableRightCompat = 0x7f0401a8;
   public static final int drawableShowMoreIcon = 0x7f0401a9;
   public static final int drawableSize = 0x7f0401aa;
   public static final int drawableStartCompat = 0x7f0401ab;
   public static final int drawableTint = 0x7f0401ac;
   public static final int drawableTintMode = 0x7f0401ad;
   public static final int drawableTopCompat = 0x7f0401ae;
   public static final int drawerArrowStyle = 0x7f0401af;
   public static final int dropDownListViewStyle = 0x7f0401b0;
   public static final int dropdownListPreferredItemHeight = 0x7f0401b1;
   public static final int dropdownPreferenceStyle = 0x7f0401b2;
   public static final int duration = 0x7f0401b3;
   public static final int editTextBackground = 0x7f0401b4;
   public static final int editTextColor = 0x7f0401b5;
   public static final int editTextPreferenceStyle = 0x7f0401b6;
   public static final int editTextStyle = 0x7f0401b7;
   public static final int elevation = 0x7f0401b8;
   public static final int elevationOverlayColor = 0x7f0401b9;
   public static final int elevationOverlayEnabled = 0x7f0401ba;
   public static final int emptyVisibility = 0x7f0401bb;
   public static final int enableAutoClose = 0x7f0401bc;
   public static final int enableBlockWhenSelected = 0x7f0401bd;
   public static final int enableSingleSelection = 0x7f0401be;
   public static final int enableSwipe = 0x7f0401bf;
   /**
    * enabled has entry 0x1c0 = 448. It comes after enableSwipe (0x1bf) because 'S' (0x53) sorts
    * before 'd' (0x64). This shows again that case decides the order before length does.
    */
   public static final int enabled = 0x7f0401c0;
   public static final int endIconCheckable = 0x7f0401c1;
   public static final int endIconContentDescription = 0x7f0401c2;
   public static final int endIconDrawable = 0x7f0401c3;
   public static final int endIconMode = 0x7f0401c4;
   public static final int endIconTint = 0x7f0401c5;
   public static final int endIconTintMode = 0x7f0401c6;
   public static final int enforceMaterialTheme = 0x7f0401c7;
   public static final int enforceTextAppearance = 0x7f0401c8;
   public static final int ensureMinTouchTargetSize = 0x7f0401c9;
   public static final int entries = 0x7f0401ca;
   public static final int entryValues = 0x7f0401cb;
   public static final int environment = 0x7f0401cc;
   public static final int errorButtonDrawable = 0x7f0401cd;
   public static final int errorEnabled = 0x7f0401ce;
   public static final int errorIconDrawable = 0x7f0401cf;
   public static final int errorIconTint = 0x7f0401d0;
   public static final int errorIconTintMode = 0x7f0401d1;
   public static final int errorMessage = 0x7f0401d2;
   public static final int errorTextAppearance = 0x7f0401d3;
   public static final int errorTextColor = 0x7f0401d4;
   public static final int expandActivityOverflowButtonDrawable = 0x7f0401d5;
   public static final int expanded = 0x7f0401d6;
   public static final int expandedTitleGravity = 0x7f0401d7;
   public static final int expandedTitleMargin = 0x7f0401d8;
   public static final int expandedTitleMarginBottom = 0x7f0401d9;
   public static final int expandedTitleMarginEnd = 0x7f0401da;
   public static final int expandedTitleMarginStart = 0x7f0401db;
   public static final int expandedTitleMarginTop = 0x7f0401dc;
   public static final int expandedTitleTextAppearance = 0x7f0401dd;
   public static final int extendMotionSpec = 0x7f0401de;
   public static final int extendedFloatingActionButtonStyle = 0x7f0401df;
   /**
    * fabAlignmentMode to fabSize (0x1e0 to 0x1e6) come after extendedFloatingActionButtonStyle and
    * before fadeDuration. "fab" sorts before "fad" because 'b' < 'd'.
    */
   public static final int fabAlignmentMode = 0x7f0401e0;
   public static final int fabAnimationMode = 0x7f0401e1;
   public static final int fabCradleMargin = 0x7f0401e2;
   public static final int fabCradleRoundedCornerRadius = 0x7f0401e3;
   public static final int fabCradleVerticalOffset = 0x7f0401e4;
   public static final int fabCustomSize = 0x7f0401e5;
   public static final int fabSize = 0x7f0401e6;
   public static final int fadeDuration = 0x7f0401e7;
   public static final int failureImage = 0x7f0401e8;
   public static final int failureImageScaleType = 0x7f0401e9;
   public static final int fastScrollEnabled = 0x7f0401ea;
   public static final int fastScrollHorizontalThumbDrawable = 0x7f0401eb;
   public static final int fastScrollHorizontalTrackDrawable = 0x7f0401ec;
   public static final int fastScrollVerticalThumbDrawable = 0x7f0401ed;
   public static final int fastScrollVerticalTrackDrawable = 0x7f0401ee;
   public static final int firstBaselineToTopHeight = 0x7f0401ef;
   public static final int floatingActionButtonStyle = 0x7f0401f0;
   /**
    * font has entry 0x1f1 = 497. fontFamily, the fontProvider* names, fontStyle,
    * fontVariationSettings and fontWeight follow in one run up to 0x1fb, then
    * foregroundInsidePadding at 0x1fc.
    */
   public static final int font = 0x7f0401f1;
   public static final int fontFamily = 0x7f0401f2;
   public static final int fontProviderAuthority = 0x7f0401f3;
   public static final int fontProviderCerts = 0x7f0401f4;
   public static final int fontProviderFetchStrategy = 0x7f0401f5;
   public static final int fontProviderFetchTimeout = 0x7f0401f6;
   public static final int fontProviderPackage = 0x7f0401f7;
   public static final int fontProviderQuery = 0x7f0401f8;
   public static final int fontStyle = 0x7f0401f9;
   public static final int fontVariationSettings = 0x7f0401fa;
   public static final int fontWeight = 0x7f0401fb;
   public static final int foregroundInsidePadding = 0x7f0401fc;
   public static final int fragment = 0x7f0401fd;
   public static final int fragmentMode = 0x7f0401fe;
   public static final int fragmentStyle = 0x7f0401ff;
   public static final int framePosition = 0x7f040200;
   public static final int gapBetweenBars = 0x7f040201;
   public static final int goIcon = 0x7f040202;
   /**
    * groupFieldInputMasked to groupFieldState (0x203 to 0x207) follow goIcon. Within the run,
    * "groupFieldI" sorts before "groupFieldL", then "groupFieldM", then "groupFieldS".
    */
   public static final int groupFieldInputMasked = 0x7f040203;
   public static final int groupFieldInputType = 0x7f040204;
   public static final int groupFieldLayoutStyle = 0x7f040205;
   public static final int groupFieldMaxLength = 0x7f040206;
   public static final int groupFieldState = 0x7f040207;
   public static final int hasError = 0x7f040208;
   public static final int headerLayout = 0x7f040209;
   public static final int headerTextColor = 0x7f04020a;
   public static final int height = 0x7f04020b;
   public static final int heightWeight = 0x7f04020c;
   public static final int helperText = 0x7f04020d;
   public static final int helperTextEnabled = 0x7f04020e;
   public static final int helperTextTextAppearance = 0x7f04020f;
   public static final int helperTextTextColor = 0x7f040210;
   public static final int hideMotionSpec = 0x7f040211;
   public static final int hideOnContentScroll = 0x7f040212;
   public static final int hideOnScroll = 0x7f040213;
   /**
    * hintAnimationEnabled, hintEnabled, hintText, hintTextAppearance and hintTextColor (0x214 to
    * 0x218) show both rules at once: "hintA" < "hintE" < "hintT", and hintText comes before its
    * longer variants.
    */
   public static final int hintAnimationEnabled = 0x7f040214;
   public static final int hintEnabled = 0x7f040215;
   public static final int hintText = 0x7f040216;
   public static final int hintTextAppearance = 0x7f040217;
   public static final int hintTextColor = 0x7f040218;
   public static final int homeAsUpIndicator = 0x7f040219;
   public static final int homeLayout = 0x7f04021a;
   public static final int hoveredFocusedTranslationZ = 0x7f04021b;
   /**
    * icon has entry 0x21c = 540. The iconBgColor* names (0x21d to 0x221) and the iconSrc* names
    * (0x227 to 0x22b) each repeat the Fail, Loading, NoInternet, Success, Warning suffix order
    * also used by the backgroundColor* and buttonText* names.
    */
   public static final int icon = 0x7f04021c;
   public static final int iconBgColorFail = 0x7f04021d;
   public static final int iconBgColorLoading = 0x7f04021e;
   public static final int iconBgColorNoInternet = 0x7f04021f;
   public static final int iconBgColorSuccess = 0x7f040220;
   public static final int iconBgColorWarning = 0x7f040221;
   public static final int iconEndPadding = 0x7f040222;
   public static final int iconGravity = 0x7f040223;
   public static final int iconPadding = 0x7f040224;
   public static final int iconSize = 0x7f040225;
   public static final int iconSpaceReserved = 0x7f040226;
   public static final int iconSrcFail = 0x7f040227;
   public static final int iconSrcLoading = 0x7f040228;
   public static final int iconSrcNoInternet = 0x7f040229;
   public static final int iconSrcSuccess = 0x7f04022a;
   public static final int iconSrcWarning = 0x7f04022b;
   public static final int iconStartPadding = 0x7f04022c;
   public static final int iconTint = 0x7f04022d;
   public static final int iconTintMode = 0x7f04022e;
   /**
    * iconifiedByDefault (0x22f) comes after iconTintMode (0x22e) because lowercase 'i' sorts after
    * uppercase 'T'. The gap in the ID sequence is zero here as everywhere.
    */
   public static final int iconifiedByDefault = 0x7f04022f;
   public static final int imageAspectRatio = 0x7f040230;
   public static final int imageAspectRatioAdjust = 0x7f040231;
   public static final int imageButtonStyle = 0x7f040232;
   public static final int indeterminateProgressStyle = 0x7f040233;
   public static final int index = 0x7f040234;
   public static final int initialActivityCount = 0x7f040235;
   public static final int initialExpandedChildrenCount = 0x7f040236;
   public static final int innerCircleRadius = 0x7f040237;
   public static final int innerPadding = 0x7f040238;
   public static final int insetForeground = 0x7f040239;
   public static final int interpolator = 0x7f04023a;
   /**
    * isInformationIconDisplay to isPreferenceVisible (0x23b to 0x240) come before is_disable
    * (0x241) because 'P' (0x50) and the other capitals sort before '_'. issueType (0x242) follows,
    * since '_' < 's'.
    */
   public static final int isInformationIconDisplay = 0x7f04023b;
   public static final int isLabelHeaderDisplay = 0x7f04023c;
   public static final int isLightTheme = 0x7f04023d;
   public static final int isMaterialTheme = 0x7f04023e;
   public static final int isNotifyMessageDisplay = 0x7f04023f;
   public static final int isPreferenceVisible = 0x7f040240;
   public static final int is_disable = 0x7f040241;
   public static final int issueType = 0x7f040242;
   public static final int itemBackground = 0x7f040243;
   public static final int itemFillColor = 0x7f040244;
   public static final int itemHorizontalPadding = 0x7f040245;
   public static final int itemHorizontalTranslationEnabled = 0x7f040246;
   public static final int itemIconPadding = 0x7f040247;
   public static final int itemIconSize = 0x7f040248;
   public static final int itemIconTint = 0x7f040249;
   public static final int itemMaxLines = 0x7f04024a;
   public static final int itemPadding = 0x7f04024b;
   public static final int itemRippleColor = 0x7f04024c;
   public static final int itemShapeAppearance = 0x7f04024d;
   public static final int itemShapeAppearanceOverlay = 0x7f04024e;
   public static final int itemShapeFillColor = 0x7f04024f;
   public static final int itemShapeInsetBottom = 0x7f040250;
   public static final int itemShapeInsetEnd = 0x7f040251;
   public static final int itemShapeInsetStart = 0x7f040252;
   public static final int itemShapeInsetTop = 0x7f040253;
   public static final int itemSpacing = 0x7f040254;
   public static final int itemStrokeColor = 0x7f040255;
   public static final int itemStrokeWidth = 0x7f040256;
   public static final int itemTextAppearance = 0x7f040257;
   public static final int itemTextAppearanceActive = 0x7f040258;
   public static final int itemTextAppearanceInactive = 0x7f040259;
   public static final int itemTextColor = 0x7f04025a;
   public static final int key = 0x7f04025b;
   public static final int keyPositionType = 0x7f04025c;
   public static final int keylines = 0x7f04025d;
   /**
    * labelCode, labelCodeHint, labelCodeTitle, labelErrorMessage, labelHeader, labelInputContent,
    * labelInputHint, labelInputTitle and labelRemarkMessage run from 0x25e to 0x266.
    * labelVisibilityMode at 0x267 closes the run.
    */
   public static final int labelCode = 0x7f04025e;
   public static final int labelCodeHint = 0x7f04025f;
   public static final int labelCodeTitle = 0x7f040260;
   public static final int labelErrorMessage = 0x7f040261;
   public static final int labelHeader = 0x7f040262;
   public static final int labelInputContent = 0x7f040263;
   public static final int labelInputHint = 0x7f040264;
   public static final int labelInputTitle = 0x7f040265;
   public static final int labelRemarkMessage = 0x7f040266;
   public static final int labelVisibilityMode = 0x7f040267;
   public static final int lastBaselineToBottomHeight = 0x7f040268;
   public static final int latLngBoundsNorthEastLatitude = 0x7f040269;
   public static final int latLngBoundsNorthEastLongitude = 0x7f04026a;
   public static final int latLngBoundsSouthWestLatitude = 0x7f04026b;
   public static final int latLngBoundsSouthWestLongitude = 0x7f04026c;
   /**
    * layout has entry 0x26d = 621. layoutDescription and layoutManager (0x26e, 0x26f) come before
    * every layout_* name because 'D' and 'M' sort before '_'.
    */
   public static final int layout = 0x7f04026d;
   public static final int layoutDescription = 0x7f04026e;
   public static final int layoutManager = 0x7f04026f;
   public static final int layout_anchor = 0x7f040270;
   public static final int layout_anchorGravity = 0x7f040271;
   public static final int layout_behavior = 0x7f040272;
   public static final int layout_collapseMode = 0x7f040273;
   public static final int layout_collapseParallaxMultiplier = 0x7f040274;
   public static final int layout_constrainedHeight = 0x7f040275;
   public static final int layout_constrainedWidth = 0x7f040276;
   /**
    * layout_constraintBaseline_creator to layout_constraintWidth_percent (0x277 to 0x29d) form the
    * longest shared-prefix block, thirty-nine entries. Within it, the side name (Baseline, Bottom,
    * Circle, Dimension, End, Guide, Height, ...) sets the order.
    */
   public static final int layout_constraintBaseline_creator = 0x7f040277;
   public static final int layout_constraintBaseline_toBaselineOf = 0x7f040278;
   public static final int layout_constraintBottom_creator = 0x7f040279;
   public static final int layout_constraintBottom_toBottomOf = 0x7f04027a;
   public static final int layout_constraintBottom_toTopOf = 0x7f04027b;
   public static final int layout_constraintCircle = 0x7f04027c;
   public static final int layout_constraintCircleAngle = 0x7f04027d;
   public static final int layout_constraintCircleRadius = 0x7f04027e;
   public static final int layout_constraintDimensionRatio = 0x7f04027f;
   public static final int layout_constraintEnd_toEndOf = 0x7f040280;
   public static final int layout_constraintEnd_toStartOf = 0x7f040281;
   public static final int layout_constraintGuide_begin = 0x7f040282;
   public static final int layout_constraintGuide_end = 0x7f040283;
   public static final int layout_constraintGuide_percent = 0x7f040284;
   public static final int layout_constraintHeight_default = 0x7f040285;
   public static final int layout_constraintHeight_max = 0x7f040286;
   public static final int layout_constraintHeight_min = 0x7f040287;
   public static final int layout_constraintHeight_percent = 0x7f040288;
   public static final int layout_constraintHorizontal_bias = 0x7f040289;
   public static final int layout_constraintHorizontal_chainStyle = 0x7f04028a;
   public static final int layout_constraintHorizontal_weight = 0x7f04028b;
   public static final int layout_constraintLeft_creator = 0x7f04028c;
   public static final int layout_constraintLeft_toLeftOf = 0x7f04028d;
   public static final int layout_constraintLeft_toRightOf = 0x7f04028e;
   public static final int layout_constraintRight_creator = 0x7f04028f;
   public static final int layout_constraintRight_toLeftOf = 0x7f040290;
   public static final int layout_constraintRight_toRightOf = 0x7f040291;
   public static final int layout_constraintStart_toEndOf = 0x7f040292;
   /**
    * layout_constraintStart_toStartOf (0x293) comes after layout_constraintStart_toEndOf (0x292)
    * because 'E' < 'S' after "_to". Paired attributes therefore differ by one only when no other
    * name falls between them.
    */
   public static final int layout_constraintStart_toStartOf = 0x7f040293;
   public static final int layout_constraintTop_creator = 0x7f040294;
   public static final int layout_constraintTop_toBottomOf = 0x7f040295;
   public static final int layout_constraintTop_toTopOf = 0x7f040296;
   public static final int layout_constraintVertical_bias = 0x7f040297;
   public static final int layout_constraintVertical_chainStyle = 0x7f040298;
   public static final int layout_constraintVertical_weight = 0x7f040299;
   public static final int layout_constraintWidth_default = 0x7f04029a;
   public static final int layout_constraintWidth_max = 0x7f04029b;
   public static final int layout_constraintWidth_min = 0x7f04029c;
   public static final int layout_constraintWidth_percent = 0x7f04029d;
   public static final int layout_dodgeInsetEdges = 0x7f04029e;
   public static final int layout_editor_absoluteX = 0x7f04029f;
   public static final int layout_editor_absoluteY = 0x7f0402a0;
   public static final int layout_goneMarginBottom = 0x7f0402a1;
   public static final int layout_goneMarginEnd = 0x7f0402a2;
   public static final int layout_goneMarginLeft = 0x7f0402a3;
   public static final int layout_goneMarginRight = 0x7f0402a4;
   public static final int layout_goneMarginStart = 0x7f0402a5;
   public static final int layout_goneMarginTop = 0x7f0402a6;
   public static final int layout_height = 0x7f0402a7;
   public static final int layout_insetEdge = 0x7f0402a8;
   public static final int layout_keyline = 0x7f0402a9;
   /**
    * layout_marginBottom, End, Left, Right, Start and Top (0x2aa to 0x2af) are each their own ID.
    * None of these values has any arithmetic link to the layout_goneMargin* values at 0x2a1 to
    * 0x2a6 beyond their sorted positions.
    */
   public static final int layout_marginBottom = 0x7f0402aa;
   public static final int layout_marginEnd = 0x7f0402ab;
   public static final int layout_marginLeft = 0x7f0402ac;
   public static final int layout_marginRight = 0x7f0402ad;
   public static final int layout_marginStart = 0x7f0402ae;
   public static final int layout_marginTop = 0x7f0402af;
   public static final int layout_optimizationLevel = 0x7f0402b0;
   public static final int layout_scrollFlags = 0x7f0402b1;
   public static final int layout_scrollInterpolator = 0x7f0402b2;
   /**
    * layout_width has entry 0x2b3 = 691. It comes after layout_scrollInterpolator because 'w' >
    * 's', and left_icon follows at 0x2b4 because "lef" sorts after "lay".
    */
   public static final int layout_width = 0x7f0402b3;
   public static final int left_icon = 0x7f0402b4;
   public static final int left_primary_icon = 0x7f0402b5;
   public static final int left_secondary_icon = 0x7f0402b6;
   public static final int left_text = 0x7f0402b7;
   public static final int liftOnScroll = 0x7f0402b8;
   public static final int liftOnScrollTargetViewId = 0x7f0402b9;
   public static final int lineHeight = 0x7f0402ba;
   public static final int lineSpacing = 0x7f0402bb;
   public static final int listChoiceBackgroundIndicator = 0x7f0402bc;
   public static final int listChoiceIndicatorMultipleAnimated = 0x7f0402bd;
   public static final int listChoiceIndicatorSingleAnimated = 0x7f0402be;
   public static final int listDividerAlertDialog = 0x7f0402bf;
   public static final int listItemLayout = 0x7f0402c0;
   public static final int listLayout = 0x7f0402c1;
   public static final int listMenuViewStyle = 0x7f0402c2;
   public static final int listPopupWindowStyle = 0x7f0402c3;
   public static final int listPreferredItemHeight = 0x7f0402c4;
   public static final int listPreferredItemHeightLarge = 0x7f0402c5;
   public static final int listPreferredItemHeightSmall = 0x7f0402c6;
   public static final int listPreferredItemPaddingEnd = 0x7f0402c7;
   public static final int listPreferredItemPaddingLeft = 0x7f0402c8;
   public static final int listPreferredItemPaddingRight = 0x7f0402c9;
   public static final int listPreferredItemPaddingStart = 0x7f0402ca;
   public static final int liteMode = 0x7f0402cb;
   /**
    * loading has entry 0x2cc = 716. It comes before loadingFailBtnText and the other loadingFail*
    * names (0x2cd to 0x2d5) by the prefix rule, so loading and its variants sit in one contiguous
    * run.
    */
   public static final int loading = 0x7f0402cc;
   public static final int loadingFailBtnText = 0x7f0402cd;
   public static final int loadingFailBtnTextColor = 0x7f0402ce;
   public static final int loadingFailBtnTheme = 0x7f0402cf;
   public static final int loadingFailDescriptionText = 0x7f0402d0;
   public static final int loadingFailDescriptionTextColor = 0x7f0402d1;
   public static final int loadingFailIconSrc = 0x7f0402d2;
   public static final int loadingFailTheme = 0x7f0402d3;
   public static final int loadingFailTitleText = 0x7f0402d4;
   public static final int loadingFailTitleTextColor = 0x7f0402d5;
   public static final int logo = 0x7f0402d6;
   public static final int logoDescription = 0x7f0402d7;
   /**
    * lottie_autoPlay to lottie_url (0x2d8 to 0x2e5) keep their underscore spelling as given. They
    * come after logoDescription because "lot" sorts after "log" ('t' > 'g').
    */
   public static final int lottie_autoPlay = 0x7f0402d8;
   public static final int lottie_colorFilter = 0x7f0402d9;
   public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f0402da;
   public static final int lottie_fileName = 0x7f0402db;
   public static final int lottie_imageAssetsFolder = 0x7f0402dc;
   public static final int lottie_loop = 0x7f0402dd;
   public static final int lottie_progress = 0x7f0402de;
   public static final int lottie_rawRes = 0x7f0402df;
   public static final int lottie_renderMode = 0x7f0402e0;
   public static final int lottie_repeatCount = 0x7f0402e1;
   public static final int lottie_repeatMode = 0x7f0402e2;
   public static final int lottie_scale = 0x7f0402e3;
   public static final int lottie_speed = 0x7f0402e4;
   public static final int lottie_url = 0x7f0402e5;
   /**
    * mapType has entry 0x2e6 = 742, and the maskedWalletDetails* names follow from 0x2e7. "map"
    * sorts before "mas" because 'p' < 's'.
    */
   public static final int mapType = 0x7f0402e6;
   public static final int maskedWalletDetailsBackground = 0x7f0402e7;
   public static final int maskedWalletDetailsButtonBackground = 0x7f0402e8;
   public static final int maskedWalletDetailsButtonTextAppearance = 0x7f0402e9;
   public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f0402ea;
   public static final int maskedWalletDetailsLogoImageType = 0x7f0402eb;
   public static final int maskedWalletDetailsLogoTextColor = 0x7f0402ec;
   public static final int maskedWalletDetailsTextAppearance = 0x7f0402ed;
   public static final int materialAlertDialogBodyTextStyle = 0x7f0402ee;
   public static final int materialAlertDialogTheme = 0x7f0402ef;
   public static final int materialAlertDialogTitleIconStyle = 0x7f0402f0;
   public static final int materialAlertDialogTitlePanelStyle = 0x7f0402f1;
   public static final int materialAlertDialogTitleTextStyle = 0x7f0402f2;
   public static final int materialButtonOutlinedStyle = 0x7f0402f3;
   public static final int materialButtonStyle = 0x7f0402f4;
   public static final int materialButtonToggleGroupStyle = 0x7f0402f5;
   /**
    * materialCalendarDay to materialCalendarTheme (0x2f6 to 0x2ff) are followed by
    * materialCardViewStyle at 0x300. Here the index crosses from 0x2ff to 0x300, a carry like the
    * one at colorScheme with no effect on the other bytes.
    */
   public static final int materialCalendarDay = 0x7f0402f6;
   public static final int materialCalendarFullscreenTheme = 0x7f0402f7;
   public static final int materialCalendarHeaderConfirmButton = 0x7f0402f8;
   public static final int materialCalendarHeaderDivider = 0x7f0402f9;
   public static final int materialCalendarHeaderLayout = 0x7f0402fa;
   public static final int materialCalendarHeaderSelection = 0x7f0402fb;
   public static final int materialCalendarHeaderTitle = 0x7f0402fc;
   public static final int materialCalendarHeaderToggleButton = 0x7f0402fd;
   public static final int materialCalendarStyle = 0x7f0402fe;
   public static final int materialCalendarTheme = 0x7f0402ff;
   public static final int materialCardViewStyle = 0x7f040300;
   public static final int materialThemeOverlay = 0x7f040301;
   public static final int maxAcceleration = 0x7f040302;
   public static final int maxActionInlineWidth = 0x7f040303;
   public static final int maxButtonHeight = 0x7f040304;
   public static final int maxCharacterCount = 0x7f040305;
   public static final int maxHeight = 0x7f040306;
   public static final int maxHintTextWidth = 0x7f040307;
   public static final int maxImageSize = 0x7f040308;
   public static final int maxPoint = 0x7f040309;
   public static final int maxScore = 0x7f04030a;
   public static final int maxVelocity = 0x7f04030b;
   public static final int maxWidth = 0x7f04030c;
   public static final int measureWithLargestChild = 0x7f04030d;
   public static final int menu = 0x7f04030e;
   public static final int menuState = 0x7f04030f;
   /**
    * messageFail to messageWarning (0x310 to 0x319) mix the messageTextColor* names into the
    * middle of the run. "messageT" sorts between "messageS" and "messageW", so the five message
    * texts are not contiguous.
    */
   public static final int messageFail = 0x7f040310;
   public static final int messageLoading = 0x7f040311;
   public static final int messageNoInternet = 0x7f040312;
   public static final int messageSuccess = 0x7f040313;
   public static final int messageTextColorFail = 0x7f040314;
   public static final int messageTextColorLoading = 0x7f040315;
   public static final int messageTextColorNoInternet = 0x7f040316;
   public static final int messageTextColorSuccess = 0x7f040317;
   public static final int messageTextColorWarning = 0x7f040318;
   public static final int messageWarning = 0x7f040319;
   /**
    * min has entry 0x31a = 794, and minHeight, minTouchTargetSize and minWidth follow. Then the
    * mock_* names (0x31e to 0x323) come, since "mo" sorts after "mi".
    */
   public static final int min = 0x7f04031a;
   public static final int minHeight = 0x7f04031b;
   public static final int minTouchTargetSize = 0x7f04031c;
   public static final int minWidth = 0x7f04031d;
   public static final int mock_diagonalsColor = 0x7f04031e;
   public static final int mock_label = 0x7f04031f;
   public static final int mock_labelBackgroundColor = 0x7f040320;
   public static final int mock_labelColor = 0x7f040321;
   public static final int mock_showDiagonals = 0x7f040322;
   public static final int mock_showLabel = 0x7f040323;
   public static final int motionDebug = 0x7f040324;
   public static final int moveWhenScrollAtTop = 0x7f040325;
   public static final int multiChoiceItemLayout = 0x7f040326;
   public static final int navigationContentDescription = 0x7f040327;
   public static final int navigationIcon = 0x7f040328;
   public static final int navigationMode = 0x7f040329;
   public static final int navigationViewStyle = 0x7f04032a;
   public static final int negativeButtonText = 0x7f04032b;
   public static final int normalButtonDrawable = 0x7f04032c;
   public static final int notificationBackground = 0x7f04032d;
   public static final int notificationComponentStyle = 0x7f04032e;
   public static final int notificationContent = 0x7f04032f;
   public static final int notificationContentColor = 0x7f040330;
   public static final int notificationIcon = 0x7f040331;
   public static final int notificationLayoutMaxHeight = 0x7f040332;
   public static final int notificationTitle = 0x7f040333;
   public static final int notificationTitleColor = 0x7f040334;
   public static final int number = 0x7f040335;
   public static final int numericModifiers = 0x7f040336;
   /**
    * onCross, onHide, onNegativeCross, onPositiveCross and onShow (0x337 to 0x33b) are attribute
    * IDs like any other. Being int constants, they carry no listener or callback.
    */
   public static final int onCross = 0x7f040337;
   public static final int onHide = 0x7f040338;
   public static final int onNegativeCross = 0x7f040339;
   public static final int onPositiveCross = 0x7f04033a;
   public static final int onShow = 0x7f04033b;
   public static final int order = 0x7f04033c;
   public static final int orderingFromXml = 0x7f04033d;
   public static final int orientation = 0x7f04033e;
   public static final int outerCircleRadius = 0x7f04033f;
   public static final int overlapAnchor = 0x7f040340;
   public static final int overlayImage = 0x7f040341;
   public static final int paddingBottomNoButtons = 0x7f040342;
   public static final int paddingEnd = 0x7f040343;
   public static final int paddingStart = 0x7f040344;
   public static final int paddingTopNoTitle = 0x7f040345;
   public static final int panelBackground = 0x7f040346;
   public static final int panelMenuListTheme = 0x7f040347;
   public static final int panelMenuListWidth = 0x7f040348;
   public static final int passwordToggleContentDescription = 0x7f040349;
   public static final int passwordToggleDrawable = 0x7f04034a;
   public static final int passwordToggleEnabled = 0x7f04034b;
   public static final int passwordToggleTint = 0x7f04034c;
   public static final int passwordToggleTintMode = 0x7f04034d;
   public static final int pathMotionArc = 0x7f04034e;
   public static final int path_percent = 0x7f04034f;
   public static final int paymentCTALabel = 0x7f040350;
   public static final int paymentCTALeftIcon = 0x7f040351;
   public static final int paymentCTARightIcon = 0x7f040352;
   public static final int paymentTotalFareLabel = 0x7f040353;
   /**
    * percentHeight, percentWidth, percentX and percentY (0x354 to 0x357) show that 'H' < 'W' < 'X'
    * < 'Y'. perpendicularPath_percent (0x358) comes after them because "perp" sorts after "perc".
    */
   public static final int percentHeight = 0x7f040354;
   public static final int percentWidth = 0x7f040355;
   public static final int percentX = 0x7f040356;
   public static final int percentY = 0x7f040357;
   public static final int perpendicularPath_percent = 0x7f040358;
   public static final int persistent = 0x7f040359;
   public static final int pivotAnchor = 0x7f04035a;
   public static final int pivotX = 0x7f04035b;
   public static final int pivotY = 0x7f04035c;
   public static final int placeholderImage = 0x7f04035d;
   public static final int placeholderImageScaleType = 0x7f04035e;
   public static final int popupMenuBackground = 0x7f04035f;
   public static final int popupMenuStyle = 0x7f040360;
   public static final int popupTheme = 0x7f040361;
   public static final int popupWindowStyle = 0x7f040362;
   public static final int positiveButtonText = 0x7f040363;
   /**
    * preferenceActivityStyle to preferenceTheme (0x364 to 0x371) form a run of fourteen. Because
    * its members sit next to each other only by shared spelling, a new preference* name would push
    * every later value, from preserveIconSpacing down to zOrderOnTop, up by one.
    */
   public static final int preferenceActivityStyle = 0x7f040364;
   public static final int preferenceCategoryStyle = 0x7f040365;
   public static final int preferenceFragmentCompatStyle = 0x7f040366;
   public static final int preferenceFragmentListStyle = 0x7f040367;
   public static final int preferenceFragmentPaddingSide = 0x7f040368;
   public static final int preferenceFragmentStyle = 0x7f040369;
   public static final int preferenceHeaderPanelStyle = 0x7f04036a;
   public static final int preferenceInformationStyle = 0x7f04036b;
   public static final int preferenceLayoutChild = 0x7f04036c;
   public static final int preferenceListStyle = 0x7f04036d;
   public static final int preferencePanelStyle = 0x7f04036e;
   public static final int preferenceScreenStyle = 0x7f04036f;
   public static final int preferenceStyle = 0x7f040370;
   public static final int preferenceTheme = 0x7f040371;
   public static final int preserveIconSpacing = 0x7f040372;
   public static final int pressedStateOverlayImage = 0x7f040373;
   public static final int pressedTranslationZ = 0x7f040374;
   /**
    * progress has entry 0x375 = 885. The progressBar* names follow through 0x37a, and then the
    * query* names start at 0x37b.
    */
   public static final int progress = 0x7f040375;
   public static final int progressBarAutoRotateInterval = 0x7f040376;
   public static final int progressBarImage = 0x7f040377;
   public static final int progressBarImageScaleType = 0x7f040378;
   public static final int progressBarPadding = 0x7f040379;
   public static final int progressBarStyle = 0x7f04037a;
   public static final int queryBackground = 0x7f04037b;
   public static final int queryHint = 0x7f04037c;
   public static final int radioButtonStyle = 0x7f04037d;
   /**
    * radioChecked to radioTextSize (0x37e to 0x385) come after radioButtonStyle (0x37d), since 'B'
    * < 'C'. radioText (0x382) comes before radioTextColor, radioTextFont and radioTextSize by the
    * prefix rule.
    */
   public static final int radioChecked = 0x7f04037e;
   public static final int radioDrawable = 0x7f04037f;
   public static final int radioErrorMessage = 0x7f040380;
   public static final int radioHasError = 0x7f040381;
   public static final int radioText = 0x7f040382;
   public static final int radioTextColor = 0x7f040383;
   public static final int radioTextFont = 0x7f040384;
   public static final int radioTextSize = 0x7f040385;
   public static final int rangeFillColor = 0x7f040386;
   public static final int ratingBarStyle = 0x7f040387;
   public static final int ratingBarStyleIndicator = 0x7f040388;
   public static final int ratingBarStyleSmall = 0x7f040389;
   public static final int recyclerViewStyle = 0x7f04038a;
   public static final int region_heightLessThan = 0x7f04038b;
   public static final int region_heightMoreThan = 0x7f04038c;
   public static final int region_widthLessThan = 0x7f04038d;
   public static final int region_widthMoreThan = 0x7f04038e;
   /**
    * remarkPanelBackground to remarkPanelType (0x38f to 0x39e) form a run of sixteen. The four
    * padding names (Bottom, End, Start, Top) and the two shadow names (Bottom, Top) take
    * consecutive slots inside it, ordered by suffix.
    */
   public static final int remarkPanelBackground = 0x7f04038f;
   public static final int remarkPanelBoldColor = 0x7f040390;
   public static final int remarkPanelContent = 0x7f040391;
   public static final int remarkPanelContentIconSrc = 0x7f040392;
   public static final int remarkPanelEnableTextClickable = 0x7f040393;
   public static final int remarkPanelIconSrc = 0x7f040394;
   public static final int remarkPanelMultipleContent = 0x7f040395;
   public static final int remarkPanelMultipleSplitStr = 0x7f040396;
   public static final int remarkPanelPaddingBottom = 0x7f040397;
   public static final int remarkPanelPaddingEnd = 0x7f040398;
   public static final int remarkPanelPaddingStart = 0x7f040399;
   public static final int remarkPanelPaddingTop = 0x7f04039a;
   public static final int remarkPanelShowBottomShadow = 0x7f04039b;
   public static final int remarkPanelShowTopShadow = 0x7f04039c;
   public static final int remarkPanelTitle = 0x7f04039d;
   public static final int remarkPanelType = 0x7f04039e;
   public static final int retryImage = 0x7f04039f;
   public static final int retryImageScaleType = 0x7f0403a0;
   public static final int reverseLayout = 0x7f0403a1;
   public static final int right_icon = 0x7f0403a2;
   public static final int right_primary_icon = 0x7f0403a3;
   public static final int right_secondary_icon = 0x7f0403a4;
   public static final int right_text = 0x7f0403a5;
   public static final int ringtonePreferenceStyle = 0x7f0403a6;
   public static final int rippleColor = 0x7f0403a7;
   /**
    * rl_MaxHeight has entry 0x3a8 = 936 and rl_MaxRatio 0x3a9. Both are named as they stand. They
    * fall between rippleColor and rotation because 'i' < 'l' < 'o' at the second character.
    */
   public static final int rl_MaxHeight = 0x7f0403a8;
   public static final int rl_MaxRatio = 0x7f0403a9;
   public static final int rotation = 0x7f0403aa;
   public static final int rotationX = 0x7f0403ab;
   public static final int rotationY = 0x7f0403ac;
   public static final int round = 0x7f0403ad;
   public static final int roundAsCircle = 0x7f0403ae;
   public static final int roundBottomEnd = 0x7f0403af;
   public static final int roundBottomLeft = 0x7f0403b0;
   public static final int roundBottomRight = 0x7f0403b1;
   public static final int roundBottomStart = 0x7f0403b2;
   public static final int roundPercent = 0x7f0403b3;
   public static final int roundTopEnd = 0x7f0403b4;
   public static final int roundTopLeft = 0x7f0403b5;
   public static final int roundTopRight = 0x7f0403b6;
   public static final int roundTopStart = 0x7f0403b7;
   public static final int roundWithOverlayColor = 0x7f0403b8;
   public static final int roundedCornerRadius = 0x7f0403b9;
   public static final int roundingBorderColor = 0x7f0403ba;
   public static final int roundingBorderPadding = 0x7f0403bb;
   public static final int roundingBorderWidth = 0x7f0403bc;
   /**
    * saturation has entry 0x3bd = 957. It comes after roundingBorderWidth because "s" sorts after
    * "r", and scaleX and scaleY follow at 0x3be and 0x3bf.
    */
   public static final int saturation = 0x7f0403bd;
   public static final int scaleX = 0x7f0403be;
   public static final int scaleY = 0x7f0403bf;
   public static final int scopeUris = 0x7f0403c0;
   public static final int scoreDots = 0x7f0403c1;
   public static final int scrimAnimationDuration = 0x7f0403c2;
   public static final int scrimBackground = 0x7f0403c3;
   public static final int scrimVisibleHeightTrigger = 0x7f0403c4;
   public static final int searchHintIcon = 0x7f0403c5;
   public static final int searchIcon = 0x7f0403c6;
   public static final int searchViewStyle = 0x7f0403c7;
   public static final int seekBarIncrement = 0x7f0403c8;
   public static final int seekBarPreferenceStyle = 0x7f0403c9;
   public static final int seekBarStyle = 0x7f0403ca;
   public static final int selectable = 0x7f0403cb;
   public static final int selectableItemBackground = 0x7f0403cc;
   public static final int selectableItemBackgroundBorderless = 0x7f0403cd;
   /**
    * selectionContent to selectionTitle (0x3ce to 0x3da) include selectionContentTextColor and
    * selectionContentTextFont. These come straight after selectionContent by the prefix rule,
    * before selectionFieldMasked.
    */
   public static final int selectionContent = 0x7f0403ce;
   public static final int selectionContentTextColor = 0x7f0403cf;
   public static final int selectionContentTextFont = 0x7f0403d0;
   public static final int selectionFieldMasked = 0x7f0403d1;
   public static final int selectionHeader = 0x7f0403d2;
   public static final int selectionHint = 0x7f0403d3;
   public static final int selectionInfoIcon = 0x7f0403d4;
   public static final int selectionNotifyMessage = 0x7f0403d5;
   public static final int selectionPinnedNotifyMessage = 0x7f0403d6;
   public static final int selectionRemark = 0x7f0403d7;
   public static final int selectionShowErrorOrAlert = 0x7f0403d8;
   public static final int selectionShowMoreIcon = 0x7f0403d9;
   public static final int selectionTitle = 0x7f0403da;
   public static final int selectorDescription = 0x7f0403db;
   public static final int selectorIndex = 0x7f0403dc;
   public static final int shapeAppearance = 0x7f0403dd;
   public static final int shapeAppearanceLargeComponent = 0x7f0403de;
   public static final int shapeAppearanceMediumComponent = 0x7f0403df;
   public static final int shapeAppearanceOverlay = 0x7f0403e0;
   public static final int shapeAppearanceSmallComponent = 0x7f0403e1;
   public static final int shouldDisableView = 0x7f0403e2;
   public static final int showAsAction = 0x7f0403e3;
   public static final int showControllerBar = 0x7f0403e4;
   public static final int showDividers = 0x7f0403e5;
   public static final int showMotionSpec = 0x7f0403e6;
   public static final int showPaths = 0x7f0403e7;
   public static final int showSeekBarValue = 0x7f0403e8;
   public static final int showShadow = 0x7f0403e9;
   public static final int showText = 0x7f0403ea;
   public static final int showTitle = 0x7f0403eb;
   public static final int shrinkMotionSpec = 0x7f0403ec;
   public static final int singleChoiceItemLayout = 0x7f0403ed;
   public static final int singleLine = 0x7f0403ee;
   public static final int singleLineTitle = 0x7f0403ef;
   public static final int singleSelection = 0x7f0403f0;
   public static final int sizePercent = 0x7f0403f1;
   public static final int snackbarButtonStyle = 0x7f0403f2;
   public static final int snackbarStyle = 0x7f0403f3;
   /**
    * social_platform (0x3f4 = 1012) comes after snackbarStyle because "so" sorts after "sn".
    * spanCount (0x3f5) follows, and then the spi_* names (0x3f6 to 0x3fd), which are used as they
    * stand.
    */
   public static final int social_platform = 0x7f0403f4;
   public static final int spanCount = 0x7f0403f5;
   public static final int spi_dotColor = 0x7f0403f6;
   public static final int spi_dotSelectedColor = 0x7f0403f7;
   public static final int spi_dotSelectedSize = 0x7f0403f8;
   public static final int spi_dotSize = 0x7f0403f9;
   public static final int spi_dotSpacing = 0x7f0403fa;
   public static final int spi_looped = 0x7f0403fb;
   public static final int spi_visibleDotCount = 0x7f0403fc;
   public static final int spi_visibleDotThreshold = 0x7f0403fd;
   public static final int spinBars = 0x7f0403fe;
   public static final int spinnerDropDownItemStyle = 0x7f0403ff;
   /**
    * spinnerStyle has entry 0x400 = 1024. The index has reached 1024 without touching the type
    * byte, because the entry part has sixteen bits and allows up to 0xffff.
    */
   public static final int spinnerStyle = 0x7f040400;
   public static final int splitTrack = 0x7f040401;
   public static final int srcCompat = 0x7f040402;
   public static final int stackFromEnd = 0x7f040403;
   public static final int staggered = 0x7f040404;
   public static final int startCapDegree = 0x7f040405;
   public static final int startIconCheckable = 0x7f040406;
   public static final int startIconContentDescription = 0x7f040407;
   public static final int startIconDrawable = 0x7f040408;
   public static final int startIconTint = 0x7f040409;
   public static final int startIconTintMode = 0x7f04040a;
   /**
    * state_above_anchor has entry 0x40b = 1035. The state_* names are plain attribute IDs. On this
    * platform, an ID of this kind can also sit in an int[] drawable state set, where a negated
    * value means the state is absent. Every value here is positive, so negation is never
    * ambiguous.
    */
   public static final int state_above_anchor = 0x7f04040b;
   @Deprecated
   public static final int state_collapsed = 0x7f04040c;
   @Deprecated
   public static final int state_collapsible = 0x7f04040d;
   /**
    * state_current_month has entry 0x40e = 1038. The range_first, range_last, range_middle,
    * range_same_day and range_single names appear twice, once with not_ and once without. The not_
    * forms are separate positive IDs, not negations of the plain ones.
    */
   public static final int state_current_month = 0x7f04040e;
   public static final int state_dragged = 0x7f04040f;
   public static final int state_highlighted = 0x7f040410;
   public static final int state_liftable = 0x7f040411;
   public static final int state_lifted = 0x7f040412;
   public static final int state_not_range_first = 0x7f040413;
   public static final int state_not_range_last = 0x7f040414;
   public static final int state_not_range_middle = 0x7f040415;
   public static final int state_not_range_same_day = 0x7f040416;
   public static final int state_not_range_single = 0x7f040417;
   public static final int state_not_within_promo = 0x7f040418;
   public static final int state_range_first = 0x7f040419;
   public static final int state_range_last = 0x7f04041a;
   public static final int state_range_middle = 0x7f04041b;
   public static final int state_range_same_day = 0x7f04041c;
   public static final int state_range_single = 0x7f04041d;
   public static final int state_selectable = 0x7f04041e;
   public static final int state_snd_highlighted = 0x7f04041f;
   public static final int state_today = 0x7f040420;
   public static final int state_within_promo = 0x7f040421;
   /**
    * status has entry 0x422 = 1058. It comes after state_within_promo because "statu" sorts after
    * "state" ('u' > 'e'). The statusBar* names follow at 0x423 to 0x425.
    */
   public static final int status = 0x7f040422;
   public static final int statusBarBackground = 0x7f040423;
   public static final int statusBarForeground = 0x7f040424;
   public static final int statusBarScrim = 0x7f040425;
   public static final int stickyFooter = 0x7f040426;
   public static final int stickyHeader = 0x7f040427;
   public static final int strokeColor = 0x7f040428;
   public static final int strokeWidth = 0x7f040429;
   public static final int subMenuArrow = 0x7f04042a;
   public static final int submitBackground = 0x7f04042b;
   public static final int subtitle = 0x7f04042c;
   public static final int subtitleTextAppearance = 0x7f04042d;
   public static final int subtitleTextColor = 0x7f04042e;
   public static final int subtitleTextStyle = 0x7f04042f;
   public static final int suggestionRowLayout = 0x7f040430;
   public static final int summary = 0x7f040431;
   public static final int summaryOff = 0x7f040432;
   public static final int summaryOn = 0x7f040433;
   public static final int switchMinWidth = 0x7f040434;
   public static final int switchPadding = 0x7f040435;
   public static final int switchPreferenceCompatStyle = 0x7f040436;
   public static final int switchPreferenceStyle = 0x7f040437;
   public static final int switchStyle = 0x7f040438;
   public static final int switchTextAppearance = 0x7f040439;
   public static final int switchTextOff = 0x7f04043a;
   public static final int switchTextOn = 0x7f04043b;
   public static final int tabBackground = 0x7f04043c;
   public static final int tabContentStart = 0x7f04043d;
   public static final int tabGravity = 0x7f04043e;
   public static final int tabIconTint = 0x7f04043f;
   public static final int tabIconTintMode = 0x7f040440;
   public static final int tabIndicator = 0x7f040441;
   public static final int tabIndicatorAnimationDuration = 0x7f040442;
   public static final int tabIndicatorColor = 0x7f040443;
   public static final int tabIndicatorFullWidth = 0x7f040444;
   public static final int tabIndicatorGravity = 0x7f040445;
   @Deprecated
   public static final int tabIndicatorHeight = 0x7f040446;
   public static final int tabInlineLabel = 0x7f040447;
   public static final int tabMaxWidth = 0x7f040448;
   public static final int tabMinWidth = 0x7f040449;
   public static final int tabMode = 0x7f04044a;
   public static final int tabPadding = 0x7f04044b;
   public static final int tabPaddingBottom = 0x7f04044c;
   public static final int tabPaddingEnd = 0x7f04044d;
   public static final int tabPaddingStart = 0x7f04044e;
   public static final int tabPaddingTop = 0x7f04044f;
   public static final int tabRippleColor = 0x7f040450;
   @Deprecated
   public static final int tabSelectedTextColor = 0x7f040451;
   public static final int tabStyle = 0x7f040452;
   public static final int tabTextAppearance = 0x7f040453;
   public static final int tabTextColor = 0x7f040454;
   public static final int tabUnboundedRipple = 0x7f040455;
   public static final int target = 0x7f040456;
   /**
    * text has entry 0x457 = 1111. The textAllCaps and textAppearance* names follow.
    * textAppearanceBody1 and textAppearanceBody2 order by their final digit, and
    * textAppearanceHeadline1 to 6 do the same.
    */
   public static final int text = 0x7f040457;
   public static final int textAllCaps = 0x7f040458;
   public static final int textAppearanceBody1 = 0x7f040459;
   public static final int textAppearanceBody2 = 0x7f04045a;
   public static final int textAppearanceButton = 0x7f04045b;
   public static final int textAppearanceCaption = 0x7f04045c;
   public static final int textAppearanceHeadline1 = 0x7f04045d;
   public static final int textAppearanceHeadline2 = 0x7f04045e;
   public static final int textAppearanceHeadline3 = 0x7f04045f;
   public static final int textAppearanceHeadline4 = 0x7f040460;
   public static final int textAppearanceHeadline5 = 0x7f040461;
   public static final int textAppearanceHeadline6 = 0x7f040462;
   public static final int textAppearanceLargePopupMenu = 0x7f040463;
   public static final int textAppearanceLineHeightEnabled = 0x7f040464;
   public static final int textAppearanceListItem = 0x7f040465;
   public static final int textAppearanceListItemSecondary = 0x7f040466;
   public static final int textAppearanceListItemSmall = 0x7f040467;
   public static final int textAppearanceOverline = 0x7f040468;
   public static final int textAppearancePopupMenuHeader = 0x7f040469;
   public static final int textAppearanceSearchResultSubtitle = 0x7f04046a;
   public static final int textAppearanceSearchResultTitle = 0x7f04046b;
   public static final int textAppearanceSmallPopupMenu = 0x7f04046c;
   public static final int textAppearanceSubtitle1 = 0x7f04046d;
   public static final int textAppearanceSubtitle2 = 0x7f04046e;
   public static final int textColorAlertDialogListItem = 0x7f04046f;
   public static final int textColorSearchUrl = 0x7f040470;
   public static final int textEndPadding = 0x7f040471;
   /**
    * textFieldHeader to textFieldTitle (0x472 to 0x480) hold fifteen names. textFieldNotifyMessage
    * (0x47c) comes before textFieldNotifyMessageVisible (0x47d) by the prefix rule, and
    * textFieldState comes before textFieldTitle ('S' < 'T').
    */
   public static final int textFieldHeader = 0x7f040472;
   public static final int textFieldHint = 0x7f040473;
   public static final int textFieldImeOption = 0x7f040474;
   public static final int textFieldInFieldMaxLine = 0x7f040475;
   public static final int textFieldInFieldRemark = 0x7f040476;
   public static final int textFieldInfoIconSrc = 0x7f040477;
   public static final int textFieldInputMasked = 0x7f040478;
   public static final int textFieldInputText = 0x7f040479;
   public static final int textFieldInputType = 0x7f04047a;
   public static final int textFieldNotifyIconSrc = 0x7f04047b;
   public static final int textFieldNotifyMessage = 0x7f04047c;
   public static final int textFieldNotifyMessageVisible = 0x7f04047d;
   public static final int textFieldShowInfoIcon = 0x7f04047e;
   public static final int textFieldState = 0x7f04047f;
   public static final int textFieldTitle = 0x7f040480;
   public static final int textInputStyle = 0x7f040481;
   public static final int textLocale = 0x7f040482;
   public static final int textStartPadding = 0x7f040483;
   public static final int theme = 0x7f040484;
   public static final int themeLineHeight = 0x7f040485;
   public static final int thickness = 0x7f040486;
   public static final int thumbTextPadding = 0x7f040487;
   public static final int thumbTint = 0x7f040488;
   public static final int thumbTintMode = 0x7f040489;
   public static final int tickMark = 0x7f04048a;
   public static final int tickMarkTint = 0x7f04048b;
   public static final int tickMarkTintMode = 0x7f04048c;
   /**
    * ticketBackgroundColor has entry 0x48d = 1165. The ticket* run runs to ticketShowDivider at
    * 0x49d, and tint follows at 0x49e because "tin" sorts after "tic".
    */
   public static final int ticketBackgroundColor = 0x7f04048d;
   public static final int ticketBorderColor = 0x7f04048e;
   public static final int ticketBorderWidth = 0x7f04048f;
   public static final int ticketCornerRadius = 0x7f040490;
   public static final int ticketCornerType = 0x7f040491;
   public static final int ticketDividerColor = 0x7f040492;
   public static final int ticketDividerDashGap = 0x7f040493;
   public static final int ticketDividerDashLength = 0x7f040494;
   public static final int ticketDividerPadding = 0x7f040495;
   public static final int ticketDividerType = 0x7f040496;
   public static final int ticketDividerWidth = 0x7f040497;
   public static final int ticketElevation = 0x7f040498;
   public static final int ticketOrientation = 0x7f040499;
   public static final int ticketScallopPositionPercent = 0x7f04049a;
   public static final int ticketScallopRadius = 0x7f04049b;
   public static final int ticketShowBorder = 0x7f04049c;
   public static final int ticketShowDivider = 0x7f04049d;
   public static final int tint = 0x7f04049e;
   public static final int tintMode = 0x7f04049f;
   /**
    * title has entry 0x4a0 = 1184. titleEnabled and the titleMargin* names follow. Here the
    * field's line position differs from its index by nine: the five header lines plus four
    * annotation lines so far.
    */
   public static final int title = 0x7f0404a0;
   public static final int titleEnabled = 0x7f0404a1;
   public static final int titleMargin = 0x7f0404a2;
   public static final int titleMarginBottom = 0x7f0404a3;
   public static final int titleMarginEnd = 0x7f0404a4;
   public static final int titleMarginStart = 0x7f0404a5;
   public static final int titleMarginTop = 0x7f0404a6;
   @Deprecated
   public static final int titleMargins = 0x7f0404a7;
   public static final int titleTextAppearance = 0x7f0404a8;
   public static final int titleTextColor = 0x7f0404a9;
   public static final int titleTextStyle = 0x7f0404aa;
   /**
    * title_icon (0x4ab) and title_text (0x4ac) come after titleTextStyle (0x4aa) because 'T'
    * (0x54) sorts before '_' (0x5F). toolbarId then follows at 0x4ad.
    */
   public static final int title_icon = 0x7f0404ab;
   public static final int title_text = 0x7f0404ac;
   public static final int toolbarId = 0x7f0404ad;
   public static final int toolbarNavigationButtonStyle = 0x7f0404ae;
   public static final int toolbarStyle = 0x7f0404af;
   public static final int toolbarTextColorStyle = 0x7f0404b0;
   public static final int tooltipForegroundColor = 0x7f0404b1;
   public static final int tooltipFrameBackground = 0x7f0404b2;
   public static final int tooltipText = 0x7f0404b3;
   public static final int touchAnchorId = 0x7f0404b4;
   public static final int touchAnchorSide = 0x7f0404b5;
   public static final int track = 0x7f0404b6;
   public static final int trackTint = 0x7f0404b7;
   public static final int trackTintMode = 0x7f0404b8;
   public static final int transformPivotX = 0x7f0404b9;
   public static final int transformPivotY = 0x7f0404ba;
   public static final int transitionEasing = 0x7f0404bb;
   public static final int transitionPathRotate = 0x7f0404bc;
   public static final int translationX = 0x7f0404bd;
   public static final int translationY = 0x7f0404be;
   public static final int translationZ = 0x7f0404bf;
   public static final int triggerId = 0x7f0404c0;
   public static final int triggerSlack = 0x7f0404c1;
   public static final int ttcIndex = 0x7f0404c2;
   /**
    * type has entry 0x4c3 = 1219. After the fifth annotation, the line-to-index offset is ten,
    * which holds through the last field.
    */
   public static final int type = 0x7f0404c3;
   public static final int uiCompass = 0x7f0404c4;
   public static final int uiMapToolbar = 0x7f0404c5;
   public static final int uiRotateGestures = 0x7f0404c6;
   public static final int uiScrollGestures = 0x7f0404c7;
   public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f0404c8;
   public static final int uiTiltGestures = 0x7f0404c9;
   public static final int uiZoomControls = 0x7f0404ca;
   public static final int uiZoomGestures = 0x7f0404cb;
   public static final int unitName = 0x7f0404cc;
   /**
    * url (0x4cd) comes after unitName (0x4cc) because 'r' > 'n'. useCompatPadding,
    * useContentHeight, useMaterialThemeColors and useViewLifecycle follow, since "us" sorts after
    * "ur".
    */
   public static final int url = 0x7f0404cd;
   public static final int useCompatPadding = 0x7f0404ce;
   public static final int useContentHeight = 0x7f0404cf;
   public static final int useMaterialThemeColors = 0x7f0404d0;
   public static final int useViewLifecycle = 0x7f0404d1;
   public static final int viewAspectRatio = 0x7f0404d2;
   public static final int viewInflaterClass = 0x7f0404d3;
   public static final int visibility = 0x7f0404d4;
   public static final int voiceIcon = 0x7f0404d5;
   public static final int warmth = 0x7f0404d6;
   public static final int waveOffset = 0x7f0404d7;
   public static final int wavePeriod = 0x7f0404d8;
   public static final int waveShape = 0x7f0404d9;
   public static final int waveVariesBy = 0x7f0404da;
   public static final int widgetLayout = 0x7f0404db;
   public static final int widthWeight = 0x7f0404dc;
   /**
    * windowActionBar to windowTransitionStyle (0x4dd to 0x4e7) close the w* names.
    * windowFixedHeightMajor and its Minor, and the Width counterparts, sort Major before Minor
    * because 'a' < 'i'.
    */
   public static final int windowActionBar = 0x7f0404dd;
   public static final int windowActionBarOverlay = 0x7f0404de;
   public static final int windowActionModeOverlay = 0x7f0404df;
   public static final int windowFixedHeightMajor = 0x7f0404e0;
   public static final int windowFixedHeightMinor = 0x7f0404e1;
   public static final int windowFixedWidthMajor = 0x7f0404e2;
   public static final int windowFixedWidthMinor = 0x7f0404e3;
   public static final int windowMinWidthMajor = 0x7f0404e4;
   public static final int windowMinWidthMinor = 0x7f0404e5;
   public static final int windowNoTitle = 0x7f0404e6;
   public static final int windowTransitionStyle = 0x7f0404e7;
   public static final int yearSelectedStyle = 0x7f0404e8;
   public static final int yearStyle = 0x7f0404e9;
   public static final int yearTodayStyle = 0x7f0404ea;
   public static final int yesNoPreferenceStyle = 0x7f0404eb;
   /**
    * zOrderOnTop is the last field, with entry 0x4ec = 1260, so the class holds 1261 IDs from 0 to
    * 1260 with none skipped. A name sorting after it could take 0x7f0404ed without moving any
    * existing value.
    */
   public static final int zOrderOnTop = 0x7f0404ec;
}
