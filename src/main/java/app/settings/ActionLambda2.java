/*
 * Turns a pager callback of (ImageFile, Integer position) into one of two moves on the owning
 * ImageViewFragment, chosen by the index fixed at construction. Index 0 pops the parent fragment
 * back stack. Any other index moves the owner's view pager to the item after the given position.
 */
package app.settings;

import app.databinding.AbstractViewPagerBinding;
import app.model.ImageFile;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {

    public final int index;
    public final ImageViewFragment owner;

    public ActionLambda2(ImageViewFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = nb.d0_2.a;
        int index = this.index;
        ImageViewFragment owner = this.owner;
        // Only 0 is special; every other index, not just 1, takes the default branch. For example,
        // position 2 there selects item 3.
        switch (index) {
            case 0: {
                ImageFile imageFile = (ImageFile) p1;
                int position = (Integer) p2;
                eb.a_2.E(imageFile, "<unused var>");
                owner.getParentFragmentManager().popBackStack();
                return unit;
            }
            default: {
                ImageFile imageFile = (ImageFile) p1;
                int position = (Integer) p2;
                eb.a_2.E(imageFile, "<unused var>");
                ((AbstractViewPagerBinding) owner.getBinding()).viewPager.setCurrentItem(position + 1);
                return unit;
            }
        }
    }
}
