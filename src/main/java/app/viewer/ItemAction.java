/*
 * Bundles an ImagePagerAdapter, a page index and an action code into a no-argument callback. The
 * callback looks up the image at that index and passes it to one of the owner's handlers.
 */
package app.viewer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ItemAction implements Function0 {
    public final int kind;

    public final ImagePagerAdapter owner;
    public final int index;

    public ItemAction(ImagePagerAdapter binder, int index, int kind) {
        this.kind = kind;
        this.owner = binder;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit latr = Unit.INSTANCE;
        int position = this.index;
        int kind = this.kind;
        ImagePagerAdapter owner = this.owner;
        // Codes 0 (previous) and 1 (next) also pass the index. Codes 2 (delete) and 3 (open) pass
        // only the image, and any other code goes to share. The image is fetched when the callback
        // runs, not when it is built.
        switch (kind) {
            case 0:
                owner.onPrevClick.invoke(owner.images.get(position), position);
                return latr;
            case 1:
                owner.onNextClick.invoke(owner.images.get(position), position);
                return latr;
            case 2:
                owner.onDeleteClick.invoke(owner.images.get(position));
                return latr;
            case 3:
                owner.onOpenClick.invoke(owner.images.get(position));
                return latr;
            default:
                owner.onShareClick.invoke(owner.images.get(position));
                return latr;
        }
    }
}
