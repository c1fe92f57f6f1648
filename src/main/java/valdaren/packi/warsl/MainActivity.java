/*
 * Builds the main menu in code. It sets up AppBrain, stores the screen size and package name in
 * Singletone, and stacks spacers, a three-button row, a More apps button and a banner container in
 * a vertical LinearLayout. All sizes are percentages of the screen. Play and Quick game write the
 * deck size into the shared Singletone and then start GameActivity. More apps opens the AppBrain
 * offer wall, and Rate asks for confirmation before opening the store page.
 */
package valdaren.packi.warsl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.appbrain.AppBrainBanner;
import com.appbrain.BannerListener;

public class MainActivity extends Activity {
	Typeface font;
	
	private FrameLayout container;
	/**
	 * Assigned only if the AppBrain setup in onCreate finishes; it stays null if that block
	 * throws.
	 */
	AdService adsb = null;
	@Override
	public void onBackPressed() {
		// The default back handling finishes the activity, and the interstitial is then requested
		// with this activity as context.
		super.onBackPressed();
		AppBrain.getAds().showInterstitial(this);
		finish();
		
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                       
            // Ad setup failures are caught here, so the menu is still built without ads.
            try {
                    AppBrain.init(this);
                    AppBrain.getAds().setPopupBorder(Color.parseColor("#145214"), AdService.BorderSize.MEDIUM);
                    AppBrain.getSettings();
                    adsb= AppBrain.getAds();
            } catch (Exception e) {
            }

    
        font=Typeface.createFromAsset(getAssets(),"LETRRG.TTF");
        //GET dimensions of the screen
        Display display = getWindowManager().getDefaultDisplay();
            int screenWidth = display.getWidth();
            int screenHeight = display.getHeight();
        
        final Singletone s=Singletone.getClientInstance();
        // Stored before any button can start GameActivity, so the game side finds the size already
        // set.
        Singletone.setScreenSize(screenWidth,screenHeight);
        s.packageName=getPackageName();
        
		// Create a LinearLayout vertically
        LinearLayout ln_ver;
		
		ln_ver=new LinearLayout(this);
		ln_ver.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		ln_ver.setOrientation(LinearLayout.VERTICAL);
		ln_ver.setBackgroundResource(R.drawable.bgmain);
		ln_ver.setGravity(Gravity.CENTER_HORIZONTAL);
		setContentView(ln_ver);
		
		Button btnStart=new Button(this);
		Button btnQuickGame=new Button(this);
		Button btnMoreApps=new Button(this);
		Button btnReview=new Button(this);
		
		btnStart.setBackgroundResource(R.drawable.custom_btn_play);
		btnQuickGame.setBackgroundResource(R.drawable.custom_btn_quick);
		btnMoreApps.setBackgroundResource(R.drawable.custom_btn_moreapps);
		btnReview.setBackgroundResource(R.drawable.custom_btn_rate);
		
		// An empty TextView used as a spacer, 29% of the height; for a height of 1080 this gives
		// 31320 / 100 = 313 px.
		ln_ver.addView(new TextView(this),screenWidth,screenHeight*29/100);
		
		
		
		LinearLayout ln_Buttons=new LinearLayout(this);
	
		ln_Buttons.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		ln_Buttons.setOrientation(LinearLayout.HORIZONTAL);
        // For a width of 1920: space_width = 57, buttonWidth = 576, and the row totals 28 + 576 +
        // 57 + 576 + 57 + 576 = 1870 px, which fits the width. For a height of 1080 the row is 302
        // px tall.
        int buttonsHeight=screenHeight*28/100;
        int space_width=screenWidth*3/100;
        int buttonWidth=screenWidth*30/100;
		ln_Buttons.addView(new TextView(this),space_width/2,buttonsHeight);
		ln_Buttons.addView(btnStart,buttonWidth,buttonsHeight);
		ln_Buttons.addView(new TextView(this),space_width,buttonsHeight);
		
		ln_Buttons.addView(btnQuickGame,buttonWidth,buttonsHeight);
		ln_Buttons.addView(new TextView(this),space_width,buttonsHeight);
		ln_Buttons.addView(btnReview,buttonWidth,buttonsHeight);
		
		FrameLayout frameButtons=new FrameLayout(this);
		// The frame is 30% tall, slightly taller than the 28% button row it wraps, which leaves a
		// small gap under the buttons.
		frameButtons.addView(ln_Buttons,screenWidth,screenHeight*30/100);
		
		ln_ver.addView(frameButtons,screenWidth,screenHeight*30/100);
		
		ln_ver.addView(new TextView(this),screenWidth,screenHeight*10/100);
		
		//more apps
		LinearLayout ln_moreApps=new LinearLayout(this);
		ln_moreApps.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		ln_moreApps.setOrientation(LinearLayout.HORIZONTAL);
		btnReview.setBackgroundResource(R.drawable.custom_btn_rate);
		
		
		// A single button, 19% of the width by 17% of the height; the CENTER gravity set below
		// centres it in its row.
		ln_moreApps.addView(btnMoreApps,screenWidth*19/100,screenHeight*17/100);
		
		
		ln_moreApps.setGravity(Gravity.CENTER);
		FrameLayout frame_moreApps=new FrameLayout(this);
		frame_moreApps.addView(ln_moreApps);
		ln_ver.addView(frame_moreApps);
		
		ln_ver.addView(new TextView(this),screenWidth,screenHeight*2/100);
		//ad reklama
        container = new FrameLayout(this);
        ln_ver.addView(container,screenWidth,screenHeight*12/100);
        loadAd();
      
        
        btnStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The full 52-card deck; the value is set before startActivity, so it is in
				// Singletone when GameActivity starts.
				s.CardDeckNumber=52;
				startActivity(new Intent(MainActivity.this, GameActivity.class));
				
			}
  

            });
        btnQuickGame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same path as Play, but with 26 cards for a shorter game.
				s.CardDeckNumber=26;
				startActivity(new Intent(MainActivity.this, GameActivity.class));
				
			}
            });
        btnMoreApps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Uses the AppBrain ads object kept from onCreate.
				adsb.showOfferWall(MainActivity.this);
				
			}
            });
        btnReview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the positive button acts; Cancel matches no case and the dialog simply
				// closes.
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int which) {
				        switch (which){
				        case DialogInterface.BUTTON_POSITIVE:
				        	// The market: scheme needs a store app installed; without one,
				        	// startActivity throws ActivityNotFoundException, and the user is told.
				        	String myUrl = "market://details?id="+getPackageName();
				            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(myUrl));
				            try {
				            	startActivity(i);
				            } catch (ActivityNotFoundException e) {
				            	Toast.makeText(MainActivity.this, "No store app found", Toast.LENGTH_SHORT).show();
				            }
				            break;

				        }
				    }
				};

				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
				builder.setMessage("If you liked this application, we would be very happy if you will rate us at the market!")
				.setPositiveButton("Rate", dialogClickListener)
				.setNegativeButton("Cancel", dialogClickListener).show();
				

				
			}
            });
        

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
                banner.setDesign(3);
                banner.setColors(1);
                // Adding the banner to the container
                container.addView(banner);
                // Loading the banner
                banner.requestAd();
     }
}
