package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.FragmentInterestsBinding;

/**
 * Interests tab: two FavoritePartenersFragment pages, the member's favourites and the members
 * interested in them, under a tab strip.
 */
public class InterestsFragment extends FragmentBase {

    FragmentInterestsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInterestsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Page i shows the list of types[i] under titles[i].
        String[] types = {Constants.MY_INTERESTS, Constants.INTEREST_ME};
        String[] titles = {getString(R.string.my_favorites), getString(R.string.who_fav_me)};

        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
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
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
