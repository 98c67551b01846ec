/*
 * Loads one ticket by the id from the launching intent, shows it with its replies, and posts new
 * replies to it. getTicketDetails fetches the ticket into ticketModel, and initData fills the
 * views from it. sendReplay posts the trimmed text with photoPath and, on success, clears the form
 * and fetches again without the loader. photoPath is the attachment state shared by these methods:
 * onActivityResult sets it from either ImagePicker's camera or the system chooser, and
 * clearAttachment resets it. A reply therefore carries only the image chosen since the last send
 * or cancel. Permissions are requested before PickImage opens the source dialog.
 */
package com.teltatro.qulob.Activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack;
import com.kcode.permissionslib.main.PermissionCompat;
import com.teltatro.qulob.Adapter.ReplaiesAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Dialogs.PickImageDialog;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.Model.TicketModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.DateHandler;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.Utils.RealPathUtil;
import com.teltatro.qulob.databinding.ActivityTicketDetailsBinding;

/**
 * One support ticket with its replies, and a form to reply with text and an optional image.
 */
public class TicketDetailsActivity extends ActivityBase {
    /**
     * Request code that onActivityResult checks to tell the system chooser's result apart from
     * ImagePicker's camera result.
     */
    final int REQUEST_PICK_IMAGE = 11;

