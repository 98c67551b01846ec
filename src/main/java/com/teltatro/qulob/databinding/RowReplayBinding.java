/*
 * Binds the row_replay layout to typed fields: inflate creates the RelativeLayout row and bind
 * finds four required children, three text views and one image, before building the binding that
 * getRoot and the public fields expose.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class RowReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView dateTxt;

  @NonNull
  public final STextView descTxt;

  /**
   * Declared as STextViewBold, so the view under nameTxt must be of that class or the lookup's
   * cast fails.
   */
  @NonNull
  public final STextViewBold nameTxt;

  @NonNull
  public final ImageView replayImg;

  private RowReplayBinding(@NonNull RelativeLayout rootView, @NonNull STextView dateTxt,
      @NonNull STextView descTxt, @NonNull STextViewBold nameTxt, @NonNull ImageView replayImg) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.descTxt = descTxt;
    this.nameTxt = nameTxt;
    this.replayImg = replayImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the row root, which bind casts; a
    // requested attach happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReplayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id and a null result breaks out; if only replayImg is absent,
    // the first three lookups pass and the message names replayImg.
    missingId: {
      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.descTxt;
      STextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      STextViewBold nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.replayImg;
      ImageView replayImg = ViewBindings.findChildViewById(rootView, id);
      if (replayImg == null) {
        break missingId;
      }

      // Reached only with all four children found; the root must also cast to RelativeLayout.
      return new RowReplayBinding((RelativeLayout) rootView, dateTxt, descTxt, nameTxt, replayImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
