/*
 * Binds the row_settings layout to typed references: inflate creates the row and bind resolves
 * countTxt, iconTxt, rowLY and settingNameTxt under the RelativeLayout root, constructing the
 * binding only after all four are found. The fields are final, so each binding stays tied to the
 * views it was built from.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public final class RowSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView countTxt;

  @NonNull
  public final STextViewIcon iconTxt;

  @NonNull
  public final LinearLayout rowLY;

  @NonNull
  public final STextView settingNameTxt;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private RowSettingsBinding(@NonNull RelativeLayout rootView, @NonNull STextView countTxt,
      @NonNull STextViewIcon iconTxt, @NonNull LinearLayout rowLY,
      @NonNull STextView settingNameTxt) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.iconTxt = iconTxt;
    this.rowLY = rowLY;
    this.settingNameTxt = settingNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the row root and still uses parent for
    // layout params; addView follows only when attachToParent is set.
    View root = inflater.inflate(R.layout.row_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, break skips the remaining lookups and the constructor; id keeps
    // that view's id for the message.
    missingId: {
      id = R.id.countTxt;
      STextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.iconTxt;
      // iconTxt is typed STextViewIcon; a view of an incompatible class under this id fails the
      // lookup's cast.
      STextViewIcon iconTxt = ViewBindings.findChildViewById(rootView, id);
      if (iconTxt == null) {
        break missingId;
      }

      id = R.id.rowLY;
      LinearLayout rowLY = ViewBindings.findChildViewById(rootView, id);
      if (rowLY == null) {
        break missingId;
      }

      id = R.id.settingNameTxt;
      STextView settingNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingNameTxt == null) {
        break missingId;
      }

      return new RowSettingsBinding((RelativeLayout) rootView, countTxt, iconTxt, rowLY,
          settingNameTxt);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
