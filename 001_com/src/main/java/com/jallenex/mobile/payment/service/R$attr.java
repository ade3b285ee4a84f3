/*
 * Defines a fixed table of int identifiers, one per attribute name, each set once to a hexadecimal
 * literal and never changed. Every value starts with 0x7f04. In the Android resource-ID layout,
 * that is package byte 0x7f followed by type byte 0x04, so the low 16 bits serve as an entry
 * index, from 0x0000 up to 0x04ec here. The class has no behaviour, no mutable state and no
 * required call order: callers read the static fields directly. Fields are listed with names
 * sorted by character code, values rise in the same order, and some indexes between neighbours are
 * skipped.
 */
package com.jallenex.mobile.payment.service;

/**
 * Because the class is final and has only a private constructor, it works purely as a namespace.
 * It cannot be subclassed or instantiated from outside, and its members are reached statically as
 * R$attr.name.
 */
public final class R$attr {
  /**
   * The constructor is empty and private, so no outside code can create an instance; an instance
   * would carry no data anyway, since every member is static.
   */
  private R$attr() {}

  /**
   * Each field is a static final int set to a constant expression, so Java copies the number into
   * any class that reads it when that class is built. If a value here changes, classes built
   * earlier keep the old number until they are rebuilt. The same rule lets these fields serve as
   * switch case labels. This entry has index 0x0000 and sorts ahead of actionBarDivider because
   * uppercase L (0x4c) comes before lowercase a (0x61) by character code.
   */
  public static final int LabeledInputLayout_caption = 0x7f040000;

  /**
   * The index goes straight from 0x0000 to 0x0004, so no field here takes 0x0001 to 0x0003. An ID
   * therefore cannot be found by adding one to its neighbour, and any mapping between names and
   * IDs must use the literal values rather than positions in the listing.
   */
  public static final int actionBarDivider = 0x7f040004;

  /**
   * From this field through actualImageUri the indexes run without a gap, 0x0005 up to 0x0029, one
   * per field in name order. For example, actionBarItemBackground is 0x7f040005 (entry 5) and
   * actionBarWidgetTheme is 0x7f04000e (entry 14).
   */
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

  /**
   * actionButtonStyle (0x0f) follows actionBarWidgetTheme (0x0e) because, after the shared
   * "action", the B of "Bar" (0x42) comes before the B of "Button"; the tie is broken at the next
   * character, where 'a' (0x61) precedes 'u' (0x75).
   */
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

  /**
   * activityChooserViewStyle (0x26) sorts after actionViewClass because "actio" and "activ" first
   * differ at the fifth character, where 'o' (0x6f) comes before 'v' (0x76).
   */
  public static final int activityChooserViewStyle = 0x7f040026;

  /**
   * The three actualImage entries take 0x27, 0x28 and 0x29 in the order Resource, ScaleType, Uri,
   * matching the first letters R, S and U of their suffixes.
   */
  public static final int actualImageResource = 0x7f040027;

  public static final int actualImageScaleType = 0x7f040028;

  public static final int actualImageUri = 0x7f040029;

  /**
   * The value jumps from 0x29 to 0x2b, so index 0x2a is not assigned in this class; the four
   * alertDialog entries then run 0x2b to 0x2e.
   */
  public static final int alertDialogButtonGroupStyle = 0x7f04002b;

  public static final int alertDialogCenterButtons = 0x7f04002c;

  public static final int alertDialogStyle = 0x7f04002d;

  public static final int alertDialogTheme = 0x7f04002e;

  /**
   * From 0x2e to 0x32 three indexes (0x2f to 0x31) are skipped.
   */
  public static final int allowStacking = 0x7f040032;

  /**
   * alpha (0x33) comes before alphabeticModifiers (0x34): when one name is a prefix of another,
   * the shorter one sorts first. The same rule puts background before backgroundColor further
   * down.
   */
  public static final int alpha = 0x7f040033;

  public static final int alphabeticModifiers = 0x7f040034;

  /**
   * ambientEnabled at 0x36 skips 0x35, and animationIn at 0x3a then skips 0x37 to 0x39.
   */
  public static final int ambientEnabled = 0x7f040036;

  /**
   * The animation entries follow their suffix letters I, M and O, which gives 0x3a, 0x3b and 0x3c.
   */
  public static final int animationIn = 0x7f04003a;

  public static final int animationMode = 0x7f04003b;

  public static final int animationOut = 0x7f04003c;

  /**
   * appBarLayoutStyle (0x3d) comes before appTheme (0x3e) because uppercase B (0x42) sorts before
   * uppercase T (0x54).
   */
  public static final int appBarLayoutStyle = 0x7f04003d;

  public static final int appTheme = 0x7f04003e;

  /**
   * arrowHeadLength at 0x41 skips 0x3f and 0x40.
   */
  public static final int arrowHeadLength = 0x7f040041;

  public static final int arrowShaftLength = 0x7f040042;

  /**
   * autoCompleteTextViewStyle at 0x44 skips 0x43. The autoSize entries that follow fill 0x47 to
   * 0x4b without a gap.
   */
  public static final int autoCompleteTextViewStyle = 0x7f040044;

  public static final int autoDismiss = 0x7f040045;

  public static final int autoDismissSec = 0x7f040046;

  public static final int autoSizeMaxTextSize = 0x7f040047;

  public static final int autoSizeMinTextSize = 0x7f040048;

  public static final int autoSizePresetSizes = 0x7f040049;

  public static final int autoSizeStepGranularity = 0x7f04004a;

  public static final int autoSizeTextType = 0x7f04004b;

  /**
   * background at 0x4e skips 0x4c and 0x4d, coming straight after autoSizeTextType (0x4b).
   */
  public static final int background = 0x7f04004e;

  public static final int backgroundColor = 0x7f04004f;

