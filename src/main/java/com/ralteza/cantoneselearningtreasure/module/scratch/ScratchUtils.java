/*
 * Collects static greeting methods and instance helpers that hold no state, so calls are
 * independent of each other and of order. The helpers create Dates, throw a wrapped exception,
 * print a message chosen by comparing clock readings, or loop ten times doing nothing. Bodies
 * repeat across numbered copies, so a change to one copy does not reach the others.
 */
package com.ralteza.cantoneselearningtreasure.module.scratch;

import java.util.Date;

public class ScratchUtils {

    /**
     * Says hello
     */
    public static void sayHello1(String[] args) {
        // The args parameter is never read, and every sayHello copy prints the same single line.
        System.out.println("Hello");
    }

    /**
     * Says hello
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Says hello
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Says hello
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Says hello
     */
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Says hello
     */
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Says hello
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Says hello
     */
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Converts a checked Exception into a RuntimeException by catching and rethrowing it. Callers
     * always receive an unchecked exception whose getCause() holds the message "Failed".
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and returns without effect.
     */
    public void idleLoop1() {
        for (int a = 0; a < 10; a++) {
        }
    }

    /**
     * Reports behaviour against time
     */
    public void reportTime1() {
        // Baseline reading, compared against fresh clock reads below rather than against a stored
        // copy.
        long now = System.currentTimeMillis();

        // These branches have no braces, so each controls only the single println under it, and a
        // second statement added to a branch needs braces. The less-than case runs only if the
        // clock was set back, and a tick between reads skips the equality case.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date stamped with the current time.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    public Date createDate3() {
        return new Date();
    }

    public Date createDate4() {
        return new Date();
    }

    public void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop2() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop3() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public Date createDate5() {
        return new Date();
    }

    public Date createDate6() {
        return new Date();
    }

    /**
     * Same as reportTime1 without a doc comment, printing one of the three messages per call from
     * up to three clock reads.
     */
    public void reportTime2() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date createDate7() {
        return new Date();
    }

    public Date createDate8() {
        return new Date();
    }

    public Date createDate9() {
        return new Date();
    }

    public Date createDate10() {
        return new Date();
    }

    /**
     * Another copy of the braceless clock check, so the same brace rule applies.
     */
    public void reportTime3() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date createDate11() {
        return new Date();
    }

    public void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop4() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public void idleLoop5() {
        for (int a = 0; a < 10; a++) {
        }
    }

    public Date createDate12() {
        return new Date();
    }

    public Date createDate13() {
        return new Date();
    }

    public Date createDate14() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow, so it never returns normally.
     */
    public void raiseFailure7() {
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

    public void raiseFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last copy, which also always fails with a RuntimeException caused by the "Failed" Exception.
     */
    public void raiseFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
