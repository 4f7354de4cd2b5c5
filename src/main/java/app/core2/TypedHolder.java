/*
 * Holds one object plus a type code and a closed flag whose meaning depends on the role. The roles
 * are: building a FlagSet from indexes, running or posting resource recycling on the main looper,
 * logging billing events through a transport, choosing object constructors for reflected types,
 * and applying window insets to a bottom sheet's padding. closed variously marks a finished
 * builder, a recycle in progress, a failed logger setup, permission for the fallback constructor,
 * or an inset option. markClosed flips closed once under the lock and wakes waiters.
 */
package app.core2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.internal.b0_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.engine.Resource;
import app.engine.RecycleCallback;

import app.logging.LazyItemKeyFunction;
import app.logging.BrushComposables;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import app.layout.RelativePadding;

import app.media.EngineResources;
import app.media.FlagSet;

import app.session.SessionOwner;

import app.core.CameraViewHolder;

import app.reflect.ObjectConstructor;
import app.reflect.FailingConstructor;
import app.reflect.EnumConstructor;

import app.token.TypeToken;

import app.collect.CollectionConstructor;

import app.types.Types;

import app.insets.InsetsListener;

import app.backend.Destinations;

import app.transport.Event;
import app.transport.Encoding;
import app.transport.Priority;

import app.encode.Transformers;

public final class TypedHolder implements InsetsListener {
    public int type;
    public Object value;
    public boolean closed;

    public TypedHolder() {
        this.type = 3;
        this.value = EngineResources.DEFAULT;
    }

    public TypedHolder(int type) {
        this.type = type;
        // Type 2 leaves value null and type 3 matches the no-arg constructor. Type 4 starts an
        // index builder, and any other type gets a main-looper Handler for recycling.
        switch (type) {
            case 2:
                break;
            case 3:
                value = EngineResources.DEFAULT;
                break;
            case 4:
                value = new SparseBooleanArray();
                break;
            default:
                value = new Handler(Looper.getMainLooper(), new RecycleCallback());
                break;
        }
    }

    public TypedHolder(int type, Object value, boolean closed) {
        this.type = type;
        this.value = value;
        this.closed = closed;
    }