  /**
   * The suffixes Fail, Loading, NoInternet, Success and Warning recur as a set of five in several
   * groups: backgroundColor, buttonTextColor, buttonText, iconBgColor, iconSrc and
   * messageTextColor. Sorting puts them in F, L, N, S, W order, and in each of these groups the
   * five hold consecutive indexes; here they are 0x50 to 0x54.
   */
  public static final int backgroundColorFail = 0x7f040050;

  public static final int backgroundColorLoading = 0x7f040051;

  public static final int backgroundColorNoInternet = 0x7f040052;

  public static final int backgroundColorSuccess = 0x7f040053;

  public static final int backgroundColorWarning = 0x7f040054;

  public static final int backgroundImage = 0x7f040055;

  /**
   * The four inset entries sort as Bottom, End, Start, Top, which is alphabetical rather than the
   * order of the sides, and take 0x56 to 0x59.
   */
  public static final int backgroundInsetBottom = 0x7f040056;

  public static final int backgroundInsetEnd = 0x7f040057;

  public static final int backgroundInsetStart = 0x7f040058;

  public static final int backgroundInsetTop = 0x7f040059;

  /**
   * backgroundOverlayColorAlpha (0x5a) follows backgroundInsetTop (0x59) because 'I' (0x49) comes
   * before 'O' (0x4f).
   */
  public static final int backgroundOverlayColorAlpha = 0x7f04005a;

  public static final int backgroundSplit = 0x7f04005b;

  public static final int backgroundStacked = 0x7f04005c;

  public static final int backgroundTint = 0x7f04005d;

  public static final int backgroundTintMode = 0x7f04005e;

  public static final int badgeGravity = 0x7f04005f;

  public static final int badgeStyle = 0x7f040060;

  public static final int badgeTextColor = 0x7f040061;

  /**
   * barLength (0x62) comes before barrierAllowsGoneWidgets (0x63) because at the fourth character
   * uppercase L (0x4c) sorts below lowercase r (0x72).
   */
  public static final int barLength = 0x7f040062;

  public static final int barrierAllowsGoneWidgets = 0x7f040063;

  public static final int barrierDirection = 0x7f040064;

  /**
   * behavior_autoHide at 0x66 skips 0x65. The ten behavior_ entries then fill 0x66 to 0x6f without
   * a gap.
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
   * borderWidth (0x70) comes before borderlessButtonStyle (0x71) because uppercase W (0x57) sorts
   * below lowercase l (0x6c). The ordering is case-sensitive, not dictionary order.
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

  /**
   * The corner-radius entries sort BottomEnd, BottomStart, TopEnd, TopStart and take 0x79 to 0x7c.
   */
  public static final int boxCornerRadiusBottomEnd = 0x7f040079;

  public static final int boxCornerRadiusBottomStart = 0x7f04007a;

  public static final int boxCornerRadiusTopEnd = 0x7f04007b;

  public static final int boxCornerRadiusTopStart = 0x7f04007c;

  public static final int boxStrokeColor = 0x7f04007d;

  public static final int boxStrokeWidth = 0x7f04007e;

  /**
   * Here the low byte 0x7f means entry 127; it is separate from the leading 0x7f package byte,
   * which every value in this class shares.
   */
  public static final int boxStrokeWidthFocused = 0x7f04007f;

  /**
   * btn_color at 0x83 skips 0x80 to 0x82. The btn_ names sort before the button names because
   * their second characters differ and 't' (0x74) comes before 'u' (0x75).
   */
  public static final int btn_color = 0x7f040083;

  public static final int btn_text = 0x7f040084;

  /**
   * btn_text (0x84) comes before btn_text_color and btn_text_size under the prefix rule, and those
   * two then order by 'c' before 's'. btn_theme (0x87) comes after them because "te" sorts before
   * "th".
   */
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
   * This set of five buttonTextColor entries takes 0x95 to 0x99 in the F, L, N, S, W suffix order.
   */
  public static final int buttonTextColorFail = 0x7f040095;

  public static final int buttonTextColorLoading = 0x7f040096;

  public static final int buttonTextColorNoInternet = 0x7f040097;

  public static final int buttonTextColorSuccess = 0x7f040098;

  public static final int buttonTextColorWarning = 0x7f040099;

  /**
   * The buttonText set (0x9a to 0x9e) follows the buttonTextColor set because, after "buttonText",
   * uppercase C (0x43) sorts before uppercase F (0x46).
   */
  public static final int buttonTextFail = 0x7f04009a;

  public static final int buttonTextLoading = 0x7f04009b;

  public static final int buttonTextNoInternet = 0x7f04009c;

  public static final int buttonTextSuccess = 0x7f04009d;

  public static final int buttonTextWarning = 0x7f04009e;

  public static final int buttonTint = 0x7f04009f;

  public static final int buttonTintMode = 0x7f0400a0;

  /**
   * buyButtonAppearance at 0xa2 skips 0xa1, which falls between buttonTintMode (0xa0) and this
   * field.
   */
  public static final int buyButtonAppearance = 0x7f0400a2;

  public static final int buyButtonHeight = 0x7f0400a3;

  public static final int buyButtonText = 0x7f0400a4;

  public static final int buyButtonWidth = 0x7f0400a5;

  public static final int cameraBearing = 0x7f0400a6;

  public static final int cameraMaxZoomPreference = 0x7f0400a7;

  public static final int cameraMinZoomPreference = 0x7f0400a8;

  /**
   * cameraTargetLat (0xa9) comes before cameraTargetLng (0xaa) because their fourth-from-last
   * characters differ and 'a' sorts before 'n'.
   */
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

  /**
   * checkboxState at 0xb7 skips 0xb6, after chainUseRtl at 0xb5.
   */
  public static final int checkboxState = 0x7f0400b7;

  public static final int checkboxStyle = 0x7f0400b8;

