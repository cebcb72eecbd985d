/*
 * Holds standalone methods with no shared state and no required call order. Static methods print a
 * greeting and ignore their argument. Instance methods create a Date, throw a RuntimeException
 * wrapping a checked one, print one of three messages based on repeated clock reads, or run an
 * empty ten-step loop. Every behaviour is repeated under numbered names with identical bodies, so
 * each copy must be edited on its own.
 */
package com.ralteza.cantoneselearningtreasure.module.probe;

import java.util.Date;

public class ProbeRunnerB {

    /**
     * Prints "Hello" and never reads name, so a null or empty array behaves the same as any other.
     */
    public static void sayHello1(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHello2(String name[]) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so a counts to 10 and the method returns with no effect.
     */
    public void idleLoop1() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public static void sayHello3(String name[]) {
        System.out.println("Hello");
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime1() {
        // Baseline reading, and each comparison below reads the clock again instead of reusing a
        // stored value.
        long start = System.currentTimeMillis();

        // The first test needs the clock to have moved back. Otherwise the equality test rereads
        // it, and a tick between reads sends control to the final else: start 500 with reads of
        // 500 then 501 prints the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String name[]) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date stamped at call time, so successive calls give separate objects.
     */
    public Date createDate1() {
        return new Date();
    }

    public void idleLoop2() {
        for (int a = 0; a < 10; a++) {
        }
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime2() {
        // Same logic as reportTime1, with up to three clock reads and exactly one line printed.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop3() {
        for (int a = 0; a < 10; a++) {
        }
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as the other sayHello copies: one fixed line, argument unused.
     */
    public static void sayHello5(String name[]) {
        System.out.println("Hello");
    }

    public void idleLoop4() {
        for (int a = 0; a < 10; a++) {
        }
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop5() {
        for (int a = 0; a < 10; a++) {
        }
    }

    /**
     * Throws a checked Exception and catches it at once, then rethrows it inside a
     * RuntimeException. Every call therefore fails with an unchecked exception whose cause carries
     * the message "Failed", and no throws clause is needed.
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as raiseFailure1, so it always exits by exception and never returns
     * normally.
     */
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop6() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public void idleLoop7() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public static void sayHello6(String name[]) {
        System.out.println("Hello");
    }


    public static void sayHello7(String name[]) {
        System.out.println("Hello");
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime5() {
        // Another copy of the clock check, where the less-than branch needs a backward clock
        // change to run.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no state touched.
     */
    public void idleLoop8() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public static void sayHello8(String name[]) {
        System.out.println("Hello");
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime6() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime7() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same empty counting loop as idleLoop1.
     */
    public void idleLoop9() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public void idleLoop10() {
        for (int a = 0; a < 10; a++) {
        }
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime8() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date, so callers may change theirs without affecting other callers.
     */
    public Date createDate2() {
        return new Date();
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime9() {
        // Copy of reportTime1, where the equality branch runs only if the second and third reads
        // both match start.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop11() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public Date createDate3() {
        return new Date();
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime10() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty loop again, which completes after a reaches 10.
     */
    public void idleLoop12() {
        for (int a = 0; a < 10; a++) {
        }
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime11() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date for the moment of the call.
     */
    public Date createDate4() {
        return new Date();
    }

    public void idleLoop13() {
        for (int a = 0; a < 10; a++) {
        }
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime12() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime13() {
        // Last clock-comparison copy in this class, printing exactly one of the three messages per
        // call.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
