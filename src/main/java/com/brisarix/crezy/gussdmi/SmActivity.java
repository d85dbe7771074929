/*
 * Shows the player's point balance and a button that opens the offers screen through SmAdListener.
 */
package com.brisarix.crezy.gussdmi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mobads.appoffers.OffersManager;

public class SmActivity extends Activity{
	private float gold;
	private TextView goldText;
	private Button adButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		   super.onCreate(savedInstanceState);
		   this.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		   this.setContentView(R.layout.sm_layout);
		   goldText = (TextView) findViewById(R.id.txt_myGold);
		   adButton = (Button) findViewById(R.id.btn_get_ad);
		   adButton.setOnClickListener(new SmAdListener(this));
	}
	@Override
	protected void onResume() {
		// Read in onResume rather than onCreate so that points earned in the offers screen show on
		// return.
		gold = OffersManager.getPoints(this);
		goldText.setText(gold + "");
		super.onResume();
	}
	
	
}
