// Stand-in for Compose's ComposerImpl: the one Composer of the stand-in (see Composer).
package androidx.compose.runtime;

import androidx.compose.ui.platform.ComposeView;

import java.util.Map;

public class ComposerImpl extends Composer {
    public ComposerImpl(ComposeView root, Map<String, Object> slots) {
        super(root, slots);
    }
}
