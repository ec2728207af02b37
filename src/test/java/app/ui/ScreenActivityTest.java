/*
 * Robolectric tests that launch ScreenActivity with screen, url and text extras against a local
 * HTTP server serving a fixed page. They check which view each screen shows, how creation is
 * tracked, back blocking across recreation, offerwall loading, progress and history, URL opening,
 * and the WebView handler's bridge lookup.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {
	/**
	 * Fixed page body that the server returns and the offerwall must end up rendering.
	 */
	private static final String PAGE = "<p>offers</p>";
	private HttpServer server;
	private String url;

	@Before
	public void setUp() throws IOException {
		// Port 0 lets the system choose a free port, which is read back below to build the URL.
		this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		this.server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = PAGE.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		this.server.start();
		this.url = "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
		// Each test starts with the SDK enabled, AppContext set and tracked entries cleared,
		// because all of these are static and carry over between tests.
		Sdk.instance.init(RuntimeEnvironment.getApplication());
		EventReporter.entries.clear();
	}

	@After
	public void tearDown() {
		// Stopping with no delay releases the port before the next test.
		this.server.stop(0);
	}

	private ActivityController<ScreenActivity> start(String screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class);
		intent.putExtra("screen", screen);
		intent.putExtra("url", this.url);
		intent.putExtra("text", "Try it");
		// setup() runs create, start, resume and visible, so effects of onResume such as the
		// redirect have already happened on return.
		return Robolectric.buildActivity(ScreenActivity.class, intent).setup();
	}

	private static View contentOf(ScreenActivity activity) {
		// The screen's own view is the first child of the activity's content frame.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void eachScreenShowsItsViewAndTracksCreatedOnce() {
		// Parallel arrays pair each screen name with the exact view class it must produce.
		String[] names = {"interstitial", "offerwall", "app_popup", "redirect"};
		Class[] views = {WebView.class, FrameLayout.class, TextView.class, View.class};
		for (int i = 0; i < names.length; i++) {
			// Cleared per iteration so that exactly one CREATED entry for this screen is expected.
			EventReporter.entries.clear();
			ScreenActivity activity = start(names[i]).get();
			assertEquals(views[i], contentOf(activity).getClass());
			assertEquals(Arrays.asList(Pair.create(names[i], ScreenEvent.CREATED)), EventReporter.entries);
		}
	}

	@Test
	public void unknownScreenOrDisabledSdkTracksFailureShowsEmptyViewAndFinishes() {
		ScreenActivity unknown = start("nothing").get();
		// Disabling the SDK makes even a known screen fail creation.
		Sdk.instance.enabled = false;
		ScreenActivity disabled = start("interstitial").get();
		// Both failures are tracked under the requested name; each activity shows a plain View and
		// finishes.
		assertEquals(Arrays.asList(Pair.create("nothing", ScreenEvent.CREATION_FAILED),
				Pair.create("interstitial", ScreenEvent.CREATION_FAILED)), EventReporter.entries);
		assertEquals(View.class, contentOf(unknown).getClass());
		assertEquals(View.class, contentOf(disabled).getClass());
		assertTrue(unknown.isFinishing());
		assertTrue(disabled.isFinishing());
	}

	@Test
	public void interstitialBlocksBackForBbtMillisecondsAcrossRecreation() {
		// Sets bbt to 2500 ms in the preferences that RemoteConfig reads.
		RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE)
				.edit().putInt("bbt", 2500).commit();
		ActivityController<ScreenActivity> controller = start("interstitial");
		long startTime = controller.get().controller.startTime;
		// After 2000 ms the activity is recreated. The saved StartTime keeps the window running
		// instead of restarting it, and recreation adds no second tracked entry.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		controller.recreate();
		assertEquals(startTime, controller.get().controller.startTime);
		assertEquals(1, EventReporter.entries.size());
		// At 2000 ms, inside the 2500 ms window, back is swallowed; at exactly 2500 ms back is no
		// longer blocked and the activity finishes.
		controller.get().onBackPressed();
		assertFalse(controller.get().isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void offerwallShowsFetchedPageHidesProgressAboveThresholdAndGoesBackInHistory() throws Exception {
		ScreenActivity activity = start("offerwall").get();
		OfferwallScreen screen = (OfferwallScreen) activity.controller.screen;
		ShadowWebView webView = shadowOf(screen.webView);
		// The fetch runs off the main thread, so the main looper is idled in 10 ms steps, up to
		// about 5 s, until the WebView receives data.
		for (int i = 0; i < 500 && webView.getLastLoadDataWithBaseURL() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(PAGE, webView.getLastLoadDataWithBaseURL().data);

		WebChromeClient client = webView.getWebChromeClient();
		// Progress 20 keeps the bar and 21 hides it, so the threshold is strictly above 20.
		client.onProgressChanged(screen.webView, 20);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
		client.onProgressChanged(screen.webView, 21);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, screen.progressBar.getVisibility());

		JsResult alert = new JsResult(new JsResult.ResultReceiver() {
			@Override
			public void onJsResultComplete(JsResult result) {
			}
		});
		// The chrome client confirms JS alerts itself and returns true to say it handled them.
		assertTrue(client.onJsAlert(screen.webView, this.url, "hi", alert));
		assertTrue(alert.getResult());

		// With history, back goes back in the WebView and the activity stays; without history,
		// back finishes the activity.
		webView.setCanGoBack(true);
		activity.onBackPressed();
		assertEquals(1, webView.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		webView.setCanGoBack(false);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void redirectOpensUrlOnResumeAndPopupOpensItWhenClicked() {
		ScreenActivity redirect = start("redirect").get();
		// Resuming the redirect screen has already fired an ACTION_VIEW intent for the url and
		// finished the activity.
		Intent opened = shadowOf(redirect).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(this.url, opened.getDataString());
		assertTrue(redirect.isFinishing());

		ScreenActivity popup = start("app_popup").get();
		TextView text = (TextView) contentOf(popup);
		assertEquals("Try it", text.getText().toString());
		// The popup waits for a click before opening the url and finishing.
		assertFalse(popup.isFinishing());
		text.performClick();
		assertEquals(this.url, shadowOf(popup).getNextStartedActivity().getDataString());
		assertTrue(popup.isFinishing());
	}

	@Test
	public void webViewHandlerGivesItsBridgeOnlyForTwoNonzeroArguments() {
		WebViewHandler handler = new WebViewHandler(new WebView(RuntimeEnvironment.getApplication()), "bridge");
		// The handler returns its bridge only when both arguments are nonzero; a zero in either
		// gives null.
		assertSame(handler.bridge, handler.getInterface(1, 2));
		assertNull(handler.getInterface(0, 2));
		assertNull(handler.getInterface(1, 0));
	}
}
