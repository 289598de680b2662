package com.talladex.Imprint.widget;

/**
 * What the stats widget shows, found from the name an Assistant request asks about
 * ("aboutImprintName"). The widget knows one kind, today's appointments, so every name finds it.
 */
public enum StateType {
    APPOINTMENT(1);

    public static final Companion Companion = new Companion();

    private final int nameId;

    StateType(int nameId) {
        this.nameId = nameId;
    }

    public int getNameId() {
        return nameId;
    }

    public static final class Companion {
        private Companion() {
        }

        public StateType find(String name) {
            return APPOINTMENT;
        }
    }
}
