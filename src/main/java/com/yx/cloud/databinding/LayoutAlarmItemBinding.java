/*
 * Binds the layout_alarm_item row: a RelativeLayout root with a LinearLayout, a CheckBox, four
 * TextViews and one child kept as a plain View. inflate builds the hierarchy and delegates to
 * bind. bind resolves the seven children in a fixed order and either constructs the binding with
 * all of them or throws a NullPointerException naming the first id it could not find. The instance
 * only stores references; reading or updating the views is left to whoever holds it.
 */
package com.yx.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yx.cloud.R;

/**
 * A view binding class for the layout {@code layout_alarm_item}
 */
public final class LayoutAlarmItemBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout llAlarmQueryIcon;

  @NonNull public final CheckBox tbIsopen;

  @NonNull public final TextView tvAlarmDesc;

  @NonNull public final TextView tvAlarmHour;

  @NonNull public final TextView tvAlarmMinute;

  @NonNull public final TextView tvAlarmName;

  /**
   * Typed as plain View, unlike the other tv-prefixed fields, so bind makes no cast and accepts
   * any view class with this id; callers need their own cast before using TextView methods.
   */
  @NonNull public final View tvAlarmPattern;

  private LayoutAlarmItemBinding(
      @NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAlarmQueryIcon,
      @NonNull CheckBox tbIsopen,
      @NonNull TextView tvAlarmDesc,
      @NonNull TextView tvAlarmHour,
      @NonNull TextView tvAlarmMinute,
      @NonNull TextView tvAlarmName,
      @NonNull View tvAlarmPattern
  ) {
    this.rootView = rootView;
    this.llAlarmQueryIcon = llAlarmQueryIcon;
    this.tbIsopen = tbIsopen;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmHour = tvAlarmHour;
    this.tvAlarmMinute = tvAlarmMinute;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmPattern = tvAlarmPattern;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of LayoutAlarmItemBinding by layout inflater.
   */
  @NonNull
  public static LayoutAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of LayoutAlarmItemBinding by layout inflater.
   */
  @NonNull
  public static LayoutAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; when attachToParent is true the root
    // is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy of this layout; throws a NullPointerException naming the
   * first required child view that is missing.
   *
   * @param rootView The root view of the layout
   */
  @NonNull
  public static LayoutAlarmItemBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the code after the labeled block can report
    // exactly which child was absent.
    int id;
    missingId: {
      id = R.id.ll_alarmQueryIcon;
      LinearLayout llAlarmQueryIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAlarmQueryIcon == null) {
        break missingId;
      }

      id = R.id.tb_isopen;
      CheckBox tbIsopen = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (tbIsopen == null) {
        break missingId;
      }

      id = R.id.tv_Alarm_desc;
      TextView tvAlarmDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDesc == null) {
        break missingId;
      }

      id = R.id.tv_alarmHour;
      TextView tvAlarmHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmHour == null) {
        break missingId;
      }

      id = R.id.tv_alarmMinute;
      TextView tvAlarmMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmMinute == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarmPattern;
      View tvAlarmPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPattern == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeded, so a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new LayoutAlarmItemBinding((RelativeLayout) rootView, llAlarmQueryIcon, tbIsopen,
          tvAlarmDesc, tvAlarmHour, tvAlarmMinute, tvAlarmName, tvAlarmPattern);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/entry
    // form, so a missing tb_isopen yields a message ending in id/tb_isopen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
