/*
 * Binds the profile detail screen and stores twenty-two views on the ProfileDetailsActivity:
 * loading, failure and data layouts, profile texts, icons and images, a RecyclerView and two
 * clickable layouts. It attaches click listeners to six views (refresh, chat, favourite, ignore,
 * report and share), all forwarding to one onViewClicked. Four of these (favBtn, ignoreBtn,
 * reportBtn, shareBtn) are held only by this class, not by the activity. unbind clears the
 * activity fields and the six listeners, and throws if the binding was already cleared.
 */
package com.teltatro.qulob.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewBold;
import com.teltatro.qulob.SpecialViews.STextViewIcon;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;
import com.github.siyamed.shapeimageview.CircularImageView;

public class ProfileDetailsActivity_ViewBinding implements Unbinder {
  private ProfileDetailsActivity target;

  private View view7f09026f;

  private View view7f0900aa;

  private View view7f090134;

  private View view7f0902b0;

  private View view7f090184;

  private View view7f090277;

  /**
   * Searches from the window's decor view, so it needs the activity's content view to be set
   * first.
   */
  public ProfileDetailsActivity_ViewBinding(ProfileDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileDetailsActivity_ViewBinding(final ProfileDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and type-checked. A missing view or a view of another class throws
    // IllegalStateException during construction.
    target.loadingProgressLY = Utils.findRequiredViewAsType(source, R.id.loadingProgressLY, "field 'loadingProgressLY'", LinearLayout.class);
    target.failTxt = Utils.findRequiredViewAsType(source, R.id.failTxt, "field 'failTxt'", STextView.class);
    // refreshBtn is both stored on the activity and clickable, and is cast to LinearLayout, so the
    // layout's view must be that class or a subclass.
    view = Utils.findRequiredView(source, R.id.refreshBtn, "field 'refreshBtn' and method 'onViewClicked'");
    target.refreshBtn = Utils.castView(view, R.id.refreshBtn, "field 'refreshBtn'", LinearLayout.class);
    view7f09026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler with the tapped view, which the activity uses to
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.failGetDataLY = Utils.findRequiredViewAsType(source, R.id.failGetDataLY, "field 'failGetDataLY'", LinearLayout.class);
    target.usernameTxt = Utils.findRequiredViewAsType(source, R.id.usernameTxt, "field 'usernameTxt'", STextViewBold.class);
    target.bioTxt = Utils.findRequiredViewAsType(source, R.id.bioTxt, "field 'bioTxt'", STextView.class);
    target.genderIcon = Utils.findRequiredViewAsType(source, R.id.genderIcon, "field 'genderIcon'", TextView.class);
    target.genderTxt = Utils.findRequiredViewAsType(source, R.id.genderTxt, "field 'genderTxt'", TextView.class);
    target.nameAvatarLY = Utils.findRequiredViewAsType(source, R.id.nameAvatarLY, "field 'nameAvatarLY'", LinearLayout.class);
    // favIcon and ignoreIcon are checked against different classes (STextViewIcon2 and
    // STextViewIcon), so swapping them in the layout fails the cast.
    target.favIcon = Utils.findRequiredViewAsType(source, R.id.favIcon, "field 'favIcon'", STextViewIcon2.class);
    target.favTxt = Utils.findRequiredViewAsType(source, R.id.favTxt, "field 'favTxt'", STextView.class);
    target.ignoreIcon = Utils.findRequiredViewAsType(source, R.id.ignoreIcon, "field 'ignoreIcon'", STextViewIcon.class);
    target.ignoreTxt = Utils.findRequiredViewAsType(source, R.id.ignoreTxt, "field 'ignoreTxt'", STextView.class);
    // The layout must use CircularImageView here, or the type check throws.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", CircularImageView.class);
    target.starsImg = Utils.findRequiredViewAsType(source, R.id.starsImg, "field 'starsImg'", ImageView.class);
    target.descTxt = Utils.findRequiredViewAsType(source, R.id.descTxt, "field 'descTxt'", STextView.class);
    target.hasbandDetailsLY = Utils.findRequiredViewAsType(source, R.id.hasbandDetailsLY, "field 'hasbandDetailsLY'", CardView.class);
    target.husbandDetailsLabel = Utils.findRequiredViewAsType(source, R.id.husbandDetailsLabel, "field 'husbandDetailsLabel'", TextView.class);
    target.myDescTxt = Utils.findRequiredViewAsType(source, R.id.myDescTxt, "field 'myDescTxt'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dataLY = Utils.findRequiredViewAsType(source, R.id.dataLY, "field 'dataLY'", NestedScrollView.class);
    // chatBtn is the second view that is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.chatBtn, "field 'chatBtn' and method 'onViewClicked'");
    target.chatBtn = Utils.castView(view, R.id.chatBtn, "field 'chatBtn'", LinearLayout.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // favBtn, ignoreBtn, reportBtn and shareBtn get only a listener. Their views are reachable
    // afterwards only through this class's fields.
    view = Utils.findRequiredView(source, R.id.favBtn, "method 'onViewClicked'");
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ignoreBtn, "method 'onViewClicked'");
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportBtn, "method 'onViewClicked'");
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shareBtn is bound last, but unbind clears each field by name, so the order of binding does
    // not matter there.
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onViewClicked'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDetailsActivity target = this.target;
    // Guards against a second unbind: target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-two activity fields. The four listener-only views have no activity field
    // to clear.
    target.loadingProgressLY = null;
    target.failTxt = null;
    target.refreshBtn = null;
    target.failGetDataLY = null;
    target.usernameTxt = null;
    target.bioTxt = null;
    target.genderIcon = null;
    target.genderTxt = null;
    target.nameAvatarLY = null;
    target.favIcon = null;
    target.favTxt = null;
    target.ignoreIcon = null;
    target.ignoreTxt = null;
    target.userImg = null;
    target.starsImg = null;
    target.descTxt = null;
    target.hasbandDetailsLY = null;
    target.husbandDetailsLabel = null;
    target.myDescTxt = null;
    target.rv = null;
    target.dataLY = null;
    target.chatBtn = null;

    // Removing the listeners releases the activity that each anonymous listener captured.
    view7f09026f.setOnClickListener(null);
    view7f09026f = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
