package com.selnedex;

/**
 * Holds only int constants in a nested class and has no methods. All state is static and set where
 * it is declared, so nothing needs to create an instance.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal initializer, which makes it a
     * compile-time constant. Java copies such values into each class that uses them. If a number
     * here changes, every user must be recompiled, or it keeps the old value. Being constants,
     * these fields can also serve as switch case labels and annotation arguments. A non-constant
     * initializer would break both uses.
     */
    public static final class style {
        /**
         * This is the lowest number in the class. From 11045 through 11342 every value is used
         * exactly once, which gives 298 fields for 298 numbers with no gaps and no repeats. A new
         * entry needs a number outside that range, or it will collide with one already used.
         */
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 11045;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 11046;
        public static final int Platform_V21_AppCompat = 11047;
        public static final int Platform_V21_AppCompat_Light = 11048;
        public static final int Platform_V25_AppCompat = 11049;
        public static final int Platform_V25_AppCompat_Light = 11050;
        public static final int Platform_Widget_AppCompat_Spinner = 11051;
        public static final int Popup_progress_dialog_Animation = 11052;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 11053;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 11054;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 11055;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 11056;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 11057;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 11058;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 11059;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 11060;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 11061;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 11062;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 11063;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 11064;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 11065;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 11066;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 11067;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 11068;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 11069;
        public static final int SelfDialogStyle = 11070;
        public static final int SimpleDialogLight = 11071;
        public static final int StyleForGoodsSort = 11072;
        public static final int SuperCheckboxTheme = 11073;
        public static final int TRM_ANIM_STYLE = 11074;
        public static final int TextAppearance_AppCompat = 11075;
        public static final int TextAppearance_AppCompat_Body1 = 11076;
        public static final int TextAppearance_AppCompat_Body2 = 11077;
        public static final int TextAppearance_AppCompat_Button = 11078;
        public static final int TextAppearance_AppCompat_Caption = 11079;
        public static final int TextAppearance_AppCompat_Display1 = 11080;
        public static final int TextAppearance_AppCompat_Display2 = 11081;
        public static final int TextAppearance_AppCompat_Display3 = 11082;
        public static final int TextAppearance_AppCompat_Display4 = 11083;
        public static final int TextAppearance_AppCompat_Headline = 11084;
        public static final int TextAppearance_AppCompat_Inverse = 11085;
        public static final int TextAppearance_AppCompat_Large = 11086;
        public static final int TextAppearance_AppCompat_Large_Inverse = 11087;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 11088;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 11089;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 11090;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 11091;
        public static final int TextAppearance_AppCompat_Medium = 11092;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 11093;
        public static final int TextAppearance_AppCompat_Menu = 11094;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 11095;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 11096;
        public static final int TextAppearance_AppCompat_Small = 11097;
        public static final int TextAppearance_AppCompat_Small_Inverse = 11098;
        public static final int TextAppearance_AppCompat_Subhead = 11099;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 11100;
        public static final int TextAppearance_AppCompat_Title = 11101;
        public static final int TextAppearance_AppCompat_Title_Inverse = 11102;
        public static final int TextAppearance_AppCompat_Tooltip = 11103;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 11104;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 11105;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 11106;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 11107;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 11108;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 11109;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 11110;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 11111;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 11112;
        public static final int TextAppearance_AppCompat_Widget_Button = 11113;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11114;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 11115;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 11116;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 11117;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 11118;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 11119;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 11120;
        public static final int TextAppearance_AppCompat_Widget_Switch = 11121;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 11122;
        public static final int TextAppearance_Compat_Notification = 11123;
        public static final int TextAppearance_Compat_Notification_Info = 11124;
        public static final int TextAppearance_Compat_Notification_Info_Media = 11125;
        public static final int TextAppearance_Compat_Notification_Line2 = 11126;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 11127;
        public static final int TextAppearance_Compat_Notification_Media = 11128;
        public static final int TextAppearance_Compat_Notification_Time = 11129;
        public static final int TextAppearance_Compat_Notification_Time_Media = 11130;
        public static final int TextAppearance_Compat_Notification_Title = 11131;
        public static final int TextAppearance_Compat_Notification_Title_Media = 11132;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 11133;
        public static final int TextAppearance_Design_Counter = 11134;
        public static final int TextAppearance_Design_Counter_Overflow = 11135;
        public static final int TextAppearance_Design_Error = 11136;
        public static final int TextAppearance_Design_HelperText = 11137;
        public static final int TextAppearance_Design_Hint = 11138;
        public static final int TextAppearance_Design_Snackbar_Message = 11139;
        public static final int TextAppearance_Design_Tab = 11140;
        public static final int TextAppearance_MaterialComponents_Body1 = 11141;
        public static final int TextAppearance_MaterialComponents_Body2 = 11142;
        public static final int TextAppearance_MaterialComponents_Button = 11143;
        public static final int TextAppearance_MaterialComponents_Caption = 11144;
        public static final int TextAppearance_MaterialComponents_Chip = 11145;
        public static final int TextAppearance_MaterialComponents_Headline1 = 11146;
        public static final int TextAppearance_MaterialComponents_Headline2 = 11147;
        public static final int TextAppearance_MaterialComponents_Headline3 = 11148;
        public static final int TextAppearance_MaterialComponents_Headline4 = 11149;
        public static final int TextAppearance_MaterialComponents_Headline5 = 11150;
        public static final int TextAppearance_MaterialComponents_Headline6 = 11151;
        public static final int TextAppearance_MaterialComponents_Overline = 11152;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 11153;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 11154;
        public static final int TextAppearance_MaterialComponents_Tab = 11155;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 11156;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 11157;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 11158;
        /**
         * Fields are declared in plain character order, where an uppercase letter sorts before the
         * underscore. That is why ThemeOverlay comes ahead of Theme_. The numbers follow a
         * different order, so this block holds 11207 to 11225 even though it sits above the Theme_
         * block that starts at 11159. Do not work out a value from the line above or below it.
         */
        public static final int ThemeOverlay_AppCompat = 11207;
        public static final int ThemeOverlay_AppCompat_ActionBar = 11208;
        public static final int ThemeOverlay_AppCompat_Dark = 11209;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 11210;
        public static final int ThemeOverlay_AppCompat_Dialog = 11211;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 11212;
        public static final int ThemeOverlay_AppCompat_Light = 11213;
        public static final int ThemeOverlay_MaterialComponents = 11214;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 11215;
        public static final int ThemeOverlay_MaterialComponents_Dark = 11216;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 11217;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 11218;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 11219;
        public static final int ThemeOverlay_MaterialComponents_Light = 11220;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 11221;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 11222;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 11223;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 11224;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 11225;
        /**
         * The Theme_ names pick up the numbering right after the last TextAppearance value, 11158,
         * and run up to 11206. The ThemeOverlay block above was skipped in the numbering.
         */
        public static final int Theme_AppCompat = 11159;
        public static final int Theme_AppCompat_CompactMenu = 11160;
        public static final int Theme_AppCompat_DayNight = 11161;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 11162;
        public static final int Theme_AppCompat_DayNight_Dialog = 11163;
        /**
         * In the declarations, DialogWhenLarge sorts before Dialog_Alert. In the numbering,
         * Dialog_Alert 11164 and Dialog_MinWidth 11165 come before DialogWhenLarge 11166. So the
         * numbers treat the underscore as sorting before any letter. The same swap shows up in
         * every Dialog and DialogWhenLarge group below.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 11166;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 11164;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 11165;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 11167;
        public static final int Theme_AppCompat_Dialog = 11168;
        public static final int Theme_AppCompat_DialogWhenLarge = 11171;
        public static final int Theme_AppCompat_Dialog_Alert = 11169;
        public static final int Theme_AppCompat_Dialog_MinWidth = 11170;
        public static final int Theme_AppCompat_Light = 11172;
        public static final int Theme_AppCompat_Light_DarkActionBar = 11173;
        public static final int Theme_AppCompat_Light_Dialog = 11174;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 11177;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 11175;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 11176;
        public static final int Theme_AppCompat_Light_NoActionBar = 11178;
        public static final int Theme_AppCompat_NoActionBar = 11179;
        /**
         * This one is numbered 11226, just after the last ThemeOverlay value, 11225, even though
         * it is declared among the Theme_ fields. It falls outside the 11159 to 11206 run that its
         * neighbours share.
         */
        public static final int Theme_Audio_Dialog = 11226;
        public static final int Theme_Design = 11180;
        public static final int Theme_Design_BottomSheetDialog = 11181;
        public static final int Theme_Design_Light = 11182;
        public static final int Theme_Design_Light_BottomSheetDialog = 11183;
        public static final int Theme_Design_Light_NoActionBar = 11184;
        public static final int Theme_Design_NoActionBar = 11185;
        public static final int Theme_MaterialComponents = 11186;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 11187;
        public static final int Theme_MaterialComponents_Bridge = 11188;
        public static final int Theme_MaterialComponents_CompactMenu = 11189;
        public static final int Theme_MaterialComponents_Dialog = 11190;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 11193;
        public static final int Theme_MaterialComponents_Dialog_Alert = 11191;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 11192;
        public static final int Theme_MaterialComponents_Light = 11194;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 11195;
        public static final int Theme_MaterialComponents_Light_Bridge = 11196;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 11197;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11198;
        public static final int Theme_MaterialComponents_Light_Dialog = 11199;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 11202;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 11200;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 11201;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 11203;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 11204;
        public static final int Theme_MaterialComponents_NoActionBar = 11205;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 11206;
        /**
         * The lowercase d sorts after every uppercase letter, so this field is declared after all
         * the other Theme_ names. It takes 11227, the next number after Theme_Audio_Dialog.
         */
        public static final int Theme_dialog = 11227;
        /**
         * With 11228, this closes the numbers that the ThemeOverlay and Theme_ rearrangement
         * pushed past 11206. Widget values continue unbroken from 11229.
         */
        public static final int TipsDialog = 11228;
        public static final int Widget_AppCompat_ActionBar = 11229;
        public static final int Widget_AppCompat_ActionBar_Solid = 11230;
        public static final int Widget_AppCompat_ActionBar_TabBar = 11231;
        public static final int Widget_AppCompat_ActionBar_TabText = 11232;
        public static final int Widget_AppCompat_ActionBar_TabView = 11233;
        public static final int Widget_AppCompat_ActionButton = 11234;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 11235;
        public static final int Widget_AppCompat_ActionButton_Overflow = 11236;
        public static final int Widget_AppCompat_ActionMode = 11237;
        public static final int Widget_AppCompat_ActivityChooserView = 11238;
        public static final int Widget_AppCompat_AutoCompleteTextView = 11239;
        public static final int Widget_AppCompat_Button = 11240;
        /**
         * The ButterKnife-free declaration order puts ButtonBar before the Button_ variants, but
         * its numbers, 11246 and 11247, come after theirs, 11241 to 11245. This is the same
         * underscore rule seen in the Dialog groups.
         */
        public static final int Widget_AppCompat_ButtonBar = 11246;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 11247;
        public static final int Widget_AppCompat_Button_Borderless = 11241;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 11242;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 11243;
        public static final int Widget_AppCompat_Button_Colored = 11244;
        public static final int Widget_AppCompat_Button_Small = 11245;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 11248;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 11249;
        public static final int Widget_AppCompat_CompoundButton_Switch = 11250;
        public static final int Widget_AppCompat_DrawerArrowToggle = 11251;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 11252;
        public static final int Widget_AppCompat_EditText = 11253;
        public static final int Widget_AppCompat_ImageButton = 11254;
        public static final int Widget_AppCompat_Light_ActionBar = 11255;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 11256;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 11257;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 11258;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 11259;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 11260;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 11261;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 11262;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 11263;
        public static final int Widget_AppCompat_Light_ActionButton = 11264;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 11265;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 11266;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 11267;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 11268;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 11269;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 11270;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 11271;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 11272;
        public static final int Widget_AppCompat_Light_PopupMenu = 11273;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 11274;
        public static final int Widget_AppCompat_Light_SearchView = 11275;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 11276;
        public static final int Widget_AppCompat_ListMenuView = 11277;
        public static final int Widget_AppCompat_ListPopupWindow = 11278;
        public static final int Widget_AppCompat_ListView = 11279;
        public static final int Widget_AppCompat_ListView_DropDown = 11280;
        public static final int Widget_AppCompat_ListView_Menu = 11281;
        public static final int Widget_AppCompat_PopupMenu = 11282;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 11283;
        public static final int Widget_AppCompat_PopupWindow = 11284;
        public static final int Widget_AppCompat_ProgressBar = 11285;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 11286;
        public static final int Widget_AppCompat_RatingBar = 11287;
        public static final int Widget_AppCompat_RatingBar_Indicator = 11288;
        public static final int Widget_AppCompat_RatingBar_Small = 11289;
        public static final int Widget_AppCompat_SearchView = 11290;
        public static final int Widget_AppCompat_SearchView_ActionBar = 11291;
        public static final int Widget_AppCompat_SeekBar = 11292;
        public static final int Widget_AppCompat_SeekBar_Discrete = 11293;
        public static final int Widget_AppCompat_Spinner = 11294;
        public static final int Widget_AppCompat_Spinner_DropDown = 11295;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 11296;
        public static final int Widget_AppCompat_Spinner_Underlined = 11297;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 11298;
        public static final int Widget_AppCompat_Toolbar = 11299;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 11300;
        public static final int Widget_Compat_NotificationActionContainer = 11301;
        public static final int Widget_Compat_NotificationActionText = 11302;
        public static final int Widget_Design_AppBarLayout = 11303;
        public static final int Widget_Design_BottomNavigationView = 11304;
        public static final int Widget_Design_BottomSheet_Modal = 11305;
        public static final int Widget_Design_CollapsingToolbar = 11306;
        public static final int Widget_Design_FloatingActionButton = 11307;
        public static final int Widget_Design_NavigationView = 11308;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 11309;
        public static final int Widget_Design_Snackbar = 11310;
        public static final int Widget_Design_TabLayout = 11311;
        public static final int Widget_Design_TextInputLayout = 11312;
        public static final int Widget_MaterialComponents_BottomAppBar = 11313;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 11314;
        public static final int Widget_MaterialComponents_BottomNavigationView = 11315;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 11316;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 11317;
        public static final int Widget_MaterialComponents_Button = 11318;
        public static final int Widget_MaterialComponents_Button_Icon = 11319;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 11320;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 11321;
        public static final int Widget_MaterialComponents_Button_TextButton = 11322;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 11323;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 11324;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 11325;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 11326;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 11327;
        public static final int Widget_MaterialComponents_CardView = 11328;
        /**
         * ChipGroup is declared before the Chip_ variants but numbered after them. The Chip_
         * entries hold 11329 to 11332, and this one holds 11333. FloatingActionButton then
         * continues from 11334.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 11333;
        public static final int Widget_MaterialComponents_Chip_Action = 11329;
        public static final int Widget_MaterialComponents_Chip_Choice = 11330;
        public static final int Widget_MaterialComponents_Chip_Entry = 11331;
        public static final int Widget_MaterialComponents_Chip_Filter = 11332;
        public static final int Widget_MaterialComponents_FloatingActionButton = 11334;
        public static final int Widget_MaterialComponents_NavigationView = 11335;
        public static final int Widget_MaterialComponents_Snackbar = 11336;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 11337;
        public static final int Widget_MaterialComponents_TabLayout = 11338;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 11339;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 11340;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 11341;
        /**
         * This is the highest number in the class, 11342. A field added after it and numbered
         * 11343 or above will not collide with any value here.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 11342;
    }
}
