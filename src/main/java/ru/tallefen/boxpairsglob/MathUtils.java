/*
 * Hands out one Random, created on first use and shared by the whole program.
 */
package ru.tallefen.boxpairsglob;

import java.util.Random;

public class MathUtils {
    private  static Random rnd;

    public static Random getRnd() {
        // Created on the first call and returned unchanged on every later call.
        if(rnd == null) {
            rnd = new Random();
        }
        return rnd;
    }
}
