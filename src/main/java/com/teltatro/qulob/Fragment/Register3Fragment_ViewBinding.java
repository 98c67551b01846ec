/*
 * Wires a Register3Fragment to its views. Three dropdowns, a birthdate text view, the back and
 * next buttons and the parent are found under source and stored on the fragment. The birthdate
 * text and the back button both report to onViewClicked, and next calls checkData. unbind runs
 * once, after construction; it clears the fragment's references and the listeners that capture the
 * fragment.
 */
package com.teltatro.qulob.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;

public class Register3Fragment_ViewBinding implements Unbinder {
  private Register3Fragment target;

  /**
   * Kept separately from target.birthdateTxt because unbind nulls that field before it detaches
   * the listeners.
   */
  private View birthdateTxtView;

  private View backBtnView;

  private View nextBtnView;

  public Register3Fragment_ViewBinding(final Register3Fragment target, View source) {
    this.target = target;

    View view;
    target.statusSpinner = Utils.findRequiredViewAsType(source, R.id.statusSpinner, "field 'statusSpinner'", AutoCompleteDropDown.class);
    target.marryTypeSpinner = Utils.findRequiredViewAsType(source, R.id.marryTypeSpinner, "field 'marryTypeSpinner'", AutoCompleteDropDown.class);
    // The description string is used only in the exception message when the id is absent or the
    // type is wrong.
    view = Utils.findRequiredView(source, R.id.birthdateTxt, "field 'birthdateTxt' and method 'onViewClicked'");
    target.birthdateTxt = Utils.castView(view, R.id.birthdateTxt, "field 'birthdateTxt'", STextView.class);
    birthdateTxtView = view;
    // Tapping the birthdate text is handled like a button press, with the same debouncing against
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // If this lookup fails, the earlier fields and the birthdate listener are already set when the
    // exception leaves the constructor.
    target.childSpinner = Utils.findRequiredViewAsType(source, R.id.childSpinner, "field 'childSpinner'", AutoCompleteDropDown.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", STextViewIcon.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'checkData'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", LinearLayout.class);
    nextBtnView = view;
    // Next goes straight to checkData and skips onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkData();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Register3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusSpinner = null;
    target.marryTypeSpinner = null;
    target.birthdateTxt = null;
    target.childSpinner = null;
    target.backBtn = null;
    target.nextBtn = null;
    target.parent = null;

    // Listeners are detached through the stored views, because target.birthdateTxt and the button
    // fields were already nulled above.
    birthdateTxtView.setOnClickListener(null);
    birthdateTxtView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
