// Stand-in for the ad network SDK's AdController, which no registry here serves: it serves no ad
// and only logs that a notification ad was asked for.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadNotification() {
		Log.i("AdController", "notification ad asked for, section " + sectionId);
	}
}
