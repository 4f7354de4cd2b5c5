/*
 * Restyles HomeActivity's brush button from a Boolean: true gives a white tint on the active
 * circle background, false a gray tint on the inactive one. create copies the Boolean into a fresh
 * instance, and invoke builds that instance and runs it at once. invokeSuspend does the view work
 * and returns without suspending.
 */
package app.ui2;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;

import app.databinding.MainBaseBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleIconColorUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public boolean isActive;
    public final HomeActivity homeActivity;

    public ToggleIconColorUpdate(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.homeActivity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleIconColorUpdate toggleIconColorUpdate = new ToggleIconColorUpdate(this.homeActivity, continuation);
        // The Boolean must be non-null, because unboxing a null throws before any view is touched.
        toggleIconColorUpdate.isActive = ((Boolean) obj).booleanValue();
        return toggleIconColorUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = nb.d0_2.a;
        ((ToggleIconColorUpdate) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eb.a_2.I0(obj);
        boolean active = this.isActive;
        int marker = HomeActivity.initMarker;
        // Requires getBinding() to return a MainBaseBinding.
        ImageView imageView = ((MainBaseBinding) this.homeActivity.getBinding()).brushButton;
        if (active) {
            imageView.setColorFilter(ContextCompat.getColor(this.homeActivity, R.color.white));
            imageView.setBackgroundResource(R.drawable.bg_circle_active);
        } else {
            imageView.setColorFilter(ContextCompat.getColor(this.homeActivity, R.color.gray));
            imageView.setBackgroundResource(R.drawable.bg_circle_inactive);
        }
        return nb.d0_2.a;
    }
}
