/*
 * Fills the navigation drawer with one row per menu entry from the saved store home response, and
 * routes each tap to a screen through the hosting HomeActivity. Each bind re-reads the list from
 * Realm and draws the row as either a text title or a remote image. It adds an icon and, for the
 * notification entry only, an unread count. The click handler maps the entry's target string to an
 * activity class and a finish flag, and passes both to closeDrawer. The notification and ad
 * entries first update the stored count and rebind every row, so the badge reflects the new count.
 */
package com.galnevel.BigGame.Home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnevel.BigGame.AdsPromotions.AdsStatusActivity;
import com.galnevel.BigGame.Coupons.CouponActivity;
import com.galnevel.BigGame.Loyality.FAQ_activity_ABC;
import com.galnevel.BigGame.Loyality.KeyClubActivity;
import com.galnevel.BigGame.Loyality.LoyalityCardActivity;
import com.galnevel.BigGame.Loyality.LoyaltyCardAbc;
import com.galnevel.BigGame.Notifications.NotificationsActivity;
import com.galnevel.BigGame.Observers.SessionExpiryObserver;
import com.galnevel.BigGame.PartyPlanner.PartyPlannerActivity;
import com.galnevel.BigGame.Pojo.Response.StoreGetHome.ListAppMenu;
import com.galnevel.BigGame.Profile.ProfileActivity;
import com.galnevel.BigGame.Refer.InviteFriendsActivity;
import com.galnevel.BigGame.Rewards.RewardsActivity;
import com.galnevel.BigGame.StoreInfo.StoreInfoActivity;
import com.galnevel.BigGame.StoreSelection.StoreSelectionActivity;
import com.galnevel.BigGame.TermsConditions.TermsConditionsActivity;
import com.galnevel.BigGame.Utility.AppConstants;
import com.galnevel.BigGame.Utility.SharedPrefencesSingleton;
import com.galnevel.BigGame.Utility.SignInAskActivity;
import com.galnevel.BigGame.Utility.Utility;
import com.galnevel.BigGame.realmDb.RealmUitlity;
import com.galnevel.abcpackage.R;

import java.util.List;