  public static final int checkboxText = 0x7f0400b9;

  /**
   * checked (0xba) comes before checkedButton and the other checked names under the prefix rule,
   * and those continue up to 0xc1.
   */
  public static final int checked = 0x7f0400ba;

  public static final int checkedButton = 0x7f0400bb;

  public static final int checkedChip = 0x7f0400bc;

  public static final int checkedIcon = 0x7f0400bd;

  public static final int checkedIconEnabled = 0x7f0400be;

  public static final int checkedIconTint = 0x7f0400bf;

  public static final int checkedIconVisible = 0x7f0400c0;

  public static final int checkedTextViewStyle = 0x7f0400c1;

  /**
   * chipBackgroundColor at 0xc7 skips five indexes, 0xc2 to 0xc6. The chip entries then run
   * without a gap to chipSurfaceColor at 0xda.
   */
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

  public static final int circleCrop = 0x7f0400db;

  /**
   * closeIcon at 0xde skips 0xdc and 0xdd, after circleCrop at 0xdb.
   */
  public static final int closeIcon = 0x7f0400de;

  public static final int closeIconEnabled = 0x7f0400df;

  public static final int closeIconEndPadding = 0x7f0400e0;

  public static final int closeIconSize = 0x7f0400e1;

  public static final int closeIconStartPadding = 0x7f0400e2;

  public static final int closeIconTint = 0x7f0400e3;

  public static final int closeIconVisible = 0x7f0400e4;

  public static final int closeItemLayout = 0x7f0400e5;

  /**
   * codeView_length (0xe6) falls between closeItemLayout and collapseContentDescription. Against
   * "close" the second character 'o' beats 'l'; against "collapse" the third character 'd' (0x64)
   * comes before 'l' (0x6c).
   */
  public static final int codeView_length = 0x7f0400e6;

  public static final int collapseContentDescription = 0x7f0400e7;

  public static final int collapseIcon = 0x7f0400e8;

  public static final int collapsedTitleGravity = 0x7f0400e9;

  public static final int collapsedTitleTextAppearance = 0x7f0400ea;

  /**
   * color (0xeb) starts the color names, and the longer colorX names follow it under the prefix
   * rule up to colorSwitchThumbNormal at 0x104.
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

  public static final int colorPrimary = 0x7f0400fc;

  public static final int colorPrimaryDark = 0x7f0400fd;

  public static final int colorPrimarySurface = 0x7f0400fe;

  public static final int colorPrimaryVariant = 0x7f0400ff;

  public static final int colorScheme = 0x7f040100;

  public static final int colorSecondary = 0x7f040101;

  public static final int colorSecondaryVariant = 0x7f040102;

  public static final int colorSurface = 0x7f040103;

  public static final int colorSwitchThumbNormal = 0x7f040104;

  /**
   * The com_facebook_ entries (0x105 to 0x110) follow colorSwitchThumbNormal because "col" and
   * "com" differ at the third character, where 'l' (0x6c) precedes 'm' (0x6d).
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

  /**
   * commitIcon (0x111) comes after every com_facebook_ name because at the fourth character
   * underscore (0x5f) sorts below 'm' (0x6d).
   */
  public static final int commitIcon = 0x7f040111;

  public static final int constraintSet = 0x7f040112;

  /**
   * constraint_referenced_ids (0x115) follows constraintSet (0x112) because uppercase S (0x53)
   * sorts below underscore (0x5f). This step skips 0x113 and 0x114.
   */
  public static final int constraint_referenced_ids = 0x7f040115;

  /**
   * content at 0x117 skips 0x116.
   */
  public static final int content = 0x7f040117;

  public static final int contentDescription = 0x7f040118;

  public static final int contentInsetEnd = 0x7f040119;

  public static final int contentInsetEndWithActions = 0x7f04011a;

  public static final int contentInsetLeft = 0x7f04011b;

  public static final int contentInsetRight = 0x7f04011c;

  public static final int contentInsetStart = 0x7f04011d;

  public static final int contentInsetStartWithNavigation = 0x7f04011e;

  /**
   * contentPadding and its four sides take 0x11f to 0x123, with the sides ordered Bottom, Left,
   * Right, Top.
   */
  public static final int contentPadding = 0x7f04011f;

  public static final int contentPaddingBottom = 0x7f040120;

  public static final int contentPaddingLeft = 0x7f040121;

  public static final int contentPaddingRight = 0x7f040122;

  public static final int contentPaddingTop = 0x7f040123;

  public static final int contentScrim = 0x7f040124;

  /**
   * controlBackground at 0x126 skips 0x125.
   */
  public static final int controlBackground = 0x7f040126;

  public static final int coordinatorLayoutStyle = 0x7f040127;

  /**
   * The corner names group by their next word, Family (0x128 to 0x12c), Radius (0x12d) and Size
   * (0x12e to 0x132), following F, R, S.
   */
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
   * This step from counterTextColor (0x138) to 0x16c skips 51 indexes, 0x139 to 0x16b. It shows
   * why an ID must not be derived from the position of a field in this listing.
   */
  public static final int cta_animation_asset = 0x7f04016c;

  public static final int cta_show_animation = 0x7f04016d;

  public static final int currency = 0x7f04016e;

  /**
   * customFont at 0x178 skips the nine indexes 0x16f to 0x177 after currency at 0x16e.
   */
  public static final int customFont = 0x7f040178;

  /**
   * customNavigationLayout at 0x17a skips 0x179, and the next entry at 0x17c skips 0x17b.
   */
  public static final int customNavigationLayout = 0x7f04017a;

  public static final int customTextInputLayout_caption = 0x7f04017c;

  public static final int customTextInputLayout_hint = 0x7f04017d;

  public static final int customThemeStyle = 0x7f04017e;

