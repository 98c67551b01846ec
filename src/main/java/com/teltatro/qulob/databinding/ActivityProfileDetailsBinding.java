/*
 * Binds R.layout.activity_profile_details into typed fields. These cover text views, icon text
 * views, button rows, cards, a scroll view, a RecyclerView and images, plus three included layouts
 * (failure, loading, toolbar) wrapped in their own bindings. Both inflate overloads inflate the
 * layout and call bind. bind checks the 28 required IDs one by one under the root and only then
 * calls the private constructor. The first absent ID ends in an exception naming it.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;
import com.teltatro.qulob.SpecialViews.STextViewIcon;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class ActivityProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because bind fetches it without a narrower class, so only View methods are
   * available; circleToolbar and squareToolbar are the same.
   */
  @NonNull
  public final View avatarGuide;

  @NonNull
  public final STextView bioTxt;

  @NonNull
  public final LinearLayout chatBtn;

  @NonNull
  public final View circleToolbar;

  /**
   * The scroll view itself; the other fields are found anywhere under the root by bind, not only
   * as direct children of this view.
   */
  @NonNull
  public final NestedScrollView dataLY;

  @NonNull
  public final STextView descTxt;

  @NonNull
  public final LinearLayout favBtn;

  @NonNull
  public final STextViewIcon2 favIcon;

  @NonNull
  public final STextView favTxt;

  @NonNull
  public final STextViewIcon genderIcon;

  @NonNull
  public final STextView genderTxt;

  @NonNull
  public final CardView hasbandDetailsLY;

  @NonNull
  public final STextView husbandDetailsLabel;

  @NonNull
  public final LinearLayout ignoreBtn;

  @NonNull
  public final STextViewIcon ignoreIcon;

  @NonNull
  public final STextView ignoreTxt;

  /**
   * lyFail and lyLoading are nested bindings for included layouts, not views; the views inside
   * those layouts are reached through these objects' fields.
   */
  @NonNull
  public final LayoutFailGetDataBinding lyFail;

  @NonNull
  public final LayoutPreLoadingBinding lyLoading;

  @NonNull
  public final STextView myDescTxt;

  @NonNull
  public final CardView myDetailsLY;

  @NonNull
  public final LinearLayout nameAvatarLY;

  @NonNull
  public final LinearLayout reportBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View squareToolbar;

  @NonNull
  public final ImageView starsImg;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Typed as a class from the imported circular image library; bind's assignment demands that
   * class, so a plain ImageView with this ID would fail with ClassCastException.
   */
  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final STextViewBold usernameTxt;

  private ActivityProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull View avatarGuide, @NonNull STextView bioTxt, @NonNull LinearLayout chatBtn,
      @NonNull View circleToolbar, @NonNull NestedScrollView dataLY, @NonNull STextView descTxt,
      @NonNull LinearLayout favBtn, @NonNull STextViewIcon2 favIcon, @NonNull STextView favTxt,
      @NonNull STextViewIcon genderIcon, @NonNull STextView genderTxt,
      @NonNull CardView hasbandDetailsLY, @NonNull STextView husbandDetailsLabel,
      @NonNull LinearLayout ignoreBtn, @NonNull STextViewIcon ignoreIcon,
      @NonNull STextView ignoreTxt, @NonNull LayoutFailGetDataBinding lyFail,
      @NonNull LayoutPreLoadingBinding lyLoading, @NonNull STextView myDescTxt,
      @NonNull CardView myDetailsLY, @NonNull LinearLayout nameAvatarLY,
      @NonNull LinearLayout reportBtn, @NonNull RecyclerView rv, @NonNull View squareToolbar,
      @NonNull ImageView starsImg, @NonNull ToolBarBinding toolBar, @NonNull CircularImageView userImg,
      @NonNull STextViewBold usernameTxt) {
    this.rootView = rootView;
    this.avatarGuide = avatarGuide;
    this.bioTxt = bioTxt;
    this.chatBtn = chatBtn;
    this.circleToolbar = circleToolbar;
    this.dataLY = dataLY;
    this.descTxt = descTxt;
    this.favBtn = favBtn;
    this.favIcon = favIcon;
    this.favTxt = favTxt;
    this.genderIcon = genderIcon;
    this.genderTxt = genderTxt;
    this.hasbandDetailsLY = hasbandDetailsLY;
    this.husbandDetailsLabel = husbandDetailsLabel;
    this.ignoreBtn = ignoreBtn;
    this.ignoreIcon = ignoreIcon;
    this.ignoreTxt = ignoreTxt;
    this.lyFail = lyFail;
    this.lyLoading = lyLoading;
    this.myDescTxt = myDescTxt;
    this.myDetailsLY = myDetailsLY;
    this.nameAvatarLY = nameAvatarLY;
    this.reportBtn = reportBtn;
    this.rv = rv;
    this.squareToolbar = squareToolbar;
    this.starsImg = starsImg;
    this.toolBar = toolBar;
    this.userImg = userImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same object on each call.
    return rootView;
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are dropped and the container it is
    // later added to supplies default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for LayoutParams; attaching by hand afterwards keeps the
    // returned view the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_profile_details, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException;
    // the view is attached before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast; a view whose ID matches but whose class
   * differs from the local variable's type throws ClassCastException at that lookup instead of
   * being reported as missing.
   */
  @NonNull
  public static ActivityProfileDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, which the
    // code after the block turns into the message.
    missingId: {
      // Checks follow the field-name order listed here: if bioTxt and usernameTxt were both
      // absent, bioTxt, checked second, is the one reported.
      id = R.id.avatarGuide;
      View avatarGuide = ViewBindings.findChildViewById(rootView, id);
      if (avatarGuide == null) {
        break missingId;
      }

      id = R.id.bioTxt;
      STextView bioTxt = ViewBindings.findChildViewById(rootView, id);
      if (bioTxt == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      LinearLayout chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.circleToolbar;
      View circleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (circleToolbar == null) {
        break missingId;
      }

      id = R.id.dataLY;
      NestedScrollView dataLY = ViewBindings.findChildViewById(rootView, id);
      if (dataLY == null) {
        break missingId;
      }

      id = R.id.descTxt;
      STextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.favBtn;
      LinearLayout favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.favIcon;
      STextViewIcon2 favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.favTxt;
      STextView favTxt = ViewBindings.findChildViewById(rootView, id);
      if (favTxt == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      STextViewIcon genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.genderTxt;
      STextView genderTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderTxt == null) {
        break missingId;
      }

      id = R.id.hasbandDetailsLY;
      CardView hasbandDetailsLY = ViewBindings.findChildViewById(rootView, id);
      if (hasbandDetailsLY == null) {
        break missingId;
      }

      id = R.id.husbandDetailsLabel;
      STextView husbandDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (husbandDetailsLabel == null) {
        break missingId;
      }

      id = R.id.ignoreBtn;
      LinearLayout ignoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBtn == null) {
        break missingId;
      }

      id = R.id.ignoreIcon;
      STextViewIcon ignoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ignoreIcon == null) {
        break missingId;
      }

      id = R.id.ignoreTxt;
      STextView ignoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (ignoreTxt == null) {
        break missingId;
      }

      // The include is found by its ID as a plain View and wrapped by
      // LayoutFailGetDataBinding.bind at once; whatever that call does with its own children
      // happens before lyLoading is checked.
      id = R.id.lyFail;
      View lyFail = ViewBindings.findChildViewById(rootView, id);
      if (lyFail == null) {
        break missingId;
      }
      LayoutFailGetDataBinding binding_lyFail = LayoutFailGetDataBinding.bind(lyFail);

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // Same pattern for the loading layout; if a later lookup such as userImg fails, both nested
      // bindings built so far are simply discarded.
      LayoutPreLoadingBinding binding_lyLoading = LayoutPreLoadingBinding.bind(lyLoading);

      id = R.id.myDescTxt;
      STextView myDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (myDescTxt == null) {
        break missingId;
      }

      id = R.id.myDetailsLY;
      CardView myDetailsLY = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsLY == null) {
        break missingId;
      }

      id = R.id.nameAvatarLY;
      LinearLayout nameAvatarLY = ViewBindings.findChildViewById(rootView, id);
      if (nameAvatarLY == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      LinearLayout reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.squareToolbar;
      View squareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (squareToolbar == null) {
        break missingId;
      }

      id = R.id.starsImg;
      ImageView starsImg = ViewBindings.findChildViewById(rootView, id);
      if (starsImg == null) {
        break missingId;
      }

      // The ID is tool_bar while the field is named toolBar; the lookup goes by the ID alone.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      STextViewBold usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; arguments must follow the constructor's
      // parameter order, where lyFail, lyLoading and toolBar are passed as their bindings.
      return new ActivityProfileDetailsBinding((LinearLayout) rootView, avatarGuide, bioTxt,
          chatBtn, circleToolbar, dataLY, descTxt, favBtn, favIcon, favTxt, genderIcon, genderTxt,
          hasbandDetailsLY, husbandDetailsLabel, ignoreBtn, ignoreIcon, ignoreTxt, binding_lyFail,
          binding_lyLoading, myDescTxt, myDetailsLY, nameAvatarLY, reportBtn, rv, squareToolbar,
          starsImg, binding_toolBar, userImg, usernameTxt);
    }
    // getResourceName yields package:type/entry, e.g. ending in id/starsImg, so the
    // NullPointerException names the layout ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
