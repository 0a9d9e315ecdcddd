/*
 * Lists the rows of the goodmorning table in Morning.db, remembers the row the user taps, and
 * shares that text by SMS or through an email chooser. onCreate reads the rows once into
 * messageList and binds them with an ArrayAdapter. onItemClick stores the tapped text in
 * selection, which onClick needs before it sends anything. The database handle stays open until
 * onDestroy closes it.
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

public class Morning extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener {
	
	final String CREATE_TABLE = "create table if not exists goodmorning"+"("+KEY_ID + "  integer,"+ KEY_CONTENT + " text"+ ")";
	public static final String KEY_CONTENT = "Message_Details";
	public static final String KEY_ID = "Message_Id";
	public static final String MYDATABASE_NAME = "Morning";
	public static final String MYDATABASE_TABLE = "goodmorning";
	private SQLiteDatabase db;
	private Cursor cur;
	/**
	 * Backs the adapter and is filled only in onCreate, so rows added to the table later show up
	 * only when the activity is created again.
	 */
	private ArrayList<String> messageList=new ArrayList<String>();
    private ArrayAdapter<String> arrayAdapter;
    private ListView messageListView;
    /**
     * Text of the last tapped row; it stays null until the first tap, and while it is null onClick
     * shows an alert instead of sharing.
     */
    private String selection;
    private Button sendasSms;
    private Button sendasMail;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.morning);
		sendasSms=(Button) findViewById(R.id.shareBySms);
		sendasSms.setOnClickListener(this);
		sendasMail=(Button) findViewById(R.id.shareByEmail);
		sendasMail.setOnClickListener(this);
		db = openOrCreateDatabase("Morning.db",
				SQLiteDatabase.CREATE_IF_NECESSARY, null);
		// Queries every column and row, and the loop reads index 1, so the table's column order
		// decides which value is listed.
		cur = db.query(MYDATABASE_TABLE, null, null, null, null, null, null);
		cur.moveToFirst();
		while (!cur.isAfterLast()) {
			// If column 1 of a row cannot be read, that row is skipped and the loop goes on to the
			// next row.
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (cur != null) {
			cur.close();
		}
		db.close();

	}

	public void onItemClick(AdapterView<?> l, View view, int position, long id) {
		
		selection = messageListView.getItemAtPosition(position).toString();
		Log.d("sri","The selection is"+selection);
		
	}

	public void onClick(View v) {
		// Both buttons share this handler, and the view id picks SMS or email.
		if(selection!=null){
		
			if(v.getId()==R.id.shareBySms){
		Intent sendIntent = new Intent(Intent.ACTION_VIEW);         
		sendIntent.putExtra("sms_body", selection); 
		sendIntent.setType("vnd.android-dir/mms-sms");
		startActivity(sendIntent);}
		
			if(v.getId()==R.id.shareByEmail){
				// The chooser lets the user pick any app that accepts text/html, with the selected
				// message as the body and a fixed subject.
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