  /**
   * dayInvalidStyle at 0x180 skips 0x17f, and dayTodayStyle at 0x184 later skips 0x183.
   */
  public static final int dayInvalidStyle = 0x7f040180;

  public static final int daySelectedStyle = 0x7f040181;

  public static final int dayStyle = 0x7f040182;

  public static final int dayTodayStyle = 0x7f040184;

  /**
   * defCount (0x185) comes before defaultQueryHint (0x186) because uppercase C (0x43) sorts below
   * lowercase a (0x61).
   */
  public static final int defCount = 0x7f040185;

  public static final int defaultQueryHint = 0x7f040186;

  /**
   * description at 0x18c skips five indexes, 0x187 to 0x18b.
   */
  public static final int description = 0x7f04018c;

  public static final int dialogCornerRadius = 0x7f04018d;

  /**
   * dialogPreferredPadding at 0x192 skips 0x18e to 0x191.
   */
  public static final int dialogPreferredPadding = 0x7f040192;

  public static final int dialogTheme = 0x7f040193;

  /**
   * disableDefaultDeleteMenu at 0x195 skips 0x194, and displayOptions at 0x198 skips 0x196 and
   * 0x197.
   */
  public static final int disableDefaultDeleteMenu = 0x7f040195;

  public static final int displayOptions = 0x7f040198;

  public static final int divider = 0x7f040199;

  public static final int dividerColor = 0x7f04019a;

  public static final int dividerHorizontal = 0x7f04019b;

  public static final int dividerOrientation = 0x7f04019c;

  public static final int dividerPadding = 0x7f04019d;

  public static final int dividerThickness = 0x7f04019e;

  public static final int dividerVertical = 0x7f04019f;

  /**
   * The drawable entries start at 0x1a3, skipping 0x1a0 to 0x1a2, and run without a gap to
   * drawableTopCompat at 0x1ae.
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

  /**
   * drawerArrowStyle (0x1af) follows every drawable name because "drawa" sorts before "drawe".
   */
  public static final int drawerArrowStyle = 0x7f0401af;

  public static final int dropDownListViewStyle = 0x7f0401b0;

  /**
   * dropdownListPreferredItemHeight (0x1b1) comes after dropDownListViewStyle (0x1b0) because
   * uppercase D (0x44) sorts below lowercase d (0x64). Names differing only in case still get
   * separate IDs.
   */
  public static final int dropdownListPreferredItemHeight = 0x7f0401b1;

  /**
   * editTextBackground at 0x1b4 skips 0x1b2 and 0x1b3, and editTextStyle at 0x1b7 skips 0x1b6.
   */
  public static final int editTextBackground = 0x7f0401b4;

  public static final int editTextColor = 0x7f0401b5;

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
   * enabled (0x1c0) comes after enableSwipe (0x1bf): at the seventh character, uppercase S (0x53)
   * sorts below lowercase d (0x64).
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

  /**
   * environment at 0x1cc skips 0x1ca and 0x1cb.
   */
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

  /**
   * expanded (0x1d6) follows expandActivityOverflowButtonDrawable (0x1d5) because uppercase A
   * (0x41) sorts below lowercase e (0x65).
   */
  public static final int expanded = 0x7f0401d6;

  public static final int expandedTitleGravity = 0x7f0401d7;

  public static final int expandedTitleMargin = 0x7f0401d8;

  public static final int expandedTitleMarginBottom = 0x7f0401d9;

  public static final int expandedTitleMarginEnd = 0x7f0401da;

  public static final int expandedTitleMarginStart = 0x7f0401db;

  public static final int expandedTitleMarginTop = 0x7f0401dc;

  public static final int expandedTitleTextAppearance = 0x7f0401dd;

  public static final int extendMotionSpec = 0x7f0401de;

  /**
   * extendedFloatingActionButtonStyle (0x1df) follows extendMotionSpec (0x1de) because uppercase M
   * (0x4d) sorts below lowercase e.
   */
  public static final int extendedFloatingActionButtonStyle = 0x7f0401df;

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
   * font (0x1f1) starts a run that goes without a gap to fontWeight at 0x1fb. The fontProvider
   * entries take 0x1f3 to 0x1f8 within it.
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

  /**
   * fragmentMode at 0x1fe skips 0x1fd.
   */
  public static final int fragmentMode = 0x7f0401fe;

  public static final int fragmentStyle = 0x7f0401ff;

  /**
   * gapBetweenBars at 0x201 skips 0x200.
   */
  public static final int gapBetweenBars = 0x7f040201;

  public static final int goIcon = 0x7f040202;

  public static final int groupFieldInputMasked = 0x7f040203;

  public static final int groupFieldInputType = 0x7f040204;

  public static final int groupFieldLayoutStyle = 0x7f040205;

  public static final int groupFieldMaxLength = 0x7f040206;

  public static final int groupFieldState = 0x7f040207;

  public static final int hasError = 0x7f040208;

  public static final int headerLayout = 0x7f040209;

  /**
   * height at 0x20b skips 0x20a, and helperText at 0x20d skips 0x20c.
   */
  public static final int height = 0x7f04020b;

  public static final int helperText = 0x7f04020d;

  public static final int helperTextEnabled = 0x7f04020e;

  public static final int helperTextTextAppearance = 0x7f04020f;

  public static final int helperTextTextColor = 0x7f040210;

  public static final int hideMotionSpec = 0x7f040211;

  public static final int hideOnContentScroll = 0x7f040212;

  public static final int hideOnScroll = 0x7f040213;

  public static final int hintAnimationEnabled = 0x7f040214;

  public static final int hintEnabled = 0x7f040215;

  /**
   * hintTextAppearance at 0x217 skips 0x216.
   */
  public static final int hintTextAppearance = 0x7f040217;

  public static final int hintTextColor = 0x7f040218;

