/*
 * Hosts the libGDX game in an Android activity and carries out the game's platform requests: a
 * bottom banner, two interstitial ads and eight in-app purchases through IabHelper. onCreate
 * builds the view, reads a stored ad-free flag that selects the ad unit IDs, starts billing setup
 * and creates the purchase and consume listeners. Each purchase method records the tapped item in
 * localPurchaseCounter before launching the flow. The purchase listener reads that counter when
 * billing reports the item already owned, grants coins or dinos through MenuHud and records the
 * grant in MenuPlayScreen preferences. Banner visibility changes go through a Handler so they run
 * on the UI thread.
 */
package at.development.breedingseason.android;

import Screens.GameOverScreen;
import Screens.PlayScreen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import at.development.breedingseason.BreedingSeason;
import at.development.breedingseason.IActivityRequestHandler;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.TimeUtils;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import menuScreens.MenuHud;
import menuScreens.MenuPlayScreen;

public class AndroidLauncher extends AndroidApplication implements IActivityRequestHandler {
	/**
	 * Both interstitials are created in onCreate. The video one also drives GameOverScreen's video
	 * button and a 5-coin reward.
	 */
	private InterstitialAd interstitialAd;
	private InterstitialAd interstitialVideo;
	private AdView adView;

	private static final String AD_UNIT_ID_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static final String AD_UNIT_ID_VIDEO = "YOUR_VIDEO_AD_UNIT_ID";

	protected Handler handler;
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	String TAG = "BreedingSeason: ";

	/**
	 * 1 when the stored ad-free flag is set, 0 otherwise. It is read once, by loadData in
	 * onCreate.
	 */
	private int adBlock;

