package encoding;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

/**
 * Stand-in for kotlinx.serialization.json's tree encoder (not public there): a stack of tags and the
 * element store that ui.DispatchLambda calls.
 */
public abstract class TreeEncoder {
    public final ArrayList tags = new ArrayList();

    public abstract void putElement(String key, JsonElement element);
}