  public static final int homeAsUpIndicator = 0x7f040219;

  public static final int homeLayout = 0x7f04021a;

  public static final int hoveredFocusedTranslationZ = 0x7f04021b;

  /**
   * icon (0x21c) is followed directly by the iconBgColor set of five at 0x21d to 0x221, in the F,
   * L, N, S, W suffix order.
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

  /**
   * iconSrcFail at 0x227 skips 0x226. Its set of five runs to 0x22b, and iconStartPadding follows
   * because "Sr" sorts before "St".
   */
  public static final int iconSrcFail = 0x7f040227;

  public static final int iconSrcLoading = 0x7f040228;

  public static final int iconSrcNoInternet = 0x7f040229;

  public static final int iconSrcSuccess = 0x7f04022a;

  public static final int iconSrcWarning = 0x7f04022b;

  public static final int iconStartPadding = 0x7f04022c;

  public static final int iconTint = 0x7f04022d;

  public static final int iconTintMode = 0x7f04022e;

  /**
   * iconifiedByDefault (0x22f) comes after iconTintMode because uppercase T (0x54) sorts below
   * lowercase i (0x69).
   */
  public static final int iconifiedByDefault = 0x7f04022f;

  public static final int imageAspectRatio = 0x7f040230;

  public static final int imageAspectRatioAdjust = 0x7f040231;

  public static final int imageButtonStyle = 0x7f040232;

  public static final int indeterminateProgressStyle = 0x7f040233;

  public static final int index = 0x7f040234;

  public static final int initialActivityCount = 0x7f040235;

  /**
   * innerPadding at 0x238 skips 0x236 and 0x237.
   */
  public static final int innerPadding = 0x7f040238;

  public static final int insetForeground = 0x7f040239;

  /**
   * isInformationIconDisplay at 0x23b skips 0x23a.
   */
  public static final int isInformationIconDisplay = 0x7f04023b;

  public static final int isLabelHeaderDisplay = 0x7f04023c;

  public static final int isLightTheme = 0x7f04023d;

  public static final int isMaterialTheme = 0x7f04023e;

  public static final int isNotifyMessageDisplay = 0x7f04023f;

  /**
   * is_disable (0x241) comes after isNotifyMessageDisplay because uppercase N (0x4e) sorts below
   * underscore (0x5f). It skips 0x240, and issueType follows because 's' (0x73) sorts above
   * underscore.
   */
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

  /**
   * keylines at 0x25d skips 0x25b and 0x25c after itemTextColor.
   */
  public static final int keylines = 0x7f04025d;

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
   * layout (0x26d) is followed by layoutManager at 0x26f, which skips 0x26e. layoutManager comes
   * before every layout_ name because uppercase M (0x4d) sorts below underscore (0x5f).
   */
  public static final int layout = 0x7f04026d;

  public static final int layoutManager = 0x7f04026f;

  public static final int layout_anchor = 0x7f040270;

  public static final int layout_anchorGravity = 0x7f040271;

  public static final int layout_behavior = 0x7f040272;

  public static final int layout_collapseMode = 0x7f040273;

  public static final int layout_collapseParallaxMultiplier = 0x7f040274;

  public static final int layout_constrainedHeight = 0x7f040275;

  public static final int layout_constrainedWidth = 0x7f040276;

  /**
   * The layout_constraint entries run without a gap from 0x277 to 0x29d. Within each side,
   * _creator comes before the _to names because 'c' sorts before 't'.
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

  /**
   * layout_insetEdge at 0x2a8 skips 0x2a7.
   */
  public static final int layout_insetEdge = 0x7f0402a8;

  public static final int layout_keyline = 0x7f0402a9;

  /**
   * layout_optimizationLevel at 0x2b0 skips six indexes, 0x2aa to 0x2af.
   */
  public static final int layout_optimizationLevel = 0x7f0402b0;

  public static final int layout_scrollFlags = 0x7f0402b1;

  public static final int layout_scrollInterpolator = 0x7f0402b2;

  /**
   * left_icon at 0x2b4 skips 0x2b3. The left_ names sort after layout_scrollInterpolator because
   * 'e' (0x65) comes after 'a' at the second character.
   */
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

  /**
   * liteMode (0x2cb) comes after every list name because "lis" sorts before "lit".
   */
  public static final int liteMode = 0x7f0402cb;

  /**
   * loadingFailBtnText at 0x2cd skips 0x2cc. The loadingFail entries then run without a gap to
   * 0x2d5.
   */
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
   * The lottie_ entries take 0x2d8 to 0x2e5 without a gap and follow logoDescription because "log"
   * sorts before "lot".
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

  public static final int mapType = 0x7f0402e6;

  public static final int maskedWalletDetailsBackground = 0x7f0402e7;

  public static final int maskedWalletDetailsButtonBackground = 0x7f0402e8;

  public static final int maskedWalletDetailsButtonTextAppearance = 0x7f0402e9;

  public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f0402ea;

  public static final int maskedWalletDetailsLogoImageType = 0x7f0402eb;

  public static final int maskedWalletDetailsLogoTextColor = 0x7f0402ec;

  public static final int maskedWalletDetailsTextAppearance = 0x7f0402ed;

  /**
   * The material entries run from 0x2ee to materialThemeOverlay at 0x301; maxActionInlineWidth at
   * 0x303 then skips 0x302.
   */
  public static final int materialAlertDialogBodyTextStyle = 0x7f0402ee;

  public static final int materialAlertDialogTheme = 0x7f0402ef;

  public static final int materialAlertDialogTitleIconStyle = 0x7f0402f0;

  public static final int materialAlertDialogTitlePanelStyle = 0x7f0402f1;

  public static final int materialAlertDialogTitleTextStyle = 0x7f0402f2;

  public static final int materialButtonOutlinedStyle = 0x7f0402f3;

