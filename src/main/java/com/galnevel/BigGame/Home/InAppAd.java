/*
 * Full-screen activity that shows one in-app ad image and routes the user when it is tapped. When
 * from_api is true, onCreate takes the ad from the intent extra add; otherwise it takes the first
 * entry of the saved store home response's ad list. It finishes at once if there is no ad or no
 * URL. With an ad, it loads the image, sends a View tracking event and wires the close and image
 * listeners. Both listeners mark the ad as viewed, send a Close or Click event through
 * logAddViewAnalytic, and finish; the back key is ignored.
 */
package com.galnevel.BigGame.Home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.APIManager.APICallSingleton;
import com.galnevel.BigGame.AdsPromotions.AddInternalinkActivity;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.InAppAdsList;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;
import com.galnevel.impressions.APIManager.LibraryAPICallSingleton;
import com.galnevel.impressions.Content;
import com.galnevel.impressions.Item;
import com.galnevel.impressions.SingleItemTrackRequest;

import java.util.ArrayList;
import java.util.List;

public class InAppAd extends Activity {

    @BindView(R.id.ad_iv)
    ImageView ad_iv;

    @BindView(R.id.cross_iv)
    ImageView cross_iv;

    /**
     * Filled only when the ad comes from the saved home response rather than from the intent.
     */
    List<InAppAdsList> AdsList=null;
    /**
     * The ad on display, read by every listener and tracking call. Those are registered only after
     * the null check in onCreate, so they never see it null.
     */
    InAppAdsList inAppAdd;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.inapp_ads);
        ButterKnife.bind(this);
        context = this;
        // On API level 26 exactly the orientation is left unspecified; every other level is locked
        // to portrait.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
        {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if(getIntent().getBooleanExtra("from_api",false))
        {
            // A caller passing from_api true is expected to put an InAppAdsList under add. If it
            // is absent, the cast yields null and the activity finishes below.
            inAppAdd= (InAppAdsList) getIntent().getExtras().getSerializable("add");
        }
        else
        {
            AdsList = RealmUitlity.getSavedStoreHomeResponse().getAdsList();

            // Only the first ad of the saved list is shown; any others are not used here.
            if (AdsList != null && AdsList.size() > 0) {

                inAppAdd= AdsList.get(0);
            }
        }

        // Both the ad and its URL are required. Otherwise the else branch finishes the activity
        // without sending any tracking event.
        if (inAppAdd != null&& inAppAdd.getAdUrl() != null ) {

            Log.e("AppDebug","url");
            // Only the literal suffixes gif and GIF select the animated path, so a URL ending in
            // Gif or with text after .gif loads as a static image.
            if(inAppAdd.getAdUrl().endsWith("gif") || inAppAdd.getAdUrl().endsWith("GIF")){

                Glide.with(this).asGif().load(inAppAdd.getAdUrl()).into(ad_iv);
            }
            else{
                Glide.with(this).load(inAppAdd.getAdUrl()).into(ad_iv);
            }

            // The View event is sent once per onCreate, before any listener is set.
            logAddViewAnalytic("View");
            ad_iv.setContentDescription("Open add "+inAppAdd.getAdTitle());
            cross_iv.setContentDescription("Close add "+inAppAdd.getAdTitle());

            RegisterEvents();
        }
        else
            finish();



    }

    /**
     * Sends one tracking event for inAppAdd, which must be non-null. eventType is the event type
     * ("View", "Close" or "Click"). The page is "Category" for ads passed in the intent and "Home"
     * otherwise.
     */
    private void logAddViewAnalytic(String eventType) {
        SingleItemTrackRequest singleItemRequest = Utility.preSingleItemRequest(context);
        if(getIntent().getBooleanExtra("from_api",false)){
            singleItemRequest.setPageName("Category");
        }
        else
        singleItemRequest.setPageName("Home");
        singleItemRequest.setControllerName("");
        singleItemRequest.setEventType(eventType);
        singleItemRequest.setEventName("Add");

        Item item = new Item();
        // The single item carries the ad's id, title and target, so the View, Close and Click
        // events for one ad differ only in eventType.
        item.setItemID(inAppAdd.getAdId());
        item.setItemName(inAppAdd.getAdTitle() );
        item.setItemTargetContent(inAppAdd.getAdTargetContent() );
        item.setItemTargetType(inAppAdd.getAdTargetType() );

        Content content = new Content();
        List<Item> items = new ArrayList<>();
        items.add(item);

        content.setItems(items);
        singleItemRequest.setContent(content);
        singleItemRequest.setAppVersion(AppConstants.versionName);
        LibraryAPICallSingleton.getInstance(context).makeEventTracking(singleItemRequest);
    }

    private void RegisterEvents() {
        cross_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close marks the ad viewed and logs Close, but opens nothing else.
                Utility.setIsAdViewed(true);
                logAddViewAnalytic("Close");
                finish();
            }
        });

        ad_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish() only schedules the activity to close, so the code below still runs and
                // can start the next screen from this context.
                finish();
                Utility.setIsAdViewed(true);
                logAddViewAnalytic("Click");

                // The type is matched ignoring case. weblink opens the link through ACTION_VIEW,
                // internalweblink hands link and title to AddInternalinkActivity, and any other
                // type is turned into an intent by Utility.notifyIntent.
                String targetType = inAppAdd.getAdTargetType();

                if(targetType.equalsIgnoreCase("weblink")){
                    String link=inAppAdd.getAdTargetContent();
                    Log.e("AppDebug"," before link:"+link);
                    //add https to url

                    if(!link.startsWith("htt")){
                        Log.e("AppDebug","inside:"+link);
                        link="https://"+inAppAdd.getAdTargetContent();
                    }
                    Log.e("AppDebug","link:"+link);

                    Intent openPage = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(link));
                    startActivity(openPage);
                }
                else if(targetType.equalsIgnoreCase("internalweblink")){
                    String link=inAppAdd.getAdTargetContent();
                    Log.e("AppDebug"," before link:"+link);
                    //add https to url

                    if(!link.startsWith("htt")){
                        Log.e("AppDebug","inside:"+link);
                        // Same prefix rule as the weblink branch, applied before the link is
                        // placed in the bundle.
                        link="https://"+inAppAdd.getAdTargetContent();
                    }
                    Log.e("AppDebug","link:"+link);

                    Bundle bundle=new Bundle();
                    bundle.putString("link",link);
                    bundle.putString("name",inAppAdd.getAdTitle());
                    Utility.gotoActivity(InAppAd.this,AddInternalinkActivity.class,false,bundle);

                }
                else{
                    // Concatenating with an empty string turns a null target content into the text
                    // null rather than passing null on.
                    Intent intent = Utility.notifyIntent(context, inAppAdd.getAdTargetType(),
                            inAppAdd.getAdTargetContent() + "", inAppAdd.getListId(), AppConstants.A_POP_UP,false);
                    context.startActivity(intent);
                }

                // Sent after every Click, whichever branch ran, in addition to the Click tracking
                // event above.
                APICallSingleton.getInstance(context).promotionAdTrackRequest(context

                        ,inAppAdd.getAdId(),"A","C");

            }
        });
    }

    /**
     * Left empty so the back key neither closes the ad nor reaches the default handler; only the
     * cross or a tap on the image finishes the screen.
     */
    @Override
    public void onBackPressed() {

    }
}
