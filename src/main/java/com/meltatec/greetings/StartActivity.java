/*
 * Entry screen that prepares the message database and opens one of the two list screens. onCreate
 * starts an AdController notification, calls createDataBase on a DataBaseHelper, then opens and
 * closes that database once. It then keeps its own Morning.db handle, which onDestroy closes.
 * onClick starts Morning for loveButton and Night for romanticButton.
 */
package com.meltatec.greetings;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pad.android.xappad.AdController;

import java.io.IOException;

public class StartActivity extends Activity implements View.OnClickListener {
	private Button loveButton;
	private Button romanticButton;

	
	private TextView loveText;
	private SQLiteDatabase db;
	private  String MY_LEADBOLT_SECTION_ID = "YOUR_LEADBOLT_SECTION_ID";
	

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		
		AdController myController = new AdController(getApplicationContext(),MY_LEADBOLT_SECTION_ID);
        myController.loadNotification();
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			Log.d("sri","Error in creating");
			// An IOException here is fatal: it is logged and rethrown as an Error, so the screen
			// never reaches its buttons.
			throw new Error("Unable to create database");
		}
		try {
			// The database is opened and closed at once; an SQLException is ignored, and start-up
			// goes on.
			myDbHelper.openDataBase().close();
	}catch(SQLException sqle){

		}
		db = openOrCreateDatabase("Morning.db",
				SQLiteDatabase.CREATE_IF_NECESSARY, null);
		
		 loveButton = (Button) findViewById(R.id.loveButton);
		loveButton.setOnClickListener(this);
		romanticButton = (Button) findViewById(R.id.romanticButton);
		romanticButton.setOnClickListener(this);
	
		loveText = (TextView) findViewById(R.id.sayLoveText);
		loveText.setSelected(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		db.close();
		
		
	}
	public void onClick(View v) {
		if (v.getId() == R.id.loveButton) {
			Intent morningIntent = new Intent(this, Morning.class);
			startActivity(morningIntent);
		}
		if (v.getId() == R.id.romanticButton) {
			Intent nightIntent = new Intent(this, Night.class);
			startActivity(nightIntent);
		}
		
	}
}
