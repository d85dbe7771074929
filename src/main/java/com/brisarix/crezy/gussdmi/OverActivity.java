/*
 * Completion screen opened after the last riddle; its single button leads through OverNextListener
 * to the level chooser.
 */
package com.brisarix.crezy.gussdmi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class OverActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		   super.onCreate(savedInstanceState);
		   this.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		   this.setContentView(R.layout.tongguan);
		   Button nextButton = (Button) findViewById(R.id.btn_tongguanNext);
		   nextButton.setOnClickListener(new OverNextListener(this));
	}
	
}
