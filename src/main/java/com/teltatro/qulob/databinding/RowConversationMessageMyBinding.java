/*
 * Binds the RelativeLayout root of row_conversation_message_my to its messageLY, messageTxt and
 * timeTxt children. inflate inflates that layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks the children up by id in the same order as the fields and either
 * returns a fully populated binding or throws. The fields are final and are set only by the
 * private constructor.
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

public final class RowConversationMessageMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout messageLY;

  @NonNull
  public final STextView messageTxt;

  @NonNull
  public final STextView timeTxt;

  private RowConversationMessageMyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout messageLY, @NonNull STextView messageTxt, @NonNull STextView timeTxt) {
    this.rootView = rootView;
    this.messageLY = messageLY;
    this.messageTxt = messageTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConversationMessageMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConversationMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.row_conversation_message_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConversationMessageMyBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Example: if messageTxt is absent, id holds R.id.messageTxt when the break runs, so the
    // exception names that id and timeTxt is never looked up.
    missingId: {
      id = R.id.messageLY;
      LinearLayout messageLY = ViewBindings.findChildViewById(rootView, id);
      if (messageLY == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      STextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      STextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new RowConversationMessageMyBinding((RelativeLayout) rootView, messageLY, messageTxt,
          timeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
