/*
 * Holds a set of independent methods that share no state and can be called in any order. The
 * static methods print a fixed greeting. The instance methods return a fresh Date, throw a wrapped
 * exception, compare successive clock readings and print which case held, or run an empty counting
 * loop. Each behaviour appears several times under numbered names with identical bodies, so
 * changing one copy leaves the others as they are.
 */
package com.ralteza.cantoneselearningtreasure.module.probe;

import java.util.Date;

/**
 * No fields are declared, so every instance behaves the same way and no call affects another.
 */
public class ProbeRunnerA {

    /**
     * Never reads name, so any array, including null or empty, produces the same single "Hello"
     * line.
     */
    public static void sayHello1(String name[]) {
        System.out.println("Hello");
    }


    public void raiseFailure1() {
        // Throws and immediately catches a checked Exception, then rethrows it wrapped. Callers
        // therefore always get a RuntimeException whose getCause() is an Exception with message
        // "Failed", and the method needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate1() {
        // Each call builds a new Date holding the current time in milliseconds, so two calls
        // return distinct objects that may still compare equal.
        return new Date();
    }



    /** Reports behaviour against time */
    public void reportTime1() {
        // Takes one baseline reading, and each comparison below reads the clock again, so the
        // outcome depends on whether the clock ticks between calls.
        long start=System.currentTimeMillis();

        // This is true only if the wall clock was set back after start, because currentTimeMillis
        // follows system time rather than a monotonic counter.
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop1() {
        // Counts a from 0 to 9 with an empty body, then returns with nothing changed.
        for(int a=0;a<10;a++) {
        }
    }

    /**
     * Uses the same wrap-and-rethrow as raiseFailure1 and always ends in a RuntimeException caused
     * by an Exception with message "Failed".
     */
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reports behaviour against time */
    public void reportTime2() {
        // Same three-way check as reportTime1. Exactly one message prints per call, but which one
        // can vary between runs because every branch rereads the clock.
        long start=System.currentTimeMillis();

        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop2() {
        for(int a=0;a<10;a++) {
        }
    }

    public static void sayHello2(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHello3(String name[]) {
        System.out.println("Hello");
    }

    public Date createDate2() {
        return new Date();
    }

    public void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reports behaviour against time */
    public void reportTime3() {
        // Identical to reportTime1, so a change to this logic must be made in each reportTime copy
        // separately.
        long start=System.currentTimeMillis();

        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate3() {
        return new Date();
    }

    public void idleLoop3() {
        for(int a=0;a<10;a++) {
        }
    }

    public void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reports behaviour against time */
    public void reportTime4() {
        long start=System.currentTimeMillis();

        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like sayHello1, it never touches name, so its output is one "Hello" line whatever is passed.
     */
    public static void sayHello4(String name[]) {
        System.out.println("Hello");
    }

    /** Reports behaviour against time */
    public void reportTime5() {
        long start=System.currentTimeMillis();

        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String name[]) {
        System.out.println("Hello");
    }

    public void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reports behaviour against time */
    public void reportTime6() {
        // Another copy of the clock check, in which the strict less-than branch runs only after a
        // backward clock adjustment.
        long start=System.currentTimeMillis();

        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String name[]) {
        System.out.println("Hello");
    }

    public void idleLoop4() {
        for(int a=0;a<10;a++) {
        }
    }

    public Date createDate4() {
        return new Date();
    }

    public void idleLoop5() {
        for(int a=0;a<10;a++) {
        }
    }

    /**
     * Returns a new mutable Date on each call, so one caller changing it does not affect what
     * other callers received.
     */
    public Date createDate5() {
        return new Date();
    }

    /** Reports behaviour against time */
    public void reportTime7() {
        long start=System.currentTimeMillis();

        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String name[]) {
        System.out.println("Hello");
    }

    public void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public void raiseFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reports behaviour against time */
    public void reportTime8() {
        long start=System.currentTimeMillis();

        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate7() {
        return new Date();
    }

    public static void sayHello8(String name[]) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow, in which the original Exception survives only as the cause.
     */
    public void raiseFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reports behaviour against time */
    public void reportTime9() {
        long start=System.currentTimeMillis();

        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String name[]) {
        System.out.println("Hello");
    }

    public void raiseFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reports behaviour against time */
    public void reportTime10() {
        // Last copy of the clock comparison in this class, with the same up to three reads and one
        // printed line per call.
        long start=System.currentTimeMillis();

        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
