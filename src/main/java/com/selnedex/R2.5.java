package com.selnedex;

/**
 * Every field here is a static final int set to a literal, so Java treats it as a compile-time
 * constant. Code that reads one gets the number copied into it at compile time. If a value changes
 * here, already compiled classes keep the old number until they are recompiled.
 */
public final class R2 {

/**
 * The 51 entries here use one unbroken run of numbers, 12728 to 12778 (12778 - 12728 + 1 = 51). A
 * new entry placed in the middle would need to shift every later value to keep the run unbroken.
 */
public static final class styleable {
/**
 * The names follow the platform's pattern of a styleable group, an underscore, then the attribute.
 * XTabLayout_xTabPaddingTop is the xTabPaddingTop attribute of the XTabLayout group.
 */
public static final int XTabLayout_xTabPaddingTop = 12728;

public static final int XTabLayout_xTabSelectedBackgroundColor = 12729;

public static final int XTabLayout_xTabSelectedTextColor = 12730;

public static final int XTabLayout_xTabSelectedTextSize = 12731;

public static final int XTabLayout_xTabTextAllCaps = 12732;

public static final int XTabLayout_xTabTextAppearance = 12733;

public static final int XTabLayout_xTabTextBold = 12734;

public static final int XTabLayout_xTabTextColor = 12735;

public static final int XTabLayout_xTabTextSelectedBold = 12736;

public static final int XTabLayout_xTabTextSize = 12737;

/**
 * Here the group and attribute share a word, as in download plus download_bg_line_color. The
 * doubled prefix is part of the name and has to stay as it is.
 */
public static final int download_download_bg_line_color = 12738;

public static final int download_download_bg_line_width = 12739;

public static final int download_download_line_color = 12740;

public static final int download_download_line_width = 12741;

public static final int download_download_text_color = 12742;

public static final int download_download_text_size = 12743;

public static final int pickerview_wheelview_dividerColor = 12744;

public static final int pickerview_wheelview_gravity = 12745;

public static final int pickerview_wheelview_lineSpacingMultiplier = 12746;

public static final int pickerview_wheelview_textColorCenter = 12747;

public static final int pickerview_wheelview_textColorOut = 12748;

public static final int pickerview_wheelview_textSize = 12749;

public static final int play_play_bg_line_color = 12750;

public static final int play_play_bg_line_width = 12751;

public static final int play_play_line_color = 12752;

public static final int play_play_line_width = 12753;

/**
 * These names contain ucrop twice, once in the group and once in the attribute. Both parts are
 * kept exactly as the name spells them.
 */
public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12754;

public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12755;

public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12756;

public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12757;

public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12758;

public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 12759;

public static final int ucrop_UCropView_ucrop_dimmed_color = 12760;

public static final int ucrop_UCropView_ucrop_frame_color = 12761;

public static final int ucrop_UCropView_ucrop_frame_stroke_size = 12762;

public static final int ucrop_UCropView_ucrop_grid_color = 12763;

public static final int ucrop_UCropView_ucrop_grid_column_count = 12764;

public static final int ucrop_UCropView_ucrop_grid_row_count = 12765;

public static final int ucrop_UCropView_ucrop_grid_stroke_size = 12766;

public static final int ucrop_UCropView_ucrop_show_frame = 12767;

public static final int ucrop_UCropView_ucrop_show_grid = 12768;

public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12769;

/**
 * The group prefix vericationCodeView is used as spelled. Any code that refers to these fields
 * must use this exact spelling.
 */
public static final int vericationCodeView_vcv_et_bg = 12770;

public static final int vericationCodeView_vcv_et_cursor = 12771;

public static final int vericationCodeView_vcv_et_cursor_visible = 12772;

public static final int vericationCodeView_vcv_et_inputType = 12773;

public static final int vericationCodeView_vcv_et_number = 12774;

public static final int vericationCodeView_vcv_et_spacing = 12775;

public static final int vericationCodeView_vcv_et_text_color = 12776;

public static final int vericationCodeView_vcv_et_text_size = 12777;

public static final int vericationCodeView_vcv_et_width = 12778;
}
/**
 * The 263 entries here fill every number from 10782 to 11044 with no gaps (11044 - 10782 + 1 =
 * 263). No two entries share a value.
 */
public static final class style {
/**
 * The platform maps a dot in a resource name to an underscore in the field name.
 * AlertDialog_AppCompat therefore stands for the resource named AlertDialog.AppCompat.
 */
public static final int AlertDialog=10782;

/**
 * AlertDialog_1 is declared before AlertDialog_AppCompat but has the higher value. It takes 10785,
 * the number right after AlertDialog_AppCompat_Light at 10784.
 */
public static final int AlertDialog_1=10785;

public static final int AlertDialog_AppCompat=10783;

public static final int AlertDialog_AppCompat_Light=10784;

public static final int Alphaactivty=10786;

public static final int AnimBottom=10787;

public static final int AnimFade=10788;

public static final int AnimFade2=10789;

public static final int AnimHead=10790;

public static final int AnimTop2=10791;

public static final int Animation_AppCompat_Dialog=10792;

public static final int Animation_AppCompat_DropDownUp=10793;

public static final int Animation_AppCompat_Tooltip=10794;

public static final int Animation_Design_BottomSheetDialog=10795;

public static final int AnimationPicker=10796;

public static final int AppNigthTheme=10797;

public static final int AppTheme=10798;

/**
 * AppThemeBase (10802) follows the AppTheme_ entries at 10799 to 10801 in numeric order, even
 * though it is declared above them. An underscore sorts after the letters B, M, S and T, which
 * places the AppTheme_ names first.
 */
public static final int AppThemeBase=10802;

public static final int AppThemeMy=10803;

public static final int AppThemeSelect=10804;

public static final int AppThemeToobar=10805;

public static final int AppTheme_AppBarOverlay=10799;

public static final int AppTheme_NoActionBar=10800;

public static final int AppTheme_PopupOverlay=10801;

/**
 * BaseAppTheme takes 10994, well after the Base_ entries that start at 10806. Its slot comes
 * between Base_Widget_MaterialComponents_TextInputLayout (10993) and CardView (10995).
 */
public static final int BaseAppTheme=10994;

public static final int Base_AlertDialog_AppCompat=10806;

public static final int Base_AlertDialog_AppCompat_Light=10807;

public static final int Base_Animation_AppCompat_Dialog=10808;

public static final int Base_Animation_AppCompat_DropDownUp=10809;

public static final int Base_Animation_AppCompat_Tooltip=10810;

public static final int Base_CardView=10811;

public static final int Base_DialogWindowTitleBackground_AppCompat=10813;

public static final int Base_DialogWindowTitle_AppCompat=10812;

public static final int Base_TextAppearance_AppCompat=10814;

public static final int Base_TextAppearance_AppCompat_Body1=10815;

public static final int Base_TextAppearance_AppCompat_Body2=10816;

public static final int Base_TextAppearance_AppCompat_Button=10817;

public static final int Base_TextAppearance_AppCompat_Caption=10818;

public static final int Base_TextAppearance_AppCompat_Display1=10819;

public static final int Base_TextAppearance_AppCompat_Display2=10820;

public static final int Base_TextAppearance_AppCompat_Display3=10821;

public static final int Base_TextAppearance_AppCompat_Display4=10822;

public static final int Base_TextAppearance_AppCompat_Headline=10823;

public static final int Base_TextAppearance_AppCompat_Inverse=10824;

public static final int Base_TextAppearance_AppCompat_Large=10825;

public static final int Base_TextAppearance_AppCompat_Large_Inverse=10826;

public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=10827;

public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=10828;

public static final int Base_TextAppearance_AppCompat_Medium=10829;

public static final int Base_TextAppearance_AppCompat_Medium_Inverse=10830;

public static final int Base_TextAppearance_AppCompat_Menu=10831;

public static final int Base_TextAppearance_AppCompat_SearchResult=10832;

public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=10833;

public static final int Base_TextAppearance_AppCompat_SearchResult_Title=10834;

public static final int Base_TextAppearance_AppCompat_Small=10835;

public static final int Base_TextAppearance_AppCompat_Small_Inverse=10836;

public static final int Base_TextAppearance_AppCompat_Subhead=10837;

public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=10838;

public static final int Base_TextAppearance_AppCompat_Title=10839;

public static final int Base_TextAppearance_AppCompat_Title_Inverse=10840;

public static final int Base_TextAppearance_AppCompat_Tooltip=10841;

public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=10842;

public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=10843;

public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=10844;

public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=10845;

public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=10846;

public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=10847;

public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=10848;

public static final int Base_TextAppearance_AppCompat_Widget_Button=10849;

public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=10850;

public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=10851;

public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=10852;

public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=10853;

public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=10854;

public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=10855;

public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=10856;

public static final int Base_TextAppearance_AppCompat_Widget_Switch=10857;

public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=10858;

public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=10859;

public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=10860;

public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=10861;

/**
 * The Base_ThemeOverlay_ entries (10893 to 10901) are declared before Base_Theme_ but numbered
 * after it. Base_Theme_ runs from 10862 to 10892.
 */
public static final int Base_ThemeOverlay_AppCompat=10893;

public static final int Base_ThemeOverlay_AppCompat_ActionBar=10894;

public static final int Base_ThemeOverlay_AppCompat_Dark=10895;

public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=10896;

public static final int Base_ThemeOverlay_AppCompat_Dialog=10897;

public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=10898;

public static final int Base_ThemeOverlay_AppCompat_Light=10899;

public static final int Base_ThemeOverlay_MaterialComponents_Dialog=10900;

public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=10901;

/**
 * Base_Theme_AppCompat_DialogWhenLarge (10868) is declared before the three Dialog_ variants but
 * numbered after them. The same happens for Light_DialogWhenLarge (10875) and the
 * MaterialComponents DialogWhenLarge entries (10883 and 10892).
 */
public static final int Base_Theme_AppCompat=10862;

public static final int Base_Theme_AppCompat_CompactMenu=10863;

public static final int Base_Theme_AppCompat_Dialog=10864;

public static final int Base_Theme_AppCompat_DialogWhenLarge=10868;

public static final int Base_Theme_AppCompat_Dialog_Alert=10865;

public static final int Base_Theme_AppCompat_Dialog_FixedSize=10866;

public static final int Base_Theme_AppCompat_Dialog_MinWidth=10867;

public static final int Base_Theme_AppCompat_Light=10869;

public static final int Base_Theme_AppCompat_Light_DarkActionBar=10870;

public static final int Base_Theme_AppCompat_Light_Dialog=10871;

public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=10875;

public static final int Base_Theme_AppCompat_Light_Dialog_Alert=10872;

public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=10873;

public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=10874;

public static final int Base_Theme_MaterialComponents=10876;

public static final int Base_Theme_MaterialComponents_Bridge=10877;

public static final int Base_Theme_MaterialComponents_CompactMenu=10878;

public static final int Base_Theme_MaterialComponents_Dialog=10879;

public static final int Base_Theme_MaterialComponents_DialogWhenLarge=10883;

public static final int Base_Theme_MaterialComponents_Dialog_Alert=10880;

public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=10881;

public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=10882;

public static final int Base_Theme_MaterialComponents_Light=10884;

public static final int Base_Theme_MaterialComponents_Light_Bridge=10885;

public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=10886;

public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=10887;

public static final int Base_Theme_MaterialComponents_Light_Dialog=10888;

public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=10892;

public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=10889;

public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=10890;

public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=10891;

/**
 * In the Base_V14_ block the ThemeOverlay entries (10909, 10910) are numbered after the Theme
 * entries (10902 to 10908). Base_V21_ and Base_V7_ follow the same pattern with 10915 and 10929.
 */
public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=10909;

public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=10910;

public static final int Base_V14_Theme_MaterialComponents=10902;

public static final int Base_V14_Theme_MaterialComponents_Bridge=10903;

public static final int Base_V14_Theme_MaterialComponents_Dialog=10904;

public static final int Base_V14_Theme_MaterialComponents_Light=10905;

public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=10906;

public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=10907;

public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=10908;

public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=10915;

public static final int Base_V21_Theme_AppCompat=10911;

public static final int Base_V21_Theme_AppCompat_Dialog=10912;

public static final int Base_V21_Theme_AppCompat_Light=10913;

public static final int Base_V21_Theme_AppCompat_Light_Dialog=10914;

public static final int Base_V22_Theme_AppCompat=10916;

public static final int Base_V22_Theme_AppCompat_Light=10917;

public static final int Base_V23_Theme_AppCompat=10918;

public static final int Base_V23_Theme_AppCompat_Light=10919;

public static final int Base_V26_Theme_AppCompat=10920;

public static final int Base_V26_Theme_AppCompat_Light=10921;

public static final int Base_V26_Widget_AppCompat_Toolbar=10922;

public static final int Base_V28_Theme_AppCompat=10923;

public static final int Base_V28_Theme_AppCompat_Light=10924;

public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=10929;

public static final int Base_V7_Theme_AppCompat=10925;

public static final int Base_V7_Theme_AppCompat_Dialog=10926;

public static final int Base_V7_Theme_AppCompat_Light=10927;

public static final int Base_V7_Theme_AppCompat_Light_Dialog=10928;

public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=10930;

public static final int Base_V7_Widget_AppCompat_EditText=10931;

public static final int Base_V7_Widget_AppCompat_Toolbar=10932;

public static final int Base_Widget_AppCompat_ActionBar=10933;

public static final int Base_Widget_AppCompat_ActionBar_Solid=10934;

public static final int Base_Widget_AppCompat_ActionBar_TabBar=10935;

public static final int Base_Widget_AppCompat_ActionBar_TabText=10936;

public static final int Base_Widget_AppCompat_ActionBar_TabView=10937;

public static final int Base_Widget_AppCompat_ActionButton=10938;

public static final int Base_Widget_AppCompat_ActionButton_CloseMode=10939;

public static final int Base_Widget_AppCompat_ActionButton_Overflow=10940;

public static final int Base_Widget_AppCompat_ActionMode=10941;

public static final int Base_Widget_AppCompat_ActivityChooserView=10942;

public static final int Base_Widget_AppCompat_AutoCompleteTextView=10943;

public static final int Base_Widget_AppCompat_Button=10944;

/**
 * Base_Widget_AppCompat_ButtonBar (10950) comes after all the Button_ variants (10945 to 10949) in
 * numeric order, though it is declared before them.
 */
public static final int Base_Widget_AppCompat_ButtonBar=10950;

public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=10951;

public static final int Base_Widget_AppCompat_Button_Borderless=10945;

public static final int Base_Widget_AppCompat_Button_Borderless_Colored=10946;

public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=10947;

public static final int Base_Widget_AppCompat_Button_Colored=10948;

public static final int Base_Widget_AppCompat_Button_Small=10949;

public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=10952;

public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=10953;

public static final int Base_Widget_AppCompat_CompoundButton_Switch=10954;

public static final int Base_Widget_AppCompat_DrawerArrowToggle=10955;

public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=10956;

public static final int Base_Widget_AppCompat_DropDownItem_Spinner=10957;

public static final int Base_Widget_AppCompat_EditText=10958;

public static final int Base_Widget_AppCompat_ImageButton=10959;

public static final int Base_Widget_AppCompat_Light_ActionBar=10960;

public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=10961;

public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=10962;

public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=10963;

public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=10964;

public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=10965;

public static final int Base_Widget_AppCompat_Light_PopupMenu=10966;

public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=10967;

public static final int Base_Widget_AppCompat_ListMenuView=10968;

public static final int Base_Widget_AppCompat_ListPopupWindow=10969;

public static final int Base_Widget_AppCompat_ListView=10970;

public static final int Base_Widget_AppCompat_ListView_DropDown=10971;

public static final int Base_Widget_AppCompat_ListView_Menu=10972;

public static final int Base_Widget_AppCompat_PopupMenu=10973;

public static final int Base_Widget_AppCompat_PopupMenu_Overflow=10974;

public static final int Base_Widget_AppCompat_PopupWindow=10975;

public static final int Base_Widget_AppCompat_ProgressBar=10976;

public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=10977;

public static final int Base_Widget_AppCompat_RatingBar=10978;

public static final int Base_Widget_AppCompat_RatingBar_Indicator=10979;

public static final int Base_Widget_AppCompat_RatingBar_Small=10980;

public static final int Base_Widget_AppCompat_SearchView=10981;

public static final int Base_Widget_AppCompat_SearchView_ActionBar=10982;

public static final int Base_Widget_AppCompat_SeekBar=10983;

public static final int Base_Widget_AppCompat_SeekBar_Discrete=10984;

public static final int Base_Widget_AppCompat_Spinner=10985;

public static final int Base_Widget_AppCompat_Spinner_Underlined=10986;

public static final int Base_Widget_AppCompat_TextView_SpinnerItem=10987;

public static final int Base_Widget_AppCompat_Toolbar=10988;

public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=10989;

public static final int Base_Widget_Design_TabLayout=10990;

public static final int Base_Widget_MaterialComponents_Chip=10991;

public static final int Base_Widget_MaterialComponents_TextInputEditText=10992;

public static final int Base_Widget_MaterialComponents_TextInputLayout=10993;

public static final int CardView=10995;

public static final int CardView_Dark=10996;

public static final int CardView_Light=10997;

public static final int Crop=10998;

public static final int Crop_ActionButton=10999;

public static final int Crop_ActionButtonText=11000;

public static final int Crop_ActionButtonText_Cancel=11001;

public static final int Crop_ActionButtonText_Done=11002;

public static final int Crop_DoneCancelBar=11003;

public static final int CustomActionModeStyle=11004;

public static final int CustomToolbarTheme=11005;

public static final int DefaultCityPickerTheme=11006;

/**
 * DialogWindowStyle (11008) is declared above Dialog_NoTitle (11007) but has the higher value.
 * Dialog_Audio_StyleAnim continues the run at 11009.
 */
public static final int DialogWindowStyle=11008;

public static final int Dialog_Audio_StyleAnim=11009;

public static final int Dialog_NoTitle=11007;

public static final int ExoMediaButton=11010;

public static final int ExoMediaButton_FastForward=11011;

public static final int ExoMediaButton_Next=11012;

public static final int ExoMediaButton_Pause=11013;

public static final int ExoMediaButton_Play=11014;

public static final int ExoMediaButton_Previous=11015;

public static final int ExoMediaButton_Rewind=11016;

public static final int ExoMediaButton_Shuffle=11017;

public static final int EyecareAppTheme=11018;

public static final int GrantorNoActionBar=11019;

public static final int GrantorNoDisplay=11020;

public static final int ImagePickerTheme=11021;

public static final int ImagePickerThemeFullScreen=11022;

public static final int LFileCheckBoxTheme=11023;

public static final int LFileTheme=11024;

public static final int LFileToolbarTextStyle=11025;

public static final int LFileToolbarTheme=11026;

public static final int LFile_item_text_detail=11027;

public static final int LFile_item_text_name=11028;

public static final int MultipleImageSelectTheme=11029;

public static final int MyDialog=11030;

public static final int MyDialogStyle=11031;

public static final int MyToolbar=11032;

public static final int NormalTheme=11033;

public static final int NormalTheme2=11034;

/**
 * The PhoAppTheme_ names stand for PhoAppTheme.AppTheme and PhoAppTheme.Transparent. The part
 * after the first underscore names a child of PhoAppTheme.
 */
public static final int PhoAppTheme_AppTheme=11035;

public static final int PhoAppTheme_Transparent=11036;

public static final int PhoCheckBox=11037;

public static final int Platform_AppCompat=11038;

public static final int Platform_AppCompat_Light=11039;

public static final int Platform_MaterialComponents=11040;

public static final int Platform_MaterialComponents_Dialog=11041;

public static final int Platform_MaterialComponents_Light=11042;

public static final int Platform_MaterialComponents_Light_Dialog=11043;

/**
 * Platform_ThemeOverlay_AppCompat holds 11044, the highest value in this class. A new entry placed
 * after it in numeric order would take 11045, which is still below the styleable run starting at
 * 12728.
 */
public static final int Platform_ThemeOverlay_AppCompat=11044;
}
}
