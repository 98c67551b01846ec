/*
 * Navigation drawer with a user header (avatar, name, email) and a one-entry menu list. The host
 * activity must implement NavigationDrawerCallbacks, which onAttach checks, and must call setUp
 * with the drawer container id and its DrawerLayout; until then, opening, closing and isDrawerOpen
 * do nothing. A tap on the menu reaches selectItem through the adapter callback, which receives
 * the tapped position as its response. selectItem records the position, closes the drawer and
 * tells the host. The header is rebuilt on every resume from the login state. The selected
 * position survives recreation through onSaveInstanceState and onCreate.
 */
package com.teltatro.qulob.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltatro.qulob.Adapter.NavMenuAdapter;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.NavModel;
import com.teltatro.qulob.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentNavigationDrawer extends Fragment {
    /**
     * Bundle key under which the selected position is saved and restored.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * Host activity, set in onAttach and cleared in onDetach; selectItem skips the notification
     * while it is null.
     */
    private NavigationDrawerCallbacks mCallbacks;

    /**
     * Both stay null until setUp, and every drawer operation checks mDrawerLayout first.
     */
    private DrawerLayout mDrawerLayout;
    private RecyclerView mDrawerListView;
    private View mFragmentContainerView;

    /**
     * Updated by selectItem, saved in onSaveInstanceState and restored in onCreate.
     */
    private int mCurrentSelectedPosition = 0;
    /**
     * Static so notifiyAdapter works without an instance. It holds the adapter from the most
     * recently created view, and is cleared when that view is destroyed.
     */
    static NavMenuAdapter adapter;
    /**
     * Replaced with a new list by generateMemberData each time the view is created.
     */
    List<NavModel> navModels = new ArrayList<>();
    MemberModel user;

    private LinearLayout profileLY;
    private ImageView userImg;
    private TextView usernameTxt;
    private TextView emailTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Restores the position only on recreation; a fresh start keeps 0.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState
                    .getInt(STATE_SELECTED_POSITION);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container,
                false);
        mDrawerListView = view.findViewById(R.id.navRV);
        profileLY = view.findViewById(R.id.profileLY);

        userImg = view.findViewById(R.id.userImg);
        usernameTxt = view.findViewById(R.id.usernameTxt);
        emailTxt = view.findViewById(R.id.emailTxt);

        // Must run before the adapter is built, because it replaces navModels and the adapter
        // takes the new list.
        generateMemberData();

        mDrawerListView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mDrawerListView.setLayoutManager(linearLayoutManager);
        // The adapter reports a tap by passing the position as an Integer response; the message
        // and success arguments are ignored.
        adapter = new NavMenuAdapter(getActivity(), navModels, new DataFetcherCallBack() {
            @Override
            public void Result(Object response, String message, boolean mSucess) {
                int positionToSelect = (int) response;
                selectItem(positionToSelect);
            }
        });

        profileLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mDrawerListView.setAdapter(adapter);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so login or profile changes made on other screens show up in the
        // header.
        LoadMemberInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static field is cleared only if it still holds this view's adapter, so a newer
        // instance's adapter survives.
        if (mDrawerListView != null && adapter == mDrawerListView.getAdapter()) {
            adapter = null;
        }
    }

    /**
     * Does nothing when no drawer view currently holds an adapter.
     */
    public static void notifiyAdapter() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public void LoadMemberInfo() {
        // user is reloaded while logged in and cleared otherwise.
        if (UtilityApp.isLogin(requireActivity())) {
            user = UtilityApp.getUserData(requireActivity());
        } else {
            user = null;
        }
        // A null user means logged out or no stored profile, and only the greeting is shown.
        if (user != null) {

            userImg.setVisibility(View.VISIBLE);
            usernameTxt.setText(user.getName());
            // The email line is hidden when the email is null or empty.
            if (user.email != null && !user.email.isEmpty()) {
                emailTxt.setVisibility(View.VISIBLE);
                emailTxt.setText(user.email);
            } else {
                emailTxt.setVisibility(View.GONE);
            }
            // The avatar value is a path added to a fixed base address; without one, the bundled
            // avatar is loaded at 250 by 250 pixels.
            if (user.avatar != null) {
                GlobalData.GlideImg("https://app.example/" + user.avatar, R.drawable.error_logo, userImg);
            } else {
                Glide.with(getActivity())
                        .asBitmap()
                        .load(R.drawable.avatar)
                        .apply(new RequestOptions().override(250, 250))
                        .into(userImg);
            }
        } else {
            userImg.setVisibility(View.GONE);
            emailTxt.setVisibility(View.GONE);
            usernameTxt.setText(getActivity().getString(R.string.hello));
        }
    }

    public boolean isDrawerOpen() {
        // Returns false until setUp has supplied a DrawerLayout.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * fragmentId is looked up in the activity's layout, so it must name the view that hosts this
     * fragment inside the drawer.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
    }

    /**
     * The position is recorded before the host is told, so a save during the callback already
     * holds the new value.
     */
    private void selectItem(int position) {
        mCurrentSelectedPosition = position;
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(position);
        }
    }

    public void OpenDrawer() {
        if (mDrawerLayout != null) {
            // Opens by the START gravity, while closing targets the container view given to setUp.
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    public void CloseDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the callback interface fails at attach time with a
            // clearer message.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    private void generateMemberData() {
        navModels = new ArrayList<>();
        NavModel model = new NavModel(R.string.fal_bars, getString(R.string.main), "0", 1);
        navModels.add(model);
    }

    private void signOut() {

    }

    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
    }

    /**
     * Negative positions fall back to the first entry; a position past the end throws from
     * List.get.
     */
    public String getModelTitle(int position) {
        if (position >= 0) {
            return navModels.get(position).getTitle();
        } else {
            return navModels.get(0).getTitle();
        }
    }
}