  public static final int materialButtonStyle = 0x7f0402f4;

  public static final int materialButtonToggleGroupStyle = 0x7f0402f5;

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

  public static final int maxActionInlineWidth = 0x7f040303;

  public static final int maxButtonHeight = 0x7f040304;

  public static final int maxCharacterCount = 0x7f040305;

  /**
   * maxImageSize at 0x308 skips 0x306 and 0x307, and measureWithLargestChild at 0x30d skips four
   * more, 0x309 to 0x30c.
   */
  public static final int maxImageSize = 0x7f040308;

  public static final int measureWithLargestChild = 0x7f04030d;

  public static final int menu = 0x7f04030e;

  public static final int menuState = 0x7f04030f;

  /**
   * The message names are split: Fail, Loading, NoInternet and Success take 0x310 to 0x313, then
   * the messageTextColor set takes 0x314 to 0x318. messageWarning lands last at 0x319 because
   * uppercase T (0x54) sorts below uppercase W (0x57).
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

  /**
   * The index here is 0x319, one after messageTextColorWarning, rather than one after
   * messageSuccess, because of the split ordering described above.
   */
  public static final int messageWarning = 0x7f040319;

  /**
   * minTouchTargetSize at 0x31c skips 0x31a and 0x31b, and multiChoiceItemLayout at 0x326 then
   * skips the nine indexes 0x31d to 0x325.
   */
  public static final int minTouchTargetSize = 0x7f04031c;

  public static final int multiChoiceItemLayout = 0x7f040326;

  public static final int navigationContentDescription = 0x7f040327;

  public static final int navigationIcon = 0x7f040328;

  public static final int navigationMode = 0x7f040329;

  public static final int navigationViewStyle = 0x7f04032a;

  /**
   * normalButtonDrawable at 0x32c skips 0x32b. The notification entries follow without a gap from
   * 0x32d to 0x334.
   */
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
   * overlapAnchor at 0x340 skips the nine indexes 0x337 to 0x33f after numericModifiers.
   */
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

  /**
   * placeholderImage at 0x35d skips fifteen indexes, 0x34e to 0x35c, after passwordToggleTintMode.
   */
  public static final int placeholderImage = 0x7f04035d;

  public static final int placeholderImageScaleType = 0x7f04035e;

  public static final int popupMenuBackground = 0x7f04035f;

  public static final int popupMenuStyle = 0x7f040360;

  public static final int popupTheme = 0x7f040361;

  public static final int popupWindowStyle = 0x7f040362;

  /**
   * preserveIconSpacing at 0x372 skips another fifteen indexes, 0x363 to 0x371, after
   * popupWindowStyle.
   */
  public static final int preserveIconSpacing = 0x7f040372;

  public static final int pressedStateOverlayImage = 0x7f040373;

  public static final int pressedTranslationZ = 0x7f040374;

  /**
   * progressBarAutoRotateInterval at 0x376 skips 0x375. The progressBar entries run without a gap
   * to 0x37a.
   */
  public static final int progressBarAutoRotateInterval = 0x7f040376;

  public static final int progressBarImage = 0x7f040377;

  public static final int progressBarImageScaleType = 0x7f040378;

  public static final int progressBarPadding = 0x7f040379;

  public static final int progressBarStyle = 0x7f04037a;

  public static final int queryBackground = 0x7f04037b;

  public static final int queryHint = 0x7f04037c;

  public static final int radioButtonStyle = 0x7f04037d;

  public static final int radioChecked = 0x7f04037e;

  public static final int radioDrawable = 0x7f04037f;

  public static final int radioErrorMessage = 0x7f040380;

  public static final int radioHasError = 0x7f040381;

  public static final int radioText = 0x7f040382;

  public static final int radioTextColor = 0x7f040383;

  public static final int radioTextFont = 0x7f040384;

  public static final int radioTextSize = 0x7f040385;

  /**
   * rangeFillColor (0x386) follows the radio names (0x37d to 0x385) because "rad" sorts before
   * "ran".
   */
  public static final int rangeFillColor = 0x7f040386;

  public static final int ratingBarStyle = 0x7f040387;

  public static final int ratingBarStyleIndicator = 0x7f040388;

  public static final int ratingBarStyleSmall = 0x7f040389;

  public static final int recyclerViewStyle = 0x7f04038a;

  /**
   * remarkPanelBackground at 0x38f skips 0x38b to 0x38e. The remarkPanel entries run without a gap
   * to remarkPanelType at 0x39e.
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

  /**
   * rippleColor at 0x3a7 skips 0x3a6. It follows right_text because "rig" sorts before "rip".
   */
  public static final int rippleColor = 0x7f0403a7;

  /**
   * rl_MaxHeight (0x3a8) comes after rippleColor because 'l' (0x6c) sorts above 'i' (0x69) at the
   * second character.
   */
  public static final int rl_MaxHeight = 0x7f0403a8;

  public static final int rl_MaxRatio = 0x7f0403a9;

  /**
   * roundAsCircle at 0x3ae skips the four indexes 0x3aa to 0x3ad, and roundTopEnd at 0x3b4 later
   * skips 0x3b3.
   */
  public static final int roundAsCircle = 0x7f0403ae;

  public static final int roundBottomEnd = 0x7f0403af;

  public static final int roundBottomLeft = 0x7f0403b0;

  public static final int roundBottomRight = 0x7f0403b1;

  public static final int roundBottomStart = 0x7f0403b2;

  public static final int roundTopEnd = 0x7f0403b4;

  public static final int roundTopLeft = 0x7f0403b5;

  public static final int roundTopRight = 0x7f0403b6;

  public static final int roundTopStart = 0x7f0403b7;

  public static final int roundWithOverlayColor = 0x7f0403b8;

