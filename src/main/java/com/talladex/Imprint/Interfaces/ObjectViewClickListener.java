/*
 * Callback passing an untyped Object, which implementers must cast themselves.
 */
package com.talladex.Imprint.Interfaces;

public interface ObjectViewClickListener {
    public void sendObject( Object object );
}
