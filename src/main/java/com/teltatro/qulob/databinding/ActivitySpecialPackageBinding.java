/*
 * Holds typed references to the views of the activity_special_package layout and builds them in
 * one pass. Callers either use inflate, which creates the layout and then calls bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by id and wraps the
 * included failure and toolbar layouts in their own binding classes. If any child is absent it
 * throws, so a returned instance has every field set. getRoot returns the LinearLayout root that
 * all the other fields sit under.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.SSwitch;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;

public final class ActivitySpecialPackageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final STextView expandBtn;

  /**
   * This field is the binding of an included layout, not a plain view. bind builds it from the
   * view found under the failLY id, so that layout's own children are checked at that point too.
   */
  @NonNull
  public final LayoutFailGetDataBinding failLY;

  @NonNull
  public final ProgressBar loadingPackagesLY;

  @NonNull
  public final LinearLayout lyAlternativeMessage;

  @NonNull
  public final STextView packageExpiredTxt;

  @NonNull
  public final STextView packageNameTxt;

  @NonNull
  public final STextViewBold priceLabel;

  @NonNull
  public final RecyclerView priceRV;

  @NonNull
  public final RecyclerView specRV;

  @NonNull
  public final LinearLayout subscriptionLY;

  @NonNull
  public final SSwitch swAlternative;

  /**
   * Also a nested binding, created from the view with id tool_bar rather than an id matching the
   * field name.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ActivitySpecialPackageBinding(@NonNull LinearLayout rootView,
      @NonNull STextView expandBtn, @NonNull LayoutFailGetDataBinding failLY,
      @NonNull ProgressBar loadingPackagesLY, @NonNull LinearLayout lyAlternativeMessage,
      @NonNull STextView packageExpiredTxt, @NonNull STextView packageNameTxt,
      @NonNull STextViewBold priceLabel, @NonNull RecyclerView priceRV,
      @NonNull RecyclerView specRV, @NonNull LinearLayout subscriptionLY,
      @NonNull SSwitch swAlternative, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.expandBtn = expandBtn;
    this.failLY = failLY;
    this.loadingPackagesLY = loadingPackagesLY;
    this.lyAlternativeMessage = lyAlternativeMessage;
    this.packageExpiredTxt = packageExpiredTxt;
    this.packageNameTxt = packageNameTxt;
    this.priceLabel = priceLabel;
    this.priceRV = priceRV;
    this.specRV = specRV;
    this.subscriptionLY = subscriptionLY;
    this.swAlternative = swAlternative;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySpecialPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand below so bind always
    // receives the layout root itself. When attachToParent is true, parent must be non-null or the
    // addView call fails.
    View root = inflater.inflate(R.layout.activity_special_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id first, so when a lookup returns null the break leaves id holding the
    // missing one. Lookups run in field order: if priceRV and specRV were both absent, the error
    // would name priceRV.
    missingId: {
      id = R.id.expandBtn;
      STextView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.failLY;
      View failLY = ViewBindings.findChildViewById(rootView, id);
      if (failLY == null) {
        break missingId;
      }
      // LayoutFailGetDataBinding.bind runs its own checks on the included layout and can throw for
      // its children before the remaining ids here are tried.
      LayoutFailGetDataBinding binding_failLY = LayoutFailGetDataBinding.bind(failLY);

      id = R.id.loadingPackagesLY;
      ProgressBar loadingPackagesLY = ViewBindings.findChildViewById(rootView, id);
      if (loadingPackagesLY == null) {
        break missingId;
      }

      id = R.id.lyAlternativeMessage;
      LinearLayout lyAlternativeMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyAlternativeMessage == null) {
        break missingId;
      }

      id = R.id.packageExpiredTxt;
      STextView packageExpiredTxt = ViewBindings.findChildViewById(rootView, id);
      if (packageExpiredTxt == null) {
        break missingId;
      }

      id = R.id.packageNameTxt;
      STextView packageNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTxt == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      STextViewBold priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceRV;
      RecyclerView priceRV = ViewBindings.findChildViewById(rootView, id);
      if (priceRV == null) {
        break missingId;
      }

      id = R.id.specRV;
      RecyclerView specRV = ViewBindings.findChildViewById(rootView, id);
      if (specRV == null) {
        break missingId;
      }

      id = R.id.subscriptionLY;
      LinearLayout subscriptionLY = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLY == null) {
        break missingId;
      }

      id = R.id.swAlternative;
      SSwitch swAlternative = ViewBindings.findChildViewById(rootView, id);
      if (swAlternative == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Reached only when all twelve lookups succeeded; the cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivitySpecialPackageBinding((LinearLayout) rootView, expandBtn, binding_failLY,
          loadingPackagesLY, lyAlternativeMessage, packageExpiredTxt, packageNameTxt, priceLabel,
          priceRV, specRV, subscriptionLY, swAlternative, binding_toolBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, e.g.
    // com.teltatro.qulob:id/expandBtn, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
