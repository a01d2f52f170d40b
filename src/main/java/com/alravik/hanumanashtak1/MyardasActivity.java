/*
 * Plays one bundled devotional track and shows its lyrics four lines at a time, with the line
 * being sung highlighted, alongside banner and interstitial ads, a cycling image, share and rate
 * buttons and a theme picker. onCreate wires every listener and starts two self-reposting
 * main-thread runnables: one cycles the image button's background, the other reapplies theme
 * resources and formats elapsed and total time. The play toggle creates a MediaPlayer and a
 * polling thread that writes playbackPosition and playbackDuration and posts a lyric-highlighting
 * runnable to the UI thread. Stop, completion, pause, call-state and audio-focus callbacks all act
 * on the shared mediaPlayer field and on pauseCount.
 */
package com.alravik.hanumanashtak1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Acts as its own audio-focus listener, handed to requestAudioFocus in onCreate and to
 * abandonAudioFocus in onDestroy. Its Runnable run() method is a separate entry point from the two
 * handler runnables and the polling thread that onCreate creates.
 */
public class MyardasActivity extends Activity implements Runnable, AudioManager.OnAudioFocusChangeListener {



	/**
	 * playToggle is the play/stop control. Its checked state decides Play versus Stop on each
	 * click, and the call-state and audio-focus callbacks also read it to decide whether playback
	 * may resume.
	 */
	ToggleButton playToggle,unusedToggle,mainToggle;

	LinearLayout L1;
	LinearLayout L2;
	LinearLayout layout2;
	LinearLayout layout21;
	LinearLayout layout3;
	LinearLayout layout310;
	LinearLayout layoutmain;

	ViewFlipper vf1;
	ViewFlipper vf2;
	ViewFlipper vf3;
	ViewFlipper vf4;

	String La = "sample";

	/**
	 * Reassigned in onCreate, first to the Handler that cycles images and then to the one that
	 * drives the refresh loop. Both runnables repost through this field, so after onCreate both
	 * post to the second Handler; it was created on the main thread, so both still run there.
	 */
	Handler handler;
	Handler handler2;



	private FirebaseAnalytics mFirebaseAnalytics;

	/**
	 * Both values are milliseconds written by the polling thread and read on the UI thread by the
	 * refresh runnable, the lyric runnable and the call and focus guards. Neither Stop nor
	 * completion resets them, so they keep the last polled values until a new session polls again.
	 */
	int playbackPosition;
	int playbackDuration;
	/**
	 * Holds the most recently started polling thread; every Play press replaces it with a new one.
	 */
	private Thread playbackThread;

	private AdView adView1;

	/**
	 * True between onResume and onPause. Both interstitial methods require it, so neither shows an
	 * ad while the activity is paused or in the background.
	 */
	private boolean app_is_in_foreground_mode;

	private InterstitialAd interstitial;


	private InterstitialAd Exit_interstitial;



	/**
	 * Set the first time showiad displays the interstitial and not cleared anywhere in this class,
	 * so from then on show_exit_iad shows nothing for the rest of the process.
	 */
	public boolean interstitial_shown_to_user=false;
	public TextView pstext;
	public TextView pctext;

