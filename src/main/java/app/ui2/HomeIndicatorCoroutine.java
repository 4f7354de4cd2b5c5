/*
 * Kotlin suspend lambda that takes a Boolean and restyles HomeActivity's camera button to match: a
 * white tint on the active circle background when true, a gray tint on the inactive one when
 * false. create stores the Boolean in a new instance, and invoke runs that instance's body at
 * once; the body never suspends and returns Unit.
 */
package app.ui2;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.databinding.MainBaseBinding;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeIndicatorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * Copied from the Boolean passed to create and false until then, so an instance run without
     * create renders the inactive style.
     */
    public boolean active;

    public HomeIndicatorCoroutine(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override // tb.h_2
    public final Continuation create(Object obj, Continuation continuation2) {
        HomeIndicatorCoroutine homeIndicatorCoroutine = new HomeIndicatorCoroutine(this.activity, continuation2);
        // The first argument must be a Boolean; any other type, or null, fails during the cast or
        // unboxing.
        homeIndicatorCoroutine.active = ((Boolean) obj).booleanValue();
        return homeIndicatorCoroutine;
    }

    @Override // ac.e_2
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation2 = (Continuation) obj2;
        // A fresh instance per call keeps each update's flag separate from the receiver's own
        // field.
        HomeIndicatorCoroutine homeIndicatorCoroutine = (HomeIndicatorCoroutine) create(Boolean.valueOf(booleanValue), continuation2);
        kotlin.Unit unit = nb.d0_2.a;
        homeIndicatorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // tb.h_2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eb.a_2.I0(obj);
        boolean active = this.active;
        int i = HomeActivity.defaultValue;
        HomeActivity homeActivity = this.activity;
        ImageView imageView = ((MainBaseBinding) homeActivity.getBinding()).cameraButton;
        if (active) {
            imageView.setColorFilter(ContextCompat.getColor(homeActivity, R.color.white));
            imageView.setBackgroundResource(R.drawable.bg_circle_active);
        } else {
            imageView.setColorFilter(ContextCompat.getColor(homeActivity, R.color.gray));
            imageView.setBackgroundResource(R.drawable.bg_circle_inactive);
        }
        return nb.d0_2.a;
    }
}
