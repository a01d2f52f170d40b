/*
 * Drives MyardasActivity through its views, the shadow clock and the main looper. setUp registers
 * the track's length and launches one activity per test. Clicks and shadow system services provide
 * the input, while ShadowSystemClock moves playback and the image timer. waitFor runs looper tasks
 * until the refresh work shows the expected state. The checks read the activity's fields and
 * views, and stopPlayback leaves no track running for the next test.
 */
package com.alravik.hanumanashtak1;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

/**
 * MyardasActivity as it starts. The refresh handler reposts itself with no delay, so the main
 * looper is never idled: queued tasks are run one at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class MyardasActivityTest {

	/**
	 * The colour of the line being sung. Other lines are checked against #00EEEE.
	 */
	private static final int LIT = Color.parseColor("#FFBBFF");

	private MyardasActivity activity;

	@Before
	public void setUp() {
		// Robolectric decodes no audio: the host is told the bundled track's length.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.alravik.hanumanashtak1/" + R.raw.maha),
				new ShadowMediaPlayer.MediaInfo(410000, 0));
		activity = launch();
	}

	@After
	public void stopPlayback() {
		// Stop ends the polling thread.
		if (activity.playToggle.isChecked()) {
			// Only a checked toggle is clicked, since a click on an unchecked one would start
			// playback instead.
			activity.playToggle.performClick();
		}
	}

	private static MyardasActivity launch() {
		// Create, start and resume all run before a test begins. Each call builds a fresh
		// activity.
		return Robolectric.buildActivity(MyardasActivity.class).create().start().resume().get();
	}

	private void runTasks(int count) {
		for (int i = 0; i < count; i++) {
			// A task may post another, so count bounds the work instead of draining a queue that
			// never empties.
			shadowOf(getMainLooper()).runOneTask();
		}
	}

	/** Runs main-looper tasks until the condition holds, giving the polling thread time to post. */
	private void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 500 rounds of 10 ms, about 5 s, before the assert below fails.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			runTasks(1);
		}
		assertTrue(condition.getAsBoolean());
	}

	private TextView text(int id) {
		return activity.findViewById(id);
	}

	private void play() {
		activity.playToggle.performClick();
	}

	/** Moves the playback clock to the given position and waits until the screen shows it. */
	private void playTo(int ms, BooleanSupplier shown) throws InterruptedException {
		// The shadow player reckons its position from the clock, so the gap is what moves
		// playback, e.g. 29000 - 5000 = 24000 ms.
		ShadowSystemClock.advanceBy(Duration.ofMillis(ms - activity.mediaPlayer.getCurrentPosition()));
		waitFor(shown);
	}

	private boolean shows(int id, String expected) {
		return expected.equals(text(id).getText().toString());
	}

	private int background(View view) {
		// Backgrounds are compared by the resource id their drawable was loaded from.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private InterstitialAd exitAd() throws Exception {
		// The field is private, so it is read by reflection under its name as it stands.
		java.lang.reflect.Field field = MyardasActivity.class.getDeclaredField("Exit_interstitial");
		field.setAccessible(true);
		return (InterstitialAd) field.get(activity);
	}

	@Test
	public void launchCountsAndSizesTheBottomBar() {
		// The second launch below reads 2, so the count outlives the activity instance.
		assertEquals(1, activity.counterhanuman);
		// The default screen is 470 dp tall at density 1: the 60 dp branch.
		assertEquals(60, activity.findViewById(R.id.layout_main31).getLayoutParams().height);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_R1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.layout_R2).getVisibility());

		assertEquals(2, launch().counterhanuman);
	}

	@Test
	@Config(qualifiers = "h1280dp")
	public void tallScreensGetTheWideBottomBar() {
		// h1280dp crosses the height threshold that the default 470 dp stays under.
		assertEquals(100, activity.findViewById(R.id.layout_main31).getLayoutParams().height);
	}

	@Test
	public void playStartsTheTrackAndLightsTheCurrentLine() throws Exception {
		play();
		assertTrue(activity.mediaPlayer.isPlaying());
		assertEquals(View.VISIBLE, activity.pauseButton.getVisibility());

		// The wait ends only once both the highlight and the timer show 18 s.
		playTo(18000, () -> text(R.id.mantra2).getCurrentTextColor() == LIT && shows(R.id.textView6, "00:18/06:50"));
		// The line before drops back to the idle colour.
		assertEquals(Color.parseColor("#00EEEE"), text(R.id.mantra1).getCurrentTextColor());
	}

	@Test
	public void lyricsFollowTheStanzasToTheClosingText() throws Exception {
		play();
		// At 29 s the next stanza's first line replaces the opening text on mantra1.
		playTo(29000, () -> shows(R.id.mantra1, "Dewan Aani Kari Binati Tab"));
		assertEquals(LIT, text(R.id.mantra1).getCurrentTextColor());

		// 404000 ms is 6 s before the 410000 ms end. The closing text sits on mantra4 while
		// mantra2 is lit.
		playTo(404000, () -> shows(R.id.mantra4, "***End***"));
		assertEquals(LIT, text(R.id.mantra2).getCurrentTextColor());
	}

	@Test
	public void pauseAndContinue() {
		play();
		activity.pauseButton.performClick();
		assertFalse(activity.mediaPlayer.isPlaying());
		assertEquals("CONTINUE", text(R.id.pausecontinuetext).getText().toString());
		// Pausing shows the interstitial and records that in this flag.
		assertTrue(activity.interstitial_shown_to_user);

		activity.pauseButton.performClick();
		assertTrue(activity.mediaPlayer.isPlaying());
		assertEquals("PAUSE", text(R.id.pausecontinuetext).getText().toString());
	}

	@Test
	public void stopReleasesAndResets() throws Exception {
		play();
		// A repetition other than the default, so the reset to 11 below can be seen.
		activity.two.performClick();
		playTo(29000, () -> shows(R.id.mantra1, "Dewan Aani Kari Binati Tab"));
		// The reference is kept because stop nulls the field. END on it means the player was
		// released.
		MediaPlayer player = activity.mediaPlayer;

		play();
		assertNull(activity.mediaPlayer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertEquals("Baal Samay Rabi Bhaksha Liyo Tab", text(R.id.mantra1).getText().toString());
		assertEquals(Color.parseColor("#00EEEE"), text(R.id.mantra1).getCurrentTextColor());
		assertEquals(11, activity.multiple);
		assertEquals(Color.YELLOW, activity.one.getCurrentTextColor());
		assertEquals(View.GONE, activity.pauseButton.getVisibility());
		assertTrue(activity.interstitial_shown_to_user);
	}

	@Test
	public void completionResetsLikeStop() throws Exception {
		play();
		activity.four.performClick();
		playTo(29000, () -> shows(R.id.mantra1, "Dewan Aani Kari Binati Tab"));
		// 29 s plus 390 s is 419 s, past the 410 s track, so completion fires and unchecks the
		// toggle.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(390));
		waitFor(() -> !activity.playToggle.isChecked());

		assertEquals("Baal Samay Rabi Bhaksha Liyo Tab", text(R.id.mantra1).getText().toString());
		assertEquals(11, activity.multiple);
		assertEquals(View.GONE, activity.pauseButton.getVisibility());
		assertTrue(activity.interstitial_shown_to_user);
	}

	@Test
	public void leftButtonShowsAndHidesTheLyrics() {
		activity.buttonleft.performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_R2).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.layout_R1).getVisibility());
		assertEquals("Hide    Lyrics", activity.buttonleft.getText().toString());

		activity.buttonleft.performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.layout_R2).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_R1).getVisibility());
		assertEquals("Show  Lyrics", activity.buttonleft.getText().toString());
	}

	@Test
	public void repetitionButtonsAreOneChoice() {
		activity.three.performClick();
		// three maps to 51 and four to 108, and the one button left lit is turned cyan.
		assertEquals(51, activity.multiple);
		assertEquals(Color.YELLOW, activity.three.getCurrentTextColor());
		assertEquals(Color.CYAN, activity.one.getCurrentTextColor());

		activity.four.performClick();
		assertEquals(108, activity.multiple);
		assertEquals(Color.CYAN, activity.three.getCurrentTextColor());
	}

	@Test
	public void imagesCycleAtTheChosenSpeed() throws Exception {
		View image = activity.findViewById(R.id.button12);
		ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
		// 2000 ms is the first wait, and index 1 shows b0, one drawable behind the index.
		waitFor(() -> activity.imageIndex == 1);
		assertEquals(R.drawable.b0, background(image));

		activity.eight.performClick();
		// The new speed reaches Stime2 only when the refresh work runs, hence the wait.
		waitFor(() -> activity.Stime2 == 10000);
		assertEquals(Color.YELLOW, activity.eight.getCurrentTextColor());

		// The wait already scheduled is 3000 ms; the next one takes the new speed.
		ShadowSystemClock.advanceBy(Duration.ofMillis(3000));
		waitFor(() -> activity.imageIndex == 2);
		assertEquals(R.drawable.b1, background(image));
		ShadowSystemClock.advanceBy(Duration.ofMillis(3000));
		// 3000 ms is only part of the new 10000 ms wait, so five tasks leave the index at 2.
		runTasks(5);
		assertEquals(2, activity.imageIndex);
		// 3000 + 7000 = 10000 ms, the new wait, so the next image comes.
		ShadowSystemClock.advanceBy(Duration.ofMillis(7000));
		waitFor(() -> activity.imageIndex == 3);
		assertEquals(R.drawable.b2, background(image));
	}

	@Test
	public void shareAndRate() {
		activity.Bshare.performClick();
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The shared text carries the store link to the app.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id="));

		activity.Brate.performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market", rate.getData().getScheme());
	}

	@Test
	public void backAsksBeforeExiting() throws Exception {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// InterstitialAd here counts as loaded after loadAd and show() clears that, so false means
		// the exit ad was shown.
		assertFalse(exitAd().isLoaded());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		// The neutral button leaves through a CATEGORY_HOME intent and closes the dialog.
		assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertFalse(dialog.isShowing());

		activity.onBackPressed();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// dialog is reassigned, so the lambda needs this final copy.
		AlertDialog second = dialog;
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> !second.isShowing());
		// The negative button only dismisses, and the activity keeps running.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void callsPauseAndResume() throws Exception {
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		play();
		// The call arrives only after 5000 is recorded as the position.
		playTo(5000, () -> activity.playbackPosition == 5000);
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		// Ringing pauses, and a return to idle resumes while the toggle is on.
		assertFalse(activity.mediaPlayer.isPlaying());
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(activity.mediaPlayer.isPlaying());

		// Once the toggle is off, an idle line starts nothing.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		// setChecked leaves the player in place, unlike the click that stops and releases it, so
		// only the checked state is tested here.
		activity.playToggle.setChecked(false);
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertFalse(activity.mediaPlayer.isPlaying());
		// Checked again, so stopPlayback clicks it and ends playback.
		activity.playToggle.setChecked(true);
	}

	@Test
	public void audioFocusPausesAndResumes() throws Exception {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// The listener comes from the focus request the activity made at launch.
		AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
		play();
		playTo(5000, () -> activity.playbackPosition == 5000);
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		assertFalse(activity.mediaPlayer.isPlaying());
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertTrue(activity.mediaPlayer.isPlaying());

		play();
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		// After stop the player is null, and regaining focus does not rebuild it.
		assertNull(activity.mediaPlayer);
	}

	@Test
	public void settingsRoundTrip() throws Exception {
		// The refresh handler copies the choices into what the button sends.
		waitFor(() -> activity.pi3 == 1);
		activity.buttonright.performClick();
		org.robolectric.shadows.ShadowActivity.IntentForResult started =
				shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(0, started.requestCode);
		assertEquals(preferences.class.getName(), started.intent.getComponent().getClassName());
		// 0 is blue, the starting theme. key103 carries the 1 waited for above.
		assertEquals(0, started.intent.getIntExtra("key101", -1));
		assertEquals(1, started.intent.getIntExtra("key103", -1));

		// Theme 2 is gray, and key10 true says the settings screen already showed an ad.
		Intent data = new Intent().putExtra("key1", 2).putExtra("key2", 0).putExtra("key3", 1)
				.putExtra("key10", true);
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
		assertEquals(R.layout.shape819, activity.LL1);
		assertEquals(R.drawable.gray1, activity.LL31);

		// A cancelled result changes nothing.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertEquals(R.layout.shape819, activity.LL1);

		// The choice goes back out on the next visit, and key10 silenced the exit ad.
		waitFor(() -> activity.pi1 == 2);
		activity.buttonright.performClick();
		assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("key101", -1));
		activity.onBackPressed();
		assertTrue(exitAd().isLoaded());
	}

	@Test
	public void pickedThemeReachesTheScreen() throws Exception {
		View[] panels = { activity.findViewById(R.id.layout2), activity.findViewById(R.id.layout3),
				activity.findViewById(R.id.layout310), activity.findViewById(R.id.layout_main31) };
		activity.buttonright.performClick();
		Intent request = shadowOf(activity).getNextStartedActivity();

		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("key1", 1));
		// getBackground is checked first because the shadow lookup needs a drawable, and the theme
		// lands only when the refresh work runs.
		waitFor(() -> panels[3].getBackground() != null && background(panels[3]) == R.drawable.pink1);
		// Pink uses the 7xx shapes and purple the 9xx, with gray's 819 seen above.
		int[] pink = { R.layout.shape719, R.layout.shape709, R.layout.shape7119, R.drawable.pink1 };
		for (int i = 0; i < panels.length; i++) {
			assertEquals(pink[i], background(panels[i]));
		}

		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("key1", 3));
		waitFor(() -> background(panels[3]) == R.drawable.purple1);
		int[] purple = { R.layout.shape919, R.layout.shape909, R.layout.shape9119, R.drawable.purple1 };
		for (int i = 0; i < panels.length; i++) {
			assertEquals(purple[i], background(panels[i]));
		}
	}
}
