package com.ixsabex.rakshabandhanwishescard;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Database of the cards, filled from the cards.sql script of the assets
 * when it is created
 * 
 * @see android.database.sqlite.SQLiteOpenHelper
 */
class DatabaseHelper extends SQLiteOpenHelper {

	final Context context;

	DatabaseHelper(Context context) {

		super(context, "cards.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// runs the statements of the script one by one
		try (Scanner script = new Scanner(context.getAssets().open("cards.sql"), "UTF-8")) {
			script.useDelimiter(";\\s*");
			while (script.hasNext()) {
				db.execSQL(script.next());
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// only one version so far
	}

	//returns every card in id order and sets the last index of the list
	List<Card> loadCards() {

		List<Card> cards = new ArrayList<>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT id, resource_name, sound_name, background_color, text FROM cards ORDER BY id", null);
		while (cursor.moveToNext()) {
			Card card = new Card();
			card.id = cursor.getInt(0);
			card.resourceName = cursor.getString(1);
			card.soundName = cursor.getString(2);
			card.backgroundColor = cursor.getString(3);
			card.text = cursor.getString(4);
			cards.add(card);
		}
		cursor.close();
		AppConfig.lastIndex = cards.size() - 1;
		return cards;
	}

}
