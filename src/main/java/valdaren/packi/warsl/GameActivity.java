/*
 * Hosts the game screen. onCreate records the screen size in Singletone, stacks a Panel under a
 * banner container in a RelativeLayout, requests an AppBrain interstitial, and hides the layout
 * for three seconds. When a game ends, onGameFinished calls loadInterstitial to request an AdMob
 * interstitial, and the ad listener shows it as soon as it loads. Pressing back asks for
 * confirmation before finishing.
 */
package valdaren.packi.warsl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.appbrain.AppBrainBanner;
import com.appbrain.BannerListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GameActivity extends Activity implements onGameFinishedListener{

	private static final String INTERSTITIAL_UNIT_ID="YOUR_INTERSTITIAL_UNIT_ID";
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	/**
	 * Created in onCreate; loadInterstitial calls through it, so onGameFinished relies on onCreate
	 * having run first.
	 */
	private InterstitialAd interstitialAd;
	Singletone s=Singletone.getClientInstance();
	
	private AdView adView;
	private FrameLayout container;
	/**
	 * Created with the activity on the main thread, so posted runnables run there and may touch
	 * views.
	 */
	Handler handler=new Handler();
	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onBackPressed() {
	    // Only the positive button finishes; "No" matches no case and the dialog simply closes.
	    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            switch (which){
	            case DialogInterface.BUTTON_POSITIVE:
	            	finish();
	                break;

	            }
	        }
	    };

	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage("Are you sure do you want to exit?")
	    .setPositiveButton("Yes", dialogClickListener)
	    .setNegativeButton("No", dialogClickListener).show();
	}	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		

        super.onCreate(savedInstanceState);
        
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(INTERSTITIAL_UNIT_ID);
        
        // Showing inside onAdLoaded means every loadInterstitial call leads to a display with no
        // further step.
        interstitialAd.setAdListener(new AdListener() {
        	@Override
        	public void onAdLoaded() {
        		interstitialAd.show();
        	}
        });	
        AppBrain.init(this);
        AppBrain.getAds().setPopupBorder(Color.parseColor("#145214"), AdService.BorderSize.MEDIUM);
        AppBrain.getAds().showInterstitial(this);
        
        
        //GET dimensions of the screen
        Display display = getWindowManager().getDefaultDisplay();
            // Raw pixel size of the default display; the full size is handed to the panel through
            // setScreenSizePanel.
            int screenWidth = display.getWidth();
            int screenHeight = display.getHeight();
	    //SET the window of Games panel
        Singletone.setScreenSizePanel(screenWidth,screenHeight);
        
        //Creating an instance of panel for a Game object
        final Panel GameviewPanel = new Panel(this);

        // A RelativeLayout lets the banner container sit on top of the panel instead of pushing it
        // down; the panel is added first, so later children draw above it.
        final RelativeLayout layout = new RelativeLayout(this);
        
        //ADD the instance of a panel
        layout.addView(GameviewPanel);   
        adView = new AdView(this);
        // ustawiamy jaki rodzaj reklamy będzie wyświetlana
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        
        adView.setLayoutParams(lp);
        adView.setAdSize(AdSize.SMART_BANNER);
        // ustawiamy ID Ad Unit
        adView.setAdUnitId(AD_UNIT_ID);
        container = new FrameLayout(this);
        // Full width and 11% of the height, multiplied before dividing to keep integer precision;
        // for a height of 1920 this gives 21120 / 100 = 211 px.
        layout.addView(container,screenWidth,screenHeight*11/100);
		// Must come after the container is created, because loadAd clears and fills it.
		loadAd();
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice(AD_UNIT_ID)
        .build();
	
        //add layout with Game instance to view 
        setContentView(layout);
        	
        // keep the layout hidden for the first three seconds
        layout.setVisibility(View.GONE);
        // After 3000 ms the runnable, which captures the final layout, makes the screen visible
        // again.
        handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				layout.setVisibility(View.VISIBLE);
			}
		}, 3000);
        	
      }

	@Override
	public void onGameFinished(Panel gameView) {
		loadInterstitial();
	}
	public void loadInterstitial() {
        // The device's ANDROID_ID is registered as a test device, so requests from this device get
        // test ads.
        String deviceID = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice(deviceID)
        .build();
        interstitialAd.loadAd(adRequest);
	}
	private void loadAd() {
        // Clearing first means repeated calls leave a single banner in the container.
        container.removeAllViews();
        AppBrainBanner banner = new AppBrainBanner(this);
                banner.setBannerListener(new BannerListener() {
                @Override
                public void onClick() {
                        // Banner has been clicked
                }
 
                @Override
                public void onAdRequestDone(boolean success) {
                        // Banner data has been loaded
                }
                });
                // Changing banner settings
                banner.setTitleIndex(0);
                banner.setButtonTextIndex(2);
                banner.setDesign(2);
                banner.setColors(3);
                // Adding the banner to the container
                container.addView(banner);
                // Loading the banner
                banner.requestAd();
}
}
