/*
 * Holds typed references to the views of the activity_confirm_code layout. These include a header
 * image, labels, a mobile text, four numbered pairs of SEditText fields and TextView backgrounds,
 * three Guidelines and several buttons. Both inflate overloads end in bind, which looks up every
 * view by id under the root and passes them to the private constructor. A missing id makes bind
 * throw a NullPointerException that names it, so a binding is only ever built when the whole
 * layout is present.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SEditText;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;
import com.teltatro.qulob.SpecialViews.STextViewIcon;
import com.loopeer.shadow.ShadowView;

public final class ActivityConfirmCodeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it with the same LinearLayout it uses for
   * the public parent field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextViewIcon backBtn;

  @NonNull
  public final Guideline bottomLine;

  /**
   * Declared as a plain TextView, unlike most text fields here, which use the STextView variants.
   */
  @NonNull
  public final TextView codeLine;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final STextViewBold label1;

  @NonNull
  public final STextView label2;

  @NonNull
  public final STextView mobileTxt;

  /**
   * num1Bg to num4Bg and num1Txt to num4Txt come in pairs matched by number. bind looks each one
   * up separately, Bg before Txt for every number.
   */
  @NonNull
  public final TextView num1Bg;

  @NonNull
  public final SEditText num1Txt;

  @NonNull
  public final TextView num2Bg;

  @NonNull
  public final SEditText num2Txt;

  @NonNull
  public final TextView num3Bg;

  @NonNull
  public final SEditText num3Txt;

  @NonNull
  public final TextView num4Bg;

  @NonNull
  public final SEditText num4Txt;

  /**
   * Set to the root itself rather than found by id, so it refers to the same view as getRoot.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final STextView resendBtn;

  @NonNull
  public final STextView sendBtn;

  @NonNull
  public final ShadowView sendLY;

  @NonNull
  public final STextView skipBtn;

  @NonNull
  public final Guideline startLine;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivityConfirmCodeBinding(@NonNull LinearLayout rootView, @NonNull STextViewIcon backBtn,
      @NonNull Guideline bottomLine, @NonNull TextView codeLine, @NonNull Guideline endLine,
      @NonNull ImageView headerImg, @NonNull STextViewBold label1, @NonNull STextView label2,
      @NonNull STextView mobileTxt, @NonNull TextView num1Bg, @NonNull SEditText num1Txt,
      @NonNull TextView num2Bg, @NonNull SEditText num2Txt, @NonNull TextView num3Bg,
      @NonNull SEditText num3Txt, @NonNull TextView num4Bg, @NonNull SEditText num4Txt,
      @NonNull LinearLayout parent, @NonNull STextView resendBtn, @NonNull STextView sendBtn,
      @NonNull ShadowView sendLY, @NonNull STextView skipBtn, @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLine = bottomLine;
    this.codeLine = codeLine;
    this.endLine = endLine;
    this.headerImg = headerImg;
    this.label1 = label1;
    this.label2 = label2;
    this.mobileTxt = mobileTxt;
    this.num1Bg = num1Bg;
    this.num1Txt = num1Txt;
    this.num2Bg = num2Bg;
    this.num2Txt = num2Txt;
    this.num3Bg = num3Bg;
    this.num3Txt = num3Txt;
    this.num4Bg = num4Bg;
    this.num4Txt = num4Txt;
    this.parent = parent;
    this.resendBtn = resendBtn;
    this.sendBtn = sendBtn;
    this.sendLY = sendLY;
    this.skipBtn = skipBtn;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params. Adding
    // it to a view tree is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // while parent can still supply layout params. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_confirm_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups below run in a fixed order and each one overwrites id first. A break therefore
    // leaves id set to the first missing view in this order, and only that one is reported.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById gives null when nothing under rootView has this id. The assignment to
      // the declared type is unchecked here, so a view of a different class with this id throws
      // ClassCastException rather than the missing-view error.
      STextViewIcon backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // Guideline is a ConstraintLayout helper view, but it is looked up and null-checked like
      // every other view.
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.codeLine;
      TextView codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.label1;
      STextViewBold label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      STextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      STextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.num1Bg;
      TextView num1Bg = ViewBindings.findChildViewById(rootView, id);
      if (num1Bg == null) {
        break missingId;
      }

      id = R.id.num1Txt;
      SEditText num1Txt = ViewBindings.findChildViewById(rootView, id);
      if (num1Txt == null) {
        break missingId;
      }

      id = R.id.num2Bg;
      TextView num2Bg = ViewBindings.findChildViewById(rootView, id);
      if (num2Bg == null) {
        break missingId;
      }

      id = R.id.num2Txt;
      SEditText num2Txt = ViewBindings.findChildViewById(rootView, id);
      if (num2Txt == null) {
        break missingId;
      }

      id = R.id.num3Bg;
      TextView num3Bg = ViewBindings.findChildViewById(rootView, id);
      if (num3Bg == null) {
        break missingId;
      }

      id = R.id.num3Txt;
      SEditText num3Txt = ViewBindings.findChildViewById(rootView, id);
      if (num3Txt == null) {
        break missingId;
      }

      id = R.id.num4Bg;
      TextView num4Bg = ViewBindings.findChildViewById(rootView, id);
      if (num4Bg == null) {
        break missingId;
      }

      id = R.id.num4Txt;
      SEditText num4Txt = ViewBindings.findChildViewById(rootView, id);
      if (num4Txt == null) {
        break missingId;
      }

      // Casting the root needs no lookup. It throws ClassCastException if bind is handed a view
      // that is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.resendBtn;
      STextView resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      STextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendLY;
      ShadowView sendLY = ViewBindings.findChildViewById(rootView, id);
      if (sendLY == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      STextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. rootView is cast again here, so the rootView
      // field and parent hold the same object.
      return new ActivityConfirmCodeBinding((LinearLayout) rootView, backBtn, bottomLine, codeLine,
          endLine, headerImg, label1, label2, mobileTxt, num1Bg, num1Txt, num2Bg, num2Txt, num3Bg,
          num3Txt, num4Bg, num4Txt, parent, resendBtn, sendBtn, sendLY, skipBtn, startLine);
    }
    // This is reached only through a break. It resolves the failed id to its name, for example
    // com.teltatro.qulob:id/skipBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
