/*
 * Drives an ad session for an ad view through a small state machine: INITIALIZED, then STARTED or
 * STARTED_VIDEO, then IMPRESSED, then STOPPED. start creates the session lazily through the
 * subclass's createAdSession, attaches an events object and the ad view, and flushes obstructions
 * queued by addObstruction. Later updateState calls send the loaded, impression and finish events
 * on that session. Each transition is taken only from the states its case checks; otherwise
 * updateState returns with the state unchanged. The ready flag is set after a loaded event and
 * cleared on stop.
 */
package com.tappx.ads;

import android.os.Handler;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdSessionController implements VideoAdSession {
    /**
     * Null until initAdSession runs, which start does before its first STARTED update.
     */
    private x8.b_2 adSession;
    protected x8.a_2 adEvents;
    protected boolean ready;
    /**
     * Makes the impression path run at most once per controller; it is set even when the session
     * check failed and no event went out.
     */
    private boolean impressionSent;
    /**
     * Obstructions waiting for a session; processObstructions drains the list and then clears it.
     */
    private final List<Pair<View, ViewabilityInfo>> pendingObstructions = new ArrayList<>();
    protected final SdkInitializer partner;
    private final View adView;
    /**
     * Set at the top of initAdSession, so repeated start calls create the session only once.
     */
    protected boolean started = false;
    private AdState state = AdState.INITIALIZED;

    public AdSessionController(SdkInitializer partner, View adView) {
        this.partner = partner;
        this.adView = adView;
    }

    public void updateState(AdState state) {
        // When this static check returns false, every update, STOPPED included, is dropped and the
        // state stays as it was.
        if (!com.facebook.internal.b0_2.q.d()) {
            // skip
            return;
        }

        switch (state) {
            case STARTED: {
                // Only a start from INITIALIZED sends the loaded event; a second start finds
                // STARTED and returns.
                if (isInState(AdState.INITIALIZED)) {
                    adSession.b();
                    x8.a_2 adEvents = this.adEvents;
                    x8.k_2 session = adEvents.a;
                    com.bumptech.glide.c_2.j(session);
                    com.bumptech.glide.c_2.o(session);
                    // The flag set just below makes a repeated loaded event on the same session
                    // throw here.
                    if (session.j)
                        throw new IllegalStateException("Loaded event can only be sent once");
                    session.e.s();

                    session.j = true;

                    this.setReady(true);
                } else {
                    // skip
                    return;
                }
                break;
            }
            case STARTED_VIDEO: {
                // Video variant of the loaded event, sent with properties marking the ad as not
                // skippable, auto-playing and standalone.
                if (isInState(AdState.INITIALIZED)) {
                    adSession.b();
                    // The video position is always STANDALONE.
                    y8.c_2 loadedVideoPosition = y8.c_2.STANDALONE;
                    x8.a_2 adEvents = this.adEvents;
                    x8.k_2 session = adEvents.a;
                    com.bumptech.glide.c_2.j(session);
                    com.bumptech.glide.c_2.o(session);

                    JSONObject props = new JSONObject();
                    try {
                        props.put("skippable", false);
                        props.put("autoPlay", true);
                        props.put("position", loadedVideoPosition);
                    } catch (JSONException e) {
                        cd.a_2.a("VastProperties: JSON error", e);
                    }

                    if (session.j)
                        throw new IllegalStateException("Loaded event can only be sent once");
                    session.e.i(props);
                    session.j = true;

                    this.setReady(true);
                } else {
                    // skip
                    return;
                }
                break;
            }
            case IMPRESSED: {
                if (impressionSent) {
                    return;
                }

                // From INITIALIZED or STOPPED no impression is sent and the state is left
                // unchanged.
                if (isInState(AdState.STARTED, AdState.STARTED_VIDEO)) {
                    x8.a_2 adEvents = this.adEvents;
                    x8.k_2 session = adEvents.a;
                    com.bumptech.glide.c_2.h(session);
                    com.bumptech.glide.c_2.o(session);

                    // If this check fails, session.b() is called once with any exception
                    // swallowed, and the check is repeated before the impression event is sent.
                    boolean sessionActive = session.f && !session.g;
                    if (!sessionActive) {
                        try {
                            session.b();
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                    sessionActive = session.f && !session.g;
                    if (sessionActive) {
                        if (session.i)
                            throw new IllegalStateException("Impression event can only be sent once");
                        session.e.q();

                        session.i = true;
                    }

                    // Because this is set regardless of the second check, a later recordImpression
                    // never retries.
                    impressionSent = true;
                } else {
                    // skip
                    return;
                }
                break;
            }
            case STOPPED: {
                // Stopping is ignored before start and after an earlier stop; from STARTED,
                // STARTED_VIDEO or IMPRESSED it finishes the session.
                AdState[] ignoredStates = {AdState.INITIALIZED, AdState.STOPPED};
                boolean canStop = true;
                for (int i = 0; i < 2; i++) {
                    if (ignoredStates[i] == this.state) {
                        canStop = false;
                        break;
                    }
                }
                if (canStop) {
                    x8.k_2 session = (x8.k_2) adSession;
                    // That flag is set true below, so the finishing steps run at most once per
                    // session.
                    if (!session.g) {
                        session.d_3.clear();

                        if (!session.g) {
                            session.c.clear();
                        }
                        session.g = true;
                        session.e.p();

                        z8.a_2 registry = z8.a_2.c;
                        // The size is read before removal, so the shared teardown below runs only
                        // when this removal emptied the registry, e.g. 1 session before and 0
                        // after.
                        boolean hadSessions = registry.b.size() > 0;
                        registry.a.remove(session);
                        registry.b.remove(session);

                        if (hadSessions && !(registry.b.size() > 0)) {
                            p6.l_2 manager = p6.l_2.a();
                            e9.a_2 walker = e9.a_2.g;
                            Handler handler = e9.a_2.i;
                            if (handler != null) {
                                handler.removeCallbacks(e9.a_2.k);
                                e9.a_2.i = null;
                            }
                            walker.a.clear();
                            e9.a_2.h.post(new j0.a_2(walker, 10));

                            z8.b_2 stateHolder = z8.b_2.d;
                            stateHolder.a = false;
                            stateHolder.b = false;
                            stateHolder.c = null;

                            ((w8.a_2) manager.e).c();
                        }

                        session.e.m();
                        session.e = null;
                    }

                    // ready is cleared even when the session had already been finished earlier.
                    this.setReady(false);
                } else {
                    // skip
                    return;
                }
                break;
            }
            case INITIALIZED:
            default:
                break;
        }

        // Reached only by accepted transitions, because every rejected case returns before this
        // line.
        this.state = state;
    }

    @Override
    public void stop() {
        updateState(AdState.STOPPED);
    }

    @Override
    public void start() {

        // Later calls skip session creation and only retry STARTED, which returns unless the state
        // is still INITIALIZED.
        if (!started) {
            initAdSession();
        }
        updateState(AdState.STARTED);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public abstract x8.b_2 createAdSession();

    /**
     * The events object is attached before the view, and obstructions are flushed last because
     * they need adSession to exist.
     */
    public void initAdSession() {
        started = true;

        adSession = createAdSession();

        x8.k_2 sessionImpl = (x8.k_2) adSession;
        com.bumptech.glide.c_2.a(adSession, "AdSession is null");
        // A session can hold only one events object, so attaching a second one to the same session
        // throws.
        if ((x8.a_2) sessionImpl.e.d != null) {
            throw new IllegalStateException("AdEvents already exists for AdSession");
        }
        com.bumptech.glide.c_2.h(sessionImpl);
        x8.a_2 events = new x8.a_2(sessionImpl);
        sessionImpl.e.d = events;
        adEvents = events;

        View adView = this.adView;

        x8.k_2 adSession = (x8.k_2) this.adSession;
        if (!adSession.g) {
            com.bumptech.glide.c_2.a(adView, "AdView is null");
            View mAdView = (View) adSession.d_3.get();
            // Registering the same view again changes nothing; a new view replaces the held one,
            // and any other registered session whose d_3 returns that view has it cleared.
            if (mAdView != adView) {
                adSession.d_3 = new c9.a_2(adView);
                adSession.e.t();
                Collection<x8.k_2> collection = Collections.unmodifiableCollection(z8.a_2.c.a);
                if (collection != null && !collection.isEmpty()) {
                    for (x8.k_2 other : collection) {
                        if (other != adSession && (View) other.d_3.get() == adView) {
                            other.d_3.clear();
                        }
                    }
                }
            }
        }

        processObstructions();
    }

    /**
     * Maps each queued ViewabilityInfo to a purpose, with unlisted reasons becoming OTHER, and
     * adds the view unless it is already listed, so duplicates keep their first purpose. A
     * finished session skips the add, but the queue is cleared either way.
     */
    public final void processObstructions() {
        for (Pair<View, ViewabilityInfo> pair : this.pendingObstructions) {
            x8.b_2 session = this.adSession;
            View bannerView = pair.first;
            x8.f_2 purpose;
            switch (pair.second) {
                case CLOSE_BUTTON:
                    purpose = x8.f_2.CLOSE_AD;
                    break;
                case NOT_VISIBLE:
                    purpose = x8.f_2.NOT_VISIBLE;
                    break;
                case VIDEO_CONTROLS:
                    purpose = x8.f_2.VIDEO_CONTROLS;
                    break;
                default:
                    purpose = x8.f_2.OTHER;
                    break;
            }
            x8.k_2 sessionImpl = (x8.k_2) session;
            if (sessionImpl.g) {
                continue;
            }
            // A null view throws here after earlier pairs were already added, and the queue is
            // then left uncleared.
            if (bannerView == null) {
                throw new IllegalArgumentException("FriendlyObstruction is null");
            }

            if (!x8.k_2.k.matcher(" ").matches()) {
                throw new IllegalArgumentException("FriendlyObstruction has detailed reason that contains characters not in [a-z][A-Z][0-9] or space");
            }

            ArrayList<z8.c_2> arrayList = sessionImpl.c;
            Iterator<z8.c_2> it = arrayList.iterator();
            z8.c_2 existing = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                z8.c_2 obstruction = it.next();
                // Compared by identity, so the same view queued twice is added only once.
                if (obstruction.a.get() == bannerView) {
                    existing = obstruction;
                    break;
                }
            }
            if (existing == null) {
                arrayList.add(new z8.c_2(bannerView, purpose));
            }
        }
        pendingObstructions.clear();
    }

    /**
     * True when the current state equals any argument; a call with no arguments returns false.
     */
    public final boolean isInState(AdState... states) {
        for (AdState state : states) {
            if (state == this.state) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void recordImpression() {
        updateState(AdState.IMPRESSED);
    }

    @Override
    public void addObstruction(View obstruction, ViewabilityInfo reason) {
        // Before start the pair waits in the queue; after start it is applied at once.
        pendingObstructions.add(new Pair<>(obstruction, reason));

        if (this.started) {
            processObstructions();
        }
    }
}
