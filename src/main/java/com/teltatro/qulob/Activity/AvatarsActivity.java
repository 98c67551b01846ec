/*
 * Shows avatars in a four-column grid, filtered by the gender passed in the intent, and saves the
 * one the user picks. The intent extras give the current avatar id and url and the gender id, and
 * selectedAvatarId starts equal to the current id. The AvatarsAdapter callback updates the
 * selected id and url on each tap. Pressing OK calls DataFeacher.changeAvatar only when the
 * selection differs from the starting id. On success the returned member is stored through
 * UtilityApp.setUserData, and the new id and url are returned as the activity result.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Adapter.AvatarsAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.Lists.AvatarModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivityAvatarsBinding;

import java.util.List;

public class AvatarsActivity extends ActivityBase implements View.OnClickListener {

    List<AvatarModel> avatarModels;
    /**
     * Avatar id at launch; onClick compares the selection with it to decide whether a request is
     * needed.
     */
    int oldId;
    String oldUrl;
    int selectedAvatarId;
    String selectedAvatarUrl;
    int genderId;
    private ActivityAvatarsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvatarsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.avatars));

        binding.rv.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getActiviy(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(manager);

        Bundle bundle = getIntent().getExtras();
        // Without extras the ids and gender stay 0, so no avatars are filtered out unless 0
        // matches a gender constant.
        if (bundle != null) {
            oldId = bundle.getInt("key_avatar_id");
            oldUrl = bundle.getString("key_avatar_url");
            genderId = bundle.getInt("key_gender_id");
            selectedAvatarId = oldId;
        }

        getAvatars();

        binding.okBtn.setOnClickListener(this);
    }

    private void initAdapter() {
        // The adapter receives the current selection so it can mark it, and its callback reports
        // each tapped AvatarModel.
        AvatarsAdapter adapter =
                new AvatarsAdapter(getActiviy(), avatarModels, selectedAvatarId, (data, status, success) -> {
                    AvatarModel model = (AvatarModel) data;
                    selectedAvatarId = model.id;
                    selectedAvatarUrl = model.photo;
                });
        binding.rv.setAdapter(adapter);
    }

    private void getAvatars() {
        avatarModels = DBFunction.getAvatars(getActiviy());

        // A null list triggers a fetch, and each "success" status reloads from DBFunction again.
        if (avatarModels == null) {
            CachedApi.getLists(getActiviy(), (data, status, success) -> {
                if (status.equals("success")) {
                    getAvatars();
                }
            });
        } else {
            // keep only avatars matching the user's gender
            for (int i = 0; i < avatarModels.size(); i++) {
                AvatarModel model = avatarModels.get(i);
                if (genderId == Constants.MALE_ID &&
                        model.photo.contains("/female")) {
                    avatarModels.remove(i);
                    // Removal shifts later items left, so i is stepped back to check the item that
                    // moved into slot i; removing at i = 2 revisits index 2.
                    i--;
                } else if (genderId == Constants.FEMALE_ID &&
                        model.photo.contains("/male")) {
                    avatarModels.remove(i);
                    i--;
                }
            }
            initAdapter();
        }
    }

    private void updateAvatar() {
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        DataFeacher feacher =
                new DataFeacher(getActiviy(), (data, status, success) -> {
                    GlobalData.hideProgressDialog();
                    // "error" and "fail" statuses each show their own toast; only any other status
                    // looks at the success flag.
                    if (status.equals("error")) {
                        Toast(R.string.error_in_data);
                    } else {
                        if (status.equals("fail")) {
                            Toast(R.string.fail_to_get_data);
                        } else {
                            if (success) {
                                ResultAPIModel m = (ResultAPIModel) data;
                                // The server's data is cast to MemberModel and stored as the
                                // current user before the result is returned.
                                UtilityApp.setUserData(getActiviy(), (MemberModel) m.data);
                                Intent intent = new Intent();
                                // The result uses the same extra keys that this activity reads
                                // from its own intent.
                                intent.putExtra("key_avatar_id", selectedAvatarId);
                                intent.putExtra("key_avatar_url", selectedAvatarUrl);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Toast(R.string.fail_to_create_chat);
                            }
                        }
                    }
                }, false);

        feacher.changeAvatar(selectedAvatarId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okBtn:
                // An unchanged selection finishes without setResult, so the caller gets the
                // default RESULT_CANCELED.
                if (selectedAvatarId != oldId) {
                    updateAvatar();
                } else {
                    finish();
                }
                break;
        }
    }
}
