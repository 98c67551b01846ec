/*
 * Binds three fields of an AddSuccessStoryActivity and routes clicks on the send button to its
 * no-argument onViewClicked. The send button is held only in this binding's own field, not in the
 * activity. That way unbind can still reach it to detach the listener after the activity's fields
 * are nulled.
 */
package com.teltatro.qulob.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;

public class AddSuccessStoryActivity_ViewBinding implements Unbinder {
  private AddSuccessStoryActivity target;

  /**
   * Kept here because the activity has no field for the send button, and unbind needs the view to
   * remove its click listener.
   */
  private View sendBtnView;

  public AddSuccessStoryActivity_ViewBinding(AddSuccessStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSuccessStoryActivity_ViewBinding(final AddSuccessStoryActivity target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.bodyTxt = Utils.findRequiredViewAsType(source, R.id.bodyTxt, "field 'bodyTxt'", SEditText.class);
    target.sectionsSpinner = Utils.findRequiredViewAsType(source, R.id.sectionsSpinner, "field 'sectionsSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.sendBtn, "method 'onViewClicked'");
    sendBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddSuccessStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.bodyTxt = null;
    target.sectionsSpinner = null;

    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
