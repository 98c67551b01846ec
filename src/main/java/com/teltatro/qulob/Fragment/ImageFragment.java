/*
 * Receives an image to display through its arguments, a Parcelable bitmap under "IMG_BITMAP" and a
 * URL string under "IMG_URL", and in onViewCreated copies both into fields once the binding's view
 * exists.
 */
package com.teltatro.qulob.Fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltatro.qulob.databinding.FragmentImageBinding;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class ImageFragment extends FragmentBase {

    PhotoViewAttacher mAttacher;

    Bitmap imgBitmap;
    /**
     * Starts empty but is overwritten whenever arguments exist; Bundle.getString returns null if
     * the key is missing.
     */
    String imgUrl = "";

    FragmentImageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentImageBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getParcelable returns null when no bitmap was passed, so either field may be
            // null.
            imgBitmap = bundle.getParcelable("IMG_BITMAP");
            imgUrl = bundle.getString("IMG_URL");
        }
    }
}
