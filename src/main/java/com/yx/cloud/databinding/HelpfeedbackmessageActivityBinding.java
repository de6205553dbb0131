/*
 * Wraps the view tree of the helpfeedbackmessage_activity layout in an object whose public final
 * fields hold 38 of its views, each found once by id so callers need no lookups of their own. Both
 * inflate overloads build the tree and hand its root to bind. bind checks the ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find; otherwise it passes every
 * view to the private constructor. Nothing changes the fields after that, so a binding keeps
 * pointing at the views that existed when bind ran. bind can also be called directly on a tree
 * inflated elsewhere, provided its root is a RelativeLayout and every id is present.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * Instances come only from bind, through the private constructor, so every field below has already
 * passed a null check by the time a caller sees it.
 */
public final class HelpfeedbackmessageActivityBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to RelativeLayout, so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFeedbackIssue;

  /**
   * First of eight ImageViews, ivApp1 to ivApp8, each bound to its own id; bind requires all
   * eight, so dropping any one from the layout makes binding fail rather than leaving a null here.
   */
  @NonNull
  public final ImageView ivApp1;

  @NonNull
  public final ImageView ivApp2;

  @NonNull
  public final ImageView ivApp3;

  @NonNull
  public final ImageView ivApp4;

  @NonNull
  public final ImageView ivApp5;

  @NonNull
  public final ImageView ivApp6;

  @NonNull
  public final ImageView ivApp7;

  @NonNull
  public final ImageView ivApp8;

  /**
   * The same rule holds for ivEquipment1 to ivEquipment8: each has its own id, and each must be
   * present for bind to succeed.
   */
  @NonNull
  public final ImageView ivEquipment1;

  @NonNull
  public final ImageView ivEquipment2;

  @NonNull
  public final ImageView ivEquipment3;

  @NonNull
  public final ImageView ivEquipment4;

  @NonNull
  public final ImageView ivEquipment5;

  @NonNull
  public final ImageView ivEquipment6;

  @NonNull
  public final ImageView ivEquipment7;

  @NonNull
  public final ImageView ivEquipment8;

  @NonNull
  public final ImageView ivFeedbackReturn;

  /**
   * llApphelp and llEquipmenthelp are typed LinearLayout, and the assignment in bind casts to that
   * type, so a view of another type under the same id fails as a ClassCastException rather than as
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout llApphelp;

  @NonNull
  public final LinearLayout llEquipmenthelp;

  /**
   * rlApp1 to rlApp8 and rlEquipment1 to rlEquipment8 are sixteen RelativeLayouts bound by one id
   * each; bind checks them after the two LinearLayouts and before the title views.
   */
  @NonNull
  public final RelativeLayout rlApp1;

  @NonNull
  public final RelativeLayout rlApp2;

  @NonNull
  public final RelativeLayout rlApp3;

  @NonNull
  public final RelativeLayout rlApp4;

  @NonNull
  public final RelativeLayout rlApp5;

  @NonNull
  public final RelativeLayout rlApp6;

  @NonNull
  public final RelativeLayout rlApp7;

  @NonNull
  public final RelativeLayout rlApp8;

  @NonNull
  public final RelativeLayout rlEquipment1;

  @NonNull
  public final RelativeLayout rlEquipment2;

  @NonNull
  public final RelativeLayout rlEquipment3;

  @NonNull
  public final RelativeLayout rlEquipment4;

  @NonNull
  public final RelativeLayout rlEquipment5;

  @NonNull
  public final RelativeLayout rlEquipment6;

  @NonNull
  public final RelativeLayout rlEquipment7;

  @NonNull
  public final RelativeLayout rlEquipment8;

  @NonNull
  public final RelativeLayout rlHelpfeedbacktitle;

  @NonNull
  public final TextView tvHelpTitle;

  /**
   * Stores each argument as it is, with no checks of its own, since bind is its only caller and
   * has already rejected nulls. The argument order must match bind's final call exactly, because
   * many parameters share a type and a swap would compile without complaint.
   */
  private HelpfeedbackmessageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFeedbackIssue, @NonNull ImageView ivApp1, @NonNull ImageView ivApp2,
      @NonNull ImageView ivApp3, @NonNull ImageView ivApp4, @NonNull ImageView ivApp5,
      @NonNull ImageView ivApp6, @NonNull ImageView ivApp7, @NonNull ImageView ivApp8,
      @NonNull ImageView ivEquipment1, @NonNull ImageView ivEquipment2,
      @NonNull ImageView ivEquipment3, @NonNull ImageView ivEquipment4,
      @NonNull ImageView ivEquipment5, @NonNull ImageView ivEquipment6,
      @NonNull ImageView ivEquipment7, @NonNull ImageView ivEquipment8,
      @NonNull ImageView ivFeedbackReturn, @NonNull LinearLayout llApphelp,
      @NonNull LinearLayout llEquipmenthelp, @NonNull RelativeLayout rlApp1,
      @NonNull RelativeLayout rlApp2, @NonNull RelativeLayout rlApp3, @NonNull RelativeLayout rlApp4,
      @NonNull RelativeLayout rlApp5, @NonNull RelativeLayout rlApp6, @NonNull RelativeLayout rlApp7,
      @NonNull RelativeLayout rlApp8, @NonNull RelativeLayout rlEquipment1,
      @NonNull RelativeLayout rlEquipment2, @NonNull RelativeLayout rlEquipment3,
      @NonNull RelativeLayout rlEquipment4, @NonNull RelativeLayout rlEquipment5,
      @NonNull RelativeLayout rlEquipment6, @NonNull RelativeLayout rlEquipment7,
      @NonNull RelativeLayout rlEquipment8, @NonNull RelativeLayout rlHelpfeedbacktitle,
      @NonNull TextView tvHelpTitle) {
    this.rootView = rootView;
    this.btnFeedbackIssue = btnFeedbackIssue;
    this.ivApp1 = ivApp1;
    this.ivApp2 = ivApp2;
    this.ivApp3 = ivApp3;
    this.ivApp4 = ivApp4;
    this.ivApp5 = ivApp5;
    this.ivApp6 = ivApp6;
    this.ivApp7 = ivApp7;
    this.ivApp8 = ivApp8;
    this.ivEquipment1 = ivEquipment1;
    this.ivEquipment2 = ivEquipment2;
    this.ivEquipment3 = ivEquipment3;
    this.ivEquipment4 = ivEquipment4;
    this.ivEquipment5 = ivEquipment5;
    this.ivEquipment6 = ivEquipment6;
    this.ivEquipment7 = ivEquipment7;
    this.ivEquipment8 = ivEquipment8;
    this.ivFeedbackReturn = ivFeedbackReturn;
    this.llApphelp = llApphelp;
    this.llEquipmenthelp = llEquipmenthelp;
    this.rlApp1 = rlApp1;
    this.rlApp2 = rlApp2;
    this.rlApp3 = rlApp3;
    this.rlApp4 = rlApp4;
    this.rlApp5 = rlApp5;
    this.rlApp6 = rlApp6;
    this.rlApp7 = rlApp7;
    this.rlApp8 = rlApp8;
    this.rlEquipment1 = rlEquipment1;
    this.rlEquipment2 = rlEquipment2;
    this.rlEquipment3 = rlEquipment3;
    this.rlEquipment4 = rlEquipment4;
    this.rlEquipment5 = rlEquipment5;
    this.rlEquipment6 = rlEquipment6;
    this.rlEquipment7 = rlEquipment7;
    this.rlEquipment8 = rlEquipment8;
    this.rlHelpfeedbacktitle = rlHelpfeedbacktitle;
    this.tvHelpTitle = tvHelpTitle;
  }

  /**
   * Returns the view bind was given, typed as RelativeLayout; every other field points to a view
   * found inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * has no container from which to build layout params, so the layout attributes on the root
   * element are dropped.
   */
  @NonNull
  public static HelpfeedbackmessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpfeedbackmessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build matching layout params for the root, but always
    // with attach set to false. Attaching is left to the explicit addView below, so root is the
    // layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.helpfeedbackmessage_activity, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException at addView, after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id still throws even though root is already
    // inside parent by then.
    return bind(root);
  }

  /**
   * Looks up all 38 ids in field order and either returns a fully filled binding or throws, never
   * a partial one. For example, if iv_app3 and rl_app1 are both absent, btn_feedbackIssue, iv_app1
   * and iv_app2 are found and iv_app3 comes back null. The error then names only iv_app3, because
   * rl_app1 is never reached.
   */
  @NonNull
  public static HelpfeedbackmessageActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block is left normally only by the return at its end; every break jumps past it
    // to the error code, with id still set to the lookup that failed.
    missingId: {
      // Each step sets id before the lookup; moving the assignment after the lookup would make a
      // failure report the previous view's name.
      id = R.id.btn_feedbackIssue;
      Button btnFeedbackIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackIssue == null) {
        break missingId;
      }

      id = R.id.iv_app1;
      ImageView ivApp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp1 == null) {
        break missingId;
      }

      id = R.id.iv_app2;
      ImageView ivApp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp2 == null) {
        break missingId;
      }

      id = R.id.iv_app3;
      ImageView ivApp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp3 == null) {
        break missingId;
      }

      id = R.id.iv_app4;
      ImageView ivApp4 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp4 == null) {
        break missingId;
      }

      id = R.id.iv_app5;
      ImageView ivApp5 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp5 == null) {
        break missingId;
      }

      id = R.id.iv_app6;
      ImageView ivApp6 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp6 == null) {
        break missingId;
      }

      id = R.id.iv_app7;
      ImageView ivApp7 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp7 == null) {
        break missingId;
      }

      id = R.id.iv_app8;
      ImageView ivApp8 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp8 == null) {
        break missingId;
      }

      id = R.id.iv_equipment1;
      ImageView ivEquipment1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment1 == null) {
        break missingId;
      }

      id = R.id.iv_equipment2;
      ImageView ivEquipment2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment2 == null) {
        break missingId;
      }

      id = R.id.iv_equipment3;
      ImageView ivEquipment3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment3 == null) {
        break missingId;
      }

      id = R.id.iv_equipment4;
      ImageView ivEquipment4 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment4 == null) {
        break missingId;
      }

      id = R.id.iv_equipment5;
      ImageView ivEquipment5 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment5 == null) {
        break missingId;
      }

      id = R.id.iv_equipment6;
      ImageView ivEquipment6 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment6 == null) {
        break missingId;
      }

      id = R.id.iv_equipment7;
      ImageView ivEquipment7 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment7 == null) {
        break missingId;
      }

      id = R.id.iv_equipment8;
      ImageView ivEquipment8 = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment8 == null) {
        break missingId;
      }

      id = R.id.iv_feedbackReturn;
      ImageView ivFeedbackReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackReturn == null) {
        break missingId;
      }

      id = R.id.ll_apphelp;
      LinearLayout llApphelp = ViewBindings.findChildViewById(rootView, id);
      if (llApphelp == null) {
        break missingId;
      }

      id = R.id.ll_equipmenthelp;
      LinearLayout llEquipmenthelp = ViewBindings.findChildViewById(rootView, id);
      if (llEquipmenthelp == null) {
        break missingId;
      }

      id = R.id.rl_app1;
      RelativeLayout rlApp1 = ViewBindings.findChildViewById(rootView, id);
      if (rlApp1 == null) {
        break missingId;
      }

      id = R.id.rl_app2;
      RelativeLayout rlApp2 = ViewBindings.findChildViewById(rootView, id);
      if (rlApp2 == null) {
        break missingId;
      }

      id = R.id.rl_app3;
      RelativeLayout rlApp3 = ViewBindings.findChildViewById(rootView, id);
      if (rlApp3 == null) {
        break missingId;
      }

      id = R.id.rl_app4;
      RelativeLayout rlApp4 = ViewBindings.findChildViewById(rootView, id);
      if (rlApp4 == null) {
        break missingId;
      }

      id = R.id.rl_app5;
      RelativeLayout rlApp5 = ViewBindings.findChildViewById(rootView, id);
      if (rlApp5 == null) {
        break missingId;
      }

      id = R.id.rl_app6;
      RelativeLayout rlApp6 = ViewBindings.findChildViewById(rootView, id);
      if (rlApp6 == null) {
        break missingId;
      }

      id = R.id.rl_app7;
      RelativeLayout rlApp7 = ViewBindings.findChildViewById(rootView, id);
      if (rlApp7 == null) {
        break missingId;
      }

      id = R.id.rl_app8;
      RelativeLayout rlApp8 = ViewBindings.findChildViewById(rootView, id);
      if (rlApp8 == null) {
        break missingId;
      }

      id = R.id.rl_equipment1;
      RelativeLayout rlEquipment1 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment1 == null) {
        break missingId;
      }

      id = R.id.rl_equipment2;
      RelativeLayout rlEquipment2 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment2 == null) {
        break missingId;
      }

      id = R.id.rl_equipment3;
      RelativeLayout rlEquipment3 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment3 == null) {
        break missingId;
      }

      id = R.id.rl_equipment4;
      RelativeLayout rlEquipment4 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment4 == null) {
        break missingId;
      }

      id = R.id.rl_equipment5;
      RelativeLayout rlEquipment5 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment5 == null) {
        break missingId;
      }

      id = R.id.rl_equipment6;
      RelativeLayout rlEquipment6 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment6 == null) {
        break missingId;
      }

      id = R.id.rl_equipment7;
      RelativeLayout rlEquipment7 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment7 == null) {
        break missingId;
      }

      id = R.id.rl_equipment8;
      RelativeLayout rlEquipment8 = ViewBindings.findChildViewById(rootView, id);
      if (rlEquipment8 == null) {
        break missingId;
      }

      id = R.id.rl_helpfeedbacktitle;
      RelativeLayout rlHelpfeedbacktitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpfeedbacktitle == null) {
        break missingId;
      }

      // Last lookup; only once it passes are all 38 views known to be non-null, which is why
      // construction waits until after it.
      id = R.id.tv_helpTitle;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      // This cast is the only check of the root's type and comes after all lookups, so a
      // non-RelativeLayout root with every id present fails here with ClassCastException.
      return new HelpfeedbackmessageActivityBinding((RelativeLayout) rootView, btnFeedbackIssue,
          ivApp1, ivApp2, ivApp3, ivApp4, ivApp5, ivApp6, ivApp7, ivApp8, ivEquipment1,
          ivEquipment2, ivEquipment3, ivEquipment4, ivEquipment5, ivEquipment6, ivEquipment7,
          ivEquipment8, ivFeedbackReturn, llApphelp, llEquipmenthelp, rlApp1, rlApp2, rlApp3, rlApp4,
          rlApp5, rlApp6, rlApp7, rlApp8, rlEquipment1, rlEquipment2, rlEquipment3, rlEquipment4,
          rlEquipment5, rlEquipment6, rlEquipment7, rlEquipment8, rlHelpfeedbacktitle, tvHelpTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a missing view must catch NullPointerException, and the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
