/*
 * Opens the settings screen with distinct extras, so each value in the result can be traced to its
 * source. The first test checks the preselected button, picks another theme and reads the returned
 * bundle. The second test covers the paused OK and the Back key.
 */
package com.alravik.hanumanashtak1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings screen as MyardasActivity starts it: current choices in, the picked ones out. */
@RunWith(RobolectricTestRunner.class)
public class preferencesTest {

	private static ActivityController<preferences> open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), preferences.class)
				.putExtra("key101", 2).putExtra("key102", 5).putExtra("key103", 7);
		// setup runs through resume, so the foreground flag is already set.
		return Robolectric.buildActivity(preferences.class, intent).setup();
	}

	@Test
	public void preselectsAndReturnsThePickedTheme() {
		preferences screen = open().get();
		RadioGroup themes = screen.findViewById(R.id.themes);
		assertTrue(((RadioButton) themes.getChildAt(2)).isChecked());

		// Child 3 is purple.
		themes.getChildAt(3).performClick();
		screen.findViewById(R.id.buttonok).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		Intent data = shadowOf(screen).getResultIntent();
		assertEquals(3, data.getIntExtra("key1", -1));
		assertEquals(5, data.getIntExtra("key2", -1));
		assertEquals(7, data.getIntExtra("key3", -1));
		// InterstitialAd here is loaded as soon as loadAd runs, and the screen is in the
		// foreground, so the ad shows.
		assertTrue(data.getBooleanExtra("key10", false));
	}

	@Test
	public void houseAdOnlyInTheForegroundAndBackCancels() {
		ActivityController<preferences> controller = open();
		// Pausing clears the foreground flag, so OK shows no ad.
		controller.pause();
		controller.get().findViewById(R.id.buttonok).performClick();
		// The default is true, so false proves that key10 was written as false.
		assertFalse(shadowOf(controller.get()).getResultIntent().getBooleanExtra("key10", true));

		preferences screen = open().get();
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		// Back without OK leaves the default cancelled result.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
	}
}
