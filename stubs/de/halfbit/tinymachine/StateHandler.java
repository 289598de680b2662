// Stand-in for de.halfbit.tinymachine (TinyMachine state machine): marks a handler method.
package de.halfbit.tinymachine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method of the handler object that TinyMachine calls for a state: on entry (type 0), for an
 * event fired in that state (type 1, parameters: the event, then optionally the machine), or on
 * exit (type 2).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StateHandler {
    int STATE_ANY = -1;

    int state();

    int type() default Type.ON_EVENT;

    final class Type {
        public static final int ON_ENTRY = 0;
        public static final int ON_EVENT = 1;
        public static final int ON_EXIT = 2;

        private Type() {
        }
    }
}
