/*
 * Reacts to a tap on the level grid: a locked level brings up an alert, while an unlocked one
 * starts GameActivity with its 1-based level number.
 */
package com.brisarix.crezy.gussdmi;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ChooseItemClickListener implements AdapterView.OnItemClickListener {

	final ChooseActivity activity;

	ChooseItemClickListener(ChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Grid positions are 0-based, so with 3 unlocked levels, position 3 is level 4 and is
		// refused.
		if(position + 1 > activity.unlockedLevels)
		{
			new AlertDialog.Builder(activity).setTitle("温馨提示").setMessage("请先完成前面的灯谜！").setPositiveButton("确定", 
					new ChooseAlertOkListener(this)).create().show();
		}
		else
		{
			Intent intent = new Intent();
			intent.putExtra("CDM_INDEX", position + 1);
			intent.putExtra("CDM_FROM", "CHOOSE");
			intent.setClass(activity,GameActivity.class);
			activity.startActivity(intent);
		}
	}

}