    private ActivityTicketDetailsBinding binding;
    /**
     * Id of the ticket to fetch and to reply to; it stays 0 when the intent has no extras.
     */
    int ticketId;
    /**
     * Set from the intent extras and read only by onBackPressed.
     */
    boolean isNotify;
    /**
     * Last ticket fetched; it stays null until a fetch succeeds, which is why the image click
     * checks it first.
     */
    TicketModel ticketModel;
    /**
     * Path of the attached image, or null when none is attached.
     */
    String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.support));

        setupUI(binding.parent);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ticketId = extras.getInt("key_ticket_id");
            isNotify = extras.getBoolean("key_is_notify");
        }

        // Nested scrolling is turned off for the replies list, which is laid out top to bottom.
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActiviy()));

        // A retry after a failed load shows the full-screen loader again.
        binding.lyFail.refreshBtn.setOnClickListener(v -> getTicketDetails(true));

        binding.ticketImg.setOnClickListener(v -> {
            // A tap does nothing until a ticket that has a photo is loaded.
            if (ticketModel != null && ticketModel.photo != null) {
                Intent intent = new Intent(getActiviy(), ZoomImageActivity.class);
                intent.putExtra("key_image_url", ticketModel.photo);
                startActivity(intent);
            }
        });

        // Any exception while building or requesting the permissions is only printed, so the tap
        // then has no effect.
        binding.attachPhotoBtn.setOnClickListener(v -> {
            try {
                PermissionCompat.Builder builder = new PermissionCompat.Builder(getActiviy());
                builder.addPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                builder.addPermissionRationale(getActiviy().getString(R.string.should_allow_permission));
                builder.addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        PickImage();
                    }

                    @Override
                    public void onDenied(String permission) {
                        Toast(R.string.some_permission_denied);
                    }
                });
                builder.build().request();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        binding.cancelAttachBtn.setOnClickListener(v -> clearAttachment());
        // Hidden at start because photoPath is still null.
        binding.attachLY.setVisibility(View.GONE);

        binding.sendBtn.setOnClickListener(v -> sendReplay());

        // The first load shows the loader and hides both the data and the failure layouts until
        // the answer arrives.
        getTicketDetails(true);
    }

    /**
     * Opens the source dialog; the image from either source comes back through onActivityResult.
     */
    private void PickImage() {
        // "capture" goes through ImagePicker's camera; "pick" uses the system chooser.
        new PickImageDialog(getActiviy(), (data, action, success) -> {
            if (action.equals("capture")) {
                ImagePicker.cameraOnly().start(getActiviy());
            } else if (action.equals("pick")) {
                Intent pickPhoto = new Intent();
                pickPhoto.setType("image/*");
                pickPhoto.setAction(Intent.ACTION_GET_CONTENT);
                // The chooser has an empty title; its answer returns with REQUEST_PICK_IMAGE.
                startActivityForResult(Intent.createChooser(pickPhoto, ""), REQUEST_PICK_IMAGE);
            }
        });
    }

    /**
     * With isShowLoading true, the loader replaces the content before the request; with false, the
     * current content stays visible while the ticket is fetched again, as after a reply is sent.
     */
    private void getTicketDetails(boolean isShowLoading) {
        if (isShowLoading) {
            binding.lyLoading.loadingProgressLY.setVisibility(View.VISIBLE);
            binding.lyFail.failGetDataLY.setVisibility(View.GONE);
            binding.dataLY.setVisibility(View.GONE);
        }
        new DataFeacher(getActiviy(), (result, status, success) -> {
            // The loader is hidden on every answer, even when it was never shown.
            binding.lyLoading.loadingProgressLY.setVisibility(View.GONE);
            ResultAPIModel resultAPIModel = (ResultAPIModel) result;
            // An unsuccessful call, a null result and a result without data all show the retry
            // layout.
            if (success && resultAPIModel != null && resultAPIModel.data != null) {
                ticketModel = (TicketModel) resultAPIModel.data;
                binding.lyFail.failGetDataLY.setVisibility(View.GONE);
                binding.dataLY.setVisibility(View.VISIBLE);
                initData();
            } else {
                binding.lyFail.failGetDataLY.setVisibility(View.VISIBLE);
                binding.dataLY.setVisibility(View.GONE);
            }
        }, false).getTicketDetails(ticketId);
    }

    private void initData() {
        binding.titleTxt.setText(ticketModel.title);
        binding.descTxt.setText(ticketModel.message);
        // createdAt is parsed as yyyy-MM-dd HH:mm and shown in 12-hour form, so a time of 14:05 is
        // shown as 02:05 with the PM marker.
        binding.dateTxt.setText(DateHandler.FormatDate4(ticketModel.createdAt,
                "yyyy-MM-dd HH:mm", "yyyy-MM-dd hh:mm aa", null));
        // A null photo and an empty photo both hide the image view.
        if (ticketModel.photo != null && !ticketModel.photo.isEmpty()) {
            binding.ticketImg.setVisibility(View.VISIBLE);
            GlobalData.GlideImg(ticketModel.photo, R.drawable.error_logo, binding.ticketImg);
        } else {
            binding.ticketImg.setVisibility(View.GONE);
        }
        // A new adapter is set on every load, so a second fetch replaces the whole list of
        // replies.
        binding.rv.setAdapter(new ReplaiesAdapter(getActiviy(), ticketModel.replies));
    }

    private void sendReplay() {
        // The text is trimmed and passed through NumberHandler.arabicToDecimal before the
        // emptiness check, so a blank reply puts an error on the field and nothing is sent.
        String comment = NumberHandler.arabicToDecimal(binding.replayTxt.getText().toString().trim());
        if (comment.isEmpty()) {
            binding.replayTxt.setError(getString(R.string.message_empty));
            return;
        }
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        // photoPath is passed as it is, and is null when nothing is attached.
        new DataFeacher(getActiviy(), (result, status, success) -> {
            GlobalData.hideProgressDialog();
            // An "error" status shows the server's detail lines in an error dialog, or the generic
            // failure text when there are no details; any other unsuccessful status only shows a
            // toast.
            if (status.equals("error")) {
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                String msg = getString(R.string.fail_send_replay);
                if (resultAPIModel != null && resultAPIModel.error != null && resultAPIModel.error.details != null) {
                    // The details replace the generic text; each line ends with a newline, so the
                    // message ends with one too.
                    msg = "";
                    for (String item : resultAPIModel.error.details) {
                        msg += item + "\n";
                    }
                }
                GlobalData.errorDialog(getActiviy(), msg);
            } else if (success) {
                // Text and attachment are cleared only after a success, so a failed send keeps
                // both for another try.
                binding.replayTxt.setText("");
                clearAttachment();
                // Reloads without the full-screen loader so the new reply shows.
                getTicketDetails(false);
            } else {
                Toast(R.string.fail_send_replay);
            }
        }, true).sendReplay(ticketId, comment, photoPath);
    }

    private void clearAttachment() {
        // A null photoPath means nothing is attached; the preview bitmap stays in attachImg while
        // its layout is hidden.
        photoPath = null;
        binding.attachLY.setVisibility(View.GONE);
    }

    private void showAttachment() {
        // Loads the preview from the local path into the attachment view.
        Glide.with(getActiviy()).asBitmap().load(photoPath).into(binding.attachImg);
        binding.attachLY.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker's camera result is checked first; any other result is handled only for
        // REQUEST_PICK_IMAGE with RESULT_OK, so a cancelled chooser keeps the current attachment.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                // A new image replaces any earlier attachment.
                photoPath = image.getPath();
                showAttachment();
            }
        } else if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            try {
                Uri selectedFileUri = data.getData();
                // A null intent or a failed path lookup is caught and logged, and photoPath keeps
                // its earlier value.
                photoPath = RealPathUtil.getRealPath(getActiviy(), selectedFileUri);
                showAttachment();
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "File select error", e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification there may be nothing below, so back starts the main screen.
        if (isNotify) {
            Intent intent = new Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS);
            // NEW_TASK together with CLEAR_TASK clears the current task, this screen included, so
            // the main screen is left as the only activity in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }
}
