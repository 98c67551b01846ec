/*
 * Lets the user compose a support ticket with a title, a description and an optional image, then
 * submits it. The attach button asks for camera and storage permissions, and PickImage then offers
 * either the ImagePicker camera or a system chooser for an existing image. onActivityResult turns
 * whichever result comes back into a file path in photoPath and previews it in attachImg. The send
 * button checks both text fields and calls DataFeacher.sendTicket with photoPath, which is still
 * null if nothing was attached. On success the activity finishes with RESULT_OK.
 */
package com.teltatro.qulob.Activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Dialogs.PickImageDialog;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.Utils.RealPathUtil;
import com.teltatro.qulob.databinding.ActivityAddTicketBinding;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack;
import com.kcode.permissionslib.main.PermissionCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AddTicketActivity extends ActivityBase {
    /**
     * Request codes that onActivityResult uses to tell the chooser result from the capture result.
     */
    final int REQUEST_CAPTURE_IMAGE = 10;
    final int REQUEST_PICK_IMAGE = 11;
    String mCameraFileName;
    /**
     * Path of the attached image; set only in onActivityResult and sent as-is with the ticket.
     */
    String photoPath;

    private ActivityAddTicketBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("");

        setupUI(binding.parent);

        // The picker opens only once all requested permissions are granted; a denial shows a toast
        // instead.
        binding.attachBtn.setOnClickListener((v) -> {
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
                PermissionCompat permission = builder.build();
                permission.request();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        binding.sendBtn.setOnClickListener(v -> onValidationSucceeded());
    }

    /**
     * PickImageDialog reports an action string: "capture" opens the ImagePicker camera, "pick"
     * opens a system chooser, and any other action does nothing.
     */
    private void PickImage() {
        new PickImageDialog(getActiviy(), (data, action, success) -> {
            if (action.equals("capture")) {
                // This result comes back through the ImagePicker.shouldHandle branch of
                // onActivityResult, not through a request code of this class.
                ImagePicker.cameraOnly().start(getActiviy());
            } else if (action.equals("pick")) {
                Intent pickPhoto = new Intent();
                pickPhoto.setType("image/*");
                pickPhoto.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(pickPhoto, ""), REQUEST_PICK_IMAGE);
            }
        });
    }

    /**
     * Both fields are checked before returning, so empty title and empty description show their
     * errors together.
     */
    public void onValidationSucceeded() {
        try {
            boolean is_invalid = false;

            String title = NumberHandler.arabicToDecimal(
                    binding.titleTxt.getText().toString());
            String desc = NumberHandler.arabicToDecimal(
                    binding.descTxt.getText().toString());

            if (title.isEmpty()) {
                binding.inputTitle.setError(getString(R.string.invalid_input));
                is_invalid = true;
            }
            if (desc.isEmpty()) {
                binding.inputDesc.setError(getString(R.string.invalid_input));
                is_invalid = true;
            }

            if (is_invalid) {
                return;
            }

            // The progress dialog is hidden as the first step of the callback, whatever the
            // outcome.
            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
            DataFeacher m = new DataFeacher(getActiviy(), (data, status, success) -> {
                GlobalData.hideProgressDialog();
                if (status.equals("error")) {
                    ResultAPIModel m2 = (ResultAPIModel) data;
                    String msg = getString(R.string.fail_sent_ticket);
                    // Server detail lines, when present, replace the generic failure text, joined
                    // with newlines.
                    if (m2 != null && m2.error != null && m2.error.details != null) {
                        msg = "";
                        for (String item : m2.error.details) {
                            msg += item + "\n";
                        }
                    }
                    GlobalData.errorDialog(getActiviy(), msg);
                } else {
                    if (success) {
                        Toast(getString(R.string.success_send_ticket));
                        // RESULT_OK tells the starting activity that the ticket was accepted.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast(getString(R.string.fail_sent_ticket));
                    }
                }
            }, true);
            // photoPath may be null here when no image was attached.
            m.sendTicket(1, title, desc, photoPath);
        } catch (Exception e) {
            // Exceptions are only logged; the user gets no toast from this path.
            e.printStackTrace();
        }
    }

    private void cameraIntent() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent camera_intent;
        camera_intent = new Intent();
        camera_intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String newPicFile = sdf.format(date) + ".jpg";
        String outPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Thorba_Driver" + File.separator;

        File outFile = new File(outPath + newPicFile);
        mCameraFileName = outFile.toString();
        Uri outuri = Uri.fromFile(outFile);
        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT,
                outuri);
        startActivityForResult(camera_intent, REQUEST_CAPTURE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker.shouldHandle is tested first, so a camera result from ImagePicker never
        // reaches the request-code branches below.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            // A null image leaves any earlier photoPath and preview unchanged.
            if (image != null) {
                photoPath = image.getPath();
                Glide.with(getActiviy()).asBitmap().load(photoPath).into(binding.attachImg);
                binding.attachImg.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_CAPTURE_IMAGE &&
                resultCode == RESULT_OK) {
            // With no URI in the returned intent, the path kept in mCameraFileName is used; if
            // that is also null, a null URI goes to RealPathUtil.
            Uri selectedImageUri = (data != null) ? data.getData() : null;
            if (selectedImageUri == null) {
                selectedImageUri = mCameraFileName != null ? Uri.fromFile(new File(mCameraFileName)) : null;
            }

            // RealPathUtil turns the URI into a filesystem path, which Glide loads for the
            // preview.
            photoPath = RealPathUtil.getRealPath(getActiviy(), selectedImageUri);
            Glide.with(getActiviy()).asBitmap().load(photoPath).into(binding.attachImg);
            binding.attachImg.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUEST_PICK_IMAGE &&
                resultCode == RESULT_OK) {
            try {
                // If data is null this line throws, and the catch below only logs, leaving
                // photoPath as it was.
                Log.i(getClass().getSimpleName(), "Log " + data.toString());
                Uri selectedFileUri = data.getData();
                photoPath = RealPathUtil.getRealPath(getActiviy(), selectedFileUri);
                Glide.with(getActiviy()).asBitmap().load(photoPath).into(binding.attachImg);
                binding.attachImg.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.e("FileSelectorActivity", "File select error", e);
            }
        }
    }
}
