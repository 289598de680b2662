package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static final class id_2 {
        public static final int view_tree_lifecycle_owner = 2131364475;

        private id_2() {
        }
    }
}
