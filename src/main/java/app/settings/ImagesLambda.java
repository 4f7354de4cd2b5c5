/*
 * Acts as the ImagesFragment callback in two roles chosen by index. Index 0 receives the observed
 * folder list, sets the denied-permission layout, groups the items by calendar day into
 * TimelineConfig's static fields and then refreshes the owner's adapter. Every other index handles
 * the settings dialog's positive button by opening app settings and dismissing the dialog.
 */
package app.settings;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.dialogs.ConfirmDialog;
import logging.Logger2;
import app.model.ImageFile;
import timeline.MediaItem;
import timeline.TimelineConfig;
import kotlin.jvm.functions.Function1;

public final class ImagesLambda implements Function1 {

    public final int index;
    public final ImagesFragment owner;

    public ImagesLambda(ImagesFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = nb.d0_2.a;

        final int index = this.index;
        final ImagesFragment owner = this.owner;

        switch (index) {
            case 0:
                // The elements are cast to MediaItem and then to ImageFile, so any other element
                // type raises ClassCastException in the loop.
                ArrayList f1 = (ArrayList) p0;
                Logger2.dump(f1);

                ArrayList list = (ArrayList) f1;
                eb.a_2.A(list);
                boolean hasItems;
                if (!list.isEmpty()) {
                    hasItems = true;
                } else {
                    hasItems = false;
                }

                LinearLayout deniedLayout;
                // The denied-permission layout is hidden when items exist. On an empty list it is
                // shown only if hasMediaPermission returns false; otherwise its visibility stays as it was.
                if (hasItems) {
                    deniedLayout = owner.deniedPermissionLayout;
                    if (deniedLayout != null) {
                        deniedLayout.setVisibility(View.GONE);
                    }
                } else {
                    Context context = owner.requireContext();
                    eb.a_2.C(context, "requireContext(...)");
                    if (!com.bumptech.glide.AppUtils.hasMediaPermission(context)) {
                        deniedLayout = owner.deniedPermissionLayout;
                        if (deniedLayout != null) {
                            deniedLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // groupList is the group being built, and onlyDateString keeps each day label in
                // first-seen order. A group is written into results when a new label starts or
                // when the last item is reached.
                ArrayList<MediaItem> groupList = null;
                ArrayList<String> onlyDateString = new ArrayList<>();
                HashMap<String, ArrayList<MediaItem>> results = new HashMap<>();

                for (int i = 0; i < f1.size(); i++) {
                    MediaItem item = (MediaItem) f1.get(i);

                    Date date = new Date(((ImageFile) item).time);
                    // The label has the form "dd MMM, yyyy"; the month name follows the device
                    // locale. Items from the same day share one label whatever their time.
                    String d = DateFormat.format("dd", date) + " " + DateFormat.format("MMM", date) + ", " + DateFormat.format("yyyy", date);

                    // A label already seen appends the item to the group currently being built,
                    // which belongs to the most recent new label.
                    if (onlyDateString.contains(d)) {
                        //if date already present, then add path to that bean

                        groupList.add(item);

                        // On the last item the open group is stored. If results already holds a
                        // non-empty list for this label, the group is appended to that list.
                        if (i == f1.size() - 1) {
                            ArrayList<MediaItem> list1 = results.get(d);
                            if (list1 != null && list1.size() > 0) {
                                list1.addAll(groupList);
                                results.put(d, list1);
                            } else {
                                results.put(d, groupList);
                            }
                        }


                    } else {
                        // Trace for days A, A, B: item 0 opens [a0]; item 1 joins it; item 2
                        // stores A→[a0,a1], opens [b2] and, being last, stores B→[b2].
                        if (groupList != null) {
                            results.put(onlyDateString.get(onlyDateString.size() - 1), groupList);
                        }

                        //first create list and then add path to it
                        groupList = new ArrayList<>();
                        //clear list for 1st time
                        groupList.clear();
                        onlyDateString.add(d);
                        groupList.add(item);

                        if (i == f1.size() - 1) {
                            results.put(d, groupList);
                        }


                    }
                }
                // Both static fields are replaced before notifyDataSetChanged, so the owner's
                // adapter refreshes after a complete regrouping. An empty list leaves both fields
                // empty.
                TimelineConfig.groupedItems = results;
                TimelineConfig.dateGroups = onlyDateString;
                owner.adapter.notifyDataSetChanged();

                return unit;
            case 1:
                // Indexes 1, 2 and the default branch run the same steps.
                ConfirmDialog confirmDialog = (ConfirmDialog) p0;
                eb.a_2.E(confirmDialog, "it");
                owner.getActivityViewModel().openAppSettings(owner.requireActivity());
                confirmDialog.dismiss();
                return unit;
            case 2:
                confirmDialog = (ConfirmDialog) p0;
                eb.a_2.E(confirmDialog, "it");
                owner.getActivityViewModel().openAppSettings(owner.requireActivity());
                confirmDialog.dismiss();
                return unit;
            default:
                confirmDialog = (ConfirmDialog) p0;
                eb.a_2.E(confirmDialog, "it");
                owner.getActivityViewModel().openAppSettings(owner.requireActivity());
                confirmDialog.dismiss();
                return unit;
        }
    }
}