    public TypedHolder(Context context) {
        this.type = 0;
        // Any Throwable while creating the transport sets closed, so logEvent later skips instead
        // of failing.
        try {
            BrushComposables.initialize(context);
            this.value = BrushComposables.getInstance().newFactory(Destinations.DEFAULT)
                    .getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), Transformers.TO_BYTES);
        } catch (Throwable e) {
            this.closed = true;
        }
    }

    @Override
    public final String toString() {
        // Only type 7 has a Map value to print; other types use Object's default.
        switch (this.type) {
            case 7:
                return ((Map) this.value).toString();
            default:
                return super.toString();
        }
    }

    public final void appendIndex(int index) {
        // Appending an index that is already present just sets it true again, so duplicates are
        // harmless.
        b0_2.k(!this.closed);
        ((SparseBooleanArray) this.value).append(index, true);
    }

    public final FlagSet build() {
        b0_2.k(!this.closed);
        // closed is set before wrapping, so later appendIndex or build calls fail the same !closed
        // check.
        this.closed = true;
        return new FlagSet((SparseBooleanArray) this.value);
    }

    public final ObjectConstructor createInstance(TypeToken typeToken) {
        Type type = typeToken.type;
        // The map is looked up by the full generic type first and then by the raw class, and each
        // result is passed to d.C.
        android.support.v4.media.d.C(((Map) this.value).get(type));
        Class<?> clazz = typeToken.rawType;
        android.support.v4.media.d.C(((Map) this.value).get(clazz));
        // Abstract classes and interfaces skip the no-arg constructor search and go straight to
        // the collection and map defaults.
        boolean isAbstract = Modifier.isAbstract(clazz.getModifiers());
        ObjectConstructor instanceCreator = null;
        ObjectConstructor instanceCreator2;
        block3:
        {
            block4:
            {
                if (isAbstract) break block4;
                Constructor<?> declaredConstructor;
                try {
                    declaredConstructor = clazz.getDeclaredConstructor();
                } catch (NoSuchMethodException e) {
                    break block4;
                }
                String failureMessage = null;
                // If the constructor cannot be made accessible, a constructor that fails later
                // with a message is returned instead of throwing now. Only the no-arg constructor
                // is looked up, so the message names it as Class#SimpleName().
                try {
                    declaredConstructor.setAccessible(true);
                } catch (Exception exception) {
                    StringBuilder stringBuilder = new StringBuilder("Failed making constructor '");
                    StringBuilder signatureBuilder = new StringBuilder(declaredConstructor.getDeclaringClass().getName());
                    signatureBuilder.append('#');
                    signatureBuilder.append(declaredConstructor.getDeclaringClass().getSimpleName());
                    signatureBuilder.append('(');
                    Class<?>[] parameterTypes = declaredConstructor.getParameterTypes();
                    for (int i = 0; i < parameterTypes.length; ++i) {
                        if (i > 0) {
                            signatureBuilder.append(", ");
                        }
                        signatureBuilder.append(parameterTypes[i].getSimpleName());
                    }
                    signatureBuilder.append(')');
                    stringBuilder.append(signatureBuilder.toString()).append("' accessible; either change its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: ");
                    failureMessage = stringBuilder.append(exception.getMessage()).toString();
                }
                if (failureMessage != null) {
                    instanceCreator2 = new FailingConstructor(failureMessage, 1);
                } else {
                    // On success the accessible constructor is wrapped together with this holder.
                    instanceCreator2 = new SessionOwner(25, this, declaredConstructor);
                }
                break block3;
            }
            instanceCreator2 = null;
        }
        if (instanceCreator2 != null) {
            return instanceCreator2;
        }
        if (Collection.class.isAssignableFrom(clazz)) {
            // Order matters here. SortedSet and EnumSet are tested before Set, and Queue after
            // Set, so a type that is both a Set and a Queue gets the Set kind. Anything else, such
            // as List, gets kind 8.
            if (SortedSet.class.isAssignableFrom(clazz)) {
                instanceCreator = new CollectionConstructor(5);
            } else if (EnumSet.class.isAssignableFrom(clazz)) {
                instanceCreator = new EnumConstructor(type, 1);
            } else if (Set.class.isAssignableFrom(clazz)) {
                instanceCreator = new CollectionConstructor(6);
            } else if (Queue.class.isAssignableFrom(clazz)) {
                instanceCreator = new CollectionConstructor(7);
            } else {
                instanceCreator = new CollectionConstructor(8);
            }
        } else if (Map.class.isAssignableFrom(clazz)) {
            if (clazz == EnumMap.class) {
                instanceCreator = new EnumConstructor(type, 0);
            } else if (ConcurrentNavigableMap.class.isAssignableFrom(clazz)) {
                instanceCreator = new CollectionConstructor(0);
            } else if (ConcurrentMap.class.isAssignableFrom(clazz)) {
                instanceCreator = new CollectionConstructor(1);
            } else if (SortedMap.class.isAssignableFrom(clazz)) {
                instanceCreator = new CollectionConstructor(2);
            } else {
                // Maps whose key type is not a String get their own constructor kind
                boolean nonStringKeys = false;
                // A raw Map has no type arguments and counts as String-keyed. For example,
                // Map<Integer, V> gives kind 3, while Map<String, V> and a raw Map give kind 4.
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    keyType.getClass();
                    Type normalizedKeyType = Types.normalize(keyType);
                    Class keyClass = Types.rawClassOf(normalizedKeyType);
                    normalizedKeyType.hashCode();
                    nonStringKeys = !String.class.isAssignableFrom(keyClass);
                }
                instanceCreator = nonStringKeys ? new CollectionConstructor(3) : new CollectionConstructor(4);
            }
        }
        if (instanceCreator != null) {
            return instanceCreator;
        }
        // When closed is set, unmatched types go to the CameraViewHolder fallback; otherwise the
        // returned constructor fails with the JDK Unsafe message.
        if (this.closed) {
            instanceCreator2 = new CameraViewHolder(this, clazz);
        } else {
            String message = "Unable to create instance of " + clazz + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.";
            instanceCreator2 = new FailingConstructor(message, 0);
        }
        return instanceCreator2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding) {
        ((BottomSheetBehavior) this.value).r = insets.l();
        // In right-to-left layouts start and end swap sides, so left padding comes from the
        // initial end value.
        boolean isRtl = ViewCompat.q(view) == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Each behavior flag decides whether one side is rebuilt as its initial padding plus a
        // value read from insets. Unflagged sides and the top keep the view's current padding. For
        // example, in LTR a start of 16 plus 24 from insets.j() gives a left padding of 40.
        if (((BottomSheetBehavior) this.value).m) {
            ((BottomSheetBehavior) this.value).q = insets.i();
            int bottom = initialPadding.bottom;
            paddingBottom = ((BottomSheetBehavior) this.value).q + bottom;
        }
        if (((BottomSheetBehavior) this.value).n) {
            int start = isRtl ? initialPadding.end : initialPadding.start;
            int insetLeft = insets.j();
            paddingLeft = start + insetLeft;
        }
        if (((BottomSheetBehavior) this.value).o) {
            int end = isRtl ? initialPadding.start : initialPadding.end;
            int insetRight = insets.k();
            paddingRight = end + insetRight;
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.closed) {
            ((BottomSheetBehavior) this.value).k = insets.g().d_3;
        }
        // The behavior's K() runs after the padding is applied, whenever its m flag or closed is
        // set.
        if (((BottomSheetBehavior) this.value).m || this.closed) {
            ((BottomSheetBehavior) this.value).K();
        }
        return insets;
    }

    public final synchronized boolean markClosed() {
        // Returns true only on the first call; notifyAll wakes any thread waiting on this holder's
        // monitor.
        if (this.closed) {
            return false;
        }
        this.closed = true;
        this.notifyAll();
        return true;
    }


    public final synchronized void dispatch(Resource resource, boolean forcePost) {
        // closed stays true while recycle runs, so a dispatch made from inside recycle on the same
        // thread re-enters the lock and is posted rather than recursing. If recycle throws, closed
        // stays true and every later dispatch is posted.
        if (!this.closed && !forcePost) {
            this.closed = true;
            resource.recycle();
            this.closed = false;
        } else {
            Handler handler = (Handler) this.value;
            // Message code 1 carries the resource to the Handler's callback.
            handler.obtainMessage(1, resource).sendToTarget();
        }
    }

    public final void logEvent(zzfz event) {
        // Here closed means the transport could not be built in the context constructor.
        if (this.closed) {
            zzb.zzj("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        // Send failures are caught and logged rather than thrown to the caller.
        try {
            LazyItemKeyFunction transport = (LazyItemKeyFunction) this.value;
            Event wrappedEvent = new Event(event, Priority.DEFAULT);
            transport.getClass();
            transport.send(wrappedEvent, new com.facebook.appevents.m_2(16));
        } catch (Throwable throwable) {
            zzb.zzj("BillingLogger", "logging failed.");
        }
    }
}
