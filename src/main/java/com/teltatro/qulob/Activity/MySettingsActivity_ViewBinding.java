/*
 * Binds the settings screen by storing twelve status, switch and label views on the
 * MySettingsActivity and by storing three radio buttons and making them clickable. Six more views
 * (two layouts, three text views and the save button) get a click listener without being stored on
 * the activity. All nine listeners call the activity's single onViewClicked. unbind nulls the
 * fifteen activity fields and detaches the nine listeners, and a second call throws.
 */
package com.teltatro.qulob.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SRadioButton;
import com.teltatro.qulob.SpecialViews.SSwitch;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public class MySettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled by unbind and checked there to reject a repeat call.
   */
  private MySettingsActivity target;

  /**
   * The nine view7f... fields hold every view that has a listener, including the six with no
   * activity field, because unbind has no other way to reach those.
   */
  private View view7f090057;

  private View view7f09035b;

  private View view7f090105;

  private View view7f09005b;

  private View view7f090059;

  private View view7f090058;

  private View view7f09035c;

  private View view7f090106;

  private View view7f09028b;

  /**
   * Uses the decor view as the search root, so the activity's content must already be set.
   */
  public MySettingsActivity_ViewBinding(MySettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySettingsActivity_ViewBinding(final MySettingsActivity target, View source) {
    this.target = target;

    View view;
    // The switches and labels are stored without listeners. Binding throws IllegalStateException
    // if any is absent from the layout or not of the stated class.
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.statusTxt, "field 'statusTxt'", STextView.class);
    target.appearSW = Utils.findRequiredViewAsType(source, R.id.appearSW, "field 'appearSW'", SSwitch.class);
    target.interestNotifySW = Utils.findRequiredViewAsType(source, R.id.interestNotifySW, "field 'interestNotifySW'", SSwitch.class);
    target.ignoreNotifySW = Utils.findRequiredViewAsType(source, R.id.ignoreNotifySW, "field 'ignoreNotifySW'", SSwitch.class);
    target.visitProfileNotifySW = Utils.findRequiredViewAsType(source, R.id.visitProfileNotifySW, "field 'visitProfileNotifySW'", SSwitch.class);
    target.contactMeNotifySW = Utils.findRequiredViewAsType(source, R.id.contactMeNotifySW, "field 'contactMeNotifySW'", SSwitch.class);
    target.allowPhotoNotifySW = Utils.findRequiredViewAsType(source, R.id.allowPhotoNotifySW, "field 'allowPhotoNotifySW'", SSwitch.class);
    target.successStoryNotifySW = Utils.findRequiredViewAsType(source, R.id.successStoryNotifySW, "field 'successStoryNotifySW'", SSwitch.class);
    target.nationalityTextMeTxt = Utils.findRequiredViewAsType(source, R.id.nationalityTextMeTxt, "field 'nationalityTextMeTxt'", STextView.class);
    target.allowNationalityTxt = Utils.findRequiredViewAsType(source, R.id.allowNationalityTxt, "field 'allowNationalityTxt'", STextViewBold.class);
    target.countryTextMeTxt = Utils.findRequiredViewAsType(source, R.id.countryTextMeTxt, "field 'countryTextMeTxt'", STextView.class);
    target.allowCountryTxt = Utils.findRequiredViewAsType(source, R.id.allowCountryTxt, "field 'allowCountryTxt'", STextViewBold.class);
    // Each radio button is both stored on the activity and given a listener.
    view = Utils.findRequiredView(source, R.id.allUsersRB, "field 'allUsersRB' and method 'onViewClicked'");
    target.allUsersRB = Utils.castView(view, R.id.allUsersRB, "field 'allUsersRB'", SRadioButton.class);
    view7f090057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so the activity has to
        // distinguish them by that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wishlistUsersRB, "field 'wishlistUsersRB' and method 'onViewClicked'");
    target.wishlistUsersRB = Utils.castView(view, R.id.wishlistUsersRB, "field 'wishlistUsersRB'", SRadioButton.class);
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dontSendRB, "field 'dontSendRB' and method 'onViewClicked'");
    target.dontSendRB = Utils.castView(view, R.id.dontSendRB, "field 'dontSendRB'", SRadioButton.class);
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get only a listener. The description string names just the method,
    // and the view is kept solely in this class's field.
    view = Utils.findRequiredView(source, R.id.allowNationalityLY, "method 'onViewClicked'");
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allowCountryLY, "method 'onViewClicked'");
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The allUsersTxt, wishlistUsersTxt and dontSendTxt views have listeners of their own, so a
    // tap on one of them reaches onViewClicked with that text view, not with the matching radio
    // button.
    view = Utils.findRequiredView(source, R.id.allUsersTxt, "method 'onViewClicked'");
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wishlistUsersTxt, "method 'onViewClicked'");
    view7f09035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dontSendTxt, "method 'onViewClicked'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is bound last and likewise reaches only onViewClicked.
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onViewClicked'");
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingsActivity target = this.target;
    // The local copy plus this check makes unbind single-use: the second call finds target null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fifteen stored views are cleared on the activity. The six listener-only views never
    // had activity fields.
    target.statusTxt = null;
    target.appearSW = null;
    target.interestNotifySW = null;
    target.ignoreNotifySW = null;
    target.visitProfileNotifySW = null;
    target.contactMeNotifySW = null;
    target.allowPhotoNotifySW = null;
    target.successStoryNotifySW = null;
    target.nationalityTextMeTxt = null;
    target.allowNationalityTxt = null;
    target.countryTextMeTxt = null;
    target.allowCountryTxt = null;
    target.allUsersRB = null;
    target.wishlistUsersRB = null;
    target.dontSendRB = null;

    // Detaching the listeners drops the views' references to the activity that each anonymous
    // listener captured.
    view7f090057.setOnClickListener(null);
    view7f090057 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f09035c.setOnClickListener(null);
    view7f09035c = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
  }
}
