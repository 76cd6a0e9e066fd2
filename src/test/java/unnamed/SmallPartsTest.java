/*
 * Unit checks for small parts. PackedKey equality and hashing are checked across all sixteen
 * fields. The default operation of ParentDataNode queues its callback in RememberManager until
 * side effects are dispatched. MeasureAwaiter and FrameAwaiter suspend and later resume a plain
 * continuation. One test checks the default theme.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class SmallPartsTest {
    static PackedKey key(long[] p) {
        // Builds a key from a sixteen-element array, in order, so that tests can change one
        // position at a time.
        return new PackedKey(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15]);
    }

    /**
     * A bare continuation that only stores the value it is resumed with in box[0], so the test can
     * read the result after completing the signal.
     */
    static Continuation<Object> done(Object[] box) {
        return new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { box[0] = result; }
        };
    }

    @Test
    public void packedKeysMatchOnlyInAllSixteenPartsAndHashByTheStatedChain() {
        long[] base = new long[16];
        base[0] = 1;
        assertEquals(key(base), key(base.clone()));
        int chain = 31; // part0 = 1 seeds 31; parts 1..14 each multiply by 31; part15 adds 0
        // Int multiplication wraps around just as hashCode does, so this product overflows to the
        // same value: 31 raised to the 15th power, modulo 2^32.
        for (int i = 1; i <= 14; i++) chain *= 31;
        assertEquals(chain, key(base).hashCode());
        for (int i = 0; i < 16; i++) {
            long[] other = base.clone();
            // Adding 7 to a single field at a time shows that each of the sixteen fields takes
            // part in equals.
            other[i] += 7;
            assertNotEquals("part" + i, key(base), key(other));
        }
    }

    @Test
    public void defaultOperationQueuesCallbackUntilSideEffectsApply() {
        int[] runs = {0};
        RememberManager manager = new RememberManager();
        // The operation is only queued: runs stays at 0 until dispatchSideEffects, and then it
        // runs exactly once.
        ParentDataNode.DEFAULT.execute(new OperationArgs((Function0<Object>) () -> runs[0]++), null, null, manager, null);
        assertEquals(0, runs[0]);
        manager.dispatchSideEffects();
        assertEquals(1, runs[0]);
    }

    @Test
    public void measureSuspendsAndResumesWithTheSignalValue() {
        // A deferred with no parent job, completed by hand later, so that the awaiting call has to
        // suspend first.
        CompletableDeferred<Object> measured = CompletableDeferredKt.CompletableDeferred((Job) null);
        Object[] box = new Object[1];
        // The deferred is not complete yet, so awaitMeasured returns the suspension marker and
        // nothing reaches box.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new MeasureAwaiter().awaitMeasured(measured, done(box)));
        measured.complete("size");
        // Completing the deferred resumes the stored continuation, which writes the value "size"
        // straight into box.
        assertEquals("size", box[0]);
    }

    @Test
    public void placementCarriesActionCallbackAndValueAcrossTheFrame() {
        FrameAwaiter owner = new FrameAwaiter();
        float[] offset = {2f};
        Object[] box = new Object[1];
        // invokeSuspend passes its result through unchanged, so whatever awaitFrame resumes it
        // with ends up in box through done.
        ContinuationImpl caller = new ContinuationImpl(done(box)) {
            protected Object invokeSuspend(Object result) { return result; }
        };
        // awaitFrame suspends until the frame deferred completes. The callback joins the offset
        // read before the frame with the one read after it.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), owner.awaitFrame((before, after) -> before + "->" + after, () -> offset[0], caller));
        // Changed while suspended, so the value read after the frame differs from the one read
        // before it.
        offset[0] = 5f;
        owner.frame.complete(UnitValue.instance);
        // "2.0->5.0" shows that the offset is read once before suspending (2) and once after the
        // frame completes (5).
        assertEquals("2.0->5.0", box[0]);
    }

    @Test
    public void defaultThemeIsStandard() {
        // assertSame requires the very same ThemeSpec instance, not just an equal one.
        assertSame(ThemeSpec.standard, AppConstants.defaultTheme);
    }
}
