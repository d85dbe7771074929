/*
 * Handles the OK button of the locked-level alert; onClick does nothing, so tapping OK only closes
 * the dialog.
 */
package com.brisarix.crezy.gussdmi;

import android.content.DialogInterface;

final class ChooseAlertOkListener implements DialogInterface.OnClickListener{
	final ChooseItemClickListener listener;

	ChooseAlertOkListener(ChooseItemClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