  /**
   * roundedCornerRadius (0x3b9) follows roundWithOverlayColor because uppercase W (0x57) sorts
   * below lowercase e. The rounding names come next because 'e' sorts before 'i'.
   */
  public static final int roundedCornerRadius = 0x7f0403b9;

  public static final int roundingBorderColor = 0x7f0403ba;

  public static final int roundingBorderPadding = 0x7f0403bb;

  public static final int roundingBorderWidth = 0x7f0403bc;

  /**
   * scopeUris at 0x3c0 skips 0x3bd to 0x3bf, and scrimAnimationDuration at 0x3c2 skips 0x3c1.
   */
  public static final int scopeUris = 0x7f0403c0;

  public static final int scrimAnimationDuration = 0x7f0403c2;

  public static final int scrimBackground = 0x7f0403c3;

  public static final int scrimVisibleHeightTrigger = 0x7f0403c4;

  public static final int searchHintIcon = 0x7f0403c5;

  public static final int searchIcon = 0x7f0403c6;

  public static final int searchViewStyle = 0x7f0403c7;

  /**
   * seekBarStyle at 0x3ca skips 0x3c8 and 0x3c9, and selectableItemBackground at 0x3cc skips
   * 0x3cb.
   */
  public static final int seekBarStyle = 0x7f0403ca;

  public static final int selectableItemBackground = 0x7f0403cc;

  public static final int selectableItemBackgroundBorderless = 0x7f0403cd;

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

  /**
   * selectorDescription (0x3db) follows every selection name because "selecti" sorts before
   * "selecto".
   */
  public static final int selectorDescription = 0x7f0403db;

  public static final int selectorIndex = 0x7f0403dc;

  public static final int shapeAppearance = 0x7f0403dd;

  public static final int shapeAppearanceLargeComponent = 0x7f0403de;

  public static final int shapeAppearanceMediumComponent = 0x7f0403df;

  public static final int shapeAppearanceOverlay = 0x7f0403e0;

  public static final int shapeAppearanceSmallComponent = 0x7f0403e1;

  /**
   * showAsAction at 0x3e3 skips 0x3e2, and showShadow at 0x3e9 skips 0x3e7 and 0x3e8.
   */
  public static final int showAsAction = 0x7f0403e3;

  public static final int showControllerBar = 0x7f0403e4;

  public static final int showDividers = 0x7f0403e5;

  public static final int showMotionSpec = 0x7f0403e6;

  public static final int showShadow = 0x7f0403e9;

  public static final int showText = 0x7f0403ea;

  public static final int showTitle = 0x7f0403eb;

  public static final int shrinkMotionSpec = 0x7f0403ec;

  public static final int singleChoiceItemLayout = 0x7f0403ed;

  public static final int singleLine = 0x7f0403ee;

  /**
   * singleSelection at 0x3f0 skips 0x3ef, and snackbarButtonStyle at 0x3f2 skips 0x3f1.
   */
  public static final int singleSelection = 0x7f0403f0;

  public static final int snackbarButtonStyle = 0x7f0403f2;

  public static final int snackbarStyle = 0x7f0403f3;

  public static final int social_platform = 0x7f0403f4;

  public static final int spanCount = 0x7f0403f5;

  /**
   * spinBars at 0x3fe skips eight indexes, 0x3f6 to 0x3fd. spinnerDropDownItemStyle follows it
   * because uppercase B (0x42) sorts below lowercase n.
   */
  public static final int spinBars = 0x7f0403fe;

  public static final int spinnerDropDownItemStyle = 0x7f0403ff;

  public static final int spinnerStyle = 0x7f040400;

  public static final int splitTrack = 0x7f040401;

  public static final int srcCompat = 0x7f040402;

  public static final int stackFromEnd = 0x7f040403;

  /**
   * startIconCheckable at 0x406 skips 0x404 and 0x405. The startIcon entries run without a gap to
   * 0x40a.
   */
  public static final int startIconCheckable = 0x7f040406;

  public static final int startIconContentDescription = 0x7f040407;

  public static final int startIconDrawable = 0x7f040408;

  public static final int startIconTint = 0x7f040409;

  public static final int startIconTintMode = 0x7f04040a;

  /**
   * The state_ entries are not contiguous: 0x40b to 0x40d, then 0x40f, then 0x411 and 0x412,
   * leaving 0x40e and 0x410 unassigned here.
   */
  public static final int state_above_anchor = 0x7f04040b;

  public static final int state_collapsed = 0x7f04040c;

  public static final int state_collapsible = 0x7f04040d;

  public static final int state_dragged = 0x7f04040f;

  public static final int state_liftable = 0x7f040411;

  public static final int state_lifted = 0x7f040412;

  /**
   * status at 0x422 skips fifteen indexes, 0x413 to 0x421. It follows the state_ names because
   * "state" and "statu" differ at the fifth character, where 'e' sorts before 'u'.
   */
  public static final int status = 0x7f040422;

  public static final int statusBarBackground = 0x7f040423;

  public static final int statusBarForeground = 0x7f040424;

  public static final int statusBarScrim = 0x7f040425;

  /**
   * strokeColor at 0x428 skips 0x426 and 0x427.
   */
  public static final int strokeColor = 0x7f040428;

  public static final int strokeWidth = 0x7f040429;

  public static final int subMenuArrow = 0x7f04042a;

  /**
   * submitBackground (0x42b) follows subMenuArrow (0x42a) because uppercase M (0x4d) sorts below
   * lowercase m (0x6d).
   */
  public static final int submitBackground = 0x7f04042b;

  public static final int subtitle = 0x7f04042c;

  public static final int subtitleTextAppearance = 0x7f04042d;

  public static final int subtitleTextColor = 0x7f04042e;

  public static final int subtitleTextStyle = 0x7f04042f;

  public static final int suggestionRowLayout = 0x7f040430;

