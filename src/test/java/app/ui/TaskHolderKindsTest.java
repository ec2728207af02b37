/*
 * Robolectric tests that drive TaskHolder through several of its modes, picked by a kind number or
 * by which constructor is used, and check its public owner, payload and active fields along with
 * its methods. One mode tracks requests: it pauses, resumes and restarts them. Other modes follow
 * the resumed activity, queue callbacks, hold a future, pull streams, look up a package's install
 * time, settle pending entries or build track groups. Listener and callback output is gathered in
 * heard. Static SDK state that a test changes is put back in a finally block.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.bn1;
import com.google.android.gms.internal.ads.en1;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.nn1;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.uq0;
import com.google.android.gms.internal.ads.yq0;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.measurement.c_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import callbacks.CallbackResult;
import callbacks.PendingCallback;
import common.SdkState;
import items.IntCollection;
import proto.ErrorEvent;
import request.TrackedRequest;
import streams.StreamQueue;

@RunWith(RobolectricTestRunner.class)
public class TaskHolderKindsTest {
	/**
	 * JUnit builds a new test instance for each test method, so this list starts empty in every
	 * test.
	 */
	private final List<Object> heard = new ArrayList<>();

	@Test
	public void requestTrackerPausesResumesAndRestarts() {
		// In kind 3, owner holds the set of tracked requests and payload holds the requests that a
		// pause cleared.
		TaskHolder tracker = new TaskHolder(3);
		TrackedRequest running = new TrackedRequest();
		running.begin();
		TrackedRequest idle = new TrackedRequest();
		TrackedRequest complete = new TrackedRequest();
		complete.status = TrackedRequest.COMPLETE;
		((Set) tracker.owner).addAll(Arrays.asList(running, idle, complete));

		// Only the running request is cleared and kept for later. The idle one was never started
		// and the complete one is finished, so both are left out.
		tracker.enqueueCollector();
		assertEquals(TrackedRequest.CLEARED, running.status);
		assertEquals(Arrays.asList(running), tracker.payload);
		assertTrue(tracker.toString().endsWith("{numRequests=3, isPaused=true}"));
		// The test expects every request that is not complete to be running again afterwards,
		// including idle, which was never begun, and the paused list to be emptied.
		tracker.cancelAll();
		assertTrue(running.isRunning() && idle.isRunning() && complete.isComplete());
		assertEquals(0, ((List) tracker.payload).size());
		// Nothing is paused at this point, so the states must not change.
		tracker.enqueue();
		assertTrue(running.isRunning() && idle.isRunning() && complete.isComplete());
		// Pausing again clears running and idle, which gives a paused list of two before late is
		// added.
		tracker.enqueueCollector();
		TrackedRequest late = new TrackedRequest();
		((Set) tracker.owner).add(late);
		// Calling enqueue while paused is expected to clear late and append it, so the list
		// becomes running, idle, late.
		tracker.enqueue();
		assertEquals(TrackedRequest.CLEARED, late.status);
		assertEquals(3, ((List) tracker.payload).size());
		assertSame(late, ((List) tracker.payload).get(2));
		// The set held 4 requests once late was added, so removing running leaves 3. An unknown
		// request gives false and removes nothing.
		assertTrue(tracker.removeTask(running));
		assertFalse(tracker.removeTask(new TrackedRequest()));
		assertEquals(3, ((Set) tracker.owner).size());
	}

	@Test
	public void lifecycleTrackerFollowsResumedActivitiesAndForwardsEvents() {
		TaskHolder holder = new TaskHolder(4);
		// The application context is the wrapper itself rather than an Application, so no
		// application can be taken from it.
		Context plain = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public Context getApplicationContext() {
				return this;
			}
		};
		holder.registerLifecycle(plain);
		assertNull(holder.getApplication());
		Activity first = Robolectric.buildActivity(Activity.class).get();
		holder.registerLifecycle(first);
		assertSame(first, holder.getActivity());
		assertSame(first.getApplication(), holder.getApplication());
		// setup() takes the activity through onResume, so the lifecycle callback registered
		// through first's application switches the current activity to second.
		Activity second = Robolectric.buildActivity(Activity.class).setup().get();
		assertSame(second, holder.getActivity());
		holder.addListener(new la_2() {
			@Override
			public void a(yx event) {
				heard.add(event);
			}
		});
		yx event = new yx();
		holder.forwardEvent(event);
		assertEquals(Arrays.asList(event), this.heard);
	}

	@Test
	public void callbackQueueDeliversEachResultOnceInOrder() {
		TaskHolder queue = new TaskHolder(8);
		for (final String name : new String[] {"first", "second"}) {
			queue.enqueue(new PendingCallback() {
				@Override
				public void deliver(CallbackResult result) {
					heard.add(name + " " + result.value);
				}
			});
		}
		// Both callbacks get "a" in the order they were enqueued. The queue is then empty, so "b"
		// reaches no one.
		queue.drainQueue(new CallbackResult("a"));
		queue.drainQueue(new CallbackResult("b"));
		assertEquals(Arrays.asList("first a", "second a"), this.heard);
	}

	@Test
	public void futureSlotKeepsTheFutureOnlyWhileInactive() {
		TaskHolder slot = new TaskHolder(4);
		// A Thread with no target does nothing when run, so it serves here as a no-op Runnable.
		FutureTask<Object> kept = new FutureTask<>(new Thread(), null);
		slot.setFuture(kept);
		// Once the holder is active, a later future is ignored and the first one stays in payload.
		slot.active = true;
		slot.setFuture(new FutureTask<>(new Thread(), null));
		assertSame(kept, slot.payload);
	}

	@Test
	public void intCollectionJoinsItsItems() {
		IntCollection collection = new IntCollection();
		collection.add(3);
		collection.add(5);
		collection.add(8);
		assertEquals("3, 5, 8", collection.toString());
	}

	@Test
	public void streamSourceRunsItsRunnableOnceThenPollsTheQueue() {
		final StreamQueue queue = new StreamQueue();
		final InputStream one = new ByteArrayInputStream(new byte[1]);
		c_2 source = new c_2();
		source.t = queue;
		// The runnable should run only on the first next(). It puts one stream on the queue, which
		// that call then returns.
		TaskHolder holder = new TaskHolder(source, new Runnable() {
			@Override
			public void run() {
				heard.add("ran");
				queue.streams.add(one);
			}
		});
		assertSame(one, holder.next());
		// The queue is empty now and the runnable does not run again, so null comes back and "ran"
		// appears once.
		assertNull(holder.next());
		assertEquals(Arrays.asList("ran"), this.heard);
	}

	@Test
	public void installTimeIsLookedUpOnceAndNullForUnknownPackages() {
		Application app = RuntimeEnvironment.getApplication();
		// The SDK singleton is given the application before any lookup is made.
		Sdk.instance.init(app);
		PackageInfo info = new PackageInfo();
		info.packageName = "some.app";
		info.firstInstallTime = 1234L;
		shadowOf(app.getPackageManager()).installPackage(info);
		TaskHolder holder = new TaskHolder("some.app");
		assertEquals(Long.valueOf(1234L), holder.getFirstInstallTime());
		shadowOf(app.getPackageManager()).removePackage("some.app");
		// The package has been removed, yet the old value comes back, so the first result is
		// cached in this holder.
		assertEquals(Long.valueOf(1234L), holder.getFirstInstallTime());
		// A fresh holder has nothing cached and the package is gone, which gives null.
		assertNull(new TaskHolder("some.app").getFirstInstallTime());
	}

	/**
	 * Every package lookup throws an IllegalStateException that has no message.
	 */
	@Implements(className = "android.app.ApplicationPackageManager")
	public static class FailingPackageManager extends ShadowApplicationPackageManager {
		@Implementation
		@Override
		protected PackageInfo getPackageInfo(String packageName, int flags) {
			throw new IllegalStateException();
		}
	}

	@Test
	@Config(shadows = FailingPackageManager.class)
	public void failedInstallLookupWithoutMessageIsReportedAndGivesNull() {
		Sdk.instance.init(RuntimeEnvironment.getApplication());
		// A fresh Telemetry captures the reported errors. It is reset in finally because SdkState
		// is static and shared by all tests.
		SdkState.telemetry = new Telemetry();
		try {
			assertNull(new TaskHolder("some.app").getFirstInstallTime());
			ErrorEvent event = (ErrorEvent) SdkState.telemetry.events.get(0);
			assertEquals(4, event.type);
			// The exception was thrown without a message, so the reported event has a null
			// message.
			assertNull(event.message);
		} finally {
			SdkState.telemetry = null;
		}
	}

	@Test
	public void futureCallbackSettlesPendingEntriesAndNotifies() {
		yq0 registry = new yq0();
		uq0 done = new uq0();
		uq0 failed = new uq0();
		// Two holders with the flag set report success and then a late failure on the same entry.
		// The failure must not give done an error.
		new TaskHolder(7, registry, done, true).d("result");
		new TaskHolder(7, registry, done, true).u(new Exception("late"));
		Exception error = new Exception("failed");
		new TaskHolder(7, registry, failed, false).u(error);
		assertTrue(done.ok && !done.j() && done.error == null);
		assertTrue(!failed.ok && !failed.j() && failed.error == error);
		// Across the three calls, done is registered once and failed once, and the registry is
		// notified a single time.
		assertEquals(Arrays.asList(done, failed), registry.entries);
		assertEquals(1, registry.notifications);
	}

	@Test
	public void trackSelectionBuildsOneGroupFromTheFirstEntry() {
		nn1 selector = new nn1();
		en1 parameters = new en1();
		k20 source = new k20();
		// For entries {7, 9}, one group comes back, and it is built from the first entry, 7, with
		// the given selector and parameters.
		List groups = new TaskHolder(6, selector, parameters, true).o(2, source, new int[] {7, 9});
		assertEquals(1, groups.size());
		bn1 group = (bn1) groups.get(0);
		assertEquals(7, group.support);
		assertSame(selector, group.group.selector);
		assertSame(parameters, group.parameters);
	}

	@Test
	public void contextHolderRunsItsWorkOnTheSharedExecutor() throws Exception {
		TaskHolder holder = new TaskHolder(RuntimeEnvironment.getApplication());
		FutureTask<Object> barrier = new FutureTask<>(new Thread(), null);
		// rr.b runs one thread, so once this barrier finishes, the task the constructor submitted
		// earlier has run too.
		rr.b.execute(barrier);
		barrier.get();
		assertSame(RuntimeEnvironment.getApplication(), holder.owner);
		assertTrue(holder.active);
	}
}