public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.ViewHolder> {
    /**
     * Used for Glide loads, resources and preferences, and cast to HomeActivity on click, so it
     * must be that activity.
     */
    Context context;

    // The passed list is ignored; menu items always come from the saved store home response.
    public SideMenuAdapter(Context context, List<ListAppMenu> list) {
        this.context = context;
        listAppMenus = RealmUitlity.getSavedStoreHomeResponse().getAppMenu().getListAppMenu();
    }

    /**
     * Replaced by the constructor and again on every bind, so getItemCount reports the size of the
     * list read most recently.
     */
    List<ListAppMenu> listAppMenus;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The list is re-read on each bind so that notifyDataSetChanged() after a count update
        // shows fresh counts instead of a stale copy.
        listAppMenus = RealmUitlity.getSavedStoreHomeResponse().getAppMenu().getListAppMenu();
        final ListAppMenu listAppMenu = listAppMenus.get(position);

        if (listAppMenus.size() == 0) {
            AppConstants.SERVICE = true;
            SessionExpiryObserver.getSharedInstance().raiseNotification("ReLogin");

        }


        // A type of "txt" in any case gives a text row. Any other type treats the title string as
        // an image source for Glide.
        if (listAppMenu.getMenuItemType().equalsIgnoreCase("txt")) {
            holder.tvMenuTitle.setVisibility(View.VISIBLE);
            holder.imgMenuImage.setVisibility(View.GONE);
            String titleName = listAppMenu.getMenuItemTitle();
            // While the isbranchio flag is set, a title of "Invite Friends" is displayed as
            // "Partner Program", but the content descriptions below keep the server title.
            if (AppConstants.isbranchio && titleName.equalsIgnoreCase("Invite Friends"))
                titleName = "Partner Program";
            holder.tvMenuTitle.setText(titleName);
            holder.imgMenuIcon.setContentDescription(listAppMenu.getMenuItemTitle());
            holder.parentView.setContentDescription(listAppMenu.getMenuItemTitle());
        } else {
            holder.tvMenuTitle.setVisibility(View.GONE);
            // Here the title is loaded as an image, so the accessibility text falls back to the
            // fixed word "Rewards".
            Glide.with(context).load(listAppMenu.getMenuItemTitle()).into(holder.imgMenuImage);
            holder.imgMenuImage.setVisibility(View.VISIBLE);
            holder.imgMenuIcon.setContentDescription("Rewards");
            holder.parentView.setContentDescription("Rewards");
        }

        // The badge appears only for a "notification" target with a nonzero count. INVISIBLE keeps
        // its layout space, so rows stay aligned whether or not a count is shown.
        if (listAppMenus.get(position).getMenuItemTarget().equalsIgnoreCase("notification") && listAppMenus.get(position).getMenuItemCount() != 0) {
            holder.tvCount.setVisibility(View.VISIBLE);
            // The count is prefixed with an empty string so setText receives text, e.g. 5 becomes
            // "5". Passing the int alone would select the resource-id overload.
            holder.tvCount.setText("" + listAppMenus.get(position).getMenuItemCount());
        } else {
            holder.tvCount.setVisibility(View.INVISIBLE);
        }
        // A server icon takes priority. Without one, only the titles "Accessibility" and "Privacy
        // Policy" get a bundled drawable; any other row hides the icon a recycled holder may hold.
        if (!TextUtils.isEmpty(listAppMenu.getMenuItemIcon())) {
            holder.imgMenuIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(listAppMenu.getMenuItemIcon()).into(holder.imgMenuIcon);
        } else {

            if (listAppMenu.getMenuItemTitle().equalsIgnoreCase("Accessibility")) {
                holder.imgMenuIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.accessbility)).into(holder.imgMenuIcon);
            } else if (listAppMenu.getMenuItemTitle().equalsIgnoreCase("Privacy Policy")) {
                holder.imgMenuIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.terms)).into(holder.imgMenuIcon);
            } else
                holder.imgMenuIcon.setVisibility(View.INVISIBLE);

        }


        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Targets are matched lowercased. Any unknown target behaves like "home"
                // (HomeActivity with finishCurrent true). "logout" passes a null class with false.
                // The context must be a HomeActivity, or the cast after the switch throws on
                // click.
                Class<?> cls = null;
                boolean finishCurrent = true;
                // Lowercasing makes "SwitchStore" and "switchstore" reach the same case. Cases
                // containing spaces, such as "key club", must match the server string exactly
                // apart from case.
                switch (listAppMenu.getMenuItemTarget().toLowerCase()) {

                    case "switchstore":
                        cls = StoreSelectionActivity.class;
                        finishCurrent = false;
                        break;

                    case "recipes":
                        cls = HomeActivity.class;
                        // Sets a global flag before reopening HomeActivity, so that screen can
                        // tell it was reached through the recipes entry.
                        AppConstants.isReceipe = true;
                        finishCurrent = false;
                        break;
                    case "profile":
                        cls = ProfileActivity.class;
                        finishCurrent = false;
                        break;
                    case "key club":
                        cls = KeyClubActivity.class;
                        finishCurrent = false;
                        break;

                    case "loyalty":
                        cls = LoyalityCardActivity.class;
                        finishCurrent = false;
                        break;

                    case "reward":
                        cls = RewardsActivity.class;
                        finishCurrent = false;
                        break;

                    case "coupon":
                        cls = CouponActivity.class;
                        finishCurrent = false;
                        break;

                    case "notification":
                        // Updates the stored notification count before leaving, and rebinds every
                        // row so the badge is refreshed from the updated store.
                        RealmUitlity.updateNotificationCount();
                        notifyDataSetChanged();

                        cls = NotificationsActivity.class;
                        finishCurrent = false;
                        break;

                    case "invite":
                        if (SharedPrefencesSingleton.getInstance(context).getUserLoggedIn()) {
                            if (AppConstants.isbranchio) {
                                // When logged in with isbranchio set, the web page is opened
                                // directly. cls stays null, so closeDrawer receives null, as it
                                // does for "logout".
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.growsumowebUrl)));
                                finishCurrent = false;
                            } else {
                                cls = InviteFriendsActivity.class;
                                finishCurrent = false;
                            }

                        } else {
                            // Signed-out users get the sign-in prompt instead of either invite
                            // screen.
                            cls = SignInAskActivity.class;
                            finishCurrent = false;
                        }
                        break;

                    case "privacy policy":
                        cls = TermsConditionsActivity.class;
                        finishCurrent = false;
                        break;

                    case "accessibility":
                        cls = AccessbilityActivity.class;
                        finishCurrent = false;
                        break;

                    case "faqs":
                        cls = FAQ_activity_ABC.class;
                        finishCurrent = false;
                        break;
                    case "party planner":
                        cls = PartyPlannerActivity.class;
                        finishCurrent = false;
                        break;


                    case "showad":
                        // Uses the same count update and rebind as the notification entry before
                        // opening the ads screen.
                        RealmUitlity.updateNotificationCount();
                        notifyDataSetChanged();

                        cls = AdsStatusActivity.class;
                        finishCurrent = false;
                        break;

                    case "abc access rewards":
                        cls = LoyaltyCardAbc.class;
                        finishCurrent = false;
                        break;

                    case "storeinfo":
                        cls = StoreInfoActivity.class;
                        finishCurrent = false;
                        break;

                    case "home":
                        // This is the only named case that keeps finishCurrent true, which it
                        // shares with the default case.
                        cls = HomeActivity.class;
                        break;
                    case "logout":
                        finishCurrent = false;
                        break;
                    default:
                        cls = HomeActivity.class;
                        break;
                }

                ((HomeActivity) (context)).closeDrawer(cls, finishCurrent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts whatever list was read last, from the constructor or the most recent bind.
        return listAppMenus.size();
    }


    /**
     * Holds the views of one nav_row. The four annotated fields are filled by the generated
     * binding in ButterKnife.bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_menu_title)
        TextView tvMenuTitle;
        @BindView(R.id.img_menu_icon)
        ImageView imgMenuIcon;
        @BindView(R.id.img_menu_image)
        ImageView imgMenuImage;
        @BindView(R.id.tv_count)
        TextView tvCount;

        /**
         * The whole row view. It carries the click listener and the row-level content description.
         */
        View parentView;


        public ViewHolder(View itemView) {
            super(itemView);
            parentView = itemView;
            // The font is applied across the row before binding. The cast requires the nav_row
            // root to be a ViewGroup.
            Utility.setAppFontWithType((ViewGroup) itemView, AppConstants.AppFont_Semi_Bold);
            ButterKnife.bind(this, itemView);


        }


    }

}
