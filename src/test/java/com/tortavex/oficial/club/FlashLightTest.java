/*
 * Checks the flashlight screen's torch control on a main screen reached from the splash. Two fake
 * cameras are added, and only camera "1" reports a flash unit. Each press of the button must
 * switch that camera's torch and its label. Dismissing the screen must leave the torch off even
 * when it was on.
 */
package com.tortavex.oficial.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.TextView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.flashlight.FlashLightFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

/** The flashlight, opened as the games tile 2005 opens it. */
@RunWith(RobolectricTestRunner.class)
public class FlashLightTest extends TestServer {

    @Test
    public void theButtonTogglesTheTorchOfTheCameraWithAFlashAndClosingTurnsItOff() {
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        ShadowCameraManager cameras = shadowOf(main.getSystemService(CameraManager.class));
        // Camera "0" comes first and has no flash, so torch changes on camera "1" show that the
        // screen does not just take the first camera id.
        cameras.addCamera("0", camera(false));
        cameras.addCamera("1", camera(true));

        FlashLightFragment flashLight = FlashLightFragment.newInstance();
        flashLight.show(main.getSupportFragmentManager(), null);
        await(() -> flashLight.getView() != null);
        TextView button = flashLight.requireView().findViewById(R.id.tvTorch);
        assertEquals("Encender", button.getText().toString());

        button.performClick();
        assertTrue(cameras.getTorchMode("1"));
        assertEquals("Apagar", button.getText().toString());
        button.performClick();
        assertFalse(cameras.getTorchMode("1"));

        // Turns the torch on again, so that the dismissal is what must turn it off.
        button.performClick();
        flashLight.dismiss();
        await(() -> !cameras.getTorchMode("1"));
    }

    private static CameraCharacteristics camera(boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Sets only the flash flag; the other characteristics stay as the shadow creates them.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        return characteristics;
    }
}
