/*
 * One class that serves several roles, chosen by state and by the constructor used, and
 * reinterprets its four Object fields for each role. In state 3 it takes media and profile events,
 * checks them through a session resolver, and forwards them to a MediaEventDispatcher in current
 * or a ProfileRequest in queue. In state 4 it keeps expiry maps and a Random, and it picks among
 * ad candidates by rank and weight while remembering each pick. In states 8 and 9 it runs fetch or
 * process tasks one at a time on a single-thread executor. Methods cast fields to their role's
 * types, so each method fits only instances built for that role.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import app.crashlytics.AdCandidate;
import com.google.common.collect.n0_2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import fetch.FetchTask;
import handler.HandlerCallback;
import media.EventDispatchHub;
import media.LoadEventData;
import media.MediaEventDispatcher;
import media.MediaEventListener;
import media.MediaLoadData;
import media.SessionInfo;
import media.SessionResolver;
import process.ProcessTask;
import profile.ProfileListener;
import profile.ProfileRequest;
import tasks.TaskCallback;
import util.ObjectUtils;

public final class TaskScheduler implements TaskCallback, MediaEventListener, ProfileListener {
    public static TaskScheduler instance;
    /**
     * Role selector: 1 component builder, 3 event forwarder, 4 weighted selector, 5
     * handler-backed, 7 stack-trace link, 8 fetch queue, 9 process queue. runNext reads it to
     * decide which task type to poll.
     */
    public int state;
    /**
     * Role 1 keeps the container here, role 4 the id-to-expiry map, roles 8 and 9 the executor's
     * work queue, role 7 the first string, and role 5 a fresh Object.
     */
    public Object cache;
    /**
     * Roles 8 and 9 keep the running task here, null when idle. Role 4 keeps the Random, role 3
     * the EventDispatchHub, and role 7 the linked instance.
     */
    public Object sessionCache;

    /**
     * Roles 8 and 9 keep pending tasks here, role 4 the map from tie group to pick, role 3 the
     * bound ProfileRequest, and role 7 the stack trace.
     */
    public Object queue;

    /**
     * Roles 8 and 9 keep the executor here, role 4 the rank-to-expiry map, role 3 the bound
     * MediaEventDispatcher, role 1 the scope providers, and role 5 the main-thread Handler.
     */
    public Object current;

    /**
     * The int argument is discarded; the result matches the two-argument constructor.
     */
    public TaskScheduler(AppContainer appContainer, ScopeProviders scopeProviders, int i) {
        this(appContainer, scopeProviders);
    }

    /**
     * Builder role: cache holds the container and current the scope providers, while queue and
     * sessionCache stay null.
     */
    public TaskScheduler(AppContainer appContainer, ScopeProviders scopeProviders) {
        this.state = 1;
        this.cache = appContainer;
        this.current = scopeProviders;
    }

    /**
     * Roles 4, 5, 8 and 9 get their fields here; any other value gets an empty ArrayList in
     * current, null cache and queue.
     */
    public TaskScheduler(int i) {
        this.state = i;
        if (i != 4) {
            if (i == 5) {
                this.cache = new Object();
                // The Handler runs on the main looper, and its callback is built with a reference
                // back to this instance.
                this.current = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 1));
                return;
            }
            if (i != 8) {
                if (i != 9) {
                    this.cache = null;
                    this.current = new ArrayList();
                    this.queue = null;
                    this.sessionCache = "";
                    return;
                }
                this.queue = new ArrayDeque();
                this.sessionCache = null;
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                this.cache = linkedBlockingQueue;
                // One core thread, one maximum thread and a one-second keep-alive over the queue
                // kept in cache, so tasks given to this executor run one after another.
                this.current = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue);
                return;
            }
            this.queue = new ArrayDeque();
            this.sessionCache = null;
            this.cache = new LinkedBlockingQueue();
            this.current = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, (BlockingQueue) this.cache);
            return;
        }
        // Same layout as the Random constructor: queue maps tie groups to picks, and cache and
        // current map ids and ranks to expiry times.
        this.queue = new HashMap();
        this.sessionCache = new Random();
        this.cache = new HashMap();
        this.current = new HashMap();
    }

    /**
     * Starts bound to the dispatcher from createDispatcher(null) and to a ProfileRequest for index
     * 0 with no session; shouldForward replaces them when events for another index or session
     * arrive.
     */
    public TaskScheduler(EventDispatchHub eventDispatchHub) {
        this.state = 3;
        this.sessionCache = eventDispatchHub;
        this.current = eventDispatchHub.createDispatcher(null);
        this.queue = new ProfileRequest(eventDispatchHub.profile.listener, 0, null);
        this.cache = null;
    }

    // Times pass through unchanged; a new object is built only if they differ.
    public final MediaLoadData adjustTimestamps(MediaLoadData mediaLoadData) {
        long startTimeMs = mediaLoadData.startTimeMs;
        long endTimeMs = mediaLoadData.endTimeMs;
        return (mediaLoadData.startTimeMs != startTimeMs || mediaLoadData.endTimeMs != endTimeMs) ? new MediaLoadData(mediaLoadData.dataType, mediaLoadData.trackType, mediaLoadData.trackFormat, mediaLoadData.trackSelectionReason, mediaLoadData.trackSelectionData, startTimeMs, endTimeMs) : mediaLoadData;
    }

    /**
     * Evicts expired entries from both maps against the elapsedRealtime clock, then keeps, in
     * input order, the candidates whose id is absent from cache and whose rank is absent from
     * current. Example: with cache holding id a at 900 and now at 1000, a is evicted and counts as
     * available again. Expiry values in both maps must use that same clock.
     */
    public final ArrayList filterAvailable(n0_2 candidateList) {
        long now = SystemClock.elapsedRealtime();
        evictExpired((Map) this.cache, now);
        evictExpired((Map) this.current, now);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < candidateList.size(); i++) {
            AdCandidate candidate = (AdCandidate) candidateList.get(i);
            if (!((Map) this.cache).containsKey(candidate.id) && !((Map) this.current).containsKey(candidate.rank)) {
                arrayList.add(candidate);
            }
        }
        return arrayList;
    }

    /**
     * Keys are gathered first and removed after the loop, because removing while iterating
     * entrySet would throw ConcurrentModificationException. An entry whose time equals j counts as
     * expired: with a at 100, b at 200 and j at 100, only a goes.
     */
    public static void evictExpired(Map map, long j) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Long) entry.getValue() <= j) {
                arrayList.add(entry.getKey());
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            map.remove(arrayList.get(i));
        }
    }

    /**
     * Each listener callback follows one pattern: shouldForward rebinds the forwarders or rejects
     * the event, then profile events go to the ProfileRequest in queue and media events to the
     * MediaEventDispatcher in current.
     */
    @Override
    public final void onFinish(int i, SessionInfo sessionInfo) {
        if (shouldForward(i, sessionInfo)) {
            ((ProfileRequest) this.queue).finish();
        }
    }

    @Override
    public final void onStart(int i, SessionInfo sessionInfo) {
        if (shouldForward(i, sessionInfo)) {
            ((ProfileRequest) this.queue).begin();
        }
    }

    /**
     * Load events pass their MediaLoadData through adjustTimestamps before dispatch, together with
     * the exception and the boolean flag.
     */
    @Override
    public final void onLoadError(int i, SessionInfo sessionInfo, LoadEventData loadEventData, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        if (shouldForward(i, sessionInfo)) {
            ((MediaEventDispatcher) this.current).dispatchLoadError(loadEventData, adjustTimestamps(mediaLoadData), iOException, z);
        }
    }

    @Override
    public final void onError(int i, SessionInfo sessionInfo, Exception exc) {
        if (shouldForward(i, sessionInfo)) {
            ((ProfileRequest) this.queue).fail(exc);
        }
    }

    @Override
    public final void onComplete(int i, SessionInfo sessionInfo) {
        if (shouldForward(i, sessionInfo)) {
            ((ProfileRequest) this.queue).complete();
        }
    }

    @Override
    public final void onProgress(int i, SessionInfo sessionInfo, int i2) {
        if (shouldForward(i, sessionInfo)) {
            ((ProfileRequest) this.queue).update(i2);
        }
    }

    @Override
    public final void onLoadCompleted(int i, SessionInfo sessionInfo, LoadEventData loadEventData, MediaLoadData mediaLoadData) {
        if (shouldForward(i, sessionInfo)) {
            ((MediaEventDispatcher) this.current).dispatchLoadCompleted(loadEventData, adjustTimestamps(mediaLoadData));
        }
    }

    @Override
    public final void onUpstreamEvent(int i, SessionInfo sessionInfo, MediaLoadData mediaLoadData) {
        if (shouldForward(i, sessionInfo)) {
            ((MediaEventDispatcher) this.current).dispatchUpstreamEvent(adjustTimestamps(mediaLoadData));
        }
    }

    @Override
    public final void onDownstream(int i, SessionInfo sessionInfo, MediaLoadData mediaLoadData) {
        if (shouldForward(i, sessionInfo)) {
            ((MediaEventDispatcher) this.current).dispatchDownstreamEvent(adjustTimestamps(mediaLoadData));
        }
    }

    /**
     * A non-null session is resolved through the hub in sessionCache, and the event is dropped
     * when resolution returns null; a null session passes through unresolved. Either forwarder is
     * rebuilt when it is bound to another index or session, so both match the event before it is
     * forwarded. Example: after events for index 0, an event for index 2 replaces both.
     */
    public final boolean shouldForward(int i, SessionInfo sessionInfo) {
        if (sessionInfo != null && (sessionInfo = ((SessionResolver) this.sessionCache).resolve(sessionInfo)) == null) {
            return false;
        }
        MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher) this.current;
        // The resolved session, not the caller's, is compared and stored, and areEqual compares
        // the sessions by value.
        if (mediaEventDispatcher.index != i || !ObjectUtils.areEqual(mediaEventDispatcher.session, sessionInfo)) {
            this.current = new MediaEventDispatcher(((EventDispatchHub) this.sessionCache).dispatcher.listener, i, sessionInfo);
        }
        ProfileRequest profileRequest = (ProfileRequest) this.queue;
        if (profileRequest.index != i || !ObjectUtils.areEqual(profileRequest.session, sessionInfo)) {
            this.queue = new ProfileRequest(((EventDispatchHub) this.sessionCache).profile.listener, i, sessionInfo);
        }
        return true;
    }

    /**
     * Picks one available candidate. After the sort, only the leading run that shares the first
     * candidate's rank competes, and a run of one wins outright. A run of two or more is looked up
     * in queue by its list of id and weight pairs, so the same group keeps getting its earlier
     * pick. A new group gets a weighted random draw, which is then stored.
     */
    public final AdCandidate selectWeightedItem(n0_2 candidateList) {
        ArrayList available = filterAvailable(candidateList);
        // With fewer than two candidates there is nothing to weigh, so firstOrDefault is called
        // with null as the default.
        if (available.size() < 2) {
            return (AdCandidate) com.bumptech.glide.AppUtils.firstOrDefault(available, null);
        }
        Collections.sort(available, new androidx.compose.ui.node.a_2(8));
        ArrayList arrayList = new ArrayList();
        int topRank = ((AdCandidate) available.get(0)).rank;
        int index = 0;
        // Collect the leading candidates that share the first candidate's rank.
        while (index < available.size()) {
            AdCandidate candidate = (AdCandidate) available.get(index);
            if (topRank == candidate.rank) {
                Integer num = candidate.weight;
                String str = candidate.id;
                arrayList.add(new Pair(str, num));
                index++;
                continue;
            }
            // Reached at the first candidate of a different rank; if every candidate shares the
            // top rank, the loop ends with the whole list in the run.
            if (arrayList.size() == 1) {
                return (AdCandidate) available.get(0);
            }
            break;
        }
        // Pair equality compares both parts and list equality compares elements in order, so equal
        // ids and weights in the same order hit the same entry.
        AdCandidate cached = (AdCandidate) ((Map) this.queue).get(arrayList);
        if (cached != null) {
            return cached;
        }
        // The sort placed the run first, so the first arrayList.size() candidates are exactly its
        // members.
        List listSubList = available.subList(0, arrayList.size());
        int totalWeight = 0;
        for (int i3 = 0; i3 < listSubList.size(); i3++) {
            totalWeight += ((AdCandidate) listSubList.get(i3)).weight;
        }
        // nextInt needs a positive bound, so the run's weights must sum above zero or it throws
        // IllegalArgumentException. Example: weights 3 and 1 give a total of 4; targets 0 to 2
        // stop at the first candidate once the running sum reaches 3, and target 3 stops at the
        // second at 4, a three-in-four chance for the first.
        int target = ((Random) this.sessionCache).nextInt(totalWeight);
        AdCandidate chosen;
        int position = 0;
        int cumulative = 0;
        while (true) {
            if (position >= listSubList.size()) {
                // Taken only when the running sum never passes target, and it falls back to the
                // last member of the run.
                chosen = (AdCandidate) com.bumptech.glide.AppUtils.lastOf(listSubList);
                break;
            }
            chosen = (AdCandidate) listSubList.get(position);
            cumulative += chosen.weight;
            if (target < cumulative) {
                break;
            }
            position++;
        }
        ((Map) this.queue).put(arrayList, chosen);
        return chosen;
    }

    /**
     * Stores the later of the existing time and j. Example: with 500 stored, j 300 keeps 500 and j
     * 700 replaces it.
     */
    public static void putLatestTime(Object obj, long j, Map map) {
        if (map.containsKey(obj)) {
            Long latest = (Long) map.get(obj);
            int level = ObjectUtils.level;
            j = Math.max(j, latest.longValue());
        }
        map.put(obj, j);
    }

    /**
     * Weighted-selector role with a Random from the caller, so the draws follow that generator;
     * the other fields match TaskScheduler(4).
     */
    public TaskScheduler(Random random) {
        this.state = 4;
        this.queue = new HashMap();
        this.sessionCache = random;
        this.cache = new HashMap();
        this.current = new HashMap();
    }

    /**
     * State 7 keeps two strings and a stack trace, with another instance in sessionCache, so
     * instances can link into a chain.
     */
    public TaskScheduler(String str, String str2, StackTraceElement[] stackTraceElementArr, TaskScheduler taskScheduler) {
        this.state = 7;
        this.cache = str;
        this.current = str2;
        this.queue = stackTraceElementArr;
        this.sessionCache = taskScheduler;
    }

    /**
     * Marks the task as owned by this scheduler and appends it. The task starts at once only when
     * none is running, that is, when sessionCache is null; otherwise it waits until runNext is
     * called again.
     */
    public final void enqueueJob(ProcessTask processTask) {
        processTask.scheduler = this;
        ((ArrayDeque) this.queue).add(processTask);
        if (((ProcessTask) this.sessionCache) == null) {
            runNext();
        }
    }

    /**
     * Fetch counterpart of enqueueJob; runNext casts polled tasks to FetchTask only in state 8, so
     * use this on state 8 instances.
     */
    public final void enqueueTask(FetchTask fetchTask) {
        fetchTask.scheduler = this;
        ((ArrayDeque) this.queue).add(fetchTask);
        if (((FetchTask) this.sessionCache) == null) {
            runNext();
        }
    }

    /**
     * Polls the next task into sessionCache and starts it on the executor. An empty deque leaves
     * sessionCache null, which marks the scheduler idle for the next enqueue. State 8 polls
     * FetchTasks and every other state polls ProcessTasks.
     */
    public final void runNext() {
        int mode = this.state;
        if (mode != 8) {
            ProcessTask nextTask = (ProcessTask) ((ArrayDeque) this.queue).poll();
            this.sessionCache = nextTask;
            if (nextTask != null) {
                nextTask.executeOnExecutor((ThreadPoolExecutor) this.current);
                return;
            }
            return;
        }
        FetchTask nextFetchTask = (FetchTask) ((ArrayDeque) this.queue).poll();
        this.sessionCache = nextFetchTask;
        if (nextFetchTask != null) {
            nextFetchTask.executeOnExecutor((ThreadPoolExecutor) this.current);
        }
    }

    @Override
    public final void onLoadStarted(int i, SessionInfo sessionInfo, LoadEventData loadEventData, MediaLoadData mediaLoadData) {
        if (shouldForward(i, sessionInfo)) {
            ((MediaEventDispatcher) this.current).dispatchLoadStarted(loadEventData, adjustTimestamps(mediaLoadData));
        }
    }

    /**
     * Pause, like the other profile events, goes to the ProfileRequest that shouldForward has
     * bound.
     */
    @Override
    public final void onPause(int i, SessionInfo sessionInfo) {
        if (shouldForward(i, sessionInfo)) {
            ((ProfileRequest) this.queue).pause();
        }
    }

    @Override
    public final void onLoadCanceled(int i, SessionInfo sessionInfo, LoadEventData loadEventData, MediaLoadData mediaLoadData) {
        if (shouldForward(i, sessionInfo)) {
            ((MediaEventDispatcher) this.current).dispatchLoadCanceled(loadEventData, adjustTimestamps(mediaLoadData));
        }
    }
}