	public AndroidLauncher() {
		// A Handler built without a Looper binds to the thread that constructs the activity, which
		// is the main thread. That lets handleMessage touch adView even when showAds is called
		// from the game's render thread.
		this.handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				// Codes other than SHOW_ADS and HIDE_ADS are ignored. The banner's pause and
				// resume calls are paired with its visibility change.
				switch(msg.what)
				{
					case SHOW_ADS:
					{
						adView.setVisibility(View.VISIBLE);
						adView.resume();
						break;
					}
					case HIDE_ADS:
					{
						adView.setVisibility(View.GONE);
						adView.pause();
						break;
					}
				}
			}
		};
	}

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		FrameLayout layout = new FrameLayout(this);

		// The window flags are set before setContentView so the game starts without the status
		// bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// The game receives this activity as its request handler, which is how showAds and the
		// purchase methods reach this class.
		View gameView = initializeForView(new BreedingSeason(this), config);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		// loadData must run before the ad unit IDs are chosen, because adBlock decides which ones
		// are set. setAdUnitId must in turn come before loadAd.
		loadData();
        System.out.println("AdBlocker Nr.: " + adBlock);
		if (adBlock == 1) {
			adView.setAdUnitId("");
		}
		else{
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		}
		adView.loadAd(new AdRequest.Builder().build());

		// The game view is added first, so the banner added later is drawn above it in the
		// FrameLayout, centred on the bottom edge.
		layout.addView(gameView);
		FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER | Gravity.BOTTOM);

		layout.addView(adView, adParams);

		setContentView(layout);

		if (adBlock == 1) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("");

			interstitialVideo = new InterstitialAd(this);
			interstitialVideo.setAdUnitId("");
		} else {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);

			interstitialVideo = new InterstitialAd(this);
			interstitialVideo.setAdUnitId(AD_UNIT_ID_VIDEO);
		}

		 // mHelper is assigned before the listeners below are created. Each listener returns early
		 // once onDestroy has set mHelper back to null.
		 mHelper = new IabHelper(this, base64EncodedPublicKey);

		Log.d(TAG, "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {

				Log.d(TAG, "Setup finished.");

				if (!result.isSuccess()) {
					Log.d(TAG, "Problem setting up In-app Billing: " + result);
				}
				if (mHelper == null) return;
				Log.d(TAG, "Setup successful. Querying inventory.");

			}
		});
		mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
			@Override
			public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
				if (mHelper == null) return;

				if (result.isFailure()) {
					// Response 7 is Play Billing's item-already-owned code, and only this branch
					// grants anything. localPurchaseCounter picks the item, and its preference
					// flag must still be 0, so each item is granted at most once; the counter then
					// goes back to 0. Example: tapping 220 coins sets the counter to 2. If billing
					// answers 7 and getPurchase220coinsPref() is 0, the flag becomes 1 and 220
					// coins are added.
					if(result.getResponse() == 7){
						//Item bereits gekauft!
						if(localPurchaseCounter == 1 && MenuPlayScreen.getPurchase100coinsPref() == 0) {
							localPurchaseCounter = 0;
							MenuPlayScreen.setPurchase100coinsPref(1);
							MenuHud.addCoins(100);
						}
						else if(localPurchaseCounter == 2 && MenuPlayScreen.getPurchase220coinsPref() == 0) {
							localPurchaseCounter = 0;
							MenuPlayScreen.setPurchase220coinsPref(1);
							MenuHud.addCoins(220);
						}
						else if(localPurchaseCounter == 3 && MenuPlayScreen.getPurchase330coinsPref() == 0) {
							localPurchaseCounter = 0;
							MenuPlayScreen.setPurchase330coinsPref(1);
							// The 330 and 450 coin items and the 85 and 120 dino items also set
							// the ad-free flag. It is stored both in this activity's preferences
							// through saveData and in MenuPlayScreen. adBlock itself is only
							// re-read when onCreate runs again.
							saveData();
							MenuPlayScreen.setAdBlockPref(1);
							MenuHud.addCoins(330);
						}
						else if(localPurchaseCounter == 4 && MenuPlayScreen.getPurchase450coinsPref() == 0) {
							localPurchaseCounter = 0;
							MenuPlayScreen.setPurchase450coinsPref(1);
							saveData();
							MenuPlayScreen.setAdBlockPref(1);
							MenuHud.addCoins(450);
						}
						else if(localPurchaseCounter == 5 && MenuPlayScreen.getPurchase25dinosPref() == 0) {
							localPurchaseCounter = 0;
							MenuPlayScreen.setPurchase25dinosPref(1);
							MenuHud.addBangedDino(25);
						}
						else if(localPurchaseCounter == 6 && MenuPlayScreen.getPurchase55dinosPref() == 0) {
							localPurchaseCounter = 0;
							MenuPlayScreen.setPurchase55dinosPref(1);
							MenuHud.addBangedDino(55);
						}
						else if(localPurchaseCounter == 7 && MenuPlayScreen.getPurchase85dinosPref() == 0) {
							localPurchaseCounter = 0;
							MenuPlayScreen.setPurchase85dinosPref(1);
							saveData();
							MenuPlayScreen.setAdBlockPref(1);
							MenuHud.addBangedDino(85);
						}
						else if(localPurchaseCounter == 8 && MenuPlayScreen.getPurchase120dinosPref() == 0) {
							localPurchaseCounter = 0;
							MenuPlayScreen.setPurchase120dinosPref(1);
							saveData();
							MenuPlayScreen.setAdBlockPref(1);
							MenuHud.addBangedDino(120);
						}
					}
					Log.d(TAG, "Error purchasing: asdfsdfa" + result);
					return;
				}
				if (!verifyDeveloperPayload(purchase)) {
					Log.d(TAG, "verifyDeveloperPayload.");
					return;
				}

				Log.d(TAG, "Purchase successful.");
				if (purchase.getSku().equals(SKU_100COINS)) {
					Log.d(TAG, "Purchase is 100 coins. Starting coin consumption.");

				}
				else if (purchase.getSku().equals(SKU_220COINS)) {
					Log.d(TAG, "Purchase is 220 coins. Starting coin consumption.");
				}
				else if (purchase.getSku().equals(SKU_330COINS)) {
					Log.d(TAG, "Purchase is 330 coins. Starting coin consumption.");
				}
				else if (purchase.getSku().equals(SKU_450COINS)) {
					Log.d(TAG, "Purchase is 450 coins. Starting coin consumption.");
				}
				else if (purchase.getSku().equals(SKU_25DINOS)) {
					Log.d(TAG, "Purchase is 25 dinos. Consuming dinos...");
				}
				else if (purchase.getSku().equals(SKU_55DINOS)) {
					Log.d(TAG, "Purchase is 55 dinos. Consuming dinos...");
				}
				else if (purchase.getSku().equals(SKU_85DINOS)) {
					Log.d(TAG, "Purchase is 85 dinos. Consuming dinos...");
				}
				else if (purchase.getSku().equals(SKU_120DINOS)) {
					Log.d(TAG, "Purchase is 120 dinos. Consuming dinos...");
				}
			}
		};
		mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
			@Override
			public void onConsumeFinished(Purchase purchase, IabResult result) {
				// if we were disposed of in the meantime, quit.
				if (mHelper == null) return;
				if (!result.isSuccess()) {
					Log.d(TAG, "Error consuming bla bla: " + result);
				}
			}
		};
	}

	@Override
	public void onPause()
	{
		// The banner is paused before the activity pauses and resumed only after the activity has
		// resumed.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		adView.resume();
	}

	@Override
	public void onDestroy()
	{
		// dispose releases the billing helper. Nulling it makes any late billing callback stop at
		// its null check.
		adView.destroy();
		if (mHelper != null) mHelper.dispose();
		mHelper = null;
		super.onDestroy();
	}

	@Override
	public void showAds(boolean show) {
		// This only posts a message; the visibility change happens later, in handleMessage on the
		// UI thread.
		handler.sendEmptyMessage(show? SHOW_ADS : HIDE_ADS);
	}


	@Override
	public void showOrLoadInterstital() {
		try {
			// Ad objects are used on the UI thread, so the check runs through runOnUiThread rather
			// than on the caller's thread.
			runOnUiThread(new Runnable() {
				public void run() {
					// show the ad if it is loaded and wanted, otherwise load a new one
					if (interstitialAd.isLoaded() && (GameOverScreen.showInterstitial || PlayScreen.showInterstitial)) {
						interstitialAd.show();
					}
					else {
						interstitialAd.loadAd(new AdRequest.Builder().build());
					}
				}
			});
		} catch (Exception ex) {}
	}

	@Override
	public void showOrLoadVideo() {
		try {
			runOnUiThread(new Runnable() {
				public void run() {
					// the video is shown at most every two minutes and rewards 5 coins
					if (interstitialVideo.isLoaded() && GameOverScreen.startVideo && (TimeUtils.timeSinceMillis(MenuPlayScreen.timeVideoAd) > 120000)) {
						interstitialVideo.show();
						GameOverScreen.startVideo = false;
						// The reward goes straight into the coin total preference, 5 coins per
						// shown video.
						MenuPlayScreen.setCoinsTotalPref(MenuPlayScreen.getCoinsTotalPref() + 5);
						GameOverScreen.showVideoButton = false;
						MenuPlayScreen.timeVideoAd = TimeUtils.millis();
					}
					// Resetting the timestamp above makes this check fail right after a showing,
					// so a fresh video is loaded. Example: with 130000 ms elapsed the video is
					// shown. After the reset the elapsed time is about 0, which is not over
					// 120000, so loadAd runs and the button stays hidden.
					if (interstitialVideo.isLoaded() && (TimeUtils.timeSinceMillis(MenuPlayScreen.timeVideoAd) > 120000)) {
						GameOverScreen.showVideoButton = true;
					}
					else {
						interstitialVideo.loadAd(new AdRequest.Builder().build());
					}
				}
			});
		} catch (Exception ex) {}
	}


	// request code for the purchase flow
	static final int RC_REQUEST = 10001;
	/**
	 * These SKU IDs must match the products defined for the app in Play. The purchase listener
	 * compares purchase.getSku() against them.
	 */
	static final String SKU_100COINS = "purchase100coins";
	static final String SKU_220COINS = "purchase220coins";
	static final String SKU_330COINS = "purchase330coins";
	static final String SKU_450COINS = "purchase450coins";
	static final String SKU_25DINOS = "purchase25dinos";
	static final String SKU_55DINOS = "purchase55dinos";
	static final String SKU_85DINOS = "purchase85dinos";
	static final String SKU_120DINOS = "purchase120dinos";

	String base64EncodedPublicKey ="YOUR_BASE64_ENCODED_PUBLIC_KEY";

	/**
	 * Set to 1 through 8 by the purchase methods (100, 220, 330, 450 coins, then 25, 55, 85, 120
	 * dinos) and read by the purchase listener. 0 matches no item.
	 */
	public int localPurchaseCounter;

	// stores the ad-free flag
	void saveData() {
		// getPreferences is private to this activity, so the key written here is the one loadData
		// reads back; the stored value is always 1.
		SharedPreferences.Editor spe = getPreferences(MODE_PRIVATE).edit();
		spe.putInt("tank", 1);
		spe.commit();
	}

	void loadData() {
		// Defaults to 0 when nothing was saved, which keeps the regular ad unit IDs.
		adBlock =  getPreferences(MODE_PRIVATE).getInt("tank", 0);
	}

	boolean verifyDeveloperPayload(Purchase p) {
		p.getDeveloperPayload();


		return true;
	}

	@Override
	public void coins100isClicked() {
		// The counter is stored before the flow starts because the listener only receives the
		// billing result. It uses this value to decide what to grant.
		localPurchaseCounter = 1; // to later produce some coins and to determine which purchase has been clicked.

		String payload = "100coins";
		// flagEndAsync clears IabHelper's record of a running operation, so launchPurchaseFlow is
		// not refused when an earlier flow never finished.
		if(mHelper != null) mHelper.flagEndAsync();
		// The payload string is attached to the purchase and comes back to the listener through
		// getDeveloperPayload.
		mHelper.launchPurchaseFlow(this, SKU_100COINS, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	@Override
	public void coins220isClicked() {
		localPurchaseCounter = 2; // to later produce some coins and to determine which purchase has been clicked.

		String payload = "220coins";
		if(mHelper != null) mHelper.flagEndAsync();

		// Same flow as coins100isClicked, with counter 2 and the 220-coin SKU.
		mHelper.launchPurchaseFlow(this, SKU_220COINS, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	@Override
	public void coins330isClicked() {
		localPurchaseCounter = 3; // to later produce some coins and to determine which purchase has been clicked.

		String payload = "330coins";
		if(mHelper != null) mHelper.flagEndAsync();

		mHelper.launchPurchaseFlow(this, SKU_330COINS, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	@Override
	public void coins450isClicked() {
		localPurchaseCounter = 4; // to later produce some coins and to determine which purchase has been clicked.

		String payload = "450coins";
		if(mHelper != null) mHelper.flagEndAsync();

		// Same flow with counter 4; this is one of the items that also sets the ad-free flag when
		// granted.
		mHelper.launchPurchaseFlow(this, SKU_450COINS, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	@Override
	public void dino25isClicked() {
		localPurchaseCounter = 5; // to later produce some coins and to determine which purchase has been clicked.

		String payload = "25dinos";
		if(mHelper != null) mHelper.flagEndAsync();

		// The dino purchases follow the same pattern, with counters 5 to 8 and grants through
		// MenuHud.addBangedDino.
		mHelper.launchPurchaseFlow(this, SKU_25DINOS, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	@Override
	public void dino55isClicked() {
		localPurchaseCounter = 6; // to later produce some coins and to determine which purchase has been clicked.

		String payload = "55dinos";
		if(mHelper != null) mHelper.flagEndAsync();

		mHelper.launchPurchaseFlow(this, SKU_55DINOS, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	@Override
	public void dino85isClicked() {
		localPurchaseCounter = 7; // to later produce some coins and to determine which purchase has been clicked.

		String payload = "85dinos";
		if(mHelper != null) mHelper.flagEndAsync();

		mHelper.launchPurchaseFlow(this, SKU_85DINOS, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	@Override
	public void dino120isClicked() {
		localPurchaseCounter = 8; // to later produce some coins and to determine which purchase has been clicked.

		String payload = "120dinos";
		if(mHelper != null) mHelper.flagEndAsync();

		// Last of the eight purchase flows, counter 8; all of them share RC_REQUEST and
		// mPurchaseFinishedListener.
		mHelper.launchPurchaseFlow(this, SKU_120DINOS, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	/**
	 * Created in onCreate, then disposed and set to null in onDestroy. The billing callbacks treat
	 * null as a sign that the activity is gone.
	 */
	IabHelper mHelper;

	IabHelper.QueryInventoryFinishedListener mGotInventoryListener;

	Inventory inventory;

	/**
	 * Built in onCreate and passed to every launchPurchaseFlow call in this class.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;

	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;

}
