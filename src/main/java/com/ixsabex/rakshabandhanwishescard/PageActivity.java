package com.ixsabex.rakshabandhanwishescard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.List;

public class PageActivity extends AppCompatActivity {
    private AdView adView;
    public static MediaPlayer backgroundMusic;
    AudioManager audioManager;
    public static InterstitialAd interstitialAd;
    public static List<Card> cards;
    ViewPager pager;
    Context context = this;
    boolean exitPending = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The interstitial is created in onCreate only when ads are enabled. exitPending marks
        // that the ad is being shown on the way out. Without a loaded ad the activity finishes at
        // once.
        if (interstitialAd.isLoaded()) {
            exitPending = true;
            interstitialAd.show();
        } else {
            finish();
        }
    }

    //plays the looping background music from the raw resources unless the sound is off, replacing an earlier player
    private void startBackgroundMusic() {
        // The player is static, so it can outlive the activity that created it. An earlier player,
        // playing or paused, is released before a new one is made.
        if (backgroundMusic != null) {
            backgroundMusic.release();
            backgroundMusic = null;
        }
        // The raw resource named "background" is looked up by name at runtime.
        backgroundMusic = MediaPlayer.create(context, context.getResources().getIdentifier("background", "raw", context.getPackageName()));
        backgroundMusic.setLooping(true);
        if (!AppUtils.soundOff)
            backgroundMusic.start();
    }

    private void showHelpOverlay() {
        final Dialog helpDlg = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        helpDlg.setContentView(R.layout.overlay_help_view);
        ImageView btnDlgClose = (ImageView)helpDlg.findViewById(R.id.btnDismiss);
        btnDlgClose.setOnClickListener(new HelpDismissListener(this, helpDlg));
        helpDlg.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.initialize(this);

        setContentView(R.layout.activity_page);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        DatabaseHelper db = new DatabaseHelper(this);

        cards = db.loadCards();

        pager = (ViewPager)findViewById(R.id.frame);
        ImageView btnClose = (ImageView)findViewById(R.id.btnClose);
        ImageView btnLeftArrow = (ImageView)findViewById(R.id.btnLeftArrow);
        ImageView btnRightArrow = (ImageView)findViewById(R.id.btnRightArrow);
        ImageView btnMusic = (ImageView)findViewById(R.id.btnMusic);

        //show the help dialog if it has not been shown yet
        if (!AppUtils.isHelpShown(context))
            showHelpOverlay();

        adView = (AdView) findViewById(R.id.adView);
        // Ads are switched on here, so the check below is always reached with ads enabled.
        AppUtils.adsDisabled = false;
        //start playing the background music
        startBackgroundMusic();

        if (AppUtils.adsDisabled) {
            adView.setVisibility(View.GONE);
        } else {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

            AdRequest adRequest = AppUtils.buildAdRequest();

            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new InterstitialAdListener(this, adRequest));

            adView.loadAd(adRequest);
        }

        btnMusic.setImageResource(android.R.color.transparent);
        btnMusic.setImageResource(AppUtils.soundOff ? R.drawable.rad_sound_off:R.drawable.rad_sound_on);
        btnMusic.setOnClickListener(new MusicButtonListener(this, btnMusic));

        btnLeftArrow.setOnClickListener(new LeftArrowListener(this));
        btnRightArrow.setOnClickListener(new RightArrowListener(this));

        //adapter that manages the display of the individual fragments, each corresponding to each page in the viewpager
        PagePagerAdapter pagerAdapter = new PagePagerAdapter(getSupportFragmentManager(),pager,cards, context);
        pager.setAdapter(pagerAdapter);
        // Keeps one page on each side ready, including the copy page at either end.
        pager.setOffscreenPageLimit(1);
        pager.setOnPageChangeListener(pagerAdapter);
        // Starts on position 1, the first real card, so position 0 stays free as the copy of the
        // last card.
        pager.setCurrentItem(1,false);

        btnClose.setOnClickListener(new CloseButtonListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (backgroundMusic!= null && !AppUtils.soundOff)
            backgroundMusic.start();

        if (adView != null)
            adView.resume();
    }

    @Override
    public void onPause() {
        if (backgroundMusic!= null && backgroundMusic.isPlaying())
            backgroundMusic.pause();

        if (adView!= null)
            adView.pause();

        // Music and the banner are paused before the superclass call.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView!= null)
            adView.destroy();

        // The static player is released and cleared, so a later start never touches a released
        // player.
        if (backgroundMusic!= null) {
            backgroundMusic.release();
            backgroundMusic = null;
        }

        super.onDestroy();
    }

    //receives the individual fragment call, returns the associated fragment object
    public static class PagePagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
        private ViewPager pager;
        private List<Card> cards;
        private Context context;


        public PagePagerAdapter(FragmentManager fm,ViewPager pager, List<Card> cards,Context context) {
            super(fm);
            this.pager = pager;
            this.cards = cards;
            this.context = context;
        }

        @Override
        public int getCount() {
            //The count of the items is increased by 2. One page is placed at the beginning and one at the end
            return cards.size() + 2;
        }

        @Override
        public Fragment getItem(int i) {
            //Create a new PageFragment and pass it the card belonging to this page
            Fragment frag = new  PageFragment();
            Bundle args = new Bundle();
            int itemid;
            //Fetch the item from the appropriate position according to the page's logical position

            itemid =  i == 0 ? cards.size() - 1 : (i == cards.size() + 1 ? 0 : i - 1);

            Log.d("ViewPagerLoop", "For page at position " + i + ",fetching item at index " + itemid );

            // The fragment uses this value as an index into cards, so card ids must start at 1 and
            // follow list order.
            args.putInt("itemid", cards.get(itemid).id - 1);
            //Pass the card's id, reduced by one, to the individual fragment
            frag.setArguments(args);

            return frag;
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
            //Do Nothing
        }

        @Override
        public void onPageSelected(int i) {
            /*
            If the viewpager is selected at either the start or the end,
            set it to the page that mimics it
             */
            if (i == 0) {
                // Position cards.size() holds the real last card. The jump has no animation, so
                // the switch from the copy is not seen. With 5 cards, selecting 0 lands on 5.
                pager.setCurrentItem(cards.size(), false);

                Log.d("ViewPagerLoop", "Swiped before first page, looping and resetting to last page." );
            } else if (i == cards.size() + 1) {
                // Position 1 holds the real first card. With 5 cards, selecting 6 lands on 1.
                pager.setCurrentItem(1, false);

                Log.d("ViewPagerLoop", "Swiped beyond last page, looping and resetting to first page." );
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            //Do Nothing
        }

    }

    //Fragment object for displaying the GUI
    public static class PageFragment extends Fragment {
        int slideIndex;
        int itemPosition; //index of the card in the cards list
        int imageResId;    //the resource id of the card image
        int soundResId; //resource id of the sound belonging to the card
        RelativeLayout backgroundLayout; //layout whose background color is set from the card
        ImageView pictureView;
        ImageView shareButton; //button to share the card
        TextView captionView; //the body text to be displayed over the image
        TextView senderView; //shows who the card is from
        Animation slideUpAnim;
        Animation slideDownAnim;
        String message = "";  //text of the card
        Activity activity;

        //inflates the page and sets up its views for the card passed in the arguments
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);

            // This index is read from the static cards list, so the list must be loaded in
            // onCreate before any fragment is created.
            itemPosition = getArguments().getInt("itemid");

            TextView txtCaption = (TextView) rootView.findViewById(R.id.txtCaption);
            senderView = (TextView) rootView.findViewById(R.id.txtSentFrom);
            pictureView = (ImageView) rootView.findViewById(R.id.imgItem);
            captionView = (TextView) rootView.findViewById(R.id.txtItemName);
            shareButton = (ImageView) rootView.findViewById(R.id.btnShare);
            backgroundLayout = (RelativeLayout) rootView.findViewById(R.id.background);

            //set the typefaces to the GUI elements
            txtCaption.setTypeface(AppUtils.captionTypeface);
            senderView.setTypeface(AppUtils.senderTypeface);
            captionView.setTypeface(AppUtils.itemNameTypeface);

            //set the drawable resource id for the image
            imageResId = activity.getResources().getIdentifier(cards.get(itemPosition).resourceName, "drawable", activity.getPackageName());
            //set the background color of the image
            backgroundLayout.setBackgroundColor(Color.parseColor(cards.get(itemPosition).backgroundColor));

            soundResId = activity.getResources().getIdentifier(cards.get(itemPosition).soundName, "raw", activity.getPackageName());

            slideDownAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
            slideUpAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_up);

            //every tenth card gets an extra step after layout when ads are enabled
            if (!AppUtils.adsDisabled && itemPosition % 10 == 0) {
                rootView.post(new PageAdRunnable(this));
            }

            //share button
            shareButton.setOnClickListener(new ShareCardListener(this));

            //touch handling on the card image
            pictureView.setOnTouchListener(new CardSwipeListener(this, activity));

            return rootView;

        }

        //returns a file in the images folder below the given directory, creating the folder if needed
        File getImageFile(File path, String fileName) {
            File dir = new File(path, "images");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return new File(dir, fileName);

        }


        @Override
        public void onAttach(Context context) {

            super.onAttach(context);
            // The activity is stored here because the view-creation step needs it for resources.
            activity = (Activity) context;
        }

        //fills the views with the card's image and text
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // The views assigned in the view-creation step are filled here, so that step must run
            // first.
            pictureView.setImageResource(imageResId);

            message = cards.get(itemPosition).text;

            captionView.setText(AppUtils.formatText(message.replace("\n", "<br>")));
            senderView.setText("from " + AppUtils.formatSender(activity));
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
        }


    }

}
