/*
 * Static state shared by the cards screen and its listeners: typefaces that initialize sets, and
 * flags such as soundOff that MusicButtonListener flips and that outlive any one activity. Small
 * helpers cover ads, HTML text and the "settings" preferences that AppConfig also writes.
 */
package com.ixsabex.rakshabandhanwishescard;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.ads.AdRequest;

/**
 * Shared state and helpers of the cards screen
 * 
 * @see com.ixsabex.rakshabandhanwishescard.PageActivity
 */
class AppUtils {

	static Typeface captionTypeface;
	static Typeface senderTypeface;
	static Typeface itemNameTypeface;
	static boolean adsDisabled;
	static boolean soundOff;

	// sets the typefaces from the fonts of the system
	static void initialize(Context context) {

		// Must run before any typeface is read, since all three stay null until then.
		captionTypeface = Typeface.create(Typeface.SERIF, Typeface.BOLD);
		senderTypeface = Typeface.create(Typeface.SERIF, Typeface.ITALIC);
		itemNameTypeface = Typeface.SANS_SERIF;
	}

	static AdRequest buildAdRequest() {

		return new AdRequest.Builder().build();
	}

	static Spanned formatText(String html) {

		return Html.fromHtml(html);
	}

	static String formatSender(Context context) {

		return AppConfig.getUserName(context);
	}

	static boolean isHelpShown(Context context) {

		// Defaults to false, so help counts as unseen until setHelpShown writes true.
		return AppConfig.preferences(context).getBoolean("helpShown", false);
	}

	static void setHelpShown(Context context) {

		AppConfig.preferences(context).edit().putBoolean("helpShown", true).apply();
	}

}
