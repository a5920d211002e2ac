/*
 * Runs as a full-width dialog that finds the first camera reporting a flash and switches its torch
 * through CameraManager. torchOn holds the state last applied successfully, and showTorch paints
 * the button from it. onDestroyView turns the torch off if it is still on. The avatar and sponsor
 * areas hand their clicks to MainActivity, so the dialog must be hosted by that activity.
 */
package com.tortavex.oficial.fragments.flashlight;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.esportsfeatures.util.Util;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.settings.AppUtil;

/**
 * The flashlight: one button turns the torch of the first camera with a flash on and off; closing
 * the screen turns it off.
 */
public class FlashLightFragment extends DialogFragment {
    private CameraManager cameraManager;
    private String cameraId;
    private boolean torchOn;
    private TextView tvTorch;

    public static FlashLightFragment newInstance() {
        return new FlashLightFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flash_light, container, false);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.vAvatar).setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userProfileClick();
        });
        view.findViewById(R.id.vSponsor).setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userAddSponsorClick();
        });

        cameraManager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // Boolean.TRUE.equals counts a missing FLASH_INFO_AVAILABLE value (null) as no
                // flash, and the first camera that matches is used.
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException ignored) {
        }
        // If no camera has a flash or the list cannot be read, cameraId stays null, setTorch
        // returns at once and the button keeps showing the off state.
        tvTorch = view.findViewById(R.id.tvTorch);
        tvTorch.setOnClickListener(v -> setTorch(!torchOn));
        showTorch();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the screen with the torch on switches it off; setTorch also repaints the button,
        // whose view reference is still held.
        if (torchOn) {
            setTorch(false);
        }
    }

    private void setTorch(boolean on) {
        if (cameraId == null) {
            return;
        }
        try {
            // torchOn changes only after setTorchMode succeeds. On CameraAccessException the state
            // is kept and the button is repainted unchanged.
            cameraManager.setTorchMode(cameraId, on);
            torchOn = on;
        } catch (CameraAccessException ignored) {
        }
        showTorch();
    }

    private void showTorch() {
        // The label names the action a tap will take, so "flashlight_off" shows while the torch is
        // on.
        tvTorch.setText(AppUtil.getTerm(torchOn ? "flashlight_off" : "flashlight_on"));
        tvTorch.setBackgroundColor(ContextCompat.getColor(requireContext(), torchOn ? R.color.torch_on : R.color.torch_off));
        tvTorch.setTextColor(ContextCompat.getColor(requireContext(), torchOn ? R.color.black : R.color.white));
    }
}
