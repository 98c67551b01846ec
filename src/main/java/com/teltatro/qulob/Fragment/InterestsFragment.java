/*
 * Inflates the tab layout, binds the tab strip and pager, then fills the pager with one list page
 * per type. Each page receives its type as an argument, and the tab strip takes its labels from
 * the adapter titles. The binding is released when the view is destroyed.
 */
package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STabLayout;
import com.teltatro.qulob.databinding.FragmentInterestsBinding;

import butterknife.Unbinder;

/**
 * Interests tab: two FavoritePartenersFragment pages, the member's favourites and the members
 * interested in them, under a tab strip.
 */
public class InterestsFragment extends FragmentBase {

    STabLayout tabs;
    ViewPager viewpager;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the root is kept; the tabs and pager fields are filled by the binder in
        // onViewCreated.
        return FragmentInterestsBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the pager and tabs are used below, since it assigns those fields.
        unbinder = new InterestsFragment_ViewBinding(this, view);

        // Page i shows the list of types[i] under titles[i].
        String[] types = {Constants.MY_INTERESTS, Constants.INTEREST_ME};
        String[] titles = {getString(R.string.my_favorites), getString(R.string.who_fav_me)};

        // The child fragment manager ties the pages to this fragment's lifecycle, and only the
        // shown page reaches resumed.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each call builds a new page whose only argument is its list type.
                Bundle bundle = new Bundle();
                bundle.putString(Constants.KEY_TYPE, types[position]);
                Fragment fragment = new FavoritePartenersFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return types.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
