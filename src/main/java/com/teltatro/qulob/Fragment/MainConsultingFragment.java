/*
 * Shows a two-page tabbed pager of consultations, one page for current items and one for expired
 * items, with tab titles taken from string resources. onViewCreated builds the pager adapter first
 * and only then links the tab strip to the pager, because the tab strip reads its labels from the
 * adapter's page titles. The view binding is cleared in onDestroyView, so it is valid only between
 * onCreateView and that call.
 */
package com.teltatro.qulob.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teltatro.qulob.Model.AllChatModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STabLayout;
import com.teltatro.qulob.databinding.FragmentMainConsultingBinding;

import java.util.ArrayList;
import java.util.List;

public class MainConsultingFragment extends FragmentBase {


    FragmentMainConsultingBinding binding;
    STabLayout tabs;
    ViewPager viewpager;

    static final int DElAY_TIME = 300;

    MemberModel user;
    private AllChatModel allChatModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @NonNull ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainConsultingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewPager(binding.viewPager);

        binding.tabs.setupWithViewPager(binding.viewPager);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Keeps pages and titles in two parallel lists, so index i of one always matches index i of
     * the other, and addFragment is the only way to add to them. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed state.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the two pages to this fragment's own lifecycle rather
        // than to the activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        // Both pages are the same ConsultingFragment class, and only the "key_type" argument,
        // "current" or "expired", tells them apart.
        Bundle bundle = new Bundle();
        bundle.putString("key_type", "current");
        Fragment currentFragment = new ConsultingFragment();
        currentFragment.setArguments(bundle);
        currentFragment.setRetainInstance(true);

        Bundle bundle1 = new Bundle();
        bundle1.putString("key_type", "expired");
        Fragment historyFragment = new ConsultingFragment();
        historyFragment.setArguments(bundle1);
        historyFragment.setRetainInstance(true);

        adapter.addFragment(currentFragment, getString(R.string.current));
        adapter.addFragment(historyFragment, getString(R.string.completed));

        viewPager.setAdapter(adapter);
    }

}
