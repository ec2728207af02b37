/*
 * Robolectric tests for TaskHolder used as an ad listener. A banner holder reports its request and
 * completes the banner. An interstitial holder records load, show and close events in
 * InterstitialStats, picks which queued ad to show, and forwards callbacks to the app's
 * InterstitialListener.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import interstitial.AdStatus;
import interstitial.InterstitialAd;
import interstitial.InterstitialListener;
import interstitial.InterstitialStats;
import interstitial.LoadResult;
import interstitial.PlacementStats;
import interstitial.QueuedAd;
import mediation.AdapterConfig;
import networks.AdNetwork;
import proto.AdFormat;

/**
 * Robolectric supplies the Application used as the banner holder's context.
 */
@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {
	private final AdNetwork network = new AdNetwork("network");
	/**
	 * Collects listener callbacks in call order so each test can compare the exact sequence.
	 */
	private final List<String> heard = new ArrayList<>();
	private final InterstitialListener listener = new InterstitialListener() {
		@Override
		public void onAdShown() {
			heard.add("shown");
		}

		@Override
		public void onAdClosed() {
			heard.add("closed");
		}

		@Override
		public void onAdCompleted(boolean completed) {
			heard.add("completed " + completed);
		}
	};

	/**
	 * Appends an ad in the given state straight to the queue, so a test can set the queue order
	 * without loading anything.
	 */
	private static QueuedAd queued(InterstitialAd ad, AdStatus status) {
		QueuedAd queued = new QueuedAd();
		queued.status = status;
		ad.queue.ads.add(queued);
		return queued;
	}

	/**
	 * Builds expected (network, code) pairs; e.g. events(2, 5) gives [(network, 2), (network, 5)].
	 */
	private List events(int... codes) {
		List expected = new ArrayList();
		for (int code : codes) {
			expected.add(Pair.create(this.network, code));
		}
		return expected;
	}

	@Test
	public void bannerReportsItsRequestAndCompletesOnce() {
		BannerAd banner = new BannerAd();
		banner.adUnitId = "unit";
		banner.extras = new Bundle();
		TaskHolder holder = new TaskHolder(RuntimeEnvironment.getApplication(), banner);
		holder.onAdRequested();
		// Requesting completes the banner at once; the flag is then reset to show that show and
		// close on the same holder do not complete it again.
		assertTrue(banner.completed);
		banner.completed = false;
		holder.onAdShown();
		holder.onAdClosed();
		assertFalse(banner.completed);
		// A fresh holder for the same banner completes it on show, so the test expects completion
		// to be tracked per holder.
		new TaskHolder(RuntimeEnvironment.getApplication(), banner).onAdShown();
		assertTrue(banner.completed);
		// The newest reported entry must be the request event, carrying the banner's unit id, the
		// same extras Bundle and the BANNER format.
		AdRequestEvent event = (AdRequestEvent) EventReporter.entries.get(EventReporter.entries.size() - 1);
		assertEquals("unit", event.info.adUnitId);
		assertSame(banner.extras, event.info.extras);
		assertEquals(AdFormat.BANNER, event.format);
	}

	@Test
	public void interstitialRecordsEachEventAndTellsItsListener() {
		InterstitialAd ad = new InterstitialAd("flow", this.listener);
		TaskHolder holder = new TaskHolder(ad, new AdapterConfig(this.network));
		// A successful load queues a new ad, which the test then marks LOADED so that show can
		// pick it.
		holder.notifyLoadResult(LoadResult.SUCCESS);
		QueuedAd loaded = (QueuedAd) ad.queue.ads.get(0);
		loaded.status = AdStatus.LOADED;
		holder.onAdRequested();
		holder.onAdShown();
		assertSame(loaded, ad.queue.current);
		holder.onAdClosed();
		holder.runAction();
		PlacementStats stats = InterstitialStats.getInstance().find("flow");
		// The whole sequence leaves events coded 2, 5, 6 and 1, placement state 2, and a single
		// counted show.
		assertEquals(events(2, 5, 6, 1), stats.events);
		assertEquals(2, stats.state);
		assertEquals(1, stats.shows);
		// Closing plus the final action clear the current ad and remove it from the queue.
		assertNull(ad.queue.current);
		assertTrue(ad.queue.ads.isEmpty());
		// Completion is reported as false even though the ad was shown and closed.
		assertEquals(Arrays.asList("shown", "closed", "completed false"), this.heard);
	}

	@Test
	public void showSelectsFirstLoadedAdKeepsEarlierOnesAndDiscardsLaterOnes() {
		InterstitialAd ad = new InterstitialAd("selection", this.listener);
		QueuedAd loading = queued(ad, AdStatus.LOADING);
		QueuedAd first = queued(ad, AdStatus.LOADED);
		QueuedAd second = queued(ad, AdStatus.LOADED);
		QueuedAd last = queued(ad, AdStatus.LOADING);
		TaskHolder holder = new TaskHolder(ad, new AdapterConfig(this.network));
		// Show is called twice; the second call must neither pick another ad nor notify the
		// listener again.
		holder.onAdShown();
		holder.onAdShown();
		assertSame(first, ad.queue.current);
		// An ad still loading ahead of the chosen one is kept, while every ad behind it is
		// discarded, loaded or not.
		assertEquals(AdStatus.LOADING, loading.status);
		assertEquals(AdStatus.DISCARDED, second.status);
		assertEquals(AdStatus.DISCARDED, last.status);
		assertEquals(Arrays.asList("shown"), this.heard);
	}

	@Test
	public void noFillTurnsRetriesOffSoNothingIsScheduled() {
		InterstitialAd ad = new InterstitialAd("nofill", this.listener);
		new TaskHolder(ad, new AdapterConfig(this.network)).notifyLoadResult(LoadResult.NO_FILL);
		// A no-fill turns retries off, records only code 3 and queues no new ad.
		assertFalse(ad.retryAllowed);
		assertTrue(ad.queue.ads.isEmpty());
		assertEquals(events(3), InterstitialStats.getInstance().find("nofill").events);
	}
}