  /**
   * switchMinWidth at 0x434 skips 0x431 to 0x433, and switchStyle at 0x438 skips 0x436 and 0x437.
   */
  public static final int switchMinWidth = 0x7f040434;

  public static final int switchPadding = 0x7f040435;

  public static final int switchStyle = 0x7f040438;

  public static final int switchTextAppearance = 0x7f040439;

  /**
   * tabBackground at 0x43c skips 0x43a and 0x43b. The tab entries then run without a gap to
   * tabUnboundedRipple at 0x455.
   */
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

  public static final int tabSelectedTextColor = 0x7f040451;

  public static final int tabStyle = 0x7f040452;

  public static final int tabTextAppearance = 0x7f040453;

  public static final int tabTextColor = 0x7f040454;

  public static final int tabUnboundedRipple = 0x7f040455;

  /**
   * text at 0x457 skips 0x456. textAllCaps and the textAppearance run that follow it fill 0x458 to
   * 0x46e.
   */
  public static final int text = 0x7f040457;

  public static final int textAllCaps = 0x7f040458;

  /**
   * textAppearanceBody1 and Body2 come before textAppearanceButton because "Bo" sorts before "Bu".
   * Digit suffixes 1 to 6 sort in numeric order because they are single digits.
   */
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
   * The textField entries take 0x472 to 0x480 without a gap, ahead of textInputStyle because
   * uppercase F (0x46) sorts below uppercase I (0x49).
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
   * tint at 0x49e skips seventeen indexes, 0x48d to 0x49d, after tickMarkTintMode.
   */
  public static final int tint = 0x7f04049e;

  public static final int tintMode = 0x7f04049f;

  public static final int title = 0x7f0404a0;

  public static final int titleEnabled = 0x7f0404a1;

  public static final int titleMargin = 0x7f0404a2;

  public static final int titleMarginBottom = 0x7f0404a3;

  public static final int titleMarginEnd = 0x7f0404a4;

  public static final int titleMarginStart = 0x7f0404a5;

  public static final int titleMarginTop = 0x7f0404a6;

  public static final int titleMargins = 0x7f0404a7;

  public static final int titleTextAppearance = 0x7f0404a8;

  public static final int titleTextColor = 0x7f0404a9;

  public static final int titleTextStyle = 0x7f0404aa;

  /**
   * title_icon (0x4ab) follows titleTextStyle because uppercase T (0x54) sorts below underscore
   * (0x5f). title_text then takes 0x4ac.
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

  /**
   * track at 0x4b6 skips 0x4b4 and 0x4b5 after tooltipText.
   */
  public static final int track = 0x7f0404b6;

  public static final int trackTint = 0x7f0404b7;

  public static final int trackTintMode = 0x7f0404b8;

  /**
   * ttcIndex at 0x4c2 skips the nine indexes 0x4b9 to 0x4c1.
   */
  public static final int ttcIndex = 0x7f0404c2;

  public static final int type = 0x7f0404c3;

  public static final int uiCompass = 0x7f0404c4;

  public static final int uiMapToolbar = 0x7f0404c5;

  public static final int uiRotateGestures = 0x7f0404c6;

  public static final int uiScrollGestures = 0x7f0404c7;

  /**
   * uiScrollGesturesDuringRotateOrZoom (0x4c8) directly follows uiScrollGestures under the prefix
   * rule, ahead of uiTiltGestures.
   */
  public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f0404c8;

  public static final int uiTiltGestures = 0x7f0404c9;

  public static final int uiZoomControls = 0x7f0404ca;

  public static final int uiZoomGestures = 0x7f0404cb;

  /**
   * url at 0x4cd skips 0x4cc, and voiceIcon at 0x4d5 later skips 0x4d4.
   */
  public static final int url = 0x7f0404cd;

  public static final int useCompatPadding = 0x7f0404ce;

  public static final int useContentHeight = 0x7f0404cf;

  public static final int useMaterialThemeColors = 0x7f0404d0;

  public static final int useViewLifecycle = 0x7f0404d1;

  public static final int viewAspectRatio = 0x7f0404d2;

  public static final int viewInflaterClass = 0x7f0404d3;

  public static final int voiceIcon = 0x7f0404d5;

  /**
   * windowActionBar at 0x4dd skips seven indexes, 0x4d6 to 0x4dc. The window entries then run
   * without a gap to 0x4e7.
   */
  public static final int windowActionBar = 0x7f0404dd;

  public static final int windowActionBarOverlay = 0x7f0404de;

  public static final int windowActionModeOverlay = 0x7f0404df;

  /**
   * Each fixed-size pair lists Major before Minor because 'a' (0x61) sorts before 'i' (0x69).
   */
  public static final int windowFixedHeightMajor = 0x7f0404e0;

  public static final int windowFixedHeightMinor = 0x7f0404e1;

  public static final int windowFixedWidthMajor = 0x7f0404e2;

  public static final int windowFixedWidthMinor = 0x7f0404e3;

  public static final int windowMinWidthMajor = 0x7f0404e4;

  public static final int windowMinWidthMinor = 0x7f0404e5;

  public static final int windowNoTitle = 0x7f0404e6;

  public static final int windowTransitionStyle = 0x7f0404e7;

  /**
   * The year entries take 0x4e8 to 0x4ea in the order Selected, Style, Today, by their letters e,
   * t and o after the shared S or T.
   */
  public static final int yearSelectedStyle = 0x7f0404e8;

  public static final int yearStyle = 0x7f0404e9;

  public static final int yearTodayStyle = 0x7f0404ea;

  /**
   * This is the highest value in the class, 0x7f0404ec, entry index 0x04ec (1260), reached after
   * skipping 0x4eb. Subtracting the common 0x7f040000 from any field gives its index the same way.
   */
  public static final int zOrderOnTop = 0x7f0404ec;
}
