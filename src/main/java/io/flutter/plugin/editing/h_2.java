package io.flutter.plugin.editing;

public final class h_2 {
    public final int kind;
    public final Object T;
    public final Object U;

    public h_2(int kind, Object T, Object U) {
        this.kind = kind;
        this.T = T;
        this.U = U;
    }
}
