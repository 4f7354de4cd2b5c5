/*
 * Holds data for one of four unrelated uses, recorded in a at construction, reusing the same
 * untyped fields for each. Kind 1 loads calendar day and year styles and a range-fill Paint from
 * the theme; kind 2 stores eight given values; kinds 3 and 4 keep a WebView, owner, text, callback
 * and a list of entries, each also filed under a random UUID key. The accessors return the h and g
 * strings and read-only views of the map and list, which those last two kinds supply.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.webkit.WebView;

import q3.w1_2;
import app.crashlytics.u_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class p_2 {
    /**
     * Kind tag: 1 calendar styles, 2 plain values, 3 and 4 WebView entry sets.
     */
    public final int a;
    /**
     * What each untyped field holds depends on the kind; the accessor casts assume e is a List and
     * f a Map, as only kinds 3 and 4 set them.
     */
    public Object b;
    public Object h;
    public Object c;
    public Object d_3;
    public Object e;
    public Object f;
    public Object g;
    public Object i;

    public p_2(String label, String value, ArrayList entries, String detail, String extra, String note, String footer, w1_2 holder) {
        this.a = 2;
        this.b = label;
        this.c = value;
        this.d_3 = entries;
        this.e = detail;
        this.f = extra;
        this.g = note;
        this.h = footer;
        this.i = holder;
    }

    public p_2(Context context) {
        this.a = 1;
        // Resolves the calendar style from the theme's materialCalendarStyle; a missing style
        // attribute yields resource id 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(m6.b_2.b(context, s5.b_2.materialCalendarStyle, com.google.android.material.datepicker.p_2.class.getCanonicalName()), s5.l_2.MaterialCalendar);
        this.b = com.google.android.material.datepicker.d.a(context, obtainStyledAttributes.getResourceId(s5.l_2.MaterialCalendar_dayStyle, 0));
        this.h = com.google.android.material.datepicker.d.a(context, obtainStyledAttributes.getResourceId(s5.l_2.MaterialCalendar_dayInvalidStyle, 0));
        this.c = com.google.android.material.datepicker.d.a(context, obtainStyledAttributes.getResourceId(s5.l_2.MaterialCalendar_daySelectedStyle, 0));
        this.d_3 = com.google.android.material.datepicker.d.a(context, obtainStyledAttributes.getResourceId(s5.l_2.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList rangeFillColor = m6.c_2.a(context, obtainStyledAttributes, s5.l_2.MaterialCalendar_rangeFillColor);
        this.e = com.google.android.material.datepicker.d.a(context, obtainStyledAttributes.getResourceId(s5.l_2.MaterialCalendar_yearStyle, 0));
        this.f = com.google.android.material.datepicker.d.a(context, obtainStyledAttributes.getResourceId(s5.l_2.MaterialCalendar_yearSelectedStyle, 0));
        this.g = com.google.android.material.datepicker.d.a(context, obtainStyledAttributes.getResourceId(s5.l_2.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.i = paint;
        // Only the default colour of the fill state list is kept, and the TypedArray is recycled
        // only after every attribute is read.
        paint.setColor(rangeFillColor.getDefaultColor());
        obtainStyledAttributes.recycle();
    }

    public p_2(x8.i_2 owner, WebView webView, String text, List list, x8.d callback) {
        this.a = 3;
        this.e = new ArrayList();
        this.f = new HashMap();
        this.c = owner;
        this.d_3 = webView;
        this.b = text;
        this.i = callback;
        // The list is copied, so later changes to the caller's list are not seen, and a null list
        // leaves both collections empty. Keys are new random UUIDs, so equal entries get separate
        // keys.
        if (list != null) {
            ((List) this.e).addAll(list);
            // Each entry is stored under a freshly generated random key
            for (x8.j_2 entry : (List<x8.j_2>) list) {
                ((Map) this.f).put(UUID.randomUUID().toString(), entry);
            }
        }
        // Kind 3 starts both strings empty while kind 4 leaves them null, so a() and b() return ""
        // or null accordingly.
        this.h = "";
        this.g = "";
    }

    public p_2(u_2 owner, WebView webView, String text, List list, h9.c_2 callback) {
        this.a = 4;
        ArrayList entries = new ArrayList();
        this.e = entries;
        this.f = new HashMap();
        this.c = owner;
        this.d_3 = webView;
        this.b = text;
        this.i = callback;
        if (list != null) {
            entries.addAll(list);
            // Each entry is stored under a freshly generated random key
            for (h9.g_2 entry : (List<h9.g_2>) list) {
                ((Map) this.f).put(UUID.randomUUID().toString(), entry);
            }
        }
        this.h = null;
        this.g = null;
    }

    public final String a() {
        switch (this.a) {
            case 3:
                return (String) this.h;
            default:
                return (String) this.h;
        }
    }

    public final String b() {
        switch (this.a) {
            case 3:
                return (String) this.g;
            default:
                return (String) this.g;
        }
    }

    public final Map c() {
        switch (this.a) {
            case 3:
                // The view is read-only but still reflects later changes to the map itself.
                return Collections.unmodifiableMap((Map) this.f);
            default:
                return Collections.unmodifiableMap((Map) this.f);
        }
    }

    public final List d() {
        switch (this.a) {
            case 3:
                return Collections.unmodifiableList((List) this.e);
            default:
                return Collections.unmodifiableList((List) this.e);
        }
    }
}
