package androidx.compose.ui.node;

import java.util.Comparator;

import app.crashlytics.AdCandidate;

/** Stand-in for a shrunk library comparator: kind 8 orders AdCandidates by rank, then by id. */
public final class a_2 implements Comparator<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        if (kind != 8) {
            throw new AssertionError(kind);
        }
        AdCandidate a = (AdCandidate) left;
        AdCandidate b = (AdCandidate) right;
        int byRank = Integer.compare(a.rank, b.rank);
        return byRank != 0 ? byRank : a.id.compareTo(b.id);
    }
}
