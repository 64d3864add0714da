/*
 * Drives the rewards screen under Robolectric against the stub server from AppTestBase: the guest
 * sign-in prompt, the signed-in profile summary, the challenges tab, redeeming from the rewards
 * tab, and the FAQ link. Each test sets its state first, with chooseStore for a guest or signIn
 * for the test user, and only then starts the activity. Replies reach the views asynchronously, so
 * checks wait with await on a text or an adapter before asserting. Later steps feed the screen a
 * reply directly by raising a notification on the shared RewardsProductsListObserver.
 */
package com.galnevel.BigGame.Rewards;

import com.galnevel.BigGame.AppTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.IntroScreen.IntroScreenActivity;
import com.galnevel.BigGame.Observers.Rewards.RewardsProductsListObserver;
import com.galnevel.BigGame.Pojo.Response.Rewards.RewardProducts.UserRewardsProductsResponse;
import com.galnevel.BigGame.Utility.SuccessDialogue;
import com.galnevel.abcpackage.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

public class RewardsActivityTest extends AppTestBase {

    /**
     * Returns "" instead of failing when the id is not in the tree, so await conditions can poll
     * before the view with that id has been inflated.
     */
    private static String text(View screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void signedOutGetsTheSignInPromptAndSignedInSeesThePoints() {
        chooseStore(1);
        // A guest only has a store chosen, so the screen must show the sign-in prompt, and tapping
        // it must start the intro screen; nextStarted checks the launch without building that
        // screen.
        RewardsActivity signedOut = start(RewardsActivity.class);
        idle();
        View prompt = signedOut.findViewById(R.id.ask_signin_layout);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        prompt.performClick();
        assertNotNull(nextStarted(IntroScreenActivity.class));

        signIn();
        // The screen is started afresh after signIn. Only the user name is awaited, and the points
        // and level texts are read straight after it without waiting again.
        RewardsActivity rewards = start(RewardsActivity.class);
        View screen = rewards.getWindow().getDecorView();
        await(() -> text(screen, R.id.tv_user_name).equals("Test"));
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.profile_layout).getVisibility());
        // Points are shown with a thousands separator, so the stub's 32500 reads "32,500".
        assertEquals("32,500", text(screen, R.id.tv_total_points));
        assertEquals("Level 3", text(screen, R.id.tv_current_club));
        assertEquals("more for Level 4", text(screen, R.id.tv_next_club_name));
    }

    @Test
    public void challengesAreListedWithTheStoreCredit() {
        signIn();
        RewardsActivity rewards = start(RewardsActivity.class);
        rewards.findViewById(R.id.tv_tab_challenges).performClick();
        // The challenges list may not exist until the tab is tapped, so the wait checks both that
        // the view exists and that it has an adapter before rows() reads it.
        await(() -> rewards.findViewById(R.id.challenges_list) != null && ((RecyclerView) rewards.findViewById(R.id.challenges_list)).getAdapter() != null);
        // Rows are expected in list order. The completed challenge carries an extra "Completed"
        // text, and a store-credit row follows the four challenges.
        assertEquals(Arrays.asList("SIGN UP|Completed|2,500 Points", "COMPLETE PROFILE|5,000 Points", "RATE A PRODUCT|200 Points",
                "REFER A FRIEND|1,000 Points", "Store credit|$5.00"), rows(rewards.findViewById(R.id.challenges_list)));
    }

    @Test
    public void redeemsAnEligibleRewardAndRefusesAnIneligibleOne() {
        signIn();
        RewardsActivity rewards = start(RewardsActivity.class);
        rewards.findViewById(R.id.tv_tab_rewards).performClick();
        View screen = rewards.getWindow().getDecorView();
        // The title message is awaited because it is only set once the rewards reply arrives; the
        // list is read after it.
        await(() -> text(screen, R.id.tv_tittle_msg).equals("You have 12,500 points to spend"));
        RecyclerView list = rewards.findViewById(R.id.rewards_list);
        assertEquals(3, rows(list).size());

        // The $25 reward must be refused with an alert, and dismissing the alert must leave the
        // balance unchanged.
        row(list, "$25 Store Credit").findViewById(R.id.btn_redeem).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "This reward cannot be redeemed yet.".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("You have 12,500 points to spend", text(screen, R.id.tv_tittle_msg));

        // The $5 reward succeeds: 12,500 drops to 7,500, so it costs 5,000 points here. The
        // success dialog is a SuccessDialogue fragment found under the tag "fragment_edit_ratng",
        // and idle() lets its view be created before its text is read.
        row(list, "$5 Store Credit").findViewById(R.id.btn_redeem).performClick();
        await(() -> rewards.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng") instanceof SuccessDialogue);
        idle();
        Fragment success = rewards.getSupportFragmentManager().findFragmentByTag("fragment_edit_ratng");
        assertTrue(text(success.getView(), R.id.tv_success_info).startsWith("You redeemed $5 Store Credit. 7,500 points left."));
        // Pressing OK must lead the screen to refresh its title to the new balance.
        success.getView().findViewById(R.id.btn_success_ok).performClick();
        await(() -> text(screen, R.id.tv_tittle_msg).equals("You have 7,500 points to spend"));

        // a reply with no reward products shows an empty list
        RewardsProductsListObserver.getSharedInstance().raiseNotification(new Gson().fromJson(
                "{\"TitleMessage\":\"No rewards yet\",\"PopupMessage\":\"\",\"ListRewardProducts\":[]}", UserRewardsProductsResponse.class));
        // idle() lets the notified screen apply the raised reply before the checks run.
        idle();
        assertEquals("No rewards yet", text(screen, R.id.tv_tittle_msg));
        // The list is looked up again, and an empty ListRewardProducts must leave it with no rows,
        // not the three shown earlier.
        assertEquals(0, rows(rewards.findViewById(R.id.rewards_list)).size());
    }

    @Test
    public void faqOpensTheFaqPage() {
        // The FAQ link works for a guest, since only a store is chosen here.
        chooseStore(1);
        RewardsActivity rewards = start(RewardsActivity.class);
        rewards.findViewById(R.id.tv_faq).performClick();
        Intent faq = nextStarted(FAQ_activity.class);
        assertNotNull(faq);
        // The FAQ screen is built from the intent that was actually started, so it receives the
        // same extras.
        FAQ_activity page = start(FAQ_activity.class, faq);
        assertEquals("FAQ", text(page.getWindow().getDecorView(), R.id.tv_toolbar_title));
        // The WebView's last loaded URL, read through its shadow, must be the FAQ page.
        assertEquals("https://app-host.example/faq.html", shadowOf((WebView) page.findViewById(R.id.wv_terms_and_cond)).getLastLoadedUrl());
    }
}
