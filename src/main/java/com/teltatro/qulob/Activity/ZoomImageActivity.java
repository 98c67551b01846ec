/*
 * Chooses the image source from the launching intent and hands it to GlobalData.GlideImg, with
 * error_logo as the fallback drawable.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;

import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivityImageZoomBinding;

/**
 * Full-screen zoomable image: the bytes in key_image_data when given, else the key_image_url.
 */
public class ZoomImageActivity extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageZoomBinding binding = ActivityImageZoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        byte[] data = getIntent().getByteArrayExtra(Constants.KEY_IMAGE_DATA);
        // The bytes take priority over the URL; when neither extra is present the source is null
        // and GlideImg receives null.
        Object image = data != null ? data : getIntent().getStringExtra(Constants.KEY_IMAGE_URL);
        GlobalData.GlideImg(image, R.drawable.error_logo, binding.img);
    }
}
