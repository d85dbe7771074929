/*
 * Start menu: shows the unlocked level count on the start button, links to play, level choice and
 * the points screen, and routes Back through an ad dialog whose exit callback ends the app. The
 * count is read from "cdm_index" in "fkcdm_info" in onCreate and again on each onResume, so
 * returning from a game shows updated progress.
 */
package com.brisarix.crezy.gussdmi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.elm.LMA;

public class MainActivity extends Activity{
	private Button startButton;
	private Button chooseButton;
	private Button smButton;
	private SharedPreferences prefs;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		   super.onCreate(savedInstanceState);
		   this.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		   this.setContentView(R.layout.start_menu);
		   LMA.setAppkey(this, "YOUR_LMA_APP_KEY");
		   LMA.initSDK(this);
		   LMA.initAD2(this);
		   ImageView imgView = (ImageView) findViewById(R.id.image_title);
		   Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.anim_image_one);
		   imgView.startAnimation(shakeAnim);
			
		   startButton = (Button) findViewById(R.id.btn_game_start);
		   chooseButton = (Button) findViewById(R.id.btn_choose);
		   smButton = (Button) findViewById(R.id.btn_sm);
		   prefs = getSharedPreferences("fkcdm_info", MODE_PRIVATE);
		   int unlockedLevels = prefs.getInt("cdm_index", 1);
		   startButton.setText(unlockedLevels + "");
		   
		   startButton.setOnClickListener(new MainStartListener(this));
		   chooseButton.setOnClickListener(new MainChooseListener(this));
		   smButton.setOnClickListener(new MainSmListener(this));


	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is consumed here; the app closes only when the ad dialog calls
		// MainExitListener.onExit.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			LMA.showAD2(this, new MainExitListener(this));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onResume() {
		// prefs was set in onCreate, which always runs before onResume.
		int unlockedLevels = prefs.getInt("cdm_index", 1);
		startButton.setText(unlockedLevels + "");
		super.onResume();
	}
}
