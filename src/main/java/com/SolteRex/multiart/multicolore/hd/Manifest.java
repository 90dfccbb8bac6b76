/*
 * Holds the custom permission name as a constant other code can reference.
 */
package com.SolteRex.multiart.multicolore.hd;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.SolteRex.multiart.multicolore.hd.permission.C2D_MESSAGE";
    }
}