	/**
	 * Releases the banner, calls super, gives up audio focus and finally kills this process, which
	 * also stops the polling thread and both handler loops along with playback.
	 */
	@Override
	public void onDestroy()
	{
		adView1.destroy();
		super.onDestroy();
		mAudioManager.abandonAudioFocus(this);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Called on Stop, on track completion and on each pause. It shows the interstitial only when
	 * the ad has finished loading and the activity is in the foreground, then records that it was
	 * shown so the exit ad is suppressed.
	 */
	void showiad()
	{
		if (interstitial.isLoaded() && app_is_in_foreground_mode)
		{
			interstitial.show();
			interstitial_shown_to_user=true;

		}

	}

	/**
	 * Used by onBackPressed and needs four conditions at once: the exit ad has loaded, the
	 * activity is in the foreground, the main interstitial has not been shown in this process, and
	 * the settings screen did not return true under key10. For example, after one pause has shown
	 * the main interstitial, Back shows only the dialog.
	 */
	void show_exit_iad() {
		if (Exit_interstitial.isLoaded() && app_is_in_foreground_mode && !interstitial_shown_to_user &&
				(interstitial_housead_shown_to_user_in_preferences==false)) {
			Exit_interstitial.show();
		}
	}


	/**
	 * Resumes the banner and marks the activity as foreground, which both interstitial methods
	 * check before showing anything.
	 */
	@Override
	public void onResume() {
		super.onResume();
		adView1.resume();
		app_is_in_foreground_mode = true;
	}

	/**
	 * Pauses the banner before super.onPause and clears the foreground flag. The player is not
	 * paused here, so the track can finish in the background; its completion then skips the
	 * interstitial because of this flag.
	 */
	@Override
	protected void onPause() {
		adView1.pause();
		super.onPause();
		app_is_in_foreground_mode = false;
	}

	/**
	 * Copied from the settings result under key10; while it is true, show_exit_iad shows nothing.
	 */
	boolean interstitial_housead_shown_to_user_in_preferences = false;

	/**
	 * one to four choose the value of multiple and five to eight choose multiple2, the
	 * image-cycling delay; within each group the chosen button is yellow and the rest cyan.
	 */
	Button pauseButton,one,two,three,four,eight,five,six,seven,Bshare,Brate,morebutton;

	private AudioManager mAudioManager;


	/**
	 * Builds the whole screen in order: ads, the launch counter, button listeners, the play/stop
	 * logic with its polling thread, and the two self-reposting runnables, registering the
	 * call-state listener last. Every findViewById here depends on setContentView having run
	 * first.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the platform rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


		// Converts the screen height from pixels to dp to pick the bottom layout's size: 1920 px
		// at density 3.0 is 640 dp, which selects 60 dp, while 2560 px at density 3.5 is about 731
		// dp, which selects 100 dp.
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		int displayHeight = Math.round(metrics.heightPixels / metrics.density);
		int dp = displayHeight <= 720 ? 60 : 100;

		RelativeLayout layout31 = findViewById(R.id.layout_main31);
		// Converts back to pixels for the layout params: 60 dp at density 3.0 gives 180 px. The
		// new height takes effect when the view is first laid out.
		int height = (int) (dp * this.getResources().getDisplayMetrics().density);
		layout31.getLayoutParams().height = height;


		// Focus is requested once at startup with AUDIOFOCUS_GAIN, not on each Play; later losses
		// and gains arrive at onAudioFocusChange.
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		mAudioManager.requestAudioFocus(this,
				AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

		// The banner is loaded with a default request here, paused and resumed in onPause and
		// onResume, and destroyed in onDestroy.
		adView1 = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView1.loadAd(adRequest);

		// The main interstitial is loaded once here and shown later by showiad; no other loadAd
		// call for it exists in this class.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest2 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest2);

		// The exit interstitial is loaded once here and shown only by show_exit_iad when Back is
		// pressed.
		Exit_interstitial = new InterstitialAd(this);
		Exit_interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
		AdRequest adRequest3 = new AdRequest.Builder().build();
		Exit_interstitial.loadAd(adRequest3);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// Count how many times the activity has been opened
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MyardasActivity.this);
		// Reads the stored count, which is 0 on first launch, increments it and writes it back
		// with commit, which writes synchronously; a first launch therefore stores 1.
		counterhanuman = settings.getInt("counterhanuman", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("counterhanuman", ++counterhanuman);
		editor.commit();

		Bshare = findViewById(R.id.buttonshare);
		Bshare.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Builds a plain-text ACTION_SEND with a subject and a recommendation message; the
				// system resolves which app receives it.
				Intent shareintent = new Intent();
				shareintent.setAction(Intent.ACTION_SEND);
				shareintent.putExtra(Intent.EXTRA_SUBJECT,
						"Hanuman Ashtak - Android App");
				shareintent
						.putExtra(
								Intent.EXTRA_TEXT,
								"Hi, I tried Hanuman Ashtak android app, It's nice devotional app. I recommend to try it once, Follow the link to install it from Google Play Market : https://play.google.com/store/apps/details?id=com.example.hanumanashtak1");
				shareintent.setType("text/plain");
				startActivity(shareintent);
			}
		});



		Brate = findViewById(R.id.buttonrate);
		Brate.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {

				// Opens the app's store page through a market: URI with ACTION_VIEW.
				Intent browserintent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.example.hanumanashtak1"));

				startActivity(browserintent);
			}
		});


		// Captured by the refresh runnable, which sets both panels' background to LLR1 on every
		// pass.
		final RelativeLayout layout_R1=findViewById(R.id.layout_R1);
		final RelativeLayout layout_R2=findViewById(R.id.layout_R2);
		// The theme panels. The refresh handler gives them LL1, LL12 and LL13.
		layout2 = findViewById(R.id.layout2);
		layout3 = findViewById(R.id.layout3);
		layout310 = findViewById(R.id.layout310);
		// These locals, not the same-named public fields, are the labels that the play and pause
		// listeners below change.
		final TextView pstext = findViewById(R.id.playstoptext);
		final TextView pctext = findViewById(R.id.pausecontinuetext);


		// Both views always receive the same elapsed/total string from the refresh runnable; they
		// are visible only while a session plays.
		final TextView timetext1=findViewById(R.id.textView6);
		final TextView timetext2=findViewById(R.id.textView6a);

		final TextView counttext=findViewById(R.id.textView5);


		// The four lyric lines. The lyric runnable, the Stop branch and the completion listener
		// all rewrite their text and colour.
		final TextView mantra1 = findViewById(R.id.mantra1);
		final TextView mantra2 = findViewById(R.id.mantra2);
		final TextView mantra3 = findViewById(R.id.mantra3);
		final TextView mantra4 = findViewById(R.id.mantra4);

		buttonleft=findViewById(R.id.buttonleft);
		buttonright=findViewById(R.id.buttonright);
		buttonleft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				RelativeLayout layout_R1=findViewById(R.id.layout_R1);
				RelativeLayout layout_R2=findViewById(R.id.layout_R2);


				// The parity of menuint picks the panel: an even count shows layout_R2 and
				// relabels the button "Hide Lyrics", an odd count shows layout_R1. The first
				// click, with menuint 0, shows R2 and leaves menuint at 1.
				if(menuint%2==0){
					buttonleft.setText("Hide    Lyrics");
					menuint=menuint+1;
					layout_R1.setVisibility(View.GONE);
					layout_R2.setVisibility(View.VISIBLE);
				}
				else
				{
					buttonleft.setText("Show  Lyrics");
					menuint=menuint+1;
					layout_R2.setVisibility(View.GONE);
					layout_R1.setVisibility(View.VISIBLE);
				}
			}});

		buttonright.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Opens the settings activity with pi1 to pi3 under key101 to key103 and request
				// code 0, which onActivityResult checks. pi1 to pi3 are copies of choiceOne to
				// choiceThree made by the refresh runnable.
				Intent intent = new Intent(MyardasActivity.this, preferences.class);
				Bundle b = new Bundle();

				b.putInt("key101",pi1);
				b.putInt("key102",pi2);
				b.putInt("key103",pi3);
				intent.putExtras(b);
				startActivityForResult(intent, 0);



			}});
		// Initial idle state: the count and time texts are hidden until Play shows the time texts.
		counttext.setVisibility(View.GONE);
		timetext1.setVisibility(View.GONE);
		timetext2.setVisibility(View.GONE);
		mediaPlayer = MediaPlayer.create(this,R.raw.maha);
		pauseButton = findViewById(R.id.buttonforpause);
		// The pause control starts disabled, hidden and labelled PAUSE; the Play branch shows and
		// enables it.
		pauseButton.setEnabled(false);
		pauseButton.setBackgroundResource(R.drawable.pause);
		pctext.setText("PAUSE");

		pctext.setEnabled(false);

		pauseButton.setVisibility(View.GONE);
		pctext.setVisibility(View.GONE);
		pstext.setVisibility(View.GONE);



		one = findViewById(R.id.button1);
		two = findViewById(R.id.button2);
		three = findViewById(R.id.button3);
		four = findViewById(R.id.button4);

		five = findViewById(R.id.button5);
		six = findViewById(R.id.button6);
		seven = findViewById(R.id.button7);
		eight = findViewById(R.id.button8);



		// Transparent backgrounds leave only the text colour to mark the selected button in each
		// group.
		one.setBackgroundColor(Color.TRANSPARENT);
		two.setBackgroundColor(Color.TRANSPARENT);
		three.setBackgroundColor(Color.TRANSPARENT);
		four.setBackgroundColor(Color.TRANSPARENT);

		five.setBackgroundColor(Color.TRANSPARENT);
		six.setBackgroundColor(Color.TRANSPARENT);
		seven.setBackgroundColor(Color.TRANSPARENT);
		eight.setBackgroundColor(Color.TRANSPARENT);


		// The initial colours match the field defaults declared further down: one is yellow for
		// multiple 11 and six is yellow for multiple2 3000.
		one.setTextColor(Color.YELLOW);
		two.setTextColor(Color.CYAN);
		three.setTextColor(Color.CYAN);
		four.setTextColor(Color.CYAN);

		five.setTextColor(Color.CYAN);
		six.setTextColor(Color.YELLOW);
		seven.setTextColor(Color.CYAN);
		eight.setTextColor(Color.CYAN);


		// Each of one to four sets multiple to 11, 21, 51 or 108 and makes only the pressed button
		// yellow; the refresh runnable may disable one to three according to repeat2.
		one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				multiple=11;

				one.setTextColor(Color.YELLOW);
				two.setTextColor(Color.CYAN);
				three.setTextColor(Color.CYAN);
				four.setTextColor(Color.CYAN);

			}});

		two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				multiple=21;

				one.setTextColor(Color.CYAN);
				two.setTextColor(Color.YELLOW);
				three.setTextColor(Color.CYAN);
				four.setTextColor(Color.CYAN);

			}});

		three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				multiple=51;

				one.setTextColor(Color.CYAN);
				two.setTextColor(Color.CYAN);
				three.setTextColor(Color.YELLOW);
				four.setTextColor(Color.CYAN);

			}});

		four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				multiple=108;

				one.setTextColor(Color.CYAN);
				two.setTextColor(Color.CYAN);
				three.setTextColor(Color.CYAN);
				four.setTextColor(Color.YELLOW);

			}});

		// Five to eight set multiple2 to 1000, 3000, 5000 or 10000 ms. The refresh runnable copies
		// it into Stime2, which the image runnable reads when it reposts, so pressing eight while
		// a 3 s post is pending gives one more change after up to 3 s and then one every 10 s.
		five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				multiple2=1000;

				five.setTextColor(Color.YELLOW);
				six.setTextColor(Color.CYAN);
				seven.setTextColor(Color.CYAN);
				eight.setTextColor(Color.CYAN);

			}});

		six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				multiple2=3000;

				five.setTextColor(Color.CYAN);
				six.setTextColor(Color.YELLOW);
				seven.setTextColor(Color.CYAN);
				eight.setTextColor(Color.CYAN);

			}});

		seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				multiple2=5000;

				five.setTextColor(Color.CYAN);
				six.setTextColor(Color.CYAN);
				seven.setTextColor(Color.YELLOW);
				eight.setTextColor(Color.CYAN);

			}});

		eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				multiple2=10000;

				five.setTextColor(Color.CYAN);
				six.setTextColor(Color.CYAN);
				seven.setTextColor(Color.CYAN);
				eight.setTextColor(Color.YELLOW);

			}});



		final Button imageButton = findViewById(R.id.button12);
		// Its text is made transparent, so only the play or stop drawable and the pstext label
		// show its state.
		playToggle = findViewById(R.id.toggleButtontoplay);
		playToggle.setBackgroundResource(R.drawable.play);
		playToggle.setTextColor(Color.TRANSPARENT);
		pstext.setText("PLAY");
		playToggle.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Is the toggle on?
				boolean on = playToggle.isChecked();

				// isChecked already reflects this click, because a ToggleButton flips its checked
				// state before the click listener runs. Checked means start a fresh session;
				// unchecked means Stop.
				if (on) {

					// While playing, both text labels are hidden and only the pause button's
					// drawable shows its state.
					pauseButton.setVisibility(View.VISIBLE);
					playToggle.setBackgroundResource(R.drawable.stop);
					pstext.setText("STOP");
					pctext.setVisibility(View.GONE);
					pstext.setVisibility(View.GONE);

					// A new player is created on every start because the previous one was
					// released, either by Stop or by the completion listener. The one made in
					// onCreate has not been, so it is released here.
					if (mediaPlayer != null) mediaPlayer.release();
					mediaPlayer = MediaPlayer.create(MyardasActivity.this, R.raw.maha);
					// Runs on the main thread when the track ends. It releases the finished
					// player, offers the interstitial and restores the same idle state as Stop:
					// first stanza in normal colour, counters and multiple reset, time hidden and
					// the toggle drawn as Play. setChecked(false) does not call the click
					// listener, so the Stop branch does not also run.
					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						public void onCompletion(MediaPlayer mp) {

							mp.release();
							showiad();

							mantra1.setTextColor(Color.parseColor("#00EEEE"));
							mantra2.setTextColor(Color.parseColor("#00EEEE"));
							mantra3.setTextColor(Color.parseColor("#00EEEE"));
							mantra4.setTextColor(Color.parseColor("#00EEEE"));
							mantra1.setText("Baal Samay Rabi Bhaksha Liyo Tab");
							mantra2.setText("Teenahu Loka Bhayo Andhiyaro");
							mantra3.setText("Taahi So Traas Bhayo Jaga Ko Yaha");
							mantra4.setText("Sankat Kaahu So Jaat Na Taaro");
							mpcount=1;
							repeat3=0;
							one.setEnabled(true);
							two.setEnabled(true);
							three.setEnabled(true);

							one.setTextColor(Color.YELLOW);
							two.setTextColor(Color.CYAN);
							three.setTextColor(Color.CYAN);
							four.setTextColor(Color.CYAN);

							multiple=11;
							counttext.setVisibility(View.GONE);
							timetext1.setVisibility(View.GONE);
							timetext2.setVisibility(View.GONE);
							repeat=1;
							repeat2=1;
							x=1;
							playToggle.setBackgroundResource(R.drawable.play);
							pstext.setText("PLAY");
							playToggle.setChecked(false);
							pauseButton.setVisibility(View.GONE);
							pctext.setVisibility(View.GONE);
						}
					});
					// Playback starts before the polling thread exists, so the first position read
					// comes about 307 ms later.
					mediaPlayer.start();
					counttext.setVisibility(View.GONE);
					timetext1.setVisibility(View.VISIBLE);
					timetext2.setVisibility(View.VISIBLE);
					// Enabling pause only after start means a press always finds a player that has
					// begun playing.
					pauseButton.setEnabled(true);
					pctext.setEnabled(true);







					// Polls the playback position and highlights the current lyric line
					playbackThread = new Thread(new Runnable() {



						public void run() {

							// Polls about every 307 ms while a player is set. playbackPosition and
							// playbackDuration are written here and read on the UI thread by the
							// refresh handler and the lyric runnable. Stop and completion release
							// the player on the UI thread at any moment, so every player call here
							// sits inside a try.
							while (mediaPlayer != null &&
									playbackPosition <= playbackDuration) {
								try {
									// Sleeping first spaces every pass about 307 ms apart; an
									// interrupt lands in the catch and ends the loop.
									Thread.sleep(307);
									if (playbackPosition > mediaPlayer.getDuration() - 400) {
										playbackPosition = (mediaPlayer.getCurrentPosition());
									} else {
										playbackPosition = (mediaPlayer.getCurrentPosition());
									}
								} catch (Exception e) {
									break;
								}

								if (playbackPosition >= 0) {
									try {
										// This second read refreshes playbackDuration as well as
										// the position; the loop condition and the refresh
										// runnable's total time both use the duration.
										if (playbackPosition > mediaPlayer.getDuration() - 400) {
											playbackDuration = (mediaPlayer.getDuration());
											playbackPosition = (mediaPlayer.getCurrentPosition());
										} else {
											playbackDuration = (mediaPlayer.getDuration());
											playbackPosition = (mediaPlayer.getCurrentPosition());
										}
									} catch (Exception e) {
										break;
									}

									// A new runnable is posted on every pass, about three per
									// second. It reads playbackPosition when it runs on the UI
									// thread rather than when posted, so it may use a slightly
									// newer value.
									runOnUiThread(new Runnable() {
										public void run() {

											// Every test uses strict bounds, so a position equal
											// to a boundary matches no range and the lines keep
											// their previous state. For example, 18000 ms lies
											// between lyricTime1 (16080) and lyricTime2 (20160),
											// so only line two turns #FFBBFF.
											if (playbackPosition > lyricTime0 && playbackPosition < lyricTime1) {
												mantra1.setText("Baal Samay Rabi Bhaksha Liyo Taba");
												mantra2.setText("Teenahu Loka Bhayo Andhiyaro");
												mantra3.setText("Taahi So Traas Bhayo Jaga Ko Yaha");
												mantra4.setText("Sankat Kaahu So Jaat Na Taaro");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime1 && playbackPosition < lyricTime2) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime2 && playbackPosition < lyricTime3) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime3 && playbackPosition < lyricTime4) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											// Every fourth range starts a stanza: it replaces all
											// four texts and highlights line one, and the next
											// three ranges only move the highlight. At 30000 ms,
											// between 27840 and 31872, the second stanza appears
											// with its first line highlighted.
											if (playbackPosition > lyricTime4 && playbackPosition < lyricTime5) {
												mantra1.setText("Dewan Aani Kari Binati Tab");
												mantra2.setText("Chaadi Diyo Rabi Kashta Niwaaro");
												mantra3.setText("Kau Nahi Jaanat Hai Jag Me Kapi");
												mantra4.setText("Sankat Mochan Naam Tiharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime5 && playbackPosition < lyricTime6) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime6 && playbackPosition < lyricTime7) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime7 && playbackPosition < lyricTime8) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime8 && playbackPosition < lyricTime9) {
												mantra1.setText("Baali Ki Traas Kapis Basai Giri");
												mantra2.setText("Jaat Maha Prabhu Pantha Niharo");
												mantra3.setText("Chownki Maha Muni Shrap Diyo Tab");
												mantra4.setText("Chahiye Kaun Bichar Bicharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime9 && playbackPosition < lyricTime10) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime10 && playbackPosition < lyricTime11) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime11 && playbackPosition < lyricTime12) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime12 && playbackPosition < lyricTime13) {
												mantra1.setText("Kai Dwija Roop Liwaya Maha Prabhu");
												mantra2.setText("So Tum Daas Ke Shok Niwaro");
												mantra3.setText("Ko Nahin Janat Hai Jag Me Kapi");
												mantra4.setText("Sankat Mochan Naam Tiharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime13 && playbackPosition < lyricTime14) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime14 && playbackPosition < lyricTime15) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime15 && playbackPosition < lyricTime16) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											// Another stanza starts once the position passes
											// lyricTime16, 97824 ms or about 1:37, again replacing
											// all four texts.
											if (playbackPosition > lyricTime16 && playbackPosition < lyricTime17) {
												mantra1.setText("Angad Ke Sanga Lena Gaye Siya");
												mantra2.setText("Khoji Kapis Yeh Baina Ucharo");
												mantra3.setText("Jivita Naa Bachihow Hum So Ju");
												mantra4.setText("Bina Sudhi Laya Ehaan Pagu Dharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime17 && playbackPosition < lyricTime18) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime18 && playbackPosition < lyricTime19) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime19 && playbackPosition < lyricTime20) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime20 && playbackPosition < lyricTime21) {
												mantra1.setText("Hayri Thake Tata Sindhu Sabai Tab");
												mantra2.setText("Laya Siya Sudhi Pran Ubaro");
												mantra3.setText("Ko Nahin Janat Hai Jag Me Kapi");
												mantra4.setText("Sankat Mochan Naam Tiharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime21 && playbackPosition < lyricTime22) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime22 && playbackPosition < lyricTime23) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime23 && playbackPosition < lyricTime24) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime24 && playbackPosition < lyricTime25) {
												mantra1.setText("Ravana Traas Dayee Siya Ko Saba");
												mantra2.setText("Rakshashi Sokahi Soka Nivaro");
												mantra3.setText("Tahi Samaya Hanuman Mahaprabhu");
												mantra4.setText("Jaya Maha Rajani Char Maro");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime25 && playbackPosition < lyricTime26) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime26 && playbackPosition < lyricTime27) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime27 && playbackPosition < lyricTime28) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime28 && playbackPosition < lyricTime29) {
												mantra1.setText("Chahat Siya Asoka So Aagi Su");
												mantra2.setText("Dai Prabhu Mudrika Soka Nivaaro");
												mantra3.setText("Ko Nahin Janat Hai Jag Me Kapi");
												mantra4.setText("Sankat Mochan Naam Tiharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime29 && playbackPosition < lyricTime30) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime30 && playbackPosition < lyricTime31) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime31 && playbackPosition < lyricTime32) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime32 && playbackPosition < lyricTime33) {
												mantra1.setText("Baanlagyo Ura Lakshman Ke Taba");
												mantra2.setText("Pran Tajay Sut Ravan Maro");
												mantra3.setText("Lay Griha Baidya Sukhena Samet");
												mantra4.setText("Tabai Giri Drona So Bera Ubaro");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime33 && playbackPosition < lyricTime34) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime34 && playbackPosition < lyricTime35) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime35 && playbackPosition < lyricTime36) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime36 && playbackPosition < lyricTime37) {
												mantra1.setText("Aani Sanjeewan Hatha Dayee Taba");
												mantra2.setText("Lakshman Ke Tum Prana Ubaro");
												mantra3.setText("Ko Nahin Janat Hai Jag Me Kapi");
												mantra4.setText("Sankat Mochan Naam Tiharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime37 && playbackPosition < lyricTime38) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime38 && playbackPosition < lyricTime39) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime39 && playbackPosition < lyricTime40) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime40 && playbackPosition < lyricTime41) {
												mantra1.setText("Ravan Juddha Ajan Kiyo Taba");
												mantra2.setText("Naaga Ki Phaas Sabhay Sira Daro");
												mantra3.setText("Sri Raghunath Samet Sabai Dal");
												mantra4.setText("Moha Bhayo Yaha Sankat Bharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime41 && playbackPosition < lyricTime42) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime42 && playbackPosition < lyricTime43) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime43 && playbackPosition < lyricTime44) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime44 && playbackPosition < lyricTime45) {
												mantra1.setText("Aani Khages Tabai Hanuman Ju");
												mantra2.setText("Bandhan Kati Sutras Nivaro");
												mantra3.setText("Ko Nahin Janat Hai Jag Me Kapi");
												mantra4.setText("Sankat Mochan Naam Tiharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime45 && playbackPosition < lyricTime46) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime46 && playbackPosition < lyricTime47) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime47 && playbackPosition < lyricTime48) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime48 && playbackPosition < lyricTime49) {
												mantra1.setText("Bhandhu Samet Jaba Ahi-Ravan");
												mantra2.setText("Lai Raghunath Pataal Sidharo");
												mantra3.setText("Debahi Puji Bhali Bidhin So Bali");
												mantra4.setText("Deu Sabai Mili Mantra Vicharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime49 && playbackPosition < lyricTime50) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime50 && playbackPosition < lyricTime51) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime51 && playbackPosition < lyricTime52) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime52 && playbackPosition < lyricTime53) {
												mantra1.setText("Jaya Sahaya Bhayo Taba Hi");
												mantra2.setText("Ahi Ravan Sainya Samet Sangharo");
												mantra3.setText("Ko Nahin Janat Hai Jag Me Kapi");
												mantra4.setText("Sankat Mochan Naam Tiharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime53 && playbackPosition < lyricTime54) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime54 && playbackPosition < lyricTime55) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime55 && playbackPosition < lyricTime56) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime56 && playbackPosition < lyricTime57) {
												mantra1.setText("Kaaj Kiye Bade Dewan Ke Tum");
												mantra2.setText("Veer Maha Prabhu Dekhi Bicharo");
												mantra3.setText("Koun So Sankat More Garib Ko");
												mantra4.setText("Jo Tum So Nahin Jaat Hai Taro");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime57 && playbackPosition < lyricTime58) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime58 && playbackPosition < lyricTime59) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime59 && playbackPosition < lyricTime60) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											if (playbackPosition > lyricTime60 && playbackPosition < lyricTime61) {
												mantra1.setText("Begi Haro Hanuman Maha Prabhu");
												mantra2.setText("Jo Kachu Sankat Hoye Hamaro");
												mantra3.setText("Ko Nahin Janat Hai Jag Me Kapi");
												mantra4.setText("Sankat Mochan Naam Tiharo");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime61 && playbackPosition < lyricTime62) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime62 && playbackPosition < lyricTime63) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime63 && playbackPosition < lyricTime64) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											// The preceding range, lyricTime63 to lyricTime64, is
											// the longest in the table at 381190 − 358270 = 22920
											// ms, so the previous stanza's last line stays
											// highlighted for about 23 s before this block
											// appears.
											if (playbackPosition > lyricTime64 && playbackPosition < lyricTime65) {
												mantra1.setText("Laal Deh Laali Lasey");
												mantra2.setText("Aru Dhari Laal Langoor");
												mantra3.setText("Bajra Deh Danaw Dalan");
												mantra4.setText("Jai Jai Jai Kapi Soor");
												mantra1.setTextColor(Color.parseColor("#FFBBFF"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime65 && playbackPosition < lyricTime66) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime66 && playbackPosition < lyricTime67) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#FFBBFF"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}
											if (playbackPosition > lyricTime67 && playbackPosition < lyricTime68) {
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#00EEEE"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#FFBBFF"));
											}
											// Open-ended range: any position beyond lyricTime68,
											// 403750 ms or about 6:43, shows the closing text with
											// line two highlighted until Stop or completion resets
											// the lines.
											if (playbackPosition > lyricTime68) {
												mantra1.setText(" ");
												mantra2.setText("Pavansut Hanuman ki Jai");
												mantra3.setText(" ");
												mantra4.setText("***End***");
												mantra1.setTextColor(Color.parseColor("#00EEEE"));
												mantra2.setTextColor(Color.parseColor("#FFBBFF"));
												mantra3.setTextColor(Color.parseColor("#00EEEE"));
												mantra4.setTextColor(Color.parseColor("#00EEEE"));
											}


										}
									});

								}
							}
						}
					});
					playbackThread.start();
				} else {

					// Stop: releases the player, offers the interstitial, restores the first
					// stanza in normal colour and the default counters, and resets the pause
					// control so that its next press pauses.
					pauseButton.setVisibility(View.GONE);
					pctext.setVisibility(View.GONE);
					mediaPlayer.release();
					showiad();
					mantra1.setTextColor(Color.parseColor("#00EEEE"));
					mantra2.setTextColor(Color.parseColor("#00EEEE"));
					mantra3.setTextColor(Color.parseColor("#00EEEE"));
					mantra4.setTextColor(Color.parseColor("#00EEEE"));
					mantra1.setText("Baal Samay Rabi Bhaksha Liyo Tab");
					mantra2.setText("Teenahu Loka Bhayo Andhiyaro");
					mantra3.setText("Taahi So Traas Bhayo Jaga Ko Yaha");
					mantra4.setText("Sankat Kaahu So Jaat Na Taaro");
					mpcount=1;
					repeat3=0;
					one.setEnabled(true);
					two.setEnabled(true);
					three.setEnabled(true);


					one.setTextColor(Color.YELLOW);
					two.setTextColor(Color.CYAN);
					three.setTextColor(Color.CYAN);
					four.setTextColor(Color.CYAN);

					multiple=11;
					counttext.setVisibility(View.GONE);
					timetext1.setVisibility(View.GONE);
					timetext2.setVisibility(View.GONE);
					// Cleared after release so the polling loop's null test and the null checks in
					// the call and focus callbacks all see no player.
					mediaPlayer = null;
					repeat=1;
					repeat2=1;
					x=1;
					pauseButton.setEnabled(false);

					pauseButton.setBackgroundResource(R.drawable.pause);
					pctext.setText("PAUSE");
					playToggle.setBackgroundResource(R.drawable.play);
					pstext.setText("PLAY");
					pauseCount = 0;

				}
			}
		});

		timetext1.setText(minutesstring+":"+secondsstring+"/"+minutesstringt+":"+secondsstringt);
		timetext2.setText(minutesstring+":"+secondsstring+"/"+minutesstringt+":"+secondsstringt);


		pauseButton.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {


				// Even pauseCount pauses and odd resumes, and every press adds one, so 0 pauses, 1
				// continues and 2 pauses again. The call and focus callbacks treat an odd count as
				// a user pause and do not resume.
				if(pauseCount%2==0){

					mediaPlayer.pause();
					showiad();
					// The pause position is kept in savedPosition; a later start resumes from
					// where pause stopped without any seek.
					savedPosition=mediaPlayer.getCurrentPosition();

					pauseButton.setBackgroundResource(R.drawable.play);
					pctext.setText("CONTINUE");
					pauseCount = pauseCount+1;



				}else{

					mediaPlayer.start();

					pauseButton.setBackgroundResource(R.drawable.pause);
					pctext.setText("PAUSE");

					pauseCount = pauseCount+1;







				}
			}});




		// Cycles the background images of the image button
		handler=new Handler();
		Runnable changeImage=new Runnable()
		{
			public void run()
			{
				// Reposts itself first, using whatever Stime2 holds at that moment, so the next
				// change is already scheduled before this background is set.
				handler.postDelayed(this, Stime2);

				imageButton.setBackgroundResource(image[imageIndex]);

				// The index wraps to 0 on reaching the length of image[]. For example, with 30
				// images, at index 29 the handler shows b29, then the index goes to 30 and is
				// reset to 0.
				if(imageIndex<image.length)
				{
					imageIndex++;
				}
				if(imageIndex==image.length)
				{
					imageIndex=0;
				}}};
		// The first image change comes 2000 ms after onCreate; later ones follow Stime2.
		handler.postDelayed(changeImage,2000);

		// Continuously refreshes layout backgrounds, settings and the elapsed/total time text
		handler=new Handler();
		Runnable refresh=new Runnable()
		{
			public void run()
			{
				// Reposting with zero delay makes this run again on each pass of the main looper
				// for as long as the process lives, so every value it copies or reapplies is
				// current within one pass.
				handler.postDelayed(this, 0);

				// Theme ids are reapplied on every pass, so a change made by onActivityResult
				// shows without any further call.
				layout_R1.setBackgroundResource(LLR1);
				layout_R2.setBackgroundResource(LLR1);
				layout31.setBackgroundResource(LL31);
				layout2.setBackgroundResource(LL1);
				layout3.setBackgroundResource(LL12);
				layout310.setBackgroundResource(LL13);

				// The thresholds nest: a repeat2 of 30 passes the >21 and >11 tests and disables
				// one and two, and 60 passes all three and disables one to three. Nothing here
				// enables them again; Stop and completion do.
				if(repeat2>51)
				{
					one.setEnabled(false);
					two.setEnabled(false);
					three.setEnabled(false);
				}
				if(repeat2>21)
				{
					one.setEnabled(false);
					two.setEnabled(false);
				}
				if(repeat2>11)
				{
					one.setEnabled(false);
				}

				// Copies the chosen delay into Stime2 and the theme choices into pi1 to pi3, which
				// the settings button sends out.
				Stime2=multiple2;
				pi1 = choiceOne;
				pi2 = choiceTwo;
				pi3 = choiceThree;
				// Splits milliseconds into minutes and seconds: 125430 ms is 125 s, which gives 2
				// minutes and 5 seconds.
				seconds = ((playbackPosition/1000) % 60);
				minutes = ((playbackPosition/1000) / 60);

				// Only single digits are padded, so 125430 ms prints as 02:05 and 605000 ms as
				// 10:05.
				if(seconds<10)
					secondsstring= "0" + seconds;
				else
					secondsstring= "" + seconds;
				if(minutes<10)
					minutesstring= "0" + minutes;
				else
					minutesstring= "" + minutes;
				// The same split for the total length: a duration of 403750 ms gives 6 minutes and
				// 43 seconds, printed as 06:43.
				secondst = ((playbackDuration /1000) % 60);
				minutest = ((playbackDuration/1000) / 60);

				if(secondst<10)
					secondsstringt= "0" + secondst;
				else
					secondsstringt= "" + secondst;
				if(minutest<10)
					minutesstringt= "0" + minutest;
				else
					minutesstringt= "" + minutest;

				// Both time views get the identical elapsed/total string, such as 02:05/06:43.
				timetext1.setText(minutesstring+":"+secondsstring+"/"+minutesstringt+":"+secondsstringt);



				timetext2.setText(minutesstring+":"+secondsstring+"/"+minutesstringt+":"+secondsstringt);



			}};
		handler.postDelayed(refresh,0);


		// Registered last, after playToggle and mediaPlayer have been assigned, because the
		// listener's callbacks read both.
		registerCallStateListener();



	}




	/**
	 * Subscribes the listener field to call-state changes. That field is initialised when the
	 * activity object is constructed, so it is already set when onCreate calls this.
	 */
	public void registerCallStateListener() {

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// Register listener for LISTEN_CALL_STATE
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);


	}


