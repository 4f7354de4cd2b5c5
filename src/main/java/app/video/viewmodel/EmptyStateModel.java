/*
 * Adds nothing to VideoFileActions; it gives the shared actions a concrete type.
 */
package app.video.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred
public final class EmptyStateModel extends VideoFileActions {
}
