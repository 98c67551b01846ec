/*
 * Shows one member's profile, fetched by the user id passed in the launching intent, and lets the
 * viewer favorite, ignore, chat with, report or share that member. onCreate reads the extras,
 * wires the click listeners and starts getPartenerDetails, which switches the screen between
 * loading, failure and data layouts; on success it stores partenerModel and initData fills the
 * header and builds the grouped detail list shown by the RecyclerView. The favorite, ignore and
 * chat actions each show a progress dialog, call the server through DataFeacher, then update
 * partenerModel's flags and the matching button label in place. Each dialog field is reset to null
 * on dismiss, so a repeated tap while one is open does not create a second.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltatro.qulob.Adapter.GroupDetailsAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.AddFavoriteDialog;
import com.teltatro.qulob.Dialogs.AddIgnoreListDialog;
import com.teltatro.qulob.Dialogs.CheckCountryDialog;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Dialogs.ReportClientDialog;
import com.teltatro.qulob.Model.DetailsModel;
import com.teltatro.qulob.Model.GroupDetailsModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.PartenerModel;
import com.teltatro.qulob.Model.RemoveIgnoreResponseModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.ActivityHandler;
import com.teltatro.qulob.databinding.ActivityProfileDetailsBinding;

import java.util.ArrayList;
import java.util.List;

public class ProfileDetailsActivity extends ActivityBase implements View.OnClickListener {

    private ActivityProfileDetailsBinding binding;
    /**
     * Member whose profile is shown; comes from the "key_user_id" extra and stays 0 when the
     * activity is started without extras.
     */
    int userId;
    ConfirmDialog confirmDialog;
    CheckCountryDialog checkCountryDialog;
    InfoDialog infoDialog;
    /**
     * isNotify changes what Back does; hasChat is true once a chat with this member exists, either
     * from the fetched profile or after chatUser succeeds.
     */
    boolean isNotify, hasChat;
    /**
     * Null until the first successful profile fetch; every click handler and dialog reads its
     * flags from here.
     */
    PartenerModel partenerModel;
    ReportClientDialog reportClientDialog;
    AddFavoriteDialog addFavoriteDialog;
    AddIgnoreListDialog addIgnoreListDialog;
    /**
     * Signed-in user, read in onResume and checked by the stay-city "check" button for a
     * subscription.
     */
    MemberModel user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.member_details));
        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActiviy());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        shareBtn.setVisibility(View.VISIBLE);
        // With no extras, userId stays 0 and isNotify stays false, so the fetch below still runs,
        // with id 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getInt("key_user_id");
            isNotify = extras.getBoolean("key_is_notify");

        }
        initListeners();

        // The fetch starts before onResume has loaded user, but onResume always runs before any
        // click can reach the country check that reads it.
        getPartenerDetails();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume, so a subscription bought on SpecialPackageActivity counts as
        // soon as the user returns to this screen.
        user = UtilityApp.getUserData(getActiviy());
    }

    private void initListeners() {
        binding.lyFail.refreshBtn.setOnClickListener(this);
        binding.favBtn.setOnClickListener(this);
        binding.chatBtn.setOnClickListener(this);
        binding.ignoreBtn.setOnClickListener(this);
        binding.reportBtn.setOnClickListener(this);
        binding.toolBar.shareBtn.setOnClickListener(this);
    }

    /**
     * Fills the header, toggle buttons and image from partenerModel; must run only after a
     * successful fetch has set it.
     */
    private void initData() {
        // Example: jobTitle "Engineer", socialStatus "Single", age 30 gives "| Engineer | Single .
        // 30 " plus the years string; a null socialStatus drops the "Single . " part entirely.
        String bio = "| " + partenerModel.jobTitle + " | " + (partenerModel.socialStatus != null ? (partenerModel.socialStatus + " . ") : "")
                + partenerModel.age + " " + getString(R.string.anuale);
        binding.usernameTxt.setText(partenerModel.fullName);
        binding.bioTxt.setText(bio);
        binding.descTxt.setText(partenerModel.partnerSpecifications);
        // Any gender id other than FEMALE_ID is shown as male, including unknown values.
        if (partenerModel.genderId == Constants.FEMALE_ID) {
            binding.husbandDetailsLabel.setText(getString(R.string.male_husband_details));
            binding.genderIcon.setText(getString(R.string.fal_female));
            binding.genderTxt.setText(getString(R.string.female_1));

        } else {
            binding.husbandDetailsLabel.setText(getString(R.string.female_husband_details));
            binding.genderIcon.setText(getString(R.string.fal_male));
            binding.genderTxt.setText(getString(R.string.male_1));
        }
        binding.myDescTxt.setText(partenerModel.aboutMe);

        // The favorite and ignore buttons show the action that a tap would perform, so a favored
        // member shows the un-favorite label.
        if (partenerModel.getIsFavorite()) {
            binding.favIcon.setText(getString(R.string.fa_heart));
            binding.favTxt.setText(getString(R.string.un_favorite));

        } else {
            binding.favIcon.setText(getString(R.string.fa_heart_o));
            binding.favTxt.setText(getString(R.string.favorite));
        }

        if (partenerModel.getIsIgnored()) {
            binding.ignoreIcon.setText(getString(R.string.fal_thumbs_up));
            binding.ignoreTxt.setText(getString(R.string.un_igonre));
        } else {
            binding.ignoreIcon.setText(getString(R.string.fal_thumbs_down));
            binding.ignoreTxt.setText(getString(R.string.igonre));
        }


        if (partenerModel.getHasSubscription()) {
            binding.starsImg.setVisibility(View.VISIBLE);
        } else {
            binding.starsImg.setVisibility(View.GONE);
        }
        // Used later as the inverse of "key_first_open" when a chat is first created from this
        // screen.
        hasChat = partenerModel.chat_id != null;


        // Exceptions from starting the image load are caught and printed, so a failed load leaves
        // the placeholder and the rest of the data is still shown.
        try {
            Glide.with(getActiviy())
                    .asBitmap()
                    .load(partenerModel.avatar)
                    .placeholder(R.drawable.error_logo)
                    .override(250)
                    .into(binding.userImg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        initAdapter();
    }

    private void initAdapter() {

        List<GroupDetailsModel> details = initDetailsList();
        GroupDetailsAdapter mAdapter = new GroupDetailsAdapter(getActiviy(), details);
        binding.rv.setAdapter(mAdapter);
    }

    /**
     * Builds five groups in a fixed order (nationality and stay, social status, own specs,
     * religion, study and work), each a title plus label/value rows; the adapter shows them in
     * this order.
     */
    private List<GroupDetailsModel> initDetailsList() {

        List<GroupDetailsModel> details = new ArrayList<>();


        List<DetailsModel> nationality_stay = new ArrayList<>();
        nationality_stay.add(new DetailsModel(getString(R.string.nationality), partenerModel.nationality));
        nationality_stay.add(new DetailsModel(getString(R.string.origin), partenerModel.origin));
        // The stay-city row is the only one built with the extra flag, button text and click
        // listener, which adds a "check" action next to the value.
        nationality_stay.add(new DetailsModel(getString(R.string.stay_city), partenerModel.country
                , true, getString(R.string.check), new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // only subscribers may see the real country

                if (user.hasSubscribe()) {
                    if (checkCountryDialog == null) {
                        checkCountryDialog = new CheckCountryDialog(getActiviy(), partenerModel.realCountryName, partenerModel.realCountryFlag);
                        checkCountryDialog.setOnDismissListener(dialog -> checkCountryDialog = null);
                    }

                } else {
                    if (confirmDialog == null) {
                        ConfirmDialog.Click confirmClick = new ConfirmDialog.Click() {
                            @Override
                            public void click() {
                                Intent specialIntent = new Intent(getActiviy(), SpecialPackageActivity.class);
                                startActivity(specialIntent);
                            }
                        };
                        confirmDialog = new ConfirmDialog(getActiviy(), getString(R.string.cant_check_real_country_if_not_subscripe), R.string.special_package, R.string.cancel2, confirmClick, null);
                        confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);
                    }
                }

            }
        }));
        nationality_stay.add(new DetailsModel(getString(R.string.city), partenerModel.city));
        GroupDetailsModel nationalityGroup = new GroupDetailsModel();
        nationalityGroup.title = getString(R.string.nationality_stay);
        nationalityGroup.detailsModels = nationality_stay;
        details.add(nationalityGroup);

        // social status

        int age = partenerModel.age;
        String strAge = getString(R.string.anuale);
        List<DetailsModel> social_status = new ArrayList<>();
        social_status.add(new DetailsModel(getString(R.string.status), partenerModel.socialStatus));
        social_status.add(new DetailsModel(getString(R.string.marry_type), partenerModel.marriageTypeName));
        // Example: age 30 becomes "30 " followed by the localized years string.
        social_status.add(new DetailsModel(getString(R.string.age), String.valueOf(partenerModel.age).concat(" " + getString(R.string.anuale))));
        social_status.add(new DetailsModel(getString(R.string.child_count), String.valueOf(partenerModel.childrenNumber)));
        GroupDetailsModel socialGroup = new GroupDetailsModel();
        socialGroup.title = getString(R.string.social_status);
        socialGroup.detailsModels = social_status;
        details.add(socialGroup);


        // my specs
        String weight = partenerModel.bodyWeight + " " + getString(R.string.kgram);
        String hieght = partenerModel.bodyLength + " " + getString(R.string.cenm);
        List<DetailsModel> my_specs = new ArrayList<>();
        my_specs.add(new DetailsModel(getString(R.string.weight), weight));
        my_specs.add(new DetailsModel(getString(R.string.height), hieght));
        my_specs.add(new DetailsModel(getString(R.string.skin_color), partenerModel.bodyColor));
        my_specs.add(new DetailsModel(getString(R.string.body_build), partenerModel.physique));
        GroupDetailsModel specsGroup = new GroupDetailsModel();
        specsGroup.title = getString(R.string.my_specifications);
        specsGroup.detailsModels = my_specs;
        details.add(specsGroup);

        // religious commitment

        List<DetailsModel> religion = new ArrayList<>();
        religion.add(new DetailsModel(getString(R.string.religion), partenerModel.worship));
        religion.add(new DetailsModel(getString(R.string.prayer), partenerModel.prayer));
        // smoke is reused below to hold the beard yes/no text for non-female members.
        String smoke = partenerModel.getIsSmoker() ? getString(R.string.yes) : getString(R.string.no);
        religion.add(new DetailsModel(getString(R.string.smoking), smoke));
        // Females get a veil row and everyone else a beard row, so this group always has four
        // rows.
        if (partenerModel.genderId == Constants.FEMALE_ID) {
            religion.add(new DetailsModel(getString(R.string.veil), partenerModel.dressType));
        } else {
            smoke = partenerModel.getHaveBeared() ? getString(R.string.yes) : getString(R.string.no);
            religion.add(new DetailsModel(getString(R.string.beard), smoke));
        }
        GroupDetailsModel religionGroup = new GroupDetailsModel();
        religionGroup.title = getString(R.string.religious_commitment);
        religionGroup.detailsModels = religion;
        details.add(religionGroup);

        // study and work

        List<DetailsModel> study = new ArrayList<>();
        study.add(new DetailsModel(getString(R.string.education_qualification), partenerModel.education));
        study.add(new DetailsModel(getString(R.string.financial_status), partenerModel.financialStatus));
        study.add(new DetailsModel(getString(R.string.occupation), partenerModel.jobTitle));  // job title == occupation
        study.add(new DetailsModel(getString(R.string.month_salary), partenerModel.salaryList));
        study.add(new DetailsModel(getString(R.string.health_status), partenerModel.obstruction));  // obstruction == health status
        GroupDetailsModel studyGroup = new GroupDetailsModel();
        studyGroup.title = getString(R.string.study_work);
        studyGroup.detailsModels = study;
        details.add(studyGroup);


        return details;
    }

    /**
     * Also run by the refresh button; it resets the screen to the loading state before each
     * request.
     */
    private void getPartenerDetails() {
        binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
        binding.lyFail.failGetDataLY.setVisibility(View.GONE);
        binding.dataLY.setVisibility(View.GONE);
        // Reset here because the no-connection path overwrites this text, and a later ordinary
        // failure must show the generic message.
        binding.lyFail.failTxt.setText(getString(R.string.fail_to_get_data));
        DataFeacher feacher = new DataFeacher(getActiviy(), (result, res, data) -> {
            binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);
            // A "no connection" result shows the failure layout with the internet message;
            // otherwise the boolean data flag decides between showing data and the generic
            // failure.
            if (res.equals("no connection")) {
                binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                binding.lyFail.failTxt.setText(getString(R.string.no_internet_connection));

            } else {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                if (data) {
                    partenerModel = (PartenerModel) resultAPIModel.data;
                    binding.dataLY.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.VISIBLE);
                    binding.lyFail.failGetDataLY.setVisibility(View.GONE);

                    initData();

                } else {
                    binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }
            }
        }, false);
        feacher.getUserProfile(userId);
    }

    /**
     * Asks the server to create a chat with this member and opens ChatActivity with the returned
     * chat id.
     */
    private void chatUser() {

        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        DataFeacher feacher = new DataFeacher(getActiviy(), (result, res, data) -> {
            GlobalData.hideProgressDialog();

            // On "error", the server's detail strings become one bullet line each, e.g. details
            // "A" and "B" give "▪ A\n▪ B\n", shown with an offer to open the subscription package
            // screen. If the result or its error is null, only the progress dialog is hidden.
            if (res.equals("error")) {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;

                if (resultAPIModel != null && (resultAPIModel.error != null)) {
                    String chatStatusMessage = "";

                    for (String err : resultAPIModel.error.details) {
                        chatStatusMessage += "▪ " + err + "\n";
                    }
                    ConfirmDialog.Click confirmClick = new ConfirmDialog.Click() {
                        @Override
                        public void click() {
                            Intent specialIntent = new Intent(getActiviy(), SpecialPackageActivity.class);
                            startActivity(specialIntent);
                        }
                    };

                    confirmDialog = new ConfirmDialog(getActiviy(), chatStatusMessage, R.string.special_package, R.string.cancel2, confirmClick, null);
                    confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);
                    return;
                }


            } else {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                if (data) {
                    String chatId = (String) resultAPIModel.data;
                    // Storing the new id makes the next chat tap open the chat directly instead of
                    // calling this method again.
                    partenerModel.chat_id = chatId;
                    Intent intent = new Intent(getActiviy(), ChatActivity.class);
                    intent.putExtra("key_user_id", userId);
                    intent.putExtra("key_user_name", partenerModel.fullName);
                    intent.putExtra("key_avatar_url", partenerModel.avatar);
                    intent.putExtra("key_chat_id", chatId);
                    // true only when no chat existed before this call; hasChat is then set so a
                    // repeat creation would pass false.
                    intent.putExtra("key_first_open", !hasChat);
                    startActivity(intent);
                    hasChat = true;

                } else {
                    Toast(R.string.fail_to_create_chat);
                }
            }

        }, false);
        feacher.createChat(userId);
    }


    /**
     * ignoreUser true adds the member to the ignore list, false removes them; success is judged by
     * the data flag alone, without checking the result string.
     */
    private void ignoreUser(boolean ignoreUser) {
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        DataFeacher feacher = new DataFeacher(getActiviy(), (result, res, data) -> {
            GlobalData.hideProgressDialog();

            if (data) {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                if (ignoreUser) {
                    Toast(R.string.success_add_to_ignore_list);
                    partenerModel.isIgnored = true;
                    binding.ignoreIcon.setText(getString(R.string.fal_thumbs_up));
                    binding.ignoreTxt.setText(getString(R.string.un_igonre));
                    // Ignoring disables chat locally at once, so the chat button falls into its
                    // disabled branch without a new fetch.
                    partenerModel.setIsChatEnabled(false);

                } else {
                    Toast(R.string.success_remove_from_ignore_list);
                    partenerModel.isIgnored = false;
                    binding.ignoreIcon.setText(getString(R.string.fal_thumbs_down));
                    binding.ignoreTxt.setText(getString(R.string.igonre));
                    // On removal, chat is re-enabled only if the server returned a
                    // RemoveIgnoreResponseModel; without one the previous chat flag stays.
                    if (resultAPIModel != null && (resultAPIModel.data != null)) {
                        RemoveIgnoreResponseModel model = (RemoveIgnoreResponseModel) resultAPIModel.data;
                        partenerModel.setIsChatEnabled(model.is_chat_enabled);
                    }

                }
                // Shared flag set after any successful add or remove.
                GlobalData.REFRESH_IGNORE_ME = true;
            } else {
                if (ignoreUser) {
                    Toast(R.string.fail_add_to_ignore_list);
                } else {
                    Toast(R.string.fail_remove_from_ignore_list);
                }
            }

        }, false);
        if (ignoreUser) {
            feacher.addUserToIgnore(userId);
        } else {
            feacher.removeUserFromIgnored(userId);
        }
    }

    /**
     * unFav true removes the member from favorites, false adds them; "error" and "fail" results
     * only toast and leave the state unchanged.
     */
    private void setUserFavUnFav(boolean unFav) {
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        DataFeacher feacher = new DataFeacher(getActiviy(), (result, res, data) -> {
            GlobalData.hideProgressDialog();
            if (res.equals("error")) {
                Toast(R.string.error_in_data);

            } else if (res.equals("fail")) {
                Toast(R.string.fail_to_get_data);

            } else {
                if (data) {
                    if (unFav) {
                        partenerModel.isFavored = false;
                        binding.favIcon.setText(getString(R.string.fa_heart_o));
                        binding.favTxt.setText(getString(R.string.favorite));
                        // Only removal raises the shared favorites refresh flag; adding does not.
                        GlobalData.REFRESH_FAVORITE = true;

                    } else {
                        partenerModel.isFavored = true;
                        binding.favIcon.setText(getString(R.string.fa_heart));
                        binding.favTxt.setText(getString(R.string.un_favorite));
                    }

                } else {
                    if (unFav) {
                        Toast(R.string.fail_to_unfav_user);
                    } else {
                        Toast(R.string.fail_to_fav_user);
                    }
                }
            }


        }, false);

        if (unFav) {
            feacher.removeUserFromFavorite(userId);
        } else {
            feacher.addUserToFavorite(userId);

        }
    }


    private void initMenu() {
    }


    /**
     * When opened from a notification, Back restarts the main activity in a fresh task instead of
     * just closing this screen.
     */
    @Override
    public void onBackPressed() {
        if (isNotify) {
            Intent returnIntent = new Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS);
            returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(returnIntent);
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refreshBtn:
                getPartenerDetails();
                break;
            case R.id.favBtn:
                // Captured when tapped: the dialog is told whether this is an add (!unFav), and
                // its callback sends the same value to setUserFavUnFav.
                boolean unFav = partenerModel.getIsFavorite();
                if (addFavoriteDialog == null) {
                    addFavoriteDialog = new AddFavoriteDialog(getActiviy(), !unFav, (view, message, isAdd) -> setUserFavUnFav(unFav));
                    addFavoriteDialog.setOnDismissListener(dialog -> addFavoriteDialog = null);
                }

                break;

            case R.id.chatBtn:

                // With chat enabled, an existing chat id opens ChatActivity directly, without the
                // "key_first_open" extra; with none, a chat is created first.
                if (partenerModel.getIsChatEnabled()) {
                    if (partenerModel.chat_id == null) {
                        chatUser();
                    } else {
                        Intent intent = new Intent(getActiviy(), ChatActivity.class);
                        intent.putExtra("key_user_id", userId);
                        intent.putExtra("key_user_name", partenerModel.fullName);
                        intent.putExtra("key_avatar_url", partenerModel.avatar);
                        intent.putExtra("key_chat_id", partenerModel.chat_id);
                        startActivity(intent);
                    }
                } else {
                    // With chat disabled, the server's chatStatus decides the dialog: "confirm"
                    // offers the subscription package, "info" only informs, and any other code or
                    // a null status shows nothing.
                    if (partenerModel.chatStatus != null) {
                        String chatStatusMessage = "";

                        for (String message : partenerModel.chatStatus.messages) {
                            chatStatusMessage += "▪ " + message + "\n";
                        }

                        if (partenerModel.chatStatus.code.equals("confirm")) {
                            if (confirmDialog == null) {
                                ConfirmDialog.Click confirmClick = new ConfirmDialog.Click() {
                                    @Override
                                    public void click() {
                                        Intent specialIntent = new Intent(getActiviy(), SpecialPackageActivity.class);
                                        startActivity(specialIntent);
                                    }
                                };
                                // An empty message list falls back to a default explanation
                                // string.
                                confirmDialog = new ConfirmDialog(getActiviy(), chatStatusMessage.isEmpty() ? getString(R.string.can_chat_only_subscribe_or_valid_period_can_subcsribe_package) : chatStatusMessage
                                        , R.string.special_package, R.string.cancel2, confirmClick, null);
                                confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);
                            }

                        } else if (partenerModel.chatStatus.code.equals("info")) {

                            if (infoDialog == null) {
                                infoDialog = new InfoDialog(getActiviy(), chatStatusMessage.isEmpty() ? getString(R.string.cant_chat_this_one) : chatStatusMessage, false, null);
                                infoDialog.setOnDismissListener(dialog -> infoDialog = null);

                            }
                        }
                    }
                }
                break;

            case R.id.reportBtn:
                Intent intent = new Intent(getActiviy(), ReportProfileActivity.class);
                intent.putExtra("key_user_id", userId);
                startActivity(intent);
                break;
            case R.id.ignoreBtn:

                // Ignoring needs the loaded profile to know the current state; without it only a
                // failure toast is shown.
                if (partenerModel != null) {
                    boolean unIgnore = partenerModel.getIsIgnored();
                    if (addIgnoreListDialog == null) {
                        // The dialog's callback flips the state captured at tap time, so an
                        // ignored member is removed and any other member is added.
                        addIgnoreListDialog = new AddIgnoreListDialog(getActiviy(), !unIgnore, (view, message, isAdd) -> {
                            ignoreUser(!unIgnore);

                        });
                        addIgnoreListDialog.setOnDismissListener(dialog -> addIgnoreListDialog = null);
                    }
                } else {

                    Toast(R.string.fail_get_partener_profile);

                }
                break;

            case R.id.shareBtn:
                if (partenerModel != null) {
                    // Example: name "Sara" gives the prefix string, " Sara", a newline, then the
                    // profile's share URL; nothing is shared before the profile loads.
                    String textShare = getString(R.string.can_show_profile) + " " + partenerModel.fullName + "\n" + partenerModel.shareUrl;
                    ActivityHandler.shareTextUrl(getActiviy(), textShare, null, null);

                }
                break;
        }
    }


}
