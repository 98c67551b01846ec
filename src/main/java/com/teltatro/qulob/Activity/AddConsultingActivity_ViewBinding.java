/*
 * Looks up ten views by resource ID and stores them in an AddConsultingActivity's fields, then
 * nulls those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view, so the content view must already be set. The two-argument constructor searches the
 * given View's subtree instead. Every lookup is required, so a missing ID or a view of another
 * class stops construction with an exception naming the field. No click listeners are attached,
 * not even to sendBtn, so unbind only has field references to drop.
 */
package com.teltatro.qulob.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.SEditText;

public class AddConsultingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value afterwards is what marks the bindings as
   * cleared.
   */
  private AddConsultingActivity target;

  public AddConsultingActivity_ViewBinding(AddConsultingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddConsultingActivity_ViewBinding(AddConsultingActivity target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", SEditText.class);
    target.descTxt = Utils.findRequiredViewAsType(source, R.id.descTxt, "field 'descTxt'", SEditText.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner, "field 'categorySpinner'", AutoCompleteDropDown.class);
    target.freeConsultingLY = Utils.findRequiredViewAsType(source, R.id.freeConsultingLY, "field 'freeConsultingLY'", LinearLayout.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.countTxt, "field 'countTxt'", TextView.class);
    target.priceConsultingLY = Utils.findRequiredViewAsType(source, R.id.priceConsultingLY, "field 'priceConsultingLY'", LinearLayout.class);
    target.priceLabelTxt = Utils.findRequiredViewAsType(source, R.id.priceLabelTxt, "field 'priceLabelTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.priceTxt, "field 'priceTxt'", TextView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AddConsultingActivity target = this.target;
    // Because target is nulled just below, a second unbind call fails here rather than writing
    // nulls into fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.titleTxt = null;
    target.descTxt = null;
    target.categorySpinner = null;
    target.freeConsultingLY = null;
    target.countTxt = null;
    target.priceConsultingLY = null;
    target.priceLabelTxt = null;
    target.priceTxt = null;
    target.sendBtn = null;
  }
}
