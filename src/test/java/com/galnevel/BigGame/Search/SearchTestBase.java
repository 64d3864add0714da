package com.galnevel.BigGame.Search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.BigGame.AppTestBase;
import com.galnevel.BigGame.Models.ProductSearchModel;
import com.google.gson.Gson;

import org.junit.Before;

/** The test user signed in, in store 1; helpers to start screens and read their cards. */
public abstract class SearchTestBase extends AppTestBase {

    @Before
    public void signInFirst() {
        signIn();
    }

    /** Results of a keyword search, opened as the search box's submit opens them. */
    protected static SearchResultActivity keywordResults(String keyword) {
        ProductSearchModel model = new ProductSearchModel();
        model.setKeyWord(keyword);
        model.setCategoryId("");
        model.setIsStock(true);
        return start(SearchResultActivity.class, new Intent(context(), SearchResultActivity.class)
                .putExtra("SelectedCategory", -1).putExtra("FilterModel", new Gson().toJson(model)));
    }

    /** The screen of class cls that the app started most recently, or null. */
    protected static Intent startedIntent(Activity from, Class<?> cls) {
        Intent found = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                found = i;
            }
        }
        return found;
    }

    protected static View card(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
