package com.talladex.Imprint.widget;

import java.util.Locale;

/**
 * What an Assistant request to the stats widget asks about, found from the spoken name
 * ("aboutImprintName"). Anything not recognised is UNKNOWN.
 */
public enum StateType {
    UNKNOWN(0, "unknown"),
    APPOINTMENT(1, "appointment");

    public static final Companion Companion = new Companion();

    private final int nameId;
    private final String name;

    StateType(int nameId, String name) {
        this.nameId = nameId;
        this.name = name;
    }

    public int getNameId() {
        return nameId;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The type whose name the spoken text contains, ignoring case ("my appointments" gives
         * APPOINTMENT); UNKNOWN otherwise.
         */
        public StateType find(String text) {
            String lower = text == null ? "" : text.toLowerCase(Locale.US);
            for (StateType type : values()) {
                if (type != UNKNOWN && lower.contains(type.name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
