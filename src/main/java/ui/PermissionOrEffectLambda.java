/*
 * Holds another set of one-argument callbacks keyed by a kind number, each using a target and an
 * extra argument captured at construction. invoke routes dialog kinds to handleDialog, effect
 * kinds to onEffect and failure kinds to onFailure. It handles the list lookup and the
 * permission-result refresh inline. The permission branch updates the status of each matching
 * entry before passing the whole result map on to the argument callback.
 */
package ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.internal.Lambda;

import android.widget.EditText;

import checks.Intrinsics;

import dialog.AppDialog;

import handlers.HandlerDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import permissions.LifecycleDisposer;
import permissions.PermissionEntry;
import permissions.PermissionState;

import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionOrEffectLambda extends Lambda implements Function1 {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * The type of argument varies with kind: a Function2 for 0, a CharSequence for 1, a List for
     * 2, a Function1 for 4, a Runnable for 6, and a lock owner for the remaining failure kind.
     */
    public PermissionOrEffectLambda(int kind, Object target, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 3 builds a LifecycleDisposer over a PermissionState with mode 0; every other kind (5
     * from invoke) builds one over a single PermissionEntry with mode 1.
     */
    public final DisposableEffectResult onEffect(DisposableEffectScope scope) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new LifecycleDisposer((PermissionState) this.target, 0);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new LifecycleDisposer((PermissionEntry) this.target, 1);
        }
    }

    public final void handleDialog(AppDialog dialog) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterIsNotNull(dialog, "it");
                AppDialog source = (AppDialog) this.target;
                // The text comes from the target dialog's input field, not from the dialog passed
                // in; null text is sent as an empty string.
                Object text = com.bumptech.glide.AppUtils.getInputField(source).getText();
                ((Function2) this.argument).invoke(source, text == null ? "" : text);
                return;
            default:
                Intrinsics.checkParameterIsNotNull(dialog, "it");
                ((EditText) this.target).setSelection(((CharSequence) this.argument).length());
                return;
        }
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleDialog((AppDialog) obj);
                return unit;
            case 1:
                handleDialog((AppDialog) obj);
                return unit;
            case 2:
                // Takes the list element at the given index and passes it to the target function;
                // for example, 2 selects the third element.
                return ((Function1) this.target).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 3:
                return onEffect((DisposableEffectScope) obj);
            case 4:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "permissionsResult");
                // The callback in argument receives the full map only after every matching entry
                // has been refreshed.
                PermissionState permissionState = (PermissionState) this.target;
                // Refresh the status of every permission that received a result
                for (String str : (Set<String>) map.keySet()) {
                    // A linear search finds the first entry whose permission name equals the
                    // result key; keys with no entry are skipped.
                    Iterator it = ((Iterable) permissionState.permissions).iterator();
                    Object match;
                    do {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                    } while (!Intrinsics.areEqual(((PermissionEntry) match).permission, str));
                    PermissionEntry entry = (PermissionEntry) match;
                    if (entry != null) {
                        Boolean granted = (Boolean) map.get(str);
                        // A key mapped to null is skipped; otherwise the status is recomputed from
                        // the entry, not from the flag.
                        if (granted != null) {
                            granted.booleanValue();
                            entry.statusState.setValue(entry.computeStatus());
                        }
                    }
                }
                ((Function1) this.argument).invoke(map);
                return unit;
            case 5:
                return onEffect((DisposableEffectScope) obj);
            case 6:
                onFailure((Throwable) obj);
                return unit;
            default:
                onFailure((Throwable) obj);
                return unit;
        }
    }

    /**
     * Kind 6 drops the pending runnable from the handler; other kinds unlock the mutex for the
     * owner whose resumed lock was cancelled (kotlinx MutexImpl's resume lambda).
     */
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 6:
                ((HandlerDispatcher) this.target).handler.removeCallbacks((Runnable) this.argument);
                return;
            default:
                ((Mutex) this.target).unlock(this.argument);
                return;
        }
    }
}
