/*
 * Checks four probe behaviours. The sayHello1 methods of three classes print "Hello" whatever
 * array is passed, null included. raiseFailure1 throws a RuntimeException whose cause says
 * "Failed". createDate1 returns a new Date on each call, and reportTime1 prints one of two fixed
 * messages.
 */
package com.ralteza.cantoneselearningtreasure.module.probe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralteza.cantoneselearningtreasure.module.scratch.ScratchUtils;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import org.junit.Test;

public class ProbeCallsTest {

    /**
     * Swaps System.out for an auto-flushing buffer and restores it in finally even when r throws.
     * trim drops println's line end before the comparison.
     */
    private static String printed(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            r.run();
        } finally {
            System.setOut(old);
        }
        return out.toString().trim();
    }

    @Test
    public void helloIsPrintedWhateverTheNames() {
        assertEquals("Hello", printed(() -> ProbeRunnerA.sayHello1(null)));
        assertEquals("Hello", printed(() -> ProbeRunnerB.sayHello1(new String[] {"x"})));
        assertEquals("Hello", printed(() -> ScratchUtils.sayHello1(new String[0])));
    }

    @Test
    public void raiseFailureWrapsFailed() {
        try {
            new ProbeRunnerB().raiseFailure1();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Failed", e.getCause().getMessage());
        }
    }

    @Test
    public void datesAreDistinctAndTimeMovesOn() {
        ProbeRunnerA a = new ProbeRunnerA();
        Date d1 = a.createDate1();
        assertNotSame(d1, a.createDate1());
        assertTrue(d1.getTime() <= System.currentTimeMillis());
        String report = printed(a::reportTime1);
        // Either message passes, and the printed report doubles as the assertion message when
        // neither matches.
        assertTrue(report, report.equals("Ok, time still moving forward") || report.equals("Time stood still!"));
    }
}