	// Here we do pause when call is arrived and start player when call is ended
	private PhoneStateListener listener = new PhoneStateListener() {
		@Override

		public void onCallStateChanged(int state, String incomingNumber) {
			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:

				try {
					// The guard means an idle report before any playback, after Stop (toggle
					// unchecked), or while the user has paused (odd pauseCount), starts nothing.
					if (playbackPosition > 0 &&
							playToggle.isChecked() && pauseCount%2==0)

					{if(mediaPlayer!=null) mediaPlayer.start();}

				} catch (IllegalStateException ie) {
					// A player that has been released throws IllegalStateException here; it is
					// printed and the callback returns normally.
					ie.printStackTrace();
				}


				break;
			// Off-hook and ringing both pause only a player that is currently playing, and neither
			// touches pauseCount; because the count stays even, the idle case can later resume it.
			case TelephonyManager.CALL_STATE_OFFHOOK:

				try {
					if (mediaPlayer!= null &&
							mediaPlayer.isPlaying()) {
						mediaPlayer.pause();

					}
				} catch (IllegalStateException ise) {
					ise.printStackTrace();
				}

				break;
			case TelephonyManager.CALL_STATE_RINGING:

				try {
					if (mediaPlayer!= null &&
							mediaPlayer.isPlaying()) {
						mediaPlayer.pause();

					}
				} catch (IllegalStateException ise) {
					ise.printStackTrace();
				}

				break;
			default:
				break;
			}
		}
	};





	/**
	 * Offers the exit interstitial first, then builds the exit dialog. The three buttons decide
	 * between ending the process, staying, or going to the home screen.
	 */
	@Override
	public void onBackPressed()
	{
		{
			show_exit_iad();


			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Are you sure you want to exit?");
			// setCancelable(false) means Back or a touch outside cannot dismiss the dialog, so the
			// user must pick Yes, No or Minimise.
			builder.setCancelable(false).setTitle(" Exit Application ?")
					.setInverseBackgroundForced(true)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							// Yes finishes the activity and then kills the process, which also
							// stops playback and the background loops.
							finish();
							android.os.Process.killProcess(android.os.Process.myPid());

						}
					}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			builder.setNeutralButton("Minimise App",
					new DialogInterface.OnClickListener() {
						//Launch the HOME Screen (Menu)
						public void onClick(DialogInterface dialog, int which) {
							// Minimise starts the home screen in a new task; this activity, its
							// player and its loops keep running behind it.
							Intent i = new Intent(Intent.ACTION_MAIN);
							i.addCategory(Intent.CATEGORY_HOME);
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(i);
							dialog.cancel();

						}
					});
			AlertDialog alert = builder.create();

			alert.show();


		}}



	/**
	 * Shared by the play branch, the pause button, the polling thread and the call and focus
	 * callbacks. Stop sets it to null, while completion releases the player without clearing the
	 * field.
	 */
	MediaPlayer mediaPlayer = null;
	int tickCount = 0;
	/**
	 * The parity of pauseCount is the pause state: even means playing or idle, odd means paused by
	 * the user.
	 */
	int pauseCount = 0;
	int errorCount = 0;
	String dataOne,dataTwo,dataThree;
	/**
	 * choiceThree starts at 1 and the others at 0; onActivityResult overwrites all three, falling
	 * back to 0 when a key is missing.
	 */
	int savedPosition,choiceOne,choiceTwo,choiceThree=1,index;
	public TextView Extratext;


	/**
	 * Handles only request code 0 with RESULT_OK, so a cancelled settings screen changes nothing.
	 * It stores the three choices and the key10 flag, then maps choiceOne to a theme.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 0) {
			if(resultCode == Activity.RESULT_OK){



				Bundle b1 = data.getExtras();
				choiceOne = b1.getInt("key1",0);
				choiceTwo = b1.getInt("key2",0);
				choiceThree = b1.getInt("key3",0);
				interstitial_housead_shown_to_user_in_preferences = b1.getBoolean("key10",false);

				// choiceOne from 0 to 3 selects one of four sets of panel and top-bar backgrounds,
				// and any other value keeps the current set. For example, key1 = 1 selects pink1
				// and the shape7 panels.
				if (choiceOne == 0) {
					LL1 = R.layout.shape19;
					LL12 = R.layout.shape9;
					LL13 = R.layout.shape119;
					LL31=R.drawable.blue1;



				}


				if (choiceOne == 1) {
					LL1 = R.layout.shape719;
					LL12 = R.layout.shape709;
					LL13 = R.layout.shape7119;
					LL31=R.drawable.pink1;



				}

				if (choiceOne == 2) {
					LL1 = R.layout.shape819;
					LL12 = R.layout.shape809;
					LL13 = R.layout.shape8119;
					LL31=R.drawable.gray1;

				}

				if (choiceOne == 3) {
					LL1 = R.layout.shape919;
					LL12 = R.layout.shape909;
					LL13 = R.layout.shape9119;
					LL31=R.drawable.purple1;

				}







			}
		}

	}

	/**
	 * Copies of choiceOne to choiceThree made by the refresh runnable and passed to the settings
	 * screen under key101 to key103.
	 */
	public int pi1,pi2,pi3;
	int pageCount = 3;

	/**
	 * Backgrounds for the image button, in display order. The cycling handler wraps at its length.
	 */
	int[] image = { R.drawable.b0, R.drawable.b1, R.drawable.b2,
			R.drawable.b3, R.drawable.b4, R.drawable.b5, R.drawable.b6,
			R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10,
			R.drawable.b11, R.drawable.b12, R.drawable.b13, R.drawable.b14,
			R.drawable.b15, R.drawable.b16, R.drawable.b17, R.drawable.b18,
			R.drawable.b19, R.drawable.b20, R.drawable.b21, R.drawable.b22,
			R.drawable.b23, R.drawable.b24, R.drawable.b25, R.drawable.b26,
			R.drawable.b27, R.drawable.b28, R.drawable.b29
	};

	/**
	 * Index in image[] of the next background to show, kept from 0 to image.length − 1 by the wrap
	 * in the cycling runnable.
	 */
	int imageIndex=0;

	/**
	 * Delay in ms between image changes; the refresh runnable overwrites it from multiple2 on
	 * every pass.
	 */
	public int Stime2 = 3000;

	/**
	 * The defaults equal the set chosen by choiceOne 0, so the first theme is active before any
	 * settings result arrives.
	 */
	public int LL1=R.layout.shape19;
	public int LL12=R.layout.shape9;
	public int LL13=R.layout.shape119;

	/**
	 * Applied to both lyric panels on every refresh pass; nothing in this class changes it.
	 */
	public int LLR1=R.layout.shape4relative;


	public int LL31=R.drawable.blue1;


	public int rev=0;
	/**
	 * multiple is set by buttons one to four and multiple2 by five to eight. The defaults, 11 and
	 * 3000, match the buttons first shown in yellow.
	 */
	public int multiple = 11;
	public int multiple2 = 3000;
	/**
	 * Stop and completion reset repeat, x, repeat2, repeat3 and mpcount to these starting values.
	 */
	public int repeat=1;
	public int x = 1;
	public int repeat2 = 1;
	public int  repeat3=0;
	public int mpcount=1 ;
	/**
	 * Counts presses of the lyrics button; only its parity matters.
	 */
	public int menuint=0;

	public Button buttonleft,buttonright;

	/**
	 * In-memory copy of the stored launch count, incremented once in onCreate.
	 */
	public int counterhanuman =0;

	public int seconds,minutes,minutest,secondst;
	/**
	 * Null until the first refresh pass fills them from playbackPosition and playbackDuration.
	 */
	public String secondsstring=null,minutesstring=null,secondsstringt=null,minutesstringt=null;
	String repeatstring=null;

	// Start times (ms) of each highlighted lyric line
	int lyricTime0 = 10;
	/**
	 * The values must stay ascending: each highlight range runs from one value to the next, giving
	 * 68 bounded ranges plus one open range after lyricTime68.
	 */
	int lyricTime1 = 16080;
	int lyricTime2 = 20160;
	int lyricTime3 = 24240;
	int lyricTime4 = 27840;
	int lyricTime5 = 31872;
	int lyricTime6 = 36264;
	int lyricTime7 = 43272;
	int lyricTime8 = 51810;
	int lyricTime9 = 62952;
	int lyricTime10 = 66696;
	int lyricTime11 = 70752;
	int lyricTime12 = 74544;
	int lyricTime13 = 78500;
	int lyricTime14 = 82728;
	int lyricTime15 = 89184;
	int lyricTime16 = 97824;
	int lyricTime17 = 108312;
	int lyricTime18 = 111888;
	int lyricTime19 = 115960;
	int lyricTime20 = 119568;
	int lyricTime21 = 123432;
	int lyricTime22 = 127944;
	int lyricTime23 = 134376;
	int lyricTime24 = 142560;
	int lyricTime25 = 153480;
	int lyricTime26 = 157056;
	int lyricTime27 = 161064;
	int lyricTime28 = 165560;
	int lyricTime29 = 168888;
	int lyricTime30 = 172824;
	int lyricTime31 = 179280;
	int lyricTime32 = 187512;
	int lyricTime33 = 198096;
	int lyricTime34 = 202008;
	int lyricTime35 = 205680;
	int lyricTime36 = 209544;
	int lyricTime37 = 213432;
	int lyricTime38 = 217750;
	int lyricTime39 = 224140;
	int lyricTime40 = 232440;
	int lyricTime41 = 243096;
	int lyricTime42 = 246984;
	int lyricTime43 = 250776;
	int lyricTime44 = 254470;
	int lyricTime45 = 258500;
	int lyricTime46 = 262464;
	int lyricTime47 = 268730;
	int lyricTime48 = 276960;
	int lyricTime49 = 287688;
	int lyricTime50 = 291600;
	int lyricTime51 = 295440;
	int lyricTime52 = 299160;
	int lyricTime53 = 302664;
	int lyricTime54 = 307224;
	int lyricTime55 = 313420;
	int lyricTime56 = 321864;
	int lyricTime57 = 332330;
	int lyricTime58 = 336360;
	int lyricTime59 = 340200;
	int lyricTime60 = 344064;
	int lyricTime61 = 347784;
	int lyricTime62 = 351820;
	int lyricTime63 = 358270;
	int lyricTime64 = 381190;
	int lyricTime65 = 389640;
	int lyricTime66 = 394990;
	int lyricTime67 = 399840;
	int lyricTime68 = 403750;





	/**
	 * Runnable entry point of the activity itself, separate from the polling thread. It toasts the
	 * stored playbackPosition, then calls getCurrentPosition and toasts again once a second while
	 * the stored position is below the player's duration, leaving the loop when a call inside the
	 * body throws.
	 */
	@Override
	public void run() {
		Toast.makeText(MyardasActivity.this,"Value oj j:      "+playbackPosition+"   ", Toast.LENGTH_SHORT).show();
		while (playbackPosition < mediaPlayer.getDuration()) {


			try {
				Thread.sleep(1000);
				mediaPlayer.getCurrentPosition();
				Toast.makeText(MyardasActivity.this,"Value oj j:      "+playbackPosition+"   ", Toast.LENGTH_SHORT).show();


			} catch (Exception e) {
				break;
			}
		}



	}

	/**
	 * Focus-loss constants are negative (AUDIOFOCUS_LOSS −1, AUDIOFOCUS_LOSS_TRANSIENT −2,
	 * AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK −3), so any loss pauses, including the duck case, while
	 * gains are positive and may resume.
	 */
	@Override
	public void onAudioFocusChange(int focusChange) {
		// Pause on focus loss
		if(focusChange <= 0) {
			// As with the call-state pause, pauseCount is left unchanged, so a later focus gain
			// still sees an even count and can resume the track.
			try {
				if (mediaPlayer!= null &&
						mediaPlayer.isPlaying()) {
					mediaPlayer.pause();

				}
			} catch (IllegalStateException ise) {
				ise.printStackTrace();
			}
		} else {
			// Play when gain focused
			try {
				// Resumes only if something has played, the toggle is still checked and the user
				// has not paused, so a gain after Stop or a pause does not restart the track.
				if (playbackPosition > 0 &&
						playToggle.isChecked() && pauseCount%2==0)

				{if(mediaPlayer!=null) mediaPlayer.start();}

			} catch (IllegalStateException ie) {
				ie.printStackTrace();
			}
		}
	}



}
