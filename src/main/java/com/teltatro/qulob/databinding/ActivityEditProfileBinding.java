/*
 * Binds the views of the activity_edit_profile layout to final fields, so an activity can reach
 * each one without its own lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each required ID in turn under that root, types each hit as its field's
 * class, and hands them all to the private constructor. The first ID that finds no view stops the
 * lookup and is reported by resource name in a NullPointerException, so a binding object exists
 * only when every listed view was found. The tool_bar view is wrapped in its own ToolBarBinding.
 */
package com.teltatro.qulob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;
import com.teltatro.qulob.SpecialViews.SAutoCompleteText;
import com.teltatro.qulob.SpecialViews.STextInputLayout;
import com.teltatro.qulob.SpecialViews.STextView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds one reference to each required view of the edit-profile screen. Every field is final and
 * set once in the constructor, so an instance never changes after bind returns. The fields only
 * cache views. Reading or writing their content goes through the views themselves, and the binding
 * tracks none of that state.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same object as the public parent field,
   * because bind casts rootView once for each of them.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView fields ending in LY (accountInfoLY, lifePartnerLY, nationalityLY, religiousLY,
   * socialStatusLY, speakAboutLY, specLY, studyWorkLY) are looked up by ID like any other view.
   * Their nesting in the layout is not recorded here.
   */
  @NonNull
  public final CardView accountInfoLY;

  /**
   * Declared as plain View, so bind accepts any view class under this ID, but callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View avatarGuide;

  /**
   * Many fields come in sets that share a stem, such as beardSpinner, beardTypeInput and
   * beardTypeLayout. Each member of a set has its own ID and is found on its own. The binding does
   * not link the dropdown to its STextInputLayout, so that relation exists only in the layout.
   */
  @NonNull
  public final AutoCompleteDropDown beardSpinner;

  @NonNull
  public final AutoCompleteDropDown beardTypeInput;

  @NonNull
  public final STextInputLayout beardTypeLayout;

  /**
   * birthdateTxt, confirmMobileTxt, emailTxt, mobileTxt, nameTxt and partnerSpecLabel are
   * STextView fields. heightTxt, weightTxt, speakTxt and specTxt are SAutoCompleteText fields. A
   * field's declared class must match the element in the layout, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final STextView birthdateTxt;

  @NonNull
  public final AutoCompleteDropDown bodyBuildInput;

  @NonNull
  public final STextInputLayout bodyBuildLayout;

  @NonNull
  public final AutoCompleteDropDown bodyBuildSpinner;

  @NonNull
  public final AutoCompleteDropDown childInput;

  @NonNull
  public final STextInputLayout childMaritalStatusLayout;

  @NonNull
  public final AutoCompleteDropDown childSpinner;

  /**
   * Typed as plain View, like squareToolbar and avatarGuide. Any view class in the layout with
   * this ID satisfies bind.
   */
  @NonNull
  public final View circleToolbar;

  /**
   * A loading indicator from the AVLoadingIndicatorView library. It is stored like every other
   * view. Showing or hiding it is left to the caller.
   */
  @NonNull
  public final AVLoadingIndicatorView cityLoading;

  @NonNull
  public final AutoCompleteDropDown citySpinner;

  /**
   * Despite the Input suffix, this field is an STextInputLayout, not an AutoCompleteDropDown like
   * beardTypeInput or salaryInput. Code that changes this field must keep the layout element's
   * class and this type in agreement.
   */
  @NonNull
  public final STextInputLayout citySpinnerInput;

  @NonNull
  public final STextInputLayout citySpinnerLayout;

  @NonNull
  public final STextView confirmMobileTxt;

  /**
   * The four edit*LY fields are LinearLayouts. They are separate from the root LinearLayout and
   * each is found by its own ID.
   */
  @NonNull
  public final LinearLayout editEmailLY;

  @NonNull
  public final LinearLayout editMobileLY;

  @NonNull
  public final LinearLayout editPasswordLY;

  @NonNull
  public final LinearLayout editUsernameLY;

  @NonNull
  public final STextView emailTxt;

  @NonNull
  public final AutoCompleteDropDown financialStatusInput;

  @NonNull
  public final STextInputLayout financialStatusLayout;

  @NonNull
  public final AutoCompleteDropDown financialStatusSpinner;

  @NonNull
  public final AutoCompleteDropDown healthStatusInput;

  @NonNull
  public final STextInputLayout healthStatusLayout;

  @NonNull
  public final AutoCompleteDropDown healthStatusSpinner;

  @NonNull
  public final SAutoCompleteText heightTxt;

  @NonNull
  public final CardView lifePartnerLY;

  @NonNull
  public final AutoCompleteDropDown marryTypeInput;

  @NonNull
  public final STextInputLayout marryTypeLayout;

  @NonNull
  public final AutoCompleteDropDown marryTypeSpinner;

  @NonNull
  public final STextView mobileTxt;

  @NonNull
  public final STextView nameTxt;

  @NonNull
  public final CardView nationalityLY;

  @NonNull
  public final STextInputLayout nationalityLayout;

  @NonNull
  public final AutoCompleteDropDown nationalitySpinner;

  @NonNull
  public final AutoCompleteDropDown occupationInput;

  @NonNull
  public final STextInputLayout occupationLayout;

  @NonNull
  public final AutoCompleteDropDown occupationSpinner;

  @NonNull
  public final AutoCompleteDropDown originSpinner;

  @NonNull
  public final AutoCompleteDropDown originSpinnerInput;

  @NonNull
  public final STextInputLayout originSpinnerLayout;

  /**
   * Not a lookup result: bind sets it to rootView cast to LinearLayout, so parent == getRoot(). It
   * has nothing to do with the ViewGroup parameter of inflate, which only decides where the root
   * gets attached.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final STextView partnerSpecLabel;

  @NonNull
  public final AutoCompleteDropDown prayInput;

  @NonNull
  public final STextInputLayout prayLayout;

  @NonNull
  public final AutoCompleteDropDown praySpinner;

  @NonNull
  public final AutoCompleteDropDown religionInput;

  @NonNull
  public final STextInputLayout religionLayout;

  @NonNull
  public final AutoCompleteDropDown religionSpinner;

  @NonNull
  public final CardView religiousLY;

  @NonNull
  public final AutoCompleteDropDown salaryInput;

  @NonNull
  public final STextInputLayout salaryLayout;

  @NonNull
  public final AutoCompleteDropDown salarySpinner;

  /**
   * An STextView, not a Button. Any click handling has to be attached to it as to any other view.
   */
  @NonNull
  public final STextView saveBtn;

  @NonNull
  public final AutoCompleteDropDown skinColorInput;

  @NonNull
  public final STextInputLayout skinColorLayout;

  @NonNull
  public final AutoCompleteDropDown skinColorSpinner;

  @NonNull
  public final AutoCompleteDropDown smokingSpinner;

  @NonNull
  public final CardView socialStatusLY;

  @NonNull
  public final CardView speakAboutLY;

  @NonNull
  public final SAutoCompleteText speakTxt;

  @NonNull
  public final CardView specLY;

  @NonNull
  public final SAutoCompleteText specTxt;

  @NonNull
  public final View squareToolbar;

  @NonNull
  public final AutoCompleteDropDown statusSpinner;

  @NonNull
  public final AutoCompleteDropDown statusSpinnerInput;

  @NonNull
  public final STextInputLayout statusSpinnerLayout;

  @NonNull
  public final AutoCompleteDropDown stayCountrySpinner;

  @NonNull
  public final STextInputLayout stayCountrySpinnerLayout;

  @NonNull
  public final CardView studyWorkLY;

  /**
   * A nested binding, not a View. The view it wraps is found under the ID tool_bar, not toolBar.
   * Its child views are reached through this object's own fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final AutoCompleteDropDown universityInput;

  @NonNull
  public final STextInputLayout universityLayout;

  @NonNull
  public final AutoCompleteDropDown universityQualSpinner;

  /**
   * A CircularImageView from the shapeimageview library. It is only located here; the binding sets
   * no image.
   */
  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final SAutoCompleteText weightTxt;

  /**
   * Private, so bind is the only way to build an instance. The parameters are positional and many
   * share a type, such as AutoCompleteDropDown and STextInputLayout. Swapping two neighbours still
   * compiles but binds the wrong view to a field. Adding a view means adding it in the same place
   * in the field list, this parameter list, the assignments below and the call at the end of bind.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView accountInfoLY,
      @NonNull View avatarGuide, @NonNull AutoCompleteDropDown beardSpinner,
      @NonNull AutoCompleteDropDown beardTypeInput, @NonNull STextInputLayout beardTypeLayout,
      @NonNull STextView birthdateTxt, @NonNull AutoCompleteDropDown bodyBuildInput,
      @NonNull STextInputLayout bodyBuildLayout, @NonNull AutoCompleteDropDown bodyBuildSpinner,
      @NonNull AutoCompleteDropDown childInput, @NonNull STextInputLayout childMaritalStatusLayout,
      @NonNull AutoCompleteDropDown childSpinner, @NonNull View circleToolbar,
      @NonNull AVLoadingIndicatorView cityLoading, @NonNull AutoCompleteDropDown citySpinner,
      @NonNull STextInputLayout citySpinnerInput, @NonNull STextInputLayout citySpinnerLayout,
      @NonNull STextView confirmMobileTxt, @NonNull LinearLayout editEmailLY,
      @NonNull LinearLayout editMobileLY, @NonNull LinearLayout editPasswordLY,
      @NonNull LinearLayout editUsernameLY, @NonNull STextView emailTxt,
      @NonNull AutoCompleteDropDown financialStatusInput,
      @NonNull STextInputLayout financialStatusLayout,
      @NonNull AutoCompleteDropDown financialStatusSpinner,
      @NonNull AutoCompleteDropDown healthStatusInput, @NonNull STextInputLayout healthStatusLayout,
      @NonNull AutoCompleteDropDown healthStatusSpinner, @NonNull SAutoCompleteText heightTxt,
      @NonNull CardView lifePartnerLY, @NonNull AutoCompleteDropDown marryTypeInput,
      @NonNull STextInputLayout marryTypeLayout, @NonNull AutoCompleteDropDown marryTypeSpinner,
      @NonNull STextView mobileTxt, @NonNull STextView nameTxt, @NonNull CardView nationalityLY,
      @NonNull STextInputLayout nationalityLayout, @NonNull AutoCompleteDropDown nationalitySpinner,
      @NonNull AutoCompleteDropDown occupationInput, @NonNull STextInputLayout occupationLayout,
      @NonNull AutoCompleteDropDown occupationSpinner, @NonNull AutoCompleteDropDown originSpinner,
      @NonNull AutoCompleteDropDown originSpinnerInput,
      @NonNull STextInputLayout originSpinnerLayout, @NonNull LinearLayout parent,
      @NonNull STextView partnerSpecLabel, @NonNull AutoCompleteDropDown prayInput,
      @NonNull STextInputLayout prayLayout, @NonNull AutoCompleteDropDown praySpinner,
      @NonNull AutoCompleteDropDown religionInput, @NonNull STextInputLayout religionLayout,
      @NonNull AutoCompleteDropDown religionSpinner, @NonNull CardView religiousLY,
      @NonNull AutoCompleteDropDown salaryInput, @NonNull STextInputLayout salaryLayout,
      @NonNull AutoCompleteDropDown salarySpinner, @NonNull STextView saveBtn,
      @NonNull AutoCompleteDropDown skinColorInput, @NonNull STextInputLayout skinColorLayout,
      @NonNull AutoCompleteDropDown skinColorSpinner, @NonNull AutoCompleteDropDown smokingSpinner,
      @NonNull CardView socialStatusLY, @NonNull CardView speakAboutLY,
      @NonNull SAutoCompleteText speakTxt, @NonNull CardView specLY,
      @NonNull SAutoCompleteText specTxt, @NonNull View squareToolbar,
      @NonNull AutoCompleteDropDown statusSpinner, @NonNull AutoCompleteDropDown statusSpinnerInput,
      @NonNull STextInputLayout statusSpinnerLayout,
      @NonNull AutoCompleteDropDown stayCountrySpinner,
      @NonNull STextInputLayout stayCountrySpinnerLayout, @NonNull CardView studyWorkLY,
      @NonNull ToolBarBinding toolBar, @NonNull AutoCompleteDropDown universityInput,
      @NonNull STextInputLayout universityLayout,
      @NonNull AutoCompleteDropDown universityQualSpinner, @NonNull CircularImageView userImg,
      @NonNull SAutoCompleteText weightTxt) {
    // Plain assignments with no view access, so the constructor cannot fail. All checks have
    // already happened in bind.
    this.rootView = rootView;
    this.accountInfoLY = accountInfoLY;
    this.avatarGuide = avatarGuide;
    this.beardSpinner = beardSpinner;
    this.beardTypeInput = beardTypeInput;
    this.beardTypeLayout = beardTypeLayout;
    this.birthdateTxt = birthdateTxt;
    this.bodyBuildInput = bodyBuildInput;
    this.bodyBuildLayout = bodyBuildLayout;
    this.bodyBuildSpinner = bodyBuildSpinner;
    this.childInput = childInput;
    this.childMaritalStatusLayout = childMaritalStatusLayout;
    this.childSpinner = childSpinner;
    this.circleToolbar = circleToolbar;
    this.cityLoading = cityLoading;
    this.citySpinner = citySpinner;
    this.citySpinnerInput = citySpinnerInput;
    this.citySpinnerLayout = citySpinnerLayout;
    this.confirmMobileTxt = confirmMobileTxt;
    this.editEmailLY = editEmailLY;
    this.editMobileLY = editMobileLY;
    this.editPasswordLY = editPasswordLY;
    this.editUsernameLY = editUsernameLY;
    this.emailTxt = emailTxt;
    this.financialStatusInput = financialStatusInput;
    this.financialStatusLayout = financialStatusLayout;
    this.financialStatusSpinner = financialStatusSpinner;
    this.healthStatusInput = healthStatusInput;
    this.healthStatusLayout = healthStatusLayout;
    this.healthStatusSpinner = healthStatusSpinner;
    this.heightTxt = heightTxt;
    this.lifePartnerLY = lifePartnerLY;
    this.marryTypeInput = marryTypeInput;
    this.marryTypeLayout = marryTypeLayout;
    this.marryTypeSpinner = marryTypeSpinner;
    this.mobileTxt = mobileTxt;
    this.nameTxt = nameTxt;
    this.nationalityLY = nationalityLY;
    this.nationalityLayout = nationalityLayout;
    this.nationalitySpinner = nationalitySpinner;
    this.occupationInput = occupationInput;
    this.occupationLayout = occupationLayout;
    this.occupationSpinner = occupationSpinner;
    this.originSpinner = originSpinner;
    this.originSpinnerInput = originSpinnerInput;
    this.originSpinnerLayout = originSpinnerLayout;
    this.parent = parent;
    this.partnerSpecLabel = partnerSpecLabel;
    this.prayInput = prayInput;
    this.prayLayout = prayLayout;
    this.praySpinner = praySpinner;
    this.religionInput = religionInput;
    this.religionLayout = religionLayout;
    this.religionSpinner = religionSpinner;
    this.religiousLY = religiousLY;
    this.salaryInput = salaryInput;
    this.salaryLayout = salaryLayout;
    this.salarySpinner = salarySpinner;
    this.saveBtn = saveBtn;
    this.skinColorInput = skinColorInput;
    this.skinColorLayout = skinColorLayout;
    this.skinColorSpinner = skinColorSpinner;
    this.smokingSpinner = smokingSpinner;
    this.socialStatusLY = socialStatusLY;
    this.speakAboutLY = speakAboutLY;
    this.speakTxt = speakTxt;
    this.specLY = specLY;
    this.specTxt = specTxt;
    this.squareToolbar = squareToolbar;
    this.statusSpinner = statusSpinner;
    this.statusSpinnerInput = statusSpinnerInput;
    this.statusSpinnerLayout = statusSpinnerLayout;
    this.stayCountrySpinner = stayCountrySpinner;
    this.stayCountrySpinnerLayout = stayCountrySpinnerLayout;
    this.studyWorkLY = studyWorkLY;
    this.toolBar = toolBar;
    this.universityInput = universityInput;
    this.universityLayout = universityLayout;
    this.universityQualSpinner = universityQualSpinner;
    this.userImg = userImg;
    this.weightTxt = weightTxt;
  }

  /**
   * Returns LinearLayout instead of View, a covariant override of ViewBinding.getRoot, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * for any container. The result is left for the caller to place.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the new root, and bind would then search the wrong tree. Attaching by hand below keeps root
    // as the layout's own top view.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment. bind searches only below root, so attaching first does not change
    // which views it finds.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout and must contain a view for every ID checked
   * below. A missing ID ends in a NullPointerException. A root that is not a LinearLayout fails at
   * the cast partway through. A view of the wrong class fails at its own assignment.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Always holds the ID being tried. When the block is left by break, it still holds the one
    // that found no view, which the code after the block reports.
    int id;
    // A labelled block used as an early exit. Every break jumps past the return to the error path,
    // and reaching the return leaves the method before that path runs.
    missingId: {
      // The lookups run in alphabetical order of field name. That order decides which missing ID
      // is reported when several are absent: the earliest one in this sequence wins.
      id = R.id.accountInfoLY;
      // findChildViewById is generic, so the declared type of the local chooses the cast. A
      // non-null result of another class throws ClassCastException right here, before the null
      // check.
      CardView accountInfoLY = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLY == null) {
        break missingId;
      }

      id = R.id.avatarGuide;
      View avatarGuide = ViewBindings.findChildViewById(rootView, id);
      if (avatarGuide == null) {
        break missingId;
      }

      id = R.id.beardSpinner;
      AutoCompleteDropDown beardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beardSpinner == null) {
        break missingId;
      }

      id = R.id.beardTypeInput;
      AutoCompleteDropDown beardTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (beardTypeInput == null) {
        break missingId;
      }

      id = R.id.beardTypeLayout;
      STextInputLayout beardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (beardTypeLayout == null) {
        break missingId;
      }

      id = R.id.birthdateTxt;
      STextView birthdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTxt == null) {
        break missingId;
      }

      id = R.id.bodyBuildInput;
      AutoCompleteDropDown bodyBuildInput = ViewBindings.findChildViewById(rootView, id);
      if (bodyBuildInput == null) {
        break missingId;
      }

      id = R.id.bodyBuildLayout;
      STextInputLayout bodyBuildLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyBuildLayout == null) {
        break missingId;
      }

      id = R.id.bodyBuildSpinner;
      AutoCompleteDropDown bodyBuildSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bodyBuildSpinner == null) {
        break missingId;
      }

      id = R.id.childInput;
      AutoCompleteDropDown childInput = ViewBindings.findChildViewById(rootView, id);
      if (childInput == null) {
        break missingId;
      }

      id = R.id.childMaritalStatusLayout;
      STextInputLayout childMaritalStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (childMaritalStatusLayout == null) {
        break missingId;
      }

      id = R.id.childSpinner;
      AutoCompleteDropDown childSpinner = ViewBindings.findChildViewById(rootView, id);
      if (childSpinner == null) {
        break missingId;
      }

      id = R.id.circleToolbar;
      View circleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (circleToolbar == null) {
        break missingId;
      }

      // Example: if the layout has every view up to circleToolbar but no cityLoading, this lookup
      // returns null. id is still R.id.cityLoading when the break happens, and the exception
      // message names cityLoading. The lookups after this one never run.
      id = R.id.cityLoading;
      AVLoadingIndicatorView cityLoading = ViewBindings.findChildViewById(rootView, id);
      if (cityLoading == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      AutoCompleteDropDown citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      // Looked up as STextInputLayout, so the layout element with this ID must be that class even
      // though the field name ends in Input.
      id = R.id.citySpinnerInput;
      STextInputLayout citySpinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerInput == null) {
        break missingId;
      }

      id = R.id.citySpinnerLayout;
      STextInputLayout citySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.confirmMobileTxt;
      STextView confirmMobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmMobileTxt == null) {
        break missingId;
      }

      id = R.id.editEmailLY;
      LinearLayout editEmailLY = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLY == null) {
        break missingId;
      }

      id = R.id.editMobileLY;
      LinearLayout editMobileLY = ViewBindings.findChildViewById(rootView, id);
      if (editMobileLY == null) {
        break missingId;
      }

      id = R.id.editPasswordLY;
      LinearLayout editPasswordLY = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordLY == null) {
        break missingId;
      }

      id = R.id.editUsernameLY;
      LinearLayout editUsernameLY = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameLY == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      STextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.financialStatusInput;
      AutoCompleteDropDown financialStatusInput = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusInput == null) {
        break missingId;
      }

      id = R.id.financialStatusLayout;
      STextInputLayout financialStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusLayout == null) {
        break missingId;
      }

      id = R.id.financialStatusSpinner;
      AutoCompleteDropDown financialStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusSpinner == null) {
        break missingId;
      }

      id = R.id.healthStatusInput;
      AutoCompleteDropDown healthStatusInput = ViewBindings.findChildViewById(rootView, id);
      if (healthStatusInput == null) {
        break missingId;
      }

      id = R.id.healthStatusLayout;
      STextInputLayout healthStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthStatusLayout == null) {
        break missingId;
      }

      id = R.id.healthStatusSpinner;
      AutoCompleteDropDown healthStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (healthStatusSpinner == null) {
        break missingId;
      }

      id = R.id.heightTxt;
      SAutoCompleteText heightTxt = ViewBindings.findChildViewById(rootView, id);
      if (heightTxt == null) {
        break missingId;
      }

      id = R.id.lifePartnerLY;
      CardView lifePartnerLY = ViewBindings.findChildViewById(rootView, id);
      if (lifePartnerLY == null) {
        break missingId;
      }

      id = R.id.marryTypeInput;
      AutoCompleteDropDown marryTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (marryTypeInput == null) {
        break missingId;
      }

      id = R.id.marryTypeLayout;
      STextInputLayout marryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marryTypeLayout == null) {
        break missingId;
      }

      id = R.id.marryTypeSpinner;
      AutoCompleteDropDown marryTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (marryTypeSpinner == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      STextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      STextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.nationalityLY;
      CardView nationalityLY = ViewBindings.findChildViewById(rootView, id);
      if (nationalityLY == null) {
        break missingId;
      }

      id = R.id.nationalityLayout;
      STextInputLayout nationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalityLayout == null) {
        break missingId;
      }

      id = R.id.nationalitySpinner;
      AutoCompleteDropDown nationalitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySpinner == null) {
        break missingId;
      }

      id = R.id.occupationInput;
      AutoCompleteDropDown occupationInput = ViewBindings.findChildViewById(rootView, id);
      if (occupationInput == null) {
        break missingId;
      }

      id = R.id.occupationLayout;
      STextInputLayout occupationLayout = ViewBindings.findChildViewById(rootView, id);
      if (occupationLayout == null) {
        break missingId;
      }

      id = R.id.occupationSpinner;
      AutoCompleteDropDown occupationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (occupationSpinner == null) {
        break missingId;
      }

      id = R.id.originSpinner;
      AutoCompleteDropDown originSpinner = ViewBindings.findChildViewById(rootView, id);
      if (originSpinner == null) {
        break missingId;
      }

      id = R.id.originSpinnerInput;
      AutoCompleteDropDown originSpinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (originSpinnerInput == null) {
        break missingId;
      }

      id = R.id.originSpinnerLayout;
      STextInputLayout originSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (originSpinnerLayout == null) {
        break missingId;
      }

      // No lookup and so no null check: the root itself becomes parent. The cast sits between the
      // originSpinnerLayout and partnerSpecLabel checks. A root that is not a LinearLayout but is
      // missing an earlier ID throws NullPointerException. One that has all earlier IDs throws
      // ClassCastException here instead.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.partnerSpecLabel;
      STextView partnerSpecLabel = ViewBindings.findChildViewById(rootView, id);
      if (partnerSpecLabel == null) {
        break missingId;
      }

      id = R.id.prayInput;
      AutoCompleteDropDown prayInput = ViewBindings.findChildViewById(rootView, id);
      if (prayInput == null) {
        break missingId;
      }

      id = R.id.prayLayout;
      STextInputLayout prayLayout = ViewBindings.findChildViewById(rootView, id);
      if (prayLayout == null) {
        break missingId;
      }

      id = R.id.praySpinner;
      AutoCompleteDropDown praySpinner = ViewBindings.findChildViewById(rootView, id);
      if (praySpinner == null) {
        break missingId;
      }

      id = R.id.religionInput;
      AutoCompleteDropDown religionInput = ViewBindings.findChildViewById(rootView, id);
      if (religionInput == null) {
        break missingId;
      }

      id = R.id.religionLayout;
      STextInputLayout religionLayout = ViewBindings.findChildViewById(rootView, id);
      if (religionLayout == null) {
        break missingId;
      }

      id = R.id.religionSpinner;
      AutoCompleteDropDown religionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (religionSpinner == null) {
        break missingId;
      }

      id = R.id.religiousLY;
      CardView religiousLY = ViewBindings.findChildViewById(rootView, id);
      if (religiousLY == null) {
        break missingId;
      }

      id = R.id.salaryInput;
      AutoCompleteDropDown salaryInput = ViewBindings.findChildViewById(rootView, id);
      if (salaryInput == null) {
        break missingId;
      }

      id = R.id.salaryLayout;
      STextInputLayout salaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryLayout == null) {
        break missingId;
      }

      id = R.id.salarySpinner;
      AutoCompleteDropDown salarySpinner = ViewBindings.findChildViewById(rootView, id);
      if (salarySpinner == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      STextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.skinColorInput;
      AutoCompleteDropDown skinColorInput = ViewBindings.findChildViewById(rootView, id);
      if (skinColorInput == null) {
        break missingId;
      }

      id = R.id.skinColorLayout;
      STextInputLayout skinColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (skinColorLayout == null) {
        break missingId;
      }

      id = R.id.skinColorSpinner;
      AutoCompleteDropDown skinColorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (skinColorSpinner == null) {
        break missingId;
      }

      id = R.id.smokingSpinner;
      AutoCompleteDropDown smokingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (smokingSpinner == null) {
        break missingId;
      }

      id = R.id.socialStatusLY;
      CardView socialStatusLY = ViewBindings.findChildViewById(rootView, id);
      if (socialStatusLY == null) {
        break missingId;
      }

      id = R.id.speakAboutLY;
      CardView speakAboutLY = ViewBindings.findChildViewById(rootView, id);
      if (speakAboutLY == null) {
        break missingId;
      }

      id = R.id.speakTxt;
      SAutoCompleteText speakTxt = ViewBindings.findChildViewById(rootView, id);
      if (speakTxt == null) {
        break missingId;
      }

      id = R.id.specLY;
      CardView specLY = ViewBindings.findChildViewById(rootView, id);
      if (specLY == null) {
        break missingId;
      }

      id = R.id.specTxt;
      SAutoCompleteText specTxt = ViewBindings.findChildViewById(rootView, id);
      if (specTxt == null) {
        break missingId;
      }

      id = R.id.squareToolbar;
      View squareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (squareToolbar == null) {
        break missingId;
      }

      id = R.id.statusSpinner;
      AutoCompleteDropDown statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.statusSpinnerInput;
      AutoCompleteDropDown statusSpinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinnerInput == null) {
        break missingId;
      }

      id = R.id.statusSpinnerLayout;
      STextInputLayout statusSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.stayCountrySpinner;
      AutoCompleteDropDown stayCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (stayCountrySpinner == null) {
        break missingId;
      }

      id = R.id.stayCountrySpinnerLayout;
      STextInputLayout stayCountrySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stayCountrySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.studyWorkLY;
      CardView studyWorkLY = ViewBindings.findChildViewById(rootView, id);
      if (studyWorkLY == null) {
        break missingId;
      }

      // The ID is tool_bar, with an underscore, while the field is toolBar. It is fetched as a
      // plain View, since only ToolBarBinding knows its inner structure.
      id = R.id.tool_bar;
      View tool_bar = ViewBindings.findChildViewById(rootView, id);
      if (tool_bar == null) {
        break missingId;
      }
      // The wrapped binding, not the raw tool_bar view, is what the constructor receives and what
      // the toolBar field exposes.
      ToolBarBinding toolBar = ToolBarBinding.bind(tool_bar);

      id = R.id.universityInput;
      AutoCompleteDropDown universityInput = ViewBindings.findChildViewById(rootView, id);
      if (universityInput == null) {
        break missingId;
      }

      id = R.id.universityLayout;
      STextInputLayout universityLayout = ViewBindings.findChildViewById(rootView, id);
      if (universityLayout == null) {
        break missingId;
      }

      id = R.id.universityQualSpinner;
      AutoCompleteDropDown universityQualSpinner = ViewBindings.findChildViewById(rootView, id);
      if (universityQualSpinner == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircularImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Last lookup in the chain. Only after it succeeds does control reach the return, so every
      // argument passed below is non-null.
      id = R.id.weightTxt;
      SAutoCompleteText weightTxt = ViewBindings.findChildViewById(rootView, id);
      if (weightTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView. It is the same object already stored
      // as parent. The arguments must stay in the constructor's exact order, since many adjacent
      // ones share a type.
      return new ActivityEditProfileBinding((LinearLayout) rootView, accountInfoLY, avatarGuide,
          beardSpinner, beardTypeInput, beardTypeLayout, birthdateTxt, bodyBuildInput,
          bodyBuildLayout, bodyBuildSpinner, childInput, childMaritalStatusLayout, childSpinner,
          circleToolbar, cityLoading, citySpinner, citySpinnerInput, citySpinnerLayout,
          confirmMobileTxt, editEmailLY, editMobileLY, editPasswordLY, editUsernameLY, emailTxt,
          financialStatusInput, financialStatusLayout, financialStatusSpinner, healthStatusInput,
          healthStatusLayout, healthStatusSpinner, heightTxt, lifePartnerLY, marryTypeInput,
          marryTypeLayout, marryTypeSpinner, mobileTxt, nameTxt, nationalityLY, nationalityLayout,
          nationalitySpinner, occupationInput, occupationLayout, occupationSpinner, originSpinner,
          originSpinnerInput, originSpinnerLayout, parent, partnerSpecLabel, prayInput, prayLayout,
          praySpinner, religionInput, religionLayout, religionSpinner, religiousLY, salaryInput,
          salaryLayout, salarySpinner, saveBtn, skinColorInput, skinColorLayout, skinColorSpinner,
          smokingSpinner, socialStatusLY, speakAboutLY, speakTxt, specLY, specTxt, squareToolbar,
          statusSpinner, statusSpinnerInput, statusSpinnerLayout, stayCountrySpinner,
          stayCountrySpinnerLayout, studyWorkLY, toolBar, universityInput, universityLayout,
          universityQualSpinner, userImg, weightTxt);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so the message points to the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. Adding that one to the layout can then expose the next
    // missing ID on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
