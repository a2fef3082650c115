/*
 * Shares the previewed card. It decodes the drawable in imageResId, writes it as a JPEG to the
 * cache directory, wraps the file in a FileProvider content URI and opens a share chooser with a
 * subject, text and the image. It then shows the interstitial ad if one is loaded.
 */
package com.ixsabex.rakshabandhanwishescard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ixsabex.rakshabandhanwishescard.PageActivity.PageFragment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Simple android click listener which shares the image of the current card
 * through other apps
 * 
 * @see android.view.View.OnClickListener
 */
class ShareCardListener implements View.OnClickListener{
	
	final PageFragment preview;

	ShareCardListener(PageFragment preview) {

		this.preview = preview;
	}

	@Override
	public void onClick(View arg0) {
		
		// resource name of the current card, used as the file name of the shared image
		String resourceName = PageActivity.cards.get(preview.itemPosition).resourceName;
		Bitmap bitmap = BitmapFactory.decodeResource(preview.getResources(), preview.imageResId);

		// The file name comes from the card at itemPosition, not slideIndex.
		File file = preview.getImageFile(preview.activity.getCacheDir(), resourceName+".jpg");
					
				
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
	    	
			// The authority must match a FileProvider declared for this app, or getUriForFile
			// throws and the catch below only logs it.
			Uri imageUri = FileProvider.getUriForFile(preview.activity.getApplicationContext(), "com.ixsabex.rakshabandhanwishescard.fileprovider", file);
			
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_SUBJECT, preview.getResources().getString(R.string.share_subject));
			intent.putExtra(Intent.EXTRA_TEXT, preview.message + "\n\n *Sent from " + AppConfig.getAppName(preview.activity) + "*\n" + preview.activity.getResources().getString(R.string.share_message));
			intent.putExtra(Intent.EXTRA_STREAM, imageUri);
			intent.setType("image/jpeg");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Lets the chosen app read the content URI; without it the receiver could not open the
			// image.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			preview.startActivity(Intent.createChooser(intent, preview.getResources().getString(R.string.share_via)));
			
			if (PageActivity.interstitialAd.isLoaded()) {
				PageActivity.interstitialAd.show();
			}
		} catch (Exception e) {
			// Any failure while writing or sharing is only logged, and the user sees no message.
			Log.e(ShareCardListener.class.getSimpleName(), "Error writing bitmap", e);
		} 

	}

}
