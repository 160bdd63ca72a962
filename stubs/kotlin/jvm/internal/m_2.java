// Stand-in for an R8-merged class filed under kotlin.jvm.internal (Deferred to ListenableFuture adapter; Java, as Kotlin may not declare kotlin.*): only the members this project calls.
package kotlin.jvm.internal;

public final class m_2 {
    public static com.google.common.util.concurrent.ListenableFuture<?> g(kotlinx.coroutines.Deferred<?> deferred) {
        return null;
    }
}
