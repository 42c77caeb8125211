/*
 * Plain JUnit tests, without Robolectric, for small standalone types. They cover value classes and
 * their equals, hashCode and toString, a type descriptor, a chained function, config reads, a book
 * view, a toggle consumer, a cached serializer, a line writer, a lock-free queue and a future
 * wrapper. The proxy helper uses java.lang.reflect.Proxy to build fake interface implementations
 * that record or answer calls through one handler.
 */
package app.actions;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import java.util.*;

import kotlinx.serialization.encoding.*;

import org.junit.Test;

public class PartsTest {
    /**
     * Two SurveyItem subclasses with the same key show that equality also requires the same class.
     */
    static class A extends SurveyItem { A(String k) { super(k); } }
    static class B extends SurveyItem { B(String k) { super(k); } }

    private Object proxy(Class<?> t, InvocationHandler h) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {t}, h);
    }

    @Test
    public void valueTypes() {
        var c = new CustomAttribute("k", "v");
        assertEquals(c.hashCode(), new CustomAttribute("k", "v").hashCode());
        assertNotEquals(c, new CustomAttribute("k", "w"));
        // An anonymous AttributeBase is never equal to a CustomAttribute.
        assertNotEquals(c, new AttributeBase() { });
        assertEquals("CustomAttribute{key=k, value=v}", c.toString());
        var web = new SearchEngine("Web");
        var d = new DeepSearchKey(web, "q");
        assertEquals(d, new DeepSearchKey(web, "q"));
        // A separately built engine with the same name gives an unequal key.
        assertNotEquals(d, new DeepSearchKey(new SearchEngine("Web"), "q"));
        assertEquals("DeepSearch(searchEngine=Web, query=q)", d.toString());
        var s = new SessionDetails(1, 0x100000002L, "a", "b");
        assertEquals(s, new SessionDetails(1, 0x100000002L, "a", "b"));
        // Trace: the two string hashes are folded with 31, then 1 is folded in, then 3. The 3 is
        // Long.hashCode of 0x100000002, the XOR of its halves 1 and 2.
        assertEquals((("a".hashCode() * 31 + "b".hashCode()) * 31 + 1) * 31 + 3, s.hashCode());
        assertEquals(new A("k"), new A("k"));
        // Null keys still compare equal.
        assertEquals(new A(null), new A(null));
        assertNotEquals(new A("k"), new B("k"));
    }

    @Test
    public void flagTypeDescriptor() {
        var f = new FlagTypeDescriptor();
        assertTrue(f.isNullable() && f.isSameType(new FlagTypeDescriptor()));
        // A different descriptor that is also nullable is still not the same type.
        assertFalse(f.isSameType(new TypeDescriptor(68) {
            public boolean isNullable() { return true; }
            public void visitChildren(TypeVisitor v) { }
        }));
    }

    @Test
    public void chainedBiFunction() {
        // andThen feeds the two-argument result, "xy", into the one-argument function.
        assertEquals("xy!", new ChainedBiFunction((a, b) -> a + "" + b).andThen(s -> s + "!").apply("x", "y"));
    }

    @Test
    public void purchaseScreenConfig() {
        var source = new RemoteConfigSource();
        var config = new PurchaseScreenConfig(source);
        // With an empty source, the overall rating is shown and the monthly subscription is
        // hidden.
        assertTrue(config.showOverallRating && !config.isMonthlySubscriptionShown());
        source.put("purchase_screen_show_overall_rating", false);
        source.put("show_monthly_sub", true);
        // A new config reads the rating as false. The config built earlier now reports the monthly
        // subscription as shown, so that method reads the source on each call.
        assertFalse(new PurchaseScreenConfig(source).showOverallRating || !config.isMonthlySubscriptionShown());
    }

    @Test
    public void bookView() {
        Page p1 = new Page(), p2 = new Page();
        var source = new Book("T", 1, 2, new ArrayList<>(List.of(p1)));
        // Pages added through the view, directly or from a node supplier, go onto the view's list.
        // The source book's list stays unchanged, and the returned list cannot be modified.
        var view = new BookView(new BookContext(source));
        view.addPage(p2);
        view.addPageNode(() -> p1);
        // Title T, size 1 and timestamp 2 concatenate to T12.
        assertEquals("T12", view.getTitle() + view.getSizeBytes() + view.getTimestamp());
        assertEquals(List.of(p1, p2, p1), view.getPages());
        assertEquals(List.of(p1), source.getPages());
        assertThrows(UnsupportedOperationException.class, () -> view.getPages().add(p1));
    }

    private String toggle(boolean on, int kind, Object v) {
        var calls = new StringBuilder(" ");
        // Calls without arguments answer on. Each call with an argument is logged as its name plus
        // the first argument and is answered false. Every result starts with a space.
        new ToggleConsumer((ToggleTarget) proxy(ToggleTarget.class, (p, m, a) -> a == null ? on : calls.append(m.getName() + a[0]) == null), kind).accept(v);
        return calls.toString();
    }

    @Test
    public void toggleConsumer() {
        // With the target on, kind 0 sets checked to false and kind 1 sets visible to false for
        // 0x50 but does nothing for 0x30. Kind 2 with Event(true) sets selected to false, and kind
        // 3 with Flag(true) sets focused to false.
        assertEquals(" setCheckedfalse setVisiblefalse  setSelectedfalse setFocusedfalse", toggle(true, 0, null) + toggle(true, 1, 0x50)
                + toggle(true, 1, 0x30) + toggle(true, 2, new Event(true)) + toggle(true, 3, new Flag(true)));
        // With the target off, no kind calls any setter.
        assertEquals("    ", toggle(false, 0, null) + toggle(false, 1, 0x50) + toggle(false, 2, null) + toggle(false, 3, null));
    }

    @Test
    public void itemSerializer() {
        var k = new ItemSerializerHolder().serializer();
        // Two holders return the same serializer instance.
        assertSame(k, new ItemSerializerHolder().serializer());
        Object[] box = new Object[1];
        // One box serves as both encoder and decoder: a call with an argument stores it and a call
        // without one returns it, so the round trip gives back key.
        InvocationHandler h = (p, m, a) -> a == null ? box[0] : (box[0] = a[0]);
        k.serialize((Encoder) proxy(Encoder.class, h), "key");
        assertEquals("key", k.deserialize((Decoder) proxy(Decoder.class, h)));
    }

    @Test
    public void linesWriter() throws Exception {
        var out = new java.io.ByteArrayOutputStream();
        new LinesWriter(new String[] {"a", "é"}).writeTo(out);
        // Each string is written in UTF-8 and followed by a newline, including the last one.
        assertEquals("a\né\n", out.toString("UTF-8"));
    }

    @Test
    public void lockFreeList() {
        var list = new LockFreeList();
        // All 20 adds succeed, and removeFirst returns the items in the order they were added.
        for (int i = 0; i < 20; i++) assertTrue(list.addLast(new Thread("" + i)));
        assertEquals(20, list.size());
        for (int i = 0; i < 20; i++) assertEquals("" + i, ((Thread) list.removeFirst()).getName());
        list.close();
        // Once closed, the list refuses new items and returns false.
        assertFalse(list.addLast(() -> { }));
    }

    @Test
    public void futureWrapper() throws Exception {
        var owner = new ItemOwner();
        owner.uniqueId = "id";
        FutureWrapper f = new FutureWrapper(owner), g = new FutureWrapper(owner);
        var log = new StringBuilder("v");
        // The listener added before completion runs when the value is set, and the one added
        // afterwards runs at once, so the log reads vab.
        f.addListener(() -> log.append("a"), Runnable::run);
        f.future.set("v");
        f.addListener(() -> log.append("b"), Runnable::run);
        assertEquals(f.get() + "ab", log.toString());
        // Cancelling the completed f fails and leaves the owner's id in place. Cancelling the
        // pending g succeeds, completes the owner's resultFuture and clears uniqueId, and get then
        // throws.
        assertFalse(f.cancel(true) || owner.uniqueId == null);
        assertTrue(g.cancel(false) && g.isCancelled() && owner.resultFuture.isDone());
        assertNull(owner.uniqueId);
        assertThrows(java.util.concurrent.CancellationException.class, g::get);
    }
}
