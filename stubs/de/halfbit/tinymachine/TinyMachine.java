// Stand-in for de.halfbit.tinymachine (TinyMachine state machine): dispatches to annotated handlers.
package de.halfbit.tinymachine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

/**
 * A state machine whose behaviour is the @StateHandler methods of one handler object. A
 * transition to another state calls the old state's exit handlers, then the new state's entry
 * handlers; a transition to the current state does nothing. An event goes to the current state's
 * event handlers whose first parameter accepts it. Calls made from inside a handler are queued
 * and run after it.
 */
public class TinyMachine {

    private final Object handler;
    private final Method[] methods;
    private int currentState;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean processing;

    public TinyMachine(Object handler, int initialState) {
        this.handler = handler;
        this.methods = handler.getClass().getMethods();
        this.currentState = initialState;
    }

    public synchronized void transitionTo(final int state) {
        enqueue(() -> {
            if (state == currentState) {
                return;
            }
            invokeAll(currentState, StateHandler.Type.ON_EXIT, null);
            currentState = state;
            invokeAll(currentState, StateHandler.Type.ON_ENTRY, null);
        });
    }

    public synchronized void fireEvent(final Object event) {
        enqueue(() -> invokeAll(currentState, StateHandler.Type.ON_EVENT, event));
    }

    public synchronized int getCurrentState() {
        return currentState;
    }

    private void enqueue(Runnable task) {
        queue.add(task);
        if (processing) {
            return;
        }
        processing = true;
        try {
            Runnable next;
            while ((next = queue.poll()) != null) {
                next.run();
            }
        } finally {
            queue.clear();
            processing = false;
        }
    }

    private void invokeAll(int state, int type, Object event) {
        for (Method method : methods) {
            StateHandler annotation = method.getAnnotation(StateHandler.class);
            if (annotation == null || annotation.type() != type
                    || (annotation.state() != state && annotation.state() != StateHandler.STATE_ANY)) {
                continue;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            Object[] args;
            if (type == StateHandler.Type.ON_EVENT) {
                if (parameterTypes.length == 0 || event == null || !parameterTypes[0].isInstance(event)) {
                    continue;
                }
                args = parameterTypes.length > 1 ? new Object[]{event, this} : new Object[]{event};
            } else {
                args = parameterTypes.length > 0 ? new Object[]{this} : new Object[0];
            }
            try {
                method.invoke(handler, args);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            }
        }
    }
}
