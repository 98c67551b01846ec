/*
 * Binds the row_chat_date view tree, a RelativeLayout root holding one STextView with id dateTxt:
 * inflate builds the row, and bind finds dateTxt among the root's descendants and passes both to
 * the private constructor. If dateTxt is absent, bind throws a NullPointerException naming that
 * id; a root that is not a RelativeLayout fails the cast.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public final class RowChatDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final STextView dateTxt;

  private RowChatDateBinding(@NonNull RelativeLayout rootView, @NonNull STextView dateTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static RowChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatDateBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its id.
    int id;
    // A single lookup, so a break always reports R.id.dateTxt.
    missingId: {
      id = R.id.dateTxt;
      STextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after dateTxt is found, so a missing dateTxt is
      // reported before a wrong root type.
      return new RowChatDateBinding((RelativeLayout) rootView, dateTxt);
    }
    // Converts the id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
