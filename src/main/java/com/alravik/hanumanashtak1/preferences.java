/*
 * Runs the theme picker: onCreate starts one interstitial load, reads the caller's extras and
 * checks the matching radio button, then the OK handler packs the result and finishes. The
 * foreground flag, set in onResume and cleared in onPause, is the only state the lifecycle shares
 * with the click. An OK that arrives while paused therefore never shows the ad and sends key10
 * false.
 */
package com.alravik.hanumanashtak1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Settings screen, started by MyardasActivity with request code 0 and the current choices in
 * key101..key103. It offers the four themes (0 blue, 1 pink, 2 gray, 3 purple) with key101
 * preselected. OK returns key1 (the theme), key2 and key3 (key102 and key103 handed back) and
 * key10 (whether the house ad was shown here). Back without OK leaves RESULT_CANCELED.
 */
public class preferences extends Activity {

	private InterstitialAd interstitial;

	private boolean app_is_in_foreground_mode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preferences);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// With no extras b is null, and the reads below throw.
		final Bundle b = getIntent().getExtras();
		// The children's order is the theme number, so key101 indexes them directly.
		final RadioGroup themes = findViewById(R.id.themes);
		((RadioButton) themes.getChildAt(b.getInt("key101", 0))).setChecked(true);

		Button ok = findViewById(R.id.buttonok);
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The house ad is shown under the same guard as the main screen's showiad().
				boolean shown = false;
				if (interstitial.isLoaded() && app_is_in_foreground_mode) {
					interstitial.show();
					shown = true;
				}

				Bundle b1 = new Bundle();
				// The checked id maps back to its position, e.g. the third button gives 2, and a
				// button is checked from onCreate on.
				b1.putInt("key1", themes.indexOfChild(findViewById(themes.getCheckedRadioButtonId())));
				b1.putInt("key2", b.getInt("key102", 0));
				b1.putInt("key3", b.getInt("key103", 0));
				b1.putBoolean("key10", shown);
				Intent data = new Intent();
				data.putExtras(b1);
				// setResult comes before finish() so the result is in place when the activity
				// closes.
				setResult(RESULT_OK, data);
				finish();
			}});
	}

	@Override
	public void onResume() {
		super.onResume();
		app_is_in_foreground_mode = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		app_is_in_foreground_mode = false;
	}
}
