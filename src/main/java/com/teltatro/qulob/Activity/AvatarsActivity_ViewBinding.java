/*
 * Binds the RecyclerView and OK button of an AvatarsActivity and forwards debounced OK clicks to
 * its onViewClicked. The OK view is stored twice: as an STextView in the activity's okBtn field,
 * and as a plain View here. The second copy lets unbind detach the listener after it has cleared
 * the activity's reference.
 */
package com.teltatro.qulob.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;

public class AvatarsActivity_ViewBinding implements Unbinder {
  private AvatarsActivity target;

  private View okBtnView;

  public AvatarsActivity_ViewBinding(AvatarsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AvatarsActivity_ViewBinding(final AvatarsActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'onViewClicked'");
    // castView checks the class after the lookup; if the okBtn ID holds something other than an
    // STextView, construction fails with an exception naming the field.
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", STextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AvatarsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.okBtn = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
