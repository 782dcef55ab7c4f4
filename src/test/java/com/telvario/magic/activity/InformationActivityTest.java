/*
 * Opens InformationActivity through its route before each test and checks the article lists of its
 * tabs. tab clicks a tab row, takes the matching fragment from fragments, and waits until its list
 * shows items. focus scrolls to an item and idles 200 ms so its holder is laid out, then gives it
 * focus. It then waits until paging has stopped at an expected size and the loading dialog is
 * hidden.
 */
package com.telvario.magic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.BackendTest;
import com.telvario.magic.ScreenRunner;
import com.telvario.magic.fragment.InformationFragment;
import com.telvario.magic.presenter.RecordingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** News: four tabs of articles by type, paged, opened in a web page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class InformationActivityTest extends BackendTest {

    private InformationActivity news;

    @Before
    public void openNews() throws Exception {
        ARouter.getInstance().build("/information/infoHome").navigation();
        // The route leaves a started intent, which is used to build the activity through setup.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        news = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
    }

    /** The tab's page, once its first answer has been shown. */
    private InformationFragment tab(int position) {
        news.list.findViewHolderForAdapterPosition(position).itemView.performClick();
        InformationFragment tab = (InformationFragment) news.fragments.get(position);
        // The checks run in order, so a list or adapter that is still null stops the test before
        // getItemCount is called.
        RecordingView.awaitMain(() -> tab.list != null && tab.list.getAdapter() != null && tab.list.getAdapter().getItemCount() > 0);
        return tab;
    }

    /** Moves focus to an item, as the D-pad does, and waits for the list to reach a size. */
    private void focus(InformationFragment tab, int position, int expectedSize) {
        tab.list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        tab.list.findViewHolderForAdapterPosition(position).itemView.requestFocus();
        // All three must hold together: no more pages, the expected count, and no loading dialog
        // showing.
        RecordingView.awaitMain(() -> !tab.list.canLoadMore() && tab.list.getAdapter().getItemCount() == expectedSize
                && !tab.loadingDialog.isShowing());
    }

    @Test
    public void theHeadlinesTabShowsAPageOfArticlesAndOneOpensInAWebPage() {
        InformationFragment headlines = tab(0);
        // The headlines tab's first page shows 12 articles.
        assertEquals(12, headlines.list.getAdapter().getItemCount());
        List<String> texts = ScreenRunner.texts(headlines.list);
        assertTrue(texts.toString(), texts.contains("Keeping warm in winter"));

        headlines.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web page gets the server's base URL followed by "news/inf4002", and the title of the
        // second article.
        assertEquals(server.baseUrl() + "news/inf4002", web.getStringExtra("url"));
        assertEquals("Bedtime stories that help", web.getStringExtra("title"));
    }

    @Test
    public void theLastRowLoadsTheNextPageUntilAPageIsShortOrEmpty() {
        InformationFragment headlines = tab(0);
        // 13 articles in all: the second page holds the last one, and paging stops.
        focus(headlines, 11, 13);
        // Once paging stops, the 13th article is on screen.
        assertTrue(ScreenRunner.texts(headlines.list).contains("Tidy-up songs"));

        // 7 life articles fit on page 1; the empty page 2 stops paging and keeps the list.
        InformationFragment life = tab(1);
        assertEquals(7, life.list.getAdapter().getItemCount());
        // Focusing the seventh and last row keeps the count at 7.
        focus(life, 6, 7);
    }

    @Test
    public void aTypeWithoutArticlesShowsItsEmptyMessage() {
        InformationFragment education = tab(3);
        // An empty type shows only the empty message as visible text.
        assertEquals(List.of("暂无资讯"), ScreenRunner.texts(education.list));
    }
}
