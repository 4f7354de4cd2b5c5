/*
 * Packs many small one-argument callbacks into one class. The constructor stores a kind number and
 * a target object, and invoke switches on the kind to choose the work, casting the target to the
 * type that kind expects. Helper methods group the kinds that share an argument type: completion
 * handlers, serial descriptor builders, element describers and JSON element sinks. Each helper has
 * its own default branch, so a kind routed to a helper either matches one of its cases or falls
 * into that default.
 */
package ui;

import android.support.v4.media.i_2;
import android.view.View;

import checks.Intrinsics;

import collections.CollectionsUtils;
import kotlin.collections.EmptyList;

import com.google.android.gms.tasks.CancellationTokenSource;

import kotlin.coroutines.Continuation;

import kotlin.Result.Failure;
import kotlin.Unit;

import defaults.DefaultLambdas;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import dialog.AppDialog;

import encoding.TreeEncoder;

import java.util.List;

import kotlinx.serialization.json.JsonElement;

import permissions.PermissionEntry;

import kotlinx.coroutines.sync.Semaphore;

import serialization.CompositeSerializer;
import kotlinx.serialization.KSerializer;
import serialization.PolymorphicSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import serializers.SingletonSerializer;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and in every helper; a kind paired with a target of the wrong
     * type fails with ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(Object target, int kind) {
        // Declares arity 1 to the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 resumes the continuation with Unit, kind 4 releases the semaphore, and any other kind
     * (5 from invoke) cancels the token source; the throwable itself is ignored.
     */
    public final void onCompletion(Throwable th) {
        switch (this.kind) {
            case 2:
                ((Continuation) this.target).resumeWith(Unit.INSTANCE);
                return;
            case 4:
                ((Semaphore) this.target).release();
                return;
            default:
                ((CancellationTokenSource) this.target).cancel();
                return;
        }
    }

    /**
     * Kind 6 copies annotations, kind 7 builds the two-element polymorphic shape, and kind 9
     * copies the singleton's annotations; the default (kind 11 from invoke) adds three elements
     * from the composite's three serializers.
     */
    public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
        switch (this.kind) {
            case 6:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                KSerializer serializer = ((CompositeSerializer) this.target).serializer;
                List annotations = null;
                // A missing serializer or descriptor leaves annotations null, which becomes the
                // empty list below.
                if (serializer != null) {
                    SerialDescriptor descriptor = serializer.getDescriptor();
                    if (descriptor != null) {
                        annotations = descriptor.getAnnotations();
                    }
                }
                builder.setAnnotations(annotations == null ? EmptyList.INSTANCE : annotations);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), EmptyList.INSTANCE, false);
                // The value element is a contextual descriptor named after the base class; for
                // example, a base class with simple name Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((KClass) ((PolymorphicSerializer) this.target).baseClass).getSimpleName() + '>', SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], DefaultLambdas.descriptorBuilder), EmptyList.INSTANCE, false);
                EmptyList polymorphicAnnotations = ((PolymorphicSerializer) this.target).module;
                Intrinsics.checkNotNullParameter(polymorphicAnnotations, "<set-?>");
                builder.setAnnotations(polymorphicAnnotations);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                EmptyList objectAnnotations = ((SingletonSerializer) this.target).annotations;
                Intrinsics.checkNotNullParameter(objectAnnotations, "<set-?>");
                builder.setAnnotations(objectAnnotations);
                break;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                // Elements are appended in the order first, second, third, which fixes their
                // indices as 0, 1 and 2 in the built descriptor.
                builder.element("first", ((CompositeSerializer) this.target).serializer.getDescriptor(), EmptyList.INSTANCE, false);
                builder.element("second", ((KSerializer) ((CompositeSerializer) this.target).secondSerializer).getDescriptor(), EmptyList.INSTANCE, false);
                builder.element("third", ((KSerializer) ((CompositeSerializer) this.target).thirdSerializer).getDescriptor(), EmptyList.INSTANCE, false);
                break;
        }
    }

    /**
     * Formats an element as its name, a colon, then its serial name; for example, element 0 named
     * id with serial name kotlin.Int gives id: kotlin.Int. Kind 8 reads a SerialDescriptorImpl,
     * and other kinds (10 from invoke) read a PluginGeneratedSerialDescriptor.
     */
    public final String describeElement(int index) {
        switch (this.kind) {
            case 8:
                SerialDescriptorImpl simpleDescriptor = (SerialDescriptorImpl) this.target;
                return simpleDescriptor.getElementName(index) + ": " + simpleDescriptor.getElementDescriptor(index).getSerialName();
            default:
                PluginGeneratedSerialDescriptor generatedDescriptor = (PluginGeneratedSerialDescriptor) this.target;
                return generatedDescriptor.getElementName(index) + ": " + generatedDescriptor.getElementDescriptor(index).getSerialName();
        }
    }

    public final void acceptElement(JsonElement element) {
        switch (this.kind) {
            case 12:
                Intrinsics.checkNotNullParameter(element, "node");
                TreeEncoder encoder = (TreeEncoder) this.target;
                // The element is stored under the most recent tag in the encoder's tag list.
                encoder.putElement((String) CollectionsUtils.last(encoder.tags), element);
                return;
            default:
                Intrinsics.checkNotNullParameter(element, "it");
                ((ObjectRef) this.target).element = element;
                return;
        }
    }

    /**
     * Returns Unit for the side-effect kinds, a String for kinds 8 and 10, a Throwable or null for
     * kind 3, and, for any unlisted kind, the captured serializer, ignoring the list beyond its
     * null check.
     */
    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterIsNotNull((AppDialog) obj, "it");
                AppDialog dialog = (AppDialog) this.target;
                Intrinsics.checkParameterIsNotNull(dialog, "$this$showKeyboardIfApplicable");
                // Posting defers the runnable to the input field's message queue, so it runs on
                // the UI thread after the current work instead of immediately.
                View inputField = com.bumptech.glide.AppUtils.getInputField(dialog);
                inputField.post(new i_2(inputField, dialog, 1));
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                PermissionEntry entry = (PermissionEntry) this.target;
                entry.statusState.setValue(entry.computeStatus());
                return unit;
            case 2:
                onCompletion((Throwable) obj);
                return unit;
            case 3: {
                // Keeps the copied exception only if it carries the original message
                Throwable error = (Throwable) obj;
                Function1 copier = (Function1) this.target;
                Object result;
                try {
                    // A null copy makes the getMessage call below throw NullPointerException,
                    // which the catch handles like any other error from the copier.
                    Throwable copy = (Throwable) copier.invoke(error);
                    result = copy;
                    // The copy is kept when its message equals the original's message or the
                    // original's toString; for example, for an IOException with message timeout, a
                    // copy with message java.io.IOException: timeout still passes.
                    if (!Intrinsics.areEqual(error.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), error.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    result = Intrinsics.createFailure(failure);
                }
                // A Failure result becomes null, so callers get either an accepted copy or null.
                return (Throwable) (!(result instanceof Failure) ? result : null);
            }
            case 4:
                onCompletion((Throwable) obj);
                return unit;
            case 5:
                onCompletion((Throwable) obj);
                return unit;
            case 6:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return unit;
            case 7:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return unit;
            case 8:
                return describeElement(((Number) obj).intValue());
            case 9:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return unit;
            case 10:
                return describeElement(((Number) obj).intValue());
            case 11:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return unit;
            case 12:
                acceptElement((JsonElement) obj);
                return unit;
            case 13:
                acceptElement((JsonElement) obj);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return (KSerializer) this.target;
        }
    }
}
