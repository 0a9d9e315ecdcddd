package com.meltatec.greetings;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Puts the message database shipped in the assets where openOrCreateDatabase("Morning.db") finds it. */
public class DataBaseHelper {
	private static final String DB_NAME = "Morning.db";
	private final Context context;

	public DataBaseHelper(Context context) {
		this.context = context;
	}

	/** Copies assets/Morning.db to the app's database file unless that file is already there. */
	public void createDataBase() throws IOException {
		File dbFile = context.getDatabasePath(DB_NAME);
		// An existing file is never overwritten, so rows the app wrote survive later starts, and a
		// changed asset reaches only fresh installs.
		if (dbFile.exists()) {
			return;
		}
		// On first run the databases folder may not exist yet, and FileOutputStream cannot create
		// it.
		dbFile.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		try {
			byte[] buffer = new byte[4096];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		} finally {
			out.close();
			in.close();
		}
	}

	/**
	 * Opens the copied file read-write and throws if createDataBase has not run first.
	 */
	public SQLiteDatabase openDataBase() throws SQLException {
		return SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}
}
