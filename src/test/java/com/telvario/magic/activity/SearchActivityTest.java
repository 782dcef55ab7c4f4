/*
 * Drives SearchActivity under Robolectric against BackendTest's server, opening it from the home
 * screen's search button in @Before and waiting for the hot-word list. Letters are typed by
 * clicking the on-screen key grid rvNum, each key asking for new suggestions that fill
 * rvIndicator. Choosing a suggestion loads results grouped by kind into rvContent, or
 * recommendations into rvContent2 when the word has no match. The clock is moved by
 * VipAndWalletTest's awaitClock, which allows up to 1000 steps of 100 ms.
 */
package com.telvario.magic.activity;

import static com.telvario.magic.activity.VipAndWalletTest.awaitClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.tv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Search: hot words, words suggested as the user types, grouped results, and what a miss shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class SearchActivityTest extends BackendTest {

    private SearchActivity search;

    @Before
    public void openSearchFromTheHomeScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.itv_search).performClick();
        // Builds the activity that the home screen's click started, from its intent.
        search = (SearchActivity) new ScreenRunner(shadowOf(main).getNextStartedActivity()).current;
        // The tip turns to the hot-word label once the hot words have arrived, which is the ready
        // state every test starts from.
        awaitClock(() -> "热搜词列表".equals(search.tvSearchTip.getText().toString()));
    }

    private static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for items that aren't laid out, so the list
        // scrolls first and the wait lasts until the item is bound.
        list.scrollToPosition(position);
        awaitClock(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void choose(String word) {
        // The word must be among the current suggestions; indexOf gives -1 for a missing one, and
        // no holder has that position.
        click(search.rvIndicator, search.indicatorItems.stream().map(item -> item.getTitle()).toList().indexOf(word));
    }

    @Test
    public void typedLettersSuggestWordsAndAChosenWordShowsItsResultsGrouped() {
        assertEquals(List.of("Panda", "Train", "Dinosaur"), ScreenRunner.texts(search.rvIndicator));
        click(search.rvNum, search.keyList.indexOf("P"));
        // A single letter already brings suggestions, and "Happy Books" shows that the answer for
        // "P" has come in.
        awaitClock(() -> ScreenRunner.texts(search.rvIndicator).contains("Happy Books"));
        click(search.rvNum, search.keyList.indexOf("A"));
        long answered = System.currentTimeMillis() + 500; // each key asks anew; let "PA"'s words come before "PAN" is asked
        awaitClock(() -> System.currentTimeMillis() > answered);
        click(search.rvNum, search.keyList.indexOf("N"));
        // The input shows the keys in the order they were clicked.
        assertEquals("PAN", search.tvInput.getText().toString());
        List<String> words = List.of("Panda", "Panda Kitchen 4", "Panda Toys", "Panda Plush", "My panda dance",
                "Panda Kitchen is back", "Panda Drawing Contest");
        // The suggestions for "PAN" are compared with the exact list in order, so a late answer
        // for a shorter prefix would fail here.
        awaitClock(() -> search.indicatorItems.stream().map(item -> item.getTitle()).toList().equals(words));
        assertEquals("搜索词列表", search.tvSearchTip.getText().toString());

        choose("Panda");
        // Six children, one result for each of the six groups.
        awaitClock(() -> search.rvContent.getVisibility() == View.VISIBLE && search.rvContent.getChildCount() == 6);
        assertEquals("为您找到“Panda”的相关结果", ((TextView) search.llEmpty2.getChildAt(0)).getText().toString());
        // One group a kind, in the order the server gives them: videos, shops, goods, works, news, activities.
        assertEquals(List.of("Panda Kitchen 4", "Panda Toys", "Panda Plush", "My panda dance", "Panda Kitchen is back",
                "Panda Drawing Contest"), ScreenRunner.texts(search.rvContent));

        click(search.rvContent, 0);
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The first result is a video and opens the player with its id.
        assertEquals("V2001", play.getStringExtra("videoId"));
    }

    @Test
    public void eachKindOfResultOpensItsDestination() {
        choose("Panda");
        awaitClock(() -> search.rvContent.getChildCount() == 6);
        // Each row holds the expected screen, the extra's name and its value for results 1 to 5.
        // Position 0, the video, is covered by the test above. News opens its URL on the server,
        // and an activity opens by its id.
        Object[][] expected = {{MallShopActivity.class, "chantId", "M5001"}, {MallShopGoodsInfoActivity.class, "goodsId", "G5002"},
                {ShortVideoUserInfoActivity.class, "userId", "U1002"}, {WebViewActivity.class, "url", server.baseUrl() + "news/inf4011"},
                {WebViewActivity.class, "id", "ACT5002"}};
        for (int i = 0; i < expected.length; i++) {
            // Offset by one to skip the video at position 0.
            click(search.rvContent, i + 1);
            Intent next = shadowOf(search).getNextStartedActivity();
            assertEquals(((Class<?>) expected[i][0]).getName(), next.getComponent().getClassName());
            assertEquals(expected[i][2], next.getStringExtra((String) expected[i][1]));
        }
    }

    @Test
    public void aWordWithNoMatchAfterAHitShowsTheNotFoundTextAndARecommendedList() {
        choose("Panda");
        awaitClock(() -> search.rvContent.getChildCount() == 6);
        choose("Dinosaur");
        // A miss hides the grouped list and fills the recommendation list, with more than one
        // item.
        awaitClock(() -> search.rvContent2.getChildCount() > 1);
        assertEquals("未找到“Dinosaur”的相关结果，为您推荐了以下内容", ((TextView) search.llEmpty2.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, search.rvContent.getVisibility());
        assertEquals(View.VISIBLE, search.rvContent2.getVisibility());
        assertTrue(ScreenRunner.texts(search.rvContent2).size() > 1);
    }
}
