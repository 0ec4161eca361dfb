/*
 * Serves a sitemap from a local JDK HttpServer and runs the launcher's NewsFeedTask against it,
 * then checks the suggestion list. The checks cover a header plus one row per entry, rows opening
 * their link, a cut-off at a linkless entry, no repeat from overlapping loads and loading rows
 * with no feed. start must come before load, which needs server and base, and stop expects a
 * server.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {
  HttpServer server;
  String base;
  /** One count a NewsFeedTask to start; the sitemap is sent once they have all asked for it. */
  CountDownLatch requests = new CountDownLatch(1);

  /** Serves the sitemap on this machine and hands its address to the launcher's NewsFeedTask. */
  RecyclerView load(i_MainActivity2 launcher, String entries) throws Exception {
    byte[] sitemap = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        + "<urlset xmlns=\"http://www.sitemaps.org/schemas/sitemap/0.9\""
        + " xmlns:news=\"http://www.google.com/schemas/sitemap-news/0.9\""
        + " xmlns:image=\"http://www.google.com/schemas/sitemap-image/1.1\">" + entries + "</urlset>")
        .getBytes(StandardCharsets.UTF_8);
    server.createContext("/news.xml", exchange -> {
      // Each handler counts down, then waits up to ten seconds for the rest; with a count of 2,
      // both loads are in flight before either gets a response.
      requests.countDown();
      try {
        requests.await(10, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      exchange.sendResponseHeaders(200, sitemap.length);
      exchange.getResponseBody().write(sitemap);
      exchange.close();
    });
    // Starts as many tasks as the latch counts, on the thread pool so they overlap; the lone null
    // fills the task's String varargs.
    for (long task = requests.getCount(); task > 0; task--) {
      launcher.new NewsFeedTask(base + "/news.xml").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {null});
    }
    // Waits out the network threads and the main-looper posts that fill the list.
    Host.settle();
    return launcher.suggestionList;
  }

  String entry(String title, boolean withLoc) {
    // With withLoc false the <loc> link is left out, while the title and image stay.
    return "<url>" + (withLoc ? "<loc>" + base + "/" + title + "</loc>" : "")
        + "<news:news><news:title>" + title + "</news:title></news:news>"
        + "<image:image><image:loc>" + base + "/" + title + ".png</image:loc></image:image></url>";
  }

  i_MainActivity2 start() throws Exception {
    // Port 0 gives each test a free port on the loopback interface, which base then records.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // A cached pool gives each waiting handler its own thread. With one thread, the second request
    // would queue behind the first one's ten-second wait.
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    return Host.start(i_MainActivity2.class);
  }

  @After
  public void stop() {
    server.stop(0);
  }

  static String text(RecyclerView list, int position) {
    // Gives null for a row that is not laid out, so this relies on settle having laid the list
    // out.
    View row = list.findViewHolderForAdapterPosition(position).itemView;
    return ((TextView) row.findViewById(R.id.widgetText)).getText().toString();
  }

  @Test
  public void aFeedOfThreeGivesTheHeaderAndThreeRowsThatOpenTheirLinks() throws Exception {
    i_MainActivity2 launcher = start();
    RecyclerView list = load(launcher, entry("one", true) + entry("two", true) + entry("three", true));
    // The header sits at 0 and the three rows follow at 1 to 3 in feed order.
    assertEquals(4, list.getAdapter().getItemCount());
    assertEquals("APP SUGGESTIONS", text(list, 0));
    assertEquals("two", text(list, 2));
    shadowOf(launcher).clearNextStartedActivities();
    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    Intent open = shadowOf(launcher).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals(base + "/two", open.getDataString());
  }

  @Test
  public void anEntryWithoutItsLinkEndsTheFeedKeepingWhatCameBefore() throws Exception {
    RecyclerView list = load(start(), entry("one", true) + entry("two", false) + entry("three", true));
    // Only the header and "one" remain; the linkless "two" and everything after it are dropped.
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("one", text(list, 1));
  }

  @Test
  public void twoLoadsAtOnceShowTheFeedOnce() throws Exception {
    // the focus change and loadApps each start one before either ends
    requests = new CountDownLatch(2);
    RecyclerView list = load(start(), entry("one", true) + entry("two", true) + entry("three", true));
    // Four and not seven: the second load must not add its three rows beside the first load's.
    assertEquals(4, list.getAdapter().getItemCount());
    assertEquals("one", text(list, 1));
  }

  @Test
  public void withNoFeedTheListShowsLoadingRows() throws Exception {
    // the feed address that the code names can't be reached from here
    RecyclerView list = start().suggestionList;
    // start is called for the server that stop closes, though no load uses it.
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals(LoadingAdapter.LOADING_ROW, list.getAdapter().getItemViewType(0));
    assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.prog).getVisibility());
  }
}
