/*
 * Lists the rows of the goodnight table in Morning.db, remembers the tapped row, and shares it by
 * SMS or through an email chooser. onCreate reads every row's second column once into messageList
 * and binds it to the list through an ArrayAdapter. onItemClick sets selection, which onClick
 * needs before it sends anything. The database handle opened in onCreate is closed in onDestroy.
 */
package com.meltatec.greetings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class Night extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener {
	
	final String CREATE_TABLE = "create table if not exists lovetable"+"("+KEY_ID + "  integer,"+ KEY_CONTENT + " text"+ ")";
	public static final String KEY_CONTENT = "Message_Details";
	public static final String KEY_ID = "Message_Id";
	public static final String MYDATABASE_NAME = "Morning";
	public static final String MYDATABASE_TABLE = "goodnight";
	private SQLiteDatabase db;
	private Cursor cur;
	/**
	 * Filled only in onCreate, so the list is a snapshot of the table taken when the activity is
	 * created.
	 */
	private ArrayList<String> messageList=new ArrayList<String>();
    private ArrayAdapter<String> arrayAdapter;
    private ListView messageListView;
    /**
     * Null until a row is tapped; onClick checks it and shows a "select a message" alert while it
     * is still null.
     */
    private String selection;
    private Button sendasSms;
    private Button sendasMail;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.night);
		sendasSms=(Button) findViewById(R.id.shareBySms);
		sendasSms.setOnClickListener(this);
		sendasMail=(Button) findViewById(R.id.shareByEmail);
		sendasMail.setOnClickListener(this);
		db = openOrCreateDatabase("Morning.db",
				SQLiteDatabase.CREATE_IF_NECESSARY, null);
		// Every column of every row is fetched, and only index 1 is kept, so the result depends on
		// the table's column order.
		cur = db.query(MYDATABASE_TABLE, null, null, null, null, null, null);
		cur.moveToFirst();
		while (!cur.isAfterLast()) {
			// A row whose column 1 cannot be read is dropped, and the cursor still advances.
			try{
		messageList.add(cur.getString(1));}
			catch(Exception e){
				
			}
		   cur.moveToNext();
		}
		cur.close();
		messageListView=(ListView)findViewById(R.id.valentinesDayList);
		messageListView.setOnItemClickListener(this);
		arrayAdapter= new ArrayAdapter<String> (this,
                android.R.layout.simple_list_item_1,
                messageList);
		messageListView.setAdapter(arrayAdapter);
	
		
	}

	public void onItemClick(AdapterView<?> l, View view, int position, long id) {
		
		selection = messageListView.getItemAtPosition(position).toString();
		Log.d("sri","The selection is"+selection);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (cur != null) {
			cur.close();
		}
		db.close();

	}
	public void onClick(View v) {
		// One listener serves both buttons, and the clicked view's id chooses the channel.
		if(selection!=null){
		
			if(v.getId()==R.id.shareBySms){
		Intent sendIntent = new Intent(Intent.ACTION_VIEW);         
		sendIntent.putExtra("sms_body", selection); 
		sendIntent.setType("vnd.android-dir/mms-sms");
		startActivity(sendIntent);}
		
			if(v.getId()==R.id.shareByEmail){
				// Wrapped in a chooser so the user picks the sending app; the selection goes in as
				// EXTRA_TEXT under a fixed subject.
				final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/html");
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "This is for You");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, selection);
				emailIntent.putExtra(android.content.Intent.EXTRA_CC,"");
				
					    startActivity(Intent.createChooser(emailIntent, "Share image using")); 
				
			}
		}		
		else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Please select any message")
			.setCancelable(true)
			.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
			});
			AlertDialog alert = builder.create();
			alert.show();
		
		}
		
	}
	}
