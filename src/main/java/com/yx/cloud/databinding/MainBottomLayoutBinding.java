/*
 * Holds typed references to the views of the main_bottom_layout resource, whose root is a
 * LinearLayout, so callers can reach each child without calling findViewById themselves. Both
 * inflate overloads build the view tree and pass it to bind. A caller may also pass an already
 * inflated tree straight to bind. bind looks up every required id below the root in a fixed order
 * and calls the private constructor only when all of them are present; the constructor stores each
 * reference in a public final field. The first absent id ends the lookup and raises a
 * NullPointerException that names that id, so a binding object never exists with a null field.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind. No field can be reassigned after construction. A newly inflated tree therefore needs a
 * new binding, and each reference stays tied to the view it was found in.
 */
public final class MainBottomLayoutBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout without a check. Once the earlier lookups
     * succeed, a tree whose root is another type fails with a ClassCastException, not with the
     * missing-view NullPointerException. The public mainBottom field holds this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Five check boxes, found in bind from the cb_ ids. Each one is required, so removing any of
     * them from the layout makes bind throw rather than leave the field null.
     */
    @NonNull
    public final CheckBox cbCustomMade;

    @NonNull
    public final CheckBox cbMainFineRub;

    @NonNull
    public final CheckBox cbMainSupercharge;

    @NonNull
    public final CheckBox cbMainUnfold;

    @NonNull
    public final CheckBox cbSterilizationMode;

    /**
     * Three radio buttons with ids iv_main_BackwashFrequency10 to 30. Despite the iv prefix, their
     * declared type is RadioButton, and the layout must match that type.
     */
    @NonNull
    public final RadioButton ivMainBackwashFrequency10;

    @NonNull
    public final RadioButton ivMainBackwashFrequency20;

    @NonNull
    public final RadioButton ivMainBackwashFrequency30;

    /**
     * Four radio buttons with the iv_main_BaseStation_water01 to 04 ids, checked in bind in
     * ascending numeric order.
     */
    @NonNull
    public final RadioButton ivMainBaseStationWater01;

    @NonNull
    public final RadioButton ivMainBaseStationWater02;

    @NonNull
    public final RadioButton ivMainBaseStationWater03;

    @NonNull
    public final RadioButton ivMainBaseStationWater04;

    /**
     * Five radio buttons with the iv_main_pattern011 to 055 ids. They are separate from the
     * rlPatternBar containers declared further down: bind fetches each set by its own ids and does
     * not link them.
     */
    @NonNull
    public final RadioButton ivMainPattern011;

    @NonNull
    public final RadioButton ivMainPattern022;

    @NonNull
    public final RadioButton ivMainPattern033;

    @NonNull
    public final RadioButton ivMainPattern044;

    @NonNull
    public final RadioButton ivMainPattern055;

    /**
     * The only ImageView field, found by the iv_map_manager_not_read id.
     */
    @NonNull
    public final ImageView ivMapManagerNotRead;

    /**
     * Containers with ll_ ids, most of them typed LinearLayout. Lookup matches on id alone, so
     * each field type here must agree with the layout tag, or bind throws a ClassCastException on
     * assignment.
     */
    @NonNull
    public final LinearLayout llCleanType;

    @NonNull
    public final LinearLayout llMainBottomAutoBlanket;

    /**
     * Declared RelativeLayout although its id starts with ll_. Code using it must treat it as a
     * RelativeLayout, and changing only this type or only the layout tag breaks bind.
     */
    @NonNull
    public final RelativeLayout llMainBottomAutoBoost;

    @NonNull
    public final LinearLayout llMainBottomBackwashFrequency;

    @NonNull
    public final LinearLayout llMainBottomBaseStationWater;

    @NonNull
    public final LinearLayout llMainBottomCarpetSetting;

    @NonNull
    public final LinearLayout llMainBottomCleanMode;

    @NonNull
    public final LinearLayout llMainBottomSmartBlanket;

    @NonNull
    public final LinearLayout llMainBottomSuction;

    /**
     * Not looked up by id: bind sets it to the root cast to LinearLayout, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout mainBottom;

    @NonNull
    public final TextView mainBottomCustomizeEdit;

    @NonNull
    public final TextView mainBottomRoomEdit;

    /**
     * The binding only holds this RecyclerView. An adapter and a layout manager must be set on it
     * elsewhere before it can show any items.
     */
    @NonNull
    public final RecyclerView mainBottomRoomList;

    /**
     * Like every field except mainBottom, it is found by searching the whole tree below the root.
     * It may therefore sit at any depth, inside or outside the containers held by other fields.
     */
    @NonNull
    public final NestedScrollView mainButtomScrollView;

    /**
     * One of six fields typed Button. The others are the five rbMain fields from rbMainChooseRoom
     * to rbMainSweepAlongWall, whose rb prefix does not make them RadioButtons.
     */
    @NonNull
    public final Button mainCleanMotionButton;

    /**
     * One of four RadioGroup fields, with rgBaseStationWaterLayout, rgMainBottomCleanMode and
     * rgMainBottomFrequency. Which RadioButton fields sit inside which group is set by the layout,
     * not by this class.
     */
    @NonNull
    public final RadioGroup mainRadiogroupBackwashFrequency;

    /**
     * Typed LinearLayout, not RadioGroup, despite its id. RadioButtons placed directly in it do
     * not uncheck each other when one of them is checked.
     */
    @NonNull
    public final LinearLayout mainRadiogroupPattern;

    /**
     * The first of five RadioButton fields with rb_ ids. The other rb_ fields, from
     * rbMainChooseRoom to rbMainSweepAlongWall, are typed Button.
     */
    @NonNull
    public final RadioButton rbDragOnlyMode;

    @NonNull
    public final RadioButton rbMainBottomRoomx1;

    @NonNull
    public final RadioButton rbMainBottomRoomx2;

    @NonNull
    public final Button rbMainChooseRoom;

    @NonNull
    public final Button rbMainHouseClean;

    @NonNull
    public final Button rbMainQuickCleaning;

    @NonNull
    public final Button rbMainSpotClean;

    @NonNull
    public final Button rbMainSweepAlongWall;

    @NonNull
    public final RadioButton rbScanOnlyMode;

    @NonNull
    public final RadioButton rbSweepDragMode;

    /**
     * The field only exposes the group. Its checked id and listeners are set outside this class.
     */
    @NonNull
    public final RadioGroup rgBaseStationWaterLayout;

    @NonNull
    public final RadioGroup rgMainBottomCleanMode;

    @NonNull
    public final RadioGroup rgMainBottomFrequency;

    /**
     * Three RelativeLayout containers with the rl_mainBottom ids. bind fetches them in the order
     * CustomMode, SterilizationMode, WipingMode.
     */
    @NonNull
    public final RelativeLayout rlMainBottomCustomMode;

    @NonNull
    public final RelativeLayout rlMainBottomSterilizationMode;

    @NonNull
    public final RelativeLayout rlMainBottomWipingMode;

    /**
     * Five RelativeLayout fields, rl_patternBar011 to 055. Their numbering matches the
     * ivMainPattern radio buttons only by id, and bind checks them in ascending order.
     */
    @NonNull
    public final RelativeLayout rlPatternBar011;

    @NonNull
    public final RelativeLayout rlPatternBar022;

    @NonNull
    public final RelativeLayout rlPatternBar033;

    @NonNull
    public final RelativeLayout rlPatternBar044;

    @NonNull
    public final RelativeLayout rlPatternBar055;

    /**
     * Three RelativeLayout fields named Four, One and Three. bind fills them from their own ids,
     * with no tie to the five rlPatternBar fields above.
     */
    @NonNull
    public final RelativeLayout rlPatternFour;

    @NonNull
    public final RelativeLayout rlPatternOne;

    @NonNull
    public final RelativeLayout rlPatternThree;

    /**
     * The TextView fields from here to tvPreferences come last in bind's lookup order. An absent
     * id among them is therefore reported only after every earlier view has been found.
     */
    @NonNull
    public final TextView tvCheckMap;

    /**
     * Two pairs of TextView fields numbered 1 and 2, AutoBlanket and SmartBlanket. Each one is
     * required separately, so both members of a pair must be in the layout.
     */
    @NonNull
    public final TextView tvMainBottomAutoBlanket1;

    @NonNull
    public final TextView tvMainBottomAutoBlanket2;

    @NonNull
    public final TextView tvMainBottomSmartBlanket1;

    @NonNull
    public final TextView tvMainBottomSmartBlanket2;

    @NonNull
    public final TextView tvMainRechargeState;

    /**
     * The last view bind searches for. Finding it is what lets bind reach the constructor call.
     */
    @NonNull
    public final TextView tvPreferences;

    private MainBottomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbCustomMade, @NonNull CheckBox cbMainFineRub,
            @NonNull CheckBox cbMainSupercharge, @NonNull CheckBox cbMainUnfold,
            @NonNull CheckBox cbSterilizationMode, @NonNull RadioButton ivMainBackwashFrequency10,
            @NonNull RadioButton ivMainBackwashFrequency20,
            @NonNull RadioButton ivMainBackwashFrequency30,
            @NonNull RadioButton ivMainBaseStationWater01,
            @NonNull RadioButton ivMainBaseStationWater02,
            @NonNull RadioButton ivMainBaseStationWater03,
            @NonNull RadioButton ivMainBaseStationWater04,
            @NonNull RadioButton ivMainPattern011, @NonNull RadioButton ivMainPattern022,
            @NonNull RadioButton ivMainPattern033, @NonNull RadioButton ivMainPattern044,
            @NonNull RadioButton ivMainPattern055, @NonNull ImageView ivMapManagerNotRead,
            @NonNull LinearLayout llCleanType, @NonNull LinearLayout llMainBottomAutoBlanket,
            @NonNull RelativeLayout llMainBottomAutoBoost,
            @NonNull LinearLayout llMainBottomBackwashFrequency,
            @NonNull LinearLayout llMainBottomBaseStationWater,
            @NonNull LinearLayout llMainBottomCarpetSetting,
            @NonNull LinearLayout llMainBottomCleanMode,
            @NonNull LinearLayout llMainBottomSmartBlanket,
            @NonNull LinearLayout llMainBottomSuction, @NonNull LinearLayout mainBottom,
            @NonNull TextView mainBottomCustomizeEdit, @NonNull TextView mainBottomRoomEdit,
            @NonNull RecyclerView mainBottomRoomList,
            @NonNull NestedScrollView mainButtomScrollView, @NonNull Button mainCleanMotionButton,
            @NonNull RadioGroup mainRadiogroupBackwashFrequency,
            @NonNull LinearLayout mainRadiogroupPattern, @NonNull RadioButton rbDragOnlyMode,
            @NonNull RadioButton rbMainBottomRoomx1, @NonNull RadioButton rbMainBottomRoomx2,
            @NonNull Button rbMainChooseRoom, @NonNull Button rbMainHouseClean,
            @NonNull Button rbMainQuickCleaning, @NonNull Button rbMainSpotClean,
            @NonNull Button rbMainSweepAlongWall, @NonNull RadioButton rbScanOnlyMode,
            @NonNull RadioButton rbSweepDragMode,
            @NonNull RadioGroup rgBaseStationWaterLayout,
            @NonNull RadioGroup rgMainBottomCleanMode,
            @NonNull RadioGroup rgMainBottomFrequency,
            @NonNull RelativeLayout rlMainBottomCustomMode,
            @NonNull RelativeLayout rlMainBottomSterilizationMode,
            @NonNull RelativeLayout rlMainBottomWipingMode,
            @NonNull RelativeLayout rlPatternBar011, @NonNull RelativeLayout rlPatternBar022,
            @NonNull RelativeLayout rlPatternBar033, @NonNull RelativeLayout rlPatternBar044,
            @NonNull RelativeLayout rlPatternBar055, @NonNull RelativeLayout rlPatternFour,
            @NonNull RelativeLayout rlPatternOne, @NonNull RelativeLayout rlPatternThree,
            @NonNull TextView tvCheckMap, @NonNull TextView tvMainBottomAutoBlanket1,
            @NonNull TextView tvMainBottomAutoBlanket2,
            @NonNull TextView tvMainBottomSmartBlanket1,
            @NonNull TextView tvMainBottomSmartBlanket2,
            @NonNull TextView tvMainRechargeState, @NonNull TextView tvPreferences) {
        // Stores each reference as given, with no checks. The fields then point to the live views
        // in the inflated tree.
        this.rootView = rootView;
        this.cbCustomMade = cbCustomMade;
        this.cbMainFineRub = cbMainFineRub;
        this.cbMainSupercharge = cbMainSupercharge;
        this.cbMainUnfold = cbMainUnfold;
        this.cbSterilizationMode = cbSterilizationMode;
        this.ivMainBackwashFrequency10 = ivMainBackwashFrequency10;
        this.ivMainBackwashFrequency20 = ivMainBackwashFrequency20;
        this.ivMainBackwashFrequency30 = ivMainBackwashFrequency30;
        this.ivMainBaseStationWater01 = ivMainBaseStationWater01;
        this.ivMainBaseStationWater02 = ivMainBaseStationWater02;
        this.ivMainBaseStationWater03 = ivMainBaseStationWater03;
        this.ivMainBaseStationWater04 = ivMainBaseStationWater04;
        this.ivMainPattern011 = ivMainPattern011;
        this.ivMainPattern022 = ivMainPattern022;
        this.ivMainPattern033 = ivMainPattern033;
        this.ivMainPattern044 = ivMainPattern044;
        this.ivMainPattern055 = ivMainPattern055;
        this.ivMapManagerNotRead = ivMapManagerNotRead;
        this.llCleanType = llCleanType;
        this.llMainBottomAutoBlanket = llMainBottomAutoBlanket;
        this.llMainBottomAutoBoost = llMainBottomAutoBoost;
        this.llMainBottomBackwashFrequency = llMainBottomBackwashFrequency;
        this.llMainBottomBaseStationWater = llMainBottomBaseStationWater;
        this.llMainBottomCarpetSetting = llMainBottomCarpetSetting;
        this.llMainBottomCleanMode = llMainBottomCleanMode;
        this.llMainBottomSmartBlanket = llMainBottomSmartBlanket;
        this.llMainBottomSuction = llMainBottomSuction;
        this.mainBottom = mainBottom;
        this.mainBottomCustomizeEdit = mainBottomCustomizeEdit;
        this.mainBottomRoomEdit = mainBottomRoomEdit;
        this.mainBottomRoomList = mainBottomRoomList;
        this.mainButtomScrollView = mainButtomScrollView;
        this.mainCleanMotionButton = mainCleanMotionButton;
        this.mainRadiogroupBackwashFrequency = mainRadiogroupBackwashFrequency;
        this.mainRadiogroupPattern = mainRadiogroupPattern;
        this.rbDragOnlyMode = rbDragOnlyMode;
        this.rbMainBottomRoomx1 = rbMainBottomRoomx1;
        this.rbMainBottomRoomx2 = rbMainBottomRoomx2;
        this.rbMainChooseRoom = rbMainChooseRoom;
        this.rbMainHouseClean = rbMainHouseClean;
        this.rbMainQuickCleaning = rbMainQuickCleaning;
        this.rbMainSpotClean = rbMainSpotClean;
        this.rbMainSweepAlongWall = rbMainSweepAlongWall;
        this.rbScanOnlyMode = rbScanOnlyMode;
        this.rbSweepDragMode = rbSweepDragMode;
        this.rgBaseStationWaterLayout = rgBaseStationWaterLayout;
        this.rgMainBottomCleanMode = rgMainBottomCleanMode;
        this.rgMainBottomFrequency = rgMainBottomFrequency;
        this.rlMainBottomCustomMode = rlMainBottomCustomMode;
        this.rlMainBottomSterilizationMode = rlMainBottomSterilizationMode;
        this.rlMainBottomWipingMode = rlMainBottomWipingMode;
        this.rlPatternBar011 = rlPatternBar011;
        this.rlPatternBar022 = rlPatternBar022;
        this.rlPatternBar033 = rlPatternBar033;
        this.rlPatternBar044 = rlPatternBar044;
        this.rlPatternBar055 = rlPatternBar055;
        this.rlPatternFour = rlPatternFour;
        this.rlPatternOne = rlPatternOne;
        this.rlPatternThree = rlPatternThree;
        this.tvCheckMap = tvCheckMap;
        this.tvMainBottomAutoBlanket1 = tvMainBottomAutoBlanket1;
        this.tvMainBottomAutoBlanket2 = tvMainBottomAutoBlanket2;
        this.tvMainBottomSmartBlanket1 = tvMainBottomSmartBlanket1;
        this.tvMainBottomSmartBlanket2 = tvMainBottomSmartBlanket2;
        this.tvMainRechargeState = tvMainRechargeState;
        this.tvPreferences = tvPreferences;
    }

    /**
     * Meets ViewBinding.getRoot with the narrower LinearLayout return type, so callers that need
     * LinearLayout methods on the root can skip a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. LayoutInflater then ignores the layout_
     * attributes of the root element, because it has no parent to build layout params from. Use
     * the three-argument overload when those attributes matter.
     */
    @NonNull
    public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the code calls parent.addView
     * on it. With a non-null parent and attachToParent false, the parent only supplies the layout
     * params for the root.
     */
    @NonNull
    public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout's own root rather than the
        // parent. Attaching is done separately below, so bind receives the correct view in both
        // cases.
        View root = inflater.inflate(R.layout.main_bottom_layout, parent, false);
        if (attachToParent) {
            // The view is added before binding. If bind then throws for a missing id, the view
            // stays attached to parent.
            parent.addView(root);
        }
        // Any missing-view error from bind reaches the caller of inflate unchanged.
        return bind(root);
    }

    /**
     * Accepts any tree that holds these ids below a LinearLayout root, such as one inflated by
     * other code, as long as rootView is that root. Each lookup walks the root's descendants until
     * it finds the id.
     */
    @NonNull
    public static MainBottomLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id so the error can name it.
        int id;
        // One throw site after the block serves every lookup. id is reassigned just before each
        // search, so after a break it holds exactly the id that was not found. Only full success
        // reaches the return inside the block.
        missingId: {
            // Lookups run in a fixed sequence and stop at the first absence. For example, if both
            // cb_main_supercharge and tv_preferences are absent, id holds cb_main_supercharge when
            // the break happens, and tv_preferences is never searched for.
            id = R.id.cb_customMade;
            CheckBox cbCustomMade = ViewBindings.findChildViewById(rootView, id);
            if (cbCustomMade == null) {
                break missingId;
            }

            id = R.id.cb_main_fineRub;
            CheckBox cbMainFineRub = ViewBindings.findChildViewById(rootView, id);
            if (cbMainFineRub == null) {
                break missingId;
            }

            id = R.id.cb_main_supercharge;
            CheckBox cbMainSupercharge = ViewBindings.findChildViewById(rootView, id);
            if (cbMainSupercharge == null) {
                break missingId;
            }

            id = R.id.cb_mainUnfold;
            CheckBox cbMainUnfold = ViewBindings.findChildViewById(rootView, id);
            if (cbMainUnfold == null) {
                break missingId;
            }

            id = R.id.cb_sterilizationMode;
            CheckBox cbSterilizationMode = ViewBindings.findChildViewById(rootView, id);
            if (cbSterilizationMode == null) {
                break missingId;
            }

            // findChildViewById returns a generic type, so assigning its result to a RadioButton
            // local inserts a cast. A view of another class under this id throws
            // ClassCastException here instead of breaking to the error below.
            id = R.id.iv_main_BackwashFrequency10;
            RadioButton ivMainBackwashFrequency10 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBackwashFrequency10 == null) {
                break missingId;
            }

            id = R.id.iv_main_BackwashFrequency20;
            RadioButton ivMainBackwashFrequency20 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBackwashFrequency20 == null) {
                break missingId;
            }

            id = R.id.iv_main_BackwashFrequency30;
            RadioButton ivMainBackwashFrequency30 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBackwashFrequency30 == null) {
                break missingId;
            }

            id = R.id.iv_main_BaseStation_water01;
            RadioButton ivMainBaseStationWater01 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBaseStationWater01 == null) {
                break missingId;
            }

            id = R.id.iv_main_BaseStation_water02;
            RadioButton ivMainBaseStationWater02 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBaseStationWater02 == null) {
                break missingId;
            }

            id = R.id.iv_main_BaseStation_water03;
            RadioButton ivMainBaseStationWater03 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBaseStationWater03 == null) {
                break missingId;
            }

            id = R.id.iv_main_BaseStation_water04;
            RadioButton ivMainBaseStationWater04 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainBaseStationWater04 == null) {
                break missingId;
            }

            id = R.id.iv_main_pattern011;
            RadioButton ivMainPattern011 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainPattern011 == null) {
                break missingId;
            }

            id = R.id.iv_main_pattern022;
            RadioButton ivMainPattern022 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainPattern022 == null) {
                break missingId;
            }

            id = R.id.iv_main_pattern033;
            RadioButton ivMainPattern033 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainPattern033 == null) {
                break missingId;
            }

            id = R.id.iv_main_pattern044;
            RadioButton ivMainPattern044 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainPattern044 == null) {
                break missingId;
            }

            id = R.id.iv_main_pattern055;
            RadioButton ivMainPattern055 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainPattern055 == null) {
                break missingId;
            }

            id = R.id.iv_map_manager_not_read;
            ImageView ivMapManagerNotRead = ViewBindings.findChildViewById(rootView, id);
            if (ivMapManagerNotRead == null) {
                break missingId;
            }

            id = R.id.ll_cleanType;
            LinearLayout llCleanType = ViewBindings.findChildViewById(rootView, id);
            if (llCleanType == null) {
                break missingId;
            }

            id = R.id.ll_mainBottomAutoBlanket;
            LinearLayout llMainBottomAutoBlanket = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomAutoBlanket == null) {
                break missingId;
            }

            // The local is a RelativeLayout, matching the field. A layout-tag mismatch for this id
            // would surface as a ClassCastException at this lookup.
            id = R.id.ll_mainBottomAutoBoost;
            RelativeLayout llMainBottomAutoBoost = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomAutoBoost == null) {
                break missingId;
            }

            id = R.id.ll_mainBottomBackwashFrequency;
            LinearLayout llMainBottomBackwashFrequency = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomBackwashFrequency == null) {
                break missingId;
            }

            id = R.id.ll_mainBottomBaseStationWater;
            LinearLayout llMainBottomBaseStationWater = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomBaseStationWater == null) {
                break missingId;
            }

            id = R.id.ll_mainBottomCarpetSetting;
            LinearLayout llMainBottomCarpetSetting = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomCarpetSetting == null) {
                break missingId;
            }

            id = R.id.ll_mainBottom_CleanMode;
            LinearLayout llMainBottomCleanMode = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomCleanMode == null) {
                break missingId;
            }

            id = R.id.ll_mainBottomSmartBlanket;
            LinearLayout llMainBottomSmartBlanket = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomSmartBlanket == null) {
                break missingId;
            }

            id = R.id.ll_mainBottomSuction;
            LinearLayout llMainBottomSuction = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomSuction == null) {
                break missingId;
            }

            // The root is not searched for, because findChildViewById looks only among the root's
            // descendants, so it is cast directly. The cast comes after the earlier lookups, so an
            // absent earlier id is reported before a wrong root type is.
            LinearLayout mainBottom = (LinearLayout) rootView;

            id = R.id.main_bottom_customizeEdit;
            TextView mainBottomCustomizeEdit = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomCustomizeEdit == null) {
                break missingId;
            }

            id = R.id.main_bottom_roomEdit;
            TextView mainBottomRoomEdit = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomRoomEdit == null) {
                break missingId;
            }

            id = R.id.main_bottom_roomList;
            RecyclerView mainBottomRoomList = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomRoomList == null) {
                break missingId;
            }

            id = R.id.mainButtomScrollView;
            NestedScrollView mainButtomScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainButtomScrollView == null) {
                break missingId;
            }

            id = R.id.mainCleanMotionButton;
            Button mainCleanMotionButton = ViewBindings.findChildViewById(rootView, id);
            if (mainCleanMotionButton == null) {
                break missingId;
            }

            id = R.id.main_radiogroup_BackwashFrequency;
            RadioGroup mainRadiogroupBackwashFrequency = ViewBindings.findChildViewById(rootView, id);
            if (mainRadiogroupBackwashFrequency == null) {
                break missingId;
            }

            // The local is typed LinearLayout, like the field. Nothing here checks that the view
            // is a RadioGroup.
            id = R.id.main_radiogroup_pattern;
            LinearLayout mainRadiogroupPattern = ViewBindings.findChildViewById(rootView, id);
            if (mainRadiogroupPattern == null) {
                break missingId;
            }

            id = R.id.rb_dragOnlyMode;
            RadioButton rbDragOnlyMode = ViewBindings.findChildViewById(rootView, id);
            if (rbDragOnlyMode == null) {
                break missingId;
            }

            id = R.id.rb_mainBottomRoomx1;
            RadioButton rbMainBottomRoomx1 = ViewBindings.findChildViewById(rootView, id);
            if (rbMainBottomRoomx1 == null) {
                break missingId;
            }

            id = R.id.rb_mainBottomRoomx2;
            RadioButton rbMainBottomRoomx2 = ViewBindings.findChildViewById(rootView, id);
            if (rbMainBottomRoomx2 == null) {
                break missingId;
            }

            // Assigned to Button, so the layout may use Button or any subclass for this id and the
            // four rb_main ids after it.
            id = R.id.rb_mainChooseRoom;
            Button rbMainChooseRoom = ViewBindings.findChildViewById(rootView, id);
            if (rbMainChooseRoom == null) {
                break missingId;
            }

            id = R.id.rb_mainHouseClean;
            Button rbMainHouseClean = ViewBindings.findChildViewById(rootView, id);
            if (rbMainHouseClean == null) {
                break missingId;
            }

            id = R.id.rb_mainQuickCleaning;
            Button rbMainQuickCleaning = ViewBindings.findChildViewById(rootView, id);
            if (rbMainQuickCleaning == null) {
                break missingId;
            }

            id = R.id.rb_mainSpotClean;
            Button rbMainSpotClean = ViewBindings.findChildViewById(rootView, id);
            if (rbMainSpotClean == null) {
                break missingId;
            }

            id = R.id.rb_mainSweepAlongWall;
            Button rbMainSweepAlongWall = ViewBindings.findChildViewById(rootView, id);
            if (rbMainSweepAlongWall == null) {
                break missingId;
            }

            id = R.id.rb_scanOnlyMode;
            RadioButton rbScanOnlyMode = ViewBindings.findChildViewById(rootView, id);
            if (rbScanOnlyMode == null) {
                break missingId;
            }

            id = R.id.rb_SweepDragMode;
            RadioButton rbSweepDragMode = ViewBindings.findChildViewById(rootView, id);
            if (rbSweepDragMode == null) {
                break missingId;
            }

            id = R.id.rg_BaseStation_waterLayout;
            RadioGroup rgBaseStationWaterLayout = ViewBindings.findChildViewById(rootView, id);
            if (rgBaseStationWaterLayout == null) {
                break missingId;
            }

            id = R.id.rg_mainBottomCleanMode;
            RadioGroup rgMainBottomCleanMode = ViewBindings.findChildViewById(rootView, id);
            if (rgMainBottomCleanMode == null) {
                break missingId;
            }

            id = R.id.rg_mainBottomFrequency;
            RadioGroup rgMainBottomFrequency = ViewBindings.findChildViewById(rootView, id);
            if (rgMainBottomFrequency == null) {
                break missingId;
            }

            id = R.id.rl_mainBottomCustomMode;
            RelativeLayout rlMainBottomCustomMode = ViewBindings.findChildViewById(rootView, id);
            if (rlMainBottomCustomMode == null) {
                break missingId;
            }

            id = R.id.rl_mainBottomSterilizationMode;
            RelativeLayout rlMainBottomSterilizationMode = ViewBindings.findChildViewById(rootView, id);
            if (rlMainBottomSterilizationMode == null) {
                break missingId;
            }

            id = R.id.rl_mainBottomWipingMode;
            RelativeLayout rlMainBottomWipingMode = ViewBindings.findChildViewById(rootView, id);
            if (rlMainBottomWipingMode == null) {
                break missingId;
            }

            id = R.id.rl_patternBar011;
            RelativeLayout rlPatternBar011 = ViewBindings.findChildViewById(rootView, id);
            if (rlPatternBar011 == null) {
                break missingId;
            }

            id = R.id.rl_patternBar022;
            RelativeLayout rlPatternBar022 = ViewBindings.findChildViewById(rootView, id);
            if (rlPatternBar022 == null) {
                break missingId;
            }

            id = R.id.rl_patternBar033;
            RelativeLayout rlPatternBar033 = ViewBindings.findChildViewById(rootView, id);
            if (rlPatternBar033 == null) {
                break missingId;
            }

            id = R.id.rl_patternBar044;
            RelativeLayout rlPatternBar044 = ViewBindings.findChildViewById(rootView, id);
            if (rlPatternBar044 == null) {
                break missingId;
            }

            id = R.id.rl_patternBar055;
            RelativeLayout rlPatternBar055 = ViewBindings.findChildViewById(rootView, id);
            if (rlPatternBar055 == null) {
                break missingId;
            }

            // Looked up in the order Four, One, Three. That order decides which id the error names
            // if more than one of them is absent.
            id = R.id.rl_patternFour;
            RelativeLayout rlPatternFour = ViewBindings.findChildViewById(rootView, id);
            if (rlPatternFour == null) {
                break missingId;
            }

            id = R.id.rl_patternOne;
            RelativeLayout rlPatternOne = ViewBindings.findChildViewById(rootView, id);
            if (rlPatternOne == null) {
                break missingId;
            }

            id = R.id.rl_patternThree;
            RelativeLayout rlPatternThree = ViewBindings.findChildViewById(rootView, id);
            if (rlPatternThree == null) {
                break missingId;
            }

            id = R.id.tv_checkMap;
            TextView tvCheckMap = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckMap == null) {
                break missingId;
            }

            id = R.id.tv_mainBottomAutoBlanket1;
            TextView tvMainBottomAutoBlanket1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainBottomAutoBlanket1 == null) {
                break missingId;
            }

            id = R.id.tv_mainBottomAutoBlanket2;
            TextView tvMainBottomAutoBlanket2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainBottomAutoBlanket2 == null) {
                break missingId;
            }

            id = R.id.tv_mainBottomSmartBlanket1;
            TextView tvMainBottomSmartBlanket1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainBottomSmartBlanket1 == null) {
                break missingId;
            }

            id = R.id.tv_mainBottomSmartBlanket2;
            TextView tvMainBottomSmartBlanket2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMainBottomSmartBlanket2 == null) {
                break missingId;
            }

            id = R.id.tv_mainRechargeState;
            TextView tvMainRechargeState = ViewBindings.findChildViewById(rootView, id);
            if (tvMainRechargeState == null) {
                break missingId;
            }

            // The last lookup. Once it succeeds, the block runs on to the return and never to the
            // throw.
            id = R.id.tv_preferences;
            TextView tvPreferences = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferences == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The argument list must follow the
            // constructor's parameter order, and the root is cast to LinearLayout again here, the
            // same way as for mainBottom.
            return new MainBottomLayoutBinding((LinearLayout) rootView, cbCustomMade, cbMainFineRub,
                    cbMainSupercharge, cbMainUnfold, cbSterilizationMode, ivMainBackwashFrequency10,
                    ivMainBackwashFrequency20, ivMainBackwashFrequency30, ivMainBaseStationWater01,
                    ivMainBaseStationWater02, ivMainBaseStationWater03, ivMainBaseStationWater04,
                    ivMainPattern011, ivMainPattern022, ivMainPattern033, ivMainPattern044,
                    ivMainPattern055, ivMapManagerNotRead, llCleanType, llMainBottomAutoBlanket,
                    llMainBottomAutoBoost, llMainBottomBackwashFrequency,
                    llMainBottomBaseStationWater, llMainBottomCarpetSetting, llMainBottomCleanMode,
                    llMainBottomSmartBlanket, llMainBottomSuction, mainBottom,
                    mainBottomCustomizeEdit, mainBottomRoomEdit, mainBottomRoomList,
                    mainButtomScrollView, mainCleanMotionButton, mainRadiogroupBackwashFrequency,
                    mainRadiogroupPattern, rbDragOnlyMode, rbMainBottomRoomx1, rbMainBottomRoomx2,
                    rbMainChooseRoom, rbMainHouseClean, rbMainQuickCleaning, rbMainSpotClean,
                    rbMainSweepAlongWall, rbScanOnlyMode, rbSweepDragMode, rgBaseStationWaterLayout,
                    rgMainBottomCleanMode, rgMainBottomFrequency, rlMainBottomCustomMode,
                    rlMainBottomSterilizationMode, rlMainBottomWipingMode, rlPatternBar011,
                    rlPatternBar022, rlPatternBar033, rlPatternBar044, rlPatternBar055,
                    rlPatternFour, rlPatternOne, rlPatternThree, tvCheckMap,
                    tvMainBottomAutoBlanket1, tvMainBottomAutoBlanket2, tvMainBottomSmartBlanket1,
                    tvMainBottomSmartBlanket2, tvMainRechargeState, tvPreferences);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name in the form package:type/entry. If tv_preferences were absent, for
        // example, the name would end in id/tv_preferences rather than being a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null. Callers of bind and of both inflate overloads
        // therefore never receive a binding in which a required view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
