/*
 * Holds one shared LoadPath for every instance plus two per-instance fields: an empty ArrayMap and
 * an AtomicReference that starts out holding null.
 */
package registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class Registry{
  
    /**
     * The LoadPath and its single DecodePath use Object for every class argument, an empty decoder
     * list and a UnitTranscoder, with null as the last argument of each constructor.
     */
    public static final LoadPath defaultBinding =
        new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                new DecodePath(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new UnitTranscoder(),
                    null)),
            null);


    public final ArrayMap cache =
        new ArrayMap();

    public final AtomicReference pending = new AtomicReference<>();
}
