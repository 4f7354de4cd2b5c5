// Stand-in for lifecycle-runtime 2.6's View.setViewTreeLifecycleOwner extension: the build keeps
// lifecycle 2.5.1, which offers only the Java ViewTreeLifecycleOwner.set; this hands on to it.
@file:JvmName("ViewTreeLifecycleOwnerSet")

package androidx.lifecycle

import android.view.View

fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) = ViewTreeLifecycleOwner.set(this, owner)
