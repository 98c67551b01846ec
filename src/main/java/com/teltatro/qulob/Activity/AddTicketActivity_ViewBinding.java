/*
 * Finds six views, including the attachment button and its preview image, and assigns them to an
 * AddTicketActivity's fields; unbind nulls the same six. Each lookup uses findRequiredViewAsType.
 * A layout that lacks one of the IDs, or holds a different view class under it, therefore fails at
 * construction rather than leaving a null field.
 */
package com.teltatro.qulob.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;

public class AddTicketActivity_ViewBinding implements Unbinder {
  private AddTicketActivity target;

  public AddTicketActivity_ViewBinding(AddTicketActivity target) {
    // Uses the window's decor view as the search root, which only finds these views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddTicketActivity_ViewBinding(AddTicketActivity target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", EditText.class);
    target.descTxt = Utils.findRequiredViewAsType(source, R.id.descTxt, "field 'descTxt'", EditText.class);
    target.attachBtn = Utils.findRequiredViewAsType(source, R.id.attachBtn, "field 'attachBtn'", LinearLayout.class);
    target.attachImg = Utils.findRequiredViewAsType(source, R.id.attachImg, "field 'attachImg'", ImageView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AddTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.titleTxt = null;
    target.descTxt = null;
    target.attachBtn = null;
    target.attachImg = null;
    target.sendBtn = null;
  }
}
