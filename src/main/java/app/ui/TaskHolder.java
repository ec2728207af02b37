/*
 * Multipurpose holder whose kind, fixed by the constructor used, decides what owner, payload and
 * active mean, so callers may use only the methods for that kind. The int constructor for kinds
 * other than 4, 5 and 8 builds a request tracker: a weak-keyed set of requests in owner, a parked
 * list in payload, and active as the paused flag. Kinds 0 and 2 route ad callbacks for a BannerAd,
 * or an InterstitialAd with its AdapterConfig. Other forms use owner as a lock over a lazily built
 * queue or ka_2, cache one package's install time, join ints, or feed streams.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.bn1;
import com.google.android.gms.internal.ads.en1;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.in1;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.ka_2;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.nn1;
import com.google.android.gms.internal.ads.qx0;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.sw0;
import com.google.android.gms.internal.ads.uq0;
import com.google.android.gms.internal.ads.uz0;
import com.google.android.gms.internal.ads.vm1;
import com.google.android.gms.internal.ads.yq0;
import com.google.android.gms.internal.ads.yw0;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.measurement.c_2;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

import adrequest.RequestBuilder;
import base.AppContext;
import callbacks.CallbackResult;
import callbacks.PendingCallback;
import collect.CollectionUtils;
import common.SdkRuntime;
import common.SdkState;
import diagnostics.AdLogger;
import flags.FlagRegistry;
import interstitial.AdQueue;
import interstitial.AdStatus;
import interstitial.InterstitialAd;
import interstitial.InterstitialStats;
import interstitial.LoadResult;
import interstitial.PlacementStats;
import interstitial.QueuedAd;
import items.IntCollection;
import items.IntContainer;
import items.IntVisitor;
import log.SdkLog;
import mediation.AdapterConfig;
import networks.AdNetwork;
import proto.AdFormat;
import proto.ErrorEvent;
import proto.ErrorEventBuilder;
import request.Request;
import request.TrackedRequest;
import streams.StreamQueue;
import streams.StreamSource;

public class TaskHolder implements AdEventListener, uz0,in1,IntVisitor,StreamSource{
	public int kind;
	public Object owner;
	public Object payload;
	public boolean active;
	/**
	 * Kind 4 gets a fresh lock and no payload, kind 5 stores rr.b, kind 8 gets only a lock, and
	 * every other kind gets an empty weak set and list.
	 */
	public TaskHolder(int kind) {
		this.kind = kind;
		if (kind != 4) {
			if (kind != 5) {
				if (kind != 8) {
					this.owner = Collections.newSetFromMap(new WeakHashMap<>());
					this.payload = new ArrayList<>();
					return;
				}
				this.owner = new Object();
				return;
			}
			this.payload = rr.b;
			return;
		}
		this.owner = new Object();
		this.payload = null;
		this.active = false;
	}
	public TaskHolder(Context context) {
		this.kind=5;
		this.payload=rr.b;
		rr.b.execute(new gk(this, 4, context));
	}
	/**
	 * NO_FILL turns off retries for the ad before the result is recorded for its placement and
	 * network and the next load is scheduled.
	 */
	public final void notifyLoadResult(LoadResult loadResult) {
		InterstitialAd ad =(InterstitialAd) this.payload;
			if (loadResult == LoadResult.NO_FILL) {
				ad.retryAllowed = false;
			}
			InterstitialStats.getInstance().recordLoad(ad.placementId, ((AdapterConfig)this.owner).network, loadResult);
			InterstitialAd.scheduleNext(ad);
	}
	@Override
	public final void onAdShown() {
		switch (this.kind) {
		case 0:
			this.runAction();
			break;

		default:
			InterstitialAd ad =((InterstitialAd)this.payload);
			// Read before the queue changes, so the listener's onAdShown fires only when no ad was
			// current yet.
			boolean hadCurrent = ad.queue.current != null;
				AdQueue queue = ad.queue;
				if (queue.shown) {
					SdkLog.warn("Interstitial already shown");
				} else {
					// Keeps the first LOADED ad as current and discards every ad after it,
					// whatever its status; with [FAILED, LOADED, LOADED] the second is chosen and
					// the third discarded.
					QueuedAd selected = null;
					for (QueuedAd candidate : (ArrayList<QueuedAd>) queue.ads) {
						if (selected != null) {
							candidate.discard();
						} else if (candidate.status == AdStatus.LOADED) {
							selected = candidate;
						}
					}
					queue.current = selected;
				}
				InterstitialStats stats = InterstitialStats.getInstance();
				String placementId = ad.placementId;
				AdNetwork network = ((AdapterConfig)this.owner).network;
				synchronized (stats) {
					PlacementStats placementStats = stats.find(placementId);
					if (placementStats != null) {
						placementStats.state = 2;
						placementStats.addEvent(network, 6);
						stats.save(placementStats);
					}
				}
				if (!hadCurrent) {
					ad.listener.onAdShown();
				}
			break;
		}
	}
	/**
	 * Runs the owner Runnable once, before the first stream is taken, then removes and returns the
	 * head of the source's StreamQueue.
	 */
	@Override
	public final InputStream next() {
		if (!this.active) {
			((Runnable) this.owner).run();
			this.active = true;
		}
		return (InputStream) ((StreamQueue) ((c_2) this.payload).t).streams.poll();

	}
	@Override
	public final qx0 o(int i, k20 source, int[] iArr) {
		nn1 selector = (nn1) this.owner;
		
		en1 parameters = (en1) this.payload;
		boolean z = this.active;
		vm1 trackGroupArray = new vm1(selector);
		Object[] objArr = new Object[4];
		int i2 = 0;
		for (int i3 = 0; ; i3++) {
			source.getClass();
			// The loop returns on its second pass, so exactly one bn1 is built, for index 0 with
			// iArr[0], and iArr needs at least one element.
			if (i3 > 0) {
				return yw0.t(i2, objArr);
			}
			bn1 track = new bn1(i, source, i3, parameters, iArr[i3], z, trackGroupArray);
			int i4 = i2 + 1;
			if (objArr.length < i4) {
				objArr = Arrays.copyOf(objArr, sw0.d(objArr.length, i4));
			}
			objArr[i2] = track;
			i2 = i4;
		}
	}
	public TaskHolder(Object runnable) {
		this.kind=12;
		this.owner=runnable;
	}
	public TaskHolder(c_2 source, Runnable runnable) {
		this.kind = 11;
		this.payload = source;
		this.active = false;
		this.owner = runnable;
	}
	public TaskHolder(c_2 source, Runnable runnable, int i) {
		this(source, runnable);
	}

	/**
	 * Removes the request from both the set and the parked list; clear runs only if either held
	 * it, and a null request counts as removed.
	 */
	public final boolean removeTask(Request request) {
		if (request == null) {
			return true;
		}
		boolean remove = ((Set) this.owner).remove(request);
		boolean remove2 = ((List) this.payload).remove(request);
		boolean z = false;
		if (remove || remove2) {
			z =true;
		}
		if (z) {
			((TrackedRequest) request).clear();
		}
		return z;
	}

	/**
	 * Resumes: clears the paused flag, begins each tracked request that is neither complete nor
	 * running, and empties the parked list.
	 */
	public final void cancelAll() {
		this.active =false;
		for (Request request : (ArrayList<Request>) CollectionUtils.snapshot(((Set) this.owner))) {
			TrackedRequest tracked = (TrackedRequest) request;
			if (!tracked.isComplete()) {
				if (!tracked.isRunning()) {
					tracked.begin();
				}
			}
		}
		((List) this.payload).clear();
	}
	/**
	 * Pauses: sets active and parks every request found running. Running is checked again under
	 * the request's lock before clear, so one that stopped in between is parked without being
	 * cleared.
	 */
	public final void enqueueCollector() {
		this.active=true;
		for (Request request : (ArrayList<Request>) CollectionUtils.snapshot(((Set) this.owner))) {
			TrackedRequest tracked = (TrackedRequest) request;
			if (tracked.isRunning()) {
				synchronized (tracked.lock) {
					if (tracked.isRunning()) {
						tracked.clear();
					}
				}
				((List) this.payload).add(tracked);
			}
		}

	}
	/**
	 * Clears each incomplete request that is not cleared already. While paused it is parked;
	 * otherwise it is started again.
	 */
	public final void enqueue() {
		for (Request request : (ArrayList<Request>) CollectionUtils.snapshot(((Set) this.owner))) {
			TrackedRequest tracked = (TrackedRequest) request;
			if (!tracked.isComplete()) {
				boolean cleared;
				synchronized (tracked.lock) {
					cleared = tracked.status == TrackedRequest.CLEARED;
				}
				if (!cleared) {
					tracked.clear();
					// active is the paused flag set by enqueueCollector and cleared by cancelAll.
					if (this.active) {
						((List) this.payload).add(tracked);
					} else {
						tracked.begin();
					}
				}
			}
		}

	}
	/**
	 * @param future the future of the task
	 */
	public final void setFuture(Future future) {
		// A future is stored only while active is false; the check and the write share the owner
		// lock.
		synchronized (this.owner) {
			if (!this.active) {
				this.payload = future;
			}
		}
	}
	public TaskHolder(String s) {
		this.kind=1;
		this.active=false;
				this.owner = s;
	}
	public TaskHolder(String s, int i) {
		this(s);
	}

	/**
	 * @return the tracked {@link Activity}, or null if there is none
	 */
	public final Activity getActivity() {
		synchronized (this.owner) {
			ka_2 tracker = (ka_2) this.payload;
			if (tracker == null) {
				return null;
			}
			return tracker.r;
		}
	}

	/**
	 * Utility function to add a new callback to the functor queue
	 */
	public final void enqueue(PendingCallback callback) {
		// Creates the queue on first use; it and drainQueue touch it only under the owner lock.
		synchronized (this.owner) {
			if (this.payload == null) {
				this.payload = new ArrayDeque();
			}
			((Queue) this.payload).add(callback);
		}
	}
	public TaskHolder(int kind, Object owner, Object payload, boolean active) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
		this.active = active;
	}
	public TaskHolder(InterstitialAd ad, AdapterConfig config) {
		this.kind = 2;
		this.payload = ad;
		this.owner = config;
	}
	public TaskHolder(IntCollection collection, StringBuilder builder) {
		this.kind = 9;
		this.payload = collection;
		this.owner = builder;
		this.active = true;
	}
	/**
	 * active marks a drain in progress, so a call made during one, from another thread or from
	 * inside deliver, returns at once and its callbacks receive the running drain's result. Each
	 * callback is polled under the lock but delivered outside it, so deliver may enqueue more;
	 * active is cleared only when a poll finds the queue empty.
	 */
	public final void drainQueue(CallbackResult result) {
		synchronized (this.owner) {
			if (this.payload == null) {
				return;
			}
			if (this.active) {
				return;
			} else {
				this.active = true;
			}
		}
		for (;;) {
			PendingCallback poll;
			synchronized (this.owner) {
				poll = (PendingCallback) ((Queue) this.payload).poll();
				if (poll == null) {
					this.active = false;
					return;
				}
			}
			poll.deliver(result);
		}
	}

	/**
	 * Register a new listener that will be notified of activity lifecycle changes.
	 */
	public final void addListener(la_2 listener) {
		// Creates the ka_2 lazily, so listeners can be added before registerLifecycle runs.
		synchronized (this.owner) {
			if (this.payload == null) {
				this.payload = new ka_2();
			}
			((ka_2) this.payload).a(listener);
		}
	}
	/**
	 * Drops the event while no ka_2 exists, i.e. before addListener or registerLifecycle.
	 */
	public final void forwardEvent(yx event) {
		synchronized (this.owner) {
			ka_2 tracker = (ka_2) this.payload;
			if (tracker == null) {
				return;
			}
			tracker.b(event);
		}
	}
	/**
	 * Success path: marks the uq0 entry with g0(true) and hands it to the yq0 registry, calling g
	 * only when active.
	 */
	@Override
	public final void d(Object obj) {
		yq0 registry = (yq0) this.owner;
		uq0 entry = (uq0) this.payload;
		entry.g0(true);
		registry.a(entry);
		if (this.active) {
			registry.g();
		}
	}

	@Override
	public final void u(Throwable th) {
		// Failure path, taken only when entry.j() is true: stores the throwable and g0(false)
		// before the same registry steps.
		uq0 entry = (uq0) this.payload;
		if (entry.j()) {
			yq0 registry = (yq0) this.owner;
			entry.i0(th);
			entry.g0(false);
			registry.a(entry);
			if (this.active) {
				registry.g();
			}
		}
	}
	/**
	 * Looks up the first install time of the held package name once and caches it.
	 */
	public final Long getFirstInstallTime() {
		if (!this.active) {
			String packageName = (String) this.owner;
			PackageInfo packageInfo;
			try {
				packageInfo = AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				packageInfo = null;
			} catch (Throwable e) {
				if (SdkState.telemetry != null) {
					Telemetry telemetry = Telemetry.get();
					ErrorEventBuilder builder = Telemetry.newEvent(4);
					String message = e.getMessage();
					builder.copyOnWrite();
					ErrorEvent event = (ErrorEvent) builder.instance;
					if (message != null) {
						event.presenceBits |= 0x10;
						event.message = message;
					}
					telemetry.send(builder);
				}
				packageInfo = null;
			}
			// Null is cached as well, so a missing package is not looked up again. Failures other
			// than NameNotFoundException also send a telemetry event with the message when
			// telemetry is set.
			this.payload = packageInfo != null ? Long.valueOf(packageInfo.firstInstallTime) : null;
			this.active = true;
		}
		return (Long) this.payload;
	}
	/**
	 * Banners build a request record from ad unit and extras, report it and complete through
	 * runAction; interstitials add event 5 to their placement's stats.
	 */
	@Override
	public final void onAdRequested() {
		switch (this.kind) {
		case 0:
			RequestBuilder builder = new RequestBuilder();
			builder.adUnitId = ((BannerAd)this.owner).adUnitId;
			builder.setExtras(((BannerAd)this.owner).extras);
			AdRequestEvent event = new AdRequestEvent(new AdRequestInfo(builder), AdFormat.BANNER);
			EventReporter.report(SdkRuntime.of((Context) this.payload), event);
			this.runAction();
			break;

		default:
			InterstitialStats stats = InterstitialStats.getInstance();
			String placementId = ((InterstitialAd)this.payload).placementId;
			AdNetwork network = ((AdapterConfig)this.owner).network;
			synchronized (stats) {
				PlacementStats placementStats = stats.find(placementId);
				if (placementStats != null) {
					placementStats.addEvent(network, 5);
					stats.save(placementStats);
				}
			}
			break;
		}
	}
	/**
	 * active is true only before the first item, set by the kind 9 constructor, so items join as
	 * "1, 2, 3" with no leading separator.
	 */
	@Override
	public final void onItem(IntContainer container, int i) {
		if (this.active) {
			this.active=false;
		} else {
			((StringBuilder) this.owner).append(", ");
		}
		((StringBuilder) this.owner).append(i);
	}
	/**
	 * Banners only warn; interstitials record the close for the placement before notifying the
	 * ad's listener.
	 */
	@Override
	public final void onAdClosed() {
		switch (this.kind) {
		case 0:
			SdkLog.warn("HTML banner tried to call close()");
			break;

		default:
			InterstitialStats stats = InterstitialStats.getInstance();
			String placementId = ((InterstitialAd)this.payload).placementId;
			AdNetwork network = ((AdapterConfig)this.owner).network;
			synchronized (stats) {
				PlacementStats placementStats = stats.find(placementId);
				if (placementStats != null) {
					placementStats.addEvent(network, 1);
					stats.save(placementStats);
				}
			}
			((InterstitialAd)this.payload).listener.onAdClosed();
			break;
		}
	}
	/**
	 * For banners, active stops a second completion when both onAdShown and onAdRequested run
	 * this. For interstitials it records the show, resets the ad and passes active to
	 * onAdCompleted.
	 */
	public final void runAction() {
		switch (this.kind) {
		case 0:
			if (!this.active) {
				this.active=true;
				((BannerAd) this.owner).complete();
			}
			break;

		default:
			InterstitialStats.getInstance().recordShow(((InterstitialAd)this.payload).placementId);
			((InterstitialAd)this.payload).reset();
			((InterstitialAd)this.payload).listener.onAdCompleted(this.active);
			break;
		}
	}

	@Override
	public final String toString() {
		switch (this.kind) {
		case 3:
			return super.toString() + "{numRequests=" + ((Set) this.owner).size() + ", isPaused=" + this.active + "}";
		}
		return super.toString();
	}
	public TaskHolder(Context context, BannerAd banner) {
		this.kind=0;
		this.owner= banner;
		this.payload=context;
	}
	/**
	 * Returns the application object associated with this context.
	 */
	public final Application getApplication() {
		synchronized (this.owner) {
			ka_2 tracker = (ka_2) this.payload;
			if (tracker != null) {
				return tracker.s;
			}
			return null;
		}
	}

	/**
	 * Sets active at the end even when the ka_2 was already registered, so later calls return
	 * early. It is not set when no Application is found, so that case can be tried again. The z
	 * flag keeps the ka_2 from being registered with the Application twice, and an Activity
	 * context is passed to c.
	 */
	public final void registerLifecycle(Context context) {
		synchronized (this.owner) {
			if (this.active) {
				return;
			}
			Context applicationContext = context.getApplicationContext();
			if (applicationContext == null) {
				applicationContext = context;
			}
			Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
			if (application == null) {
				AdLogger.warn("Can not cast Context to Application");
				return;
			} else {
			if (this.payload == null) {
				this.payload=new ka_2();
			}
			ka_2 tracker = (ka_2) this.payload;
			if (!tracker.z) {
				application.registerActivityLifecycleCallbacks(tracker);
				if (context instanceof Activity) {
					tracker.c((Activity) context);
				}
				tracker.s = application;
				tracker.A = (Long) FlagRegistry.instance.values.get(ke.E0);
				tracker.z = true;
			  }
			}
			this.active = true;
		}
	}

}
